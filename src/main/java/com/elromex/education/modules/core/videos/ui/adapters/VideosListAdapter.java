/*
 * Binds a list of video entries into cards that show name, order number, duration, rating, an
 * optional flag badge and a thumbnail, and decides for each row whether the video can be played or
 * its notes opened. Two dates drive that decision: the video's own date, which through
 * getAllow_status hides the play area until that day, and the package expiry date, which sets the
 * shared expiry_status field to "yes" while it is today or later. For a row marked "paid", only a
 * subscription status of "yes" together with expiry_status "yes" unlocks it; every other paid
 * combination shows a lock and sends clicks to the subscription screen. Rows not marked "paid",
 * and unlocked paid rows, start VideoPlayActivity from the row click and open the notes fragment
 * from the material icon. Each click handler recomputes expiry_status before reading it, because
 * all rows share that field.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.videos.model.OnlyVideosResponse;
import com.elromex.education.modules.core.videos.ui.VideoPlayActivity;
import com.elromex.education.modules.core.videos.ui.VideosListFragmentDirections;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeComparator;

public class VideosListAdapter extends RecyclerView.Adapter<VideosListAdapter.ViewHolder> {

    /**
     * Backing list, held by reference. getItemCount treats null as empty, but onBindViewHolder
     * indexes it directly.
     */
    private List<OnlyVideosResponse.Response> allChaptersModel;
    private Context context;

    /**
     * The activity serves as the Context for inflating rows, showing toasts and starting
     * VideoPlayActivity.
     */
    public VideosListAdapter(List<OnlyVideosResponse.Response> allChaptersModel, FragmentActivity activity) {

        context = activity;
        this.allChaptersModel=allChaptersModel;

    }

    /**
     * Scratch value, "yes" or "no", shared by every row. onBindViewHolder and both click listeners
     * overwrite it before reading it, so outside those methods its value only tells which row
     * touched it last.
     */
    String expiry_status="no";

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        View quizView = inflater.inflate(R.layout.item_video_topic, parent, false);
        ViewHolder quizViewHolder = new ViewHolder (quizView);
        return quizViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (allChaptersModel.size() > 0) {
            // Reset first, so a row whose expiry date is null or fails to parse ends up "no".
            expiry_status="no";

            // The package counts as active while its expiry date is today or later
            if (allChaptersModel.get(position).getPackage_expiry_date()!=null){
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar instance = Calendar.getInstance();

                try {
                    // sdf.parse reads the yyyy-MM-dd prefix in the default time zone. The
                    // date-only comparator then ignores the time of day, so an expiry on today's
                    // date compares equal to now at any hour.
                    DateTimeComparator timeComparator = DateTimeComparator.getDateOnlyInstance();
                    int value = timeComparator.compare(sdf.parse(allChaptersModel.get(position).getPackage_expiry_date()), instance.getTime());

                    if (value == 0) {
                        //date is equal
                        Log.d("allow_status", "equal_allow");

                        expiry_status="yes";

                    } else if (value < 0) {
                        //date1 is before date2
                        Log.d("allow_status", "dont");
                        expiry_status="no";


                    } else if (value > 0) {
                        //date1 is after date2
                        Log.d("allow_status", "allow");

                        expiry_status="yes";
                    }



                } catch (ParseException e) {
                    // A parse failure is only printed, and expiry_status keeps the "no" set above.
                    e.printStackTrace();
                }

            }else{
                expiry_status="no";
            }

            // Read here for the lock icons set further down; the click listeners read it again for
            // themselves.
            String user_subscription=allChaptersModel.get(position).getSubscription_status();
            holder.card_item.setVisibility(View.VISIBLE);
            holder.topic_text.setText(allChaptersModel.get(position).getVideo_name());

            if(allChaptersModel.get(position).getFlag()!=null) {
                if (allChaptersModel.get(position).getFlag().isEmpty()) {
                    // Hidden explicitly rather than left alone, so a recycled row does not keep
                    // another video's badge.
                    holder.ll_new1.setVisibility(View.GONE);
                } else{
                    holder.ll_new1.setVisibility(View.VISIBLE);
                    holder.vid_lat.setText(allChaptersModel.get(position).getFlag());
                }
            } else {
                holder.ll_new1.setVisibility(View.GONE);
            }

            holder.topic_text.setText(allChaptersModel.get(position).getVideo_name());
            if(allChaptersModel.get(position).getRating()!=null) {
                holder.rating_text.setText(allChaptersModel.get(position).getRating());
            } else {
                // A null rating clears the text so a recycled row does not show another video's
                // rating.
                holder.rating_text.setText("");
            }
            // Total time needs at least five characters in the form HH?MM: characters 0–1 are
            // hours and 3–4 are minutes. "01:25:00" shows "01 Hour 25 Min" and "00:40:00" shows
            // "40 Min"; a shorter or null value throws here. The row click listener reuses hours
            // and mnts to build the duration extra.
            String time = allChaptersModel.get(position).getTotal_time();
            String hours = time.substring(0, 2);
            String mnts = time.substring(3, 5);
            if (hours.equalsIgnoreCase("00")) {
                holder.time_text.setText(mnts + " Min");
            } else {
                holder.time_text.setText(hours + " Hour " + mnts + " Min");
            }
            // String.valueOf is needed because setText with an int would be taken as a string
            // resource id.
            holder.num_text.setText(String.valueOf(allChaptersModel.get(position).getOrder()));



            String image_path;
            // The stored image name is appended to a fixed base URL to form the thumbnail address.
            image_path=  "https://content.example/"+allChaptersModel.get(position).getImage();

            ImageUtils.displayImage(context,image_path,holder.lect_img, R.drawable.plato_logo_gg);



            // The listener captures the bind-time position, hours and mnts, so it acts on the item
            // that was at this index when the row was bound.
            holder.video_one_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeats the expiry computation from the bind step, because another row's
                    // bind or click may have changed the shared field since then.
                    expiry_status="no";

                    if (allChaptersModel.get(position).getPackage_expiry_date()!=null){
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar instance = Calendar.getInstance();

                        try {
                            DateTimeComparator timeComparator = DateTimeComparator.getDateOnlyInstance();
                            int value = timeComparator.compare(sdf.parse(allChaptersModel.get(position).getPackage_expiry_date()), instance.getTime());

                            if (value == 0) {
                                //date is equal
                                Log.d("allow_status", "equal_allow");

                                expiry_status="yes";

                            } else if (value < 0) {
                                //date1 is before date2
                                Log.d("allow_status", "dont");
                                expiry_status="no";


                            } else if (value > 0) {
                                //date1 is after date2
                                Log.d("allow_status", "allow");

                                expiry_status="yes";
                            }



                        } catch (ParseException e) {
                            // As in the bind step, a parse failure leaves expiry_status at "no".
                            e.printStackTrace();
                        }

                    }else{
                        expiry_status="no";
                    }

                    String user_subscription=allChaptersModel.get(position).getSubscription_status();
                    // A video dated after today, or with an unparseable date, only gets a toast
                    // naming that date, and nothing opens.
                    if (!getAllow_status(allChaptersModel.get(position).getVideo_date())){
                        Toast.makeText(context,"Dear user, this video will be available from "+allChaptersModel.get(position).getVideo_date(),Toast.LENGTH_SHORT).show();

                    } else{

                        String duration;

                        // Same text as the row's duration label, passed to the player as the
                        // "duration" extra.
                        if(hours.equalsIgnoreCase("00")){
                            duration= mnts + " Min";
                        } else {
                            duration= hours + " Hour " + mnts + " Min";
                        }

                        // The first three branches cover every paid case except subscription "yes"
                        // with expiry "yes", and all lead to the subscription screen. Each &&
                        // chain checks getFree_or_paid first, so user_subscription is only
                        // dereferenced for paid rows; getFree_or_paid itself must not be null.
                        if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(v).navigate(R.id.videos_test_to_subscription);

                        } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                            Navigation.findNavController(v).navigate(R.id.videos_test_to_subscription);

                        } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(v).navigate(R.id.videos_test_to_subscription);

                        } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {


                            // Paid and fully entitled: starts the player with the video name, the
                            // id as "chapter_id", the paid status, the actor name and the
                            // duration.
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("topic_name", allChaptersModel.get(position).getVideo_name());
                            intent.putExtra("chapter_id", allChaptersModel.get(position).getId());
                            intent.putExtra("status", allChaptersModel.get(position).getFree_or_paid());
                            intent.putExtra("faculty_name", allChaptersModel.get(position).getChapter_actorname());
                            intent.putExtra("duration", duration);

                            context.startActivity(intent);


                        }  else {

                            // Any row not marked "paid" lands here and opens the player with the
                            // same extras.
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("topic_name", allChaptersModel.get(position).getVideo_name());
                            intent.putExtra("chapter_id", allChaptersModel.get(position).getId());
                            intent.putExtra("status", allChaptersModel.get(position).getFree_or_paid());
                            intent.putExtra("faculty_name", allChaptersModel.get(position).getChapter_actorname());
                            intent.putExtra("duration", duration);

                            context.startActivity(intent);


                        }

                    }

                }
            });



            // A date-locked row swaps the play area for a card showing the video date. The lock
            // and seen-state icons below are set only for rows whose date has come.
            if (!getAllow_status(allChaptersModel.get(position).getVideo_date())){
                holder.rl_play.setVisibility(View.GONE);
                holder.card_date.setVisibility(View.VISIBLE);
                holder.tv_exam_date.setText(allChaptersModel.get(position).getVideo_date());
            } else {
                holder.rl_play.setVisibility(View.VISIBLE);
                holder.card_date.setVisibility(View.GONE);


                // The icons follow the click routing. For every paid row that is not both
                // subscribed and unexpired, the material icon becomes a lock, the play icon is
                // hidden and the premium key is shown.
                if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                    holder.iv_material.setVisibility(View.VISIBLE);
                    holder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                    holder.ic_video_play.setVisibility(View.GONE);
                    holder.key_primium.setVisibility(View.VISIBLE);

                } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                    holder.iv_material.setVisibility(View.VISIBLE);
                    holder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                    holder.ic_video_play.setVisibility(View.GONE);
                    holder.key_primium.setVisibility(View.VISIBLE);

                } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                    holder.iv_material.setVisibility(View.VISIBLE);
                    holder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                    holder.ic_video_play.setVisibility(View.GONE);
                    holder.key_primium.setVisibility(View.VISIBLE);

                } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                    holder.ic_video_play.setVisibility(View.VISIBLE);
                    holder.key_primium.setVisibility(View.GONE);

                    // The notes icon shows only when the PDF path is non-null and non-empty;
                    // otherwise it is hidden.
                    if (allChaptersModel.get(position).getNotespdf_path() != null ){
                        if (!allChaptersModel.get(position).getNotespdf_path().isEmpty()) {
                            holder.iv_material.setVisibility(View.VISIBLE);
                            holder.iv_material.setBackgroundResource(R.drawable.ic_material);
                        } else{
                            holder.iv_material.setVisibility(View.GONE);
                        }
                    } else{
                        holder.iv_material.setVisibility(View.GONE);
                    }

                }  else {
                    holder.ic_video_play.setVisibility(View.VISIBLE);
                    holder.key_primium.setVisibility(View.GONE);

                    if (allChaptersModel.get(position).getNotespdf_path() != null ){
                        if (!allChaptersModel.get(position).getNotespdf_path().isEmpty()) {
                            holder.iv_material.setVisibility(View.VISIBLE);
                            holder.iv_material.setBackgroundResource(R.drawable.ic_material);
                        } else{
                            holder.iv_material.setVisibility(View.GONE);
                        }
                    } else{
                        holder.iv_material.setVisibility(View.GONE);
                    }

                }


                // Seen status must not be null. "completed" and "paused" match case-insensitively,
                // and any other value falls back to the plain play icon.
                if (allChaptersModel.get(position).getUser_seen_status().equalsIgnoreCase("completed")){
                    holder.ic_video_play.setBackgroundResource(R.mipmap.ic_done);
                } else if (allChaptersModel.get(position).getUser_seen_status().equalsIgnoreCase("paused")){
                    holder.ic_video_play.setBackgroundResource(R.mipmap.ic_pause);
                } else {
                    holder.ic_video_play.setBackgroundResource(R.drawable.ic_video_play);
                }
            }



            // On locked paid rows the material icon doubles as the lock, so its click follows the
            // same routing: locked rows go to the subscription screen and the rest go to the notes
            // fragment.
            holder.iv_material.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Recomputed for the same reason as in the row click listener, since the
                    // shared field may hold another row's result.
                    expiry_status="no";

                    if (allChaptersModel.get(position).getPackage_expiry_date()!=null){
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar instance = Calendar.getInstance();

                        try {
                            DateTimeComparator timeComparator = DateTimeComparator.getDateOnlyInstance();
                            int value = timeComparator.compare(sdf.parse(allChaptersModel.get(position).getPackage_expiry_date()), instance.getTime());

                            if (value == 0) {
                                //date is equal
                                Log.d("allow_status", "equal_allow");

                                expiry_status="yes";

                            } else if (value < 0) {
                                //date1 is before date2
                                Log.d("allow_status", "dont");
                                expiry_status="no";


                            } else if (value > 0) {
                                //date1 is after date2
                                Log.d("allow_status", "allow");

                                expiry_status="yes";
                            }



                        } catch (ParseException e) {
                            // A parse failure leaves expiry_status at "no", which keeps paid rows
                            // routed to the subscription screen.
                            e.printStackTrace();
                        }

                    }else{
                        expiry_status="no";
                    }

                    String user_subscription=allChaptersModel.get(position).getSubscription_status();
                    if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                        Navigation.findNavController(v).navigate(R.id.videos_test_to_subscription);

                    } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                        Navigation.findNavController(v).navigate(R.id.videos_test_to_subscription);

                    } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                        Navigation.findNavController(v).navigate(R.id.videos_test_to_subscription);

                    } else if (allChaptersModel.get(position).getFree_or_paid().equalsIgnoreCase("paid") && user_subscription.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {

                        // A Safe Args action carries the notes PDF path to the notes fragment.
                        VideosListFragmentDirections.VideoListToNotesFragment action =
                                VideosListFragmentDirections.videoListToNotesFragment();
                        action.setPdfPath(allChaptersModel.get(position).getNotespdf_path());
                        Navigation.findNavController(v).navigate(action);

                    }  else {

                        // Rows not marked "paid" open their notes the same way.
                        VideosListFragmentDirections.VideoListToNotesFragment action =
                                VideosListFragmentDirections.videoListToNotesFragment();
                        action.setPdfPath(allChaptersModel.get(position).getNotespdf_path());
                        Navigation.findNavController(v).navigate(action);

                    }


                }
            });



        }


    }

    // True when the given date is today or already past
    private boolean getAllow_status(String exam_date){
        // Starts as false, so a null or unparseable date, caught below, makes the video count as
        // not yet available.
        boolean allow_status = false;
        try {


            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdf.parse(exam_date);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Today is formatted and parsed back through the same pattern, so both dates sit at
            // midnight in the default time zone and compare by day only. A date equal to today
            // compares as zero.
            Date d2 = sdf.parse(dates.format(new Date()));


            // A date after today gives false; today or any earlier day gives true.
            if (d1.compareTo(d2) > 0) {
                System.out.println("Date1 is after Date2");
                allow_status = false;
            } else if (d1.compareTo(d2) < 0) {
                System.out.println("Date1 is before Date2");
                allow_status = true;
            } else if (d1.compareTo(d2) == 0) {
                System.out.println("Date1 is equal to Date2");
                allow_status = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return allow_status;
    }


    /**
     * Turns a yyyy-MM-dd string into "day month": a month part "03" and day part "07" give "07
     * Mar". A month outside 01–12 leaves the name empty, and a string shorter than ten characters
     * throws.
     */
    private String getDate (String dob) {
        String month = dob.substring(5, 7);
        String day = dob.substring(8, 10);
        switch (month){
            case "01": month ="Jan"; break;
            case "02": month ="Feb"; break;
            case "03": month ="Mar"; break;
            case "04": month ="Apr"; break;
            case "05": month ="May"; break;
            case "06": month ="Jun"; break;
            case "07": month ="Jul"; break;
            case "08": month ="Aug"; break;
            case "09": month ="Sep"; break;
            case "10": month ="Oct"; break;
            case "11": month ="Nov"; break;
            case "12": month ="Dec"; break;
            default: month ="";
                break;

        }
        return day+" "+month;
    }



    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return allChaptersModel == null ? 0 : allChaptersModel.size();
    }

    /**
     * Holds each row's views, looked up once per inflated layout so that binding reuses them
     * instead of searching the tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView lect_name, time_text, num_text, topic_text , vid_lat, rating_text,tv_exam_date;
        ImageView lect_img, ic_video_play,key_primium, iv_material;
        LinearLayout ll_lock,video_one_linear, ll_new1;
        RelativeLayout rl_play;
        CardView card_date,card_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            lect_img   = (ImageView) itemView.findViewById(R.id.lect_img);
            topic_text   = (TextView) itemView.findViewById(R.id.topic_text);
            ic_video_play = (ImageView) itemView.findViewById(R.id.ic_video_play);
            lect_name   = (TextView) itemView.findViewById(R.id.lect_name);
            rating_text   = (TextView) itemView.findViewById(R.id.rating_text);
            time_text   = (TextView) itemView.findViewById(R.id.time_text);
            num_text   = (TextView) itemView.findViewById(R.id.num_text);
            key_primium=(ImageView) itemView.findViewById(R.id.key_primium);
            video_one_linear=(LinearLayout) itemView.findViewById(R.id.video_one_linear);
            iv_material=(ImageView)itemView.findViewById(R.id.iv_material);
            card_date=(CardView)itemView.findViewById(R.id.card_date);
            rl_play=(RelativeLayout) itemView.findViewById(R.id.rl_play);
            tv_exam_date=(TextView)itemView.findViewById(R.id.tv_exam_date);
            card_item=(CardView) itemView.findViewById(R.id.card_item);
            vid_lat =(TextView) itemView.findViewById(R.id.vid_lat);
            ll_new1=(LinearLayout) itemView.findViewById(R.id.ll_new1);

        }
    }
}
