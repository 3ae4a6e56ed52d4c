/*
 * Lists subjects with a name, an icon and a watched-classes progress bar, and supports text search
 * through Filterable. Two list references are kept: temp holds the full list from the constructor,
 * and subjectsModel holds what is currently shown, which the filter replaces on each publish. Row
 * clicks pass the view, its adapter position and the currently shown list to the listener. The
 * position therefore indexes the filtered list rather than the full one.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.videos.model.SubjectsResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SubjectsRecyclerAdapter extends RecyclerView.Adapter<SubjectsRecyclerAdapter.SubjectsAdapterView> implements Filterable {

    int progress_number=2;
    private Context context;
    private OnitemClickListener mListner;
    /**
     * The list that rows are bound from; it starts as the same reference as temp and is swapped
     * for the filter's result in publishResults.
     */
    private List<SubjectsResponseModel.SubjectsModel> subjectsModel;
    /**
     * The unfiltered source list; filtering always reads from it, so an empty query brings every
     * subject back.
     */
    private List<SubjectsResponseModel.SubjectsModel> temp;

    public SubjectsRecyclerAdapter(List<SubjectsResponseModel.SubjectsModel> subjectsModel, Context context) {
        this.context = context;
        this.subjectsModel = subjectsModel;
        this.temp = subjectsModel;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @NonNull
    @Override
    public SubjectsAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false);
        SubjectsAdapterView holder = new SubjectsAdapterView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectsAdapterView holder, int i) {

        // Counts arrive as strings, and a total of "0" skips both parseInt calls and the progress
        // bar update; any other value must parse as an integer, or parseInt throws
        // NumberFormatException.
        if (subjectsModel.get(i).getTotal_videos_count().equalsIgnoreCase("0")) {
            holder.tv_progress_modules.setText("0/0 Classes");
        } else {
            // For example, a seen count of "3" and a total of "10" show "3 / 10 Classes" and set
            // the bar to max 10, progress 3.
            holder.tv_progress_modules.setText(subjectsModel.get(i).getSeenVedioCount() + " / " + subjectsModel.get(i).getTotal_videos_count() + " Classes");
            holder.video_progressbar.setMax(Integer.parseInt(subjectsModel.get(i).getTotal_videos_count()));
            holder.video_progressbar.setProgress(Integer.parseInt(subjectsModel.get(i).getSeenVedioCount()));
        }
        holder.sub_name.setText(subjectsModel.get(i).getSubject_name());

        if (subjectsModel.get(i).getImage().isEmpty()) {
            ImageUtils.displayImage(context, "subjectsModel.get(i).getImage()", holder.icon, R.drawable.plato_logo_gg);
        } else
            ImageUtils.displayImage(context, subjectsModel.get(i).getImage(), holder.icon, R.drawable.plato_logo_gg);

    }

    @Override
    public int getItemCount() {
        return subjectsModel == null ? 0 : subjectsModel.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<SubjectsResponseModel.SubjectsModel> result;
                // An empty query returns the full list reference itself, not a copy.
                if (charString.isEmpty()) {
                    result = temp;
                } else {
                    List<SubjectsResponseModel.SubjectsModel> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the subject name, so the
                    // query "phy" keeps both "Physics" and "Biophysics"; rows with a null name
                    // never match.
                    for (SubjectsResponseModel.SubjectsModel row : temp) {
                        if (row.getSubject_name() != null)
                            if (row.getSubject_name().toLowerCase().contains(charString.toLowerCase()))
                                filteredList.add(row);
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering off the main thread and publishResults on it, so
                // the shown list is swapped here, just before notifyDataSetChanged redraws the
                // rows.
                subjectsModel = (List<SubjectsResponseModel.SubjectsModel>) filterResults.values;
                // An empty result still replaces the shown list, leaving zero rows, and a short
                // toast tells the user.
                if (subjectsModel.size() == 0)
                    Toast.makeText(context, "No data available", Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }

        };
    }

    public class SubjectsAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon, bg_image, iv_logo;

        TextView sub_name, tv_progress_modules;
        LinearLayout subject_linear;
        ProgressBar video_progressbar;

        public SubjectsAdapterView(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            subject_linear = itemView.findViewById(R.id.subject_linear);
            sub_name = (TextView) itemView.findViewById(R.id.sub_name);
            tv_progress_modules = (TextView) itemView.findViewById(R.id.tv_progress_modules);
            video_progressbar = (ProgressBar) itemView.findViewById(R.id.video_progressbar);
            subject_linear.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                System.out.println("dksmfkl" + getAdapterPosition());
                // Passing the current list along keeps the position and the list consistent after
                // filtering.
                mListner.onItemClick(v, getAdapterPosition(), subjectsModel);
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int getAdapterPosition, List<SubjectsResponseModel.SubjectsModel> subjectsModel);
    }
}
