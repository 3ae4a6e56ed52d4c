/*
 * Collects a difficulty tag and a comment after a question-bank test and submits them together
 * with the attempted answers. onViewCreated reads the topic, subject, chapter, rating and
 * attempted-test data from the navigation arguments and the user and course ids from the session,
 * then wires four tag labels that each set review. The submit button refuses to go on while review
 * is empty; otherwise it disables itself and calls callQuizSubmitWs. That method builds the
 * request and observes the view model's result: on success it clears stored data and navigates on
 * with the score figures, and on failure it re-enables the button.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public class QBankTestFeedbackFragment extends Fragment {
    private QbankViewModel viewModel;
    private TextView leave_feedback_submit_but;
    private RatingBar rb_rating;
    private EditText et_comment;
    /**
     * rating stays a String because it is parsed for the rating bar and also sent unchanged in the
     * request.
     */
    private String qbank_topic_id,sub_id,chapter_id,rating,user_id,course_id;
    private TextView tv_very_easy,tv_very_hard,tv_explanation,tv_others;
    private UserSession userSession;
    /**
     * Empty means no tag has been chosen yet, which the submit handler checks before sending.
     */
    private String review="";
    private ImageView ic_completed;
    private  QBankTestResponseModel qBankTestResponseModel;


    public QBankTestFeedbackFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_q_bank_test_feedback, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qbank_topic_id = QBankTestFeedbackFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        sub_id = QBankTestFeedbackFragmentArgs.fromBundle(getArguments()).getSubId();
        chapter_id = QBankTestFeedbackFragmentArgs.fromBundle(getArguments()).getChapterId();
        qBankTestResponseModel =QBankTestFeedbackFragmentArgs.fromBundle(getArguments()).getAttemptedData();
        rating =QBankTestFeedbackFragmentArgs.fromBundle(getArguments()).getRating();

        userSession = new UserSession(getActivity());
        // Both ids are taken by key from the session map and cast to String, then sent unchanged
        // in the request.
        user_id = (String) userSession.getUserDetails().get("id");
        course_id = (String) userSession.getUserDetails().get("selecexamid");
        rb_rating = view.findViewById(R.id.rb_rating);
        // Float.parseFloat throws unless rating holds numeric text such as "4.5".
        rb_rating.setRating(Float.parseFloat(rating));

        leave_feedback_submit_but = (TextView) view.findViewById(R.id.leave_feedback_submit_but);
        rb_rating = (RatingBar) view.findViewById(R.id.rb_rating);
        et_comment = (EditText) view.findViewById(R.id.et_comment);
        tv_very_easy = (TextView) view.findViewById(R.id.tv_very_easy);
        tv_very_hard = (TextView) view.findViewById(R.id.tv_very_hard);
        tv_explanation = (TextView) view.findViewById(R.id.tv_explanation);
        tv_others = (TextView) view.findViewById(R.id.tv_others);
        ic_completed = (ImageView) view.findViewById(R.id.ic_completed);
        // Each label sets review to its own text, turns itself blue and turns the other three
        // light black, so only the last label tapped is highlighted and submitted.
        tv_very_easy.setOnClickListener(view1 -> {
            review = "Very easy";
            tv_very_easy.setTextColor(getActivity().getResources().getColor(R.color.text_blue));
            tv_very_hard.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_explanation.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_others.setTextColor(getActivity().getResources().getColor(R.color.light_black));

        });

        tv_very_hard.setOnClickListener(view1 -> {
            review = "Very hard";
            tv_very_hard.setTextColor(getActivity().getResources().getColor(R.color.text_blue));
            tv_very_easy.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_explanation.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_others.setTextColor(getActivity().getResources().getColor(R.color.light_black));
        });

        tv_explanation.setOnClickListener(view1 -> {
            review = "Explanation not clear";
            tv_explanation.setTextColor(getActivity().getResources().getColor(R.color.text_blue));
            tv_very_easy.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_very_hard.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_others.setTextColor(getActivity().getResources().getColor(R.color.light_black));
        });

        tv_others.setOnClickListener(view1 -> {
            review = "others";
            tv_others.setTextColor(getActivity().getResources().getColor(R.color.text_blue));
            tv_very_easy.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_very_hard.setTextColor(getActivity().getResources().getColor(R.color.light_black));
            tv_explanation.setTextColor(getActivity().getResources().getColor(R.color.light_black));
        });

        leave_feedback_submit_but.setOnClickListener(v -> {
            if(review.isEmpty())
                Toast.makeText(getActivity(), "Please select level of exam", Toast.LENGTH_SHORT).show();
            else {
                // The button is disabled before the request so that repeated taps cannot send the
                // test twice; it is re-enabled only when the server reports failure.
                leave_feedback_submit_but.setEnabled(false);
                callQuizSubmitWs();
            }
        });

    }

    private void callQuizSubmitWs() {
        // ViewModelProvider scoped to this fragment returns the same view model instance on
        // repeated calls.
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        QBankTestSubmitRequestModel qBankTestSubmitRequestModel = new QBankTestSubmitRequestModel();
        qBankTestSubmitRequestModel.setCourse_id(course_id);
        qBankTestSubmitRequestModel.setFeedback(et_comment.getText().toString());
        qBankTestSubmitRequestModel.setQbank_topic_id(qbank_topic_id);
        qBankTestSubmitRequestModel.setRatings(rating);
        qBankTestSubmitRequestModel.setReview(review);
        qBankTestSubmitRequestModel.setSubject_id(sub_id);
        qBankTestSubmitRequestModel.setTopic_id(chapter_id);
        qBankTestSubmitRequestModel.setUser_id(user_id);
        List<QBankTestSubmitRequestModel.AnswersBean> answersBeans=new ArrayList<>();
        // Builds one answer entry per attempted question, in the order of the response list.
        for(int i=0;i<qBankTestResponseModel.getResponse().size();i++){
            QBankTestSubmitRequestModel.AnswersBean beans = new QBankTestSubmitRequestModel.AnswersBean();
            String status;
            // Correctness is decided here by comparing the stored answer with the user's answer
            // while ignoring case, so "B" against "b" counts as correct; a null user answer
            // compares as unequal and is marked wrong.
            if(qBankTestResponseModel.getResponse().get(i).getAnswer().equalsIgnoreCase(qBankTestResponseModel.getResponse().get(i).getUsersAnswer())){
                status = "correct";
            }else{
                status = "wrong";
            }
            beans.setAnswer(qBankTestResponseModel.getResponse().get(i).getUsersAnswer());
            beans.setAnswer_status(status);
            beans.setCorrect_answer("");
            beans.setOption_id(qBankTestResponseModel.getResponse().get(i).getOption_id());
            beans.setQuestion_id(qBankTestResponseModel.getResponse().get(i).getQuestion_id());
            // Appending an empty string turns the order id into its String form.
            beans.setQuestion_order_id(qBankTestResponseModel.getResponse().get(i).getQuestion_order_id()+"");
            answersBeans.add(beans);
        }
        qBankTestSubmitRequestModel.setAnswers(answersBeans);


        // The result is observed with the view's lifecycle owner, so the callback stops once this
        // fragment's view is destroyed.
        viewModel.submitTest(qBankTestSubmitRequestModel).observe(getViewLifecycleOwner(),qbankTestSubmitResponsePojo -> {
            if(qbankTestSubmitResponsePojo.isStatus()){
                Toast.makeText(getActivity(), "Test Submitted successfully", Toast.LENGTH_SHORT).show();
                // Removes what the view model keeps for this topic id and clears its cache before
                // leaving the screen.
                viewModel.delete(qbank_topic_id);
                viewModel.clearCache();
                QBankTestFeedbackFragmentDirections.ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment feedBackSubmttedFragmentDirections= QBankTestFeedbackFragmentDirections.actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment();
                feedBackSubmttedFragmentDirections.setChapterId(chapter_id);
                feedBackSubmttedFragmentDirections.setCorrectPercent(qbankTestSubmitResponsePojo.getResponse().getCorrect_percentage());
                feedBackSubmttedFragmentDirections.setQbankTopicId(qbank_topic_id);
                feedBackSubmttedFragmentDirections.setSubId(sub_id);

                feedBackSubmttedFragmentDirections.setCorrectQuestions(qbankTestSubmitResponsePojo.getResponse().getCorrect_answer_count());
                // The total is the correct count plus the wrong count; for example, 7 correct and
                // 3 wrong gives 10.
                feedBackSubmttedFragmentDirections.setTotalQuestions(qbankTestSubmitResponsePojo.getResponse().getCorrect_answer_count()+qbankTestSubmitResponsePojo.getResponse().getWrong_answer_count());
                feedBackSubmttedFragmentDirections.setWrongPercent(qbankTestSubmitResponsePojo.getResponse().getWrong_percentage());

                Navigation.findNavController(getView()).navigate(feedBackSubmttedFragmentDirections);
            } else {
                // On failure the user stays on this screen, and the button can be used again to
                // retry.
                leave_feedback_submit_but.setEnabled(true);
            }
        });


    }


}
