/*
 * Lists chapters, each row holding a nested RecyclerView of that chapter's topics filtered by a
 * name fixed at construction. On every bind the adapter filters the topics through
 * getSpecificData. It then installs a fresh LinearLayoutManager and an
 * AllTopicsFragmentRecycleAdapter built from the filtered topics, the subject id and the chapter's
 * id. The topic container is hidden when the chapter has no topics or when nothing passes the
 * filter.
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
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;

import java.util.ArrayList;
import java.util.List;

public class ChaptersAdapter extends RecyclerView.Adapter<ChaptersAdapter.ViewHolder> {

    private Context context;
    private List<QBankChaptersModel.ResponseBean> responseBeanList;
    /**
     * subject_id is forwarded to every nested topics adapter, and filterName is applied to every
     * chapter's topics.
     */
    private String subject_id, filterName;
    private String exam_status;

    public ChaptersAdapter(Context topicsScreen, List<QBankChaptersModel.ResponseBean> responseBeanList,
                           String subject_id,
                           String filterName) {
        context = topicsScreen;
        this.responseBeanList = responseBeanList;
        this.subject_id = subject_id;
        this.filterName = filterName;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chapters, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_chapter.setText(responseBeanList.get(position).getQbank_chapter_name());

        // A chapter with a null or empty topic list skips this block. The else branch then hides
        // ll_topic and clears the nested adapter left from the chapter shown before.
        if (responseBeanList.get(position).getTopics_array() != null && responseBeanList.get(position).getTopics_array().size() > 0) {
            // Filtering runs again on each bind, so a chapter scrolled back into view is
            // re-filtered from its model list.
            List<QBankChaptersModel.ResponseBean.TopicsArrayBean> topicsArrayBeans = getSpecificData(filterName, position);
            // An empty filtered result hides the container but still installs an adapter over the
            // empty list below.
            if (topicsArrayBeans.size() == 0) {
                holder.ll_topic.setVisibility(View.GONE);
            } else {
                holder.ll_topic.setVisibility(View.VISIBLE);
            }

            // A new layout manager and adapter on each bind replace those left on the recycled
            // holder by the chapter it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.rview_topics.setLayoutManager(linearLayoutManager);
            AllTopicsFragmentRecycleAdapter  allTopicsFragemntRecycleAdapter = new AllTopicsFragmentRecycleAdapter(context, topicsArrayBeans, subject_id, responseBeanList.get(position).getQbank_chapter_id());
            holder.rview_topics.setAdapter(allTopicsFragemntRecycleAdapter);
        } else {
            holder.ll_topic.setVisibility(View.GONE);
            holder.rview_topics.setAdapter(null);
        }
    }

    // Keeps the chapter's topics whose quiz status or quiz type contains the filter, or all of them for "all".
    private List<QBankChaptersModel.ResponseBean.TopicsArrayBean> getSpecificData(String type, int position) {

        // "all" in any case returns the chapter's own topic list, not a copy, so the nested
        // adapter reads the model list directly.
        if (type.equalsIgnoreCase("all")) {
            return responseBeanList.get(position).getTopics_array();
        } else {
            List<QBankChaptersModel.ResponseBean.TopicsArrayBean> specificList = new ArrayList<>();
            for (QBankChaptersModel.ResponseBean.TopicsArrayBean topicsArrayBean : responseBeanList.get(position).getTopics_array()) {
                // A topic is kept when its quiz status or its quiz type contains the filter as a
                // substring, ignoring case; for example, filter "abc" matches a status of "xABCx".
                if (topicsArrayBean.getQuiz_status().toLowerCase().contains(type.toLowerCase()) || topicsArrayBean.getQuiz_type().toLowerCase().contains(type.toLowerCase())) {
                    specificList.add(topicsArrayBean);
                }
            }
            // The result is a new list that keeps the topics in the chapter's original order.
            return specificList;
        }
    }

    @Override
    public int getItemCount() {
        // A null chapter list is treated as zero rows.
        return responseBeanList == null ? 0 : responseBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chapter;
        RecyclerView rview_topics;
        LinearLayout ll_topic;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_chapter = itemView.findViewById(R.id.tv_chapter);
            rview_topics = itemView.findViewById(R.id.rview_topics);
            ll_topic = itemView.findViewById(R.id.ll_topic);
        }

    }
}
