/*
 * Shows one notification's title, text and age on a detail screen. onViewCreated hides
 * MainActivity's bottom bar and reads three string arguments through
 * NotificationDetailFragmentArgs. It fills the text views and turns the "time" string into a
 * relative label with getTimeAgo. The back arrow hands control to the activity's back handling.
 */
package com.elromex.education.modules.others.notifications.ui;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elromex.education.MainActivity;
import com.elromex.education.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationDetailFragment extends Fragment {

    private ImageView back_arrow;
    private TextView tv_title;
    private TextView tv_noti;
    private String title;
    private String description;
    private String time;
    private TextView tv_time;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof check lets the fragment run in a host other than MainActivity without a
        // cast failure.
        if (getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).visibilityOfBottom(false);

        back_arrow = (ImageView) view.findViewById(R.id.back_arrow);
        tv_title = view.findViewById(R.id.tv_title);
        tv_noti = view.findViewById(R.id.tv_noti);
        tv_time = view.findViewById(R.id.tv_time);

        // fromBundle calls setClassLoader on the Bundle, so the fragment needs a non-null
        // arguments Bundle. Any missing key falls back to the args class's default.
        title = NotificationDetailFragmentArgs.fromBundle(getArguments()).getTitle();
        description = NotificationDetailFragmentArgs.fromBundle(getArguments()).getDetails();
        time = NotificationDetailFragmentArgs.fromBundle(getArguments()).getTime();

        tv_title.setText(title);
        tv_noti.setText(description);

        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        Date d = new Date();
        DateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH);

        try {
            // Formatting and then parsing drops the milliseconds. As a result, "now" and the
            // notification time share second precision and the same default time zone.
            Date currentLocalTime = dateFormat.parse(dateFormat.format(d));
            // A time that does not match yyyy-MM-dd HH:mm:ss, such as the default "No data",
            // throws ParseException. tv_time then keeps its layout text.
            Date endDate = dateFormat.parse(time);
            tv_time.setText(getTimeAgo(endDate.getTime(), currentLocalTime.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private static final long MINUTE_MILLIS = 60 * 1000L;

    /**
     * Subtracts the first argument from the second, so the earlier time must come first. A
     * difference of one second or less, including a negative one, gives "just now".
     */
    public static String getTimeAgo(long mReferenceTime, long time) {
        String timetext = "";
        long differenceTime = time - mReferenceTime;
        // Under seven days, the platform builds a relative string at minute resolution. A
        // difference of 10 days (864000000 ms) falls into the next branch instead and yields "1
        // week ago".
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
