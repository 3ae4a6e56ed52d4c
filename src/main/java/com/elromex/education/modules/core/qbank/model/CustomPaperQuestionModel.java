/*
 * Carries one question of a custom paper between Android components, with its ids, text and
 * images, marks, options, the user's answer and a question type. The fields are set through the
 * all-arguments constructor or the setters. writeToParcel flattens them into a Parcel in a fixed
 * order, and CREATOR rebuilds them through the Parcel constructor, which reads that same order.
 * The options list is not parceled element by element: QBankOptionsListTypeConverter turns it into
 * one String on write and parses it back on read, so the round trip depends on that converter.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elromex.education.modules.core.qbank.database.QBankOptionsListTypeConverter;
import com.elromex.education.modules.core.testseries.model.OptionsModel;

import java.util.List;

public class CustomPaperQuestionModel implements Parcelable {

    /**
     * Codes meant for question_type. question_type itself is a plain int, and the constructor and
     * setter accept any value, not just these two.
     */
    public static int QUESTION_TYPE_MULTIPLE_CHOICE = 1;
    public static int QUESTION_TYPE_ANSWER_TYPING = 2;

    /**
     * The only long field. It is written first and read first, so it must stay at the head of both
     * parcel sequences.
     */
    private long uid;
    private String id;
    private String course_id;
    private String subject_id;
    private String topic_id;
    private String qbank_topic_id;
    private String question;
    private String math_library;
    private String question_image;
    private String answer;
    private String explanation;
    private String explanation_image;
    private String reference;
    private String positive_marks;
    private String negative_marks;
    private String que_number;
    private String created_on;
    private String modified_on;
    private String question_id;
    private String question_unique_id;
    private String topic_title;
    /**
     * An int, unlike the String question_order_no. It is parceled with writeInt/readInt between
     * topic_title and bookmark_status, and moving it in only one of the two methods shifts every
     * later field.
     */
    private int question_order_id;
    private String bookmark_status;
    private String question_order_no;
    /**
     * Kept as a List in memory but parceled as a single String. After unparceling it holds
     * whatever the converter builds from that String.
     */
    private List<OptionsModel> options;
    private String usersAnswer;
    private String option_id;
    /**
     * Compared against the QUESTION_TYPE_ constants above and parceled as the second int, just
     * before correct_percentage.
     */
    private int question_type;
    private String correct_percentage;
    private String unquie_exam_id;

    /**
     * Takes all thirty fields by position in declaration order. Many neighbouring parameters are
     * Strings, so two swapped arguments still compile. The options list is kept by reference, as
     * passed.
     */
    public CustomPaperQuestionModel(long uid, String id, String course_id, String subject_id, String topic_id, String qbank_topic_id, String question, String math_library, String question_image, String answer, String explanation, String explanation_image, String reference, String positive_marks, String negative_marks, String que_number, String created_on, String modified_on, String question_id, String question_unique_id, String topic_title, int question_order_id, String bookmark_status, String question_order_no, List<OptionsModel> options, String usersAnswer, String option_id, int question_type, String correct_percentage, String unquie_exam_id) {
        this.uid = uid;
        this.id = id;
        this.course_id = course_id;
        this.subject_id = subject_id;
        this.topic_id = topic_id;
        this.qbank_topic_id = qbank_topic_id;
        this.question = question;
        this.math_library = math_library;
        this.question_image = question_image;
        this.answer = answer;
        this.explanation = explanation;
        this.explanation_image = explanation_image;
        this.reference = reference;
        this.positive_marks = positive_marks;
        this.negative_marks = negative_marks;
        this.que_number = que_number;
        this.created_on = created_on;
        this.modified_on = modified_on;
        this.question_id = question_id;
        this.question_unique_id = question_unique_id;
        this.topic_title = topic_title;
        this.question_order_id = question_order_id;
        this.bookmark_status = bookmark_status;
        this.question_order_no = question_order_no;
        this.options = options;
        this.usersAnswer = usersAnswer;
        this.option_id = option_id;
        this.question_type = question_type;
        this.correct_percentage = correct_percentage;
        this.unquie_exam_id = unquie_exam_id;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long uid, then Strings and the options
     * list, with the two ints at their written positions. A null written by writeString comes back
     * as null.
     */
    protected CustomPaperQuestionModel(Parcel in) {
        // readLong must come first because writeToParcel writes uid with writeLong before any
        // String.
        uid = in.readLong();
        id = in.readString();
        course_id = in.readString();
        subject_id = in.readString();
        topic_id = in.readString();
        qbank_topic_id = in.readString();
        question = in.readString();
        math_library = in.readString();
        question_image = in.readString();
        answer = in.readString();
        explanation = in.readString();
        explanation_image = in.readString();
        reference = in.readString();
        positive_marks = in.readString();
        negative_marks = in.readString();
        que_number = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        question_id = in.readString();
        question_unique_id = in.readString();
        topic_title = in.readString();
        // Must be readInt at this exact position. A readString here would misalign bookmark_status
        // and every field after it.
        question_order_id = in.readInt();
        bookmark_status = in.readString();
        question_order_no = in.readString();
        // Reads a String because writeToParcel writes the converter's String output at the same
        // position. What comes back for a null String is decided by the converter.
        options = QBankOptionsListTypeConverter.stringToSomeObjectList(in.readString());
        usersAnswer = in.readString();
        option_id = in.readString();
        // The second int in the layout, mirroring writeInt(question_type) in writeToParcel.
        question_type = in.readInt();
        correct_percentage = in.readString();
        unquie_exam_id = in.readString();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getQbank_topic_id() {
        return qbank_topic_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }

    public String getQuestion_unique_id() {
        return question_unique_id;
    }

    public void setQuestion_unique_id(String question_unique_id) {
        this.question_unique_id = question_unique_id;
    }

    public String getMath_library() {
        return math_library;
    }

    public void setMath_library(String math_library) {
        this.math_library = math_library;
    }

    public String getQuestion_order_no() {
        return question_order_no;
    }

    public void setQuestion_order_no(String question_order_no) {
        this.question_order_no = question_order_no;
    }

    public String getUnquie_exam_id() {
        return unquie_exam_id;
    }

    public void setUnquie_exam_id(String unquie_exam_id) {
        this.unquie_exam_id = unquie_exam_id;
    }

    public String getCorrect_percentage() {
        return correct_percentage;
    }

    public void setCorrect_percentage(String correct_percentage) {
        this.correct_percentage = correct_percentage;
    }

    public String getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(String bookmark_status) {
        this.bookmark_status = bookmark_status;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public String getUsersAnswer() {
        return usersAnswer;
    }

    public void setUsersAnswer(String usersAnswer) {
        this.usersAnswer = usersAnswer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The parameter is named id, but only option_id is changed. The question's own id field is
     * left as it was.
     */
    public void setOption_id(String id) {
        this.option_id = id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion_image(String question_image) {
        this.question_image = question_image;
    }

    public String getQuestion_image() {
        return question_image;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation_image(String explanation_image) {
        this.explanation_image = explanation_image;
    }

    public String getExplanation_image() {
        return explanation_image;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setPositive_marks(String positive_marks) {
        this.positive_marks = positive_marks;
    }

    public String getPositive_marks() {
        return positive_marks;
    }

    public void setNegative_marks(String negative_marks) {
        this.negative_marks = negative_marks;
    }

    public String getNegative_marks() {
        return negative_marks;
    }

    public void setQue_number(String que_number) {
        this.que_number = que_number;
    }

    public String getQue_number() {
        return que_number;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setQuestion_order_id(int question_order_id) {
        this.question_order_id = question_order_id;
    }

    public int getQuestion_order_id() {
        return question_order_id;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are seen
     * through getOptions.
     */
    public void setOptions(List<OptionsModel> options) {
        this.options = options;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this question's options.
     */
    public List<OptionsModel> getOptions() {
        return options;
    }

    /**
     * Android calls this to rebuild instances. CustomPaperResponseModel uses it through
     * createTypedArrayList to restore its question list.
     */
    public static final Creator<CustomPaperQuestionModel> CREATOR = new Creator<CustomPaperQuestionModel>() {
        @Override
        public CustomPaperQuestionModel createFromParcel(Parcel in) {
            return new CustomPaperQuestionModel(in);
        }

        @Override
        public CustomPaperQuestionModel[] newArray(int size) {
            return new CustomPaperQuestionModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits here since only primitives
        // and Strings are written.
        return 0;
    }

    /**
     * This order is the parcel format. Parcel values are unnamed, so each write must match the
     * read at the same position in the Parcel constructor, or later reads return wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(id);
        dest.writeString(course_id);
        dest.writeString(subject_id);
        dest.writeString(topic_id);
        dest.writeString(qbank_topic_id);
        dest.writeString(question);
        dest.writeString(math_library);
        dest.writeString(question_image);
        dest.writeString(answer);
        dest.writeString(explanation);
        dest.writeString(explanation_image);
        dest.writeString(reference);
        dest.writeString(positive_marks);
        dest.writeString(negative_marks);
        dest.writeString(que_number);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(question_id);
        dest.writeString(question_unique_id);
        dest.writeString(topic_title);
        dest.writeInt(question_order_id);
        dest.writeString(bookmark_status);
        dest.writeString(question_order_no);
        // The options list becomes one String here. The Parcel constructor must parse it back at
        // the same slot, between question_order_no and usersAnswer.
        dest.writeString(QBankOptionsListTypeConverter.someObjectListToString(options));
        dest.writeString(usersAnswer);
        dest.writeString(option_id);
        dest.writeInt(question_type);
        dest.writeString(correct_percentage);
        dest.writeString(unquie_exam_id);
    }
}
