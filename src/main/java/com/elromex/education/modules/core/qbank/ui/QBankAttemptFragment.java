/*
 * Runs one question-bank attempt screen: questions shown one at a time in a list that cannot be
 * swiped, a horizontal strip of question numbers, Next and Previous buttons, bookmarking, error
 * reports and an exit confirmation on back. The question list comes in the navigation arguments
 * and is handed to the view model in addToList. Every later read and write goes through
 * viewModel.getCurrentQBankTest(), which both adapters also receive. current_position and the
 * static attempting_q_no track the question in view. Next only moves on once the current question
 * has an answer, and on the last question it opens the finished screen with the whole list.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankTestSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.QbankTestSubmitResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.QBankAdapter;
import com.elromex.education.modules.core.qbank.ui.adapters.TopicQuestionNumbersRecycleAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Must run under the navigation graph, because onViewCreated reads QBankAttemptFragmentArgs and
 * the buttons navigate with NavController actions.
 */
public class QBankAttemptFragment extends Fragment {
    private RecyclerView rview_qbank;
    private TextView next_but, prevoius_but;
    private RecyclerView rview_q_no;
    private ProgressBar progress_bar;
    private UserSession userSession;

    private Dialog dialog;
    private QBankAdapter qBankAdapter;
    private TopicQuestionNumbersRecycleAdapter recycleAdapter;
    private List<QBankQuestionModel> questionModels = new ArrayList<>();
    private QbankViewModel viewModel;
    private QBankTestResponseModel qBankTestResponseModel;
    /**
     * Static, so one value is shared by every instance and outlives this fragment. The buttons and
     * addToList keep it equal to current_position. TopicQuestionNumbersRecycleAdapter receives
     * only its value at the moment the adapter is built.
     */
    public static int attempting_q_no;
    /**
     * Index into viewModel.getCurrentQBankTest() of the question on screen. Next and Previous keep
     * it within 0 to size - 1.
     */
    private int current_position = 0;
    RelativeLayout next_lay_out;
    private String user_id, course_id, chapter_id, qbank_topic_id, sub_id;
    private List<String> report = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private CustomLinearLayoutManager customGridLayoutManager;

    private boolean isDataAvailable = false;

    /**
     * Holds the response passed in the navigation arguments; its list is loaded into the view
     * model by addToList at the end of onViewCreated.
     */
    private QBankTestResponseModel qBankQuestionModel;
    /**
     * Index of the question whose report or bookmark control was tapped last. callSubmitReportWS
     * reads it later, when the report dialog is submitted.
     */
    private int selected_item_position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_q_bank_attempt, container, false);
    }

    /**
     * Sets the bits with OR or clears them with AND-NOT, then writes the attributes back, because
     * changing the copy alone has no effect. Example: flags 0b0110, bits 0b0010, on false gives
     * 0b0100.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered first, against the view lifecycle owner, so the back handler goes away with
        // this view.
        handlingBackButtonForExitingApp();

        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        // All four arguments come from the same bundle; getResponse supplies the question list
        // used at the end of this method.
        qbank_topic_id = QBankAttemptFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        sub_id = QBankAttemptFragmentArgs.fromBundle(getArguments()).getSubId();
        chapter_id = QBankAttemptFragmentArgs.fromBundle(getArguments()).getTopicId();
        qBankQuestionModel = QBankAttemptFragmentArgs.fromBundle(getArguments()).getResponse();

        rview_qbank = view.findViewById(R.id.rview_qbank);
        next_but = view.findViewById(R.id.next_but);
        prevoius_but = view.findViewById(R.id.prevoius_but);
        rview_q_no = view.findViewById(R.id.rview_q_no);
        progress_bar = view.findViewById(R.id.progress_bar);
        next_lay_out = view.findViewById(R.id.next_lay_out);

        // Scoped to this fragment, so the two adapters and this fragment share one instance and
        // one question list.
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        // With scrolling off the user cannot drag to another question; the shown question changes
        // only through the scrollToPosition calls made by the buttons and addToList.
        customGridLayoutManager = new CustomLinearLayoutManager(getActivity());
        customGridLayoutManager.setScrollEnabled(false); // To disable scrolling

        rview_qbank.setLayoutManager(customGridLayoutManager);
        qBankAdapter = new QBankAdapter(getActivity(), viewModel);
        rview_qbank.setAdapter(qBankAdapter);

        qBankAdapter.setOnItemClickListener(new QBankAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Stored before the branch so the report dialog, which runs later, knows which
                // question it is about.
                selected_item_position = position;
                int id = v.getId();
                if (id == R.id.report_error) {
                    openDailog();
                } else if (id == R.id.iv_book_mark || id == R.id.ll_bookmark) {

                    // A stored status of "true", in any case, means the tap removes the bookmark;
                    // any other value adds one.
                    if (viewModel.getCurrentQBankTest().get(position).getBookmark_status().equalsIgnoreCase("true")) {
                        callUnBookamrkWS(viewModel.getCurrentQBankTest().get(position).getQuestion_unique_id(),
                                "" + viewModel.getCurrentQBankTest().get(position).getQuestion_order_id(), position);
                    } else {
                        callBookMarkWS(viewModel.getCurrentQBankTest().get(position).getQuestion_unique_id(),
                                "" + viewModel.getCurrentQBankTest().get(position).getQuestion_order_id(), position);
                    }
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rview_q_no.setLayoutManager(layoutManager);
        // attempting_q_no is passed by value here, before addToList has moved it to the first
        // unanswered question; the later notifyDataSetChanged calls refresh the strip.
        recycleAdapter = new TopicQuestionNumbersRecycleAdapter(getActivity(), viewModel, layoutManager, attempting_q_no);
        rview_q_no.setAdapter(recycleAdapter);
        rview_q_no.scrollToPosition(attempting_q_no);


        // An answer is required either way. Example: with 5 questions and current_position 3
        // answered, it becomes 4 and the label turns to Submit; pressing again with question 4
        // answered calls callQBankTestSubmit.
        next_but.setOnClickListener(v -> {

            if (current_position == viewModel.getCurrentQBankTest().size() - 1) {
                if ((viewModel.getCurrentQBankTest().get(current_position).getUsersAnswer() != null)) {
                    callQBankTestSubmit();
                } else {
                    Toast.makeText(getActivity(), "Choose option", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (viewModel.getCurrentQBankTest().get(current_position).getUsersAnswer() != null) {
                    current_position = current_position + 1; //Moving to next question
                    attempting_q_no = current_position;

                    recycleAdapter.notifyDataSetChanged(); //updating adapter for question number recycle view
                    rview_qbank.scrollToPosition(current_position); //scrolling to current view
                    rview_q_no.scrollToPosition(attempting_q_no); //updating view for attempting question number

                    prevoius_but.setVisibility(View.VISIBLE);

                    if (current_position == viewModel.getCurrentQBankTest().size() - 1) {
                        next_but.setText(getString(R.string.submit));
                    }
                } else {
                    Toast.makeText(getActivity(), "Choose option", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Covers the first layout only; addToList sets this visibility again from the position it
        // resumes at.
        if (current_position == 0) {
            prevoius_but.setVisibility(View.GONE);
        }

        // The button is hidden at position 0, so a click never moves current_position below zero.
        // attempting_q_no and the number strip follow it back.
        prevoius_but.setOnClickListener(v -> {
            attempting_q_no = --current_position;
            recycleAdapter.notifyDataSetChanged();
            if (current_position == 0) {
                prevoius_but.setVisibility(View.GONE);
            }
            // Any step back leaves the last question, so the label returns from Submit to Next.
            next_but.setText(getString(R.string.next));
            rview_qbank.scrollToPosition(current_position);
            rview_q_no.scrollToPosition(attempting_q_no);
        });
        // Runs last because it scrolls the list, sets button state and notifies both adapters,
        // which all must exist by now.
        addToList(qBankQuestionModel.getResponse());
    }

    @SuppressLint("WrongViewCast")
    private void openDailog() {

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);

        CheckBox cb1, cb2, cb3, cb4;

        cb1 = dialog.findViewById(R.id.cb1);
        cb2 = dialog.findViewById(R.id.cb2);
        cb3 = dialog.findViewById(R.id.cb3);
        cb4 = dialog.findViewById(R.id.cb4);
        ImageView iv_report_cancel = dialog.findViewById(R.id.iv_report_cancel);


        iv_report_cancel.setOnClickListener(v -> dialog.dismiss());
        TextView yes_text = dialog.findViewById(R.id.report_submit_but);

        dialog.show();

        yes_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start from the current selection only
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


                // With nothing ticked the dialog stays open and no request is sent.
                if (report.size() == 0) {
                    Toast.makeText(getActivity(), "Please Select Any Report", Toast.LENGTH_SHORT).show();
                } else {
                    callSubmitReportWS();
                }
            }
        });
    }

    /**
     * The ids come from the question at selected_item_position, not from the navigation arguments;
     * the local chapter_id hides the field of the same name. report.toString() gives the list's
     * bracketed form, for example "[Question is not appropriate, Solution is not appropriate]".
     */
    private void callSubmitReportWS() {
        String chapter_id, subject_id, qbank_id, q_no, q_id;
        chapter_id = viewModel.getCurrentQBankTest().get(selected_item_position).getTopic_id();
        subject_id = viewModel.getCurrentQBankTest().get(selected_item_position).getSubject_id();
        qbank_id = viewModel.getCurrentQBankTest().get(selected_item_position).getQbank_topic_id();
        q_no = "" + viewModel.getCurrentQBankTest().get(selected_item_position).getQuestion_order_id();
        q_id = viewModel.getCurrentQBankTest().get(selected_item_position).getQuestion_id();


        viewModel.submit_report(user_id, chapter_id, course_id, subject_id, q_id, report.toString(), qbank_id, q_no).observe(getViewLifecycleOwner(), new Observer<ReportSubmitResponse>() {
            @Override
            public void onChanged(ReportSubmitResponse reportSubmitResponse) {
                // On a false status nothing happens and the dialog stays open for another try.
                if (reportSubmitResponse.isStatus()) {
                    Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * On success the local status becomes "true", the row is redrawn and the changed model is
     * written back through updateQuestionModel. A failed call leaves all three untouched.
     */
    private void callBookMarkWS(String id, String question_order_id, int position) {
        viewModel.submitBookMark(user_id, chapter_id, course_id, qbank_topic_id, sub_id, question_order_id, id).observe(getViewLifecycleOwner(), new Observer<BookMarkResponseModel>() {
            @Override
            public void onChanged(BookMarkResponseModel bookMarkResponseModel) {
                if (bookMarkResponseModel.isStatus()) {
                    viewModel.getCurrentQBankTest().get(position).setBookmark_status("true");
                    qBankAdapter.notifyItemChanged(position);
                    viewModel.updateQuestionModel(viewModel.getCurrentQBankTest().get(position));
                    Toast.makeText(getActivity(), "Bookmarked", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirrors callBookMarkWS, writing "false" on success; the position is captured at tap time, so
     * the right row changes even if the user has moved on.
     */
    private void callUnBookamrkWS(String id, String question_order_id, int selected_position) {
        viewModel.unBookMark(user_id, chapter_id, course_id, qbank_topic_id, sub_id, question_order_id, id).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus()) {
                viewModel.getCurrentQBankTest().get(selected_position).setBookmark_status("false");
                qBankAdapter.notifyItemChanged(selected_position);
                viewModel.updateQuestionModel(viewModel.getCurrentQBankTest().get(selected_position));

                Toast.makeText(getActivity(), "Unbookmarked", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Makes no server call. It wraps the current in-memory list, answers included, in a response
     * model with status true and passes it, with chapter, topic and subject ids, to the finished
     * screen.
     */
    private void callQBankTestSubmit() {

        qBankTestResponseModel = new QBankTestResponseModel(true, "sucess", viewModel.getCurrentQBankTest());
        qBankTestResponseModel.setResponse(viewModel.getCurrentQBankTest());

        QBankAttemptFragmentDirections.ActionQBankAttemptFragmentToQBankTestFinishedFragment action = QBankAttemptFragmentDirections.actionQBankAttemptFragmentToQBankTestFinishedFragment(qBankTestResponseModel);
        action.setChapterId(chapter_id);
        action.setQbankTopicId(qbank_topic_id);
        action.setSubId(sub_id);

        Navigation.findNavController(getView()).navigate(action);
    }

    /**
     * Inner class used for the question list. While the flag is false, both scroll directions
     * report false whatever the orientation; once set true, it defers to LinearLayoutManager,
     * which this constructor makes vertical.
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
            // Disable vertical scrolling if scrolling is not enabled
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public boolean canScrollHorizontally() {
            // Disable horizontal scrolling if scrolling is not enabled
            return isScrollEnabled && super.canScrollHorizontally();
        }
    }

    /**
     * Resumes at the first question without an answer. Example: answers on 0 and 1, none on 2,
     * gives current_position 2 and a visible Previous button. If every question is answered, the
     * loop finds nothing and current_position keeps its earlier value.
     */
    private void addToList(List<QBankQuestionModel> result) {
        viewModel.setQBankTest(result);

        for (int i = 0; i < viewModel.getCurrentQBankTest().size(); i++) {
            if (viewModel.getCurrentQBankTest().get(i).getUsersAnswer() == null) {
                QBankAttemptFragment.attempting_q_no = i;
                current_position = i;
                rview_qbank.scrollToPosition(i);
                break;
            }
        }

        // A resumed attempt can start past the first question, or on the last.
        prevoius_but.setVisibility(current_position == 0 ? View.GONE : View.VISIBLE);
        // When the resume point is the last question, the button must already read Submit, since
        // the Next handler only relabels after moving forward.
        if (current_position == viewModel.getCurrentQBankTest().size() - 1) {
            next_but.setText(getString(R.string.submit));
        }

        // Both adapters are notified only after the list is in the view model; the loader is then
        // hidden and the button bar shown.
        qBankAdapter.notifyDataSetChanged();
        recycleAdapter.notifyDataSetChanged();
        progress_bar.setVisibility(View.GONE);
        next_lay_out.setVisibility(View.VISIBLE);
    }


    /**
     * Replaces the default back action with a confirmation dialog for as long as this view exists.
     */
    public void handlingBackButtonForExitingApp() {

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showDialogForExit();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }

    private void showDialogForExit() {
        // A local dialog, separate from the report dialog field, so the two never dismiss each
        // other.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.qb_atttempt_exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        TextView no_let_continue_text, exit_topic_name_text;
        no_let_continue_text = dialog.findViewById(R.id.no_let_continue_text);
        exit_topic_name_text = dialog.findViewById(R.id.exit_topic_name_text);

        dialog.show();

        no_let_continue_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        exit_topic_name_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Inclusive pop removes this fragment too, returning to the screen before the
                // attempt without submitting anything.
                Navigation.findNavController(getView()).popBackStack(R.id.QBankAttemptFragment, true);
            }
        });

    }

    /**
     * Feedback, ratings and review are sent as empty strings. Only questions with a non-null
     * answer key go in the list, marked by a case-insensitive compare. Example: key "B" with user
     * answer "b" gives "correct", while a null user answer gives "wrong". Correct_answer is always
     * sent empty.
     */
    private void callQuizSubmitWs() {
        QBankTestSubmitRequestModel quizSubmitRequestModel = new QBankTestSubmitRequestModel();
        quizSubmitRequestModel.setCourse_id(course_id);
        quizSubmitRequestModel.setFeedback("");
        quizSubmitRequestModel.setQbank_topic_id(qbank_topic_id);
        quizSubmitRequestModel.setRatings("");
        quizSubmitRequestModel.setReview("");

        quizSubmitRequestModel.setSubject_id(sub_id);
        quizSubmitRequestModel.setTopic_id(chapter_id);

        quizSubmitRequestModel.setUser_id(user_id);

        List<QBankTestSubmitRequestModel.AnswersBean> answersBeanList = new ArrayList<>();
        for (int i = 0; i < viewModel.getCurrentQBankTest().size(); i++) {
            QBankTestSubmitRequestModel.AnswersBean answersBean = new QBankTestSubmitRequestModel.AnswersBean();

            if (viewModel.getCurrentQBankTest().get(i).getAnswer() != null) {
                String ans_status = viewModel.getCurrentQBankTest().get(i).getAnswer()
                        .equalsIgnoreCase(viewModel.getCurrentQBankTest().get(i).getUsersAnswer()) ? "correct" : "wrong";

                answersBean.setAnswer(viewModel.getCurrentQBankTest().get(i).getUsersAnswer());
                answersBean.setAnswer_status(ans_status);
                answersBean.setCorrect_answer("");

                answersBean.setOption_id(viewModel.getCurrentQBankTest().get(i).getOption_id());
                answersBean.setQuestion_id(viewModel.getCurrentQBankTest().get(i).getQuestion_id());
                answersBean.setQuestion_order_id("" + viewModel.getCurrentQBankTest().get(i).getQuestion_order_id());
                answersBeanList.add(answersBean);
            }


        }
        quizSubmitRequestModel.setAnswers(answersBeanList);

        viewModel.submitTest(quizSubmitRequestModel).observe(getViewLifecycleOwner(), new Observer<QbankTestSubmitResponseModel>() {
            @Override
            public void onChanged(QbankTestSubmitResponseModel qbankTestSubmitResponsePojo) {
                // On success the cached attempt is cleared before leaving, and the pop is
                // inclusive, as in the exit dialog.
                if (qbankTestSubmitResponsePojo.isStatus()) {
                    viewModel.clearCache();
                    Navigation.findNavController(getView()).popBackStack(R.id.QBankAttemptFragment, true);
                }
            }

        });
    }


    @Override
    public void onDestroyView() {

        // Drops the view references so a fragment kept on the back stack does not hold the old
        // view hierarchy; onViewCreated looks them all up again.
        rview_qbank = null;
        next_but = null;
        prevoius_but = null;
        rview_q_no = null;
        progress_bar = null;
        next_lay_out = null;

        super.onDestroyView();
    }


}
