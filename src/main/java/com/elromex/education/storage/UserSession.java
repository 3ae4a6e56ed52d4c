/*
 * Wraps one private SharedPreferences file that holds the user's details, the chosen course,
 * language and test state. Each store method makes one edit and commits it with apply, which
 * updates memory at once and writes the file later, so a read straight afterwards already sees the
 * value. Reads default to null. getSingleField takes a raw key string, so callers pass the same
 * literal the constants hold. Logging out clears the whole file.
 */
package com.elromex.education.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the signed-in user and the app's small settings in one SharedPreferences file. Every value
 * is read back under the key it is stored under.
 */
public class UserSession {

    /**
     * Renaming the file would leave every existing user's stored session behind in the old file.
     */
    private static final String PREF_NAME = "PlatoSession";

    /**
     * These strings are the keys stored on the device, and callers of getSingleField pass them
     * literally (for example "selecexamid" for the exam id), so renaming one orphans its stored
     * value.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_MOBILE = "mobileno";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_PROFILE_IMAGE = "profileImg";
    private static final String KEY_LOGGED_IN = "IsLoggedIn";
    private static final String KEY_EXAM_ID = "selecexamid";
    private static final String KEY_COURSE_NAME = "course_name";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_MAKE_PAPER = "make_paper";
    private static final String KEY_COURSE_PAYMENT_STATUS = "course_payment_status";
    private static final String KEY_TEST_EXAM_STATUS = "test_exam_status";
    private static final String KEY_TEST_NAME = "test_name";
    private static final String KEY_TEST_EXAM_ID = "test_exam_id";

    private final SharedPreferences pref;

    public UserSession(Context context) {
        // The application context is used so that holding the preferences never keeps an Activity
        // alive.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void StoreUserDetails(String id, String name, String mobile, String email, String gender,
                                 String password, String profileImage, boolean loggedIn) {
        // All eight values go into one editor and one apply, so readers never see a partly stored
        // user.
        pref.edit()
                .putString(KEY_ID, id)
                .putString(KEY_NAME, name)
                .putString(KEY_MOBILE, mobile)
                .putString(KEY_EMAIL, email)
                .putString(KEY_GENDER, gender)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_PROFILE_IMAGE, profileImage)
                .putBoolean(KEY_LOGGED_IN, loggedIn)
                .apply();
    }

    /**
     * The exam id is read back by getUserDetails and by getExamid.
     */
    public void StoreExamid(String examId) {
        pref.edit().putString(KEY_EXAM_ID, examId).apply();
    }

    public void storeCourseName(String courseName) {
        pref.edit().putString(KEY_COURSE_NAME, courseName).apply();
    }

    public void storeLanguage(String language) {
        pref.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public void storeMakePaperNavigation(String from) {
        pref.edit().putString(KEY_MAKE_PAPER, from).apply();
    }

    public void storeCoursePaymentStatus(String status) {
        pref.edit().putString(KEY_COURSE_PAYMENT_STATUS, status).apply();
    }

    /**
     * Status, title and quiz id are written together in a single edit.
     */
    public void storeExamDetails(String status, String title, String quizId) {
        pref.edit()
                .putString(KEY_TEST_EXAM_STATUS, status)
                .putString(KEY_TEST_NAME, title)
                .putString(KEY_TEST_EXAM_ID, quizId)
                .apply();
    }

    /**
     * The stored value, or null when nothing was stored under the key.
     */
    public String getSingleField(String key) {
        return pref.getString(key, null);
    }

    /**
     * The map is keyed by the storage key strings and holds six of the stored values; any value
     * never stored maps to null.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));
        user.put(KEY_MOBILE, pref.getString(KEY_MOBILE, null));
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
        user.put(KEY_PROFILE_IMAGE, pref.getString(KEY_PROFILE_IMAGE, null));
        user.put(KEY_EXAM_ID, pref.getString(KEY_EXAM_ID, null));
        return user;
    }

    /**
     * Returns a one-entry map keyed by "selecexamid", whose value is null until an exam id has
     * been stored.
     */
    public HashMap<String, String> getExamid() {
        HashMap<String, String> exam = new HashMap<>();
        exam.put(KEY_EXAM_ID, pref.getString(KEY_EXAM_ID, null));
        return exam;
    }

    /**
     * Forgets the user and every value stored with the session.
     */
    public void logoutUser() {
        // clear removes every key in the file, so language, course, payment and test values go
        // too, not just the user's details.
        pref.edit().clear().apply();
    }
}
