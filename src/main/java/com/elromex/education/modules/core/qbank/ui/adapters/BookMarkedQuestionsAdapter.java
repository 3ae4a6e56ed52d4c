/*
 * Binds a list of bookmarked question records into rows. Each row shows a 1-based question label,
 * the topic name, and the question text, drawn either in a MathView or an HtmlTextView depending
 * on a per-item flag. It also shows one of two bookmark drawables, chosen by whether the item has
 * a bookmark id. The caller passes the list to the constructor and registers a listener through
 * setOnItemClickListener. Taps on the question views, the bookmark area or the row layout reach
 * that listener with the adapter position and the same list object the adapter reads from.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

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
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;

import io.github.kexanie.library.MathView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BookMarkedQuestionsAdapter extends RecyclerView.Adapter<BookMarkedQuestionsAdapter.ViewHolder>{

    private Context context;
    private List<BookMarkedResponseModel.ResponseBean> responseBeanList;
    private OnitemClickListener mListner;

    /**
     * Stores the caller's list reference as is, so changes the caller makes to that list appear
     * once the adapter is notified.
     */
    public BookMarkedQuestionsAdapter(FragmentActivity activity, List<BookMarkedResponseModel.ResponseBean> responseBeanList) {
        context = activity;
        this.responseBeanList = responseBeanList;
    }

    /**
     * The listener can be set or replaced at any time; until one is set, onClick does nothing.
     */
    public void setOnItemClickListener(BookMarkedQuestionsAdapter.OnitemClickListener onitemClickListener) {
        this.mListner = onitemClickListener;
    }

    @Override
    public BookMarkedQuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmareked, parent, false);
        BookMarkedQuestionsAdapter.ViewHolder viewHolder = new BookMarkedQuestionsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BookMarkedQuestionsAdapter.ViewHolder holder, int position) {
        // The label is 1-based: position 0 shows "Q1" and position 4 shows "Q5".
        holder.tv_question_number.setText("Q"+(position+1));
        holder.tv_topic_name.setText(responseBeanList.get(position).getQbank_topic_name());
        // The check ignores case, so "Yes" or "YES" also selects the MathView, and any other value
        // selects the HTML view. Each branch sets both visibilities because a recycled holder may
        // still carry the other item's state.
        if (responseBeanList.get(position).getMath_library().equalsIgnoreCase("yes")) {
            holder.tv_question.setVisibility(View.VISIBLE);
            holder.tv_question_html.setVisibility(View.GONE);
            holder.tv_question.setText(responseBeanList.get(position).getQuestion());
        }else {
            holder.tv_question.setVisibility(View.GONE);
            holder.tv_question_html.setVisibility(View.VISIBLE);
            HtmlTextViewUtils.displayText(holder.tv_question_html,  responseBeanList.get(position).getQuestion());
        }
        // Both branches set a drawable so a recycled row never keeps the previous item's bookmark
        // icon.
        if (responseBeanList.get(position).getBookmark_id()!= null){
            holder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
        }else {
            holder.iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon);
        }

    }

    @Override
    public int getItemCount() {

        // A null list is treated as zero rows.
        return responseBeanList == null ? 0 : responseBeanList.size();
    }
    /**
     * Passes the tapped view so the handler can tell which of the four registered views was hit,
     * and passes the list so it can look up the item at that position.
     */
    public interface OnitemClickListener{
        void  onItemClick(View item, int position, List<BookMarkedResponseModel.ResponseBean> responseBeanList);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        LinearLayout linearLayout,test_review_lay_out;
        MathView tv_question;
        HtmlTextView tv_question_html;
        private TextView tv_question_number,tv_topic_name;
        ImageView iv_bookmark;
        LinearLayout ll_bookmark;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.test_review_lay_out);
            tv_question_number = (TextView) itemView.findViewById(R.id.tv_question_number);
            tv_question =  itemView.findViewById(R.id.tv_question);
            iv_bookmark = (ImageView) itemView.findViewById(R.id.iv_bookmark);
            ll_bookmark = (LinearLayout) itemView.findViewById(R.id.ll_bookmark);
            test_review_lay_out = (LinearLayout) itemView.findViewById(R.id.test_review_lay_out);
            tv_question_html  = itemView.findViewById(R.id.tv_question_html);
            tv_topic_name = itemView.findViewById(R.id.tv_topic_name);
            // All four views share this holder's onClick; the item's root view itself is not
            // registered here.
            tv_question.setOnClickListener((View.OnClickListener) this);
            ll_bookmark.setOnClickListener((View.OnClickListener) this);
            tv_question_html.setOnClickListener((View.OnClickListener) this);
            test_review_lay_out.setOnClickListener( (View.OnClickListener) this);
        }
        @Override
        public void onClick(View v) {

            if (mListner!= null){
                mListner.onItemClick(v,getAdapterPosition(), responseBeanList);
            }
        }

    }
}
