package com.elromex.education.base;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Shared behaviour of the app's top-level screens.
 */
public class BaseFragment extends Fragment {

    /**
     * Back on this screen closes the app instead of returning to the screen below it. The
     * callback lives as long as the view.
     */
    public void handlingBackButtonForExitingApp() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
}
