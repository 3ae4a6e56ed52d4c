/*
 * Lists the chapters of a ChaptersResponseModel as filter options, with each row showing the
 * chapter name and how many videos it holds. Tapping a row's topic container reports the view and
 * adapter position to the listener set through setOnItemClickListener.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.ChaptersResponseModel;

public class VideoChapterFilterAdapter extends RecyclerView.Adapter<VideoChapterFilterAdapter.ViewHolder> {

    private Context context;
    private OnitemClickListener mListner;
    /**
     * Held by reference, and every bind and count reads getResponse() again, so replacing its
     * response list changes the rows after a notify.
     */
    private ChaptersResponseModel allChaptersModel;

    public VideoChapterFilterAdapter(Context subjectsActivity, ChaptersResponseModel chaptersResponseModel) {
        context = subjectsActivity;
        this.allChaptersModel = chaptersResponseModel;
    }

    @NonNull
    @Override
    public VideoChapterFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        VideoChapterFilterAdapter.ViewHolder holder = new VideoChapterFilterAdapter.ViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(VideoChapterFilterAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoChapterFilterAdapter.ViewHolder holder, int position) {
        holder.tv_chapter.setText(this.allChaptersModel.getResponse().get(position).getName());
        // The text is the size of the chapter's video list, so a chapter with three videos reads
        // "3 Videos"; that list must be non-null.
        holder.tv_module_count.setText(this.allChaptersModel.getResponse().get(position).getVideos().size() + " Videos");
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the model and its response list must both be non-null
        // before the RecyclerView asks for a count.
        return this.allChaptersModel.getResponse().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_module_count;
        TextView tv_chapter;
        LinearLayout ll_topic;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_module_count = (TextView) itemView.findViewById(R.id.tv_module_count);
            tv_chapter = (TextView) itemView.findViewById(R.id.tv_chapter);
            ll_topic = (LinearLayout) itemView.findViewById(R.id.ll_topic);
            ll_topic.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                // The position can be NO_POSITION (-1) if the row was removed before the click was
                // handled.
                mListner.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int getAdapterPosition);
    }
}
