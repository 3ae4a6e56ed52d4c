/*
 * Holds the OTP check's answer and rebuilds it from a Parcel through CREATOR, with the nested user
 * doing the same through its own CREATOR. The only constructor takes a Parcel, so the class has no
 * no-arg constructor. There are no setters, so values read here come from the parcel or from
 * direct writes to the fields.
 */
package com.elromex.education.modules.others.loginregister.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the OTP request. It travels to the OTP screen as its "response" argument, so it is
 * Parcelable. number_status is "yes" for a registered number, whose user is in response. Parcel
 * layout is status as one byte, then message, number_status, otp, response; the constructor and
 * writeToParcel must keep that order.
 */
public class LoginCheckResponseModel implements Parcelable {

    private boolean status;
    private String message;
    private String number_status;
    private String otp;
    private ResponseBean response;

    protected LoginCheckResponseModel(Parcel in) {
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
        status = in.readByte() != 0;
        message = in.readString();
        number_status = in.readString();
        otp = in.readString();
        // ResponseBean's class loader lets the nested type be found; a null written by
        // writeParcelable reads back as null.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR, so it must stay public, static and final under
     * that name.
     */
    public static final Creator<LoginCheckResponseModel> CREATOR = new Creator<LoginCheckResponseModel>() {
        @Override
        public LoginCheckResponseModel createFromParcel(Parcel in) {
            return new LoginCheckResponseModel(in);
        }

        @Override
        public LoginCheckResponseModel[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new LoginCheckResponseModel[size];
        }
    };

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getNumber_status() {
        return number_status;
    }

    public String getOtp() {
        return otp;
    }

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * 0, as neither object holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(message);
        dest.writeString(number_status);
        dest.writeString(otp);
        // Flags pass on to the nested user's writeToParcel unchanged.
        dest.writeParcelable(response, flags);
    }

    /**
     * The registered user. Parcel layout is id, name, mobile, email_id, gender, password, image.
     */
    public static class ResponseBean implements Parcelable {
        private String id;
        private String name;
        private String mobile;
        private String email_id;
        private String gender;
        private String password;
        private String image;

        /**
         * Reads strings in the same order writeToParcel writes them; since all seven are strings,
         * swapping two lines would not fail but would put, for example, the name into mobile.
         */
        protected ResponseBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            mobile = in.readString();
            email_id = in.readString();
            gender = in.readString();
            password = in.readString();
            image = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this to rebuild the user.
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

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getGender() {
            return gender;
        }

        public String getPassword() {
            return password;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any change here must be mirrored in the Parcel constructor above, field by field.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(email_id);
            dest.writeString(gender);
            dest.writeString(password);
            dest.writeString(image);
        }
    }
}
