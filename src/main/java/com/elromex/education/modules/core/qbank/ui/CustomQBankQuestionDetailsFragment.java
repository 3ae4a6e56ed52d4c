/*
 * Shows one question at a time from a list of reviewed custom question-bank questions passed in
 * through navigation arguments, with previous/next stepping through that list. Each step records
 * the chosen question id and asks QbankViewModel for its full details. The observer renders
 * question, explanation, options, images, answer status and bookmark state from the first item of
 * the response. responseModel holds the question on screen; the bookmark and image-zoom handlers
 * read from it and do nothing until it is set. A report dialog collects checked complaint reasons
 * and submits them for the current question id.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.QBankReviewOptionsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomQBankQuestionDetailsFragment extends Fragment {
    /**
     * question_id always holds the id of the question most recently requested by
     * getQuestionDetails; the report call and the response filter both rely on it.
     */
    private String user_id="", course_id="", question_id="", exam_id="";
    private UserSession userSession;
    private QbankViewModel viewModel;
    private ImageView iv_question, iv_expand_question, iv_bookmark, iv_expand_exp, iv_exp_img;
    private TextView tv_q_no, next_but, prev_but, questions_count_start, questions_count_end;
    private ImageView cancel_img;
    /**
     * Details of the question currently shown; null until the first matching response arrives. The
     * bookmark handler updates it locally so the next tap takes the opposite branch.
     */
    private QBankQuestionDetailsReponseModel responseModel;
    private CustomQBankReviewsResponseModel qBankReviewsResponseModel;
    /**
     * Ordered list the navigation walks through; selected_position indexes into it.
     */
    List<CustomQBankReviewsResponseModel.QuestionsBean> questionsBeans = new ArrayList<>();
    /**
     * Zero-based index into questionsBeans of the question on screen.
     */
    private int selected_position;
    private MathView qus_text, txt_explaination;
    HtmlTextView qus_text_html, txt_explaination_html;
    HtmlTextView txt_reference;
    private QBankReviewOptionsAdapter reviewOptionAdapter;
    private RecyclerView rv_options_qb;
    private LinearLayout ll_explanation, ll_referenace, report_error;
    /**
     * Cleared before each navigation and set once a response is rendered, so later emissions for
     * the same request are ignored.
     */
    private boolean isDataAvailable = false;
    private Dialog dialog;
    /**
     * Reasons picked in the report dialog, rebuilt on every submit tap.
     */
    private List<String> report = new ArrayList<>();
    private TextView txt_qusstionstatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_q_bank_question_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every value here comes from the Safe Args bundle; questionsBeans below must hold at
        // least selected_position + 1 entries or the first load fails.
        qBankReviewsResponseModel = CustomQBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionsData();
        question_id = CustomQBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionId();
        selected_position = CustomQBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getSelectedPosition();
        exam_id = CustomQBankQuestionDetailsFragmentArgs.fromBundle(getArguments()).getExamID();
        questionsBeans = qBankReviewsResponseModel.getQuestions();

        userSession = new UserSession(getActivity());
        // Session details are read from a map and cast to String; the user id is sent with every
        // view-model call.
        user_id = (String) userSession.getUserDetails().get("id");
        course_id = (String) userSession.getUserDetails().get("selecexamid");


        rv_options_qb = view.findViewById(R.id.rv_options_qb);
        qus_text = view.findViewById(R.id.qus_text);
        txt_explaination_html = view.findViewById(R.id.txt_explaination_html);
        txt_qusstionstatus = view.findViewById(R.id.txt_qusstionstatus);
        next_but = view.findViewById(R.id.next_but);
        prev_but = view.findViewById(R.id.prev_but);
        questions_count_start = view.findViewById(R.id.questions_count_start);
        tv_q_no = view.findViewById(R.id.tv_q_no);
        questions_count_end = view.findViewById(R.id.questions_count_end);
        cancel_img = view.findViewById(R.id.cancel_img);
        txt_explaination = view.findViewById(R.id.txt_explaination);
        qus_text_html = view.findViewById(R.id.qus_text_html);
        txt_reference = view.findViewById(R.id.txt_reference);
        iv_question = view.findViewById(R.id.iv_question);
        iv_expand_question = view.findViewById(R.id.iv_expand_question);
        iv_bookmark = view.findViewById(R.id.iv_bookmark);
        iv_expand_exp = view.findViewById(R.id.iv_expand_exp);
        iv_exp_img = view.findViewById(R.id.iv_exp_img);
        report_error = view.findViewById(R.id.report_error);
        ll_explanation = view.findViewById(R.id.ll_explanation);
        ll_referenace = view.findViewById(R.id.ll_referenace);
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        // Total shown as the right-hand counter, e.g. "10" for ten questions.
        questions_count_end.setText(questionsBeans.size()+"");


        // Loads the question chosen on the previous screen.
        getQuestionDetails(questionsBeans.get(selected_position).getId());


        cancel_img.setOnClickListener(v ->{
            getActivity().onBackPressed();
        });

        next_but.setOnClickListener(v ->{

            // At the last index the button reads "EXIT" (set in getQuestionDetails), so a tap
            // leaves the screen instead of stepping past the end.
            if(selected_position==questionsBeans.size()-1){

                Toast.makeText(getActivity(),"Reached end of the questions",Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();

            }else {
                selected_position++;


                // Reset before the request so the new question's response is allowed to render.
                isDataAvailable =false;
                getQuestionDetails(questionsBeans.get(selected_position).getId());
            }

        });
        prev_but.setOnClickListener(v ->{
            // getQuestionDetails hides this button at position 0, so it is only tappable from
            // index 1 upward.
            selected_position--;

            isDataAvailable =false;
            getQuestionDetails(questionsBeans.get(selected_position).getId());

        });

        report_error.setOnClickListener(v ->{
            openDailog();
        });

        iv_bookmark.setOnClickListener(v ->{
            if (responseModel == null) return;
            // A non-null bookmark_id marks the question as bookmarked, so the tap removes it;
            // otherwise it adds one.
            if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                callUnBookamrkWS(responseModel.getResponse().getQuestions().get(0).getId());
            } else {
                callBookMarkWS(responseModel.getResponse().getQuestions().get(0).getId());
            }
        });
        iv_question.setOnClickListener(v ->{
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getQuestion_image());

        });
        iv_expand_question.setOnClickListener(v ->{
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getQuestion_image());

        });
        iv_exp_img.setOnClickListener(v ->{
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });
        iv_expand_exp.setOnClickListener(v ->{
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getExplanation_image());

        });


    }

    /**
     * Navigates to the image zoom destination, passing the image URL as an argument.
     */
    private void openZoom(String url) {
        QBankQuestionDetailsFragmentDirections.ActionQBankQuestionDetailsFragmentToImageZoomFragment action = QBankQuestionDetailsFragmentDirections.actionQBankQuestionDetailsFragmentToImageZoomFragment();
        action.setImageURL(url);
        Navigation.findNavController(getView()).navigate(action);
    }

    private void callBookMarkWS(String id) {
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.submitCustomBookMark(user_id, id, exam_id).observe(getViewLifecycleOwner(), bookMarkResponseModel ->{
            // Success is recognised only by this exact reply text, compared ignoring case; any
            // other message leaves icon and model unchanged.
            if (bookMarkResponseModel.getMessage().equalsIgnoreCase("Bookmark Added Successfully!")) {
                iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                // Storing the returned id flips the local state so the next tap on the bookmark
                // icon goes to callUnBookamrkWS.
                responseModel.getResponse().getQuestions().get(0).setBookmark_id(bookMarkResponseModel.getBookmark_id() + "");
            }
        });


    }

    private void callUnBookamrkWS(String id) {
        // Sends the same view-model request as callBookMarkWS; the outcome is told apart only by
        // the reply message.
        viewModel.submitCustomBookMark(user_id, id, exam_id).observe(getViewLifecycleOwner(), bookMarkResponseModel ->{

            if (bookMarkResponseModel.getMessage().equalsIgnoreCase("Bookmark Deleted successfully!")) {
                iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                // Clearing the id makes the next tap take the add branch again.
                responseModel.getResponse().getQuestions().get(0).setBookmark_id(null);
            }
        });


    }

    private void openDailog() {
        // A fresh dialog is built on each tap; the field keeps the latest one so
        // callSubmitReportWS can dismiss it.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        // Transparent window background combined with a match-parent layout lets the dialog layout
        // draw its own full-screen frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        CheckBox cb1 = dialog.findViewById(R.id.cb1);
        CheckBox cb2 = dialog.findViewById(R.id.cb2);
        CheckBox cb3 = dialog.findViewById(R.id.cb3);
        CheckBox cb4 = dialog.findViewById(R.id.cb4);

        ImageView cancel_iconw = dialog.findViewById(R.id.iv_report_cancel);
        cancel_iconw.setOnClickListener(v ->{
            dialog.dismiss();
        });

        TextView report_submit_dialog = dialog.findViewById(R.id.report_submit_but);
        dialog.show();

        report_submit_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so repeated submit taps do not stack duplicate reasons.
                report.clear();
                if(cb1.isChecked()){
                    report.add("Question is not appropriate");
                }
                if(cb2.isChecked()){
                    report.add("Options are not appropriate");
                }
                if(cb3.isChecked()){
                    report.add("Solution is not appropriate");
                }
                if(cb4.isChecked()){
                    report.add("Reference is not appropriate");
                }

                // With no box checked nothing is sent and the dialog stays open.
                if(report.size()==0){
                    Toast.makeText(getActivity(),"Please Select Any Report", Toast.LENGTH_SHORT).show();
                }else{
                    callSubmitReportWS();
                }
            }
        });

    }

    private void callSubmitReportWS() {
        // The list is sent through List.toString, so checking the first two boxes sends "[Question
        // is not appropriate, Options are not appropriate]". question_id is the question currently
        // displayed.
        viewModel.customModuleQbankQuestionReport(user_id,question_id,exam_id,report.toString())
                .observe(getViewLifecycleOwner(), reportSubmitResponse ->{
                    // On a false status the dialog stays open and no message is shown.
                    if (reportSubmitResponse.isStatus()) {
                        Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }

        });

    }

    private void getQuestionDetails(String question_id_) {
        // Set before the request so the observer's id comparison and any report refer to this
        // question.
        question_id=question_id_;
        tv_q_no.setText(questionsBeans.get(selected_position).getQuestion_order_id());
        // Counter is one-based: index 0 shows "1".
        questions_count_start.setText(selected_position + 1 + "");
        if(selected_position==0){
            prev_but.setVisibility(View.GONE);
        }else{
            prev_but.setVisibility(View.VISIBLE);
        }

        // For ten questions, index 9 turns the button into "EXIT"; other positions restore the
        // localized "next" label.
        if(selected_position==questionsBeans.size()-1){
            next_but.setText("EXIT");
        }
        else{
            next_but.setText(  getActivity().getResources().getString(R.string.next));
            next_but.setVisibility(View.VISIBLE);
        }


        // Each call attaches another observer to the returned data, and earlier observers stay
        // attached; the status, isDataAvailable and id checks stop an older question's response
        // from overwriting the current one.
        viewModel.fetchCustomQuestionDetails(user_id,question_id,exam_id)
                .observe(getViewLifecycleOwner(), qBankQuestionDetailsReponseModel ->{
                    // Only the first successful response for the current question is shown
                    if (qBankQuestionDetailsReponseModel.isStatus() && !isDataAvailable && question_id_.equals(question_id)) {
                        isDataAvailable = true;
                        responseModel = null;
                        responseModel = qBankQuestionDetailsReponseModel;

                        // A Math_library value of "yes", ignoring case, sends explanation and
                        // question to the MathView widgets; any other value uses the HTML views.
                        // Exactly one view of each pair is left visible.
                        if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {

                            txt_explaination_html.setVisibility(View.GONE);
                            txt_explaination.setVisibility(View.VISIBLE);
                            txt_explaination.setText(responseModel.getResponse().getQuestions().get(0).getExplanation());

                        } else {
                            txt_explaination_html.setVisibility(View.VISIBLE);
                            txt_explaination.setVisibility(View.GONE);

                            HtmlTextViewUtils.displayText(
                                    txt_explaination_html,
                                    responseModel.getResponse().getQuestions().get(0).getExplanation());
                        }
                        if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                            qus_text_html.setVisibility(View.GONE);
                            qus_text.setVisibility(View.VISIBLE);
                            qus_text.setText(responseModel.getResponse().getQuestions().get(0).getQuestion());
                        } else {
                            qus_text_html.setVisibility(View.VISIBLE);
                            qus_text.setVisibility(View.GONE);
                            HtmlTextViewUtils.displayText(
                                    qus_text_html,
                                    responseModel.getResponse().getQuestions().get(0).getQuestion());
                        }

                        // A new adapter is built for every question from the full response plus
                        // the math flag, so options render the same way as the question text.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        rv_options_qb.setLayoutManager(layoutManager);
                        reviewOptionAdapter = new QBankReviewOptionsAdapter(getActivity(), responseModel, responseModel.getResponse().getQuestions().get(0).getMath_library());
                        rv_options_qb.setAdapter(reviewOptionAdapter);

                        // "correct" and "wrong" get fixed sentences; any other status is echoed,
                        // e.g. "skipped" gives "You skipped this question".
                        String answer_status = responseModel.getResponse().getQuestions().get(0).getAnswer_status();
                        if (answer_status.equalsIgnoreCase("correct")) {
                            txt_qusstionstatus.setText("You answered this question Correctly ");

                        } else if (answer_status.equalsIgnoreCase("wrong")) {
                            txt_qusstionstatus.setText("You answered this question Incorrectly");

                        } else if (answer_status.equalsIgnoreCase("guessed")) {
                            txt_qusstionstatus.setText("You " + answer_status + " this question");

                        } else if (answer_status.equalsIgnoreCase("skipped")) {
                            txt_qusstionstatus.setText("You " + answer_status + " this question");

                        }
                        else {
                            txt_qusstionstatus.setText("You " + answer_status + " this question");

                        }

                        // Both image views are shown only when the URL is non-null and non-empty;
                        // otherwise they are hidden so a previous question's image does not stay
                        // visible.
                        if (responseModel.getResponse().getQuestions().get(0).getQuestion_image() != null
                                && responseModel.getResponse().getQuestions().get(0).getQuestion_image().length() != 0) {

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
                        // The explanation block is hidden only when the text is empty and there is
                        // no image URL; with text but no image, the block shows while the image
                        // views are hidden.
                        if (responseModel.getResponse().getQuestions().get(0).getExplanation().isEmpty() &&
                                (responseModel.getResponse().getQuestions().get(0).getExplanation_image() == null
                                        || responseModel.getResponse().getQuestions().get(0).getExplanation_image().length() == 0)) {
                            ll_explanation.setVisibility(View.GONE);
                        } else {
                            ll_explanation.setVisibility(View.VISIBLE);
                            if (responseModel.getResponse().getQuestions().get(0).getExplanation_image() != null
                                    && responseModel.getResponse().getQuestions().get(0).getExplanation_image().length() != 0) {
                                iv_exp_img.setVisibility(View.VISIBLE);
                                iv_expand_exp.setVisibility(View.VISIBLE);

                                Picasso.with(getActivity()).load(responseModel.getResponse().getQuestions().get(0).getExplanation_image()).into(iv_exp_img);
                            } else {
                                iv_exp_img.setVisibility(View.GONE);
                                iv_expand_exp.setVisibility(View.GONE);
                            }
                        }
                        // An empty reference hides the whole reference section.
                        if (responseModel.getResponse().getQuestions().get(0).getReference().isEmpty()) {
                            ll_referenace.setVisibility(View.GONE);
                        } else {
                            ll_referenace.setVisibility(View.VISIBLE);
                            HtmlTextViewUtils.displayText(
                                    txt_reference,
                                    responseModel.getResponse().getQuestions().get(0).getReference());
                        }
                        // Bookmark icon reflects the server's bookmark_id for this question on
                        // each load.
                        if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                            iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                        } else {
                            iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                        }

                    }

        });

    }
}
