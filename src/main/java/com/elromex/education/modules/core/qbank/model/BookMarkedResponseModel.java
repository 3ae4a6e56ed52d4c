/*
 * Holds a status, a message and the bookmarked question list. The whole object and each entry can
 * be written to a Parcel and rebuilt through their CREATOR fields. writeToParcel and the Parcel
 * constructor must treat the fields in the same order and with the same types, so a new field has
 * to be added to both at the same place. setResponse and setBookmark_id let a screen change the
 * list or an entry before passing the object on.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Bookmarked question-bank questions of a subject. Passed between screens as a Parcelable; the
 * parcel holds status as one byte, then message, then the list.
 */
public class BookMarkedResponseModel implements Parcelable {

    private boolean status;
    private String message;
    private List<ResponseBean> response;

    public BookMarkedResponseModel(boolean status, String message, List<ResponseBean> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    protected BookMarkedResponseModel(Parcel in) {
        // A status of true is written as byte 1, and any nonzero byte reads back as true.
        status = in.readByte() != 0;
        message = in.readString();
        // writeTypedList stores a null list as a count of -1, and createTypedArrayList then
        // returns null, so response can still be null after a round trip.
        response = in.createTypedArrayList(ResponseBean.CREATOR);
    }

    /**
     * Android finds this field by reflection when it rebuilds the object, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<BookMarkedResponseModel> CREATOR = new Creator<BookMarkedResponseModel>() {
        @Override
        public BookMarkedResponseModel createFromParcel(Parcel in) {
            return new BookMarkedResponseModel(in);
        }

        @Override
        public BookMarkedResponseModel[] newArray(int size) {
            return new BookMarkedResponseModel[size];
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
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        // Writes the list length and then each entry through ResponseBean.writeToParcel, which is
        // why the constructor reads it with ResponseBean.CREATOR.
        dest.writeTypedList(response);
    }

    /**
     * One bookmarked question. The Parcel constructor reads the strings in the order
     * writeToParcel writes them.
     */
    public static class ResponseBean implements Parcelable {

        private String question_id;
        private String qbank_topic_id;
        private String question_unique_id;
        private String topic_id;
        private String question_order_id;
        private String bookmark_id;
        private String qbank_topic_name;
        private String math_library;
        private String question;

        protected ResponseBean(Parcel in) {
            question_id = in.readString();
            qbank_topic_id = in.readString();
            question_unique_id = in.readString();
            topic_id = in.readString();
            question_order_id = in.readString();
            bookmark_id = in.readString();
            qbank_topic_name = in.readString();
            math_library = in.readString();
            question = in.readString();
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

        public String getQbank_topic_id() {
            return qbank_topic_id;
        }

        public String getQuestion_unique_id() {
            return question_unique_id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getQuestion_order_id() {
            return question_order_id;
        }

        public String getBookmark_id() {
            return bookmark_id;
        }

        public void setBookmark_id(String bookmark_id) {
            this.bookmark_id = bookmark_id;
        }

        public String getQbank_topic_name() {
            return qbank_topic_name;
        }

        public String getMath_library() {
            return math_library;
        }

        public String getQuestion() {
            return question;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All nine values are strings, so moving a line here without moving it in the Parcel
            // constructor raises no error; the values silently land in the wrong fields.
            dest.writeString(question_id);
            dest.writeString(qbank_topic_id);
            dest.writeString(question_unique_id);
            dest.writeString(topic_id);
            dest.writeString(question_order_id);
            dest.writeString(bookmark_id);
            dest.writeString(qbank_topic_name);
            dest.writeString(math_library);
            dest.writeString(question);
        }
    }
}
