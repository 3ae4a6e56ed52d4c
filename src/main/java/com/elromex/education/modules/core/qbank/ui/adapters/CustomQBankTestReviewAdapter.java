/*
 * Shows a filterable list of reviewed questions for a custom question-bank test. Each row shows
 * its question number, the question text in either a math view or an HTML view, and a filled or
 * empty bookmark icon. Filtering by answer status replaces the displayed list and writes the
 * result into a static field on CustomQbankReviewListFragment, so that fragment and this adapter
 * hold the same current list. Clicks on a row's question, bookmark or layout go to one listener,
 * together with that current list.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.ui.CustomQbankReviewListFragment;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomQBankTestReviewAdapter extends RecyclerView.Adapter<CustomQBankTestReviewAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * List currently displayed and passed to click listeners; the filter replaces it with the
     * filtered result.
     */
    private ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> beanList;
    /**
     * Unfiltered source list that every filter pass reads from; it starts as the same reference
     * passed to the constructor.
     */
    private ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> temp;

    public CustomQBankTestReviewAdapter(FragmentActivity reviewScreen, ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> beanList) {
        this.context = reviewScreen;
        this.beanList = beanList;
        temp = beanList;
    }

    public void setOnItemClickListener(CustomQBankTestReviewAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called; clicks before that are dropped.
     */
    private CustomQBankTestReviewAdapter.OnitemClickListener mListner;


    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> result;
                // An empty query or "all" (any case) returns the full source list itself, not a
                // copy.
                if (charString.isEmpty()) {
                    result = temp;
                } else {
                    if (charString.equalsIgnoreCase("all")) {
                        result = temp;
                    } else {
                        ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> filteredList = new ArrayList<>();
                        for (CustomQBankReviewsResponseModel.QuestionsBean row : temp) {
                            // Rows whose question is null are left out even when their status
                            // matches.
                            if (row.getQuestion() != null) {
                                // The match is a case-insensitive substring test, so the query
                                // "SKIP" would keep a row whose status is "Skipped".
                                if (row.getAnswer_status().toLowerCase().contains(charString.toLowerCase())) {
                                    filteredList.add(row);
                                }
                            }
                        }

                        result = filteredList;
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The empty-result toast still shows, and the empty list is still published, so
                // the screen clears rather than keeping the old rows.
                beanList = (ArrayList<CustomQBankReviewsResponseModel.QuestionsBean>) filterResults.values;
                if (beanList.size() == 0) {
                    Toast.makeText(context, "No data available", Toast.LENGTH_SHORT).show();
                }
                // Shares the filtered list with the fragment through a static field, so code there
                // indexes the same list as the adapter positions.
                CustomQbankReviewListFragment.beanList = beanList;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public CustomQBankTestReviewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qbank_test_reviews, viewGroup, false);
        return new CustomQBankTestReviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomQBankTestReviewAdapter.ViewHolder viewHolder, int i) {
        // Uses the question's own order id rather than the row position, so numbers stay the same
        // after filtering removes rows.
        viewHolder.tv_question_number.setText("Q" + beanList.get(i).getQuestion_order_id());
        // Only the value "yes" (any case) uses MathView, and any other value uses the HTML view.
        // Both views' visibility is set on every bind because recycled holders keep the state from
        // their previous row.
        if (beanList.get(i).getMath_library().equalsIgnoreCase("yes")) {
            viewHolder.tv_question.setVisibility(View.VISIBLE);
            viewHolder.tv_question_html.setVisibility(View.GONE);
            viewHolder.tv_question.setText(beanList.get(i).getQuestion());
        } else {
            viewHolder.tv_question.setVisibility(View.GONE);
            viewHolder.tv_question_html.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText(viewHolder.tv_question_html, beanList.get(i).getQuestion());
        }
        // A non-null bookmark id marks the question as bookmarked, and each branch sets a drawable
        // so recycled rows do not keep a stale icon.
        if (beanList.get(i).getBookmark_id() != null) {
            viewHolder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
        } else {
            viewHolder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon);
        }
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MathView tv_question;
        ImageView iv_bookmark;
        LinearLayout ll_bookmark, test_review_lay_out, linearLayout;
        HtmlTextView tv_question_html;
        private TextView tv_question_number;

        public ViewHolder(View itemView) {
            super(itemView);
            // linearLayout and test_review_lay_out are bound to the same view id.
            linearLayout = itemView.findViewById(R.id.test_review_lay_out);
            tv_question_number = itemView.findViewById(R.id.tv_question_number);
            tv_question = itemView.findViewById(R.id.tv_question);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
            ll_bookmark = itemView.findViewById(R.id.ll_bookmark);
            test_review_lay_out = itemView.findViewById(R.id.test_review_lay_out);
            tv_question_html = itemView.findViewById(R.id.tv_question_html);
            // All four views share one handler, and the listener receives the clicked view so it
            // can tell a bookmark tap from a question tap.
            tv_question.setOnClickListener(this);
            ll_bookmark.setOnClickListener(this);
            tv_question_html.setOnClickListener(this);
            test_review_lay_out.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                // Passes the current, possibly filtered, list, so the position indexes into that
                // list and not into the source list.
                mListner.onItemClick(view, getAdapterPosition(), beanList);
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position, ArrayList<CustomQBankReviewsResponseModel.QuestionsBean> beanList);
    }
}
