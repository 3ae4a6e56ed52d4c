/*
 * Fills the profile form from the stored session. On tapping update, it sends the edited name,
 * e-mail and gender, together with the stored id, mobile number and image, through
 * SettingsViewModel. Only a true status writes the new values back into the session, shows a toast
 * and leaves the screen. A false status shows the server's message and keeps the form open. The
 * session keys read here are id, name, email, gender, mobileno, profileImg and password.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.settings.view_model.SettingsViewModel;
import com.elromex.education.storage.UserSession;

/**
 * The profile the drawer opens: name, e-mail and gender, sent through update_user_profile and kept
 * in the session once the server has stored them.
 */
public class SettingsFragment extends Fragment {

    private EditText et_name, et_email;
    private RadioButton rb_male, rb_female;
    private UserSession userSession;
    private SettingsViewModel settingsViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        userSession = new UserSession(getActivity());
        et_name = view.findViewById(R.id.et_name);
        et_email = view.findViewById(R.id.et_email);
        rb_male = view.findViewById(R.id.rb_male);
        rb_female = view.findViewById(R.id.rb_female);

        et_name.setText(userSession.getSingleField("name"));
        et_email.setText(userSession.getSingleField("email"));
        // equalsIgnoreCase on the literal returns false for null, so a missing gender, or any
        // other value, leaves both buttons unchecked.
        rb_male.setChecked("male".equalsIgnoreCase(userSession.getSingleField("gender")));
        rb_female.setChecked("female".equalsIgnoreCase(userSession.getSingleField("gender")));

        view.findViewById(R.id.back_arrow).setOnClickListener(v -> getActivity().onBackPressed());
        view.findViewById(R.id.tv_update).setOnClickListener(v -> updateProfile());
        // Scoped to this fragment, so the ViewModel outlives a configuration change; it is only
        // used later, on a click.
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
    }

    private void updateProfile() {
        String id = userSession.getSingleField("id");
        String name = et_name.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        // When neither button is checked, the empty string is sent as the gender.
        String gender = rb_male.isChecked() ? "male" : rb_female.isChecked() ? "female" : "";
        // The mobile number and image are not edited here; they are read from the session so the
        // update sends them back unchanged.
        String mobile = userSession.getSingleField("mobileno");
        String image = userSession.getSingleField("profileImg");
        // Each tap calls the view model again and adds a new observer, so two taps send two
        // requests and may show two toasts.
        settingsViewModel.updateProfile(id, name, email, mobile, image, gender).observe(getViewLifecycleOwner(), updateProfileModel -> {
            if (updateProfileModel.isStatus()) {
                // The argument order differs from updateProfile's: id, name, mobile, email,
                // gender, password, image. The password is read back from the session so the
                // stored one stays as it was.
                userSession.StoreUserDetails(id, name, mobile, email, gender,
                        userSession.getSingleField("password"), image, true);
                Toast.makeText(getActivity(), "Profile updated", Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            } else {
                // Shows the server's text as it is, so whatever message the answer carries appears
                // in the toast.
                Toast.makeText(getActivity(), updateProfileModel.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
