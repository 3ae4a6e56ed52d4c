/*
 * Shows one numbered cell per question in the view model's current test series, as a navigator
 * through the test. The cell background marks whether the question has an answer (usersAnswer is
 * non-null), and a small icon appears when the question is marked for review. Tapping a number
 * forwards the view and the current adapter position to an optional listener that the host
 * registers through setOnItemClickListener.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;

public class TotalQuestionsAttempAdapter extends RecyclerView.Adapter<TotalQuestionsAttempAdapter.ViewHolder> {
    Context context;
    TestSeriesViewModel viewModel;

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; until then taps do nothing.
     */
    private OnitemClickListener mListner;

    public TotalQuestionsAttempAdapter(FragmentActivity activity, TestSeriesViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.total_questions_fragment_recycle_adapter_lay_out, parent, false);
        ViewHolder hz = new ViewHolder(v);
        return hz;
    }

    public void setOnItemClickListener(OnitemClickListener listener) {
        mListner = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Numbering is position plus one, unlike TestSeriesAdapter, which uses the question's
        // order id.
        viewHolder.questions_number_wise.setText(String.valueOf(position+1));

        // Both branches set the same text color; only the background tells attempted from
        // unattempted questions.
        if (viewModel.getCurrentTestSeries().get(position).getUsersAnswer()!=null){
            viewHolder.questions_number_wise.setTextColor(context.getColor(R.color.text_gray_dark));
            viewHolder.questions_number_wise.setBackgroundResource((R.drawable.ic_attempted));
        }else{
            viewHolder.questions_number_wise.setTextColor(context.getColor(R.color.text_gray_dark));
            viewHolder.questions_number_wise.setBackgroundResource(R.drawable.topic_name_background_shape);
        }

        if (viewModel.getCurrentTestSeries().get(position).isMarkedForReview()){
            viewHolder.ic_review.setVisibility(View.VISIBLE);

        }else{
            viewHolder.ic_review.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return viewModel.getCurrentTestSeries().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView questions_number_wise;
        ImageView ic_review;

        public ViewHolder(View itemView) {
            super(itemView);

            questions_number_wise = itemView.findViewById(R.id.questions_number_wise);
            ic_review = itemView.findViewById(R.id.ic_review);
            // Only the number text view is clickable, not the whole cell.
            questions_number_wise.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                // The position is read at click time, so it reflects later list changes;
                // RecyclerView reports NO_POSITION (-1) if the item is no longer bound.
                mListner.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
