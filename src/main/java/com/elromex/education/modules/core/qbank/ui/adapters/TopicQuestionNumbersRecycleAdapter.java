/*
 * Draws the numbered question strip for a QBank attempt, with one cell per entry in
 * viewModel.getCurrentQBankTest(). Each cell is coloured by comparing the user's answer with the
 * correct one. The static QBankAttemptFragment.attempting_q_no marks the current question and
 * scrolls to it, so that field must be updated before the adapter is notified. The item count is
 * read from the view model on every call, so the strip follows that list.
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
import com.elromex.education.modules.core.qbank.ui.QBankAttemptFragment;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;

public class TopicQuestionNumbersRecycleAdapter extends RecyclerView.Adapter<TopicQuestionNumbersRecycleAdapter.ViewHolder> {



    Context context;
    int attempting_q_no;
    public static int question_position;
    LinearLayoutManager linearLayoutManager;

    QbankViewModel viewModel;
    public static int answer_status;

    public TopicQuestionNumbersRecycleAdapter(Context context, QbankViewModel viewModel, LinearLayoutManager linearLayoutManager, int attempting_q_no) {

        this.context = context;
        this.viewModel = viewModel;
        this.attempting_q_no = attempting_q_no;
        this.linearLayoutManager = linearLayoutManager;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.topic_question_numbers_recycle_adapter_lay_out, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Numbers are 1-based: position 0 shows "1".
        viewHolder.tv_question_number.setText((position+1)+"");

        String str_question_position = String.valueOf(position);

        // Must be non-null whenever a user answer exists, because equalsIgnoreCase is called on
        // it.
        String correct_ans = viewModel.getCurrentQBankTest().get(position).getAnswer();

        // No user answer gives the grey not-attempted style. A user answer equal to the correct
        // one, ignoring case, gives green, and any other answer gives pink-red. For example,
        // correct "C" and user "c" give green.
        if (viewModel.getCurrentQBankTest().get(position).getUsersAnswer() !=null){


            String recent_answer = viewModel.getCurrentQBankTest().get(position).getUsersAnswer();

            if (recent_answer!=null){
                if (correct_ans.equalsIgnoreCase(recent_answer)) {

                    viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.text_green));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_right_qno);


                }else if (!correct_ans.equalsIgnoreCase(recent_answer)){
                    viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.pink_red));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_wrong_qno);


                }else {
                    viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.text_gray));
                    viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_not_attempted);

                }
            }


        }else {
            viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.text_gray));
            viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_not_attempted);

        }

        // Highlight the question currently being attempted in the left navigation
        if (QBankAttemptFragment.attempting_q_no == position){
            // Applied after the answer styling, so the current question shows the blue style
            // whatever its answer state.
            viewHolder.tv_question_number.setTextColor(context.getResources().getColor(R.color.blue));
            viewHolder.ll_item.setBackgroundResource(R.drawable.bg_qb_current_qno);
            // Called on every bind of the current row, which keeps that question in view when the
            // strip is redrawn.
            linearLayoutManager.scrollToPosition(QBankAttemptFragment.attempting_q_no);

        }


    }

    @Override
    public int getItemCount() {
        // getCurrentQBankTest() must be non-null, since size() is called on it directly.
        return viewModel.getCurrentQBankTest().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder  {

        TextView tv_question_number;
        LinearLayout ll_item;



        public ViewHolder(View itemView) {
            super(itemView);

            tv_question_number=(TextView)itemView.findViewById(R.id.tv_question_number);
            ll_item=(LinearLayout)itemView.findViewById(R.id.ll_item);

        }

        }
    }
