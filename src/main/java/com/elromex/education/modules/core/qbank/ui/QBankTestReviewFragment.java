/*
 * Shows the question-bank questions of one topic for review, with bookmark and unbookmark on each
 * row, an answer-status filter and tabs that jump through the list in blocks of fifty.
 * onViewCreated reads the navigation arguments and the session user and course, then binds
 * QBankTestReviewAdapter to beanList. It then asks QbankViewModel for the reviews, and each
 * successful reply refills beanList and rebuilds the tabs. A row tap either sends a bookmark
 * request whose reply flips that row's bookmark id, or wraps the list in a
 * QBankReviewsResponseModel and navigates to the question details screen. The filter dialog passes
 * a status to the adapter's filter, whose completion rebuilds the tabs.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.QBankTestReviewAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;

public class QBankTestReviewFragment extends Fragment {

    private QbankViewModel viewModel;
    private QBankTestReviewAdapter adapter;
    private TabLayout tab;
    /**
     * Rows shown by the adapter, and the list that bookmark replies and tab counts read. Being
     * static, it is shared by every instance of this fragment and outlives any one view.
     * onViewCreated replaces it with a fresh list before the adapter is built.
     */
    public static ArrayList<QBankReviewsResponseModel.QuestionsBean> beanList = new ArrayList<>();
    /**
     * All six go out with the review request, and all but bookmark also go with each bookmark and
     * unbookmark call. chapter_id is filled from the topic_id argument.
     */
    private String subject_id, chapter_id, qbank_topic_id, bookmark, user_id, course_id;
    private RecyclerView rview_reviews;
    private LinearLayoutManager mLayoutManager;
    private ImageView iv_filter, back_arrow;
    private TextView tv_filter;
    private String filter_string = "All";
    private Dialog dialog;
    private String q_status = "";
    private int selected_position;
    private UserSession userSession;
    private LinearLayout ll_fliter;
    /**
     * Built on each row tap to carry the current list to the details screen. The observer lambda
     * in onViewCreated uses the same name for its reply, which hides this field inside that
     * lambda.
     */
    private QBankReviewsResponseModel qBankReviewsResponseModel;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_q_bank_test_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An absent argument takes the default from QBankTestReviewFragmentArgs: "-1" for the
        // three ids and "no" for bookmark.
        subject_id = QBankTestReviewFragmentArgs.fromBundle(getArguments()).getSubId();
        chapter_id = QBankTestReviewFragmentArgs.fromBundle(getArguments()).getTopicId();
        qbank_topic_id = QBankTestReviewFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        bookmark = QBankTestReviewFragmentArgs.fromBundle(getArguments()).getBookmark();

        // The session fields "id" and "selecexamid" are read once per view and then reused
        // unchanged by every request below.
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        rview_reviews = view.findViewById(R.id.rview_reviews);
        iv_filter = view.findViewById(R.id.iv_filter);
        tv_filter = view.findViewById(R.id.tv_filter);
        back_arrow = view.findViewById(R.id.back_arrow);
        ll_fliter = view.findViewById(R.id.ll_fliter);

        tab = view.findViewById(R.id.tab);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rview_reviews.setLayoutManager(mLayoutManager);
        // The adapter is constructed with this list. Later refills clear it and add to it in place
        // instead of assigning a new list.
        beanList = new ArrayList<>();
        adapter = new QBankTestReviewAdapter(getActivity(), beanList);
        rview_reviews.setAdapter(adapter);

        iv_filter.setOnClickListener(view1 -> {
            opendailogForFilter();
        });

        back_arrow.setOnClickListener(view12 -> {
            getActivity().onBackPressed();
        });

        // Compared case-insensitively, so "YES" also selects bookmark mode. Any other value,
        // including the default "no", shows the filter row.
        if (bookmark.equalsIgnoreCase("yes")) {
            ll_fliter.setVisibility(View.GONE);
            tv_filter.setText("BOOKMARKED");
        } else {
            ll_fliter.setVisibility(View.VISIBLE);
        }


        adapter.setOnItemClickListener(new QBankTestReviewAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position, ArrayList<QBankReviewsResponseModel.QuestionsBean> beanArrayList) {
                // Each bookmark call reads selected_position when it is made, so its reply
                // updates the row that was tapped for it.
                selected_position = position;
                switch (view.getId()) {
                    case R.id.ll_bookmark:
                        // A non-null bookmark id means the question is already bookmarked, so the
                        // tap removes it. The reply handlers set the id to "yes" or to null, which
                        // keeps this check in step with the server's answer.
                        if (beanList.get(position).getBookmark_id() != null) {
                            callUnBookamrkWS(beanList.get(position).getQuestion_unique_id(), beanList.get(position).getQuestion_order_id());
                        } else {
                            callBookMarkWS(beanList.get(position).getQuestion_unique_id(), beanList.get(position).getQuestion_order_id());
                        }
                        break;

                    case R.id.tv_question_html:
                    case R.id.tv_question:
                    case R.id.test_review_lay_out:
                        // beanList now refers to the list handed in by the adapter callback. That
                        // list is what the details screen receives, and position indexes into it.
                        beanList = beanArrayList;
                        qBankReviewsResponseModel = new QBankReviewsResponseModel(true, "success", beanArrayList);
                        qBankReviewsResponseModel.setQuestions(beanList);
                        QBankTestReviewFragmentDirections.ActionQBankTestReviewFragmentToQBankQuestionDetailsFragment fragmentToQBankQuestionDetailsFragment = QBankTestReviewFragmentDirections.actionQBankTestReviewFragmentToQBankQuestionDetailsFragment(qBankReviewsResponseModel);
                        // The tapped question's id, its position and the topic id travel as extra
                        // navigation arguments alongside the wrapped list.
                        fragmentToQBankQuestionDetailsFragment.setQuestionId(beanList.get(position).getId());
                        fragmentToQBankQuestionDetailsFragment.setSelectedPosition(position);
                        fragmentToQBankQuestionDetailsFragment.setQbankTopicId(qbank_topic_id);

                        Navigation.findNavController(view).navigate(fragmentToQBankQuestionDetailsFragment);

                        break;
                }
            }
        });


        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        // Observed with the view's lifecycle owner, so replies stop arriving once the view is
        // destroyed. A reply whose status is false leaves the list, label and tabs as they were.
        viewModel.getQBankReviews(user_id, qbank_topic_id, course_id, chapter_id, subject_id, bookmark).observe(getViewLifecycleOwner(), qBankReviewsResponseModel -> {
            if (qBankReviewsResponseModel.isStatus()) {
                beanList.clear();
                beanList.addAll(qBankReviewsResponseModel.getQuestions());
                adapter.notifyDataSetChanged();

                if (bookmark.equalsIgnoreCase("yes")) {
                    ll_fliter.setVisibility(View.GONE);
                    // After every successful reply the label is reset here, so a filter chosen
                    // earlier no longer shows as selected in the label.
                    tv_filter.setText("BOOKMARKED");
                } else {
                    ll_fliter.setVisibility(View.VISIBLE);
                    tv_filter.setText(R.string.all);
                }
                // Tabs are sized from beanList, so they are rebuilt only after the refill above.
                tabFunctionality();
            }
        });
    }

    // One tab per block of 50 questions; selecting a tab scrolls to the start of its block
    @SuppressLint("SetTextI18n")
    private void tabFunctionality() {
        // This runs after every reply and every filter, so the old tabs and listeners are cleared
        // first. Without this, tabs and scroll listeners would pile up.
        tab.removeAllTabs();
        tab.clearOnTabSelectedListeners();
        // Takes the ceiling of size / 50. For 120 rows, 120 / 50 = 2 with remainder 20, giving 3
        // tabs labelled "1-50", "51-100" and "101-120". For exactly 100 rows there are two tabs,
        // and an empty list yields none.
        int tab_cuont = beanList.size() / 50;
        if (beanList.size() % 50 > 0) {
            tab_cuont = tab_cuont + 1;
        }
        for (int i = 1; i <= tab_cuont; i++) {
            if (i == tab_cuont) {
                tab.addTab(tab.newTab().setText((i * 50) - 49 + "-" + beanList.size()));
            } else {
                tab.addTab(tab.newTab().setText((i * 50) - 49 + "-" + (i * 50)));
            }
        }
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab1) {
                // Tab index 2 scrolls row 100 to 5 pixels below the top edge of the list.
                mLayoutManager.scrollToPositionWithOffset(tab1.getPosition() * 50, 5);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void callBookMarkWS(String question_unique_id, String question_order_id) {
        final int position = selected_position;
        viewModel.submitBookMark(user_id, chapter_id, course_id, qbank_topic_id, subject_id, question_order_id, question_unique_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            // Only a successful reply marks the row, setting its bookmark id to "yes" so the next
            // tap on it takes the unbookmark path. A failed reply changes nothing and shows no
            // message.
            if (bookMarkResponseModel.isStatus()) {
                beanList.get(position).setBookmark_id("yes");
                adapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void callUnBookamrkWS(String question_unique_id, String question_order_id) {
        final int position = selected_position;
        viewModel.unBookMark(user_id, chapter_id, course_id, qbank_topic_id, subject_id, question_order_id, question_unique_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus()) {
                // Clearing the id to null is what routes the next tap on this row back to a
                // bookmark request.
                beanList.get(position).setBookmark_id(null);
                adapter.notifyItemChanged(position);
                Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void opendailogForFilter() {
        // A new dialog is built on every filter tap. It is kept in the field so the option
        // listeners can dismiss it.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_filter);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        LinearLayout ll_all = dialog.findViewById(R.id.ll_all);
        LinearLayout ll_correct = dialog.findViewById(R.id.ll_correct);
        LinearLayout ll_wrong = dialog.findViewById(R.id.ll_wrong);
        LinearLayout ll_skipped = dialog.findViewById(R.id.ll_skipped);
        LinearLayout ll_guessed_wrong = dialog.findViewById(R.id.ll_guessed_wrong);
        LinearLayout ll_guessed_correct = dialog.findViewById(R.id.ll_guessed_correct);

        View view_guess = dialog.findViewById(R.id.view_guess);
        View view_skipped = dialog.findViewById(R.id.view_skipped);

        // Only All, Correct and Wrong stay visible; the skipped and guessed options and
        // view_skipped and view_guess are hidden. So listeners are set on those three options
        // only.
        ll_skipped.setVisibility(View.GONE);
        ll_guessed_wrong.setVisibility(View.GONE);
        ll_guessed_correct.setVisibility(View.GONE);
        view_skipped.setVisibility(View.GONE);
        view_guess.setVisibility(View.GONE);

        // Each option dismisses the dialog, sets the label and filters. All passes the literal
        // "all" and leaves q_status alone, so q_status keeps the last non-All choice.
        ll_all.setOnClickListener(view1 -> {
            filter_string = "All";
            dialog.dismiss();
            tv_filter.setText(R.string.all);

            fillerWithSatus("all");
        });

        ll_correct.setOnClickListener(view12 -> {
            filter_string = "Correct";
            dialog.dismiss();
            q_status = "correct";
            tv_filter.setText(R.string.correct);
            fillerWithSatus(q_status);

        });

        ll_wrong.setOnClickListener(view1 -> {
            filter_string = "Wrong";
            q_status = "wrong";
            dialog.dismiss();
            tv_filter.setText(R.string.wrong);
            fillerWithSatus(q_status);

        });

        dialog.show();
    }

    /**
     * Both branches hand the status string to the adapter's filter. "all" is matched
     * case-insensitively before being passed on. Tabs are then rebuilt from beanList's size once
     * the adapter has published the filtered rows into it.
     */
    private void fillerWithSatus(String q_status) {
        if (q_status.equalsIgnoreCase("all")) {
            adapter.getFilter().filter("all", count -> tabFunctionality());
            // The filter runs off the UI thread and publishes its results later. This refresh
            // therefore fires before the filtered rows arrive, which is why the tab rebuild sits
            // in the completion callback.
            adapter.notifyDataSetChanged();
        } else {
            adapter.getFilter().filter(q_status, count -> tabFunctionality());
            adapter.notifyDataSetChanged();
        }
    }
}
