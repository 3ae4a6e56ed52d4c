/*
 * Lists reviewed questions, each with a "Q" label, the question text and a bookmark icon, and
 * filters them by answer status. beanList is the list on screen, and temp keeps the list given to
 * the constructor; filtering always reads temp and replaces beanList. publishResults also writes
 * the shown list into the static QBankTestReviewFragment.beanList. Clicks on the question text,
 * the bookmark area or the row all go to one OnitemClickListener, which receives the position
 * along with the shown list, so positions index the filtered list.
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
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.ui.QBankTestReviewFragment;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QBankTestReviewAdapter extends RecyclerView.Adapter<QBankTestReviewAdapter.ViewHolder> implements Filterable {
    private Context context;
    private OnitemClickListener mListner;
    private ArrayList<QBankReviewsResponseModel.QuestionsBean> beanList;
    private ArrayList<QBankReviewsResponseModel.QuestionsBean> temp;

    public QBankTestReviewAdapter(FragmentActivity reviewScreen, ArrayList<QBankReviewsResponseModel.QuestionsBean> qBankTestReviewModels) {

        context = reviewScreen;
        this.beanList = qBankTestReviewModels;
        // The same list object, not a copy; it keeps the full set because filtering reassigns
        // beanList rather than changing this list.
        temp = beanList;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    //filteration
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String filterPattern = constraint.toString();

                ArrayList<QBankReviewsResponseModel.QuestionsBean> result;
                // An empty pattern or "all" in any case returns the full list; any other pattern
                // builds a new filtered list.
                if (filterPattern.isEmpty()) {
                    result = temp;
                } else {
                    if (filterPattern.equalsIgnoreCase("all")) {
                        result = temp;
                    } else {
                        ArrayList<QBankReviewsResponseModel.QuestionsBean> filteredList = new ArrayList<>();
                        for (QBankReviewsResponseModel.QuestionsBean myClassModel : temp) {

                            // Rows whose question is null are left out of every status filter.
                            // Matching is a case-insensitive substring test on answer_status, so a
                            // pattern matches any status that contains it.
                            if (myClassModel.getQuestion() != null) {

                                if (myClassModel.getAnswer_status().toLowerCase().contains(filterPattern.toLowerCase())) {
                                    filteredList.add(myClassModel);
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
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, which is why the list swap and notifyDataSetChanged happen here.
                beanList = (ArrayList<QBankReviewsResponseModel.QuestionsBean>) filterResults.values;
                // Toasts must be shown on the UI thread, not from performFiltering
                if (beanList.size() == 0) {
                    Toast.makeText(context, "No data available", Toast.LENGTH_SHORT).show();

                }
                // Keeps the fragment's static list in step with the rows shown, so both index the
                // same filtered entries.
                QBankTestReviewFragment.beanList=beanList;

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(context).inflate(R.layout.item_qbank_test_reviews, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // The label uses the question's order id, not its adapter position, so it stays the same
        // after filtering.
        viewHolder.tv_question_number.setText("Q"+beanList.get(position).getQuestion_order_id());

        // getMath_library() must be non-null, because equalsIgnoreCase is called on it.
        if (beanList.get(position).getMath_library().equalsIgnoreCase("yes")) {

            viewHolder.tv_question.setVisibility(View.VISIBLE);
            viewHolder.tv_question_html.setVisibility(View.GONE);
            viewHolder.tv_question.setText(beanList.get(position).getQuestion());

        }else {
            viewHolder.tv_question.setVisibility(View.GONE);
            viewHolder.tv_question_html.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText( viewHolder.tv_question_html,beanList.get(position).getQuestion());
        }


        // A non-null bookmark id selects bookmark_new; a missing id selects bookmark_new_icon.
        if (beanList.get(position).getBookmark_id() != null) {
            viewHolder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
        } else {
            viewHolder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon);
        }

    }

    @Override
    public int getItemCount() {

        if (beanList != null) {
            return beanList == null ? 0 : beanList.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_bookmark;
        private TextView tv_question_number;
        MathView tv_question;
        LinearLayout ll_bookmark;
        LinearLayout test_review_lay_out;
        LinearLayout linearLayout;
        HtmlTextView tv_question_html;

        public ViewHolder(View itemView) {
            super(itemView);
             // linearLayout and test_review_lay_out look up the same id, so both refer to one
             // view, the one given the click listener.
             linearLayout = (LinearLayout) itemView.findViewById(R.id.test_review_lay_out);
            tv_question_number = (TextView) itemView.findViewById(R.id.tv_question_number);
            tv_question = (MathView) itemView.findViewById(R.id.tv_question);
            iv_bookmark = (ImageView) itemView.findViewById(R.id.iv_bookmark);
            ll_bookmark = (LinearLayout) itemView.findViewById(R.id.ll_bookmark);
            test_review_lay_out = (LinearLayout) itemView.findViewById(R.id.test_review_lay_out);
            tv_question_html = (HtmlTextView) itemView.findViewById(R.id.tv_question_html);
            tv_question.setOnClickListener(this);
            ll_bookmark.setOnClickListener(this);
            tv_question_html.setOnClickListener(this);
            test_review_lay_out.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or rebound, and that value is passed on to the listener unchanged.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition(), beanList);
            }
        }
    }

    /**
     * Receives the clicked view, its adapter position and the list shown at the time of the click.
     */
    public interface OnitemClickListener {
        void onItemClick(View view, int position, ArrayList<QBankReviewsResponseModel.QuestionsBean> beans);
    }


}
