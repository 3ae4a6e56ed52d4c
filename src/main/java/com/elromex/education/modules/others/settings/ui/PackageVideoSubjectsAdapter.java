/*
 * Shows a list of video subjects as one row per entry, with the subject name and a lecture count
 * followed by " Lectures". For example, a videos count of 8 shows "8 Lectures". The list passed to
 * the constructor is kept by reference, and a null list shows no rows.
 */
package com.elromex.education.modules.others.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.PackageDetailModel;

import java.util.List;

public class PackageVideoSubjectsAdapter extends RecyclerView.Adapter<PackageVideoSubjectsAdapter.ViewHolder> {

    private Context context;
    private List<PackageDetailModel.ResponseBean.CoursesBean.VideoSubjectNamesBean> video_subject_names;


    public PackageVideoSubjectsAdapter(Context application, List<PackageDetailModel.ResponseBean.CoursesBean.VideoSubjectNamesBean> video_subject_names) {
        this.context = application;
        this.video_subject_names = video_subject_names;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shared subject row and passes false, so RecyclerView attaches the view
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_package_subject, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_subject_name.setText(video_subject_names.get(position).getSubject_name());
        // Concatenation turns the count into text, such as "8 Lectures".
        holder.tv_count.setText(video_subject_names.get(position).getVideos_count() + " Lectures");
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return video_subject_names == null ? 0 : video_subject_names.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject_name;
        TextView tv_count;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up both text views once per holder so that each bind can reuse them.
            tv_subject_name = itemView.findViewById(R.id.tv_subject_name);
            tv_count = itemView.findViewById(R.id.tv_count);
        }

    }
}
