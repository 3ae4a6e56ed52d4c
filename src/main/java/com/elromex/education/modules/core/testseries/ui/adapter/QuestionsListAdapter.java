/*
 * Shows one row per question in the view model's current test series, numbered from 1, with the
 * question text, an attempted or unattempted background and a review marker. Every bind and count
 * reads TestSeriesViewModel.getCurrentTestSeries() afresh, so the adapter keeps no copy of the
 * list and shows whatever the view model holds when rows are bound. Taps on a row's layout, its
 * HTML text or its math view are forwarded with the row position to the listener given to
 * setOnItemClickListener; without one, taps do nothing.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QuestionsListAdapter extends RecyclerView.Adapter<QuestionsListAdapter.ViewHolder> {
    private OnitemClickListener mListner;
    Context context;
    TestSeriesViewModel viewModel;

    public QuestionsListAdapter(FragmentActivity  context,TestSeriesViewModel viewModel) {
        this.context = context;
        this.viewModel=viewModel;

    }

    public void setOnItemClickListener(QuestionsListAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }


    @Override
    public QuestionsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_total_questions, parent, false);
        return new QuestionsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionsListAdapter.ViewHolder holder, int position) {
        // Display numbers are one-based: position 0 shows "1" and position 4 shows "5".
        holder.tv_question_number.setText(""+(position+1));
        String answer =(viewModel.getCurrentTestSeries().get(position).getUsersAnswer());
        // The math_library value picks the renderer and must be non-null; it is matched against
        // "yes" ignoring case. Exactly one of the two question views is made visible, because rows
        // are recycled and the other view may still show an earlier question.
        if (viewModel.getCurrentTestSeries().get(position).getMath_library().equalsIgnoreCase("yes")){
            holder.tv_question.setVisibility(View.VISIBLE);
            holder.tv_question_html.setVisibility(View.GONE);
            holder.tv_question.setText(viewModel.getCurrentTestSeries().get(position).getQuestion());

        }else {
            holder.tv_question.setVisibility(View.GONE);
            holder.tv_question_html.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText(holder.tv_question_html,viewModel.getCurrentTestSeries().get(position).getQuestion());
        }


        // Only a null answer counts as unattempted; an empty string still gets the attempted
        // background.
        if (answer!=null){
            holder.linearLayout.setBackgroundResource(R.drawable.bg_attempted_test);
        }else {
            holder.linearLayout.setBackgroundResource(R.drawable.all_reviews_background_shape);

        }
        // Both branches set the visibility so a recycled row never keeps the review marker of
        // another question.
        if (viewModel.getCurrentTestSeries().get(position).isMarkedForReview()){
            holder.ic_review.setVisibility(View.VISIBLE);

        }else {
            holder.ic_review.setVisibility(View.GONE);

        }

    }
    public int getItemCount() {

         return  viewModel.getCurrentTestSeries().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout linearLayout;
        private TextView tv_question_number;
        MathView tv_question;
        ImageView ic_review;
        HtmlTextView tv_question_html;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout)  itemView.findViewById(R.id.grand_test_review_lay_out);
            tv_question_number = (TextView)  itemView.findViewById(R.id.tv_question_number);
            tv_question = (MathView)  itemView.findViewById(R.id.tv_question);
            ic_review = (ImageView)  itemView.findViewById(R.id.ic_review);
            tv_question_html = (HtmlTextView)  itemView.findViewById(R.id.tv_question_html);
            linearLayout.setOnClickListener(this);
            tv_question_html.setOnClickListener(this);
            tv_question.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out again, and that value is passed on unchanged.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View v, int position);
    }
}
