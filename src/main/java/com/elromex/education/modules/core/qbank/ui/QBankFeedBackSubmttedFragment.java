/*
 * Shows the screen that follows a question-bank feedback submission, and when the analysis button
 * is tapped it navigates to the user test analysis screen. It reads the scores and ids from its
 * navigation arguments once, when the view is created, and hands them to the analysis action
 * inside the click listener.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.elromex.education.R;

public class QBankFeedBackSubmttedFragment extends Fragment {
    private TextView view_analysis_but;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_q_bank_feed_back_submtted, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A TextView is used as the button here.
        view_analysis_but=(TextView)view.findViewById(R.id.view_analysis_but);

        // Each read parses the arguments Bundle again through fromBundle. The values are kept in
        // locals so the click listener below can capture them.
        String correct_pre = QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getCorrectPercent();
        String wrong_pre= QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getWrongPercent();
        String chapterId= QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        String qbank_topicId = QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getChapterId();
        String subjectId = QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getSubId();
        int correct_ques= QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getCorrectQuestions();
        int total_ques= QBankFeedBackSubmttedFragmentArgs.fromBundle(getArguments()).getTotalQuestions();

        // Builds a new action on every tap and sets all seven values before navigating, using the
        // controller found from this fragment's view.
        view_analysis_but.setOnClickListener(v -> {
            QBankFeedBackSubmttedFragmentDirections.ActionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment action=QBankFeedBackSubmttedFragmentDirections.actionQBankFeedBackSubmttedFragmentToQBankUserTestAnanlysisFragment();
            action.setChapterId(qbank_topicId);
            action.setCorrectPercent(correct_pre);
            action.setQbankTopicId(chapterId);
            action.setSubId(subjectId);
            action.setCorrectQuestions(correct_ques);
            action.setTotalQuestions(total_ques);
            action.setWrongPercent(wrong_pre);
            Navigation.findNavController(getView()).navigate(action);
        });
    }
}
