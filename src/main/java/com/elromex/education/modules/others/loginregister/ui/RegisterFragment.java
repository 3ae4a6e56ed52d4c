/*
 * Shows the registration form and, on tap, asks RegisterViewModel to register the entered details
 * with the mobile number from the navigation arguments. When the answer's status is true it stores
 * the returned user in UserSession and moves to the dashboard; otherwise it shows the answer's
 * message and lets the user try again.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.loginregister.view_model.RegisterViewModel;
import com.elromex.education.storage.UserSession;

/**
 * Signs up a new user for the mobile number the OTP screen verified. The course is chosen on the
 * home screen afterwards, so none is sent here.
 */
public class RegisterFragment extends Fragment {

    private EditText et_name, et_email, et_college, et_location;
    private ProgressBar progress_bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a MainActivity host has its bottom bar hidden; any other host is left alone.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        String mobile = RegisterFragmentArgs.fromBundle(getArguments()).getMobile();
        et_name = view.findViewById(R.id.et_name);
        et_email = view.findViewById(R.id.et_email);
        et_college = view.findViewById(R.id.et_college);
        et_location = view.findViewById(R.id.et_location);
        progress_bar = view.findViewById(R.id.progress_bar);
        TextView tv_register = view.findViewById(R.id.tv_register);

        tv_register.setOnClickListener(v -> {
            // Only the name is required; a name of just spaces trims to empty and is rejected,
            // while the other fields may be blank.
            if (et_name.getText().toString().trim().isEmpty()) {
                Toast.makeText(getActivity(), "Enter name", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before the call so repeated taps send no second request; it is enabled
            // again only on failure, so after success it stays off.
            tv_register.setClickable(false);
            progress_bar.setVisibility(View.VISIBLE);
            // Scoped to this fragment, so repeated taps get the same view model, though each tap
            // still observes what getRegistrationData returns anew.
            RegisterViewModel registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
            // Arguments go as college, trimmed name, email, empty text, location, mobile, "yes"
            // and empty text; only the name is trimmed.
            registerViewModel.getRegistrationData(et_college.getText().toString(), et_name.getText().toString().trim(),
                    et_email.getText().toString(), "", et_location.getText().toString(), mobile, "yes", "")
                    .observe(getViewLifecycleOwner(), registerResponseModel -> {
                        // Hidden for either outcome before the status is checked.
                        progress_bar.setVisibility(View.GONE);
                        if (registerResponseModel.isStatus()) {
                            // Stores the returned user's seven fields with true as the last
                            // argument; the response must be present whenever status is true.
                            new UserSession(getActivity()).StoreUserDetails(registerResponseModel.getResponse().getId(),
                                    registerResponseModel.getResponse().getName(), registerResponseModel.getResponse().getMobile(),
                                    registerResponseModel.getResponse().getEmail_id(), registerResponseModel.getResponse().getGender(),
                                    registerResponseModel.getResponse().getPassword(), registerResponseModel.getResponse().getImage(), true);
                            Navigation.findNavController(view).navigate(RegisterFragmentDirections.actionRegisterFragmentToNavigationDashboard());
                        } else {
                            tv_register.setClickable(true);
                            Toast.makeText(getActivity(), registerResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        });
    }
}
