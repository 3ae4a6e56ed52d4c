/*
 * Runs the mobile-number entry screen: it validates the typed number, sends it to the login-check
 * view model as a transformed value, and navigates to the OTP screen with arguments built through
 * LoginFragmentDirections. onViewCreated does all the setup in order: hide the host's bottom bar,
 * install the back handler, bind views, start the Facebook and Firebase SDKs, log a screen event,
 * ask for permissions, then wire the continue button. The button is disabled once a request starts
 * and is re-enabled only when the server replies with a false status.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.loginregister.model.LoginCheckResponseModel;
import com.elromex.education.modules.others.loginregister.repository.LoginCheckRepository;
import com.elromex.education.modules.others.loginregister.view_model.LoginCheckViewModel;

public class LoginFragment extends Fragment {

    private EditText cetd_mobile_number;
    private TextView ctvb_continue;
    private LoginCheckViewModel loginCheckViewModel;
    private LoginCheckRepository loginCheckRepository;
    private LoginCheckResponseModel loginCheckResponseModel;
    private ProgressBar progress_bar;

    /**
     * Passed with every permission request; the result goes to the host activity's
     * onRequestPermissionsResult, not to this fragment.
     */
    public static final int MY_REQUEST_CODE = 4;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_login_actvity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar is hidden only when the host is MainActivity; any other host is left as
        // it is.
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        // This must run after the view exists, because the callback is registered against
        // getViewLifecycleOwner().
        handlingBackButtonForExitingApp();


        cetd_mobile_number = view.findViewById(R.id.cetd_mobile_number);
        ctvb_continue = view.findViewById(R.id.ctvb_continue);
        progress_bar = view.findViewById(R.id.progress_bar);
        // The SDK setup runs again each time the view is recreated, for example on returning from
        // the back stack.
        FacebookSdk.sdkInitialize(getActivity());
        AppEventsLogger.activateApp(getActivity().getApplication());
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle params = new Bundle();

        params.putString("mobileEntryScreen", "mobileEntryScreen");

        mFirebaseAnalytics.logEvent("mobileEntryScreen", params);
        openPermissions();
        ctvb_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check only rejects fewer than 10 characters; longer input and
                // non-digit characters get past it.
                if (cetd_mobile_number.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Enter mobile Number", Toast.LENGTH_SHORT).show();

                } else if (cetd_mobile_number.getText().toString().length() < 10) {
                    Toast.makeText(getActivity(), "mobile number must be 10 digits ", Toast.LENGTH_SHORT).show();
                } else {
                    callLoginCheckWs(view);
                    // Blocks repeat taps while the request is pending; only the failure branch of
                    // the observer makes the button clickable again.
                    ctvb_continue.setClickable(false);
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Collects each of camera, read storage and write storage that is not yet granted.
     */
    private void openPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With two or three missing, all are asked for in one request. With exactly one missing,
        // the chain below finds and asks for it; for example, only CAMERA missing fails neither
        // storage check and reaches the last branch. With none missing, nothing is asked.
        if (missing.size() > 1) {
            ActivityCompat.requestPermissions(getActivity(), missing.toArray(new String[0]), MY_REQUEST_CODE);
        } else if (ActivityCompat
                .checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,}, MY_REQUEST_CODE);
        } else if (ActivityCompat
                .checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,}, MY_REQUEST_CODE);
        } else if (ActivityCompat
                .checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,}, MY_REQUEST_CODE);
        }
    }

    /**
     * The observer is tied to the view lifecycle, so it stops receiving results once the view is
     * destroyed.
     */
    private void callLoginCheckWs(View view) {
        String encrypted_msg = openssl_encrypt(cetd_mobile_number.getText().toString());
        // Despite the variable name, this holds Settings.Secure.ANDROID_ID.
        String mac_address = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("encrypted_msg",encrypted_msg);

        progress_bar.setVisibility(View.VISIBLE);
        // ViewModelProvider(this) returns the same view model instance for this fragment across
        // calls.
        loginCheckViewModel = new ViewModelProvider(this).get(LoginCheckViewModel.class);
        loginCheckViewModel.getLoginCheckResponse(encrypted_msg, mac_address).observe(getViewLifecycleOwner(), getDropdownResponse -> {
            if (getDropdownResponse.isStatus()) {
                // A "yes" number status, in any letter case, is sent on as a registered user;
                // mobile and otp are left unset, so the next screen receives "-1" for both.
                if (getDropdownResponse.getNumber_status().equalsIgnoreCase("yes")) {
                    progress_bar.setVisibility(View.GONE);
                    LoginFragmentDirections.LoginToOtpCheckAction action = LoginFragmentDirections.LoginToOtpCheckAction(getDropdownResponse);
                    action.setUserType("registered");
                    Navigation.findNavController(view).navigate(action);
                } else {
                    progress_bar.setVisibility(View.GONE);
                    LoginFragmentDirections.LoginToOtpCheckAction action = LoginFragmentDirections.LoginToOtpCheckAction(getDropdownResponse);
                    // A new user also carries the typed mobile number and the server's otp; setOtp
                    // throws IllegalArgumentException if getOtp() returns null.
                    action.setUserType("new");
                    action.setMobile(cetd_mobile_number.getText().toString());
                    action.setOtp(getDropdownResponse.getOtp());
                    Navigation.findNavController(view).navigate(action);
                }
            } else {
                // On a false status the progress bar is hidden, the button is re-enabled and the
                // server message is shown.
                progress_bar.setVisibility(View.GONE);
                ctvb_continue.setClickable(true);
                Toast.makeText(getActivity(), getDropdownResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Computes mobile × 3 − 101010101 + 2002 as a long, e.g. "9876543210" → 29629629630 −
     * 101010101 + 2002 = 29528621531. Long.parseLong throws NumberFormatException for text that is
     * not a plain integer, such as a leading plus sign.
     */
    private String openssl_encrypt(String mobile) {
        long param_long = (((Long.parseLong(mobile) * 3) - 101010101 + 2002));
        String param = String.valueOf(param_long);
        return param;
    }

    public void handlingBackButtonForExitingApp(){
        // Finishes the host activity on back press instead of popping the navigation stack, so
        // back from this screen leaves the app.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        };
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so it does not outlive this screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

}
