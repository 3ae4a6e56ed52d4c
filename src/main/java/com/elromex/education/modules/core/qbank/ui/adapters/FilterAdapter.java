/*
 * Lists question-bank chapters as filter choices, showing each chapter's name and how many topics
 * it holds. A tap on a row's layout sends the row position to the listener set through
 * setOnItemClickListener, which the caller uses to look the chapter up in the same list.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private Context context;
    /**
     * Chapter list as given by the caller; a null list shows no rows.
     */
    List<QBankChaptersModel.ResponseBean> responseBeanList;

    public FilterAdapter(FragmentActivity activity, List<QBankChaptersModel.ResponseBean> responseBeanList) {
        this.context = activity;
        this.responseBeanList = responseBeanList;
    }

    public void setOnItemClickListener(FilterAdapter.OnitemClickListener onitemClickListener) {

        mListner = onitemClickListener;
    }

    /**
     * Stays null until set, and taps are ignored until then.
     */
    private FilterAdapter.OnitemClickListener mListner;


    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, viewGroup, false);
        return new FilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterAdapter.ViewHolder viewHolder, int i) {
        viewHolder.tv_chapter.setText(responseBeanList.get(i).getQbank_chapter_name());
        // The count is the size of the chapter's topics array, so a chapter with three topics
        // shows "3 Modules".
        viewHolder.tv_module_count.setText(responseBeanList.get(i).getTopics_array().size() + " Modules");
    }

    @Override
    public int getItemCount() {
        return responseBeanList == null ? 0 : responseBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_module_count, tv_chapter;
        LinearLayout ll_topic;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_module_count = itemView.findViewById(R.id.tv_module_count);
            tv_chapter = itemView.findViewById(R.id.tv_chapter);
            ll_topic = itemView.findViewById(R.id.ll_topic);
            // Only the row layout is clickable, so taps are reported through this one view.
            ll_topic.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                // The position is the holder's current adapter position, for the caller to index
                // the chapter list.
                mListner.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
