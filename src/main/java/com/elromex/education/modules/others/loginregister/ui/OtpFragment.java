/*
 * Runs the one-time-code screen. It reads the login-check response, user type and mobile number
 * from its navigation arguments. It compares the six-character code typed into the OTP view with
 * the code held in the response. On a match, a registered user's details are stored and the device
 * is registered before moving to the dashboard; any other user goes to registration with the
 * mobile number. A 20-second countdown hides the resend row until it ends, and each resend
 * replaces the expected code. The otp field is shared by the verify click and the resend observer,
 * and LiveData observers are detached in onPause and onStop.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.common.ui_utils.EditTextOtp;
import com.elromex.education.modules.core.dashboard.model.UpdateDeviceID;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;
import com.elromex.education.modules.others.loginregister.view_model.LoginCheckViewModel;
import com.elromex.education.storage.UserSession;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

public class OtpFragment extends Fragment {
    private String name;
    private String mobile;
    private String email;
    private String gender;
    private String password;
    private String id;
    private String profile_image;
    private String forgetOTP;
    private String forgotmobileno = "";
    private String forgotresponse;
    private String reotpresponse;
    private String user_type;
    private String resultstring;
    private String androidId;

    private LoginCheckViewModel loginCheckViewModel;
    private LoginCheckResponseModel loginCheckResponseModel;
    private LiveData<LoginCheckResponseModel> loginCheckResponseModelLiveData;
    private String userOTP;
    /**
     * Expected code that the verify click compares against. It starts as the code in the
     * login-check response, and each resend response replaces it, so the check uses whichever
     * value arrived last.
     */
    private String otp = "";
    private UserSession userSession;
    private OtpTextView otpView;
    private TextView ctvb_verify, resend, timetext,tv_otp_test;
    private ProgressBar progress_bar;
    private ImageView back_arrow;
    FirebaseAnalytics mFirebaseAnalytics;
    private LinearLayout tv_resnedotp;

    /**
     * Uptime in milliseconds of the last resend click that was accepted. Starting at 0 lets the
     * first click through once device uptime passes 15 seconds.
     */
    private long mLastClickTime = 0;
    /**
     * Result of the last device-update request. While it is non-null, a repeat verify tap sends no
     * new request. It is reset to null when the server reports failure, so the user can retry.
     */
    private UpdateDeviceID updateDeviceID;
    private LiveData<UpdateDeviceID> updateDeviceIDLiveData;
    LinearLayout resend_ll;
    EditText et1,et2,et3,et4,et5,et6,editText1,editText2,editText3,editText4;
    private EditText etOtp;
    private CountDownTimer countDownTimer;
    EditTextOtp editTextOtp;
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar is hidden only when the host is MainActivity, so the cast cannot fail.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        ctvb_verify = view.findViewById(R.id.ctvb_verify);
        back_arrow = view.findViewById(R.id.back_arrow);
        resend = view.findViewById(R.id.resend);
        timetext = (TextView) view.findViewById(R.id.timetext);
        resend_ll =  view.findViewById(R.id.resend_ll);
        tv_otp_test =  view.findViewById(R.id.tv_otp_test);

        otpView = view.findViewById(R.id.otp_view);
        progress_bar = view.findViewById(R.id.progress_bar);
        // The listener only logs the completed code; checking happens only when the verify button
        // is clicked.
        otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
                Log.d("onOtpCompleted=>",otp);
            }

        });
        //FirebaseAnalytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("otpScreen", "otpScreen");
        mFirebaseAnalytics.logEvent("otpScreen", bundle);


        // The ViewModel is scoped to the activity, so this fragment shares the instance with other
        // fragments of the same activity.
        loginCheckViewModel = new ViewModelProvider(getActivity()).get(LoginCheckViewModel.class);
        // The resend row stays hidden until the countdown's onFinish shows it.
        resend_ll.setVisibility(View.GONE);
        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());
        userSession = new UserSession(getActivity());

        // fromBundle throws IllegalArgumentException if any of response, mobile, user_type or otp
        // is missing or null, so all four must be passed when navigating here.
        loginCheckResponseModel = OtpFragmentArgs.fromBundle(getArguments()).getResponse();

        user_type = OtpFragmentArgs.fromBundle(getArguments()).getUserType();
        // "registered" is matched case-insensitively. A registered user's mobile comes from the
        // response, while other users' mobile comes from the argument; both take the expected code
        // from the response.
        if (user_type.equalsIgnoreCase("registered")) {
            mobile = loginCheckResponseModel.getResponse().getMobile();
            otp = loginCheckResponseModel.getOtp();
        } else {
            mobile = OtpFragmentArgs.fromBundle(getArguments()).getMobile();
            otp = loginCheckResponseModel.getOtp();
        }

        ctvb_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty input shows "Enter OTP", a length other than 6 shows
                // "wrong OTP", and only a six-character entry is compared. For example, "12345"
                // gets "wrong OTP" without any comparison.
                if (otpView.getOTP().isEmpty()) {
                    progress_bar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Enter OTP", Toast.LENGTH_SHORT).show();
                } else if (otpView.getOTP().length() != 6) {
                    progress_bar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "wrong OTP", Toast.LENGTH_SHORT).show();
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    // The comparison ignores case and uses the current otp field, which a resend
                    // may have replaced.
                    if (otp.equalsIgnoreCase(otpView.getOTP())) {
                        if (user_type.equalsIgnoreCase("registered")) {
                            Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();

                            id = loginCheckResponseModel.getResponse().getId();
                            name = loginCheckResponseModel.getResponse().getName();
                            mobile = loginCheckResponseModel.getResponse().getMobile();
                            email = loginCheckResponseModel.getResponse().getEmail_id();
                            gender = loginCheckResponseModel.getResponse().getGender();
                            password = loginCheckResponseModel.getResponse().getPassword();
                            profile_image = loginCheckResponseModel.getResponse().getImage();

                            // Details are stored before the device update, so the session already
                            // holds the user even if that update later fails.
                            userSession.StoreUserDetails(id, name, mobile, email, gender, password, profile_image, true);

                            progress_bar.setVisibility(View.GONE);
                            // ANDROID_ID identifies this device and is sent with the user id in
                            // the device-update request.
                            androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

                            try {
                                if (updateDeviceID == null) {
                                    if (updateDeviceIDLiveData != null) {
                                        // Observers on an earlier device-update LiveData are
                                        // removed first, so repeated taps do not leave several
                                        // observers reacting to old results.
                                        updateDeviceIDLiveData.removeObservers(getViewLifecycleOwner());
                                    }
                                    updateDeviceIDLiveData = loginCheckViewModel.updateDeviceID(id, androidId);
                                    updateDeviceIDLiveData.observe(getViewLifecycleOwner(), updateDeviceID -> {
                                        OtpFragment.this.updateDeviceID = new UpdateDeviceID();
                                        OtpFragment.this.updateDeviceID = updateDeviceID;

                                        // The app goes to the dashboard only when the server
                                        // reports success. Otherwise the result is cleared so the
                                        // next verify tap sends a new request.
                                        if (updateDeviceID.getStatus()) {
                                            Navigation.findNavController(view).navigate(R.id.action_otpFragment_to_navigation_dashboard);
                                        } else {
                                            OtpFragment.this.updateDeviceID = null;
                                            Toast.makeText(getActivity(), "Unable to update device, please try again", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Users who are not registered take otp and mobile from the arguments;
                            // the registration destination receives only the mobile number.
                            otp = OtpFragmentArgs.fromBundle(getArguments()).getOtp();
                            mobile = OtpFragmentArgs.fromBundle(getArguments()).getMobile();

                            progress_bar.setVisibility(View.GONE);
                            OtpFragmentDirections.OTPtoRegisterAction otpfragmenttoregister = OtpFragmentDirections.OTPtoRegisterAction(mobile);

                            Navigation.findNavController(view).navigate(otpfragmenttoregister);
                        }

                    } else {
                        progress_bar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Enter correct OTP", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // The timer runs 20000 ms with a tick every 1000 ms. For example, with 15000 ms left the
        // label reads "  in 00:15"; the first tick shows about 19.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timetext.setText("  in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                resend_ll.setVisibility(View.VISIBLE);
                resend_ll.setClickable(true);
                timetext.setText("");
                timetext.setVisibility(View.GONE);
                // The click listener is attached only when the countdown ends. It accepts at most
                // one resend every 15 seconds and ignores clicks that come sooner.
                resend_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 15000) {

                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        progress_bar.setVisibility(View.VISIBLE);
                        String deviceId = Settings.Secure.getString(getActivity().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        // Each resend creates a new LiveData and observer. The field keeps only
                        // the latest one, which is the one onPause detaches.
                        loginCheckResponseModelLiveData = loginCheckViewModel.getLoginCheckResponse(mobile, deviceId);
                        loginCheckResponseModelLiveData.observe(getViewLifecycleOwner(), loginCheckResponseModel -> {
                            // The new code replaces otp whatever number_status says; only a "yes"
                            // status shows the sent toast. A false status additionally shows the
                            // server's message.
                            if (loginCheckResponseModel.getNumber_status().equalsIgnoreCase("yes")) {
                                progress_bar.setVisibility(View.GONE);
                                otp = loginCheckResponseModel.getOtp();
                                Toast.makeText(getActivity(), "OTP sent successfully", Toast.LENGTH_SHORT).show();

                            } else {
                                progress_bar.setVisibility(View.GONE);
                                otp = loginCheckResponseModel.getOtp();
                            }

                            if (!loginCheckResponseModel.isStatus()) {
                                progress_bar.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), loginCheckResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });

            }
        };

        countDownTimer.start();

    }


    @Override
    public void onDestroyView() {
        // Cancelling stops onFinish from touching views that no longer exist after the view is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the resend observers are removed, a resend response that arrives after the pause no
        // longer updates otp.
        if (loginCheckResponseModelLiveData != null) {
            loginCheckResponseModelLiveData.removeObservers(getViewLifecycleOwner());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("onStop: ","On Stop Called");
        // After these observers are removed, updateDeviceID stays null if no result came back, so
        // the next verify tap asks again.
        if (updateDeviceIDLiveData != null) {
            updateDeviceIDLiveData.removeObservers(getViewLifecycleOwner());
        }

    }



}
