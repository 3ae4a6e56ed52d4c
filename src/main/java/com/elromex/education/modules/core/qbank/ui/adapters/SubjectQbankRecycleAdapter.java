/*
 * Shows the user's subjects, each with a name, an icon and a progress bar of completed against
 * total topics, and filters them by subject name. The field QbankSubjectsModel is the list on
 * screen, and temp keeps the list given to the constructor; filtering always reads temp and
 * replaces the displayed list. A click on a row's subject_linear1 view reports its position and
 * the current displayed list to the registered listener.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;

import java.util.ArrayList;
import java.util.List;

public class SubjectQbankRecycleAdapter extends RecyclerView.Adapter<SubjectQbankRecycleAdapter.ViewHolder> implements Filterable {

    private OnitemClickListener mListner;

    int progress_number = 2;
    Context context;
    private List<QbankSubjectsModel.UserSubjectsBean> QbankSubjectsModel;
    int[] myColorsList = {R.color.test_series_color1, R.color.test_series_color2, R.color.test_series_color3, R.color.test_series_color4, R.color.test_series_color5};
    List<QbankSubjectsModel.UserSubjectsBean> temp;


    public SubjectQbankRecycleAdapter(Context context, List<QbankSubjectsModel.UserSubjectsBean> mockTestModelsList) {

        this.context = context;
        this.QbankSubjectsModel = mockTestModelsList;

        // Holds the same list object as the constructor argument, so it stays the unfiltered set
        // while the displayed field is reassigned.
        temp = mockTestModelsList;

    }

    public void setOnItemClickListener(SubjectQbankRecycleAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    //filteration
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String filterPattern = constraint.toString();

                List<QbankSubjectsModel.UserSubjectsBean> result;
                // An empty pattern restores the full list. Otherwise subjects match by
                // case-insensitive substring on the name, so "bio" keeps "Biochemistry"; subjects
                // with a null name are skipped.
                if (filterPattern.isEmpty()) {
                    result = temp;

                } else {
                    List<QbankSubjectsModel.UserSubjectsBean> filteredList = new ArrayList<>();
                    for (QbankSubjectsModel.UserSubjectsBean myClassModel : temp) {
                        if (myClassModel.getSubject_name() != null) {

                            if (myClassModel.getSubject_name().toLowerCase().contains(filterPattern.toLowerCase())) {
                                filteredList.add(myClassModel);
                            }
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, after performFiltering has finished on a worker thread.
                QbankSubjectsModel = (List<QbankSubjectsModel.UserSubjectsBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.item_qb_subjects, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // For example, a completed count of "3" and a total of "10" give "3 / 10 Modules".
        viewHolder.tv_progress_modules.setText(QbankSubjectsModel.get(position).getQuiz_topic_completed_count() + " / " + QbankSubjectsModel.get(position).getTotal_qbankTopics_count() + " Modules");
        // Both counts are strings passed to Integer.parseInt, which throws NumberFormatException
        // on null or non-numeric text. Max is set before progress because ProgressBar clamps
        // progress to the current max, and a recycled row may still carry a smaller max.
        viewHolder.qb_progressbar.setMax(Integer.parseInt(QbankSubjectsModel.get(position).getTotal_qbankTopics_count()));
        viewHolder.qb_progressbar.setProgress(Integer.parseInt(QbankSubjectsModel.get(position).getQuiz_topic_completed_count()));
        viewHolder.sub_name.setText(QbankSubjectsModel.get(position).getSubject_name());

        // getImage() must be non-null, since isEmpty() is called on it; both branches pass
        // plato_logo_gg as the last argument.
        if (QbankSubjectsModel.get(position).getImage().isEmpty()) {
            ImageUtils.displayImage(context, "QbankSubjectsModel.get(i).getImage()", viewHolder.icon, R.drawable.plato_logo_gg);

        } else {
            ImageUtils.displayImage(context, QbankSubjectsModel.get(position).getImage(), viewHolder.icon, R.drawable.plato_logo_gg);
        }


    }

    @Override
    public int getItemCount() {
        // Returns zero while the displayed list is null.
        if (QbankSubjectsModel != null) {
            return QbankSubjectsModel == null ? 0 : QbankSubjectsModel.size();
        }
        return 0;
    }

    public interface OnitemClickListener {
        /**
         * The list passed is the one displayed at click time, so the position indexes the filtered
         * list.
         */
        void onItemClick(View view, int position, List<QbankSubjectsModel.UserSubjectsBean> userSubjectsBeans );
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout subject_linear1;
        ImageView iv_logo, iv, icon;
        RelativeLayout rl;

        TextView sub_name,tv_progress_modules;
        ProgressBar qb_progressbar;


        public ViewHolder(View itemView) {
            super(itemView);

            subject_linear1 = (LinearLayout) itemView.findViewById(R.id.subject_linear1);
            sub_name = (TextView) itemView.findViewById(R.id.sub_name1);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            qb_progressbar = (ProgressBar) itemView.findViewById(R.id.qb_progressbar1);
            tv_progress_modules = (TextView) itemView.findViewById(R.id.tv_progress_modules1);
            // Only subject_linear1 is wired to onClick; the other views in the row have no
            // listener here.
            subject_linear1.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {

                // Sends getAdapterPosition(), which is RecyclerView.NO_POSITION (-1) while the row
                // is being rebound, together with the displayed list.
                mListner.onItemClick(v, getAdapterPosition(),QbankSubjectsModel);
            }
        }
    }
}
