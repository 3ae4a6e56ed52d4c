/*
 * Draws a horizontal strip of numbered question buttons for a custom paper being attempted,
 * reading the questions from QbankViewModel on every bind. Each number is coloured green for a
 * right answer, pink-red for a wrong one, or gray when unanswered. The question matching the
 * static CustomPaperAttemptFragment.attempting_q_no is then drawn blue instead, and the shared
 * LinearLayoutManager is scrolled to it. The fragment has to update that static index and refresh
 * the adapter for the highlight to move.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.ui.CustomPaperAttemptFragment;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;

public class CustomQuestionNumbersRecycleAdapter extends RecyclerView.Adapter<CustomQuestionNumbersRecycleAdapter.ViewHolder> {

    Context context;
    QbankViewModel viewModel;
    public static int question_position;
    int attempting_q_no;
    public static int answer_status;
    LinearLayoutManager linearLayoutManager;

    /**
     * The layout manager must be the one attached to this RecyclerView, because binding scrolls it
     * to the current question.
     */
    public CustomQuestionNumbersRecycleAdapter(Context context, QbankViewModel viewModel, LinearLayoutManager linearLayoutManager, int q_position) {
        this.context = context;
        this.viewModel = viewModel;
        this.attempting_q_no = q_position;
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public CustomQuestionNumbersRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.topic_question_numbers_recycle_adapter_lay_out, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomQuestionNumbersRecycleAdapter.ViewHolder viewHolder, int i) {
        // Labels are one-based, so the row at position 0 shows "1".
        viewHolder.tv_question_number.setText((i + 1) + "");
        String.valueOf(i);
        String answer = ((CustomPaperQuestionModel) viewModel.getCurrentCustomQBankTest().get(i)).getAnswer();
        // A null user answer means the question was not attempted, and it takes the gray style in
        // the outer else.
        if (((CustomPaperQuestionModel) viewModel.getCurrentCustomQBankTest().get(i)).getUsersAnswer() != null) {
            String users_answer = ((CustomPaperQuestionModel) viewModel.getCurrentCustomQBankTest().get(i)).getUsersAnswer();
            if (users_answer != null) {
                // The comparison ignores case, so an answer "b" against a user answer "B" is
                // styled as right.
                if (answer.equalsIgnoreCase(users_answer)) {
                    viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.text_green));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_right_qno);
                } else if (!answer.equalsIgnoreCase(users_answer)) {
                    viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.pink_red));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_wrong_qno);
                } else {
                    viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.text_gray));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_not_attempted);
                }
            }

        } else {
            viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.text_gray));
            viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_not_attempted);
        }
        // This check runs after the answer styling so it overrides it. The current question is
        // always shown blue whether answered or not, and it reads the fragment's static index, not
        // attempting_q_no stored by the constructor.
        if (CustomPaperAttemptFragment.attempting_q_no == i) {
            viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_current_qno);
            // Runs each time the current row is bound, which keeps that row scrolled into view
            // after every refresh.
            linearLayoutManager.scrollToPosition(CustomPaperAttemptFragment.attempting_q_no);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the view model's list on each call, so it stays in step with the list that
        // onBindViewHolder indexes.
        return viewModel.getCurrentCustomQBankTest().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_question_number;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_question_number = itemView.findViewById(R.id.tv_question_number);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }
}
