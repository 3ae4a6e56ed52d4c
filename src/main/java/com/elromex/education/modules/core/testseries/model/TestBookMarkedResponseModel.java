/*
 * Holds a status flag, a message and the bookmarked questions, and passes them between screens
 * through an Android Parcel. The outer writeToParcel writes the list with writeTypedList, which
 * calls each ResponseBean's writeToParcel. The Parcel constructor rebuilds the list through
 * ResponseBean.CREATOR. At both levels the reads must mirror the writes field for field, because a
 * Parcel stores values with no names.
 */
package com.elromex.education.modules.core.testseries.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Bookmarked test series questions of a quiz. Passed between screens as a Parcelable; the parcel
 * holds status as one byte, then message, then the list.
 */
public class TestBookMarkedResponseModel implements Parcelable {

    private boolean status;
    /**
     * message has no getter, so in the shown code it is only written to and read from the Parcel.
     */
    private String message;
    private List<ResponseBean> response;

    public TestBookMarkedResponseModel(boolean status, String message, List<ResponseBean> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    protected TestBookMarkedResponseModel(Parcel in) {
        // Each flag takes one byte: true goes out as 1, and any non-zero byte comes back as true.
        status = in.readByte() != 0;
        message = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        response = in.createTypedArrayList(ResponseBean.CREATOR);
    }

    public static final Creator<TestBookMarkedResponseModel> CREATOR = new Creator<TestBookMarkedResponseModel>() {
        @Override
        public TestBookMarkedResponseModel createFromParcel(Parcel in) {
            return new TestBookMarkedResponseModel(in);
        }

        @Override
        public TestBookMarkedResponseModel[] newArray(int size) {
            return new TestBookMarkedResponseModel[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        dest.writeTypedList(response);
    }

    /**
     * One bookmarked question. The Parcel constructor reads the strings in the order
     * writeToParcel writes them.
     */
    public static class ResponseBean implements Parcelable {

        private String question_id;
        private String question_order_id;
        private String category_id;
        private String quiz_name;
        private String question;
        private String math_library;
        private String bookmark_id;

        /**
         * All seven fields are Strings, so reading them out of order would not fail; it would
         * shift values into the wrong fields. For example, if the first two reads were swapped,
         * question_order_id would land in question_id.
         */
        protected ResponseBean(Parcel in) {
            question_id = in.readString();
            question_order_id = in.readString();
            category_id = in.readString();
            quiz_name = in.readString();
            question = in.readString();
            math_library = in.readString();
            bookmark_id = in.readString();
        }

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

        public String getQuestion_id() {
            return question_id;
        }

        public String getQuestion_order_id() {
            return question_order_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getQuiz_name() {
            return quiz_name;
        }

        public String getQuestion() {
            return question;
        }

        public String getMath_library() {
            return math_library;
        }

        public String getBookmark_id() {
            return bookmark_id;
        }

        /**
         * This is the only setter, so after unparcelling only the bookmark id can be changed in
         * place.
         */
        public void setBookmark_id(String bookmark_id) {
            this.bookmark_id = bookmark_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same seven fields in the same order as the Parcel constructor reads them,
            // so a new field must be added at the same place in both.
            dest.writeString(question_id);
            dest.writeString(question_order_id);
            dest.writeString(category_id);
            dest.writeString(quiz_name);
            dest.writeString(question);
            dest.writeString(math_library);
            dest.writeString(bookmark_id);
        }
    }
}
