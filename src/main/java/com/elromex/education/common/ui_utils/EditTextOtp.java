package com.elromex.education.common.ui_utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field for one digit of an OTP.
 */
public class EditTextOtp extends AppCompatEditText {

    public EditTextOtp(Context context) {
        super(context);
    }

    public EditTextOtp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
