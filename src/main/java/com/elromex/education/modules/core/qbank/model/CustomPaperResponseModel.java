/*
 * Wraps the reply to a custom paper request: a success flag, a message, an exam id and the list of
 * CustomPaperQuestionModel items. The list is parceled with writeTypedList and restored with
 * createTypedArrayList through CustomPaperQuestionModel.CREATOR, so each question goes through
 * that class's own parcel code inside this one.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response carrying a generated paper's questions and its unquie_exam_id. Parcel layout is
 * message, then unquie_exam_id, then status as one byte, then the questions. The constructor and
 * writeToParcel must keep that order.
 */
public class CustomPaperResponseModel implements Parcelable {

    private boolean status;
    private String message;
    private String unquie_exam_id;
    private List<CustomPaperQuestionModel> response;

    public String getUnquie_exam_id() {
        return unquie_exam_id;
    }

    public void setUnquie_exam_id(String unquie_exam_id) {
        this.unquie_exam_id = unquie_exam_id;
    }

    protected CustomPaperResponseModel(Parcel in) {
        message = in.readString();
        unquie_exam_id = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel.
        status = in.readByte() != 0;
        // Yields null when writeTypedList was given a null list, so a null response survives the
        // round trip as null.
        response = in.createTypedArrayList(CustomPaperQuestionModel.CREATOR);
    }

    /**
     * The third argument becomes message. Argument order is status, exam id, message, list, which
     * differs from the parcel order message, exam id, status, list.
     */
    public CustomPaperResponseModel(boolean status, String unquie_exam_id, String sucess, List<CustomPaperQuestionModel> questionModelList) {
        this.status = status;
        this.message = sucess;
        this.unquie_exam_id = unquie_exam_id;
        this.response = questionModelList;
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

    public List<CustomPaperQuestionModel> getResponse() {
        return response;
    }

    public void setResponse(List<CustomPaperQuestionModel> response) {
        this.response = response;
    }

    public static final Creator<CustomPaperResponseModel> CREATOR = new Creator<CustomPaperResponseModel>() {
        @Override
        public CustomPaperResponseModel createFromParcel(Parcel in) {
            return new CustomPaperResponseModel(in);
        }

        @Override
        public CustomPaperResponseModel[] newArray(int size) {
            return new CustomPaperResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(unquie_exam_id);
        dest.writeByte((byte) (status ? 1 : 0));
        // Each question is written through its own writeToParcel, so changing that class's layout
        // also changes this parcel.
        dest.writeTypedList(response);
    }
}
