/*
 * Renders a list of test-series items as cards in a RecyclerView and routes taps on each card.
 * Binding first drops any item whose status is not "Active", then derives from the package expiry
 * date whether the package is still valid. That result, together with quiz type and subscription
 * status, picks the lock or premium badge and decides where each tap leads. A second check on the
 * exam date decides whether the test is open yet; when it is not, the card shows the date instead
 * of the solve area. The expiry check is repeated at bind time and inside both click listeners,
 * and each run writes the one shared expiry_status field.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.testseries.model.TestSeriesListResponseModel;
import com.elromex.education.modules.core.testseries.ui.TestSeriesFragmentDirections;
import com.elromex.education.storage.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeComparator;

/**
 * Adapter over the server's test-series response items; all per-row decisions are recomputed in
 * onBindViewHolder and again when a card is tapped.
 */
public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list as handed to the constructor; getItemCount treats null as an empty list.
     */
    private List<TestSeriesListResponseModel.ResponseBean> responseBeans;
    /**
     * Holds "yes" or "no" for the package validity of the row being bound or tapped. It is shared
     * by all rows, so every path resets it to "no" before recomputing, and a parse failure
     * therefore leaves it "no".
     */
    private String expiry_status;
    private UserSession userSession;
    /**
     * Keeps the activity as the context used for inflating rows, dialogs, toasts and the session
     * object.
     */
    public TestListAdapter(FragmentActivity activity, List<TestSeriesListResponseModel.ResponseBean> responseBeans) {
        this.context = activity;
        this.responseBeans = responseBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is passed only so layout params resolve.
        View loginviewholder = layoutInflater.inflate(R.layout.all_tests_inner_recycle_adapter_lay_out, parent, false);
        return new ViewHolder(loginviewholder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new session object is built on every bind and stored in the field.
        userSession=new UserSession(context);
        // Items whose status is anything other than "Active" (case ignored) are hidden by
        // collapsing the card, and get no click listeners.
        if (responseBeans.get(position).getStatus().equalsIgnoreCase("Active")) {

            // The package is still valid ("yes") while its expiry date is today or later
            expiry_status = "no";
            // A null expiry date skips parsing and leaves the package treated as expired.
            if (responseBeans.get(position).getPackage_expiry_date() != null) {
                // The pattern reads only the leading yyyy-MM-dd part of the string.
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();

                try {
                    Date strDate = myFormat.parse(responseBeans.get(position).getPackage_expiry_date());
                    // The date-only comparator ignores time of day, so an expiry of today compares
                    // as 0 even if the current moment is later that day; a negative code means the
                    // expiry day is already over.
                    DateTimeComparator comparator = DateTimeComparator.getDateOnlyInstance();
                    int code = comparator.compare(strDate, cal.getTime());
                    if (code == 0) {
                        Log.d("allow_status", "equal_allow");
                        expiry_status = "yes";
                    } else if (code < 0) {
                        Log.d("allow_status", "dont");

                        expiry_status = "no";
                    } else if (code > 0) {
                        Log.d("allow_status", "allow");

                        expiry_status = "yes";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                expiry_status = "no";
            }
            // Makes the card visible again, since a recycled holder may have been collapsed by an
            // inactive item earlier.
            holder.cv_item.setVisibility(View.VISIBLE);
            String subscription_status = responseBeans.get(position).getSubscription_status();
            // Net effect of the chain: the lock shows only for a paid quiz whose subscription
            // status is "yes" or "no" and whose package has expired; every other combination,
            // including free quizzes, shows the premium badge.
            if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")&& expiry_status.equalsIgnoreCase("no")) {
                holder.iv_lock.setVisibility(View.VISIBLE);
                holder.iv_primium.setVisibility(View.GONE);
            }
            else if(responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes")&& expiry_status.equalsIgnoreCase("no")) {
                holder.iv_lock.setVisibility(View.VISIBLE);
                holder.iv_primium.setVisibility(View.GONE);
            }
           else if(responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes")&& expiry_status.equalsIgnoreCase("yes")) {
                holder.iv_lock.setVisibility(View.GONE);
                holder.iv_primium.setVisibility(View.VISIBLE);
            }
            else if(responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")&& expiry_status.equalsIgnoreCase("yes")) {
                holder.iv_lock.setVisibility(View.GONE);
                holder.iv_primium.setVisibility(View.VISIBLE);
            }
            else {
                holder.iv_lock.setVisibility(View.GONE);
                holder.iv_primium.setVisibility(View.VISIBLE);
            }

            // The time and question count are set as text, so these getters must yield strings
            // rather than numbers that setText would treat as resource ids.
            holder.txt_timemin.setText(responseBeans.get(position).getTime());
            holder.txt_quizquestions.setText(responseBeans.get(position).getQuestions_count());
            holder.txt_subjname.setText(responseBeans.get(position).getTitle());
            // Exam status picks the progress icon: "inprogress" shows a pause icon, "completed" a
            // done icon, and null or any other value hides it.
            if (responseBeans.get(position).getExam_status() == null) {
                holder.iv_inprogress.setVisibility(View.GONE);
            } else if (responseBeans.get(position).getExam_status().equalsIgnoreCase("inprogress")) {
                holder.iv_inprogress.setBackgroundResource(R.mipmap.ic_pause);
                holder.iv_inprogress.setVisibility(View.VISIBLE);
            } else if (responseBeans.get(position).getExam_status().equalsIgnoreCase("completed")) {
                holder.iv_inprogress.setVisibility(View.VISIBLE);
                holder.iv_inprogress.setBackgroundResource(R.mipmap.ic_done);
            } else {
                holder.iv_inprogress.setVisibility(View.GONE);
            }
            // Runs after the badge logic on purpose: a test whose exam date is still ahead hides
            // both badges and the solve area and shows the date card instead, overriding the
            // choice made above.
            if (getAllow_status(responseBeans.get(position).getExam_time())==false){
                holder.card_date.setVisibility(View.VISIBLE);
                holder.ll_solve.setVisibility(View.GONE);
                holder.iv_primium.setVisibility(View.GONE);
                holder.iv_lock.setVisibility(View.GONE);

                String examTime = responseBeans.get(position).getExam_time();
                // getDate cuts characters up to index 10, so strings shorter than ten characters
                // show an empty date rather than throwing.
                String date = (examTime != null && examTime.length() >= 10) ? getDate(examTime) : "";
                holder.tv_exam_date.setText(date);
            }else{
                holder.card_date.setVisibility(View.GONE);
                holder.ll_solve.setVisibility(View.VISIBLE);

            }

            // Plain string concatenation, so a null image path is appended as the text "null".
            String user_images = "https://testseries.example/" + responseBeans.get(position).getTest_series_image();
            ImageUtils.displayImage(context, user_images, holder.iv_test_image, R.drawable.plato_logo_gg);
            // This label is always hidden for every bound row.
            holder.mainpos.setVisibility(View.GONE);
            // The info area shows the description for entitled or free items and sends the rest to
            // the subscription screen; the listener reads the item at the position captured when
            // the row was bound.
            holder.rl_info.setOnClickListener(v -> {
                String subscription_status1 = responseBeans.get(position).getSubscription_status();
                // Recomputed on tap because the shared field may hold another row's result by now.
                expiry_status = "no";
                if (responseBeans.get(position).getPackage_expiry_date() != null) {
                    SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar cal = Calendar.getInstance();

                    try {
                        Date strDate = myFormat.parse(responseBeans.get(position).getPackage_expiry_date());
                        DateTimeComparator comparator = DateTimeComparator.getDateOnlyInstance();
                        int code = comparator.compare(strDate, cal.getTime());
                        if (code == 0) {
                            Log.d("allow_status", "equal_allow");
                            expiry_status = "yes";
                        } else if (code < 0) {
                            Log.d("allow_status", "dont");

                            expiry_status = "no";
                        } else if (code > 0) {
                            Log.d("allow_status", "allow");

                            expiry_status = "yes";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    expiry_status = "no";
                }
                // A paid quiz needs both a "yes" subscription and an unexpired package to see the
                // description; the other two paid combinations go to the subscription screen.
                if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status1.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("no")) {
                    Navigation.findNavController(v).navigate(R.id.action_testSeriesFragment_to_subscriptionFragment);
                } else if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status1.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("no")) {
                    Navigation.findNavController(v).navigate(R.id.action_testSeriesFragment_to_subscriptionFragment);
                } else if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status1.equalsIgnoreCase("yes") && expiry_status.equalsIgnoreCase("yes")) {
                    openDialog(responseBeans.get(position).getDescription());
                } else if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status1.equalsIgnoreCase("no") && expiry_status.equalsIgnoreCase("yes")) {
                    Navigation.findNavController(v).navigate(R.id.action_testSeriesFragment_to_subscriptionFragment);
                } else {
                    // Reached by non-paid quizzes and by any subscription value other than "yes"
                    // or "no".
                    openDialog(responseBeans.get(position).getDescription());
                }
            });
            // Tapping the card body opens the test, but only once the exam date has arrived; the
            // same entitlement rules as the info area apply.
            holder.linear_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String subscription_status = responseBeans.get(position).getSubscription_status();

                    // Reset before parsing so a failed or missing expiry date counts as expired
                    // rather than reusing a stale value.
                    expiry_status="no";
                    if (responseBeans.get(position).getPackage_expiry_date() != null) {
                        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar cal = Calendar.getInstance();

                        try {
                            Date strDate = myFormat.parse(responseBeans.get(position).getPackage_expiry_date());
                            DateTimeComparator comparator = DateTimeComparator.getDateOnlyInstance();
                            int code = comparator.compare(strDate, cal.getTime());
                            if(code == 0) {
                                Log.d("allow_status","equal_allow");
                                expiry_status="yes";
                            }
                            else if(code < 0) {
                                Log.d("allow_status","dont");

                                expiry_status="no";
                            }
                            else if(code > 0) {
                                Log.d("allow_status","allow");

                                expiry_status="yes";
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        expiry_status = "no";
                    }


                    // Entitled paid quizzes and all non-paid quizzes go through examstatusCheck;
                    // the remaining paid combinations are sent to subscribe.
                    if(getAllow_status(responseBeans.get(position).getExam_time())) {
                        if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")&& expiry_status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(view).navigate(R.id.action_testSeriesFragment_to_subscriptionFragment);
                        } else if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("no")&& expiry_status.equalsIgnoreCase("yes")) {
                            Navigation.findNavController(view).navigate(R.id.action_testSeriesFragment_to_subscriptionFragment);
                        }
                        else if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes")&& expiry_status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(view).navigate(R.id.action_testSeriesFragment_to_subscriptionFragment);
                        }
                        else if (responseBeans.get(position).getQuiz_type().equalsIgnoreCase("paid") && subscription_status.equalsIgnoreCase("yes")&& expiry_status.equalsIgnoreCase("yes")) {
                            examstatusCheck(view);
                        }  else {
                            examstatusCheck(view);
                        }
                    }else{
                        // Shows the raw exam time string, not the short day-month form shown on
                        // the card.
                        Toast.makeText(context, "Dear user, this test will be available from " + responseBeans.get(position).getExam_time(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Routes by exam status: "completed" opens the rankers analysis, null or
                // "inprogress" opens the test details to start or resume, and any other non-null
                // status leads nowhere.
                private void examstatusCheck(View view) {
                    // The outer test sends null and "inprogress" to the else branch; the inner
                    // test then handles only "completed".
                    if (responseBeans.get(position).getExam_status() != null && !responseBeans.get(position).getExam_status().equalsIgnoreCase("inprogress")) {
                        if (responseBeans.get(position).getExam_status().equalsIgnoreCase("completed")) {
                            TestSeriesFragmentDirections.ActionTestSeriesFragmentToRankersAnalysisFragment action2 = TestSeriesFragmentDirections.actionTestSeriesFragmentToRankersAnalysisFragment();
                            action2.setTitle(responseBeans.get(position).getTitle());
                            action2.setCategoryID(responseBeans.get(position).getCategory_id());
                            action2.setQuizId(responseBeans.get(position).getId());
                            action2.setFromScreen("test");
                            Navigation.findNavController(view).navigate(action2);
                        }
                    } else {
                        // The details screen receives the item's identifiers, counts, time, title
                        // and description plus a "test" origin tag.
                        TestSeriesFragmentDirections.ActionTestSeriesFragmentToTestDetailsFragment action = TestSeriesFragmentDirections.actionTestSeriesFragmentToTestDetailsFragment();
                        action.setCategoryID(responseBeans.get(position).getCategory_id());
                        action.setQuestionsCount(responseBeans.get(position).getQuestions_count());
                        action.setQuizId(responseBeans.get(position).getId());
                        action.setTime(responseBeans.get(position).getTime());
                        action.setTitle(responseBeans.get(position).getTitle());
                        action.setDescription(responseBeans.get(position).getDescription());
                        action.setFromScreen("test");
                        // The status argument is set only when present, so a fresh test keeps the
                        // action's default for it.
                        if(responseBeans.get(position).getExam_status()  != null){
                            action.setTestStatus(responseBeans.get(position).getExam_status());
                        }
                        Navigation.findNavController(view).navigate(action);
                    }
                }
            });
        } else {
            holder.cv_item.setVisibility(View.GONE);
        }
    }

    // True when the exam date is today or already past
    private boolean getAllow_status(String examtime) {
        try {

            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");


            // parse reads the date from the start of the string and ignores anything after the
            // day, so a value with a trailing time part still parses.
            Date date1 = sdformat.parse(examtime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formats now and parses it back to get today at midnight, so the comparison is by
            // calendar day: an exam dated today compares equal and is allowed.
            Date date2 = sdformat.parse(format.format(new Date()));

            // Greater than zero means the exam day is still ahead, so the test is not open yet.
            if (date1.compareTo(date2) > 0) {
                System.out.println("Date1 is after Date2");
                return false;

            } else if (date1.compareTo(date2) < 0) {
                System.out.println("Date1 is before Date2");
              return true;

            } else if (date1.compareTo(date2) == 0) {
                System.out.println("Date1 is equal to Date2");
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a malformed exam time, counts as not open, which makes the card
            // show its date panel and the tap show the toast.
            return false;
        }
        return false;
    }

    /**
     * Turns a yyyy-MM-dd string into a day and short month name; callers must pass at least ten
     * characters or substring throws.
     */
    private String getDate(String examDate) {
        // Characters 8–9 are the day and 5–6 the month: if those are "07" and "03", the result is
        // "07 Mar".
        String dd = examDate.substring(8, 10);
        String month = examDate.substring(5, 7);

        switch (month) {
            case "01":
                month = "Jan";
                break;
            case "02":
                month = "Feb";
                break;
            case "03":
                month = "Mar";
                break;
            case "04":
                month = "Apr";
                break;
            case "05":
                month = "May";
                break;
            case "06":
                month = "Jun";
                break;
            case "07":
                month = "Jul";
                break;
            case "08":
                month = "Aug";
                break;
            case "09":
                month = "Sep";
                break;
            case "10":
                month = "Oct";
                break;
            case "11":
                month = "Nov";
                break;
            case "12":
                month = "Dec";
                break;
            // An unknown month code yields an empty name, so the output is just the day followed
            // by a space.
            default:
                month = "";
                break;
        }
        String date = dd + " " + month;
        return date;
    }

    /**
     * Shows the item's description in a title-less dialog built from the description layout.
     */
    private void openDialog(String description) {
        Dialog dailog = new Dialog(context);
        dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailog.setContentView(R.layout.description_layout);
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dailog.getWindow();
        // Width fills the screen and height fits the text; both must be set after setContentView
        // for the window to take them.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        TextView tv_desc = dailog.findViewById(R.id.tv_desc);
        tv_desc.setText(description);


        dailog.show();
    }

    /**
     * Builds a blocking dialog naming a test: back presses and outside taps are disabled, so only
     * the OK frame closes it.
     */
    private void openDialogForUnFinishedTest(String test_name) {
        Dialog dailog = new Dialog(context);
        dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailog.setContentView(R.layout.submit_prev_test);
        dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailog.setCancelable(false);
        dailog.setCanceledOnTouchOutside(false);
        TextView tv_testname = dailog.findViewById(R.id.tv_testname);
        tv_testname.setText(test_name);
        FrameLayout frmOk = dailog.findViewById(R.id.frmOk);
        // The OK frame only dismisses; no other action is taken.
        frmOk.setOnClickListener(view -> {

            dailog.dismiss();

        });
        dailog.show();

    }
    @Override
    public int getItemCount() {

        // Guarding null lets the adapter be created before any data has loaded.
        return (responseBeans == null) ? 0 : responseBeans.size();

    }


    /**
     * Looks up each row's views once when the row is inflated so binding does not repeat
     * findViewById; every field here is filled from the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv,iv_inprogress,iv_test_image;
        TextView txt_timemin, txt_quizquestions, txt_subjname, mainpos,tv_status;
        LinearLayout linear_main,ll_solve;
        RelativeLayout rl_info,rl;
        CardView cv_item,card_date;
        ImageView  iv_lock;
        TextView tv_exam_date,tv_exam_month;
        ImageView iv_primium;

        /**
         * Each id must exist in the row layout; a missing one leaves its field null and the first
         * bind that touches it throws.
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            this.txt_quizquestions = itemView.findViewById(R.id.txt_quizquestions);
            this.txt_subjname = itemView.findViewById(R.id.txt_subjname);
            this.txt_timemin = itemView.findViewById(R.id.txt_timemin);
            this.linear_main = itemView.findViewById(R.id.linear_main);
            this.iv_lock = itemView.findViewById(R.id.iv_lock);
            this.mainpos =  itemView.findViewById(R.id.mainpos);
            this.tv_status = itemView.findViewById(R.id.tv_status);
            this.iv_primium = itemView.findViewById(R.id.iv_primium);
            this.cv_item = itemView.findViewById(R.id.cv_item);
            this.iv_inprogress = itemView.findViewById(R.id.iv_inprogress);
            this.iv_test_image = itemView.findViewById(R.id.iv_test_image);
            this.card_date = itemView.findViewById(R.id.card_date);
            this.ll_solve = itemView.findViewById(R.id.ll_solve);
            this.rl_info = itemView.findViewById(R.id.rl_info);
            this.iv = itemView.findViewById(R.id.iv);
            this.rl = itemView.findViewById(R.id.rl);
            this.tv_exam_date = itemView.findViewById(R.id.tv_exam_date);
            this.tv_exam_month = itemView.findViewById(R.id.tv_exam_month);


        }
    }
}
