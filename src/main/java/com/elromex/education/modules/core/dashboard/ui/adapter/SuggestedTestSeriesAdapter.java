/*
 * Renders up to three suggested test series on the dashboard as list rows. Rows are inflated in
 * onCreateViewHolder. onBindViewHolder then picks a lock, start or in-progress look from each
 * item's quiz type, subscription status and exam status, and fills in the topic text, question
 * count and banner image. A tap on a row's item layout goes through ViewHolder.onClick to the
 * listener set with setOnItemClickListener, which receives the tapped view and the adapter
 * position.
 */
package com.elromex.education.modules.core.dashboard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.storage.UserSession;

import java.util.List;

public class SuggestedTestSeriesAdapter extends RecyclerView.Adapter<SuggestedTestSeriesAdapter.ViewHolder> {
    /**
     * The caller's list is held by reference, not copied, so its later changes reach the rows only
     * after a RecyclerView notify call.
     */
    private List<DashboardResponseModel.SuggestedTestseriesBean> homePageModel;
    UserSession userSession;
    /**
     * Stays null until setOnItemClickListener runs, so taps before then are ignored.
     */
    private OnitemClickListener mListner;
    /**
     * The activity passed to the constructor, used both to inflate rows and to load images.
     */
    private Context context;


    public SuggestedTestSeriesAdapter(List<DashboardResponseModel.SuggestedTestseriesBean> data, FragmentActivity activity) {
        this.context = activity;
        this.homePageModel = data;
        userSession = new UserSession(activity);

    }


    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.suggested_test_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Quiz type and subscription status must be non-null, because equalsIgnoreCase is called
        // on them. Matching ignores case, so "Paid" and "NO" also count.
        String sub_status = homePageModel.get(i).getSubscription_status();
        // A paid item without a subscription shows only the lock overlay. A paid item whose status
        // is neither yes nor no falls through to the last branch and is treated like a free one.
        if (homePageModel.get(i).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no")) {
            viewHolder.ll_lock.setVisibility(View.VISIBLE);
            viewHolder.iv_pause.setVisibility(View.GONE);
            viewHolder.ll_inprocess.setVisibility(View.GONE);
            viewHolder.tv_start.setVisibility(View.GONE);
        } else if (homePageModel.get(i).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes")) {
            viewHolder.ll_lock.setVisibility(View.GONE);
            // A null exam status means the test was never started, so the start label is shown.
            if (homePageModel.get(i).getExam_status() == null) {
                viewHolder.ll_item.setVisibility(View.VISIBLE);
                viewHolder.tv_start.setVisibility(View.VISIBLE);
                viewHolder.tv_topic_name.setText(homePageModel.get(i).getTitle());
                viewHolder.tv_question_count.setText(homePageModel.get(i).getQuestions_count()+" Questions");
                ImageUtils.displayImage(context, "https://edu-portal.example/" + homePageModel.get(i).getTest_series_image(), viewHolder.qb_image, R.drawable.suggested_banner);
                viewHolder.iv_pause.setVisibility(View.GONE);
                viewHolder.ll_inprocess.setVisibility(View.GONE);
            } else if (homePageModel.get(i).getExam_status().equalsIgnoreCase("inprogress")) {
                viewHolder.tv_exam_status.setText("InProgress");
                viewHolder.iv_pause.setVisibility(View.VISIBLE);
                viewHolder.ll_inprocess.setVisibility(View.VISIBLE);
                viewHolder.tv_start.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ll_lock.setVisibility(View.GONE);
            if (homePageModel.get(i).getExam_status() == null) {
                viewHolder.ll_item.setVisibility(View.VISIBLE);
                viewHolder.tv_start.setVisibility(View.VISIBLE);
                viewHolder.tv_topic_name.setText(homePageModel.get(i).getDescription());
                viewHolder.tv_question_count.setText(homePageModel.get(i).getQuestions_count() +" Questions");
                ImageUtils.displayImage(context, "https://edu-portal.example/" + homePageModel.get(i).getTest_series_image(), viewHolder.qb_image, R.drawable.suggested_banner);
                viewHolder.iv_pause.setVisibility(View.GONE);
                viewHolder.ll_inprocess.setVisibility(View.GONE);
            } else if (homePageModel.get(i).getExam_status().equalsIgnoreCase("inprogress")) {
                viewHolder.tv_exam_status.setText("InProgress");
                viewHolder.iv_pause.setVisibility(View.VISIBLE);
                viewHolder.ll_inprocess.setVisibility(View.VISIBLE);
                viewHolder.tv_start.setVisibility(View.GONE);
            }
        }
        // Runs for every row after the branches. The topic therefore always ends up as the
        // description, replacing the title set for subscribed paid items. The image is also
        // requested again with a different placeholder.
        viewHolder.tv_topic_name.setText(homePageModel.get(i).getDescription());
        viewHolder.tv_question_count.setText(homePageModel.get(i).getQuestions_count()+" Questions");
        ImageUtils.displayImage(context, "https://edu-portal.example/" + homePageModel.get(i).getTest_series_image(), viewHolder.qb_image, R.drawable.plato_logo_gg);


    }


    @Override
    public int getItemCount() {
        // Caps the list at three rows: five items give 3 and two give 2. onBindViewHolder
        // therefore never sees an index past 2.
        if (homePageModel.size() > 3)
            return 3;
        else
            return homePageModel.size();

    }

    /**
     * Looks up the row's views once so that binding needs no lookups. Only ll_item gets a click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_subject;
        RelativeLayout ll_item;
        TextView tv_topic_name, tv_exam_status;
        ImageView qb_image;
        TextView tv_start, tv_question_count;
        LinearLayout ll_inprocess;
        ImageView iv_pause;
        LinearLayout ll_lock;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_topic_name = itemView.findViewById(R.id.tv_topic_name);
            qb_image = itemView.findViewById(R.id.qb_image);
            tv_exam_status = itemView.findViewById(R.id.tv_exam_status);
            tv_start = itemView.findViewById(R.id.tv_start);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            tv_question_count = itemView.findViewById(R.id.tv_question_count);
            ll_lock = itemView.findViewById(R.id.ll_lock);
            ll_inprocess = itemView.findViewById(R.id.ll_inprocess);
            ll_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                if (mListner != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                    // adapter has pending updates, so listeners should check it before indexing
                    // the list.
                    mListner.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }
}
