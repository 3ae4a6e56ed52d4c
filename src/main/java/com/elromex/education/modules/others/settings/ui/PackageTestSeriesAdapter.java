/*
 * Shows a list of test series, one row per entry, using the same row layout as the subject lists.
 * Each row shows only the title, and the count view is hidden. The list passed to the constructor
 * is kept by reference, and a null list shows no rows.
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

public class PackageTestSeriesAdapter extends RecyclerView.Adapter<PackageTestSeriesAdapter.ViewHolder> {

    private Context context;
    private List<PackageDetailModel.ResponseBean.CoursesBean.TestSeriesBean> test_series;


    public PackageTestSeriesAdapter(Context application, List<PackageDetailModel.ResponseBean.CoursesBean.TestSeriesBean> test_series) {
        this.context = application;
        this.test_series = test_series;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the shared subject row layout, which has a count field that this adapter does not
        // use.
        View v = LayoutInflater.from(context).inflate(R.layout.item_package_subject, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_subject_name.setText(test_series.get(position).getTitle());
        // Runs on every bind, so no recycled row here ever shows the count view.
        holder.tv_count.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return test_series == null ? 0 : test_series.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject_name;
        TextView tv_count;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_subject_name = itemView.findViewById(R.id.tv_subject_name);
            // Found once per holder even though it is only hidden later.
            tv_count = itemView.findViewById(R.id.tv_count);
        }

    }
}
