/*
 * Shows up to five suggested videos from the dashboard. Each row has a name, a rating, a banner
 * image, a duration label and either a lock or a start marker. onBindViewHolder builds the label
 * from the video's total time string. It picks the marker from whether the video is paid and
 * whether the subscription status is "no" or "yes". Taps on a card go to the listener registered
 * through setOnItemClickListener, with the adapter position.
 */
package com.elromex.education.modules.core.dashboard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.storage.UserSession;

import java.util.List;

public class HomeSuggVideosRecyclerAdapter extends RecyclerView.Adapter<HomeSuggVideosRecyclerAdapter.HomeSuggVideosAdapterView> {
    Context context;
    List<DashboardResponseModel.SuggestedVideosBean> suggestedVideosBeans;
    LayoutInflater inflater;
    UserSession userSession;
    private OnitemClickListener mListner;

    public HomeSuggVideosRecyclerAdapter(List<DashboardResponseModel.SuggestedVideosBean> suggestedVideosBeans, Context context) {
        // The inflater is made once here from the given context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.suggestedVideosBeans = suggestedVideosBeans;
        userSession = new UserSession(context);
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public HomeSuggVideosAdapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_suggested_video, parent, false);
        return new HomeSuggVideosAdapterView(v);
    }

    @Override
    public void onBindViewHolder(HomeSuggVideosAdapterView holder, int position) {

        String subscription_status = suggestedVideosBeans.get(position).getSubscription_status();
        holder.ch_name.setText(suggestedVideosBeans.get(position).getVideo_name());
        // A missing rating shows as zero stars. A present one must parse as a float, such as
        // "4.5", or parseFloat throws.
        if (suggestedVideosBeans.get(position).getRating() != null) {
            holder.rb.setRating(Float.parseFloat(suggestedVideosBeans.get(position).getRating()));
        } else {
            holder.rb.setRating(0);
        }
        // The banner path is appended to the portal's base address.
        ImageUtils.displayImage(context, "https://edu-portal.example/" + suggestedVideosBeans.get(position).getSuggest_video_banner(), holder.ch_img, R.drawable.plato_logo_gg);
        String total_time = suggestedVideosBeans.get(position).getTotal_time();
        // total_time is read as fixed-width "HH:MM...". "01:25:00" gives hours "01", mins "25" and
        // the label "01 Hour 25 Min Video", while "00:45:10" gives "45 Min Video". A string
        // shorter than five characters makes substring throw.
        String hours = total_time.substring(0, 2);
        String mins = total_time.substring(3, 5);
        if (hours.equalsIgnoreCase("00")) {
            holder.time_text.setText(mins + " Min Video");
        } else {
            holder.time_text.setText(hours + " Hour " + mins + " Min Video");
        }

        // Only a paid video with status "no" shows the lock. Paid with "yes" and every other
        // combination show the start marker, compared case-insensitively. getFree_or_paid must not
        // be null, and the subscription status is read only for paid videos.
        if (suggestedVideosBeans.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")) {
            holder.ll_lock.setVisibility(View.VISIBLE);
            holder.ll_start.setVisibility(View.GONE);
        } else if (suggestedVideosBeans.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes")) {
            holder.ll_lock.setVisibility(View.GONE);
            holder.ll_start.setVisibility(View.VISIBLE);
        } else {
            holder.ll_lock.setVisibility(View.GONE);
            holder.ll_start.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows however many suggestions arrive; the list itself must not be
        // null.
        return suggestedVideosBeans.size() > 5 ? 5 : suggestedVideosBeans.size();
    }

    public class HomeSuggVideosAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_start;
        TextView ch_name, lect_name, time_text;
        ImageView ch_img,lock_img;
        RatingBar rb;
        private RelativeLayout rl_item;
        private LinearLayout ll_lock;
        private LinearLayout ll_start;

        public HomeSuggVideosAdapterView(View itemView) {
            super(itemView);

            lock_img = (ImageView) itemView.findViewById(R.id.lock_img);
            ch_img = (ImageView) itemView.findViewById(R.id.ch_img);
            ch_name = (TextView) itemView.findViewById(R.id.ch_name);
            rb = (RatingBar) itemView.findViewById(R.id.rb);
            lect_name = (TextView) itemView.findViewById(R.id.lect_name);
            tv_start = (TextView) itemView.findViewById(R.id.tv_start);
            time_text = (TextView) itemView.findViewById(R.id.time_text);
            ll_lock = (LinearLayout) itemView.findViewById(R.id.ll_lock);
            ll_start = (LinearLayout) itemView.findViewById(R.id.ll_start);
            rl_item = (RelativeLayout)itemView.findViewById(R.id.rl_item);
            // The whole card layout is the click target.
            rl_item.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // If no listener is registered, taps do nothing.
            if (mListner != null) {
                System.out.println("dksmfkl"+ getAdapterPosition());
                mListner.onItemClick(v, getAdapterPosition());
            }

        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
