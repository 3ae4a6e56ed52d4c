/*
 * Adapts a list of video play-status entries into rows built from the downloads item layout,
 * filling topic and duration text only for entries marked downloaded. The list passed to the
 * constructor is held by reference, so later changes to it appear once the caller notifies the
 * adapter. Clicks on a row's container and on its delete icon go through one shared handler. That
 * handler forwards the clicked view and adapter position to a listener typed by the notes
 * adapter's interface, so a listener tells the two actions apart by the view it receives.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;
import com.vdocipher.aegis.offline.DownloadStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists video entries. Only entries whose isDownloaded() is true get their topic and duration text
 * shown; other rows have them cleared.
 */
public class DownLoadsAdapter extends RecyclerView.Adapter<DownLoadsAdapter.ViewHolder> {

    private Context context;
    private List<VideoPlayStatusModel> downloadStatusList;
    ArrayList<DownloadStatus> downloadStatusList1;
    /**
     * Set through setOnItemClickListener and null until then; while it is null, row and delete
     * clicks do nothing.
     */
    private NotesAdapter.OnitemClickListener mListner;

    public DownLoadsAdapter(FragmentActivity plansActivity, List<VideoPlayStatusModel> videoPlayStatusModels) {
        context = plansActivity;
        downloadStatusList = videoPlayStatusModels;
    }

    public void setOnItemClickListener(NotesAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }


    @NonNull
    @Override
    public DownLoadsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_downloads, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownLoadsAdapter.ViewHolder holder, int position) {
        // Rows for entries that are not downloaded get their text cleared, so a recycled view does
        // not show another entry's data.
        if (downloadStatusList.get(position).isDownloaded()){
            holder.topic_text.setText(downloadStatusList.get(position).getTopic_name());
            holder.time_text.setText(downloadStatusList.get(position).getDuration());
        } else {
            holder.topic_text.setText("");
            holder.time_text.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException, so the adapter can be
        // attached before its data exists.
        return downloadStatusList == null ? 0 : downloadStatusList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView topic_text, time_text, lect_name;
        LinearLayout video_one_linear;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);

            topic_text = itemView.findViewById(R.id.topic_text);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            time_text = itemView.findViewById(R.id.time_text);

            video_one_linear = itemView.findViewById(R.id.video_one_linear);

            // The row container and the delete icon both use this holder as their listener, so
            // onClick receives either view and the listener must check which one was tapped.
            video_one_linear.setOnClickListener(this);

            iv_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                // been removed but a click is still delivered, so a listener that indexes the list
                // should check for it.
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int getAdapterPosition);
    }
}
