/*
 * Shows a question bank subject list as one row per entry, with the subject name and a topic count
 * followed by " Topics". For example, a count of 12 shows "12 Topics". The adapter keeps the list
 * passed to its constructor by reference, and a null list shows no rows.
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

public class PackageQbankSubjectsAdapter extends RecyclerView.Adapter<PackageQbankSubjectsAdapter.ViewHolder> {

    private Context context;
    private List<PackageDetailModel.ResponseBean.CoursesBean.QbankSubjectNamesBean> qbank_subject_names;


    public PackageQbankSubjectsAdapter(Context application, List<PackageDetailModel.ResponseBean.CoursesBean.QbankSubjectNamesBean> qbank_subject_names) {
        this.context = application;
        this.qbank_subject_names = qbank_subject_names;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the subject row layout and passes false, so RecyclerView attaches the view
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_package_subject, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_subject_name.setText(qbank_subject_names.get(position).getSubject_name());
        // Concatenation turns the count into text, so a count of 5 becomes "5 Topics".
        holder.tv_count.setText(qbank_subject_names.get(position).getQbank_topics_count() + " Topics");
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return qbank_subject_names == null ? 0 : qbank_subject_names.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject_name;
        TextView tv_count;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the two views once per holder so that each bind can reuse them.
            tv_subject_name = itemView.findViewById(R.id.tv_subject_name);
            tv_count = itemView.findViewById(R.id.tv_count);
        }

    }
}
