/*
 * Shows the end-of-test screen where the user rates the attempt and then either goes to a feedback
 * screen or submits the answers. The RatingBar listener keeps the latest value in rating1, and the
 * submit button reads it: zero shows a toast, up to 3 navigates to the feedback screen with the
 * attempt data, ids and rating, and above 3 calls callQuizSubmitWs. That method builds a
 * QBankTestSubmitRequestModel from the attempted answers and posts it through QbankViewModel. On
 * success it calls delete and clearCache and navigates to the result screen with the server's
 * counts and percentages; on failure it lets the user retry.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankTestSubmitRequestModel;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class QBankTestFinishedFragment extends Fragment {
    TextView topic_finished_submit_but;
    /**
     * The three topic ids come from the navigation arguments and are "-1" when the caller passed
     * none; user_id and course_id are read from the session map under "id" and "selecexamid".
     */
    private String chapter_id,sub_id,qbank_topic_id,user_id,course_id;
    private QBankTestResponseModel qBankTestResponseModel;
    private QbankViewModel viewModel;
    private UserSession userSession;
    private RatingBar rb_rating;
    /**
     * Latest RatingBar value; it stays 0 until the bar changes, and the submit handler treats 0 as
     * no rating given.
     */
    private float rating1;
    private ProgressBar progress_bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_q_bank_test_finished, container, false);
         return  v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each line parses the arguments bundle again through fromBundle, which throws
        // IllegalArgumentException when attemptedData is missing or null.
        qbank_topic_id= QBankTestFinishedFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        sub_id=QBankTestFinishedFragmentArgs.fromBundle(getArguments()).getSubId();
        chapter_id=QBankTestFinishedFragmentArgs.fromBundle(getArguments()).getChapterId();
        qBankTestResponseModel=QBankTestFinishedFragmentArgs.fromBundle(getArguments()).getAttemptedData();
        userSession = new UserSession(getActivity());
        user_id = (String) userSession.getUserDetails().get("id");
        course_id = (String) userSession.getUserDetails().get("selecexamid");

        topic_finished_submit_but=view.findViewById(R.id.topic_finished_submit_but);
        rb_rating=view.findViewById(R.id.rb_rating);
        progress_bar=view.findViewById(R.id.progress_bar);

        rb_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stored for both user and programmatic changes, since fromUser is not checked.
                rating1=rating;

            }
        });

        topic_finished_submit_but.setOnClickListener(v -> {
            // Worked cases: 0 shows a toast, 2.5 and 3.0 go to the feedback screen, and 3.5
            // submits directly.
            if (rating1==0.0f){
                Toast.makeText(getActivity(), "Please give rating to exam", Toast.LENGTH_SHORT).show();
            }else if (rating1<=3){
                // This branch never calls callQuizSubmitWs; it only forwards the attempt, the ids
                // and the rating as a string, e.g. 2.5f becomes "2.5".
                QBankTestFinishedFragmentDirections.ActionQBankTestFinishedFragmentToQBankTestFeedbackFragment action=QBankTestFinishedFragmentDirections.actionQBankTestFinishedFragmentToQBankTestFeedbackFragment(qBankTestResponseModel);
                action.setChapterId(chapter_id);
                action.setQbankTopicId(qbank_topic_id);
                action.setRating(String.valueOf(rating1));
                action.setSubId(sub_id);
                Navigation.findNavController(view).navigate(action);
            }else {
                // Disabling the button blocks repeat taps while the request runs; only the failure
                // branch of the observer enables it again.
                topic_finished_submit_but.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "Submitting exam...", Toast.LENGTH_SHORT).show();
                callQuizSubmitWs();
            }
        });
    }

    private void callQuizSubmitWs() {
        // The ViewModel is scoped to this fragment, so a retry gets the same instance.
        viewModel= new ViewModelProvider(QBankTestFinishedFragment.this).get(QbankViewModel.class);

        QBankTestSubmitRequestModel requestModel=new QBankTestSubmitRequestModel();
        requestModel.setCourse_id(course_id);
        // Feedback and review are sent empty because this path collects no written feedback.
        requestModel.setFeedback("");
        requestModel.setQbank_topic_id(qbank_topic_id);
        requestModel.setRatings(String.valueOf(rating1));
        requestModel.setReview("");
        requestModel.setSubject_id(sub_id);
        requestModel.setTopic_id(chapter_id);
        requestModel.setUser_id(user_id);

        // One AnswersBean per response item, in the same order as the attempt data.
        List<QBankTestSubmitRequestModel.AnswersBean> list=new ArrayList<>();
        for (int i=0;i<qBankTestResponseModel.getResponse().size();i++){
            QBankTestSubmitRequestModel.AnswersBean bean=new QBankTestSubmitRequestModel.AnswersBean();
            String status;
            // The status is decided here by comparing the correct answer with the user's answer
            // ignoring case, so "b" against "B" counts as correct; correct_answer itself is sent
            // blank.
            if (qBankTestResponseModel.getResponse().get(i).getAnswer().equalsIgnoreCase( qBankTestResponseModel.getResponse().get(i).getUsersAnswer())){
                status="correct";
            }else {
                status="wrong";
            }
            bean.setAnswer(qBankTestResponseModel.getResponse().get(i).getUsersAnswer());
            bean.setAnswer_status(status);
            bean.setCorrect_answer("");
            bean.setOption_id(qBankTestResponseModel.getResponse().get(i).getOption_id());
            bean.setQuestion_id(qBankTestResponseModel.getResponse().get(i).getQuestion_id());
            // Concatenating with "" turns the order id into its string form.
            bean.setQuestion_order_id(qBankTestResponseModel.getResponse().get(i).getQuestion_order_id()+"");
            list.add(bean);
        }
        requestModel.setAnswers(list);

        // The observer is tied to the view lifecycle, so no callback reaches this fragment after
        // its view is destroyed.
        viewModel.submitTest(requestModel).observe(getViewLifecycleOwner(), qbankTestSubmitResponsePojo -> {
            if (qbankTestSubmitResponsePojo.isStatus()){
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Test Submitted successfully", Toast.LENGTH_SHORT).show();
                // Local cleanup runs before navigation, while this fragment is still current.
                viewModel.delete(qbank_topic_id);
                viewModel.clearCache();
                QBankTestFinishedFragmentDirections.ActionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment action=QBankTestFinishedFragmentDirections.actionQBankTestFinishedFragmentToQBankFeedBackSubmttedFragment();
                action.setChapterId(chapter_id);
                action.setCorrectPercent(qbankTestSubmitResponsePojo.getResponse().getCorrect_percentage());
                action.setQbankTopicId(qbank_topic_id);
                action.setSubId(sub_id);
                action.setCorrectQuestions(qbankTestSubmitResponsePojo.getResponse().getCorrect_answer_count());
                // The total is derived from the response, e.g. 7 correct plus 3 wrong gives 10
                // questions.
                action.setTotalQuestions(qbankTestSubmitResponsePojo.getResponse().getCorrect_answer_count()+qbankTestSubmitResponsePojo.getResponse().getWrong_answer_count());
                action.setWrongPercent(qbankTestSubmitResponsePojo.getResponse().getWrong_percentage());
                Navigation.findNavController(getView()).navigate(action);

            }else {
                // Failure hides the progress bar and re-enables the button so the user can submit
                // again.
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
                topic_finished_submit_but.setEnabled(true);
            }

        });


    }
}
