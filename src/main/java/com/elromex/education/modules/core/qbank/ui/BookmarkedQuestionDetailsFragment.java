/*
 * Displays bookmarked question-bank questions one at a time, stepping through the list passed in
 * through the navigation arguments and loading each question's full details from QbankViewModel.
 * onViewCreated reads the arguments and the user session, binds the views and wires every
 * listener, then getQuestionDetails draws the question at selected_position. The navigation
 * buttons, the fetch observer and the bookmark, zoom and report handlers share selected_position,
 * question_id, responseModel and isDataAvailable. responseModel is null from the start of a fetch
 * until its first accepted result, so the handlers do nothing in that window. Bookmark changes and
 * error reports go through the same view model, and the screen updates only when the response
 * reports success.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.QBankReviewOptionsAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BookmarkedQuestionDetailsFragment extends Fragment{
    /**
     * User id and selected exam id, read from UserSession; both are sent with every fetch,
     * bookmark and report request.
     */
    private String user_id="",course_id="";
    private String question_id = "";
    private QBankQuestionDetailsReponseModel responseModel; // Response model class of question details
    private QBankReviewOptionsAdapter reviewOptionAdapter;
    private RecyclerView rv_options_qb;
    private TextView tv_question_id, txt_qusstionstatus,next_but,prev_but;
    private MathView qus_text;
    HtmlTextView qus_text_html;
    private TextView tv_q_no, questions_count_start,questions_count_end;
    private ImageView cancel_img;
    private MathView txt_explaination;
    HtmlTextView txt_explaination_html;
    HtmlTextView txt_reference;
    private UserSession userSession;
    private ImageView iv_question,iv_expand_question,iv_bookmark,iv_expand_exp,iv_exp_img;
    /**
     * Index into questionsBeans of the question on screen. The next and previous handlers move it
     * by one, and getQuestionDetails reads it to pick the question and to set the counters and
     * buttons.
     */
    private int selected_position; // position passed in from the previous fragment
    private BookMarkedResponseModel markedResponseModel;
    private Dialog dialog;
    private LinearLayout report_error,ll_explanation,ll_referenace;
    private QbankViewModel viewModel;
    /**
     * Replaced in onViewCreated by the list inside markedResponseModel; its order is the order
     * that next and previous follow.
     */
    List<BookMarkedResponseModel.ResponseBean>questionsBeans=new ArrayList<>();
    private String qbank_topic_id;
    /**
     * False until the first successful details result for the current question has been drawn. The
     * next and previous handlers reset it so that the new question's result is accepted.
     */
    private boolean isDataAvailable=false;
    /**
     * Refilled from the checkboxes on each submit tap and sent in its toString form.
     */
    private List<String> report = new ArrayList<>();//Array list to store selected reports

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmarked_question_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four values are read from the navigation arguments, so getArguments() must hold
        // them. questionsBeans then refers to the list inside the passed model.
        question_id=BookmarkedQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionId();
        selected_position=BookmarkedQuestionDetailsFragmentArgs.fromBundle(getArguments()).getSelectedPosition();
        qbank_topic_id=BookmarkedQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQbankTopicId();
        markedResponseModel=BookmarkedQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionsData();
        questionsBeans=markedResponseModel.getResponse();
        userSession = new UserSession(getActivity());
        HashMap<String, String> userData = userSession.getUserDetails();
        user_id = userData.get("id");
        course_id = userData.get("selecexamid");
        rv_options_qb = (RecyclerView) view.findViewById(R.id.rv_options_qb);
        tv_question_id = (TextView) view.findViewById(R.id.tv_question_id);
        qus_text = (MathView) view.findViewById(R.id.qus_text);
        txt_qusstionstatus = (TextView) view.findViewById(R.id.txt_qusstionstatus);
        next_but = (TextView) view.findViewById(R.id.next_but);
        prev_but = (TextView) view.findViewById(R.id.prev_but);
        questions_count_start = (TextView) view.findViewById(R.id.questions_count_start);
        tv_q_no = (TextView) view.findViewById(R.id.tv_q_no);
        questions_count_end = (TextView) view.findViewById(R.id.questions_count_end);
        cancel_img = (ImageView) view.findViewById(R.id.cancel_img);
        txt_explaination = (MathView) view.findViewById(R.id.txt_explaination);
        qus_text_html = (HtmlTextView) view.findViewById(R.id.qus_text_html);
        txt_explaination_html = (HtmlTextView) view.findViewById(R.id.txt_explaination_html);
        txt_reference = (HtmlTextView) view.findViewById(R.id.txt_reference);
        iv_question = (ImageView) view.findViewById(R.id.iv_question);
        iv_expand_question = (ImageView) view.findViewById(R.id.iv_expand_question);
        iv_bookmark = (ImageView) view.findViewById(R.id.iv_bookmark);
        iv_expand_exp = (ImageView) view.findViewById(R.id.iv_expand_exp);
        iv_exp_img = (ImageView) view.findViewById(R.id.iv_exp_img);
        report_error= (LinearLayout)view.findViewById(R.id.report_error);
        ll_explanation = (LinearLayout) view.findViewById(R.id.ll_explanation);
        ll_referenace = (LinearLayout) view.findViewById(R.id.ll_referenace);
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);
        // End of the position counter, e.g. a list of 5 shows 5 here while questions_count_start
        // runs from 1 to 5.
        questions_count_end.setText(""+(questionsBeans.size()));
        // The first load takes its id from the list entry at selected_position, so
        // getQuestionDetails overwrites the question_id read from the arguments.
        getQuestionDetails(questionsBeans.get(selected_position).getQuestion_id());
        /*
          Click Listeners
        */
        //on Cancel Click
        cancel_img.setOnClickListener(v -> getActivity().onBackPressed());
        // on Next Click
        next_but.setOnClickListener(v -> {
            // At the last index the button reads EXIT, so a tap leaves the screen instead of
            // moving past the end of the list.
            if (selected_position == questionsBeans.size() - 1) {
                Toast.makeText(getActivity(), "Reached end of the questions", Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            } else {
                // isDataAvailable is reset before the fetch so the observer accepts the new
                // question's first result.
                ++selected_position;
                isDataAvailable=false;
                getQuestionDetails(questionsBeans.get(selected_position).getQuestion_id());
            }
        });

        // on Previous Click
        prev_but.setOnClickListener(v -> {
            // There is no lower-bound check here because getQuestionDetails hides this button at
            // index 0, so a tap only comes at index 1 or above.
            --selected_position;
            isDataAvailable=false;
            getQuestionDetails(questionsBeans.get(selected_position).getQuestion_id());
        });

        report_error.setOnClickListener(v -> openDailog());

        // on Bookmark Click
        iv_bookmark.setOnClickListener(v -> {
            // responseModel is null while a question is loading, so taps in that window are
            // ignored. A non-null bookmark_id means the question is currently bookmarked, and the
            // tap removes the bookmark.
            if (responseModel == null) return;
            if(responseModel.getResponse().getQuestions().get(0).getBookmark_id()!=null){
                callUnBookamrkWS(responseModel.getResponse().getQuestions().get(0).getQuestion_unique_id(),
                        responseModel.getResponse().getQuestions().get(0).getQuestion_order_no());
            }else{
                callBookMarkWS(responseModel.getResponse().getQuestions().get(0).getQuestion_unique_id(),
                        responseModel.getResponse().getQuestions().get(0).getQuestion_order_no());
            }
        });
        // The question image and its expand icon open the same zoom view; both are visible only
        // when the loaded question has a non-empty image URL.
        iv_question.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getQuestion_image());
        });
        iv_expand_question.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getQuestion_image());
        });
        // The explanation image and its expand icon both zoom the explanation image and are shown
        // under the same non-empty URL rule.
        iv_exp_img.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });
        iv_expand_exp.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(),responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });
    }
    /*
    * Webservice call to set book mark
    * */
    private void callBookMarkWS(String id,String question_order_id){
        // Sends the loaded question's topic, qbank topic and subject ids with its order number and
        // unique id. On success the filled icon is shown and the returned bookmark id is stored in
        // the loaded model, so the next tap on the icon unbookmarks.
        viewModel.submitBookMark(user_id, responseModel.getResponse().getQuestions().get(0).getTopic_id(),
                course_id, responseModel.getResponse().getQuestions().get(0).getQbank_topic_id(),
                responseModel.getResponse().getQuestions().get(0).getSubject_id(),
                question_order_id,id)
                .observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
                    // responseModel is checked because it is null while another question loads
                    // after navigation, and the response can arrive during that time.
                    if(bookMarkResponseModel.isStatus() && responseModel != null){
                        if(bookMarkResponseModel.isStatus()){
                            iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                            responseModel.getResponse().getQuestions().get(0).setBookmark_id(bookMarkResponseModel.getBookmark_id()+"");
                        }

                    }
                });
    }
    /**
     * Works like callBookMarkWS in reverse: on success the empty icon is shown and bookmark_id is
     * set to null, so the next tap bookmarks again.
     */
    private void callUnBookamrkWS(String id,String question_order_id){
        viewModel.unBookMark(user_id, responseModel.getResponse().getQuestions().get(0).getTopic_id(),
                course_id, responseModel.getResponse().getQuestions().get(0).getQbank_topic_id(),
                responseModel.getResponse().getQuestions().get(0).getSubject_id(),
                question_order_id,id)
                .observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
                    if(bookMarkResponseModel.isStatus() && responseModel != null){
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                        responseModel.getResponse().getQuestions().get(0).setBookmark_id(null);
                    }
                });
    }
    /*
    * Dialog to show reports
    * */
    private void openDailog() {
        // Each tap builds a new untitled, full-screen dialog with a transparent window background.
        // It is stored in the dialog field so callSubmitReportWS can dismiss it after a successful
        // submit.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        CheckBox cb1 = (CheckBox) dialog.findViewById(R.id.cb1);
        CheckBox cb2 = (CheckBox) dialog.findViewById(R.id.cb2);
        CheckBox cb3 = (CheckBox) dialog.findViewById(R.id.cb3);
        CheckBox cb4 = (CheckBox) dialog.findViewById(R.id.cb4);
        ImageView cancel_img = (ImageView) dialog.findViewById(R.id.iv_report_cancel);
        cancel_img.setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView report_submit_but = (TextView) dialog.findViewById(R.id.report_submit_but);
        dialog.show();
        report_submit_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only the currently checked reasons are sent
                report.clear();
                // Each ticked box adds one fixed reason, in checkbox order. For example, ticking
                // cb1 and cb3 sends [Question is not appropriate, Solution is not appropriate].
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
                // With no box ticked, nothing is sent and the dialog stays open.
                if (report.size() == 0)
                    Toast.makeText(getActivity(), "Please Select Any Report", Toast.LENGTH_SHORT).show();
                else
                    callSubmitReportWS();
            }
        });
    }
    /*
    * Webservice call to submit report
    * */
    private void callSubmitReportWS() {
        // Does nothing while details are loading. The topic, subject and qbank topic ids come from
        // the loaded details, the order id comes from the list entry at selected_position, and
        // question_id is the id set by the latest getQuestionDetails call.
        if (responseModel == null) return;
        String topic_id= responseModel.getResponse().getQuestions().get(0).getTopic_id();
        String subject_id= responseModel.getResponse().getQuestions().get(0).getSubject_id();
        String qbank_topic_id= responseModel.getResponse().getQuestions().get(0).getQbank_topic_id();
        String question_order_id = questionsBeans.get(selected_position).getQuestion_order_id();

        // report.toString() produces the list's bracketed, comma-separated form. The dialog closes
        // only on a success status; otherwise it stays open and no message is shown.
        viewModel.submit_report(user_id,topic_id,course_id,subject_id,question_id,report.toString(),
                qbank_topic_id,question_order_id).observe(getViewLifecycleOwner(), reportSubmitResponse -> {
            if (reportSubmitResponse.isStatus()) {
                Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }
    /*
    * Webservice to fetch the question details
    * */
    private void getQuestionDetails(String question_id_) {
        // Storing the requested id and clearing responseModel first marks which question the
        // observer may accept, and disables the bookmark, zoom and report handlers until the
        // result arrives.
        question_id = question_id_;
        responseModel = null;
        // The order number, position counter and buttons update at once from the list entry,
        // before the network result arrives.
        tv_q_no.setText(questionsBeans.get(selected_position).getQuestion_order_id());
        questions_count_start.setText((selected_position + 1) + "");
        // Hiding previous at index 0 keeps the previous handler's decrement from going below zero.
        if (selected_position == 0) {
            prev_but.setVisibility((View.GONE));
        } else {
            prev_but.setVisibility(View.VISIBLE);
        }
        // At the last index next reads EXIT, and the next handler closes the screen at that index.
        if (selected_position == questionsBeans.size() - 1)
            next_but.setText("EXIT");
        else {
            next_but.setText(getActivity().getResources().getString(R.string.next));
            next_but.setVisibility(View.VISIBLE);
        }

        // The user id, question id and the qbank topic id of the question on screen identify
        // which details are loaded.
        viewModel.fetchQuestionDetails(user_id,question_id,questionsBeans.get(selected_position).getQbank_topic_id()).observe(getViewLifecycleOwner(), qBankQuestionDetailsReponseModel ->
        {
            //to prevent duplicates data
            if(qBankQuestionDetailsReponseModel.isStatus()&&isDataAvailable==false&&question_id_.equals(question_id)) {
                // A result is drawn only when three conditions hold: it succeeded, nothing has
                // been drawn yet for this visit, and this observer's captured question_id_ still
                // equals the field. A late result from an earlier request, or a repeated emission,
                // therefore cannot overwrite the current question.
                isDataAvailable=true;
                responseModel=null;
                responseModel=qBankQuestionDetailsReponseModel;
                // A math_library value of yes renders the question in the MathView; any other
                // value uses the HtmlTextView. The same flag chooses the explanation view below
                // and is passed to the options adapter.
                if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                    qus_text_html.setVisibility(View.GONE);
                    qus_text.setVisibility(View.VISIBLE);
                    qus_text.setText(responseModel.getResponse().getQuestions().get(0).getQuestion());
                } else {
                    qus_text_html.setVisibility(View.VISIBLE);
                    qus_text.setVisibility(View.GONE);
                    HtmlTextViewUtils.displayText(qus_text_html, responseModel.getResponse().getQuestions().get(0).getQuestion());
                }
                // A new layout manager and adapter are set on every accepted result, so the
                // options list is built only from the current question's details.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rv_options_qb.setLayoutManager(layoutManager);
                reviewOptionAdapter=new QBankReviewOptionsAdapter(getActivity(),responseModel,
                        responseModel.getResponse().getQuestions().get(0).getMath_library());
                rv_options_qb.setAdapter(reviewOptionAdapter);
                tv_question_id.setText(responseModel.getResponse().getQuestions().get(0).getQuestion_unique_id());
                // A null status means the question was not submitted, and correct and wrong get
                // fixed sentences. Any other value is inserted as it stands, e.g. guessed gives
                // "You guessed this question".
                String answer_status=responseModel.getResponse().getQuestions().get(0).getAnswer_status();
                if(answer_status==null){
                    txt_qusstionstatus.setText("You didn't submit this question");
                }else if(answer_status.equalsIgnoreCase("correct")) {
                    txt_qusstionstatus.setText("You answered this question Correctly ");
                } else if(answer_status.equalsIgnoreCase("wrong")){
                    txt_qusstionstatus.setText("You answered this question Incorrectly");
                }else if(answer_status.equalsIgnoreCase("guessed")){
                    txt_qusstionstatus.setText("You "+answer_status+" this question");
                }else if(answer_status.equalsIgnoreCase("skipped")){
                    txt_qusstionstatus.setText("You "+answer_status+" this question");
                }
                else
                    txt_qusstionstatus.setText("You "+answer_status+" this question");

                // The image and its expand icon appear only for a non-null, non-empty URL, which
                // Picasso loads. Otherwise both are hidden, so their zoom handlers cannot be
                // tapped.
                if(responseModel.getResponse().getQuestions().get(0).getQuestion_image()!=null
                        && responseModel.getResponse().getQuestions().get(0).getQuestion_image().length()!=0){
                    if(responseModel.getResponse().getQuestions().get(0).getQuestion_image()!=null){
                        iv_question.setVisibility(View.VISIBLE);
                        iv_expand_question.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity())
                                .load(responseModel.getResponse().getQuestions().get(0).getQuestion_image())
                                .into(iv_question);
                    }else{
                        iv_question.setVisibility(View.GONE);
                        iv_expand_question.setVisibility(View.GONE);
                    }

                }else{
                    iv_question.setVisibility(View.GONE);
                    iv_expand_question.setVisibility(View.GONE);
                }
                // The whole explanation section is hidden only when the text is empty and there is
                // no image URL; either one alone makes it visible.
                if(responseModel.getResponse().getQuestions().get(0).getExplanation().isEmpty() &&
                        ((responseModel.getResponse().getQuestions().get(0).getExplanation_image()==null ||
                                responseModel.getResponse().getQuestions().get(0).getExplanation_image().length()==0))){
                    ll_explanation.setVisibility(View.GONE);
                }else {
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
                    if(responseModel.getResponse().getQuestions().get(0).getExplanation_image()!=null
                            && responseModel.getResponse().getQuestions().get(0).getExplanation_image().length()!=0) {
                        iv_exp_img.setVisibility(View.VISIBLE);
                        iv_expand_exp.setVisibility(View.VISIBLE);
                        Picasso.with(getActivity())
                                .load(responseModel.getResponse().getQuestions().get(0).getExplanation_image())
                                .into(iv_exp_img);
                    }else{
                        iv_exp_img.setVisibility(View.GONE);
                        iv_expand_exp.setVisibility(View.GONE);
                    }
                }
                // The reference section is hidden when the reference text is empty; otherwise it
                // is shown as HTML.
                if(responseModel.getResponse().getQuestions().get(0).getReference().isEmpty()){
                    ll_referenace.setVisibility(View.GONE);
                }else {
                    ll_referenace.setVisibility(View.VISIBLE);
                    HtmlTextViewUtils.displayText(txt_reference, responseModel.getResponse().getQuestions().get(0).getReference());
                }
                // The icon follows the server's bookmark state: a present bookmark_id shows the
                // filled icon. The bookmark handler uses the same field to choose between
                // bookmarking and unbookmarking.
                if(responseModel.getResponse().getQuestions().get(0).getBookmark_id()!=null){
                    iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                }else {
                    iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // View references are dropped because the fragment can outlive its view. responseModel,
        // the question list and the position are kept.
        rv_options_qb = null;
        tv_question_id = null;
        qus_text = null;
        txt_qusstionstatus = null;
        next_but = null;
        prev_but = null;
        questions_count_start = null;
        tv_q_no = null;
        questions_count_end = null;
        cancel_img = null;
        txt_explaination = null;
        qus_text_html = null;
        txt_explaination_html = null;
        txt_reference = null;
        iv_question = null;
        iv_expand_question = null;
        iv_bookmark = null;
        iv_expand_exp = null;
        iv_exp_img = null;
        report_error = null;
        ll_explanation = null;
        ll_referenace = null;
        super.onDestroyView();
    }
}
