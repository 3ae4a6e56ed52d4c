/*
 * Holds a status flag, a message and the question list of a topic, and moves them between screens
 * by writing and reading them through an Android Parcel. The Parcel constructor and writeToParcel
 * must handle the fields in the same order, because a Parcel stores values with no names.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Questions of a question-bank topic. Passed between screens as a Parcelable; the parcel holds
 * status as one byte, then message, then the question list.
 */
public class QBankTestResponseModel implements Parcelable {

    private boolean status;
    private String message;
    /**
     * message has no getter, so in the shown code it is only written to and read from the Parcel.
     */
    private List<QBankQuestionModel> response;

    public QBankTestResponseModel(boolean status, String message, List<QBankQuestionModel> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    protected QBankTestResponseModel(Parcel in) {
        // status travels as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        status = in.readByte() != 0;
        message = in.readString();
        // Questions are rebuilt with QBankQuestionModel.CREATOR. A null list written by
        // writeTypedList reads back as null rather than as an empty list.
        response = in.createTypedArrayList(QBankQuestionModel.CREATOR);
    }

    public static final Creator<QBankTestResponseModel> CREATOR = new Creator<QBankTestResponseModel>() {
        @Override
        public QBankTestResponseModel createFromParcel(Parcel in) {
            return new QBankTestResponseModel(in);
        }

        @Override
        public QBankTestResponseModel[] newArray(int size) {
            return new QBankTestResponseModel[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public List<QBankQuestionModel> getResponse() {
        return response;
    }

    public void setResponse(List<QBankQuestionModel> response) {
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
}
