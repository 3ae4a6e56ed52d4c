/*
 * Shows the questions of a finished quiz as a scrollable review list, with bookmarking and
 * filtering by answer status. onViewCreated reads the ids from the session and the navigation
 * arguments, builds the adapter around the static questionsBeans list, and observes the view
 * model's review data. Each successful load refills that list and rebuilds the tabs; each tab
 * covers 50 rows and scrolls the list to its first row. Taps on a row either toggle its bookmark
 * through the view model or open the question details screen. A dialog applies a status filter
 * through the adapter's Filter, and the tabs are rebuilt once the filter finishes.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.CustomLinearLayoutManger;
import com.elromex.education.modules.core.testseries.ui.adapter.GrandTestReviewAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;

public class TestSeriesReviewsListFragment extends Fragment {
    private TestSeriesViewModel viewModel;
    private UserSession userSession;
    private String user_id = "", course_id = "", category_id = "", quiz_id = "";
    private RecyclerView review_recyculerview;
    private LinearLayout ll_subject, ll_filetr;
    private EditText et_search;
    private ImageView iv_filter,imageView,search_img;
/**
 * Static, so every instance of this fragment shares one list and it outlives the view; the adapter
 * receives this list object when it is built, and the load observer clears and refills it in place
 * rather than replacing it.
 */
public static    ArrayList<ReviewResponseModel.QuestionsBean> questionsBeans = new ArrayList<>();
    private LottieAnimationView progress_bar;
    /**
     * Position of the row whose bookmark was tapped last; it stays -1 until the first tap.
     */
    int adap_pos = -1;
    private Dialog dialog;
    private TextView ctvb_all, ctvb_correct, ctvb_wrong, ctvb_skip, ctvb_guessed, tv_filter;
    /**
     * filter_string is the label last chosen in the filter dialog and is shown in tv_filter when
     * the view is set up; q_status holds the status sent to the adapter filter.
     */
    private String q_status="",refresh="false",filter_string="All";
    private GrandTestReviewAdapter grandTestReviewAdapter;
    private CustomLinearLayoutManger linearLayoutManager;
    private TabLayout tab;
    private ViewPager viewPager;
    private String bookmark_type;
    public  ReviewResponseModel responseModel;

    /**
     * Cached so that onCreateView inflates the layout only once per fragment instance; later
     * calls, such as on returning from the details screen, return the same hierarchy while
     * onViewCreated still runs again.
     */
    private View view = null;
    private  LiveData<ReviewResponseModel> reviewResponseModelLiveData;  private NestedScrollView ll_nested;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_test_series_reviews_list, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);




        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        // When a key is absent from the arguments, fromBundle supplies "-1" for the quiz and
        // category ids and "no" for the bookmark type.
        quiz_id = TestSeriesReviewsListFragmentArgs.fromBundle(getArguments()).getQuizId();
        category_id  =TestSeriesReviewsListFragmentArgs.fromBundle(getArguments()).getCategoryID();
        bookmark_type  =TestSeriesReviewsListFragmentArgs.fromBundle(getArguments()).getBookmarkType();

        imageView = (ImageView) view.findViewById(R.id.back_arrow);
        review_recyculerview = (RecyclerView) view.findViewById(R.id.review_recyculerview);
        ll_subject = (LinearLayout) view.findViewById(R.id.ll_subject);
        et_search = (EditText) view.findViewById(R.id.et_search);
        search_img = (ImageView) view.findViewById(R.id.search_img);
        iv_filter = (ImageView) view.findViewById(R.id.iv_filter);
        tab = (TabLayout) view.findViewById(R.id.tab);
        tv_filter = (TextView) view.findViewById(R.id.tv_filter);
        ll_filetr = (LinearLayout) view.findViewById(R.id.ll_filetr);
        progress_bar = (LottieAnimationView) view.findViewById(R.id.progress_bar);
        ll_nested = (NestedScrollView) view.findViewById(R.id.ll_nested);

        tv_filter.setText(filter_string);

        imageView.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });


        // Kept in a field because the tab listener scrolls the list through it.
        linearLayoutManager = new CustomLinearLayoutManger(getActivity());
        review_recyculerview.setLayoutManager(linearLayoutManager);
        review_recyculerview.setHasFixedSize(true);
      grandTestReviewAdapter = new GrandTestReviewAdapter(getActivity(), questionsBeans,quiz_id,category_id);
        review_recyculerview.setAdapter(grandTestReviewAdapter);
        // A bookmark type of "yes" (any case) means only bookmarked questions are listed, so the
        // status filter row is hidden and the label reads BOOKMARKED.
        if(bookmark_type.equalsIgnoreCase("yes")){
            ll_filetr.setVisibility(View.GONE);
            tv_filter.setText("BOOKMARKED");
        }else {
            ll_filetr.setVisibility(View.VISIBLE);
        }


        // The listener gets the tapped child view, the row position and the list the adapter is
        // showing at that moment.
        grandTestReviewAdapter.setOnItemClickListener((view1, position, questionsBeanslist) -> {
            if (view1.getId() == R.id.ll_bookmark) {
                // The bookmark calls read adap_pos when the request is sent, so each response
                // updates the row that was tapped for it.
                adap_pos = position;
                ReviewResponseModel.QuestionsBean ss = questionsBeans.get(position);
                // A non-null bookmark id marks the question as already bookmarked, so the tap
                // removes the bookmark; a null id adds one.
                if (questionsBeans.get(position).getBookmark_id() != null) {

                    callUnBookamrkWS(ss.getId(),ss.getQuestion_order_id());
                } else {
                    callBookMarkWS(ss.getId(),ss.getQuestion_order_id());
                }

            } else if(view1.getId() == R.id.grand_test_review_lay_out ||view1.getId() == R.id.tv_question_html||view1.getId() == R.id.tv_question ) {

                // From here questionsBeans refers to the adapter's list, so the details screen and
                // later bookmark and tab code index the same rows the user saw. The rows are
                // wrapped in a new model with status true and "Success", and the view model's
                // cache is cleared before the screen is left.
                refresh = "true";
                questionsBeans = questionsBeanslist;
                responseModel = new ReviewResponseModel(true,"Success",questionsBeanslist);
                responseModel.setQuestions(questionsBeans);
                viewModel.clearCache();
                TestSeriesReviewsListFragmentDirections.ActionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment action =
                        TestSeriesReviewsListFragmentDirections.actionTestSeriesReviewsListFragmentToTestSeriesQuestionDetailsFragment(responseModel);
            action.setCategoryID(category_id);
            action.setQuizId(quiz_id);
            action.setSelectedPosition(position);
            action.setQuestionID(questionsBeans.get(position).getId());
                Navigation.findNavController(view1).navigate(action);
            }


        });

        // Scoped to the fragment rather than its view, so the same view model instance is returned
        // when the view is created again.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

         // Observed with the view's lifecycle owner, so delivery stops when the view is destroyed.
         // Only a response with status true refills the rows, resets the label to All (or
         // BOOKMARKED) and hides the progress animation; any other response leaves the animation
         // showing.
         reviewResponseModelLiveData = viewModel.getTestReviewData(user_id, category_id, course_id, quiz_id,bookmark_type);
         reviewResponseModelLiveData.observe(getViewLifecycleOwner(), reviewResponseModel->{
                  if(reviewResponseModel.isStatus()){
                      questionsBeans.clear();
                      responseModel = reviewResponseModel;
                      questionsBeans.addAll(reviewResponseModel.getQuestions());
                      grandTestReviewAdapter.notifyDataSetChanged();
                      if(bookmark_type.equalsIgnoreCase("yes")){
                          ll_filetr.setVisibility(View.GONE);
                          tv_filter.setText("BOOKMARKED");
                      }else {
                          ll_filetr.setVisibility(View.VISIBLE);
                          tv_filter.setText(R.string.all);
                      }
                      tabFunctionality();
                      progress_bar.setVisibility(View.GONE);
                  }

         });



        iv_filter.setOnClickListener(v -> opendailogForFilter());



    }



    /**
     * Rebuilds one tab per 50 rows, with the last tab ending at the real size. For 120 rows: 120 /
     * 50 = 2 and 120 % 50 = 20, so there are 3 tabs, labelled 1-50, 51-100 and 101-120. For 100
     * rows there are two tabs, and for an empty list there are none.
     */
    public void tabFunctionality() {
        tab.removeAllTabs();
        int size = questionsBeans.size();
        int page_size = (size / 50);
        int asd = (size % 50);
        if (asd > 0) {

            page_size = page_size + 1;
        }


        for (int i = 1; i <= page_size; i++) {
            if (i == page_size) {
                tab.addTab(tab.newTab().setText(((i * 50) - 49) + "-" + questionsBeans.size()));
            } else {
                tab.addTab(tab.newTab().setText(((i * 50) - 49) + "-" + (i * 50)));
            }
        }
        // Earlier listeners are removed, so only one listener performs the scroll.
        tab.clearOnTabSelectedListeners();
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tab_position = tab.getPosition();
                // Tab index 2 scrolls to row 100 and places it 5 pixels below the top edge of the
                // list.
                int asd = (tab_position * 50);
                linearLayoutManager.scrollToPositionWithOffset(asd, 5);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    private void callBookMarkWS(String id, String question_order_id) {
         // The position is copied when the request is made, so a tap on another row before the
         // response arrives does not change which row is updated.
         final int pos = adap_pos;
         viewModel.submitBookMark(user_id, category_id, course_id, quiz_id, id,question_order_id)
                .observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
                    if (bookMarkResponseModel.isStatus()) {
                        // Any non-null value counts as bookmarked for the tap handler, so the next
                        // tap on this row takes the unbookmark path.
                        questionsBeans.get(pos).setBookmark_id("yes");
                        grandTestReviewAdapter.notifyItemChanged(pos);
                        Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void callUnBookamrkWS(String id, String question_order_id) {
         final int pos = adap_pos;
         viewModel.submitunBook(user_id, category_id, course_id, quiz_id, id,question_order_id)
                .observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
                    if (bookMarkResponseModel.isStatus()) {
                        // Clearing the id makes the next tap on this row take the bookmark path.
                        questionsBeans.get(pos).setBookmark_id(null);

                        grandTestReviewAdapter.notifyItemChanged(pos);
                        Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * A new dialog is built on each call and stored in the field, so onDestroyView can dismiss
     * whichever one is open.
     */
    private void opendailogForFilter() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_filter);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        LinearLayout ll_all = (LinearLayout) dialog.findViewById(R.id.ll_all);
        LinearLayout ll_correct= (LinearLayout) dialog.findViewById(R.id.ll_correct);
        LinearLayout ll_wrong= (LinearLayout) dialog.findViewById(R.id.ll_wrong);
        LinearLayout ll_skipped = (LinearLayout) dialog.findViewById(R.id.ll_skipped);
        LinearLayout ll_guessed_wrong = (LinearLayout) dialog.findViewById(R.id.ll_guessed_wrong);
        LinearLayout ll_guessed_correct = (LinearLayout) dialog.findViewById(R.id.ll_guessed_correct);



        // Choosing All leaves q_status at its previous value and passes "all" straight to
        // fillerWithSatus.
        ll_all.setOnClickListener(v -> {
            filter_string="All";
            dialog.dismiss();
            fillerWithSatus("all");
            tv_filter.setText(R.string.all);

        });

        ll_correct.setOnClickListener(v -> {
            filter_string = "Correct";
            dialog.dismiss();
            q_status = "correct";

            tv_filter.setText(R.string.correct);
            fillerWithSatus(q_status);


        });
        ll_guessed_wrong.setOnClickListener(v -> {
            filter_string = "Guessed Wrong";
            dialog.dismiss();
            q_status = "guessed_wrong";
            tv_filter.setText(filter_string);
            fillerWithSatus(q_status);

        });
        ll_guessed_correct.setOnClickListener(v -> {
            filter_string = "Guessed Correct";
            dialog.dismiss();
            q_status = "guessed_correct";
            tv_filter.setText(filter_string);
            fillerWithSatus(q_status);

        });
        ll_skipped.setOnClickListener(v -> {
            filter_string = "Skipped";
            q_status = "skipped";
            dialog.dismiss();
            tv_filter.setText(R.string.skipped);
            fillerWithSatus(q_status);
        });


        ll_wrong.setOnClickListener(v -> {
            filter_string = "Wrong";
            q_status = "wrong";
            dialog.dismiss();
            tv_filter.setText(R.string.wrong);
            fillerWithSatus(q_status);
        });

        dialog.show();
    }


    /**
     * "all" (any case) maps to an empty filter constraint. Any other value is passed to the
     * adapter filter as is. Tabs are rebuilt once each filter has published its rows.
     */
    private void fillerWithSatus(String q_status) {
        if (q_status.equalsIgnoreCase("all")) {
            grandTestReviewAdapter.getFilter().filter("", count -> tabFunctionality());
            // Filter.filter runs on a worker thread, so this notify happens before the filtered
            // rows are published; the tabs are rebuilt in the completion callback instead, once
            // the new count is known.
            grandTestReviewAdapter.notifyDataSetChanged();
        } else {
            grandTestReviewAdapter.getFilter().filter(q_status, count -> tabFunctionality());
            grandTestReviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any open filter dialog along with the view, so it does not stay on screen
        // after the view is gone.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
