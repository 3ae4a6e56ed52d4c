/*
 * Shows the reviewed questions of a custom question-bank exam, or only the bookmarked ones when
 * the "bookmark" argument is "yes". The exam id and bookmark flag come from the navigation
 * arguments, and the user id comes from UserSession; all three go to the view model. Each reply to
 * the observed review request replaces the contents of beanList, which backs the adapter. A tap on
 * a row either opens the details screen with the whole list and the tapped position, or sends a
 * bookmark request and updates that row when the reply's message matches. The filter dialog sends
 * "all", "correct" or "wrong" to the adapter's filter, and back presses pop to a destination
 * chosen by the session's "make_paper" field.
 */
package com.elromex.education.modules.core.qbank.ui;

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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.CustomQBankTestReviewAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;

public class CustomQbankReviewListFragment extends Fragment {

    private CustomQBankReviewsResponseModel CustomQBankReviewsResponseModel;
    /**
     * Public and static, so it outlives any one fragment instance. onViewCreated replaces it with
     * a fresh list and hands that list to the adapter, so the observer's clear/addAll change what
     * the adapter shows.
     */
    public static ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> beanList = new ArrayList<>();
    private RecyclerView rview_reviews;
    private CustomQBankTestReviewAdapter adapter;
    private String exam_id;
    private TabLayout tab;
    private QbankViewModel viewModel;
    private String user_id;
    private UserSession userSession;
    private String bookmark, course_id;
    private ImageView iv_filter, back_arrow;
    private TextView tv_filter;
    private LinearLayout ll_fliter, ll_back;
    private int selected_position;
    /**
     * These hold the last choice made in the filter dialog; the dialog's "All" choice sets
     * filter_string but leaves q_status at its earlier value.
     */
    private String q_status = "", filter_string = "All";
    private LinearLayoutManager mLayoutManager;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_qbank_review_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Registered in onViewCreated because the callback is tied to getViewLifecycleOwner(),
        // which exists only once the view has been created.
        handlingBackButtonForExitingApp();



        // Hides the host's bottom bar, but only when the host is MainActivity.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).visibilityOfBottom(false);
            }
        }




        // Absent arguments become "-1". In that case bookmark is not "yes", so the screen shows
        // the filter controls and asks for the non-bookmarked list.
        exam_id = CustomQbankReviewListFragmentArgs.fromBundle(getArguments()).getExamID();
        bookmark = CustomQbankReviewListFragmentArgs.fromBundle(getArguments()).getBookmark();

        /* initializing UserSession*/
        userSession = new UserSession(getActivity());

        user_id = userSession.getSingleField("id");

        course_id = userSession.getSingleField("selecexamid");


        rview_reviews = view.findViewById(R.id.rview_reviews);
        iv_filter = view.findViewById(R.id.iv_filter);
        tv_filter = view.findViewById(R.id.tv_filter);
        back_arrow = view.findViewById(R.id.back_arrow);
        ll_back = view.findViewById(R.id.ll_back);
        ll_fliter = view.findViewById(R.id.ll_fliter);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rview_reviews.setLayoutManager(mLayoutManager);
        // The list is created before the adapter so that both refer to the same object.
        beanList = new ArrayList<>();


        adapter = new CustomQBankTestReviewAdapter(getActivity(), beanList);
        rview_reviews.setAdapter(adapter);


        iv_filter.setOnClickListener(v -> opendailogForFilter());

        ll_back.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });


        // Sets the header before data arrives; the observer sets it again on every successful
        // reply.
        if (bookmark.equalsIgnoreCase("yes")) {
            ll_fliter.setVisibility(View.GONE);
            tv_filter.setText("BOOKMARKED");
        } else {
            ll_fliter.setVisibility(View.VISIBLE);

        }

        adapter.setOnItemClickListener(new CustomQBankTestReviewAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position, ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> arrayList) {
                // Kept in a field; each bookmark call reads it when made to pick the row its reply
                // updates, so a later click does not change that row.
                selected_position = position;
                switch (view.getId()) {
                    case R.id.test_review_lay_out:
                    case R.id.tv_question:
                    case R.id.tv_question_html:

                        // The list passed back by the adapter replaces beanList, and position
                        // indexes into that list for the question id below.
                        beanList = arrayList;
                        CustomQBankReviewsResponseModel = new CustomQBankReviewsResponseModel(true, "success", beanList);
                        CustomQBankReviewsResponseModel.setQuestions(beanList);
                        // The action requires questionsData. Question id, position and exam id are
                        // set on it afterwards, and the details screen reads them through
                        // CustomQBankQuestionDetailsFragmentArgs.
                        CustomQbankReviewListFragmentDirections.ActionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment action = CustomQbankReviewListFragmentDirections.actionCustomQbankReviewListFragmentToCustomQBankQuestionDetailsFragment(CustomQBankReviewsResponseModel);
                        action.setQuestionId(beanList.get(position).getId());
                        action.setSelectedPosition(position);
                        action.setExamID(exam_id);
                        Navigation.findNavController(view).navigate(action);

                        break;


                    case R.id.ll_bookmark:

                        // A non-null bookmark_id marks a bookmarked row; the two reply handlers
                        // set it to "yes" or back to null.
                        if (beanList.get(position).getBookmark_id() != null) {
                            callUnBookamrkWS(beanList.get(position).getId());
                        } else {
                            callBookMarkWS(beanList.get(position).getId());

                        }

                        break;


                }
            }
        });

        // Scoped to this fragment. Observing with the view lifecycle owner stops updates once the
        // view is destroyed.
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);
        viewModel.getCustomQBankReviews(user_id, exam_id, bookmark).observe(getViewLifecycleOwner(), questionsResponseModel -> {
            // When status is false the old rows stay on screen unchanged.
            if (questionsResponseModel.isStatus()) {
                beanList.clear();
                beanList.addAll(questionsResponseModel.getQuestions());
                adapter.notifyDataSetChanged();

                // After each load the header goes back to "BOOKMARKED" or the All label, whatever
                // filter was chosen before.
                if (bookmark.equalsIgnoreCase("yes")) {
                    ll_fliter.setVisibility(View.GONE);
                    tv_filter.setText("BOOKMARKED");
                } else {
                    ll_fliter.setVisibility(View.VISIBLE);
                    tv_filter.setText(R.string.all);
                }
            }
        });

    }


    /**
     * Each call adds a new observer to the LiveData that submitCustomBookMark returns. The row is
     * marked only when status is true and the message equals "Bookmark Added Successfully!"
     * ignoring case; any other reply leaves the row as it is.
     */
    private void callBookMarkWS(String id) {
        final int position = selected_position;
        viewModel.submitCustomBookMark(user_id, id, exam_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus()) {
                if (bookMarkResponseModel.getMessage().equalsIgnoreCase("Bookmark Added Successfully!")) {
                    beanList.get(position).setBookmark_id("yes");
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Sends the same view-model request as callBookMarkWS. The row's bookmark_id is cleared only
     * when the reply message equals "Bookmark Deleted successfully!" ignoring case, and status is
     * not checked.
     */
    private void callUnBookamrkWS(String id) {
        final int position = selected_position;
        viewModel.submitCustomBookMark(user_id, id, exam_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.getMessage().equalsIgnoreCase("Bookmark Deleted successfully!")) {
                beanList.get(position).setBookmark_id(null);
            }

                // Runs for every reply, so the row is redrawn even when its bookmark state did not
                // change.
                adapter.notifyItemChanged(position);

        });
    }


    /**
     * Builds a new Dialog, stored in the field, each time it is opened. The skipped and guessed
     * options and their separators are hidden, so only All, Correct and Wrong can be chosen.
     */
    private void opendailogForFilter() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_filter);
        // A transparent window background leaves only the layout's own drawing visible, and
        // MATCH_PARENT width with centre gravity places the dialog across the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        ll_skipped.setVisibility(View.GONE);
        ll_guessed_wrong.setVisibility(View.GONE);
        ll_guessed_correct.setVisibility(View.GONE);
        view_skipped.setVisibility(View.GONE);
        view_guess.setVisibility(View.GONE);
        ll_all.setOnClickListener(v -> {
            filter_string = "All";
            dialog.dismiss();
            tv_filter.setText(R.string.all);
            fillerWithSatus("all");


        });

        ll_correct.setOnClickListener(v -> {
            filter_string = "Correct";
            dialog.dismiss();
            q_status = "correct";
            tv_filter.setText(R.string.correct);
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
     * Both branches hand a status string to the adapter's Filter; "all" is passed as the literal
     * lower-case word whatever case the caller used.
     */
    private void fillerWithSatus(String q_status) {

        if (q_status.equalsIgnoreCase("all")){
            adapter.getFilter().filter("all");
            adapter.notifyDataSetChanged();
        }else {
            adapter.getFilter().filter(q_status);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The session's "make_paper" field picks the target: "qbank" or any other value pops back to
     * qbankSubjectsFragment and keeps it, "home" pops back to navigation_dashboard, and
     * "attempted" pops this fragment itself off the stack.
     */
    public void handlingBackButtonForExitingApp() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (userSession.getSingleField("make_paper").equalsIgnoreCase("qbank")) {
                    NavController navController = Navigation.findNavController(getView());
                    navController.popBackStack(R.id.qbankSubjectsFragment, false);
                } else if (userSession.getSingleField("make_paper").equalsIgnoreCase("home")) {
                    NavController navController = Navigation.findNavController(getView());
                    navController.popBackStack(R.id.navigation_dashboard, false);
                } else if (userSession.getSingleField("make_paper").equalsIgnoreCase("attempted")){
                    NavController navController = Navigation.findNavController(getView());
                    navController.popBackStack(R.id.customQbankReviewListFragment, true);
                }else {
                    NavController navController = Navigation.findNavController(getView());
                    navController.popBackStack(R.id.qbankSubjectsFragment, false);
                }

            }
        };
        // While the view exists, this enabled callback replaces the default back handling.
        // ll_back's call to onBackPressed goes through the same dispatcher, so it runs this logic
        // too.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
}
