/*
 * Runs one attempt at a custom question paper. It takes the paper from the navigation arguments
 * and stores its questions in the activity-scoped QbankViewModel. The questions show one at a time
 * in a list that cannot be swiped, beside a horizontal strip of question numbers. The next and
 * previous buttons move current_position and the static attempting_q_no together and scroll both
 * lists by code. On the last answered question, Next builds one answer entry per question and
 * submits it; on success the exam is deleted through the view model and the review list opens.
 * Bookmark, report and back-press dialogs act on the tapped question or on the whole attempt.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperExamSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.qbank.ui.adapters.CustomPaperAdapter;
import com.elromex.education.modules.core.qbank.ui.adapters.CustomQuestionNumbersRecycleAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CustomPaperAttemptFragment extends Fragment {
    private QbankViewModel viewModel;
    private CustomPaperResponseModel customPaperResponseModel;
    private List<QBankQuestionModel> questionModels = new ArrayList<>();
    private UserSession userSession;
    private String user_id, course_id, subject_ids = "", sub_id, chapter_id;
    private String qbank_topic_id;
    private String topic_ids = "";
    private String paperLevel;
    private String no_quesions;
    private String test_name;
    /**
     * Static, so its value outlives this fragment instance; it is read when the number strip's
     * adapter is built, and every next and previous tap keeps it equal to current_position.
     */
    public static int attempting_q_no;
    private RecyclerView rview_paper, rview_q_no;
    /**
     * Index of the question whose bookmark or report control was last tapped; callSubmitReportWS
     * reads it after the report dialog is confirmed.
     */
    private int selected_item_position;
    private TextView next_but;
    private TextView prevoius_but;
    private CustomLinearLayoutManager customGridLayoutManager;
    private CustomQuestionNumbersRecycleAdapter recycleAdapter;
    private CustomPaperAdapter customPaperAdapter;
    private LinearLayoutManager layoutManager;
    private int selected_sub_count = 0;
    private int selected_topics_count = 0;
    /**
     * Zero-based index of the question on screen; addToList moves it to the first unanswered
     * question, and the buttons step it by one.
     */
    private int current_position = 0;
    private ProgressBar progress_bar;
    private Dialog dialog;
    /**
     * Reasons ticked in the report dialog; each submit tap clears it and rebuilds it from the four
     * check boxes.
     */
    private List<String> report = new ArrayList<>();
    private boolean isDataAvailable = false;
    RelativeLayout next_lay_out;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_q_bank_attempt, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered first and tied to the view lifecycle, so the callback is removed when this
        // view is destroyed.
        handlingBackButtonForExitingApp();
        rview_paper = view.findViewById(R.id.rview_qbank);
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        customPaperResponseModel = CustomPaperAttemptFragmentArgs.fromBundle(getArguments()).getResponse();

        next_but = view.findViewById(R.id.next_but);
        prevoius_but = view.findViewById(R.id.prevoius_but);
        rview_q_no = view.findViewById(R.id.rview_q_no);
        progress_bar = view.findViewById(R.id.progress_bar);
        next_lay_out = view.findViewById(R.id.next_lay_out);
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        // Rebuilt with status true and message "Success", taking the unique exam id from the first
        // question, so the passed list must hold at least one question or get(0) throws.
        customPaperResponseModel = new CustomPaperResponseModel(true,
                customPaperResponseModel.getResponse().get(0).getUnquie_exam_id(), "Success", customPaperResponseModel.getResponse());
        customPaperAdapter = new CustomPaperAdapter(getActivity(), customPaperResponseModel.getResponse(), viewModel);
        customGridLayoutManager = new CustomLinearLayoutManager(getActivity());
        // Swiping is off so the user cannot skip ahead without answering; the buttons move between
        // questions with scrollToPosition, which still works because LinearLayoutManager sets a
        // pending layout position instead of scrolling.
        customGridLayoutManager.setScrollEnabled(false);
        rview_paper.setLayoutManager(customGridLayoutManager);
        rview_paper.setAdapter(customPaperAdapter);
        customPaperAdapter.setOnItemClickListener(new CustomPaperAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selected_item_position = position;
                // The adapter reports which child view was tapped; both bookmark views share one
                // branch, and report_error opens the reason dialog for this position.
                switch (view.getId()) {
                    case R.id.iv_book_mark:
                    case R.id.ll_bookmark:
                        // The current bookmark_status text decides the direction: "true" in any
                        // case removes the bookmark, and any other value adds it.
                        if (viewModel.getCurrentCustomQBankTest().get(position).getBookmark_status().equalsIgnoreCase("true")) {
                            callUnBookamrkWS(viewModel.getCurrentCustomQBankTest().get(position).getQuestion_id(), position);
                        } else {
                            callBookMarkWS(viewModel.getCurrentCustomQBankTest().get(position).getQuestion_id(), position);
                        }
                        break;
                    case R.id.report_error:
                        openDailog();
                        break;

                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rview_q_no.setLayoutManager(manager);
        recycleAdapter = new CustomQuestionNumbersRecycleAdapter(getActivity(), viewModel, manager, attempting_q_no);
        rview_q_no.setAdapter(recycleAdapter);
        rview_q_no.scrollToPosition(attempting_q_no);
        next_but.setOnClickListener(v -> {
            // On the last question the button submits; elsewhere it advances. Either way the shown
            // question must have a non-null answer first, otherwise only a toast appears.
            if (current_position == viewModel.getCurrentCustomQBankTest().size() - 1) {
                if (viewModel.getCurrentCustomQBankTest().get(current_position).getUsersAnswer() != null) {
                    // Disabled before the request so repeated taps cannot send the test again
                    // while it is in flight.
                    next_but.setEnabled(false);
                    callQBankTestSubmit();
                } else {
                    Toast.makeText(getActivity(), "Choose option", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (viewModel.getCurrentCustomQBankTest().get(current_position).getUsersAnswer() != null) {
                    // Pre-increment keeps both indices equal; e.g. with five questions and
                    // current_position 3, both become 4, which is size - 1, so the label changes
                    // to Submit.
                    attempting_q_no = ++current_position;
                    recycleAdapter.notifyDataSetChanged();
                    rview_paper.scrollToPosition(current_position);
                    rview_q_no.scrollToPosition(attempting_q_no);
                    prevoius_but.setVisibility(View.VISIBLE);
                    if (current_position == viewModel.getCurrentCustomQBankTest().size() - 1) {
                        next_but.setText(getString(R.string.submit));
                    } else {
                        next_but.setText(getString(R.string.next));
                    }
                } else {
                    Toast.makeText(getActivity(), "Choose option", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Hidden on the first question; addToList sets the final visibility again after resuming.
        if (current_position == 0) {
            prevoius_but.setVisibility(View.GONE);
        }
        prevoius_but.setOnClickListener(v -> {
            // Relies on the button being hidden at index 0, so taps only come from index 1 upward.
            // Moving back always leaves the last question, so the label goes back to Next.
            attempting_q_no = --current_position;
            recycleAdapter.notifyDataSetChanged();
            if (current_position == 0) {
                prevoius_but.setVisibility(View.GONE);
            }
            next_but.setText(getString(R.string.next));
            rview_paper.scrollToPosition(current_position);
            rview_q_no.scrollToPosition(attempting_q_no);
        });

        // Runs last, after both adapters and all buttons exist, because it notifies the adapters
        // and sets the button visibility.
        addToList(customPaperResponseModel.getResponse());

    }

    /**
     * Builds one answer entry per question in the paper's response list, in list order, and sends
     * them all under the paper's unique exam id with an empty start time.
     */
    private void callQBankTestSubmit() {
        CustomPaperExamSubmitRequestModel requestModel = new CustomPaperExamSubmitRequestModel();
        requestModel.setUser_id(user_id);
        requestModel.setCustom_exam_id(customPaperResponseModel.getUnquie_exam_id());
        requestModel.setStart_time("");
        List<CustomPaperExamSubmitRequestModel.AnswersBean> answersList = new ArrayList<>();
        for (int i = 0; i < customPaperResponseModel.getResponse().size(); i++) {
            CustomPaperExamSubmitRequestModel.AnswersBean ansModel = new CustomPaperExamSubmitRequestModel.AnswersBean();
            String answer_status;
            // Case-insensitive match against the stored answer: e.g. answer "B" and user answer
            // "b" count as correct; a null user answer never matches, so it is marked wrong.
            if (customPaperResponseModel.getResponse().get(i).getAnswer().equalsIgnoreCase(customPaperResponseModel.getResponse().get(i).getUsersAnswer())) {
                answer_status = "correct";
            } else {
                answer_status = "wrong";
            }
            ansModel.setAnswer(customPaperResponseModel.getResponse().get(i).getUsersAnswer());
            ansModel.setAnswer_status(answer_status);
            ansModel.setAnswer_sub_status("attempted");
            // Every entry is sent as attempted with an empty correct_answer; the user's choice
            // travels in answer and option_id.
            ansModel.setCorrect_answer("");
            ansModel.setCourse_id(course_id);
            ansModel.setSubject_id(customPaperResponseModel.getResponse().get(i).getSubject_id());
            // The question's topic_id is sent as chapter_id, and its qbank_topic_id as topic_id.
            ansModel.setChapter_id(customPaperResponseModel.getResponse().get(i).getTopic_id());
            ansModel.setTopic_id(customPaperResponseModel.getResponse().get(i).getQbank_topic_id());
            ansModel.setOption_id(customPaperResponseModel.getResponse().get(i).getOption_id());
            ansModel.setQuestion_id(customPaperResponseModel.getResponse().get(i).getQuestion_id());
            ansModel.setQuestion_order_id(customPaperResponseModel.getResponse().get(i).getQuestion_order_id() + "");
            answersList.add(ansModel);
        }
        requestModel.setAnswers(answersList);
        // When the status is false, nothing is shown, the user stays on the last question and
        // Submit is enabled again.
        viewModel.submitCustomTest(requestModel).observe(getViewLifecycleOwner(), qbankTestSubmitResponsePojo -> {
            if (qbankTestSubmitResponsePojo.isStatus()) {
                Toast.makeText(getActivity(), "Test Submitted successfully", Toast.LENGTH_SHORT).show();
                // Deletes through the view model by the first question's exam id and clears the
                // cache, then opens the review list for this exam with bookmark set to "no".
                viewModel.customExamdelete(customPaperResponseModel.getResponse().get(0).getUnquie_exam_id());
                viewModel.clearCache();
                CustomPaperAttemptFragmentDirections.ActionCustomPaperAttemptFragmentToCustomQbankReviewListFragment model = CustomPaperAttemptFragmentDirections.actionCustomPaperAttemptFragmentToCustomQbankReviewListFragment();
                model.setBookmark("no");
                model.setExamID(customPaperResponseModel.getUnquie_exam_id());
                Navigation.findNavController(getView()).navigate(model);
            } else {
                next_but.setEnabled(true);
            }
        });
    }

    /**
     * Adds a bookmark through the view model, passing the paper's exam id as the third argument.
     * Local state changes only when the reply message matches the success text, ignoring case; any
     * other reply leaves the icon as it was and shows nothing.
     */
    private void callBookMarkWS(String question_id, int current_position) {
        String Topic_id = customPaperResponseModel.getUnquie_exam_id();
        viewModel.submitCustomBookMark(user_id, question_id, Topic_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.getMessage().equalsIgnoreCase("Bookmark Added Successfully!")) {
                // The index comes from the caller; this parameter shadows the field
                // current_position, so the tapped question is the one updated.
                viewModel.getCurrentCustomQBankTest().get(current_position).setBookmark_status("true");
                customPaperAdapter.notifyItemChanged(current_position);
                viewModel.updateCustomQuestionModel(viewModel.getCurrentCustomQBankTest().get(current_position));
                Toast.makeText(getActivity(), "Bookmarked", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors callBookMarkWS with the same view model call, but local state flips to "false" only
     * when the reply says the bookmark was deleted.
     */
    private void callUnBookamrkWS(String question_id, int selected_position) {
        String Topic_id = customPaperResponseModel.getUnquie_exam_id();
        viewModel.submitCustomBookMark(user_id, question_id, Topic_id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.getMessage().equalsIgnoreCase("Bookmark Deleted successfully!")) {
                viewModel.getCurrentCustomQBankTest().get(selected_position).setBookmark_status("false");
                customPaperAdapter.notifyItemChanged(selected_position);
                viewModel.updateCustomQuestionModel(viewModel.getCurrentCustomQBankTest().get(selected_position));
                Toast.makeText(getActivity(), "UnBookmarked", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a full-screen dialog with a transparent background and four reason boxes; it is
     * stored in the field so callSubmitReportWS can dismiss it once the report succeeds.
     */
    private void openDailog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        CheckBox cb1 = dialog.findViewById(R.id.cb1);
        CheckBox cb2 = dialog.findViewById(R.id.cb2);
        CheckBox cb3 = dialog.findViewById(R.id.cb3);
        CheckBox cb4 = dialog.findViewById(R.id.cb4);
        ImageView dismiss = dialog.findViewById(R.id.iv_report_cancel);
        dismiss.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView report_sbt = dialog.findViewById(R.id.report_submit_but);
        dialog.show();
        // Listener set after show(); nothing is sent unless at least one box is ticked.
        report_sbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report.clear();
                if (cb1.isChecked()) {
                    report.add("Question is not appropriate");
                }
                if (cb2.isChecked()) {
                    report.add("Options are not appropriate");
                }
                if (cb3.isChecked()) {
                    report.add("Solution is not appropriate");
                }
                if (cb4.isChecked()) {
                    report.add("Reference is not appropriate");
                }
                if (report.size() == 0) {
                    Toast.makeText(getActivity(), "Please Select Any Report", Toast.LENGTH_SHORT).show();
                } else {
                    callSubmitReportWS();
                }

            }
        });
    }

    /**
     * Sends the reasons for the question at selected_item_position, using that question's exam id
     * as the report id. The reasons are joined with List.toString, e.g. "[Question is not
     * appropriate, Solution is not appropriate]". On a false status the dialog stays open.
     */
    private void callSubmitReportWS() {

        String reportID = viewModel.getCurrentCustomQBankTest().get(selected_item_position).getUnquie_exam_id();
        String questionID = viewModel.getCurrentCustomQBankTest().get(selected_item_position).getQuestion_id();
        viewModel.customModuleQbankQuestionReport(user_id, questionID, reportID, report.toString()).
                observe(getViewLifecycleOwner(), reportSubmitResponse -> {
                    if (reportSubmitResponse.isStatus()) {
                        Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Stores the questions in the view model, then resumes at the first question with a null
     * answer; e.g. with answers on questions 0 and 1 only, both indices move to 2. If every
     * question is answered, the loop changes nothing. Only after that are the list, loader and
     * button bar updated.
     */
    private void addToList(List<CustomPaperQuestionModel> data) {
        viewModel.setCustomQBankTest(data);
        for (int i = 0; i < viewModel.getCurrentCustomQBankTest().size(); i++) {
            if (viewModel.getCurrentCustomQBankTest().get(i).getUsersAnswer() == null) {
                attempting_q_no = i;
                current_position = i;
                rview_paper.scrollToPosition(i);
                break;
            }
        }

        customPaperAdapter.notifyDataSetChanged();
        prevoius_but.setVisibility(current_position == 0 ? View.GONE : View.VISIBLE);
        progress_bar.setVisibility(View.GONE);
        recycleAdapter.notifyDataSetChanged();
        next_lay_out.setVisibility(View.VISIBLE);
    }

    /**
     * While this view exists, every back press opens the exit dialog instead of leaving.
     */
    public void handlingBackButtonForExitingApp() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                showDialogForExit();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    private void showDialogForExit() {
        // A local dialog, separate from the report dialog field.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.qb_atttempt_exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        TextView no_but = dialog.findViewById(R.id.no_let_continue_text);
        TextView yes_but = dialog.findViewById(R.id.exit_topic_name_text);
        dialog.show();
        no_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The make_paper session value picks the back-stack target. "attempted" returns to
                // the list of papers the attempt was resumed from. Any other value falls back to the
                // subjects screen.
                if (userSession.getSingleField("make_paper").equalsIgnoreCase("qbank")) {
                    // With inclusive set to false, the named destination stays; only the screens
                    // above it are removed. The make_paper field is read again for each branch.
                    Navigation.findNavController(getView()).popBackStack(R.id.qbankSubjectsFragment, false);
                } else if (userSession.getSingleField("make_paper").equalsIgnoreCase("home")) {
                    Navigation.findNavController(getView()).popBackStack(R.id.navigation_dashboard, false);
                } else if (userSession.getSingleField("make_paper").equalsIgnoreCase("attempted")) {
                    Navigation.findNavController(getView()).popBackStack(R.id.customAttemptedPapersFragment, false);
                } else {
                    Navigation.findNavController(getView()).popBackStack(R.id.qbankSubjectsFragment, false);
                }
            }
        });
    }

    /**
     * Layout manager whose touch scrolling depends on a flag that is false by default; code-driven
     * jumps still apply.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = false;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Each direction needs both the flag and the base orientation check, so a vertical
            // manager never scrolls horizontally, even when enabled.
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public boolean canScrollHorizontally() {
            return isScrollEnabled && super.canScrollHorizontally();
        }
    }

}
