/*
 * Shows a review of answered test questions one at a time, stepping through the question list
 * passed in the navigation arguments. For each step, getQuestionDetails asks the activity-scoped
 * TestSeriesViewModel for that question's details and binds them: question text, options, answer
 * status, images, explanation, reference and bookmark icon. selectedPosition indexes
 * questionsBeans, and question_id holds the question being shown; the bookmark and report calls
 * send both. responseModel holds the bound details, and isDataUpdated tells whether they belong to
 * the current step. viewModel must be set before the first getQuestionDetails call.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.annotation.SuppressLint;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.testseries.model.QuestionDetailsResponseModel;
import com.elromex.education.modules.core.testseries.model.ReviewResponseModel;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.ReviewOptionAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TestSeriesQuestionDetailsFragment extends Fragment {
    /**
     * Kept across view recreation so onCreateView can return the same, already bound view after a
     * return from the back stack.
     */
    private View fragmentView;
    /**
     * user_id and course_id come from the session, and the other ids come from the navigation
     * arguments; question_id is overwritten by getQuestionDetails on each step.
     */
    private String user_id = "", course_id = "", category_id = "", quiz_id = "", question_id = "", type;
    private TextView next_but, tv_question_id, tv_q_no, prev_but, questions_count_start, questions_count_end, txt_qusstionstatus;
    private RecyclerView rv_options;
    private LinearLayoutManager linearLayoutManager;
    private TestSeriesViewModel viewModel;
    /**
     * The latest details LiveData, kept so its observers can be removed before the next fetch and
     * in onStop.
     */
    private LiveData<QuestionDetailsResponseModel> questionDetailsResponseModelLiveData;
    /**
     * Used when the question's math_library flag is "yes"; otherwise the HtmlTextView pair below
     * shows the same content.
     */
    private MathView qus_text, txt_explaination;
    private HtmlTextView qus_text_html, txt_explaination_html;
    HtmlTextView txt_reference;
    /**
     * Details of the bound question; every listener reads element 0 of its question list, and the
     * bookmark calls update its bookmark_id.
     */
    private QuestionDetailsResponseModel responseModel;
    private TestBookMarkedResponseModel testBookMarkedResponseModel;
    private ReviewResponseModel reviewResponseModel;
    private UserSession userSession;
    private ImageView cancel_img, iv_question, iv_exp_img, iv_expand_exp, iv_bookmark, iv_expand_question;
    private LinearLayout report_error, ll_explanation, ll_referenace;
    private ReviewOptionAdapter reviewOptionAdapter;
    LinearLayout ll_bookmark;
    /**
     * Zero-based index into questionsBeans; the counter shows it plus one, so index 0 reads "1".
     */
    private int selectedPosition = 0;
    /**
     * Filled only once from the navigation arguments; as a field it outlives the view, so a
     * recreated view keeps the same list.
     */
    ArrayList<ReviewResponseModel.QuestionsBean> questionsBeans = new ArrayList<>();
    /**
     * Reasons ticked in the report dialog, rebuilt on each submit and sent as one string.
     */
    private List<String> report = new ArrayList<>();
    private Dialog dialog;
    /**
     * False while a fetch for the current step is pending and true once its result is bound; it
     * also blocks bookmark taps in between.
     */
    private boolean isDataUpdated = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached view keeps the last bound question on screen; onViewCreated still
        // runs again and re-attaches every listener.
        if (fragmentView != null) {
            return fragmentView;
        } else {
            return fragmentView = inflater.inflate(R.layout.fragment_test_series_question_details, container, false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the host activity's bottom bar, but only when the host is MainActivity.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        // Ids sent with every request below.
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        rv_options = view.findViewById(R.id.rv_options);
        qus_text = view.findViewById(R.id.qus_text);


        qus_text_html = (HtmlTextView) view.findViewById(R.id.qus_text_html);
        txt_explaination_html = (HtmlTextView) view.findViewById(R.id.txt_explaination_html);
        txt_qusstionstatus = view.findViewById(R.id.txt_qusstionstatus);
        next_but = view.findViewById(R.id.next_but);
        prev_but = view.findViewById(R.id.prev_but);
        questions_count_start = view.findViewById(R.id.questions_count_start);
        tv_q_no = view.findViewById(R.id.tv_q_no);
        questions_count_end = (TextView) view.findViewById(R.id.questions_count_end);
        cancel_img = view.findViewById(R.id.cancel_img);
        tv_question_id = view.findViewById(R.id.tv_question_id);
        txt_explaination = (MathView) view.findViewById(R.id.txt_explaination);
        txt_reference = (HtmlTextView) view.findViewById(R.id.txt_reference);

        iv_question = view.findViewById(R.id.iv_question);
        iv_expand_question = view.findViewById(R.id.iv_expand_question);
        iv_bookmark = view.findViewById(R.id.iv_bookmark);
        iv_expand_exp = view.findViewById(R.id.iv_expand_exp);
        iv_exp_img = view.findViewById(R.id.iv_exp_img);
        report_error = view.findViewById(R.id.report_error);
        ll_explanation = view.findViewById(R.id.ll_explanation);
        ll_referenace = view.findViewById(R.id.ll_referenace);
        ll_bookmark = view.findViewById(R.id.ll_bookmark);


        // Each argument is read from a fresh parse of the fragment arguments.
        category_id = TestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getCategoryID();
        type = TestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getType();
        quiz_id = TestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuizId();
        // A view handed back from the back stack (after the image zoom) keeps its list and position.
        selectedPosition = questionsBeans.isEmpty() ? TestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getSelectedPosition() : selectedPosition;
        question_id = TestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getQuestionID();
        reviewResponseModel = TestSeriesQuestionDetailsFragmentArgs.fromBundle(getArguments()).getResponse();
        if (questionsBeans.isEmpty()) questionsBeans.addAll(reviewResponseModel.getQuestions());
        // Total question count, e.g. "10" for a ten-question review.
        questions_count_end.setText(questionsBeans.size() + "");


        // On the last index the button reads "EXIT", so it leaves the screen. Example with 10
        // questions: at index 9 it leaves, and at index 3 it loads index 4.
        next_but.setOnClickListener(view1 -> {
            if (selectedPosition == (questionsBeans.size() - 1)) {
                Toast.makeText(getActivity(), "Reached end of the questions", Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            } else {
                // Cleared before the fetch so the coming result is bound, and so bookmark taps are
                // ignored until it arrives.
                isDataUpdated = false;
                selectedPosition = selectedPosition + 1;
                getQuestionDetails(questionsBeans.get(selectedPosition).getId());
            }
        });

        cancel_img.setOnClickListener(view12 -> getActivity().onBackPressed());
        report_error.setOnClickListener(view13 -> openDailog());
        // Toggles the bookmark: a non-null bookmark_id means the question is bookmarked, so the
        // tap removes it; otherwise the tap adds one.
        ll_bookmark.setOnClickListener(view14 -> {
            // Ignored until the current question's details have been bound.
            if (responseModel == null || !isDataUpdated) return;

            if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                callUnBookamrkWS(question_id, questionsBeans.get(selectedPosition).getQuestion_order_id());
            } else {
                callBookMarkWS(question_id, questionsBeans.get(selectedPosition).getQuestion_order_id());

            }


        });
        // getQuestionDetails hides this button at index 0, which keeps the decrement from reaching
        // -1.
        prev_but.setOnClickListener(view1 -> {

            isDataUpdated = false;
            selectedPosition = selectedPosition - 1;
            getQuestionDetails(questionsBeans.get(selectedPosition).getId());

        });


        // The two question-image listeners and the two explanation-image listeners zoom through
        // ImageUtils, and each does nothing before details arrive.
        iv_question.setOnClickListener(view15 -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getQuestion_image());
        });
        iv_expand_question.setOnClickListener(view15 -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getQuestion_image());
        });

        iv_exp_img.setOnClickListener(view15 -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });
        iv_expand_exp.setOnClickListener(view15 -> {
            if (responseModel == null) return;
            ImageUtils.zoomImage(getActivity(), responseModel.getResponse().getQuestions().get(0).getExplanation_image());
        });
        // Scoped to the activity, so the ViewModel instance is shared with other fragments of the
        // same activity; it has to exist before the fetch below.
        viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);

        // First load, at the index from the arguments or the one retained from earlier.
        getQuestionDetails(questionsBeans.get(selectedPosition).getId());
    }


    /**
     * Opens the image zoom screen through the navigation graph, passing the image URL as an
     * argument.
     */
    private void openZoom(String question_image) {
        TestSeriesQuestionDetailsFragmentDirections.ActionTestSeriesQuestionDetailsFragmentToImageZoomFragment action = TestSeriesQuestionDetailsFragmentDirections.actionTestSeriesQuestionDetailsFragmentToImageZoomFragment();
        action.setImageURL(question_image);
        Navigation.findNavController(getView()).navigate(action);

    }

    /**
     * On success, switches the icon to the bookmarked drawable and stores the returned id, as a
     * string, in responseModel, so the next tap unbookmarks.
     */
    private void callBookMarkWS(String question_id2, String question_order) {


        // question_order comes from the list entry, not from the details response.
        viewModel.submitBookMark(user_id, category_id, course_id, quiz_id, question_id2, question_order)
                .observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
                    if (bookMarkResponseModel.isStatus()) {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                        responseModel.getResponse().getQuestions().get(0).setBookmark_id(bookMarkResponseModel.getBookmark_id() + "");
                        Toast.makeText(getActivity(), "Bookmarked successfully", Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * On success, restores the plain icon and clears bookmark_id, so the next tap bookmarks again.
     */
    private void callUnBookamrkWS(String question_id2, String question_order) {


        viewModel.submitunBook(user_id, category_id, course_id, quiz_id, question_id2, question_order)
                .observe(getViewLifecycleOwner(), bookMarkResponseModel -> {
                    if (bookMarkResponseModel.isStatus()) {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);
                        responseModel.getResponse().getQuestions().get(0).setBookmark_id(null);
                        Toast.makeText(getActivity(), "Unbookmarked successfully", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    private void getQuestionDetails(String question_id_) {
        question_id = question_id_;
        // Shows the question's order id from the list entry, which may differ from the counter.
        tv_q_no.setText(questionsBeans.get(selectedPosition).getQuestion_order_id());

        questions_count_start.setText((selectedPosition + 1) + "");
        if (selectedPosition == 0) {
            prev_but.setVisibility(View.GONE);
        } else {
            prev_but.setVisibility(View.VISIBLE);
        }
        if ((selectedPosition + 1) == questionsBeans.size()) {
            next_but.setText("EXIT");
        } else {
            next_but.setText(getResources().getString(R.string.next));
            next_but.setVisibility(View.VISIBLE);
        }
        // Each call creates a new LiveData and a new observer tied to the view lifecycle. Earlier
        // observers are removed first, and isDataUpdated keeps a later emission from
        // rebinding the screen.
        if (questionDetailsResponseModelLiveData != null)
            questionDetailsResponseModelLiveData.removeObservers(getViewLifecycleOwner());
        // question_id has just been set from the argument, so this request and any bookmark or
        // report call use the same question.
        questionDetailsResponseModelLiveData = viewModel.testQuestionDetails(user_id, question_id, quiz_id);
        questionDetailsResponseModelLiveData.observe(getViewLifecycleOwner(), questionDetailsResponseModel -> {
            if (questionDetailsResponseModel.isStatus()) {
                // Only bind the first successful result for the current question
                if (!isDataUpdated) {
                    isDataUpdated = true;
                    responseModel = new QuestionDetailsResponseModel();
                    // Stored so that the listeners and bookmark callbacks act on this question.
                    responseModel = questionDetailsResponseModel;

                    // Picks the renderer: "yes" in any letter case uses MathView, and any other
                    // value uses HTML.
                    if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                        qus_text_html.setVisibility(View.GONE);
                        qus_text.setVisibility(View.VISIBLE);
                        qus_text.setText(responseModel.getResponse().getQuestions().get(0).getQuestion());
                    } else {
                        qus_text_html.setVisibility(View.VISIBLE);
                        qus_text.setVisibility(View.GONE);

                        HtmlTextViewUtils.displayText(qus_text_html, responseModel.getResponse().getQuestions().get(0).getQuestion());

                    }

                    // A new layout manager and adapter are built on each step, from the whole
                    // response and its math flag.
                    linearLayoutManager = new LinearLayoutManager(getActivity());
                    rv_options.setLayoutManager(linearLayoutManager);
                    reviewOptionAdapter = new ReviewOptionAdapter(getActivity(), responseModel, responseModel.getResponse().getQuestions().get(0).getMath_library());
                    rv_options.setAdapter(reviewOptionAdapter);
                    tv_question_id.setText("QUET-" + responseModel.getResponse().getQuestions().get(0).getId());
                    // "correct" and "wrong" get fixed sentences; any other status is inserted as
                    // it stands, e.g. "skipped" gives "You skipped this question".
                    String answer_status = responseModel.getResponse().getQuestions().get(0).getAnswer_status();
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
                    // The image and its expand button are hidden for a null or empty URL;
                    // otherwise Picasso loads the URL into the view.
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

                    // The section is hidden only when the text is empty and there is no image; the
                    // explanation text must be non-null here because isEmpty is called on it.
                    if (responseModel.getResponse().getQuestions().get(0).getExplanation().isEmpty() && (responseModel.getResponse().getQuestions().get(0).getExplanation_image() == null || responseModel.getResponse().getQuestions().get(0).getExplanation_image().length() == 0)) {
                        ll_explanation.setVisibility(View.GONE);
                    } else {
                        ll_explanation.setVisibility(View.VISIBLE);

                        // Same renderer choice as the question text, using the same math_library
                        // flag.
                        if (responseModel.getResponse().getQuestions().get(0).getMath_library().equalsIgnoreCase("yes")) {
                            txt_explaination_html.setVisibility(View.GONE);
                            txt_explaination.setVisibility(View.VISIBLE);
                            txt_explaination.setText(responseModel.getResponse().getQuestions().get(0).getExplanation());

                        } else {
                            txt_explaination_html.setVisibility(View.VISIBLE);
                            txt_explaination.setVisibility(View.GONE);

                            HtmlTextViewUtils.displayText(txt_explaination_html, responseModel.getResponse().getQuestions().get(0).getExplanation());

                        }


                        // The explanation image is handled separately, so text without an image
                        // shows only the text.
                        if (responseModel.getResponse().getQuestions().get(0).getExplanation_image() == null || responseModel.getResponse().getQuestions().get(0).getExplanation_image().length() == 0) {
                            iv_exp_img.setVisibility(View.GONE);
                            iv_expand_exp.setVisibility(View.GONE);
                        } else {
                            iv_exp_img.setVisibility(View.VISIBLE);
                            iv_expand_exp.setVisibility(View.VISIBLE);
                            Picasso.with(getActivity()).load(responseModel.getResponse().getQuestions().get(0).getExplanation_image()).into(iv_exp_img);
                        }
                    }


                    // The reference row is shown only for non-empty reference text; the text must
                    // be non-null here.
                    if (responseModel.getResponse().getQuestions().get(0).getReference().isEmpty()) {
                        ll_referenace.setVisibility(View.GONE);
                    } else {
                        ll_referenace.setVisibility(View.VISIBLE);
                        HtmlTextViewUtils.displayText(txt_reference, responseModel.getResponse().getQuestions().get(0).getReference());

                    }
                    // The icon reflects the server's bookmark state for this question.
                    if (responseModel.getResponse().getQuestions().get(0).getBookmark_id() != null) {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new);
                    } else {
                        iv_bookmark.setBackgroundResource(R.drawable.bookmark_new_icon1);

                    }
                }
            }
        });

    }

    /**
     * Builds a full-screen dialog with a transparent background and four reason checkboxes. It is
     * kept in a field so that the report callback and onDestroyView can dismiss it.
     */
    private void openDailog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_question_report);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        final CheckBox cb1 = (CheckBox) dialog.findViewById(R.id.cb1);
        final CheckBox cb2 = (CheckBox) dialog.findViewById(R.id.cb2);
        final CheckBox cb3 = (CheckBox) dialog.findViewById(R.id.cb3);
        final CheckBox cb4 = (CheckBox) dialog.findViewById(R.id.cb4);

        ImageView iv_reportcancel = dialog.findViewById(R.id.iv_report_cancel);
        // Closing the dialog discards the ticks; a new dialog is built on the next tap.
        iv_reportcancel.setOnClickListener(v -> dialog.dismiss());
        TextView report_submit_but = dialog.findViewById(R.id.report_submit_but);
        dialog.show();
        report_submit_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuild the reasons from the current checkbox state
                report.clear();
                if (cb1.isChecked())
                    report.add("Question is not appropriate");
                if (cb2.isChecked())
                    report.add("Options are not appropriate");
                if (cb3.isChecked())
                    report.add("Solution is not appropriate");
                if (cb4.isChecked())
                    report.add("Reference is not appropriate");
                // With nothing ticked, no request is sent and the dialog stays open.
                if (report.size() == 0) {
                    Toast.makeText(getActivity(), "Please Select Any Report", Toast.LENGTH_SHORT).show();
                } else {
                    callSubmitReportWS();
                }
            }
        });
    }

    /**
     * Sends the reasons as List.toString, e.g. "[Question is not appropriate, Reference is not
     * appropriate]", for the current question_id. The dialog closes only when the response reports
     * success.
     */
    private void callSubmitReportWS() {
        viewModel.submit_report(user_id, category_id, course_id, quiz_id, question_id, report.toString())
                .observe(getViewLifecycleOwner(), reportSubmitResponse -> {
                    if (reportSubmitResponse.isStatus()) {
                        Toast.makeText(getActivity(), "Report submitted successfully", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dismisses an open report dialog when the view is destroyed, so it does not outlive the
     * fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Stops delivery for the current details LiveData; a later getQuestionDetails call attaches a
     * new observer.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (questionDetailsResponseModelLiveData != null)
            questionDetailsResponseModelLiveData.removeObservers(getViewLifecycleOwner());

    }
}
