/*
 * Shows the topics of one requested video as rows of start time and topic name, reading them
 * through the nested response model on every bind and count. A click on a row's topic layout goes
 * to the listener set by setOnItemClickListener, together with the holder's adapter position. If
 * no listener is set, clicks do nothing.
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
import com.elromex.education.modules.core.videos.model.VideoTopicsResponseModel;

public class VideoTopicsRecyclerAdapter extends RecyclerView.Adapter<VideoTopicsRecyclerAdapter.VideoTopicsAdapterView> {
    private LayoutInflater inflater;
    private Context context;
    private VideoTopicsResponseModel videoTopicsModel;
    private OnitemClickListener mListner;

    /**
     * Keeps the model reference as given, so rows are read live from it. The inflater is built
     * from the same context.
     */
    public VideoTopicsRecyclerAdapter(VideoTopicsResponseModel videoTopicsModel, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.videoTopicsModel = videoTopicsModel;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        this.mListner = onitemClickListener;
    }

    @Override
    public VideoTopicsAdapterView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View adapterView = inflater.inflate(R.layout.video_duration_adapter, viewGroup, false);
        return new VideoTopicsAdapterView(adapterView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoTopicsAdapterView holder, final int position) {
        // Both this method and getItemCount walk the same path: response, then requested video,
        // then topics. Every level must therefore be non-null, and position indexes that topics
        // list directly.
        holder.time_tv.setText(videoTopicsModel.getResponse().getRequested_video().getTopics().get(position).getStart_time());
        holder.text_tv.setText(videoTopicsModel.getResponse().getRequested_video().getTopics().get(position).getTopic_name());
    }

    @Override
    public int getItemCount() {
        return videoTopicsModel.getResponse().getRequested_video().getTopics().size();
    }

    public class VideoTopicsAdapterView extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        LinearLayout topic_ll;
        TextView time_tv, text_tv;

        public VideoTopicsAdapterView(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            text_tv = itemView.findViewById(R.id.text_tv);
            topic_ll = itemView.findViewById(R.id.topic_ll);
            // Only the topic layout is clickable, not the whole itemView. The position is read at
            // click time, so it reflects the row's current place and can be
            // RecyclerView.NO_POSITION while a change is pending.
            topic_ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                System.out.println("dksmfkl" + getAdapterPosition());
                mListner.onItemClick(view, getAdapterPosition());
            }
        }
    }


    /**
     * Callback for row clicks, receiving the clicked view and the adapter position.
     */
    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
