/*
 * Shows the bookmark category screen with two choices, question bank and test series. Each choice
 * navigates to the topics list with a type argument of "qbank" or "test". onViewCreated hides
 * MainActivity's bottom bar, looks up the views and wires their clicks; onDestroyView drops the
 * view references.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.elromex.education.MainActivity;
import com.elromex.education.R;

public class BookMarkedCategoryFragment extends Fragment {

    private LinearLayout ll_qbank, ll_test_series;
    private ImageView back_arrow;
    
    public BookMarkedCategoryFragment() {
        // Required empty public constructor
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_book_marked_category, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof guard lets the fragment sit in another activity without a
        // ClassCastException; in that case the bottom bar is left as it is.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        ll_qbank = view.findViewById(R.id.ll_qbank);
        back_arrow = view.findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(view12 -> {
            // Back goes through the activity's back handling rather than popping the NavController
            // directly.
            getActivity().onBackPressed();
        });
        ll_test_series = view.findViewById(R.id.ll_test_series);
        // Both rows use the same navigation action and differ only in the type string: "qbank"
        // here and "test" below.
        ll_qbank.setOnClickListener(view1 -> {
            BookMarkedCategoryFragmentDirections.ActionBookMarkedCategoryToTopicsListFragment navigation =
                    BookMarkedCategoryFragmentDirections.actionBookMarkedCategoryToTopicsListFragment();
            navigation.setType("qbank");
            // The NavController is resolved from the root view passed to onViewCreated, which the
            // lambda captures.
            Navigation.findNavController(view).navigate(navigation);
        });
        ll_test_series.setOnClickListener(view2 -> {
            BookMarkedCategoryFragmentDirections.ActionBookMarkedCategoryToTopicsListFragment navigation =
                    BookMarkedCategoryFragmentDirections.actionBookMarkedCategoryToTopicsListFragment();
            navigation.setType("test");
            Navigation.findNavController(view).navigate(navigation);
        });
    }
    
    @Override
    public void onDestroyView() {
        // Cleared because a fragment on the back stack can outlive its view, and these fields
        // would otherwise keep destroyed views reachable.
        ll_qbank = null;
        back_arrow = null;
        ll_test_series = null;
        super.onDestroyView();
    }
}
