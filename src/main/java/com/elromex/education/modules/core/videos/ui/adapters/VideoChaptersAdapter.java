/*
 * Shows chapters, each as a title over a nested list of its videos. It keeps only the videos whose
 * seen status matches the filter string given at construction, or every video when that string is
 * "all". Each bind builds a new LinearLayoutManager and a new AllChaptersRecyclerAdapter over the
 * filtered list for the row's nested RecyclerView. Chapters left with no matching videos hide
 * their title and nested list.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.ChaptersResponseModel;

import java.util.ArrayList;
import java.util.List;

public class VideoChaptersAdapter extends RecyclerView.Adapter<VideoChaptersAdapter.ViewHolder> {

    private Context context ;
    private List<ChaptersResponseModel.ChapterModel> allChaptersModel ;
    public static int videos_count;
    /**
     * Compared case-insensitively with "all", and any other value is matched as a substring of
     * each video's seen status; it must be non-null because equalsIgnoreCase is called on it.
     */
    String filterName;
    int FragPosition;
    public VideoChaptersAdapter(List<ChaptersResponseModel.ChapterModel> responseBeanList, Context context, String filter_value) {
        allChaptersModel = responseBeanList ;
        this.context = context ;
        filterName = filter_value;
    }

    @NonNull
    @Override
    public VideoChaptersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chapters, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoChaptersAdapter.ViewHolder holder, int i) {
        // Chapters whose video list is null hide their title and nested list.
        if (allChaptersModel.get(i).getVideos() != null) {
            holder.ll_item.setVisibility(View.VISIBLE);
            // The filtered list is computed again on every bind rather than cached, so changes to
            // a chapter's videos show once the row is rebound.
            List<ChaptersResponseModel.ChapterModel.VideosBean> specificData = getSpecificData(filterName, i);
        // A chapter whose videos all fail the filter is hidden the same way as one with no video
        // list.
        if((specificData.size()==0) || (specificData==null)){
            holder.tv_chapter.setVisibility(View.GONE);
            holder.rview_topics.setVisibility(View.GONE);
        }else {
            holder.tv_chapter.setText(allChaptersModel.get(i).getName());
            holder.tv_chapter.setVisibility(View.VISIBLE);
            holder.rview_topics.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous chapter's videos.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.rview_topics.setLayoutManager(layoutManager);
            AllChaptersRecyclerAdapter adapter = new AllChaptersRecyclerAdapter(context, specificData);
            holder.rview_topics.setAdapter(adapter);
        }
    } else {
            holder.tv_chapter.setVisibility(View.GONE);
            holder.rview_topics.setVisibility(View.GONE);
        }
    }

    private List<ChaptersResponseModel.ChapterModel.VideosBean> getSpecificData(String filterType, int i) {
        if(filterType.equalsIgnoreCase("all")) {
            // For "all", the chapter's own list is returned rather than a copy, so the nested
            // adapter shares it.
            return allChaptersModel.get(i).getVideos();
        }else{
            List<ChaptersResponseModel.ChapterModel.VideosBean> specificData = new ArrayList<>();
            for(ChaptersResponseModel.ChapterModel.VideosBean data : allChaptersModel.get(i).getVideos()){
                // This is a case-insensitive substring test, and each video's seen status must be
                // non-null. For example, the filter "seen" with the status "Unseen" lowercases to
                // "unseen", which contains "seen", so that video is kept.
                if(data.getUser_seen_status().toLowerCase().contains(filterType.toLowerCase())){
                    specificData.add(data);
                }
            }
            return specificData;
        }
    }

    @Override
    public int getItemCount() {
        // A null chapter list yields zero rows rather than throwing.
        return allChaptersModel == null ? 0 : allChaptersModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chapter;
        RecyclerView rview_topics;
        LinearLayout ll_topic;
        LinearLayout ll_item;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_chapter = (TextView) itemView.findViewById(R.id.tv_chapter);
            rview_topics = (RecyclerView) itemView.findViewById(R.id.rview_topics);
            ll_topic = (LinearLayout) itemView.findViewById(R.id.ll_topic);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
