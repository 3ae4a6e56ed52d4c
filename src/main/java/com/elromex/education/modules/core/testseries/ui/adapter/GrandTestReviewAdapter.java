/*
 * Lists the questions of a completed test for review, showing each question's number, text and
 * bookmark state, and lets a Filter narrow the list by answer status. The constructor stores the
 * same list as questionsBeans, the visible rows, and as temp, the full set that every filter pass
 * starts from. Publishing a result replaces questionsBeans and also writes it to
 * TestSeriesReviewsListFragment.questionsBeans. Taps on the row, its question views or its
 * bookmark area reach the listener together with the list currently shown, so the position indexes
 * that list.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;
import com.elromex.education.modules.core.testseries.ui.TestSeriesReviewsListFragment;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GrandTestReviewAdapter extends RecyclerView.Adapter<GrandTestReviewAdapter.ViewHolder> implements Filterable {

    private OnitemClickListener mListner;
    Context context;
    ArrayList<ReviewResponseModel.QuestionsBean> questionsBeans;
    /**
     * Holds the unfiltered questions. It refers to the same list object passed in and is never
     * reassigned, so every filter pass works from all questions.
     */
    ArrayList<ReviewResponseModel.QuestionsBean> temp;
    String quiz_id, category_id;

    public GrandTestReviewAdapter(Context context, ArrayList<ReviewResponseModel.QuestionsBean> questionsBeans, String quiz_id, String category_id) {
        this.context = context;
        this.questionsBeans = questionsBeans;
        this.temp = questionsBeans;
        this.category_id = category_id;
        this.quiz_id = quiz_id;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_test_series_review, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<ReviewResponseModel.QuestionsBean> result;
                // An empty query, or "all" in any letter case, returns the whole list without
                // copying it.
                if (charString.isEmpty()) {

                    result = temp;

                } else if (charString.equalsIgnoreCase("all")) {

                    result = temp;
                } else {
                    ArrayList<ReviewResponseModel.QuestionsBean> filteredList = new ArrayList<>();
                    // Rows with a null question are left out. The others are kept when their
                    // answer status contains the query, ignoring case. Example: for the query
                    // "cor", a status "Correct" matches because both strings are lowercased before
                    // the substring test.
                    for (ReviewResponseModel.QuestionsBean row : temp) {
                        if (row.getQuestion() != null) {
                            if (row.getAnswer_status().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                // An empty result is still published, so the list shows no rows, and a short toast
                // explains why.
                if (result.size() == 0){
                    Toast.makeText(context, "No questions in selected category", Toast.LENGTH_SHORT).show();
                }

                // The fragment's static list is kept equal to the visible list in
                // publishResults. Positions the fragment receives therefore index the filtered
                // list.
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                questionsBeans = (ArrayList<ReviewResponseModel.QuestionsBean>) filterResults.values;
                TestSeriesReviewsListFragment.questionsBeans = questionsBeans;
                // All rows are redrawn because the filtered list can differ from the old one in
                // both length and content.
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {

        if (questionsBeans.size() > 0) {
            ReviewResponseModel.QuestionsBean questionsBean = questionsBeans.get(i);
            // The number shown comes from the question's own order id rather than its row
            // position, so it stays the same after filtering.
            viewHolder.txt_qno.setText("Q" + questionsBean.getQuestion_order_id());


            // Questions flagged "yes" for the math library render in the MathView and all others
            // render as HTML. Each branch hides the other view, because a recycled row may have
            // shown the other kind.
            if (questionsBean.getMath_library().equalsIgnoreCase("yes")) {
                viewHolder.tv_question.setVisibility(View.VISIBLE);
                viewHolder.tv_question_html.setVisibility(View.GONE);
                viewHolder.tv_question.setText(questionsBean.getQuestion());
            } else {
                viewHolder.tv_question.setVisibility(View.GONE);
                viewHolder.tv_question_html.setVisibility(View.VISIBLE);
                HtmlTextViewUtils.displayText(viewHolder.tv_question_html, questionsBean.getQuestion());
            }

            // A non-null bookmark id selects bookmark_new; otherwise bookmark_new_icon is shown.
            if (questionsBean.getBookmark_id() != null) {
                viewHolder.img_bookmark.setBackgroundResource(R.drawable.bookmark_new);
            } else {
                viewHolder.img_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon);
            }

        }

    }


    @Override
    public int getItemCount() {
        return questionsBeans == null ? 0 : questionsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_question, txt_qno;
        MathView tv_question;
        ImageView img_bookmark;
        LinearLayout ll_bookmark, grand_test_review_lay_out;
        HtmlTextView tv_question_html;
        RelativeLayout card;
        ProgressBar progress_bar_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_question = itemView.findViewById(R.id.txt_question);
            txt_qno = itemView.findViewById(R.id.txt_qno);
            tv_question = itemView.findViewById(R.id.tv_question);
            img_bookmark = itemView.findViewById(R.id.img_bookmark);
            ll_bookmark = itemView.findViewById(R.id.ll_bookmark);
            tv_question_html = itemView.findViewById(R.id.tv_question_html);
            card = itemView.findViewById(R.id.card);
            progress_bar_item = itemView.findViewById(R.id.progress_bar_item);
            grand_test_review_lay_out = itemView.findViewById(R.id.grand_test_review_lay_out);

            // Four areas share one handler, so the listener tells them apart by the view it
            // receives.
            ll_bookmark.setOnClickListener(this);
            grand_test_review_lay_out.setOnClickListener(this);
            tv_question_html.setOnClickListener(this);
            tv_question.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                // The position comes from getAdapterPosition, and the list passed is the filtered
                // one currently shown.
                mListner.onItemClick(view, getAdapterPosition(), questionsBeans);
            }

        }
    }

    public interface OnitemClickListener {
        /**
         * Receives the tapped view, its row position and the list that position indexes.
         */
        void onItemClick(View view, int pos, ArrayList<ReviewResponseModel.QuestionsBean> questionsBeans);
    }

}
