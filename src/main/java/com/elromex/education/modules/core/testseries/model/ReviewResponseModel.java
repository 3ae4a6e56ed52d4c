/*
 * Carries a status flag, a message and a list of question entries, and lets the whole object
 * travel between Android components as a Parcel. writeToParcel flattens each object, and its
 * CREATOR rebuilds it through the protected Parcel constructor. The outer class hands its list to
 * QuestionsBean's own CREATOR and writeToParcel. A Parcel holds values by position, not by name,
 * so in both classes the reads must follow exactly the same order as the writes.
 */
package com.elromex.education.modules.core.testseries.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReviewResponseModel implements Parcelable {
    private boolean status;
    private String message;
    private List<QuestionsBean> questions;

    public ReviewResponseModel(boolean status, String message, List<QuestionsBean> questions) {
        this.status = status;
        this.message = message;
        this.questions = questions;
    }

    /**
     * Reads in the order writeToParcel wrote: the status byte, then message, then the typed list.
     * Swapping any two reads would assign values to the wrong fields.
     */
    protected ReviewResponseModel(Parcel in) {
        // Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel.
        status = in.readByte() != 0;
        message = in.readString();
        // Each element is rebuilt by QuestionsBean.CREATOR. A list that was written as null comes
        // back as null, not as an empty list.
        questions = in.createTypedArrayList(QuestionsBean.CREATOR);
    }

    /**
     * The Parcelable machinery looks up this static field to recreate single instances and arrays
     * of this type.
     */
    public static final Creator<ReviewResponseModel> CREATOR = new Creator<ReviewResponseModel>() {
        @Override
        public ReviewResponseModel createFromParcel(Parcel in) {
            return new ReviewResponseModel(in);
        }

        @Override
        public ReviewResponseModel[] newArray(int size) {
            return new ReviewResponseModel[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is stored as a single byte, 1 for true and 0 for false, so the constructor's
        // nonzero test can read it back.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        // Delegates each element to QuestionsBean.writeToParcel, which keeps the element layout in
        // one place.
        dest.writeTypedList(questions);
    }




    /**
     * Each question entry is flattened as six strings in a fixed order. Its only constructor takes
     * a Parcel.
     */
    public static class QuestionsBean implements Parcelable {
        private String question;
        private String question_order_id;
        private String answer_status;
        private String id;
        private String bookmark_id;

        private String math_library;

        /**
         * Reads six strings in the same order writeToParcel writes them. A string written as null
         * is read back as null.
         */
        protected QuestionsBean(Parcel in) {
            question = in.readString();
            question_order_id = in.readString();
            answer_status = in.readString();
            id = in.readString();
            bookmark_id = in.readString();
            math_library = in.readString();
        }

        public static final Creator<QuestionsBean> CREATOR = new Creator<QuestionsBean>() {
            @Override
            public QuestionsBean createFromParcel(Parcel in) {
                return new QuestionsBean(in);
            }

            @Override
            public QuestionsBean[] newArray(int size) {
                return new QuestionsBean[size];
            }
        };

        public String getMath_library() {
            return math_library;
        }

        public void setMath_library(String math_library) {
            this.math_library = math_library;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getQuestion_order_id() {
            return question_order_id;
        }

        public void setQuestion_order_id(String question_order_id) {
            this.question_order_id = question_order_id;
        }

        public String getAnswer_status() {
            return answer_status;
        }

        public void setAnswer_status(String answer_status) {
            this.answer_status = answer_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBookmark_id() {
            return bookmark_id;
        }

        public void setBookmark_id(String bookmark_id) {
            this.bookmark_id = bookmark_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must stay identical to the read order in the Parcel constructor. Adding
         * a field means adding it at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(question);
            dest.writeString(question_order_id);
            dest.writeString(answer_status);
            dest.writeString(id);
            dest.writeString(bookmark_id);
            dest.writeString(math_library);
        }
    }
}
