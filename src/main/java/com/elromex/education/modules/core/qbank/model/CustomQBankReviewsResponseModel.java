/*
 * Carries the reply listing questions for review. Each QuestionsBean holds the question text, ids,
 * order id, answer status, bookmark id and a math_library value, all as Strings. The outer object
 * parcels its list through QuestionsBean.CREATOR, and each bean writes and reads its seven Strings
 * in one fixed order.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response listing questions for review, each with its answer status and bookmark id. Its parcel
 * layout is status as one byte, followed by message, then the questions.
 */
public class CustomQBankReviewsResponseModel implements Parcelable {


    private boolean status;
    private String message;
    private List<QuestionsBean> questions;


    /**
     * Mirrors writeToParcel exactly: one byte, then a String, then the typed list. Reordering
     * either method breaks restoring.
     */
    protected CustomQBankReviewsResponseModel(Parcel in) {
        // Nonzero means true, matching the 1 or 0 byte written by writeToParcel.
        status = in.readByte() != 0;
        message = in.readString();
        // Returns null if a null list was written, so callers of getQuestions must allow for null
        // after unparceling.
        questions = in.createTypedArrayList(QuestionsBean.CREATOR);
    }

    /**
     * Keeps the list by reference, as passed, so later changes to the caller's list show through
     * getQuestions.
     */
    public CustomQBankReviewsResponseModel(boolean status, String message, List<QuestionsBean> questions) {
        this.status = status;
        this.message = message;
        this.questions = questions;
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        // Each bean writes its own seven Strings, so the list's layout follows
        // QuestionsBean.writeToParcel.
        dest.writeTypedList(questions);
    }

    /**
     * Its only constructor takes a Parcel, so it cannot be built with new outside this package or
     * its subclasses. Every field is a String.
     */
    public static class QuestionsBean implements Parcelable {

        private String question;
        private String id;
        /**
         * A String here, while CustomPaperQuestionModel keeps question_order_id as an int. Moving
         * values between them needs a conversion.
         */
        private String question_order_id;
        private String answer_status;

        public String getAnswer_status() {
            return answer_status;
        }

        public void setAnswer_status(String answer_status) {
            this.answer_status = answer_status;
        }

        public String getQuestion_order_id() {
            return question_order_id;
        }

        public void setQuestion_order_id(String question_order_id) {
            this.question_order_id = question_order_id;
        }

        public String getQuestion_unique_id() {
            return question_unique_id;
        }

        public void setQuestion_unique_id(String question_unique_id) {
            this.question_unique_id = question_unique_id;
        }

        /**
         * These three fields are declared after the getters above, but they are parceled like the
         * rest. question_unique_id goes last in the layout.
         */
        private String question_unique_id;
        private String bookmark_id;
        private String math_library;

        public String getMath_library() {
            return math_library;
        }

        public void setMath_library(String math_library) {
            this.math_library = math_library;
        }

        public String getBookmark_id() {
            return bookmark_id;
        }

        public void setBookmark_id(String bookmark_id) {
            this.bookmark_id = bookmark_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Reads in the same order writeToParcel writes, which is not declaration order:
         * answer_status comes fourth and question_unique_id seventh.
         */
        protected QuestionsBean(Parcel in) {
            question = in.readString();
            id = in.readString();
            question_order_id = in.readString();
            answer_status = in.readString();
            bookmark_id = in.readString();
            math_library = in.readString();
            question_unique_id = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must stay identical to the Parcel constructor above. A swap would quietly
         * exchange values between same-typed String fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(question);
            dest.writeString(id);
            dest.writeString(question_order_id);
            dest.writeString(answer_status);
            dest.writeString(bookmark_id);
            dest.writeString(math_library);
            dest.writeString(question_unique_id);
        }
    }

    /**
     * Used by Android to rebuild the whole reply, which in turn restores each bean through
     * QuestionsBean.CREATOR.
     */
    public static final Creator<CustomQBankReviewsResponseModel> CREATOR = new Creator<CustomQBankReviewsResponseModel>() {
        @Override
        public CustomQBankReviewsResponseModel createFromParcel(Parcel in) {
            return new CustomQBankReviewsResponseModel(in);
        }

        @Override
        public CustomQBankReviewsResponseModel[] newArray(int size) {
            return new CustomQBankReviewsResponseModel[size];
        }
    };


}
