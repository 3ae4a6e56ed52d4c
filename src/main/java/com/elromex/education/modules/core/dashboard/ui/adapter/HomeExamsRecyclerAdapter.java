/*
 * Feeds a RecyclerView with one card per exam in the dashboard response, reading the exam list
 * from the whole response model on each bind. Taps on a card's inner layout go to the listener set
 * with setOnItemClickListener, together with the holder's current adapter position.
 */
package com.elromex.education.modules.core.dashboard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;

/**
 * Lists the user's exams from the dashboard response: the image and the name of each.
 */
public class HomeExamsRecyclerAdapter extends RecyclerView.Adapter<HomeExamsRecyclerAdapter.HomeExamsAdapterView> {
    Context context;
    DashboardResponseModel homePageModel;
    private OnitemClickListener mListner;

    public HomeExamsRecyclerAdapter(DashboardResponseModel homePageModel, Context context) {

        this.context = context;
        this.homePageModel = homePageModel;


    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public HomeExamsAdapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_exams, parent, false);
        return new HomeExamsAdapterView(v);
    }

    @Override
    public void onBindViewHolder(final HomeExamsAdapterView holder, final int position) {
        // The exam image path is passed to displayImage as given, with the bundled logo as
        // placeholder.
        ImageUtils.displayImage(context,homePageModel.getUser_exams().get(position).getImage(),holder.iv_course_img, R.drawable.plato_logo_gg);
        holder.exam_name.setText(homePageModel.getUser_exams().get(position).getExam_name());
    }

    //This method will return the number of items present in the list
    @Override
    public int getItemCount() {
        // A null exam list counts as empty, so no rows are bound.
        return homePageModel.getUser_exams() == null ? 0 : homePageModel.getUser_exams().size();
    }

    public class HomeExamsAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView deleteimg,iv_course_img;
        TextView exam_name;
        LinearLayout linear_ll;

        public HomeExamsAdapterView(View itemView) {
            super(itemView);
            exam_name = (TextView) itemView.findViewById(R.id.exam_name);
            iv_course_img = (ImageView) itemView.findViewById(R.id.iv_course_img);
            linear_ll = (LinearLayout) itemView.findViewById(R.id.linear_ll);

            // Only the inner layout takes clicks, not the whole item view.
            linear_ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // If no listener is set, taps are ignored.
            if (mListner != null) {
                // The position is read at tap time, so it reflects inserts or removals made after
                // the bind.
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
