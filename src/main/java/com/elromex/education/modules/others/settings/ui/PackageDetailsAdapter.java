/*
 * Shows the courses of one package, one row per course, each holding the course name and three
 * nested vertical lists: video subject names, qbank subject names and test series. Each nested
 * list gets its own adapter, built at bind time from that course's data. The outer adapter only
 * walks the course list, and the inner adapters render the entries.
 */
package com.elromex.education.modules.others.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.PackageDetailModel;

public class PackageDetailsAdapter extends RecyclerView.Adapter<PackageDetailsAdapter.ViewHolder> {

    private Context context;
    private PackageDetailModel packageDetailModel;

    public PackageDetailsAdapter(FragmentActivity activity, PackageDetailModel packageDetailModel) {

        this.context = activity;
        this.packageDetailModel = packageDetailModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_subscription_details, parent, false);
        return new ViewHolder(itemView);

    }

    @Override

    public void onBindViewHolder(ViewHolder holder, int position) {

        // The same position indexes getCourses() for the name and for all three nested lists, so a
        // row never mixes data from two courses.
        holder.tv_course_name.setText(packageDetailModel.getResponse().getCourses().get(position).getCourse_name());

        // New adapters and layout managers are created on every bind, so a recycled row never
        // keeps the nested lists of the course it showed before.
        PackageVideoSubjectsAdapter adapter = new PackageVideoSubjectsAdapter(context, packageDetailModel.getResponse().getCourses().get(position).getVideo_subject_names());
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // unreversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        holder.rview_videos.setLayoutManager(layoutManager);
        holder.rview_videos.setAdapter(adapter);


        PackageQbankSubjectsAdapter adapter1 = new PackageQbankSubjectsAdapter(context, packageDetailModel.getResponse().getCourses().get(position).getQbank_subject_names());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, 1, false);
        holder.rview_qBanks.setLayoutManager(layoutManager1);
        holder.rview_qBanks.setAdapter(adapter1);


        PackageTestSeriesAdapter adapter2 = new PackageTestSeriesAdapter(context, packageDetailModel.getResponse().getCourses().get(position).getTest_series());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, 1, false);
        holder.rview_tests.setLayoutManager(layoutManager2);
        holder.rview_tests.setAdapter(adapter2);
    }

    @Override
    public int getItemCount() {
        // A null course list gives zero rows, but getResponse() itself must not be null.
        return packageDetailModel.getResponse().getCourses() == null ? 0 : packageDetailModel.getResponse().getCourses().size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_course_name;
        RecyclerView rview_videos, rview_tests, rview_qBanks;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_course_name = itemView.findViewById(R.id.tv_course_name);

            rview_tests = itemView.findViewById(R.id.rview_tests);
            rview_qBanks = itemView.findViewById(R.id.rview_qBanks);
            rview_videos = itemView.findViewById(R.id.rview_videos);

        }
    }
}
