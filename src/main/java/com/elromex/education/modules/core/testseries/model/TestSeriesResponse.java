/*
 * Carries the questions of one test with the server's status flag and message. It can be written
 * to and rebuilt from an Android Parcel, so the question list can travel as a navigation argument.
 */
package com.elromex.education.modules.core.testseries.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Questions of a test. Passed between screens as a Parcelable; the parcel holds status as one
 * byte, then message, then the question list.
 */
public class TestSeriesResponse implements Parcelable {

    private boolean status;
    private String message;
    private List<QuestionModel> questions;

    public TestSeriesResponse(boolean status, String message, List<QuestionModel> questions) {
        this.status = status;
        this.message = message;
        this.questions = questions;
    }

    /**
     * Reads in the exact order that writeToParcel writes: status byte, message, list. Any non-zero
     * byte becomes true.
     */
    protected TestSeriesResponse(Parcel in) {
        status = in.readByte() != 0;
        message = in.readString();
        // Each question is rebuilt through QuestionModel.CREATOR, so QuestionModel must itself be
        // Parcelable.
        questions = in.createTypedArrayList(QuestionModel.CREATOR);
    }

    public static final Creator<TestSeriesResponse> CREATOR = new Creator<TestSeriesResponse>() {
        @Override
        public TestSeriesResponse createFromParcel(Parcel in) {
            return new TestSeriesResponse(in);
        }

        @Override
        public TestSeriesResponse[] newArray(int size) {
            return new TestSeriesResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public List<QuestionModel> getQuestions() {
        return questions;
    }

    /**
     * Sets the question list, the same field getQuestions reads.
     */
    public void setResponse(List<QuestionModel> questions) {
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
        // A null list is written in a form that the constructor reads back as null.
        dest.writeTypedList(questions);
    }
}
