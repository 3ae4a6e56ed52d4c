/*
 * Shows a user's result for one quiz: rank out of the number of participants, secured marks,
 * attempt date, bookmarked count and a list of top rankers. It reads title, category, quiz and
 * origin screen from navigation arguments and the user and course ids from UserSession, then asks
 * the activity-scoped TestSeriesViewModel for the rankers analysis and fills the views when the
 * response arrives. Values from the response are kept in fields that the review, bookmark and
 * analysis buttons read later when they build navigation actions. Back presses are routed by the
 * origin screen, and view references are dropped in onDestroyView.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.RankersAnalysisResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.TopRankersRecycleAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RankersAnalysisFragment extends Fragment {
    /**
     * Arguments, session ids and values copied from the response; the mark and bookmark fields
     * stay null until a successful response has been observed.
     */
    private String title, category_id, quiz_id, fromScreen, user_id, course_id, marks, correct_marks, wrong_marks, bookmarkscount;
    private RecyclerView recyclerView;
    private TopRankersRecycleAdapter topRankersRecycleAdapter;
    private TestSeriesViewModel viewModel;
    private UserSession userSession;
    private ImageView back_arrow;
    private LottieAnimationView progress_bar;
    private LinearLayout linearLayout_data_analysis, linearLayout_top_rankers;
    private TextView go_to_review_but, go_to_analysis_but, txt_grandtextname, txt_urrank, txt_outofrank, txt_atemptdate, tv_secured_marks, tv_bookmarked;
    /**
     * Starts as an empty model and is replaced by the observed response; the analysis button reads
     * the user details from it at tap time.
     */
    private RankersAnalysisResponseModel responseModel;
    private RelativeLayout rl_bookmarked;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_rankers_analysis, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here because it binds to getViewLifecycleOwner, which only exists once the
        // view has been created.
        handlingBackButtonForExitingApp(); //Handling Back Button For Exiting App


        // Hides the activity's bottom navigation only when the host is MainActivity; other hosts
        // are left alone.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).visibilityOfBottom(false);
            }
        }

        // Each call parses the bundle again; an argument the caller omitted comes back as "-1"
        // rather than null.
        title = RankersAnalysisFragmentArgs.fromBundle(getArguments()).getTitle();
        category_id = RankersAnalysisFragmentArgs.fromBundle(getArguments()).getCategoryID();
        quiz_id = RankersAnalysisFragmentArgs.fromBundle(getArguments()).getQuizId();
        fromScreen = RankersAnalysisFragmentArgs.fromBundle(getArguments()).getFromScreen();

        // The session's "id" and "selecexamid" fields become the user and course ids of the
        // request below.
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        responseModel = new RankersAnalysisResponseModel();

        recyclerView = view.findViewById(R.id.top_rankers_recycle_view);
        back_arrow = view.findViewById(R.id.back_arrow);
        progress_bar = view.findViewById(R.id.progress_bar);
        linearLayout_data_analysis = view.findViewById(R.id.data_analysi_lay_out);
        linearLayout_top_rankers = view.findViewById(R.id.top_rankers_lay_out);
        go_to_review_but = view.findViewById(R.id.go_to_review_but);
        go_to_analysis_but = view.findViewById(R.id.go_to_analysis_but);
        txt_grandtextname = view.findViewById(R.id.txt_grandtextname);
        txt_urrank = view.findViewById(R.id.txt_urrank);
        txt_outofrank = view.findViewById(R.id.txt_outofrank);
        txt_atemptdate = view.findViewById(R.id.txt_atemptdate);
        tv_secured_marks = view.findViewById(R.id.tv_secured_marks);
        tv_bookmarked = view.findViewById(R.id.tv_bookmarked);
        rl_bookmarked = view.findViewById(R.id.rl_bookmarked);

        txt_grandtextname.setText(title);

        // Goes through the activity's back dispatcher, so the callback registered above decides
        // where the user lands.
        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // Opens the review list with bookmark type "no"; the bookmarked row below opens the same
        // destination with "yes".
        go_to_review_but.setOnClickListener(v -> {
            RankersAnalysisFragmentDirections.ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment testSeriesReviewsListFragment =
                    RankersAnalysisFragmentDirections.actionRankersAnalysisFragmentToTestSeriesReviewsListFragment();
            testSeriesReviewsListFragment.setQuizId(quiz_id);
            testSeriesReviewsListFragment.setCategoryID(category_id);
            testSeriesReviewsListFragment.setBookmarkType("no");
            Navigation.findNavController(view).navigate(testSeriesReviewsListFragment);
        });

        rl_bookmarked.setOnClickListener(v -> {
            // bookmarkscount is null until the response arrives, so a tap before then, or a count
            // of "0", only shows a toast.
            if (bookmarkscount == null || bookmarkscount.equalsIgnoreCase("0")) {
                Toast.makeText(getActivity(), "No bookmarked questions", Toast.LENGTH_SHORT).show();
            } else {
                RankersAnalysisFragmentDirections.ActionRankersAnalysisFragmentToTestSeriesReviewsListFragment testSeriesReviewsListFragment =
                        RankersAnalysisFragmentDirections.actionRankersAnalysisFragmentToTestSeriesReviewsListFragment();
                testSeriesReviewsListFragment.setQuizId(quiz_id);
                testSeriesReviewsListFragment.setCategoryID(category_id);
                testSeriesReviewsListFragment.setBookmarkType("yes");
                Navigation.findNavController(view).navigate(testSeriesReviewsListFragment);
            }
        });

        // Forwards the total, correct and wrong marks copied from the response together with six
        // guessed-answer values read from responseModel's user details at tap time.
        go_to_analysis_but.setOnClickListener(v -> {
            RankersAnalysisFragmentDirections.ActionRankersAnalysisFragmentToDataAnalysisFragment dataAnalysisFragment =
                    RankersAnalysisFragmentDirections.actionRankersAnalysisFragmentToDataAnalysisFragment();
            dataAnalysisFragment.setTotalMarks(marks);
            dataAnalysisFragment.setCorrectMarks(correct_marks);
            dataAnalysisFragment.setWrongMarks(wrong_marks);
            dataAnalysisFragment.setQuizID(quiz_id);
            dataAnalysisFragment.setCategoryID(category_id);
            dataAnalysisFragment.setGuessedCorrectCount(responseModel.getUserDetails().getGuessed_correct_answer_count());
            dataAnalysisFragment.setGuessedCorrectMarks(responseModel.getUserDetails().getGuessed_correct_marks());
            dataAnalysisFragment.setGuessedCorrectPercentage(responseModel.getUserDetails().getGuessed_correct_percentage());
            dataAnalysisFragment.setGuessedWrongPercentage(responseModel.getUserDetails().getGuessed_wrong_percentage());
            dataAnalysisFragment.setGuessedWrongCount(responseModel.getUserDetails().getGuessed_wrong_answer_count());
            dataAnalysisFragment.setGuessedWrongMarks(responseModel.getUserDetails().getGuessed_wrong_marks());
            Navigation.findNavController(view).navigate(dataAnalysisFragment);
        });


        // Stays visible until the observer below receives a response, whether its status is true
        // or false.
        progress_bar.setVisibility(View.VISIBLE);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // subscribes again if the view is recreated.
        viewModel.getRankersAnalysis(user_id, category_id, course_id, quiz_id).observe(getViewLifecycleOwner(), rankersAnalysisResponseModel -> {
            if (rankersAnalysisResponseModel.isStatus()) {
                progress_bar.setVisibility(View.GONE);
                responseModel = rankersAnalysisResponseModel;
                marks = responseModel.getUserDetails().getMarks();
                tv_secured_marks.setText(marks);

                correct_marks = responseModel.getUserDetails().getCorrect_marks();
                wrong_marks = responseModel.getUserDetails().getWrong_marks();
                bookmarkscount = responseModel.getUserDetails().getBookmarkcount();
                tv_bookmarked.setText(bookmarkscount);

                // Converts the yyyy-MM-dd creation value into day, short English month and year;
                // parse reads from the start of the text and ignores what follows, so a time after
                // the date does not make it fail. On a ParseException the date view keeps its
                // previous text.
                SimpleDateFormat dt = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date;
                try {
                    date = dt1.parse(responseModel.getUserDetails().getCreated_on());
                    txt_atemptdate.setText(dt.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Rank and participant count are ints, so they are turned into strings first;
                // TextView.setText with an int argument treats it as a string resource id.
                txt_urrank.setText(String.valueOf(responseModel.getUserDetails().getRank()));
                int total_number = responseModel.getUser_count();
                txt_outofrank.setText(String.valueOf(total_number));

                // An empty top-ranker list hides the list view instead of showing an empty one.
                if (responseModel.getGetMarks().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    topRankersRecycleAdapter = new TopRankersRecycleAdapter(getActivity(), responseModel.getGetMarks());
                    recyclerView.setAdapter(topRankersRecycleAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

            } else {
                // A response with a false status hides the spinner and leaves every other view at
                // its layout default.
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Back is intercepted for as long as the view exists, because the callback is tied to the view
     * lifecycle. fromScreen is read at press time, after onViewCreated has set it. "test" pops
     * back to the test list and keeps it. "DeepLinkShare" consumes the press and stays on this
     * screen. Anything else, including the "-1" default, pops back to navigation_dashboard.
     */
    public void handlingBackButtonForExitingApp() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (fromScreen.equalsIgnoreCase("test")) {
                    Navigation.findNavController(getView()).popBackStack(R.id.testSeriesListForCategoryFragment, false);
                } else if (fromScreen.equalsIgnoreCase("DeepLinkShare")) {
                    // back press is ignored when opened from a shared link
                } else {
                    Navigation.findNavController(getView()).popBackStack(R.id.navigation_dashboard, false);
                }

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    /**
     * Views are released because the fragment instance can outlive its view, for example while it
     * sits on the back stack; the adapter is detached first so the RecyclerView lets go of it
     * before the reference is cleared.
     */
    @Override
    public void onDestroyView() {
        recyclerView.setAdapter(null);
        recyclerView = null;
        back_arrow = null;
        progress_bar = null;
        linearLayout_data_analysis = null;
        linearLayout_top_rankers = null;
        go_to_review_but = null;
        go_to_analysis_but = null;
        txt_grandtextname = null;
        txt_urrank = null;
        txt_outofrank = null;
        txt_atemptdate = null;
        tv_secured_marks = null;
        tv_bookmarked = null;
        rl_bookmarked = null;
        super.onDestroyView();
    }
}
