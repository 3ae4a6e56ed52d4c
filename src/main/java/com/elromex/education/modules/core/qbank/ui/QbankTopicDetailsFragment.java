/*
 * Shows the summary screen for one question-bank topic: it reads navigation arguments and session
 * fields, fetches topic details through QbankViewModel, and decides the main button's label from
 * completion counts, locally stored questions and the quiz status. The button label doubles as the
 * screen's state. When it reads REVIEW (ignoring case), a tap opens the review screen; otherwise a
 * tap runs loadData, which prefers local rows, falls back to the network, stores downloaded
 * questions on an IO thread, then reruns itself so the attempt screen always gets the local copy.
 * loadData relies on viewModel, which is created in callTopicDetailsWs at the end of
 * onViewCreated.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsModel;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QbankTopicDetailsFragment extends Fragment {

    private ImageView back_arrow;
    /**
     * topic_name starts as "", but onViewCreated overwrites it. The ids read from arguments become
     * "-1" when their key was missing. course_id comes from the session field "selecexamid", not
     * from the arguments.
     */
    private String topic_name = "", course_id, exam_id, chapter_id, sub_id, qbank_topic_id, questions_count;
    private TextView tv_topic_name, tv_title, tv_desc, tv_count, tv_bookmarked;
    private RelativeLayout rl_bookmarked;
    private LinearLayout ll_completed;
    private ImageView ic_completed;
    private LottieAnimationView progress_bar;
    private TextView tv_completed_date, customTextViewBold_review;
    /**
     * Holds the latest network response so the background store callable can read it; it is
     * cleared before each refill so rows from an earlier response are not stored twice.
     */
    private List<QBankQuestionModel> questionModels = new ArrayList<>();
    private UserSession userSession;
    private TextView solve_now_but,tv_topic;
    /**
     * topicStatus is filled from the details response and compared case-insensitively against
     * three known status strings.
     */
    private String username, user_id, topicStatus;
    private QbankViewModel viewModel;
    /**
     * Wraps the local DB rows as the navigation argument passed to the attempt screen.
     */
    private QBankTestResponseModel qBankQuestionModel;
    private QBankTopicDetailsModel qBankTopicDetailsModel;
    /**
     * Keeps only the most recent store subscription. Disposing it in onDestroyView stops the
     * callback from calling loadData, which needs getViewLifecycleOwner and progress_bar, after
     * the view is gone.
     */
    private Disposable storeDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_qbank_topic_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The instanceof check keeps the cast from throwing when another activity hosts this
        // fragment.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        // fromBundle dereferences the bundle, so this screen must be opened with arguments. Each
        // call parses the bundle again. A missing key yields "-1", so a missing topic name is
        // shown as "-1".
        topic_name = QbankTopicDetailsFragmentArgs.fromBundle(getArguments()).getTopicName();
        chapter_id = QbankTopicDetailsFragmentArgs.fromBundle(getArguments()).getTopicId();
        qbank_topic_id = QbankTopicDetailsFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        questions_count = QbankTopicDetailsFragmentArgs.fromBundle(getArguments()).getQuestionsCount();
        sub_id = QbankTopicDetailsFragmentArgs.fromBundle(getArguments()).getSubId();

        userSession = new UserSession(getActivity());

        // The user id and course id are used as query keys for both the local DB and the network
        // fetches.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        back_arrow = view.findViewById(R.id.back_arrow);
        tv_bookmarked = view.findViewById(R.id.tv_bookmarked);
        solve_now_but = view.findViewById(R.id.solve_now_but);
        customTextViewBold_review = view.findViewById(R.id.review_now_but);
        tv_topic_name = view.findViewById(R.id.tv_topic_name);
        tv_title = view.findViewById(R.id.tv_title);
        tv_desc = view.findViewById(R.id.tv_desc);
        tv_count = view.findViewById(R.id.tv_count);
        rl_bookmarked = view.findViewById(R.id.rl_bookmarked);
        ll_completed = view.findViewById(R.id.ll_completed);
        ic_completed = view.findViewById(R.id.ic_completed);
        progress_bar = view.findViewById(R.id.progress_bar);
        tv_completed_date = view.findViewById(R.id.tv_completed_date);

        back_arrow.setOnClickListener(v ->
                getActivity().onBackPressed()
        );

        tv_topic_name.setText(topic_name);
        // For example, "12" shows "12 Questions"; a missing argument shows "-1 Questions".
        tv_count.setText(questions_count + " Questions");

        solve_now_but.setOnClickListener(v -> {

            // CHECK IF SOLVED THEN REVIEW ELSE START TEST
            if (solve_now_but.getText().toString().equalsIgnoreCase("REVIEW")) {
                QbankTopicDetailsFragmentDirections.ActionQbankTopicDetailsFragmentToQBankTestReviewFragment action = QbankTopicDetailsFragmentDirections.actionQbankTopicDetailsFragmentToQBankTestReviewFragment();
                action.setQbankTopicId(qbank_topic_id);
                action.setSubId(sub_id);
                action.setTopicId(chapter_id);
                action.setBookmark("no");
                Navigation.findNavController(view).navigate(action);
            } else {
                // A visible progress bar acts as a busy flag, so repeated taps do not start
                // parallel loads. Taps made while callTopicDetailsWs still shows the bar are
                // ignored.
                if (progress_bar.getVisibility() != View.VISIBLE) {
                    progress_bar.setVisibility(View.VISIBLE);
                    loadData();
                }
            }
        });

        // A bookmark count of exactly "0" blocks navigation. Any other count still requires the
        // button to read REVIEW before the review screen opens in bookmark mode.
        rl_bookmarked.setOnClickListener(v -> {
            if (tv_bookmarked.getText().toString().equals("0")) {
                Toast.makeText(getActivity(), "No Questions bookmarked yet", Toast.LENGTH_SHORT).show();
            } else {
                if (!solve_now_but.getText().toString().equalsIgnoreCase("REVIEW")) {
                    Toast.makeText(getActivity(),"Kindly submit test",Toast.LENGTH_SHORT).show();
                } else {
                QbankTopicDetailsFragmentDirections.ActionQbankTopicDetailsFragmentToQBankTestReviewFragment action = QbankTopicDetailsFragmentDirections.actionQbankTopicDetailsFragmentToQBankTestReviewFragment();
                action.setQbankTopicId(qbank_topic_id);
                action.setSubId(sub_id);
                action.setTopicId(chapter_id);
                action.setBookmark("yes");
                Navigation.findNavController(view).navigate(action);
                }
            }
        });

        // CALL QBANK TOPIC DETAILS WS
        callTopicDetailsWs();
    }


    /**
     * Finds questions for the topic and opens the attempt screen. It first observes the local DB.
     * If rows exist, it wraps them and navigates. If not, it fetches from the network, stores the
     * result, and calls itself again so the second pass finds the stored rows. Each call registers
     * new observers tied to the view lifecycle.
     */
    private void loadData() {

        //LOAD QBANK DATA FROM LOCAL DB
        LiveData<List<QBankQuestionModel>> listLiveData = viewModel.fetchQBankDataFromLocalDB(user_id, qbank_topic_id, course_id, chapter_id,sub_id);
        listLiveData.observe(getViewLifecycleOwner(), questionModelList -> {
            // A null or empty local result takes the network path.
            if (questionModelList != null && questionModelList.size() > 0) {
                qBankQuestionModel = new QBankTestResponseModel(true, "Success",questionModelList);
                qBankQuestionModel.setResponse(questionModelList);
                progress_bar.setVisibility(View.GONE);

                    viewModel.clearCache();

                    QbankTopicDetailsFragmentDirections.ActionQbankTopicDetailsFragmentToQBankAttemptFragment action =
                            QbankTopicDetailsFragmentDirections.actionQbankTopicDetailsFragmentToQBankAttemptFragment(qBankQuestionModel);
                    action.setQbankTopicId(qbank_topic_id);
                    action.setSubId(sub_id);
                    action.setTopicId(chapter_id);
                    // getView() is used because the view parameter of onViewCreated is not in
                    // scope here.
                    Navigation.findNavController(getView()).navigate(action);
            } else {

                //LOAD QBANK DATA FROM NETWORK
                LiveData<QBankTestResponseModel> model = viewModel.fetchQBTestDataFromNetwork(user_id, qbank_topic_id, course_id, chapter_id,sub_id);

                model.observe(getViewLifecycleOwner(), qBankTestResponseModel -> {
                    // A response with a false status and one with no questions both end with the
                    // progress bar hidden and a "No Questions" toast.
                    if (qBankTestResponseModel.isStatus()) {
                        if (qBankTestResponseModel != null && qBankTestResponseModel.getResponse() != null && qBankTestResponseModel.getResponse().size() > 0) {

                            questionModels.clear();
                            questionModels.addAll(qBankTestResponseModel.getResponse());

                            // Store downloaded questions off the main thread, then reload from the local DB
                            storeDisposable = Observable.fromCallable((Callable<Object>) () -> {
                                viewModel.storeQBankTestData(questionModels);
                                return true;
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> {
                                        loadData();
                                    }, throwable -> progress_bar.setVisibility(View.GONE));
                        } else {
                            progress_bar.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "No Questions", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progress_bar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "No Questions", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /**
     * Shows the progress bar and creates viewModel, scoped to this fragment, before any click can
     * call loadData. It then fills the title, completion area, bookmark count and button label
     * from the details response. The label is written in order: first from the completion counts,
     * then from topicStatus, and later by the local-rows observer whenever that fires.
     */
    private void callTopicDetailsWs() {

        progress_bar.setVisibility(View.VISIBLE);

        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);
        LiveData<QBankTopicDetailsModel> listLiveData = viewModel.getQBankDetails(user_id, qbank_topic_id);
        listLiveData.observe(getViewLifecycleOwner(), qBankTopicDetailsModel1 -> {
            if (qBankTopicDetailsModel1.isStatus()) {

                this.qBankTopicDetailsModel = qBankTopicDetailsModel1;
                tv_title.setText(qBankTopicDetailsModel1.getResponse().getTitle());
                topicStatus = qBankTopicDetailsModel1.getResponse().getQuiz_status();


                // A null completion date means the topic was never attempted, so the screen shows
                // the description and "Solve now".
                if (qBankTopicDetailsModel1.getResponse().getTopic_completed_date() != null) {

                    // The counts are first compared as strings: "10" and "10" give REVIEW.
                    // Otherwise they are parsed as ints. More answers than questions (10 against
                    // 12) also gives REVIEW, while fewer (10 against 4) gives "Continue" with the
                    // attempted date. A non-numeric count makes parseInt throw.
                    if (qBankTopicDetailsModel1.getResponse().getQuestions_count().equalsIgnoreCase(qBankTopicDetailsModel1.getResponse().getAnswers_count())) {
                        tv_completed_date.setText("You have completed this topic on " + qBankTopicDetailsModel1.getResponse().getTopic_completed_date());
                        solve_now_but.setText("REVIEW");
                        ll_completed.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(R.drawable.gif_done).into(ic_completed);
                    } else if (Integer.parseInt(qBankTopicDetailsModel1.getResponse().getQuestions_count()) < Integer.parseInt(qBankTopicDetailsModel1.getResponse().getAnswers_count())) {
                        tv_completed_date.setText("You have completed this topic on " + qBankTopicDetailsModel1.getResponse().getTopic_completed_date());
                        solve_now_but.setText("REVIEW");
                        ll_completed.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity()).load(R.drawable.gif_done).into(ic_completed);
                        tv_bookmarked.setText(qBankTopicDetailsModel1.getResponse().getBookmarks_count());
                    } else {
                        tv_desc.setText("You have attempted this topic on " + qBankTopicDetailsModel1.getResponse().getTopic_completed_date());
                        solve_now_but.setText("Continue");
                        ll_completed.setVisibility(View.GONE);
                    }
                    tv_bookmarked.setText(qBankTopicDetailsModel1.getResponse().getBookmarks_count());

                } else {
                    tv_desc.setText(qBankTopicDetailsModel1.getResponse().getDescription());
                    solve_now_but.setText("Solve now");
                    ll_completed.setVisibility(View.GONE);
                }

                //CHECKING LOCAL DATA
               LiveData<List<QBankQuestionModel>> localData = viewModel.fetchQBankDataFromLocalDB(user_id,qbank_topic_id,course_id,chapter_id,sub_id);
               // If any local rows exist, the label becomes "Continue". This observer can fire
               // after the topicStatus checks below, so it may overwrite their label.
               localData.observe(getViewLifecycleOwner(),qBankQuestionModels -> {
                   if (qBankQuestionModels.size() > 0) {
                       solve_now_but.setText("Continue");
                   }
               });

                // A status that matches none of these strings leaves the label set by the
                // completion checks. "Review" still counts as REVIEW for the click handlers
                // because they ignore case.
                if (topicStatus.equalsIgnoreCase("pasued")) {
                    solve_now_but.setText("Continue");
                } else if (topicStatus.equalsIgnoreCase("finished")) {
                    solve_now_but.setText("Review");
                } else if (topicStatus.equalsIgnoreCase("unattempt")) {
                    solve_now_but.setText("Solve now");
                }

                tv_bookmarked.setText(qBankTopicDetailsModel1.getResponse().getBookmarks_count());
                progress_bar.setVisibility(View.GONE);
            } else {
                // When the status is false, the default layout texts stay in place and only the
                // spinner is removed.
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The view references are nulled so a fragment kept on the back stack does not hold on to the
     * destroyed view tree.
     */
    @Override
    public void onDestroyView() {
        if (storeDisposable != null) {
            storeDisposable.dispose();
        }
        back_arrow = null;
        tv_bookmarked = null;
        solve_now_but = null;
        customTextViewBold_review = null;
        tv_topic_name = null;
        tv_title = null;
        tv_desc = null;
        tv_count = null;
        rl_bookmarked = null;
        ll_completed = null;
        ic_completed = null;
        progress_bar = null;
        tv_completed_date = null;
        super.onDestroyView();
    }
}
