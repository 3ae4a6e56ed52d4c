/*
 * Binds a list of quizzes into cards, one card per quiz, and decides what happens when a card is
 * tapped. A card is shown only when the quiz status is "Active". Its lock or premium icon depends
 * on whether the quiz is paid and whether the user is subscribed. Its label comes from the exam
 * status, and a date card replaces the solve area when allow_status is 0. A tap follows the same
 * rules in this order: not yet allowed, then paid but not subscribed, then not started or in
 * progress, then completed. The not-started or in-progress case reads the running-test fields
 * "test_exam_status", "test_exam_id" and "test_name" from UserSession, so only the running test
 * can be reopened.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.testseries.model.TestSeriesListsResponse;
import com.elromex.education.modules.core.testseries.ui.TestSeriesListsFragmentDirections;
import com.elromex.education.storage.UserSession;

import java.util.List;

public class AllTestFragInnerRecycleViewAdapter extends RecyclerView.Adapter<AllTestFragInnerRecycleViewAdapter.ViewHolder> {

    /**
     * The caller's list is kept as given, not copied. Each bind and each later tap reads it by
     * position, so the caller should not change it without notifying the adapter.
     */
    private List<TestSeriesListsResponse.ResponseBean.TestSeriesQuizsBean.QuizsBean> quizs;
    Context context;
    /**
     * The index passed in by the caller. It is only written into a hidden TextView on each card.
     */
    int  mainpos = -1;
    UserSession userSession;

    public AllTestFragInnerRecycleViewAdapter(Context context, List<TestSeriesListsResponse.ResponseBean.TestSeriesQuizsBean.QuizsBean> mStringList, int mainpos) {
        this.context = context;
        quizs = mStringList;
        this.mainpos = mainpos;
        // One UserSession is created per adapter and is read only when a card is tapped, so a tap
        // always sees the current running-test values.
        userSession = new UserSession(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.all_tests_inner_recycle_adapter_lay_out, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // An inactive quiz keeps its position in the list and in getItemCount; only its card is
        // set to GONE. Every visibility is set again on each bind because recycled holders keep
        // the state of their earlier item.
        if (quizs.get(position).getStatus().equalsIgnoreCase("Active")) {
            viewHolder.cv_item.setVisibility(View.VISIBLE);
            final String status = quizs.get(position).getSubscription_status();
            // Matching ignores case. For example, quiz_type "Paid" with subscription "NO" shows
            // the lock. The same quiz with "yes" shows the premium icon. A free quiz also shows
            // the premium icon, whatever its subscription status.
            if (quizs.get(position).getQuiz_type().equalsIgnoreCase("paid") && status.equalsIgnoreCase("no")) {
                viewHolder.iv_lock.setVisibility(View.VISIBLE);
                viewHolder.iv_primium.setVisibility(View.GONE);
            } else if (quizs.get(position).getQuiz_type().equalsIgnoreCase("paid") && status.equalsIgnoreCase("yes")) {
                viewHolder.iv_lock.setVisibility(View.GONE);
                viewHolder.iv_primium.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_lock.setVisibility(View.GONE);
                viewHolder.iv_primium.setVisibility(View.VISIBLE);
            }

            viewHolder.txt_timemin.setText(quizs.get(position).getTime());
            // The count is passed on exactly as the item supplies it.
            viewHolder.txt_quizquestions.setText(quizs.get(position).getQuestions_count());
            viewHolder.txt_subjname.setText(quizs.get(position).getTitle());


            // Null is checked first so equalsIgnoreCase is not called on null. Any status other
            // than "inprogress" or "completed" is shown as "Take Test", the same as null.
            if (quizs.get(position).getExam_status() == null) {
                viewHolder.tv_status.setText("Take Test");
                viewHolder.iv_inprogress.setVisibility(View.GONE);
            } else if (quizs.get(position).getExam_status().equalsIgnoreCase("inprogress")) {
                viewHolder.tv_status.setText("In Progress");
                viewHolder.iv_inprogress.setVisibility(View.VISIBLE);
            } else if (quizs.get(position).getExam_status().equalsIgnoreCase("completed")) {
                viewHolder.tv_status.setText("Review");
                viewHolder.iv_inprogress.setVisibility(View.GONE);
            } else {
                viewHolder.tv_status.setText("Take Test");
                viewHolder.iv_inprogress.setVisibility(View.GONE);
            }


            // This block runs after the icon block and overrides it: a quiz with allow_status 0
            // shows neither icon, whatever its paid or subscription state, and shows its exam date
            // instead of the solve area.
            if (quizs.get(position).getAllow_status() == 0) {
                viewHolder.card_date.setVisibility(View.VISIBLE);
                viewHolder.ll_solve.setVisibility(View.GONE);
                viewHolder.tv_exam_date.setText(quizs.get(position).getExam_date());

                viewHolder.iv_primium.setVisibility(View.GONE);
                viewHolder.iv_lock.setVisibility(View.GONE);
            } else {
                viewHolder.card_date.setVisibility(View.GONE);
                viewHolder.ll_solve.setVisibility(View.VISIBLE);
            }

            // The item's image path is appended to a fixed base address, and the placeholder
            // drawable is given for display.
            ImageUtils.displayImage(context, "https://edu-portal.example/" + quizs.get(position).getTest_series_image(), viewHolder.iv_test_image, R.drawable.plato_logo_gg);


            viewHolder.mainpos.setText(String.valueOf(mainpos));

            viewHolder.mainpos.setVisibility(View.GONE);

            // The position is captured at bind time, so the dialog shows the description of the
            // quiz this card was last bound to.
            viewHolder.iv_primium.setOnClickListener(view -> openDialog(quizs.get(position).getDescription()));


            viewHolder.linear_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap repeats the allow_status check, so a quiz that is not yet allowed
                    // only shows a toast with its exam date and never navigates.
                    if (quizs.get(position).getAllow_status() == 0) {
                        Toast.makeText(context, "Dear user, this test will be available from " + quizs.get(position).getExam_date(), Toast.LENGTH_SHORT).show();
                    } else {
                        // status is the subscription value read during bind, not read again at tap
                        // time.
                        if (quizs.get(position).getQuiz_type().equalsIgnoreCase("paid") && status.equalsIgnoreCase("no")) {
                            Navigation.findNavController(view).navigate(R.id.action_testSeriesListsFragment_to_subscriptionFragment);
                        } else if (quizs.get(position).getExam_status() == null || quizs.get(position).getExam_status().equalsIgnoreCase("inprogress")) {
                            // While a test is running, only that same test may be opened.
                            String test_status = userSession.getSingleField("test_exam_status");
                            // Only the exact lowercase "yes" marks a running test. A missing field
                            // or any other value takes the else branch, and the quiz opens freely.
                            if (test_status != null && test_status.equals("yes")) {
                                String test_exam_id = userSession.getSingleField("test_exam_id");
                                // The stored id and the quiz id are compared ignoring case. On a
                                // match the user is returned to the running test. Otherwise a
                                // dialog names the test that must be finished first.
                                if (test_exam_id.equalsIgnoreCase(quizs.get(position).getId())) {
                                    TestSeriesListsFragmentDirections.ActionTestSeriesListsFragmentToTestDetailsFragment action =
                                            TestSeriesListsFragmentDirections.actionTestSeriesListsFragmentToTestDetailsFragment();
                                    action.setCategoryID(quizs.get(position).getCategory_id());
                                    action.setQuestionsCount(quizs.get(position).getQuestions_count());
                                    action.setDescription(quizs.get(position).getDescription());
                                    action.setQuizId(quizs.get(position).getId());
                                    action.setTime(quizs.get(position).getTime());
                                    action.setTitle(quizs.get(position).getTitle());
                                    action.setFromScreen("test");
                                    // The test status is set only when the quiz has one, so a quiz
                                    // that was never started leaves that argument unset.
                                    if (quizs.get(position).getExam_status() != null) {
                                        action.setTestStatus(quizs.get(position).getExam_status());
                                    }
                                    Navigation.findNavController(view).navigate(action);
                                } else {
                                    String test_name = userSession.getSingleField("test_name");
                                    openDialogForUnFinishedTest(test_name);
                                }
                            } else {
                                // With no running test, any not-started or in-progress quiz opens
                                // its details screen with the same arguments as the matching-test
                                // branch.
                                TestSeriesListsFragmentDirections.ActionTestSeriesListsFragmentToTestDetailsFragment action =
                                        TestSeriesListsFragmentDirections.actionTestSeriesListsFragmentToTestDetailsFragment();
                                action.setCategoryID(quizs.get(position).getCategory_id());
                                action.setQuestionsCount(quizs.get(position).getQuestions_count());
                                action.setQuizId(quizs.get(position).getId());
                                action.setTime(quizs.get(position).getTime());
                                action.setTitle(quizs.get(position).getTitle());
                                action.setDescription(quizs.get(position).getDescription());
                                action.setFromScreen("test");
                                if (quizs.get(position).getExam_status() != null) {
                                    action.setTestStatus(quizs.get(position).getExam_status());
                                }
                                Navigation.findNavController(view).navigate(action);
                            }
                        } else if (quizs.get(position).getExam_status().equalsIgnoreCase("completed")) {
                            TestSeriesListsFragmentDirections.ActionTestSeriesListsFragmentToRankersAnalysisFragment action =
                                    TestSeriesListsFragmentDirections.actionTestSeriesListsFragmentToRankersAnalysisFragment();
                            action.setTitle(quizs.get(position).getTitle());
                            action.setCategoryID(quizs.get(position).getCategory_id());
                            action.setQuizId(quizs.get(position).getId());
                            action.setFromScreen("test");
                            Navigation.findNavController(view).navigate(action);
                        }
                    }
                }
            });
        } else {
            viewHolder.cv_item.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog cannot be closed by back press or by touching outside, so the OK frame is the
     * only way to dismiss it. The transparent window background lets the layout's own background
     * show.
     */
    private void openDialogForUnFinishedTest(String test_name) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.submit_prev_test);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_testname = dialog.findViewById(R.id.tv_testname);
        tv_testname.setText(test_name);
        FrameLayout frmOk = dialog.findViewById(R.id.frmOk);

        frmOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Unlike the unfinished-test dialog, this one keeps the default cancel behavior. Its window is
     * set after setContentView so that it fills the screen width, wraps its height and is
     * centered.
     */
    private void openDialog(String description) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.description_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.CENTER);

        TextView tv_desc = dialog.findViewById(R.id.tv_desc);
        tv_desc.setText(description);

        dialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind is attempted on it.
        return quizs == null ? 0 : quizs.size();
    }

    /**
     * Each view is looked up once when a holder is created and reused across binds. Every id
     * listed must exist in the item layout, or the later calls on that field fail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_quizquestions, txt_subjname, txt_timemin, mainpos;
        RelativeLayout linear_main, rl;
        ImageView iv_lock, iv_primium,iv;
        TextView tv_status,tv_exam_date,tv_exam_month;
        CardView cv_item, card_date;
        ImageView iv_inprogress,iv_test_image;
        LinearLayout ll_solve;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_quizquestions = (TextView) itemView.findViewById(R.id.txt_quizquestions);
            txt_subjname = (TextView) itemView.findViewById(R.id.txt_subjname);
            txt_timemin = (TextView) itemView.findViewById(R.id.txt_timemin);
            linear_main = (RelativeLayout) itemView.findViewById(R.id.linear_main);
            iv_lock = (ImageView) itemView.findViewById(R.id.iv_lock);
            mainpos = (TextView) itemView.findViewById(R.id.mainpos);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            iv_primium = (ImageView) itemView.findViewById(R.id.iv_primium);
            cv_item = (CardView) itemView.findViewById(R.id.cv_item);
            iv_inprogress = itemView.findViewById(R.id.iv_inprogress);
            iv_test_image = itemView.findViewById(R.id.iv_test_image);
            card_date = itemView.findViewById(R.id.card_date);
            ll_solve = itemView.findViewById(R.id.ll_solve);
            iv = itemView.findViewById(R.id.iv);
            rl = itemView.findViewById(R.id.rl);
            tv_exam_date = itemView.findViewById(R.id.tv_exam_date);
            tv_exam_month = itemView.findViewById(R.id.tv_exam_month);
        }
    }

}
