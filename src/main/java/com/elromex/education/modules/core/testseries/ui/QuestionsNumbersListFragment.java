/*
 * Shows the current test's questions as a bottom-sheet grid of numbers, five per row, with tabs
 * that each cover a block of 50 questions. The host must call setViewModel before the view is
 * created, because onViewCreated hands the view model to the adapter and tabFunctionality reads
 * the question count from it. Taps are passed out through four listener interfaces that the host
 * sets, and a number tap also dismisses the sheet. Selecting a tab scrolls the grid, and scrolling
 * the grid selects the matching tab.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.ui.adapter.TotalQuestionsAttempAdapter;
import com.elromex.education.modules.core.testseries.ui.listeners.DialogCloseListner;
import com.elromex.education.modules.core.testseries.ui.listeners.ExitClickListener;
import com.elromex.education.modules.core.testseries.ui.listeners.ListClickListener;
import com.elromex.education.modules.core.testseries.ui.listeners.SubmitClickListener;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;

public class QuestionsNumbersListFragment extends BottomSheetDialogFragment {

    public static final String TAG = QuestionsNumbersListFragment.class.getName();

    //Listeners
    private ListClickListener listClickListener;
    private DialogCloseListner dialogCloseListner;
    private SubmitClickListener submitClickListener;
    private ExitClickListener exitClickListener;

    /**
     * Supplies the question list; this class never obtains one itself, so it has to arrive through
     * setViewModel.
     */
    private TestSeriesViewModel viewModel;
    RecyclerView rview_questions_list;
    private TextView submit_test;
    private TextView exit_test;
    private ImageView iv_close;
    private ImageView iv_back;
    private TabLayout tab;
    GridLayoutManager gridLayoutManager;


    public static QuestionsNumbersListFragment newInstance() {
        return new QuestionsNumbersListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_series_questions_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rview_questions_list = view.findViewById(R.id.rview_questions_list);
        submit_test = view.findViewById(R.id.submit_test);
        exit_test = view.findViewById(R.id.exit_test);
        iv_close = view.findViewById(R.id.iv_close);
        iv_back = view.findViewById(R.id.iv_back);
        tab = view.findViewById(R.id.tab);

        // Five columns; because 50 is a multiple of 5, every block of 50 starts on a new row,
        // which the tab scrolling below relies on.
        gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        TotalQuestionsAttempAdapter adapter = new TotalQuestionsAttempAdapter(getActivity(), viewModel);
        rview_questions_list.setLayoutManager(gridLayoutManager);
        rview_questions_list.setAdapter(adapter);

        // The adapter reports the grid position, which the listener receives unchanged before the
        // sheet closes.
        adapter.setOnItemClickListener((itemView, position) -> {
            listClickListener.onListItemClick(position);
            dismiss();
        });

        submit_test.setOnClickListener(v -> {
            submitClickListener.onSubmitClick();
        });

        exit_test.setOnClickListener(v -> {
            exitClickListener.onExitClick();
        });


        // Back only notifies the host; the sheet stays open unless the host closes it.
        iv_back.setOnClickListener(v -> {
            dialogCloseListner.onClose();
        });

        tabFunctionality();

    }

    public void setViewModel(TestSeriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnClickListener(ListClickListener listClickListener){
        this.listClickListener = listClickListener;
    }

    public void setOnDailogCloseListner(DialogCloseListner listClickListener){
        this.dialogCloseListner = listClickListener;
    }

    public void setSubmitClickListener(SubmitClickListener listClickListener){
        this.submitClickListener = listClickListener;
    }

    public void setOnExitClickListner(ExitClickListener listClickListener){
        this.exitClickListener = listClickListener;
    }


    // One tab per block of 50 questions; the grid and the tabs follow each other.
    private void tabFunctionality() {
        // Clears existing tabs so a repeated call does not append a second set.
        tab.removeAllTabs();
        // Rounds up: 123 questions give 2 full blocks plus a remainder of 23, so 3 tabs labelled
        // 1-50, 51-100 and 101-123. With 100 questions there are 2 tabs and the last label is
        // 51-100; with no questions no tab is added.
        int tabCount = viewModel.getCurrentTestSeries().size() / 50;
        if (viewModel.getCurrentTestSeries().size() % 50 > 0) {
            tabCount = tabCount + 1;
        }
        for (int i = 1; i <= tabCount; i++) {
            // The last tab ends at the real question count instead of i*50, so a partial block is
            // not overstated.
            if (i == tabCount) {
                tab.addTab(tab.newTab().setText((i * 50) - 49 + "-" + (viewModel.getCurrentTestSeries().size())));
            } else {

                tab.addTab(tab.newTab().setText((i * 50) - 49 + "-" + (i * 50)));
            }
        }


        rview_questions_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 when no item is fully visible; in Java -1 % 50 is -1, so neither
                // branch below runs.
                int position = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                Log.d("Item_Postion", "" + position);
                // Only the first or last item of a block switches tabs: position 100 gives
                // remainder 0 and block 2, position 149 gives remainder 49 and block 2, and any
                // other position leaves the tab as it is.
                int tab_pos = position % 50;
                int jj = position / 50;

                if (tab_pos == 0) {
                    // Selecting a different tab also fires onTabSelected below, which scrolls the
                    // grid to that block's first item.
                    tab.getTabAt(jj).select();
                    gridLayoutManager.scrollToPosition(position);

                } else if (tab_pos == 49) {

                    tab.getTabAt(jj).select();
                    gridLayoutManager.scrollToPosition(position);

                }
            }
        });

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 2 scrolls so that question index 100 sits 5 pixels below the top of the
                // grid.
                gridLayoutManager.scrollToPositionWithOffset(tab.getPosition() * 50, 5);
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
