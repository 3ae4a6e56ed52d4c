/*
 * Shows the questions of the current test series as a bottom sheet list, with tabs that jump the
 * list to blocks of 50 questions and buttons that hand submit, exit and close events to the
 * caller. The owner must call setViewModel and the four listener setters before the view is
 * created: onViewCreated passes the view model to the adapter and reads the series size for the
 * tabs, and each click calls its listener without a null check. Tapping a question reports its
 * position to the list listener and then dismisses the sheet.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.ui.adapter.CustomLinearLayoutManger;
import com.elromex.education.modules.core.testseries.ui.adapter.QuestionsListAdapter;
import com.elromex.education.modules.core.testseries.ui.listeners.DialogCloseListner;
import com.elromex.education.modules.core.testseries.ui.listeners.ExitClickListener;
import com.elromex.education.modules.core.testseries.ui.listeners.ListClickListener;
import com.elromex.education.modules.core.testseries.ui.listeners.SubmitClickListener;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;

public class QuestionsListFragment extends BottomSheetDialogFragment {
    /**
     * The class name, available as a tag when showing this sheet through a fragment manager.
     */
    public static final String TAG = QuestionsListFragment.class.getName();


    RecyclerView rview_questions_list;
    private TestSeriesViewModel viewModel;
    private ListClickListener listClickListener;
    private TextView submit_test;
    private TextView exit_test;
    private SubmitClickListener submitClickListener;
    private ExitClickListener exitClickListener;
    private DialogCloseListner dialogCloseListner;
    private TabLayout tab;
    ImageView iv_back;
    CustomLinearLayoutManger manager;

    public static QuestionsListFragment newInstance() {
        return new QuestionsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_series_questions_list, container, false);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rview_questions_list = view.findViewById(R.id.rview_questions_list);
        submit_test = view.findViewById(R.id.submit_test);
        exit_test = view.findViewById(R.id.exit_test);
        tab = view.findViewById(R.id.tab);
        iv_back = view.findViewById(R.id.iv_back);
        // Vertical and not reversed, so list position 0 is the first question at the top; tab
        // scrolling relies on this ordering.
        manager = new CustomLinearLayoutManger(getActivity(), RecyclerView.VERTICAL, false);

        manager.setPages(2);

        rview_questions_list.setLayoutManager(manager);
        // The adapter receives whatever viewModel holds now, so setViewModel has to have been
        // called before this sheet is shown.
        QuestionsListAdapter adapter = new QuestionsListAdapter(getActivity(), viewModel);
        rview_questions_list.setAdapter(adapter);

        // Both branches report the tapped position and then dismiss, so a tap on the review layout
        // and a tap anywhere else in an item behave the same way.
        adapter.setOnItemClickListener((itemView, position) -> {

            if (itemView.getId() == R.id.grand_test_review_lay_out) {
                listClickListener.onListItemClick(position);
                dismiss();
            }else {
                listClickListener.onListItemClick(position);
                dismiss();
            }

        });

        // Runs after the layout manager is set, because tab selection scrolls through that
        // manager.
        tabFunctionality();

        submit_test.setOnClickListener(v-> submitClickListener.onSubmitClick());

        exit_test.setOnClickListener(v -> exitClickListener.onExitClick());

        iv_back.setOnClickListener(v -> dialogCloseListner.onClose());

    }

    /**
     * Shared with the adapter and used for the tab count, so it must be set before the view is
     * created.
     */
    public void setViewModel(TestSeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnClickListener(ListClickListener listClickListener) {
        this.listClickListener = listClickListener;
    }

    public void setSubmitClickListener(SubmitClickListener listClickListener) {
        this.submitClickListener = listClickListener;
    }

    public void setOnExitClickListner(ExitClickListener listClickListener) {
        this.exitClickListener = listClickListener;
    }

    public void setOnDailogCloseListner(DialogCloseListner listClickListener) {
        this.dialogCloseListner = listClickListener;
    }

    // One tab per block of 50 questions; the last tab ends at the question count.
    private void tabFunctionality() {
        // Clears any tabs left in the layout before building the set for the current question
        // count.
        tab.removeAllTabs();

        // Ceiling of size / 50: for 120 questions, 120 / 50 = 2 and 120 % 50 = 20, so there are 3
        // tabs; for 100 questions there are exactly 2; for 0 questions there are none.
        int maxTabs = viewModel.getCurrentTestSeries().size() / 50;
        if ((viewModel.getCurrentTestSeries().size() % 50) > 0) {
            maxTabs += 1;
        }

        for (int i = 1; i <= maxTabs; i++) {
            if (i == maxTabs) {

                // The last tab ends at the real count rather than at i * 50: with 120 questions
                // the tabs read "1-50", "51-100" and "101-120".
                int start = ((i * 50) - 49);
                tab.addTab(tab.newTab().setText(String.valueOf(start) + "-" + String.valueOf((viewModel.getCurrentTestSeries().size()))));

            }else {
                int start = ((i * 50) - 49);
                int end = (i * 50);
                tab.addTab(tab.newTab().setText(String.valueOf(start) + "-" + String.valueOf(end)));
            }
        }

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab index times 50 is the zero-based list position of that block's first
                // question, so the third tab scrolls to position 100, shown 5 pixels below the top
                // edge.
                manager.scrollToPositionWithOffset(tab.getPosition()*50, 5);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


}
