// Stand-in for the OtpTextView library (not served here): a small working replacement. A
// LinearLayout whose only child (index 0) is an EditText taking up to six digits.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Attributes set in layout XML reach only LinearLayout, so no length or box style is read, unlike
 * the library, which takes its digit count and box look from attributes and draws one box per
 * digit.
 */
public class OtpTextView extends LinearLayout {

    private static final int OTP_LENGTH = 6;

    private final EditText editText;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"),
                new InputFilter.LengthFilter(OTP_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                otpListener.onInteractionListener();
                if (s.length() == OTP_LENGTH) {
                    otpListener.onOTPComplete(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * The typed digits, "" when nothing is typed.
     */
    public String getOTP() {
        return editText.getText().toString();
    }
}
