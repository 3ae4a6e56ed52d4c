/*
 * Fills the shared plain-text layout with the terms title and text, hides MainActivity's bottom
 * bar while this screen is shown, and makes the back arrow act as the system back button.
 */
package com.elromex.education.modules.others.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elromex.education.MainActivity;
import com.elromex.education.R;

/**
 * The terms screen the drawer opens: the terms as plain text.
 */
public class TermsAndConditionsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_plain_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only MainActivity has the bottom bar, so under any other host the hiding step is skipped
        // rather than failing the cast.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.terms_title);
        ((TextView) view.findViewById(R.id.tv_text)).setText(R.string.terms_text);
        view.findViewById(R.id.back_arrow).setOnClickListener(v -> getActivity().onBackPressed());
    }
}
