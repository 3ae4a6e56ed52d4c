/*
 * Shows one bookmarked test-series question at a time and lets the user page through the
 * bookmarked list passed in the navigation arguments. The list is copied into questionsBeans, and
 * selectedPosition indexes it. Each move calls getQuestionDetails, which updates the header and
 * buttons and then observes the activity-scoped TestSeriesViewModel for that question's details.
 * When the details arrive they fill responseModel, which the bookmark, zoom and report handlers
 * read afterwards. Bookmark toggles and error reports go back through the same view model, and
 * each request is answered through its own LiveData observer.
 */
package com.elromex.education.modules.core.testseries.ui;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsResponseModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.ReviewOptionAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The view is cached in fragmentView, so these fields outlive a return from the back stack and the
 * user resumes on the same question.
 */
public class BookMarkedTestSeriesQuestionDetailsFragment extends Fragment {


    /**
     * Taken from the activity's ViewModelProvider, so one instance is shared by every fragment of
     * that activity.
     */
    private TestSeriesViewModel viewModel;
    private RecyclerView rv_options;
    private LinearLayoutManager linearLayoutManager;
    private ReviewOptionAdapter reviewOptionAdapter;
    private UserSession userSession;
    private String user_id = "", course_id = "", category_id = "", quiz_id = "", question_id = "";
    private TextView tv_question_id, txt_qusstionstatus, tv_q_no, questions_count_start, questions_count_end, next_but,prev_but;

    /**
     * Navigation argument holding the bookmarked question list; its response list is copied into
     * questionsBeans once.
     */
    private TestBookMarkedResponseModel reviewResponseModel;
    /**
     * Index into questionsBeans of the question on screen; it starts from the navigation argument
     * and is then changed only by the next and previous buttons.
     */
    private int selectedPosition = 0;
    private MathView qus_text, txt_explaination;
    private HtmlTextView qus_text_html, txt_explaination_html;
    private ImageView cancel_img, iv_question, iv_expand_question, iv_bookmark, iv_expand_exp, iv_exp_img;
    HtmlTextView txt_reference;
    private LinearLayout report_error, ll_explanation, ll_referenace;
    /**
     * Details of the question currently shown; it stays null until the first successful load,
     * which is why the click handlers return early on null.
     */
    private QuestionDetailsResponseModel responseModel;
    private Dialog dialog;
    private String type;
    private View fragmentView;
    /**
     * Working copy of the bookmarked questions; it is filled only while empty, so coming back to
     * the cached view does not add the entries twice.
     */
    ArrayList<TestBookMarkedResponseModel.ResponseBean> questionsBeans = new ArrayList<>();
    LinearLayout ll_bookmark;

    /**
     * Reasons ticked in the report dialog, rebuilt on every submit tap and sent as one string.
     */
    private List<String> report = new ArrayList<>();
    /**
     * The LiveData of the most recent details request, kept so onStop can detach its observers.
     */
    private LiveData<QuestionDetailsResponseModel> questionDetailsResponseModelLiveData;
    // Guards against rendering the same question details more than once
    private boolean isDataUpdated=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning the existing view keeps the widgets, list and position across back-stack
        // returns; onViewCreated still runs again and re-binds every listener.
        if (fragmentView != null) {
            return fragmentView;
        }

        fragmentView = inflater.inflate(R.layout.fragment_test_series_question_details, container, false);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar is hidden only when the host is MainActivity; any other host skips this
        // step.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        userSession = new UserSession(getActivity());

        // Both ids come from the stored session and are sent with every details, bookmark and
        // report request.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");



        rv_options = view.findViewById(R.id.rv_options);
        qus_text = view.findViewById(R.id.qus_text);
        qus_text_html = view.findViewById(R.id.qus_text_html);
        txt_explaination_html = view.findViewById(R.id.txt_explaination_html);
        txt_qusstionstatus = view.findViewById(R.id.txt_qusstionstatus);
        next_but = view.findViewById(R.id.next_but);
        prev_but = view.findViewById(R.id.prev_but);
        questions_count_start = view.findViewById(R.id.questions_count_start);
        tv_q_no = view.findViewById(R.id.tv_q_no);
        questions_count_end = view.findViewById(R.id.questions_count_end);
        cancel_img = view.findViewById(R.id.cancel_img);
        tv_question_id = view.findViewById(R.id.tv_question_id);
        txt_explaination = view.findViewById(R.id.txt_explaination);
        txt_reference = view.findViewById(R.id.txt_reference);
        iv_question = view.findViewById(R.id.iv_question);
        iv_expand_question = view.findViewById(R.id.iv_expand_question);
        iv_bookmark = view.findViewById(R.id.iv_bookmark);
        iv_expand_exp = view.findViewById(R.id.iv_expand_exp);
        iv_exp_img = view.findViewById(R.id.iv_exp_img);
        report_error = view.findViewById(R.id.report_error);
        ll_explanation = view.findViewById(R.id.ll_explanation);
        ll_referenace = view.findViewById(R.id.ll_referenace);
        ll_bookmark=view.findViewById(R.id.ll_bookmark);


        category_id = BookMarkedTestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getCategoryID();
        quiz_id = BookMarkedTestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuizId();
        // A view handed back from the back stack (after the image zoom) keeps its list and position.
        selectedPosition = questionsBeans.isEmpty() ? BookMarkedTestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getSelectedPosition() : selectedPosition;
        // This is only the first question id; getQuestionDetails overwrites it each time the user
        // moves to another question.
        question_id = BookMarkedTestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionID();
        reviewResponseModel = BookMarkedTestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getResponse();
        // The response list must be non-empty, because onViewCreated ends by reading the entry at
        // selectedPosition.
        if (questionsBeans.isEmpty()) questionsBeans.addAll(reviewResponseModel.getResponse());
        questions_count_end.setText(""+questionsBeans.size());
        // On the last entry this button reads EXIT and leaves the screen. For example, with 5
        // questions, position 4 shows a toast and goes back, and a lower position moves to the
        // next index.
        next_but.setOnClickListener(v -> {
            if (selectedPosition == (questionsBeans.size() - 1)) {
                Toast.makeText(getActivity(),"Reached end of the questions",Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            } else {
               // Clearing the flag lets the next details response be rendered; otherwise onChanged
               // would skip it.
               isDataUpdated=false;
                selectedPosition++;
                getQuestionDetails(questionsBeans.get(selectedPosition).getQuestion_id());
            }
        });

        cancel_img.setOnClickListener(v -> {

            getActivity().onBackPressed();
        });
        report_error.setOnClickListener(v -> {
            openDailog();
        });
        // The stored bookmark_id decides the direction: non-null unbookmarks, null bookmarks. The
        // callbacks flip it, so repeated taps alternate between the two.
        ll_bookmark.setOnClickListener(v -> {
            if (responseModel == null) return;
            if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null)
                callUnBookamrkWS(question_id, questionsBeans.get(selectedPosition).getQuestion_order_id());
            else
                callBookMarkWS(question_id, questionsBeans.get(selectedPosition).getQuestion_order_id());
        });
        // getQuestionDetails hides this button at position 0, so the decrement cannot go below
        // index 0 through the visible button.
        prev_but.setOnClickListener(v -> {
         isDataUpdated=false;
           selectedPosition--;
            getQuestionDetails(questionsBeans.get(selectedPosition).getQuestion_id());
        });
        // Both the image and its expand icon open the same zoom view; nothing happens until
        // details have loaded.
        iv_question.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getQuestion_image());
        });
        iv_expand_question.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getQuestion_image());
        });

        // Same pairing for the explanation image.
        iv_exp_img.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });
        iv_expand_exp.setOnClickListener(v -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });

        viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);

        // The first load runs after the view model is obtained, because getQuestionDetails calls
        // into it.
        getQuestionDetails(questionsBeans.get(selectedPosition).getQuestion_id());
    }

    /**
     * Builds the navigation action to the image zoom screen with the given URL and navigates from
     * this view's controller.
     */
    private void openZoom(String url) {
        TestSeriesQuestionDetailsFragmentDirections.ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment bookmarkedfragment = TestSeriesQuestionDetailsFragmentDirections.actionTestSeriesQuestionDetailsFragmentToImageZoomFragment();
        bookmarkedfragment.setImageURL(url);
        Navigation.findNavController(getView()).navigate(bookmarkedfragment);
    }

    /**
     * Sends a bookmark request for the current question. On success it switches the icon and
     * stores the returned id as a string, so the next tap on ll_bookmark unbookmarks. A failed
     * status leaves both unchanged.
     */
    private void callBookMarkWS(String id, String question_order_id) {
        viewModel.submitBookMark(user_id, category_id, course_id, quiz_id, id, question_order_id).observe(getViewLifecycleOwner(), new Observer<BookMarkResponseModel>() {
            @Override
            public void onChanged(BookMarkResponseModel bookMarkResponseModel) {
                if (bookMarkResponseModel.isStatus()) {
                    iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                    responseModel.getResponse().getQuestions().get(0).setBookmark_id(bookMarkResponseModel.getBookmark_id() + "");
                    Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reverse of callBookMarkWS: on success it clears bookmark_id to null, so the next tap
     * bookmarks again.
     */
    private void callUnBookamrkWS(String id, String question_order_id) {
        viewModel.submitunBook(user_id, category_id, course_id, quiz_id, id, question_order_id).observe(getViewLifecycleOwner(), new Observer<BookMarkResponseModel>() {
            @Override
            public void onChanged(BookMarkResponseModel bookMarkResponseModel) {
                if (bookMarkResponseModel.isStatus()) {
                    iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                    responseModel.getResponse().getQuestions().get(0).setBookmark_id(null);
                    Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets question_id first, so callbacks registered for earlier questions can tell they are
     * stale. Then it refreshes the position header and buttons before starting the request.
     */
    private void getQuestionDetails(String question_id_) {
        question_id = question_id_;
        tv_q_no.setText(questionsBeans.get(selectedPosition).getQuestion_order_id());
        // Shown as one-based: index 0 is displayed as 1.
        questions_count_start.setText(""+(selectedPosition+1));
        if (selectedPosition == 0) {
            prev_but.setVisibility(View.GONE);
        } else {
            prev_but.setVisibility(View.VISIBLE);
        }
        // On the last entry the next button becomes EXIT, matching the exit branch of its click
        // handler.
        if (selectedPosition == (questionsBeans.size() - 1)) {
            next_but.setText("EXIT");
        } else {
            next_but.setText(getResources().getString(R.string.next));
            next_but.setVisibility(View.VISIBLE);
        }
          // Each call registers a fresh observer on a new LiveData, and the field keeps only the
          // latest one for onStop.
          questionDetailsResponseModelLiveData= viewModel.testQuestionDetails(user_id, question_id, quiz_id);
      questionDetailsResponseModelLiveData.observe(getViewLifecycleOwner(), new Observer<QuestionDetailsResponseModel>() {
            @Override
            public void onChanged(QuestionDetailsResponseModel questionDetailsResponseModel) {
                // All three checks must pass. The response must succeed, nothing may have been
                // rendered since the last move, and this observer's own id must still match
                // question_id. For example, a late answer for question A arriving after the user
                // moved to B is dropped, because question_id is now B.
                if (questionDetailsResponseModel.isStatus()&&!isDataUpdated&&question_id_.equals(question_id)) {
                    isDataUpdated=true;
                    responseModel = new QuestionDetailsResponseModel();
                    responseModel = questionDetailsResponseModel;
                    // The math_library value "yes", in any case, selects the MathView. Any other
                    // value uses the HTML view, and the unused view is hidden.
                    if (questionDetailsResponseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                        qus_text_html.setVisibility(View.GONE);
                        qus_text.setVisibility(View.VISIBLE);
                        qus_text.setText(responseModel.getResponse().getQuestions().get(0).getQuestion());
                    } else {
                        qus_text_html.setVisibility(View.VISIBLE);
                        qus_text.setVisibility(View.GONE);
                        HtmlTextViewUtils.displayText(qus_text_html, responseModel.getResponse().getQuestions().get(0).getQuestion());
                    }
                    linearLayoutManager = new LinearLayoutManager(getActivity());
                    rv_options.setLayoutManager(linearLayoutManager);
                    // A new adapter is built for every question from the whole response plus the
                    // math flag, so the options follow the same renderer choice.
                    reviewOptionAdapter = new ReviewOptionAdapter(getActivity(), responseModel,responseModel.getResponse().getQuestions().get(0).getMath_library());
                    rv_options.setAdapter(reviewOptionAdapter);
                    tv_question_id.setText("QUET-" + responseModel.getResponse().getQuestions().get(0).getId());
                    String answer_status = responseModel.getResponse().getQuestions().get(0).getAnswer_status();
                    // "correct" and "wrong" get fixed sentences; any other status is echoed into
                    // the text, so "skipped" shows "You skipped this question".
                    if (answer_status.equalsIgnoreCase("correct")) {
                        txt_qusstionstatus.setText("You answered this question Correctly ");
                    } else if (answer_status.equalsIgnoreCase("wrong")) {
                        txt_qusstionstatus.setText("You answered this question Incorrectly");
                    } else if (answer_status.equalsIgnoreCase("guessed")) {
                        txt_qusstionstatus.setText("You " + answer_status + " this question");
                    } else if (answer_status.equalsIgnoreCase("skipped")) {
                        txt_qusstionstatus.setText("You " + answer_status + " this question");
                    } else {
                        txt_qusstionstatus.setText("You " + answer_status + " this question");
                    }


                    // A null or zero-length image URL hides both the picture and its expand icon;
                    // any other value is loaded with Picasso.
                    if (responseModel.getResponse().getQuestions().get(0).getQuestion_image() == null || responseModel.getResponse().getQuestions().get(0).getQuestion_image().length() == 0) {
                        iv_question.setVisibility(View.GONE);
                        iv_expand_question.setVisibility(View.GONE);
                    } else {
                        if (responseModel.getResponse().getQuestions().get(0).getQuestion_image() != null) {
                            iv_question.setVisibility(View.VISIBLE);
                            iv_expand_question.setVisibility(View.VISIBLE);
                            Picasso.with(getActivity()).load(responseModel.getResponse().getQuestions().get(0).getQuestion_image()).into(iv_question);
                        } else {
                            iv_question.setVisibility(View.GONE);
                            iv_expand_question.setVisibility(View.GONE);
                        }

                    }

                    // The explanation block is hidden only when the text is empty and there is no
                    // image. Either one alone keeps it visible, and getExplanation must not be
                    // null here.
                    if (responseModel.getResponse().getQuestions().get(0).getExplanation().isEmpty()&&(responseModel.getResponse().getQuestions().get(0).getExplanation_image()==null||responseModel.getResponse().getQuestions().get(0).getExplanation_image().length()==0)) {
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
                        // Within a visible explanation, the image views are shown only when an
                        // image URL is present, so a text-only explanation hides them.
                        if (responseModel.getResponse().getQuestions().get(0).getExplanation_image() != null&&responseModel.getResponse().getQuestions().get(0).getExplanation_image().length()!=0) {
                            iv_exp_img.setVisibility(View.VISIBLE);
                            iv_expand_exp.setVisibility(View.VISIBLE);
                            Picasso.with(getActivity()).load(responseModel.getResponse().getQuestions().get(0).getExplanation_image()).into(iv_exp_img);
                        } else {
                            iv_exp_img.setVisibility(View.GONE);
                            iv_expand_exp.setVisibility(View.GONE);
                        }

                    }

                    // An empty reference hides its whole section; otherwise the text is rendered
                    // as HTML.
                    if (responseModel.getResponse().getQuestions().get(0).getReference().isEmpty()) {
                        ll_referenace.setVisibility(View.GONE);
                    } else {
                        ll_referenace.setVisibility(View.VISIBLE);
                        HtmlTextViewUtils.displayText(txt_reference, responseModel.getResponse().getQuestions().get(0).getReference());
                    }
                    // The icon reflects the server's bookmark_id on load; later toggles update it
                    // through the bookmark callbacks.
                    if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                    } else {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                    }
                }
            }
        });
    }

    private void openDailog() {
        // Full-screen dialog with no title and a transparent background, so the layout draws its
        // own frame.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);


        CheckBox cb1 = dialog.findViewById(R.id.cb1);
        CheckBox cb2 = dialog.findViewById(R.id.cb2);
        CheckBox cb3 = dialog.findViewById(R.id.cb3);
        CheckBox cb4 = dialog.findViewById(R.id.cb4);
        ImageView iv_report_cancel = dialog.findViewById(R.id.iv_report_cancel);
        iv_report_cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });
        TextView report_submit_but = dialog.findViewById(R.id.report_submit_but);
        // The dialog is shown before the submit listener is attached; the listener only reads the
        // checkbox state at tap time.
        dialog.show();
        report_submit_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing first means a second tap after a failed submit sends only what is
                // ticked now, not an accumulated list.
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
                // With nothing ticked no request is made. With cb1 and cb3 ticked, the list holds
                // the two matching sentences in checkbox order.
                if (report.size() == 0) {
                    Toast.makeText(getActivity(), "Please Select Any Report", Toast.LENGTH_SHORT).show();
                } else {
                    callSubmitReportWS();
                }
            }
        });
    }

    /**
     * Reports the current question_id. report.toString() joins the reasons in the List format, for
     * example "[Question is not appropriate, Solution is not appropriate]". The dialog closes only
     * when the status is true, so a failed submit leaves it open for another try.
     */
    private void callSubmitReportWS() {

        viewModel.submit_report(user_id, category_id, course_id, quiz_id, question_id, report.toString()).observe(getViewLifecycleOwner(), new Observer<ReportSubmitResponse>() {
            @Override
            public void onChanged(ReportSubmitResponse reportSubmitResponse) {
                if (reportSubmitResponse.isStatus()) {

                    Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes this view's observers from the latest details request, so a response that
        // arrives after stopping does not render. Observers on LiveData from earlier requests are
        // not touched.
        if(questionDetailsResponseModelLiveData!=null){
            questionDetailsResponseModelLiveData.removeObservers(getViewLifecycleOwner());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog belongs to the activity window, so it is closed here to keep it from
        // outliving the fragment's view.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
