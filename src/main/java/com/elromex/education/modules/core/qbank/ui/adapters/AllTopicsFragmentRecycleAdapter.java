/*
 * Turns a list of question-bank topic records into cards showing the topic name, question count, a
 * progress icon and a material icon, and sends taps to a subscription screen, a notes PDF screen
 * or a topic details screen. onBindViewHolder first decides whether the record's package expiry
 * date (yyyy-MM-dd) is today or later. It stores that as "yes" or "no" in the shared expiry_status
 * field, then combines it with the record's quiz type and subscription status to pick icons. Each
 * click listener recomputes expiry_status when tapped, so the decision uses the date at tap time,
 * not bind time. Navigation goes through the NavController found from the tapped view, using
 * generated Directions actions that carry the topic's fields plus the constructor's sub_id and
 * chapter_id.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;
import com.elromex.education.modules.core.qbank.ui.QbankChaptersMainFragmentDirections;
import com.elromex.education.storage.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTimeComparator;

public class AllTopicsFragmentRecycleAdapter extends RecyclerView.Adapter<AllTopicsFragmentRecycleAdapter.ViewHolder> {

    /**
     * Used to inflate row layouts, load topic images and build the UserSession.
     */
    Context context;
    /**
     * Rows bound by position; getItemCount treats a null list as zero rows.
     */
    List<QBankChaptersModel.ResponseBean.TopicsArrayBean> topicsPojo;
    /**
     * Set in the constructor to the same list object as topicsPojo, so both fields see any change
     * the caller makes to that list.
     */
    List<QBankChaptersModel.ResponseBean.TopicsArrayBean> temp;
    /**
     * Passed unchanged into the topic details action as subId.
     */
    String sub_id;
    /**
     * Passed into the topic details action as topicId, not as a chapter argument.
     */
    String chapter_id;
    UserSession userSession;
    private OnitemClickListener mListner;
    /**
     * Shared by every row and by both click listeners, and overwritten on each bind and each tap.
     * It is "yes" when the expiry date is today or later, and "no" when the date is past, missing
     * or unparseable.
     */
    private String expiry_status;


    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    int myColorsList[] = {R.color.test_series_color1, R.color.test_series_color2,
            R.color.test_series_color3, R.color.test_series_color4, R.color.test_series_color5};


    /**
     * Stores the arguments without copying the list and creates a UserSession from the given
     * context.
     */
    public AllTopicsFragmentRecycleAdapter(Context context, List<QBankChaptersModel.ResponseBean.TopicsArrayBean> topicsPojo, String sub_id, String chapter_id) {
        this.context = context;
        this.topicsPojo = topicsPojo;
        this.temp = topicsPojo;
        this.sub_id = sub_id;
        this.chapter_id = chapter_id;
        userSession = new UserSession(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.all_topics_adapter_lay_out, viewGroup, false);
        AllTopicsFragmentRecycleAdapter.ViewHolder viewHolder = new AllTopicsFragmentRecycleAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Final copy of the bind-time index so the anonymous listeners below can capture it; taps
        // read the record at this index, not the holder's current position.
        final int position = i;
        // Reset before the date check, so a value left by an earlier row never carries over. A
        // missing date or a ParseException leaves it at "no".
        expiry_status = "no";
        if (topicsPojo.get(i).getPackage_expiry_date() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar mcurrentDate = Calendar.getInstance();
            try {
                Date myDate = sdf.parse(topicsPojo.get(i).getPackage_expiry_date());
                Date date = mcurrentDate.getTime();
                // Compares calendar dates only, ignoring time of day, because the parsed expiry is
                // midnight while now has a time. For an expiry of today, compare gives 0 and sets
                // "yes"; yesterday gives a negative value and "no"; tomorrow gives a positive
                // value and "yes".
                DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
                int val = dateTimeComparator.compare(myDate, date);
                if (val == 0) {
                    Log.d("allow_status", "equal_allow");
                    expiry_status = "yes";
                } else if (val < 0) {
                    Log.d("allow_status", "dont");
                    expiry_status = "no";
                } else if (val > 0) {
                    Log.d("allow_status", "allow");
                    expiry_status = "yes";
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

        } else {
            expiry_status = "no";
        }

        // An IndexOutOfBoundsException anywhere in display or listener setup skips the rest of
        // this row's binding.
        try {
            // Compared below, ignoring case, against "yes" and "no"; any other value falls through
            // to the unlocked branches.
            String sub_status = topicsPojo.get(i).getSubscription_status();
            if (topicsPojo != null && topicsPojo.size() > 0) {


                // The count is a string, so a value of "25" shows as "25 MCQs".
                viewHolder.questions_count.setText(topicsPojo.get(i).getQuestions_count() + " MCQs");
                viewHolder.topic_text.setText(topicsPojo.get(i).getQbank_topic_name());

                // Three outcomes: "finished" shows the done icon, "pasued" shows the pause icon,
                // and any other status hides the icon. The hide is needed because a recycled
                // holder may still show a previous row's icon.
                if (topicsPojo.get(i).getQuiz_status().equalsIgnoreCase("finished")) {
                    viewHolder.iv_status.setVisibility(View.VISIBLE);
                    viewHolder.iv_status.setImageResource(R.mipmap.ic_done);
                } else if (topicsPojo.get(i).getQuiz_status().equalsIgnoreCase("pasued")) {
                    viewHolder.iv_status.setVisibility(View.VISIBLE);
                    viewHolder.iv_status.setImageResource(R.mipmap.ic_pause);
                } else {
                    viewHolder.iv_status.setVisibility(View.GONE);
                }

                // Both branches pass R.drawable.plato_logo_gg as the placeholder for
                // ImageUtils.displayImage.
                if (topicsPojo.get(i).getImage().isEmpty()) {
                    ImageUtils.displayImage(context, "topicsPojo.get(i).getImage()", viewHolder.iv_topic, R.drawable.plato_logo_gg);
                } else {
                    ImageUtils.displayImage(context, topicsPojo.get(i).getImage(), viewHolder.iv_topic, R.drawable.plato_logo_gg);
                }

                // Made visible first because a recycled holder may have had it set to GONE; the
                // three lock branches rely on this to keep the lock showing.
                viewHolder.iv_material.setVisibility(View.VISIBLE);
                // A paid topic shows the lock unless sub_status and expiry_status are both "yes".
                // A paid topic with both "yes", or any non-paid type, shows the material icon,
                // hidden when pdf_path is empty. key_primium is set to GONE in every branch.
                if (topicsPojo.get(i).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                    viewHolder.key_primium.setVisibility(View.GONE);
                    viewHolder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                } else if (topicsPojo.get(i).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                    viewHolder.key_primium.setVisibility(View.GONE);
                    viewHolder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                } else if (topicsPojo.get(i).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                    viewHolder.key_primium.setVisibility(View.GONE);
                    viewHolder.iv_material.setBackgroundResource(R.drawable.ic_qb_lock);
                } else if (topicsPojo.get(i).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                    viewHolder.iv_material.setBackgroundResource(R.drawable.ic_material);
                    viewHolder.key_primium.setVisibility(View.GONE);
                    if (topicsPojo.get(i).getPdf_path().isEmpty()) {
                        viewHolder.iv_material.setVisibility(View.GONE);
                    } else {
                        viewHolder.iv_material.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.iv_material.setBackgroundResource(R.drawable.ic_material);
                    viewHolder.key_primium.setVisibility(View.GONE);
                    if (topicsPojo.get(i).getPdf_path().isEmpty()) {
                        viewHolder.iv_material.setVisibility(View.GONE);
                    } else {
                        viewHolder.iv_material.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Card tap: recomputes the expiry check at tap time, then picks subscription, notes or
            // topic details.
            viewHolder.video_one_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    expiry_status = "no";
                    if (topicsPojo.get(position).getPackage_expiry_date() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar mcurrentDate = Calendar.getInstance();
                        try {
                            Date myDate = sdf.parse(topicsPojo.get(position).getPackage_expiry_date());
                            Date date = mcurrentDate.getTime();
                            DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
                            int val = dateTimeComparator.compare(myDate, date);
                            if (val == 0) {
                                Log.d("allow_status", "equal_allow");
                                expiry_status = "yes";
                            } else if (val < 0) {
                                Log.d("allow_status", "dont");
                                expiry_status = "no";
                            } else if (val > 0) {
                                Log.d("allow_status", "allow");
                                expiry_status = "yes";
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        expiry_status = "no";
                    }
                    String sub_status = topicsPojo.get(position).getSubscription_status();
                    // A paid topic goes to the subscription screen unless both statuses are "yes".
                    // For example, paid with sub_status "yes" but an expiry of yesterday gives
                    // expiry_status "no" and still opens subscription.
                    if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                        NavController nav = Navigation.findNavController(view);
                        nav.navigate(R.id.action_qbankChaptersMainFragment_to_subscriptionFragment);
                    } else if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                        NavController nav = Navigation.findNavController(view);
                        nav.navigate(R.id.action_qbankChaptersMainFragment_to_subscriptionFragment);
                    } else if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                        NavController nav = Navigation.findNavController(view);
                        nav.navigate(R.id.action_qbankChaptersMainFragment_to_subscriptionFragment);
                    } else if (topicsPojo.get(position).getQuestions_count().equalsIgnoreCase("0")) {
                        // A free or subscribed topic with "0" questions opens its notes PDF.
                        QbankChaptersMainFragmentDirections.ActionQbankChaptersMainFragmentToNotesFragment action = QbankChaptersMainFragmentDirections.actionQbankChaptersMainFragmentToNotesFragment();
                        action.setPdfPath(topicsPojo.get(position).getPdf_path());
                        Navigation.findNavController(view).navigate(action);
                    } else if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                        // Reached only for a paid, subscribed, unexpired topic with a
                        // questions_count other than "0". It carries the topic id, count, name and
                        // quiz status, plus sub_id and chapter_id.
                        QbankChaptersMainFragmentDirections.ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment action = QbankChaptersMainFragmentDirections.actionQbankChaptersMainFragmentToQbankTopicDetailsFragment();
                        action.setQbankTopicId(topicsPojo.get(position).getQbank_topic_id());
                        action.setQuestionsCount(topicsPojo.get(position).getQuestions_count());
                        action.setSubId(sub_id);
                        action.setTopicId(chapter_id);
                        action.setTopicName(topicsPojo.get(position).getQbank_topic_name());
                        action.setTopicStatus(topicsPojo.get(position).getQuiz_status());

                        Navigation.findNavController(view).navigate(action);
                    } else {
                        // Non-paid topics with a nonzero count land here and get the same
                        // arguments as the subscribed paid branch above.
                        QbankChaptersMainFragmentDirections.ActionQbankChaptersMainFragmentToQbankTopicDetailsFragment action = QbankChaptersMainFragmentDirections.actionQbankChaptersMainFragmentToQbankTopicDetailsFragment();
                        action.setQbankTopicId(topicsPojo.get(position).getQbank_topic_id());
                        action.setQuestionsCount(topicsPojo.get(position).getQuestions_count());
                        action.setSubId(sub_id);
                        action.setTopicId(chapter_id);
                        action.setTopicName(topicsPojo.get(position).getQbank_topic_name());
                        action.setTopicStatus(topicsPojo.get(position).getQuiz_status());
                        Navigation.findNavController(view).navigate(action);
                    }
                }
            });
            // Material icon tap uses the same paid gate as the card tap. Every other case opens
            // the notes screen with the record's pdf_path, without checking the question count.
            viewHolder.iv_material.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    expiry_status = "no";
                    if (topicsPojo.get(position).getPackage_expiry_date() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar mcurrentDate = Calendar.getInstance();
                        try {
                            Date myDate = sdf.parse(topicsPojo.get(position).getPackage_expiry_date());
                            Date date = mcurrentDate.getTime();
                            DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
                            int val = dateTimeComparator.compare(myDate, date);
                            if (val == 0) {
                                Log.d("allow_status", "equal_allow");
                                expiry_status = "yes";
                            } else if (val < 0) {
                                Log.d("allow_status", "dont");
                                expiry_status = "no";
                            } else if (val > 0) {
                                Log.d("allow_status", "allow");
                                expiry_status = "yes";
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }

                    } else {
                        expiry_status = "no";
                    }
                    String sub_status = topicsPojo.get(position).getSubscription_status();
                    if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                        NavController nav = Navigation.findNavController(view);
                        nav.navigate(R.id.action_qbankChaptersMainFragment_to_subscriptionFragment);
                    } else if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                        NavController nav = Navigation.findNavController(view);
                        nav.navigate(R.id.action_qbankChaptersMainFragment_to_subscriptionFragment);
                    } else if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                        NavController nav = Navigation.findNavController(view);
                        nav.navigate(R.id.action_qbankChaptersMainFragment_to_subscriptionFragment);
                    } else if (topicsPojo.get(position).getQuiz_type().equalsIgnoreCase("paid") && sub_status.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                        // Both this branch and the final else open the notes screen with the same
                        // pdf_path argument.
                        QbankChaptersMainFragmentDirections.ActionQbankChaptersMainFragmentToNotesFragment action = QbankChaptersMainFragmentDirections.actionQbankChaptersMainFragmentToNotesFragment();
                        action.setPdfPath(topicsPojo.get(position).getPdf_path());
                        Navigation.findNavController(view).navigate(action);
                    } else {
                        QbankChaptersMainFragmentDirections.ActionQbankChaptersMainFragmentToNotesFragment action = QbankChaptersMainFragmentDirections.actionQbankChaptersMainFragmentToNotesFragment();
                        action.setPdfPath(topicsPojo.get(position).getPdf_path());
                        Navigation.findNavController(view).navigate(action);
                    }
                }
            });

        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // Returns zero for a null list so RecyclerView draws an empty list instead of failing.
        return topicsPojo == null ? 0 : topicsPojo.size();
    }


    /**
     * Holds the view lookups for one row so binding avoids repeated findViewById calls. Fields not
     * assigned in the constructor stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView topic_text, tv_topic_name;
        TextView num_text;
        TextView tv_free, questions_count;
        ImageView iv;
        ImageView lect_img, iv_topic, iv_material;
        RelativeLayout video_one_linear, rl;
        ImageView key_primium, iv_status;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            topic_text = itemView.findViewById(R.id.topic_text);
            questions_count = itemView.findViewById(R.id.questions_count);
            key_primium = itemView.findViewById(R.id.key_primium);
            lect_img = itemView.findViewById(R.id.lect_img);
            iv_material = itemView.findViewById(R.id.iv_material);
            video_one_linear = itemView.findViewById(R.id.video_one_linear);
            rl = itemView.findViewById(R.id.rl);
            iv = itemView.findViewById(R.id.iv);
            iv_topic = itemView.findViewById(R.id.iv_topic);
            iv_status = itemView.findViewById(R.id.iv_status);

        }
    }

    /**
     * Callback type stored by setOnItemClickListener; it receives the clicked view, a position and
     * a list of ResponseBean.
     */
    public interface OnitemClickListener {
        void onItemClick(View view, int position,List<QBankChaptersModel.ResponseBean> crash_response_beans);
    }

}
