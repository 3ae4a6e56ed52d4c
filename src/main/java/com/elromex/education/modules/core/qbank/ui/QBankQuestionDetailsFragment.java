/*
 * Shows question-bank questions one at a time for review, stepping through a list that arrives in
 * the navigation arguments. onViewCreated reads that list and the start index, then
 * getQuestionDetails fetches the current question's details through the view model. It fills in
 * the question, options, answer status, explanation, reference and bookmark icon. The next and
 * previous buttons move selected_position and fetch again, and the isDataAvailable flag and
 * question_id check make sure each question is drawn only once. The bookmark, zoom and report
 * handlers all read element 0 of responseModel and do nothing while it is null.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.QBankReviewOptionsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class QBankQuestionDetailsFragment extends Fragment {
    private UserSession userSession;
    /**
     * user_id is sent with every view-model call, and course_id only with the bookmark and report
     * calls; both come from the session map.
     */
    private String user_id = "", course_id = "";
    /**
     * Id of the question most recently requested; getQuestionDetails sets it before fetching, its
     * observer compares against it, and the report call sends it.
     */
    private String question_id = "";
    private RecyclerView rv_options_qb;
    private TextView tv_question_id, tv_q_no, questions_count_end;
    private MathView qus_text, txt_explaination;
    HtmlTextView qus_text_html, txt_explaination_html;
    private TextView txt_qusstionstatus;
    private TextView next_but, prev_but;
    private ImageView cancel_img;
    private ImageView iv_question, iv_expand_question, iv_bookmark, iv_expand_exp, iv_exp_img;
    HtmlTextView txt_reference;
    private LinearLayout report_error;
    private QbankViewModel viewModel;
    private Dialog dialog;
    private QBankReviewsResponseModel qBankReviewsResponseModel;
    /**
     * Replaced in onViewCreated by the list from the navigation arguments; selected_position
     * indexes into it.
     */
    List<QBankReviewsResponseModel.QuestionsBean> questionsBeans = new ArrayList<>();
    private int selected_position;
    /**
     * Details of the shown question; null from the start of each fetch until the response is
     * drawn, so the handlers ignore taps in between.
     */
    private QBankQuestionDetailsReponseModel responseModel;
    private QBankReviewOptionsAdapter reviewOptionAdapter;
    private TextView questions_count_start;
    private String qbank_topic_id;
    private LinearLayout ll_explanation, ll_referenace;
    /**
     * Becomes true once a response for the current question is drawn, and is reset to false before
     * each next/previous fetch, so the observer draws a question only once.
     */
    private boolean isDataAvailable = false;
    /**
     * Reasons ticked in the report dialog; cleared and rebuilt on every submit tap.
     */
    private List<String> report = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_q_bank_question_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four values come from the generated Args class, so getArguments() must hold this
        // destination's bundle.
        question_id = QBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionId();
        qbank_topic_id = QBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        selected_position = QBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getSelectedPosition();
        qBankReviewsResponseModel = QBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionsData();
        // selected_position must be a valid index into this list, because later calls use get() on
        // it directly and an out-of-range index throws IndexOutOfBoundsException.
        questionsBeans = qBankReviewsResponseModel.getQuestions();
        userSession = new UserSession(getActivity());
        // The session details map is cast entry by entry; "id" and "selecexamid" are the keys
        // used.
        user_id = (String) userSession.getUserDetails().get("id");
        course_id = (String) userSession.getUserDetails().get("selecexamid");
        rv_options_qb = view.findViewById(R.id.rv_options_qb);
        tv_question_id = view.findViewById(R.id.tv_question_id);
        qus_text = view.findViewById(R.id.qus_text);
        txt_qusstionstatus = view.findViewById(R.id.txt_qusstionstatus);
        next_but = view.findViewById(R.id.next_but);
        prev_but = view.findViewById(R.id.prev_but);
        questions_count_start = view.findViewById(R.id.questions_count_start);
        tv_q_no = view.findViewById(R.id.tv_q_no);
        questions_count_end = view.findViewById(R.id.questions_count_end);
        cancel_img = view.findViewById(R.id.cancel_img);
        txt_explaination = view.findViewById(R.id.txt_explaination);
        qus_text_html = view.findViewById(R.id.qus_text_html);
        txt_explaination_html = view.findViewById(R.id.txt_explaination_html);
        txt_reference = view.findViewById(R.id.txt_reference);
        iv_question = view.findViewById(R.id.iv_question);
        iv_expand_question = view.findViewById(R.id.iv_expand_question);
        iv_bookmark = view.findViewById(R.id.iv_bookmark);
        iv_expand_exp = view.findViewById(R.id.iv_expand_exp);
        iv_exp_img = view.findViewById(R.id.iv_exp_img);
        report_error = view.findViewById(R.id.report_error);
        ll_explanation = view.findViewById(R.id.ll_explanation);
        ll_referenace = view.findViewById(R.id.ll_referenace);
        // This ViewModel is scoped to this fragment, so every fetch and submit below goes through
        // the same instance.
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        // Total shown as a plain number, for example "10" for ten questions; the "current" label
        // is set per question in getQuestionDetails as selected_position + 1.
        questions_count_end.setText("" + questionsBeans.size());
        // First fetch; isDataAvailable is still false here, so the response will be drawn.
        getQuestionDetails(questionsBeans.get(selected_position).getId());

        cancel_img.setOnClickListener(v -> getActivity().onBackPressed());
        next_but.setOnClickListener(v -> {
            // On the last index this button carries the "EXIT" label set by getQuestionDetails, so
            // it leaves the screen instead of advancing.
            if (selected_position == questionsBeans.size() - 1) {
                Toast.makeText(getActivity(), "Reached end of the questions", Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            } else {
                ++selected_position;
                // Cleared before fetching so that the new question's response passes the
                // observer's guard.
                isDataAvailable = false;
                getQuestionDetails(questionsBeans.get(selected_position).getId());
            }
        });
        prev_but.setOnClickListener(v -> {
            // getQuestionDetails sets this button to GONE at index 0, and GONE views take no
            // clicks, so the decrement cannot go below zero.
            --selected_position;
            isDataAvailable = false;
            getQuestionDetails(questionsBeans.get(selected_position).getId());
        });
        report_error.setOnClickListener(v -> openDailog());
        iv_bookmark.setOnClickListener(v -> {
            if (responseModel == null) {
                return;
            }
            // A non-null bookmark_id means the question is already bookmarked, so the tap toggles
            // it off; otherwise it toggles on.
            if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                callUnBookamrkWS(responseModel.getResponse().getQuestions().get(0).getQuestion_unique_id(), responseModel.getResponse().getQuestions().get(0).getQuestion_order_no());
            } else {
                callBookMarkWS(responseModel.getResponse().getQuestions().get(0).getQuestion_unique_id(), responseModel.getResponse().getQuestions().get(0).getQuestion_order_no());
            }
        });
        // All four image taps open the same zoom helper, with the question image or the
        // explanation image, only after details have loaded.
        iv_question.setOnClickListener(v -> { if (responseModel != null) ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getQuestion_image()); });
        iv_expand_question.setOnClickListener(v -> { if (responseModel != null) ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getQuestion_image()); });
        iv_exp_img.setOnClickListener(v -> { if (responseModel != null) ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getExplanation_image()); });
        iv_expand_exp.setOnClickListener(v -> { if (responseModel != null) ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getExplanation_image()); });
    }

    /**
     * Navigates to the image zoom destination with the URL as an argument; findNavController needs
     * this fragment's view to still be attached.
     */
    private void openZoom(String strUrl) {
        NavController navController = Navigation.findNavController(QBankQuestionDetailsFragment.this.getView());
        QBankQuestionDetailsFragmentDirections.ActionQBankQuestionDetailsFragmentToImageZoomFragment action = QBankQuestionDetailsFragmentDirections.actionQBankQuestionDetailsFragmentToImageZoomFragment();
        action.setImageURL(strUrl);
        navController.navigate(action);
    }

    /**
     * Sends the topic, qbank topic and subject ids from the loaded details, plus the given order
     * number and unique id; on success it switches the icon and stores the returned bookmark id.
     */
    private void callBookMarkWS(String id, String question_order_id) {
        viewModel.submitBookMark(user_id, responseModel.getResponse().getQuestions().get(0).getTopic_id(),
                course_id,
                responseModel.getResponse().getQuestions().get(0).getQbank_topic_id(),
                responseModel.getResponse().getQuestions().get(0).getSubject_id(),
                question_order_id, id
        ).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus() && bookMarkResponseModel.isStatus() && responseModel != null) {
                iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                // Storing a non-null string here makes the next tap on the icon take the
                // unbookmark branch without refetching.
                responseModel.getResponse().getQuestions().get(0).setBookmark_id("" + bookMarkResponseModel.getBookmark_id());
                Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirror of callBookMarkWS with the same request arguments; on success it restores the empty
     * icon.
     */
    private void callUnBookamrkWS(String id, String question_order_id) {
        viewModel.unBookMark(user_id, responseModel.getResponse().getQuestions().get(0).getTopic_id(),
                course_id,
                responseModel.getResponse().getQuestions().get(0).getQbank_topic_id(),
                responseModel.getResponse().getQuestions().get(0).getSubject_id(),
                question_order_id, id
        ).observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
            if (bookMarkResponseModel.isStatus() && responseModel != null) {
                iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                // Setting the id back to null makes the next tap bookmark again.
                responseModel.getResponse().getQuestions().get(0).setBookmark_id(null);
                Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openDailog() {
        // A new dialog is built on each tap, and the field keeps the latest one so
        // callSubmitReportWS can dismiss it after a successful submit.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        // Transparent window background plus MATCH_PARENT layout lets the layout's own content
        // define the visible card over the full screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        CheckBox cb1 = dialog.findViewById(R.id.cb1);
        CheckBox cb2 = dialog.findViewById(R.id.cb2);
        CheckBox cb3 = dialog.findViewById(R.id.cb3);
        CheckBox cb4 = dialog.findViewById(R.id.cb4);

        ImageView cancel_img = dialog.findViewById(R.id.iv_report_cancel);
        cancel_img.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView report_submit_but = dialog.findViewById(R.id.report_submit_but);
        dialog.show();
        report_submit_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect only the reasons currently checked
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
                // With no box ticked, only a toast appears and no request is sent; the dialog
                // stays open.
                if (report.size() == 0) {
                    Toast.makeText(getActivity(), "Please Select Any Report", Toast.LENGTH_SHORT).show();
                } else {
                    callSubmitReportWS();
                }
            }
        });
    }

    /**
     * Topic, subject and qbank topic ids come from the loaded details, while the order id comes
     * from the list entry at selected_position.
     */
    private void callSubmitReportWS() {
        if (responseModel == null) return;
        String topic_id = responseModel.getResponse().getQuestions().get(0).getTopic_id();
        String subject_id = responseModel.getResponse().getQuestions().get(0).getSubject_id();
        String qbank_topic_id = responseModel.getResponse().getQuestions().get(0).getQbank_topic_id();
        String question_order_id = questionsBeans.get(selected_position).getQuestion_order_id();

        // report.toString() gives the list's bracketed form, for example ticking the first two
        // boxes sends "[Question is not appropriate, Options are not appropriate]".
        viewModel.submit_report(user_id, topic_id, course_id, subject_id, question_id,
                report.toString(), qbank_topic_id, question_order_id).observe(getViewLifecycleOwner(),
                reportSubmitResponse -> {
                    if (reportSubmitResponse.isStatus()) {
                        Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                        // The dialog is closed only when the status is true; otherwise it stays
                        // open so the user can resubmit.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Updates the header and navigation buttons at once from the list entry, then fetches full
     * details asynchronously and draws them in the observer.
     */
    private void getQuestionDetails(String question_id) {
        // Recorded before the fetch so the observer can tell whether its response still belongs to
        // the current question.
        this.question_id = question_id;
        // Cleared so the bookmark, zoom and report handlers ignore taps until the new details
        // arrive.
        responseModel = null;
        // Shows the entry's question order id, not the position; the position goes into
        // questions_count_start.
        tv_q_no.setText(questionsBeans.get(selected_position).getQuestion_order_id());
        questions_count_start.setText("" + (selected_position + 1));
        if (selected_position == 0) {
            prev_but.setVisibility(View.GONE);
        } else {
            prev_but.setVisibility(View.VISIBLE);
        }
        // On the last index the next button reads "EXIT", and its click handler then backs out
        // instead of advancing.
        if (selected_position == questionsBeans.size() - 1) {
            next_but.setText("EXIT");
        } else {
            next_but.setText(getActivity().getResources().getString(R.string.next));
            next_but.setVisibility(View.VISIBLE);
        }
        // Each call registers a new observer tied to the view lifecycle, and observers from
        // earlier calls stay registered. For example, after moving from question A to B, a late
        // response for A carries A's captured id, fails the equality check below, and is skipped.
        viewModel.fetchQuestionDetails(user_id, question_id, qbank_topic_id).observe(getViewLifecycleOwner(), qBankQuestionDetailsReponseModel -> {
            if (qBankQuestionDetailsReponseModel.isStatus()) {
                // isDataAvailable also stops a second emission for the same question from
                // rebuilding the views and adapter.
                if (!isDataAvailable && question_id.equals(this.question_id)) {
                    isDataAvailable = true;
                    responseModel = null;
                    responseModel = qBankQuestionDetailsReponseModel;
                    // A math_library value of "yes" in any case selects the MathView; otherwise
                    // the HtmlTextView is used. The explanation below makes the same choice, and
                    // the value is passed to the options adapter.
                    if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                        qus_text_html.setVisibility(View.GONE);
                        qus_text.setVisibility(View.VISIBLE);
                        qus_text.setText(responseModel.getResponse().getQuestions().get(0).getQuestion());
                    } else {
                        qus_text_html.setVisibility(View.VISIBLE);
                        qus_text.setVisibility(View.GONE);
                        HtmlTextViewUtils.displayText(qus_text_html, responseModel.getResponse().getQuestions().get(0).getQuestion());
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    rv_options_qb.setLayoutManager(layoutManager);
                    // A fresh adapter is built for each question from the whole response model.
                    reviewOptionAdapter = new QBankReviewOptionsAdapter(getActivity(), responseModel, responseModel.getResponse().getQuestions().get(0).getMath_library());
                    rv_options_qb.setAdapter(reviewOptionAdapter);
                    tv_question_id.setText(responseModel.getResponse().getQuestions().get(0).getQuestion_unique_id());

                    String answer_status = responseModel.getResponse().getQuestions().get(0).getAnswer_status();
                    // "correct" and "wrong" get fixed sentences; any other status is inserted
                    // as-is, for example "skipped" gives "You skipped this question".
                    if (answer_status.equalsIgnoreCase("correct")) {
                        txt_qusstionstatus.setText("You answered this question Correctly ");
                    } else if (answer_status.equalsIgnoreCase("wrong")) {
                        txt_qusstionstatus.setText("You answered this question Incorrectly");
                    } else if (answer_status.equalsIgnoreCase("guessed")) {
                        txt_qusstionstatus.setText("You " + answer_status + " this question");
                    } else if (answer_status.equalsIgnoreCase("skipped")) {
                        txt_qusstionstatus.setText("You " + answer_status + " this question");
                    }else{
                        txt_qusstionstatus.setText("You " + answer_status + " this question");
                    }
                    //Image question
                    if (responseModel.getResponse().getQuestions().get(0).getQuestion_image() != null &&
                            responseModel.getResponse().getQuestions().get(0).getQuestion_image().length() != 0) {
                        if (responseModel.getResponse().getQuestions().get(0).getQuestion_image() != null) {
                            iv_question.setVisibility(View.VISIBLE);
                            iv_expand_question.setVisibility(View.VISIBLE);
                            Picasso.with(getActivity()).load(responseModel.getResponse().getQuestions().get(0).getQuestion_image()).into(iv_question);
                        } else {
                            iv_question.setVisibility(View.GONE);
                            iv_expand_question.setVisibility(View.GONE);
                        }
                    } else {
                        iv_question.setVisibility(View.GONE);
                        iv_expand_question.setVisibility(View.GONE);
                    }
                    //Explanation text
                    if (responseModel.getResponse().getQuestions().get(0).getExplanation().isEmpty() &&
                            (responseModel.getResponse().getQuestions().get(0).getExplanation_image() == null ||
                                    responseModel.getResponse().getQuestions().get(0).getExplanation_image().length() == 0)) {
                        ll_explanation.setVisibility(View.GONE);
                    } else {
                        ll_explanation.setVisibility(View.VISIBLE);
                        if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                            txt_explaination_html.setVisibility(View.GONE);
                            txt_explaination.setVisibility(View.VISIBLE);
                            txt_explaination.setText(responseModel.getResponse().getQuestions().get(0).getExplanation());
                        } else {
                            txt_explaination_html.setVisibility(View.VISIBLE);
                            txt_explaination.setVisibility(View.GONE);
                            HtmlTextViewUtils.displayText(txt_explaination_html, responseModel.getResponse().getQuestions().get(0).getExplanation());
                        }
                        //Image explanation
                        if (responseModel.getResponse().getQuestions().get(0).getExplanation_image() != null &&
                                responseModel.getResponse().getQuestions().get(0).getExplanation_image().length() != 0) {
                            iv_exp_img.setVisibility(View.VISIBLE);
                            iv_expand_exp.setVisibility(View.VISIBLE);
                            Picasso.with(getActivity()).load(responseModel.getResponse().getQuestions().get(0).getExplanation_image()).into(iv_exp_img);
                        } else {
                            iv_exp_img.setVisibility(View.GONE);
                            iv_expand_exp.setVisibility(View.GONE);
                        }
                    }
                    //Reference
                    if (responseModel.getResponse().getQuestions().get(0).getReference().isEmpty()) {
                        ll_referenace.setVisibility(View.GONE);
                    } else {
                        ll_referenace.setVisibility(View.VISIBLE);
                        HtmlTextViewUtils.displayText(txt_reference, responseModel.getResponse().getQuestions().get(0).getReference());
                    }
                    //BookMark
                    if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                    } else {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                    }

                }
            }
        });
    }
}
