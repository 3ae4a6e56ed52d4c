/*
 * Carries the test series categories of a course, each with its quiz and completed counts, plus
 * the server's status flag and message. Both the outer response and each category can be written
 * to and rebuilt from an Android Parcel. The outer class hands its list to the category class
 * through ResponseBean.CREATOR, so the two pieces of parcel code must change together when fields
 * are added or reordered.
 */
package com.elromex.education.modules.core.testseries.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Test series categories of a course, with quiz counts. Passed between screens as a Parcelable;
 * the parcel holds status as one byte, then message, then the list.
 */
public class TestCatogoriesResponseModel implements Parcelable {

    private boolean status;
    private String message;
    private List<ResponseBean> response;

    public TestCatogoriesResponseModel(boolean status, String message, List<ResponseBean> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    protected TestCatogoriesResponseModel(Parcel in) {
        // Any non-zero byte reads back as true; writeToParcel writes only 1 or 0.
        status = in.readByte() != 0;
        message = in.readString();
        // Rebuilds the list through ResponseBean.CREATOR; if writeTypedList was given a null list,
        // this yields null rather than an empty list.
        response = in.createTypedArrayList(ResponseBean.CREATOR);
    }

    /**
     * Android looks this up by the name CREATOR when unparcelling, so it must stay public, static
     * and final.
     */
    public static final Creator<TestCatogoriesResponseModel> CREATOR = new Creator<TestCatogoriesResponseModel>() {
        @Override
        public TestCatogoriesResponseModel createFromParcel(Parcel in) {
            return new TestCatogoriesResponseModel(in);
        }

        @Override
        public TestCatogoriesResponseModel[] newArray(int size) {
            return new TestCatogoriesResponseModel[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor; swapping two writes
        // would put values into the wrong fields.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        dest.writeTypedList(response);
    }

    /**
     * One category. The counts are integer text. The Parcel constructor reads the strings in the
     * order writeToParcel writes them.
     */
    public static class ResponseBean implements Parcelable {

        private String category_id;
        private String title;
        private String pdf_path;
        private String test_series_quiz_count;
        private String test_series_completed_count;

        protected ResponseBean(Parcel in) {
            category_id = in.readString();
            title = in.readString();
            pdf_path = in.readString();
            test_series_quiz_count = in.readString();
            test_series_completed_count = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each category in the list.
         */
        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        public String getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPdf_path() {
            return pdf_path;
        }

        public String getTest_series_quiz_count() {
            return test_series_quiz_count;
        }

        public String getTest_series_completed_count() {
            return test_series_completed_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All five values are strings, so a null field is written and read back as null.
            dest.writeString(category_id);
            dest.writeString(title);
            dest.writeString(pdf_path);
            dest.writeString(test_series_quiz_count);
            dest.writeString(test_series_completed_count);
        }
    }
}
