/*
 * Binds a list of notification responses to RecyclerView rows. Each row shows the first letter of
 * the title, the full title and a relative age. onBindViewHolder reads the row's bean by position.
 * Each view holder forwards taps on its row layout, with the adapter position, to the
 * OnitemClickListener registered through setOnItemClickListener. getTimeAgo turns the creation
 * timestamp into the same labels used on the detail screen.
 */
package com.elromex.education.modules.others.notifications.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.others.notifications.model.NotificationsResponseModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsAdapterView> {

    LayoutInflater inflater;
    /**
     * The caller's list is stored by reference, not copied, so changes the caller makes show up
     * after the adapter is notified.
     */
    List<NotificationsResponseModel.ResponseBean> responseBeans;
    Context context;
    int[] colorarray = {R.color.notif1, R.color.notif2, R.color.notif3, R.color.notif4, R.color.notif5, R.color.notif6,
            R.color.notif7, R.color.notif8, R.color.bg_gray, R.color.colorAccent};
    private OnitemClickListener mListner;

    public NotificationsAdapter(List<NotificationsResponseModel.ResponseBean> notificationsModel, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.responseBeans = notificationsModel;
    }

    public void setOnItemClickListener(OnitemClickListener listener) {
        this.mListner = listener;
    }

    @Override
    public NotificationsAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_notifications, parent, false);
        return new NotificationsAdapterView(root);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapterView holder, int position) {

        // Requires a non-empty title, because substring(0, 1) of an empty string throws
        // StringIndexOutOfBoundsException. A title of "quiz" gives "Q".
        String title = responseBeans.get(position).getTitle().substring(0, 1).toUpperCase();
        holder.letter_text.setText(title);
        holder.notif_text.setText(responseBeans.get(position).getTitle());

        Date d = new Date();
        DateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH);
        // Expected in the form yyyy-MM-dd HH:mm:ss. Any other form throws ParseException, which is
        // caught, so time_text keeps its previous text, which may come from a recycled row.
        String dateStr = responseBeans.get(position).getCreated_on();

        try {
            // The format-and-parse round trip drops milliseconds, so both times are compared at
            // second precision in the same default time zone.
            Date currentLocalTime = dateFormat.parse(dateFormat.format(d));
            Date endDate = dateFormat.parse(dateStr);
            System.out.println("current date" + currentLocalTime + " end date" + endDate);
            // The creation time goes first because getTimeAgo subtracts its first argument from
            // its second.
            holder.time_text.setText(getTimeAgo(endDate.getTime(), currentLocalTime.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Random r = new Random();
        r.nextInt(9);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so that list must be non-null.
        return responseBeans.size();
    }

    public class NotificationsAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView letter_text;
        TextView notif_text;
        TextView time_text;
        LinearLayout ll_item;
        ImageView circle_image;

        public NotificationsAdapterView(@NonNull View itemView) {
            super(itemView);
            letter_text = (TextView) itemView.findViewById(R.id.letter_text);
            notif_text = (TextView) itemView.findViewById(R.id.notif_text);
            time_text = (TextView) itemView.findViewById(R.id.time_text);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            circle_image = (ImageView) itemView.findViewById(R.id.circle_image);

            // The holder itself handles clicks on ll_item and looks up the row's position only at
            // click time, so the position stays right after items shift.
            ll_item.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored. getAdapterPosition can return NO_POSITION
            // (-1) while a row is being removed, and that value is passed on unchanged.
            if (mListner != null) {
                System.out.println("dksmfkl" + getAdapterPosition());
                mListner.onItemClick(view, getAdapterPosition());
            }
        }

    }

    /**
     * Implemented by the code that owns the list, which receives the tapped view and its adapter
     * position.
     */
    public interface OnitemClickListener {
        void onItemClick(View v, int position);
    }

    private static final long MINUTE_MILLIS = 60 * 1000L;

    /**
     * Uses the same thresholds as the detail fragment. 3 days gives a platform relative string and
     * 21 days gives "3 weeks ago". 100 days gives 100 / 28 = 3, "3 months ago", and 730 days gives
     * 730 / 364 = 2, "2 years ago".
     */
    public static String getTimeAgo(long mReferenceTime, long time) {
        String timetext = "";
        long differenceTime = time - mReferenceTime;
        if (differenceTime < 60 * 60 * 24 * 7 * 1000L) {
            if (differenceTime <= 1000L) {
                timetext = "just now";
            } else {
                timetext = DateUtils.getRelativeTimeSpanString(mReferenceTime, time, MINUTE_MILLIS, DateUtils.FORMAT_ABBREV_MONTH).toString();
            }

        } else if (differenceTime <= 60 * 60 * 24 * 7 * 1000L * 4) {
            int week = (int) (differenceTime / (60 * 60 * 24 * 7 * 1000L));
            timetext = week > 1 ? week + " weeks ago" : week + " week ago";

        } else if (differenceTime < 60 * 60 * 24 * 7L * 52 * 1000) {
            int month = (int) (differenceTime / (60 * 60 * 24 * 7 * 4 * 1000L));
            timetext = month > 1 ? month + " months ago" : month + " month ago";

        } else {
            int year = (int) (differenceTime / (60 * 60 * 24 * 7L * 52 * 1000));
            timetext = year > 1 ? year + " years ago" : year + " year ago";
        }

        return timetext;
    }

}
