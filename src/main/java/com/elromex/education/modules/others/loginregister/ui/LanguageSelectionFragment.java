/*
 * Lets the user pick the app language from a two-column grid, or skips the choice when the screen
 * is opened from the splash screen. The from argument decides the path. "splash", which is also
 * the default when the bundle lacks the key, hides the grid and goes straight to the login screen.
 * Any other value shows the grid. Picking a language sets the locale on the activity's resources
 * and saves the code in UserSession. It then navigates to login or to the dashboard, depending on
 * from.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.storage.UserSession;

import java.util.Locale;

public class LanguageSelectionFragment extends Fragment {

    /**
     * These arrays are parallel: the drawable at each index must belong to the language code at
     * the same index in myLangCodesList, because a tapped position picks its code from that list.
     */
    int[] myLangList = {R.drawable.ic_english, R.drawable.ic_telugu, R.drawable.ic_tamil, R.drawable.ic_kannada, R.drawable.ic_malayalam};
    String[] myLangCodesList = {"en", "te", "ta", "kn", "ml"};
    private RecyclerView rview_lang;
    private LanguageSelectionAdapter adapter;
    private ImageView iv_back;
    private LinearLayout ll_empty, ll_language;
    private String from;
    UserSession userSession;
    String lang;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_language_selection, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        userSession = new UserSession(getActivity());
        // getArguments() must not be null here, because fromBundle reads from the bundle directly.
        // The fragment has to be opened with an arguments bundle, though that bundle may lack the
        // from key.
        from = LanguageSelectionFragmentArgs.fromBundle(getArguments()).getFrom();
        lang = userSession.getSingleField("language");
        rview_lang = view.findViewById(R.id.rview_lang);
        iv_back = view.findViewById(R.id.iv_back);
        ll_empty = view.findViewById(R.id.ll_empty);
        ll_language = view.findViewById(R.id.ll_language);

        iv_back.setOnClickListener(v -> getActivity().onBackPressed());
        // equalsIgnoreCase means "Splash" or "SPLASH" also takes this path.
        if (from.equalsIgnoreCase("splash")) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_language.setVisibility(View.GONE);
            // Even with a zero delay, the navigation is posted as a later message on the main
            // thread. It therefore runs after onViewCreated and the current lifecycle step finish,
            // instead of navigating away in the middle of setup.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Navigation.findNavController(getView()).navigate(R.id.action_languageSelectionFragment_to_loginFragment);
                }
            }, 0);
        } else {
            ll_empty.setVisibility(View.GONE);
            ll_language.setVisibility(View.VISIBLE);
            // With two columns, the five languages fill three rows, and the last row holds one
            // item.
            rview_lang.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rview_lang.setItemAnimator(new DefaultItemAnimator());
            adapter = new LanguageSelectionAdapter(myLangList, myLangCodesList, getActivity());
            rview_lang.setAdapter(adapter);
            // The listener can be attached after setAdapter because the adapter reads it only when
            // an item is clicked.
            adapter.setOnItemClickListener(new LanguageSelectionAdapter.OnitemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // position indexes myLangCodesList directly; NO_POSITION (-1) is skipped above.
                    changeLanguage(myLangCodesList[position]);
                }
            });
        }
    }

    /**
     * Example: tapping position 1 passes "te" and builds Locale("te"). The current configuration
     * is copied so the activity's own Configuration object is not changed in place. The copy, with
     * the new locale, is then pushed into the base context's resources, so resources loaded after
     * this resolve for the chosen language.
     */
    private void changeLanguage(String selectedLan) {
        String languageToLoad = selectedLan;
        Locale locale = new Locale(languageToLoad);
        Configuration config = new Configuration(getActivity().getResources().getConfiguration());
        // Locale.setDefault changes the default for the whole process, so formatting that uses
        // Locale.getDefault() follows the choice too.
        Locale.setDefault(locale);
        config.setLocale(locale);
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
        // The code is saved after the resources are updated. The next screen then depends on from:
        // login when it is "splash", otherwise the dashboard.
        userSession.storeLanguage(languageToLoad);

        if (from.equalsIgnoreCase("splash")) {
            Navigation.findNavController(getView()).navigate(R.id.action_languageSelectionFragment_to_loginFragment);
        } else {
            Navigation.findNavController(getView()).navigate(R.id.action_languageSelectionFragment_to_navigation_dashboard);
        }
    }

    private void openDialogForChangeLanguage() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.change_language);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        final LinearLayout ll_english = (LinearLayout) dialog.findViewById(R.id.ll_english);
        final LinearLayout ll_telugu = (LinearLayout) dialog.findViewById(R.id.ll_telugu);
        final TextView submit_but = (TextView) dialog.findViewById(R.id.submit_but);
        final ImageView iv_cancel = (ImageView) dialog.findViewById(R.id.iv_cancel);
        final CheckBox cb_english = (CheckBox) dialog.findViewById(R.id.cb_english);
        final CheckBox cb_telugu = (CheckBox) dialog.findViewById(R.id.cb_telugu);
        final CheckBox cb_tamil = (CheckBox) dialog.findViewById(R.id.cb_tamil);
        iv_cancel.setVisibility(View.GONE);

        cb_english.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_english.setChecked(true);
                cb_telugu.setChecked(false);
                cb_tamil.setChecked(false);
            }
        });

        cb_telugu.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_english.setChecked(false);
                cb_tamil.setChecked(false);
                cb_telugu.setChecked(true);
            }
        });

        cb_tamil.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_english.setChecked(false);
                cb_tamil.setChecked(true);
                cb_telugu.setChecked(false);
            }
        });

        submit_but.setOnClickListener(view -> {
            if (cb_english.isChecked()) {
                dialog.dismiss();
                changeLanguage("en");
            } else if (cb_telugu.isChecked()) {
                dialog.dismiss();
                changeLanguage("te");
            } else if (cb_tamil.isChecked()) {
                dialog.dismiss();
                changeLanguage("ta");
            } else {
                Toast.makeText(getActivity(), R.string.select_language, Toast.LENGTH_SHORT).show();
            }
        });

        iv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The fragment object can outlive its view while it sits on the back stack. Detaching the
     * adapter and clearing the view fields keeps it from holding the destroyed views, and the next
     * onViewCreated rebuilds them.
     */
    @Override
    public void onDestroyView() {
        rview_lang.setAdapter(null);
        adapter = null;
        rview_lang = null;
        iv_back = null;
        ll_empty = null;
        ll_language = null;
        super.onDestroyView();
    }
}
