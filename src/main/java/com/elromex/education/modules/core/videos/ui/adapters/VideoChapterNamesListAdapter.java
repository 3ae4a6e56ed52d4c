/*
 * Lists video chapters by name and icon, and a tap on a row navigates straight to that chapter's
 * video list. The navigation uses Navigation component directions that carry the chapter's id and
 * name as arguments. The adapter takes no listener, because the click is wired per row in
 * onBindViewHolder. It therefore works only inside a view hosted by a NavController whose current
 * destination defines the chapters-to-videos action.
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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.videos.model.OnlyVideoChapters;
import com.elromex.education.modules.core.videos.ui.VideoChaptersFragmentDirections;

import java.util.List;

public class VideoChapterNamesListAdapter extends RecyclerView.Adapter<VideoChapterNamesListAdapter.ViewHolder> {

    List<OnlyVideoChapters.Response> responseBeans;
    Context context;

    public VideoChapterNamesListAdapter(List<OnlyVideoChapters.Response> responseBeans, FragmentActivity plansActivity) {
        this.responseBeans=responseBeans;
        context=plansActivity;
    }

    @NonNull
    @Override
    public VideoChapterNamesListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_only_chapters, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoChapterNamesListAdapter.ViewHolder holder, int position) {
        holder.chapter_name.setText(responseBeans.get(position).getName());
        // getIcon_image must be non-null because isEmpty is called on it; both branches show the
        // same placeholder drawable while the image loads or fails.
        if (responseBeans.get(position).getIcon_image().isEmpty()) {
            ImageUtils.displayImage(context, "QbankSubjectsModel.get(i).getImage()", holder.tv_chapter_img, R.drawable.plato_logo_gg);
        } else ImageUtils.displayImage(context, responseBeans.get(position).getIcon_image(), holder.tv_chapter_img, R.drawable.plato_logo_gg);
        // Each bind sets a new click listener that replaces the old one, so a recycled row
        // navigates for the chapter it now shows.
        holder.chapter_linear.setOnClickListener(v -> {
            // A fresh directions object is built on each click, and the chapter id and name set on
            // it become the destination's arguments.
            VideoChaptersFragmentDirections.VideoChaptersToVideosList direction = VideoChaptersFragmentDirections.videoChaptersToVideosList();
            direction.setChapterId(responseBeans.get(position).getId());
            direction.setChapterName(responseBeans.get(position).getName());
            // findNavController walks up from the clicked view to the nearest NavHost and throws
            // IllegalStateException if there is none.
            Navigation.findNavController(v).navigate(direction);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return responseBeans == null ? 0 : responseBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView chapter_name,tv_letter;
        LinearLayout chapter_linear;
        ImageView tv_chapter_img;
        public ViewHolder(View itemView) {
            super(itemView);
            chapter_name = (TextView) itemView.findViewById(R.id.chapter_name);
            tv_letter = (TextView) itemView.findViewById(R.id.tv_letter);
            chapter_linear = itemView.findViewById(R.id.chapter_linear);
            tv_chapter_img = itemView.findViewById(R.id.tv_chapter_img);
        }
    }

}
