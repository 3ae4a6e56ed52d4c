// Stand-in for the OtpTextView library (not served here): callbacks of the OTP entry view.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** Called on every change of the typed text. */
    void onInteractionListener();

    /** Called when all six digits are typed. */
    void onOTPComplete(String otp);
}
