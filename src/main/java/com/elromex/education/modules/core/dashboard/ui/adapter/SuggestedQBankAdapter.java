/*
 * Shows up to three suggested question banks from the dashboard. Each row has a topic name, a
 * question count, an image and a locked, in-progress or ready-to-start look. onBindViewHolder
 * picks that look from the quiz type, the subscription status and the quiz status. It then shows
 * or hides the lock row, pause icon, in-progress row and start label. Taps on the card layout go
 * to the listener from setOnItemClickListener, with the adapter position at tap time.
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

public class SuggestedQBankAdapter extends RecyclerView.Adapter<SuggestedQBankAdapter.ViewHolder> {
    private Context context;
    private List<DashboardResponseModel.SuggestedqbankBean> homePageModel;
    UserSession userSession;
    private OnitemClickListener mListner;

    public SuggestedQBankAdapter(List<DashboardResponseModel.SuggestedqbankBean> homePageModel, FragmentActivity activity) {
        // The activity serves as the context for inflating rows and loading images.
        this.context = activity;
        this.homePageModel = homePageModel;
        userSession = new UserSession(activity);
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.suggested_test_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String subscription_status = homePageModel.get(i).getSubscription_status();
        // A paid quiz with status "no" is locked: the lock row shows and the pause icon,
        // in-progress row and start label are hidden.
        if (homePageModel.get(i).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")) {
            viewHolder.ll_lock.setVisibility(View.VISIBLE);
            viewHolder.iv_pause.setVisibility(View.GONE);
            viewHolder.ll_inprocess.setVisibility(View.GONE);
            viewHolder.tv_start.setVisibility(View.GONE);
        } else if (homePageModel.get(i).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes")) {
            viewHolder.ll_lock.setVisibility(View.GONE);
            // A null quiz status is treated as a fresh quiz: the start label shows and the pause
            // icon and in-progress row hide.
            if (homePageModel.get(i).getQuiz_status() == null) {
                viewHolder.ll_item.setVisibility(View.VISIBLE);
                viewHolder.tv_start.setVisibility(View.VISIBLE);
                viewHolder.iv_pause.setVisibility(View.GONE);
                viewHolder.ll_inprocess.setVisibility(View.GONE);

            } else {
                // The status value compared is "pasued" as written, ignoring case. It shows the
                // pause icon and in-progress row in place of the start label.
                if (homePageModel.get(i).getQuiz_status().equalsIgnoreCase("pasued")) {
                    viewHolder.tv_exam_status.setText("InProgress");
                    viewHolder.iv_pause.setVisibility(View.VISIBLE);
                    viewHolder.ll_inprocess.setVisibility(View.VISIBLE);
                    viewHolder.tv_start.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_item.setVisibility(View.VISIBLE);
                    // Only "unattempt" switches the row to the start label here.
                    if (homePageModel.get(i).getQuiz_status().equalsIgnoreCase("unattempt")) {
                        viewHolder.iv_pause.setVisibility(View.GONE);
                        viewHolder.ll_inprocess.setVisibility(View.GONE);
                        viewHolder.tv_start.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            viewHolder.ll_lock.setVisibility(View.GONE);
            if (homePageModel.get(i).getQuiz_status() == null) {
                viewHolder.ll_item.setVisibility(View.VISIBLE);
                viewHolder.tv_start.setVisibility(View.VISIBLE);
                viewHolder.iv_pause.setVisibility(View.GONE);
                viewHolder.ll_inprocess.setVisibility(View.GONE);

            } else {
                if (homePageModel.get(i).getQuiz_status().equalsIgnoreCase("pasued")) {
                    viewHolder.tv_exam_status.setText("In Progress");
                    viewHolder.iv_pause.setVisibility(View.VISIBLE);
                    viewHolder.ll_inprocess.setVisibility(View.VISIBLE);
                    viewHolder.tv_start.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_item.setVisibility(View.VISIBLE);
                    if (homePageModel.get(i).getQuiz_status().equalsIgnoreCase("unattempt")) {
                        viewHolder.iv_pause.setVisibility(View.GONE);
                        viewHolder.ll_inprocess.setVisibility(View.GONE);
                        viewHolder.tv_start.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The topic name and count are set after the state views, whatever the state.
        viewHolder.tv_topic_name.setText(homePageModel.get(i).getTopic_name());
        // The count gets a suffix, so 12 shows as "12 Questions".
        viewHolder.tv_question_count.setText(homePageModel.get(i).getQuestion_count() + " Questions");

        // getBanner_image must not be null.
        if (homePageModel.get(i).getBanner_image().isEmpty()) {
            ImageUtils.displayImage(context, "homePageModel.get(i).getTopic_image()", viewHolder.qb_image, R.drawable.plato_logo_gg);
        } else {
            // A non-empty banner value is passed to displayImage as given, with the bundled logo
            // as placeholder.
            ImageUtils.displayImage(context, homePageModel.get(i).getBanner_image(), viewHolder.qb_image, R.drawable.plato_logo_gg);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows, so a list of 7 shows 3 and a list of 2 shows 2; the list
        // must not be null.
        if (homePageModel.size() > 3) {
            return 3;
        } else {
            return homePageModel.size();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout ll_item;
        LinearLayout ll_lock;
        private TextView tv_topic_name, tv_question_count;
        private TextView tv_exam_status, tv_start;
        private ImageView qb_image, iv_pause;
        LinearLayout ll_inprocess;
        private TextView tv_subject;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            tv_topic_name = (TextView) itemView.findViewById(R.id.tv_topic_name);
            qb_image = (ImageView) itemView.findViewById(R.id.qb_image);
            tv_exam_status = (TextView) itemView.findViewById(R.id.tv_exam_status);
            tv_start = (TextView) itemView.findViewById(R.id.tv_start);
            iv_pause = (ImageView) itemView.findViewById(R.id.iv_pause);
            tv_question_count = (TextView) itemView.findViewById(R.id.tv_question_count);
            ll_lock = (LinearLayout) itemView.findViewById(R.id.ll_lock);
            ll_inprocess = (LinearLayout) itemView.findViewById(R.id.ll_inprocess);
            // The card layout, not the whole item view, receives clicks.
            ll_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                if (mListner != null) {
                    // The position is read when the card is tapped, so it follows later changes to
                    // the adapter.
                    mListner.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
