/*
 * Payment result screen that inflates its layout. Once the view exists, it reads the stored user
 * id from UserSession and obtains a SettingsViewModel.
 */
package com.elromex.education.modules.others.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elromex.education.R;
import com.elromex.education.modules.others.settings.view_model.SettingsViewModel;
import com.elromex.education.storage.UserSession;

public class PaymentResultFragmnet extends Fragment {

    private UserSession userSession;
    private String user_id;

    private SettingsViewModel settingsViewModel;
    public PaymentResultFragmnet() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_result_fragmnet, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        // Passing this scopes the view model to this fragment, so it is a separate instance from
        // the one PriceBreakUpDetails obtains for itself.
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
    }
}
