/*
 * Binds a list of video items to rows of item_video_topic, showing each item's name, flag badge,
 * rating, duration, order number and thumbnail, then marks the row as locked, not yet released or
 * playable. Access depends on three values: the item's free_or_paid, its subscription_status and
 * expiry_status. expiry_status is a field shared by all rows; it is worked out from the item's
 * package expiry date on every bind and again inside each click handler. The release gate comes
 * from getAllow_status applied to the item's video date. A row click opens VideoPlayActivity or
 * the subscription screen, and a notes click opens the notes screen with the PDF path or the
 * subscription screen.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.ChaptersResponseModel;
import com.elromex.education.modules.core.videos.ui.VideoPlayActivity;
import com.elromex.education.modules.core.videos.ui.VideosChaptersMainFragmentDirections;
import com.elromex.education.storage.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows read straight from the list handed to the constructor, which keeps the reference rather
 * than a copy, so changes to that list appear only after the adapter is notified.
 */
public class AllChaptersRecyclerAdapter extends RecyclerView.Adapter<AllChaptersRecyclerAdapter.AllChaptersAdapterView> {


    Context context;
    List<ChaptersResponseModel.ChapterModel.VideosBean> allChaptersModel;
    /**
     * Set in the constructor to the same list object as allChaptersModel, so both fields see the
     * same contents.
     */
    List<ChaptersResponseModel.ChapterModel.VideosBean> temp;
    /**
     * Stored by setOnItemClickListener and null until that setter is called.
     */
    private OnitemClickListener mListner;

    LayoutInflater inflater;
    /**
     * Built once from the context in the constructor.
     */
    UserSession userSession;
    /**
     * Holds "yes" or "no". It is shared by every row, so each bind and each click resets it to
     * "no" and recomputes it for its own item; its value is only valid for the item evaluated most
     * recently.
     */
    String expiry_status = "no";


    /**
     * The context passed here is also used later for Glide, Toasts and startActivity, so it must
     * stay usable for as long as the adapter lives.
     */
    public AllChaptersRecyclerAdapter(Context context, List<ChaptersResponseModel.ChapterModel.VideosBean> allvideos) {
        this.context = context;
        this.allChaptersModel = allvideos;
        this.temp = allvideos;
        inflater = LayoutInflater.from(context);
        userSession = new UserSession(context);

    }

    public void setOnItemClickListener(OnitemClickListener listner) {
        mListner = listner;
    }

    @NonNull
    @Override
    public AllChaptersAdapterView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view to the parent twice.
        View mView = inflater.inflate(R.layout.item_video_topic, viewGroup, false);
        return new AllChaptersAdapterView(mView);
    }


    @Override
    public void onBindViewHolder(@NonNull AllChaptersAdapterView holder,
                                 final int position) {

        // With an empty list nothing is bound; getItemCount already returns 0 rows in that case.
        if (allChaptersModel.size() > 0) {

            // Reset first so that a null or unparseable expiry date leaves the value at "no" and
            // nothing from a previously bound row carries over.
            expiry_status = "no";
            if (allChaptersModel.get(position).getPackage_expiry_date() != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    Date dd = sdf.parse(allChaptersModel.get(position).getPackage_expiry_date());

                    // The date-only comparator ignores time of day. An expiry date of today
                    // compares as 0 and counts as "yes", a later date is positive ("yes"), and an
                    // earlier date is negative ("no").
                    int comparison = org.joda.time.DateTimeComparator.getDateOnlyInstance().compare(dd, calendar.getTime());
                    // Returns negative integer, zero, or positive integer as first argument is less than, equal to, or greater than the second
                    if (comparison == 0) {
                        Log.d("allow_status", "equal_allow");
                        expiry_status = "yes";
                    } else if (comparison < 0) {
                        Log.d("allow_status", "dont");
                        expiry_status = "no";
                    } else if (comparison > 0) {
                        Log.d("allow_status", "allow");
                        expiry_status = "yes";
                    }


                } catch (ParseException e) {
                    // On a malformed expiry date the stack trace is printed and expiry_status
                    // stays "no" from the reset above.
                    e.printStackTrace();
                }
            } else {
                expiry_status = "no";
            }

            final String subscription_status = allChaptersModel.get(position).getSubscription_status();

            // Rows are recycled, so every view whose state depends on the item is set in every
            // branch; a reused row would otherwise keep the look of the item it showed before.
            holder.card_item.setVisibility(View.VISIBLE);
            holder.topic_text.setText(allChaptersModel.get(position).getVideo_name());
            // getFlag must not return null. An empty flag hides the badge, and any other text is
            // shown in vid_lat.
            if (allChaptersModel.get(position).getFlag().isEmpty()) {
                holder.ll_new1.setVisibility(View.GONE);
            } else {
                holder.ll_new1.setVisibility(View.VISIBLE);
                holder.vid_lat.setText(allChaptersModel.get(position).getFlag());
            }

            holder.topic_text.setText(allChaptersModel.get(position).getVideo_name());
            // The rating text is cleared when no rating exists.
            if (allChaptersModel.get(position).getRating() != null)
                holder.rating_text.setText(allChaptersModel.get(position).getRating());
            else
                holder.rating_text.setText("");
            // These locals are effectively final, so the row click handler below can capture them
            // and rebuild the same duration text.
            String hours, mnts;

            // The total time must have at least five characters in an "HH:MM" layout: "01:25:00"
            // gives hours "01" and mnts "25", shown as "01 Hour 25 Min", and "00:45:00" is shown
            // as "45 Min". A shorter string throws StringIndexOutOfBoundsException.
            String ddd = allChaptersModel.get(position).getTotal_time();
            hours=ddd.substring(0, 2);
            mnts=ddd.substring(3, 5);
            if (hours.equalsIgnoreCase("00"))
                holder.time_text.setText(mnts + " Min");
            else
                holder.time_text.setText(hours+" Hour "+mnts + " Min");


            // The numeric order is turned into text because setText with an int would be taken as
            // a string resource id.
            holder.num_text.setText(String.valueOf(allChaptersModel.get(position).getOrder()));

            // The item's image path is appended to a fixed base address. Glide loads it in the
            // background and replaces any earlier request on the same recycled view.
            Glide.with(context)
                    .load("https://edu-portal.example/" + allChaptersModel.get(position).getImage())
                    .into(holder.lect_img);

            // The handler captures the position the row was bound with and reads the item again at
            // click time.
            holder.video_one_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recomputed here because binding other rows after this one may have
                    // overwritten the shared field with their own result.
                    expiry_status = "no";
                    if (allChaptersModel.get(position).getPackage_expiry_date() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calendar = Calendar.getInstance();
                        try {
                            Date dd = sdf.parse(allChaptersModel.get(position).getPackage_expiry_date());

                            int comparison = org.joda.time.DateTimeComparator.getDateOnlyInstance().compare(dd, calendar.getTime());
                            // Returns negative integer, zero, or positive integer as first argument is less than, equal to, or greater than the second
                            if (comparison == 0) {
                                Log.d("allow_status", "equal_allow");
                                expiry_status = "yes";
                            } else if (comparison < 0) {
                                Log.d("allow_status", "dont");
                                expiry_status = "no";
                            } else if (comparison > 0) {
                                Log.d("allow_status", "allow");
                                expiry_status = "yes";
                            }


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        expiry_status = "no";
                    }

                    final String subscription_status = allChaptersModel.get(position).getSubscription_status();
                    // The release check runs first. A video date in the future, or one that cannot
                    // be parsed, shows a Toast and nothing else.
                    if (getAllow_status(allChaptersModel.get(position).getVideo_date())) {
                        String hh_mm = "";
                        // Builds the same "Hour/Min" text as the bind, using the hours and mnts
                        // captured from it.
                        if (hours.equalsIgnoreCase("00"))
                            hh_mm = mnts + " Min";
                        else
                            hh_mm = hours + " Hour " + mnts + " Min";
                        // For paid items only the combination subscription "yes" with expiry "yes"
                        // opens the player; the other three paid combinations go to the
                        // subscription screen. The final else is reached when the item is not
                        // paid, or when its subscription status is neither "yes" nor "no".
                        if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(v).navigate(R.id.action_videoChaptersFragment_to_subscriptionFragment);


                        } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                            Navigation.findNavController(v).navigate(R.id.action_videoChaptersFragment_to_subscriptionFragment);


                        } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(v).navigate(R.id.action_videoChaptersFragment_to_subscriptionFragment);


                        } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                            // The player receives the topic name, item id, free/paid status, actor
                            // name and preformatted duration as extras; the final else passes the
                            // same set.
                            Intent playIntent = new Intent(context, VideoPlayActivity.class);
                            playIntent.putExtra("topic_name", allChaptersModel.get(position).getVideo_name());
                            playIntent.putExtra("chapter_id", allChaptersModel.get(position).getId());
                            playIntent.putExtra("status", allChaptersModel.get(position).getFree_or_paid());
                            playIntent.putExtra("faculty_name", allChaptersModel.get(position).getChapter_actorname());
                            playIntent.putExtra("duration", hh_mm);
                            context.startActivity(playIntent);


                        } else {
                            Intent playIntent = new Intent(context, VideoPlayActivity.class);
                            playIntent.putExtra("topic_name", allChaptersModel.get(position).getVideo_name());
                            playIntent.putExtra("chapter_id", allChaptersModel.get(position).getId());
                            playIntent.putExtra("status", allChaptersModel.get(position).getFree_or_paid());
                            playIntent.putExtra("faculty_name", allChaptersModel.get(position).getChapter_actorname());
                            playIntent.putExtra("duration", hh_mm);
                            context.startActivity(playIntent);
                        }
                    } else {
                        // The video date is shown exactly as received, without reformatting.
                        Toast.makeText(context, "Dear user, this video will be available from " + allChaptersModel.get(position).getVideo_date(), Toast.LENGTH_SHORT).show();

                    }
                }
            });

            // Unreleased rows hide the play area and show the release date card instead. Released
            // rows do the reverse, so both views are always set.
            if (!getAllow_status(allChaptersModel.get(position).getVideo_date())) {
                holder.rl_play.setVisibility(View.GONE);
                holder.card_date.setVisibility(View.VISIBLE);
                holder.tv_exam_date.setText(allChaptersModel.get(position).getVideo_date());

            } else {
                holder.rl_play.setVisibility(View.VISIBLE);
                holder.card_date.setVisibility(View.GONE);
                // The same decision table as the row click. Locked combinations show the lock
                // drawable in iv_material, hide the play icon and show the premium key.
                if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                    holder.iv_material.setVisibility(View.VISIBLE);
                    holder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);

                    holder.ic_video_play.setVisibility(View.GONE);
                    holder.key_primium.setVisibility(View.VISIBLE);
                } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                    holder.iv_material.setVisibility(View.VISIBLE);
                    holder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);

                    holder.ic_video_play.setVisibility(View.GONE);
                    holder.key_primium.setVisibility(View.VISIBLE);
                } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {

                    holder.iv_material.setVisibility(View.VISIBLE);
                    holder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                    holder.ic_video_play.setVisibility(View.GONE);
                    holder.key_primium.setVisibility(View.VISIBLE);
                } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                    // Unlocked paid rows, and the final else for all other items, show the play
                    // icon and hide the premium key.
                    holder.ic_video_play.setVisibility(View.VISIBLE);
                    holder.key_primium.setVisibility(View.GONE);
                    // The notes icon appears only when the notes path is non-null and non-empty;
                    // otherwise iv_material is hidden so a recycled row does not show a stale
                    // icon.
                    if (allChaptersModel.get(position).getNotespdf_path() != null && !allChaptersModel.get(position).getNotespdf_path().isEmpty()) {
                        holder.iv_material.setVisibility(View.VISIBLE);
                        holder.iv_material.setBackgroundResource(R.drawable.ic_material);
                    } else {
                        holder.iv_material.setVisibility(View.GONE);
                    }
                } else {
                    holder.ic_video_play.setVisibility(View.VISIBLE);
                    holder.key_primium.setVisibility(View.GONE);
                    if (allChaptersModel.get(position).getNotespdf_path() != null && !allChaptersModel.get(position).getNotespdf_path().isEmpty()) {
                        holder.iv_material.setVisibility(View.VISIBLE);
                        holder.iv_material.setBackgroundResource(R.drawable.ic_material);
                    } else {
                        holder.iv_material.setVisibility(View.GONE);
                    }
                }

                // getUser_seen_status must be non-null. "completed" shows the done icon, "paused"
                // shows the pause icon, and anything else shows the play icon.
                if (allChaptersModel.get(position).getUser_seen_status().equalsIgnoreCase("completed")) {
                    holder.ic_video_play.setBackgroundResource(R.mipmap.ic_done);
                } else if (allChaptersModel.get(position).getUser_seen_status().equalsIgnoreCase("paused")) {
                    holder.ic_video_play.setBackgroundResource(R.mipmap.ic_pause);
                } else {
                    holder.ic_video_play.setBackgroundResource(R.drawable.ic_video_play);
                }
            }
            // notes click

            holder.iv_material.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recomputes expiry_status from this item's expiry date, for the same reason
                    // as the row click, before choosing where the notes icon leads.
                    expiry_status = "no";


                    if (allChaptersModel.get(position).getPackage_expiry_date() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar calendar = Calendar.getInstance();
                        try {
                            Date dd = sdf.parse(allChaptersModel.get(position).getPackage_expiry_date());

                            int comparison = org.joda.time.DateTimeComparator.getDateOnlyInstance().compare(dd, calendar.getTime());
                            // Returns negative integer, zero, or positive integer as first argument is less than, equal to, or greater than the second
                            if (comparison == 0) {
                                Log.d("allow_status", "equal_allow");
                                expiry_status = "yes";
                            } else if (comparison < 0) {
                                Log.d("allow_status", "dont");
                                expiry_status = "no";
                            } else if (comparison > 0) {
                                Log.d("allow_status", "allow");
                                expiry_status = "yes";
                            }


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        expiry_status = "no";
                    }

                    final String subscription_status = allChaptersModel.get(position).getSubscription_status();


                    // Applies the same table as the row click. Locked combinations go to the
                    // subscription screen; the unlocked ones go to the notes screen.
                    if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                        Navigation.findNavController(v).navigate(R.id.action_videoChaptersFragment_to_subscriptionFragment);


                    } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                        Navigation.findNavController(v).navigate(R.id.action_videoChaptersFragment_to_subscriptionFragment);


                    } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                        Navigation.findNavController(v).navigate(R.id.action_videoChaptersFragment_to_subscriptionFragment);


                    } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                        // The generated navigation action carries the notes PDF path as its
                        // argument.
                        VideosChaptersMainFragmentDirections.ActionVideoChaptersFragmentToNotesFragment action = VideosChaptersMainFragmentDirections.actionVideoChaptersFragmentToNotesFragment();
                        action.setPdfPath(allChaptersModel.get(position).getNotespdf_path());
                        Navigation.findNavController(v).navigate(action);

                    } else {
                        VideosChaptersMainFragmentDirections.ActionVideoChaptersFragmentToNotesFragment action = VideosChaptersMainFragmentDirections.actionVideoChaptersFragmentToNotesFragment();
                        action.setPdfPath(allChaptersModel.get(position).getNotespdf_path());
                        Navigation.findNavController(v).navigate(action);
                    }

                }
            });
        }


    }

    /**
     * Kept as a field so the button's click listener can dismiss the dialog it belongs to.
     */
    Dialog dialog1;

    /**
     * Reads the ADB setting, which defaults to 0 when it is unset. A value of 1 shows a cancelable
     * dialog; any other value starts VideoPlayActivity with the same extras as the row click,
     * using the preformatted hh_mm as the duration.
     */
    private void debugCheckFunctionality(String hh_mm, int position) {
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            dialog1 = new Dialog(context, R.style.df_dialog);
            dialog1.setContentView(R.layout.dialog_debug_off);

            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(true);

            // The dialog's button opens the system developer settings screen and then closes the
            // dialog.
            dialog1.findViewById(R.id.btnSpinAndWinRedeem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                    dialog1.dismiss();
                }
            });

            dialog1.show();

        } else {
            // USB debugging is off: play the video
            Intent playIntent = new Intent(context, VideoPlayActivity.class);
            playIntent.putExtra("topic_name", allChaptersModel.get(position).getVideo_name());
            playIntent.putExtra("chapter_id", allChaptersModel.get(position).getId());
            playIntent.putExtra("status", allChaptersModel.get(position).getFree_or_paid());
            playIntent.putExtra("faculty_name", allChaptersModel.get(position).getChapter_actorname());
            playIntent.putExtra("duration", hh_mm);
            context.startActivity(playIntent);
        }
    }

    /**
     * Returns true when the "yyyy-MM-dd" date is today or earlier, and false when it is in the
     * future or cannot be handled. A date of tomorrow gives false; today or yesterday gives true.
     */
    private boolean getAllow_status(String date) {
        String string1 = date;
        boolean allow_status = false;

        try {
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
            Date Date1 = dates.parse(string1);
            // Formatting today's date and parsing it back gives date2 as midnight today, the same
            // time of day as Date1, so the comparison works purely by calendar day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String fdate = sdf.format(new Date());
            Date date2 = dates.parse(fdate);
            if (Date1.compareTo(date2) > 0) {
                System.out.println("Date1 is after Date2");
            } else if (Date1.compareTo(date2) < 0) {
                allow_status = true;
                System.out.println("Date1 is before Date2");
            } else if (Date1.compareTo(date2) == 0) {
                allow_status = true;
                System.out.println("Date1 is equal to Date2");
            }
        } catch (Exception e) {
            allow_status = false;
            e.printStackTrace();
        }

        return allow_status;

    }

    /**
     * Expects a "yyyy-MM-dd" string and builds day and month text from characters 8-9 and 5-6; a
     * day "07" in month "03" gives "07 Mar". Strings shorter than ten characters throw
     * StringIndexOutOfBoundsException.
     */
    private String getDate(String string1) {
        return string1.substring(8, 10) + " " + getMonth(string1.substring(5, 7));
    }

    /**
     * Maps a two-digit month "01" to "12" to its three-letter name; any other input, such as "1"
     * or "13", returns an empty string.
     */
    private String getMonth(String substring) {
        String s = "";
        switch (substring) {
            case "01":
                s = "Jan";
                break;
            case "02":
                s = "Feb";
                break;
            case "03":
                s = "Mar";
                break;
            case "04":
                s = "Apr";
                break;
            case "05":
                s = "May";
                break;
            case "06":
                s = "Jun";
                break;
            case "07":
                s = "Jul";
                break;
            case "08":
                s = "Aug";
                break;
            case "09":
                s = "Sep";
                break;
            case "10":
                s = "Oct";
                break;
            case "11":
                s = "Nov";
                break;
            case "12":
                s = "Dec";
                break;
        }
        return s;
    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so RecyclerView never calls onBindViewHolder for
        // it.
        return allChaptersModel == null ? 0 : allChaptersModel.size();
    }

    /**
     * Looks up every child view once per inflated row, so each bind reuses these references
     * instead of searching the layout again.
     */
    public class AllChaptersAdapterView extends RecyclerView.ViewHolder {

        ImageView lect_img;
        TextView topic_text;
        ImageView ic_video_play;
        TextView lect_name, rating_text, time_text, num_text;
        LinearLayout ll_lock;
        ImageView key_primium;
        LinearLayout video_one_linear;
        ImageView iv_material;
        CardView card_date;
        RelativeLayout rl_play;
        TextView tv_exam_date;
        CardView card_item;
        TextView vid_lat;
        LinearLayout ll_new1;

        public AllChaptersAdapterView(View itemView) {
            super(itemView);
            lect_img = (ImageView) itemView.findViewById(R.id.lect_img);
            topic_text = (TextView) itemView.findViewById(R.id.topic_text);
            ic_video_play = (ImageView) itemView.findViewById(R.id.ic_video_play);
            lect_name = (TextView) itemView.findViewById(R.id.lect_name);
            rating_text = (TextView) itemView.findViewById(R.id.rating_text);
            time_text = (TextView) itemView.findViewById(R.id.time_text);
            num_text = (TextView) itemView.findViewById(R.id.num_text);
            key_primium = (ImageView) itemView.findViewById(R.id.key_primium);
            video_one_linear = (LinearLayout) itemView.findViewById(R.id.video_one_linear);
            iv_material = itemView.findViewById(R.id.iv_material);
            card_date = itemView.findViewById(R.id.card_date);
            rl_play = itemView.findViewById(R.id.rl_play);
            tv_exam_date = itemView.findViewById(R.id.tv_exam_date);
            card_item = itemView.findViewById(R.id.card_item);
            vid_lat = itemView.findViewById(R.id.vid_lat);
            ll_new1 = itemView.findViewById(R.id.ll_new1);


        }
    }

    /**
     * A callback that receives the clicked view and the adapter position of its row.
     */
    public interface OnitemClickListener {
        public void onItemClick(View v, int position);
    }


}
