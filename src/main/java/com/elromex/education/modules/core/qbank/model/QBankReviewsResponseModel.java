/*
 * Carries a review list whose entries are lightweight QuestionsBean summaries: text, ids,
 * ordering, answer state and bookmark id, with no options or explanations. The outer object writes
 * its status as a single byte and hands the questions to writeTypedList. That call runs each
 * bean's own writeToParcel. Reading reverses this with createTypedArrayList and
 * QuestionsBean.CREATOR, so both classes must keep their read and write sequences in step.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Review list response made of a status flag, a message and the questions. The Parcel constructor
 * and writeToParcel handle status, message and questions, in that order.
 */
public class QBankReviewsResponseModel implements Parcelable {

    private boolean status;
    private String message;
    private List<QuestionsBean> questions;

    protected QBankReviewsResponseModel(Parcel in) {
        // The flag is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        status = in.readByte() != 0;
        message = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list, so
        // callers should check for null before iterating.
        questions = in.createTypedArrayList(QuestionsBean.CREATOR);
    }

    public static final Creator<QBankReviewsResponseModel> CREATOR = new Creator<QBankReviewsResponseModel>() {
        @Override
        public QBankReviewsResponseModel createFromParcel(Parcel in) {
            return new QBankReviewsResponseModel(in);
        }

        @Override
        public QBankReviewsResponseModel[] newArray(int size) {
            return new QBankReviewsResponseModel[size];
        }
    };

    /**
     * Stores the given list reference directly, so later changes to that list show up through
     * getQuestions.
     */
    public QBankReviewsResponseModel(boolean status, String message, List<QuestionsBean> questions) {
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
        // Delegates each element to QuestionsBean.writeToParcel, which fixes the layout the
        // constructor above reads.
        dest.writeTypedList(questions);
    }

    /**
     * Every field is a string, including question_order_id, which is an int in QBankQuestionModel.
     * Its only constructor takes a Parcel, so code outside this package and its subclasses obtains
     * instances through CREATOR.
     */
    public static class QuestionsBean implements Parcelable {

        private String question;
        private String id;
        private String question_order_id;
        private String answer_status;
        private String bookmark_id;
        private String math_library;
        private String question_unique_id;

        /**
         * Seven strings, read in the same order writeToParcel below writes them; any change in one
         * method has to be mirrored in the other.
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

        public String getMath_library() {
            return math_library;
        }

        public void setMath_library(String math_library) {
            this.math_library = math_library;
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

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
}
