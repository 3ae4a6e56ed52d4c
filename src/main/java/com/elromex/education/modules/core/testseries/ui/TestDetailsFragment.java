/*
 * Shows a test's title, question count, time and description from the navigation arguments. Once
 * the user confirms in a dialog, it opens the test screen with the test's questions. loadData
 * reads the questions from the local store through TestSeriesViewModel; when none are stored it
 * fetches them from the network, stores them on an io thread and calls itself again, so navigation
 * happens only from the local-store branch. For a test marked in progress, a server check may
 * replace the time or, when no minutes are left, show a dialog that submits the stored answers and
 * goes back. The views live in fields that onDestroyView nulls.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.QuestionModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesSubmitRequestModel;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TestDetailsFragment extends Fragment {
    private ProgressDialog pDialog = null;
    /**
     * Copied from the navigation arguments in onViewCreated; time may later be overwritten with
     * the server's minutes left.
     */
    private String title,category_id,quiz_id,total_questions,time;
    private String testStatus,fromScreen,description;
    private TextView txt_testname, txt_qdesc, tv_testname, txt_qcount, txt_testtime,start_test_img,tv_desc;
    private LottieAnimationView progress_bar;
    private ImageView back_arrow;
    private UserSession userSession;
    private String user_id,course_id;
    private TestSeriesViewModel viewModel;
    private TestSeriesResponse testSeriesResponse;
    /**
     * dialog asks whether to start the test; dialog_time_over appears when an in-progress test has
     * no time left.
     */
    private Dialog dialog,dialog_time_over;
    private TextView customTextViewBold_continue,customTextViewBold_exit;
    private boolean strat_exam_status = false;
    /**
     * Kept so onDestroyView can stop the storing chain started in loadData.
     */
    private Disposable storeDisposable;
    private List<QuestionModel> questionModels = new ArrayList<>();
    private AlertDialog.Builder alertDialog;
    private String remainingTime;
    private boolean isNetworkCallSucced = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's fields survive when only its view is recreated, for example on return
        // from the back stack, so the flag is cleared for each new view.
        strat_exam_status = false;
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        // fromBundle is called once per argument, each time over the same Bundle, which must not
        // be null.
        title           = TestDetailsFragmentArgs.fromBundle(getArguments()).getTitle();
        category_id     = TestDetailsFragmentArgs.fromBundle(getArguments()).getCategoryID();
        quiz_id         = TestDetailsFragmentArgs.fromBundle(getArguments()).getQuizId();
        total_questions = TestDetailsFragmentArgs.fromBundle(getArguments()).getQuestionsCount();
        time            = TestDetailsFragmentArgs.fromBundle(getArguments()).getTime();
        testStatus      = TestDetailsFragmentArgs.fromBundle(getArguments()).getTestStatus();
        fromScreen      = TestDetailsFragmentArgs.fromBundle(getArguments()).getFromScreen();
        description     = TestDetailsFragmentArgs.fromBundle(getArguments()).getDescription();

        userSession     = new UserSession(getActivity());
        // Both ids come from the stored session and go into every view-model call here.
        user_id         = userSession.getSingleField("id");
        course_id       = userSession.getSingleField("selecexamid");

        back_arrow      = view.findViewById(R.id.back_arrow);
        txt_testname   =  view.findViewById(R.id.txt_testname);
        txt_qdesc     =  view.findViewById(R.id.txt_qdesc);
        tv_testname    =  view.findViewById(R.id.tv_testname);
        txt_qcount     =  view.findViewById(R.id.txt_qcount);
        txt_testtime   =  view.findViewById(R.id.txt_testtime);
        start_test_img =  view.findViewById(R.id.start_test_img);
        progress_bar   =  view.findViewById(R.id.progress_bar);
        tv_desc        =  view.findViewById(R.id.tv_desc);
        tv_desc.setText(description);

        txt_testname.setText(title);
        txt_qcount.setText(total_questions);
        txt_testtime.setText(time+" ");
        // A count of "25", for example, is shown as "25 MCQs ".
        txt_qdesc.setText(total_questions + " MCQs ");
        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());

        start_test_img.setOnClickListener(v -> {
            // A visible progress bar means loading or submitting is under way, so the tap only
            // logs instead of opening another dialog.
            if(progress_bar.getVisibility() == View.VISIBLE) {
                Log.d("Progress  idi", "Visible");
            } else {
                Log.d("Progress  idi", "Gone");
                showDialog();
            }
        });

        // Scoped to this fragment, so a recreated view gets the same view model instance.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // For a test already in progress, time is replaced by the server's minutes left when the
        // check succeeds. loadData later passes time to the test screen, so the replacement only
        // takes effect if this response arrives before navigation. With no time left, the stored
        // answers are submitted.
        if(testStatus.equalsIgnoreCase("inprogress")){
            viewModel.checkRemainingTime(user_id,category_id,course_id, quiz_id)
                    .observe(getViewLifecycleOwner(), response -> {
                        // A false status leaves the time from the arguments unchanged; 12 minutes
                        // left, for example, sets time to "12".
                        if (response.isStatus()){
                            time = String.valueOf(response.getMinutes_left());
                            if (response.getMinutes_left() == 0) {
                                openDailogForTimeOver();
                            }
                        }
                    });
        }
    }

    /**
     * Navigates to the test screen using the questions in the local store. When the store is empty
     * it fetches from the network, stores the result and calls itself once storing succeeds. Each
     * call registers new observers tied to the view lifecycle.
     */
    private void loadData() {
        // if data is in db fetch from that call
        Log.d("fetchTestSeriesData: ", "loadData");
        progress_bar.setVisibility(View.VISIBLE);
        viewModel.fetchTestSeriesDataFromLocalDB(user_id,category_id,course_id, quiz_id)
                .observe(getViewLifecycleOwner(), questionModelList -> {
                    // A null or empty list means nothing is stored for this quiz yet.
                    if(questionModelList != null && questionModelList.size() > 0) {
                        this.testSeriesResponse = new TestSeriesResponse(true,
                                "sucess", questionModelList);
                        testSeriesResponse.setResponse(questionModelList);
                        // Marks in the session that an exam with this title and quiz id is under
                        // way; submitExam resets these values to "no", "empty", "empty".
                        userSession.storeExamDetails("yes", title, quiz_id);
                        progress_bar.setVisibility(View.GONE);
                        // The questions go in as the action's required argument and the rest
                        // through setters, using the field values as they stand now.
                        TestDetailsFragmentDirections.ActionTestDetailsFragmentToNavigationTest test = TestDetailsFragmentDirections.actionTestDetailsFragmentToNavigationTest(testSeriesResponse);
                        test.setQuizId(quiz_id);
                        test.setCategoryID(category_id);
                        test.setTitle(title);
                        test.setTime(time);
                        test.setFromScreen(fromScreen);
                        // getView is read inside a lifecycle-bound observer, which runs only while
                        // the view lifecycle is at least started.
                        Navigation.findNavController(getView()).navigate(test);
                        viewModel.clearCache();
                    }
                    else {
                        // get the data from network call and insert it to the db
                        // read data from db and pass it to the next screen
                        Log.d("fetchTestSeriesData: ", "fetchTestSeriesData");
                        viewModel.fetchTestSeriesDataFromNetwork(user_id,category_id,course_id, quiz_id)
                                .observe(getViewLifecycleOwner(), testSeriesResponse -> {
                                    // Only a non-empty question list is stored. Otherwise the
                                    // server message, if any, is shown and the start flag is reset
                                    // so Continue can be tapped again.
                                    if (testSeriesResponse != null
                                            && testSeriesResponse.getQuestions() != null
                                            && testSeriesResponse.getQuestions().size() > 0) {
                                        this.testSeriesResponse = testSeriesResponse;
                                        // Storing runs on an io thread and the result arrives on
                                        // the main thread, where loadData reads the store again to
                                        // reach the navigation branch.
                                        storeDisposable = Observable.fromCallable(new Callable<Boolean>() {
                                            @Override
                                            public Boolean call() throws Exception {
                                                viewModel.storeTestSeriesData(testSeriesResponse.getQuestions());
                                                return true;
                                            }
                                        })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            loadData();
                                                        }
                                                    }
                                                }, throwable -> {
                                                    // A storing error hides the progress bar and allows
                                                    // another start attempt.
                                                    strat_exam_status = false;
                                                    progress_bar.setVisibility(View.GONE);
                                                });
                                    } else {
                                        if (testSeriesResponse != null) {
                                            Toast.makeText(getActivity(), testSeriesResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                        strat_exam_status = false;
                                        progress_bar.setVisibility(View.GONE);
                                    }
                                });
                    }
                });
    }

    /**
     * Builds a dialog that a back press or outside touch cannot dismiss. Its only button submits
     * the stored answers or, when none are stored, closes the dialog and goes back.
     */
    private void openDailogForTimeOver() {
        dialog_time_over = new Dialog(getActivity());
        dialog_time_over.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_time_over.setContentView(R.layout.time_over_dailog);
        dialog_time_over.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_time_over.setCancelable(false);
        dialog_time_over.setCanceledOnTouchOutside(false);
        TextView faqAreYou     = (TextView)dialog_time_over.findViewById(R.id.frmOk);
        faqAreYou.setOnClickListener(view -> {
            // if data is in local db submit it to the network and clear the db
            // on response navigate to previous screen
            progress_bar.setVisibility(View.VISIBLE);
            // The store is read when OK is tapped, so the answers sent are those stored at that
            // moment.
            viewModel.fetchTestSeriesDataFromLocalDB(user_id, category_id, course_id, quiz_id)
                    .observe(getViewLifecycleOwner(), questions -> {
                        if (questions != null && questions.size() > 0) {
                            submitExam(questions);
                        } else {
                            // cancel closes the dialog even though it is non-cancelable; that
                            // setting only blocks back presses and outside touches.
                            dialog_time_over.cancel();
                            progress_bar.setVisibility(View.GONE);
                            getActivity().onBackPressed();
                        }
                    });
        });

        dialog_time_over.show();
    }

    /**
     * Builds the submit request from the session ids and the stored questions and posts it through
     * the view model. On success it deletes the quiz's stored data, resets the session's exam
     * values and goes back. On failure it only shows the message, and the progress bar stays
     * visible.
     */
    private void submitExam(List<QuestionModel> questions) {
        // Read from the session again; these are the same keys as user_id and course_id.
        String userid = userSession.getSingleField("id");
        String packageid = userSession.getSingleField("selecexamid");

        TestSeriesSubmitRequestModel map = new TestSeriesSubmitRequestModel();
        map.setUser_id(userid);
        map.setCourse_id(packageid);
        map.setCategory_id(category_id);
        map.setQuiz_id(quiz_id);
        List<TestSeriesSubmitRequestModel.AnswersBean> answersBeans = new ArrayList<>();

        // One answer per stored question. A null user answer counts as "skipped", and any other
        // value as "guessed" when marked so, else "attempted". The order id is sent as a string,
        // e.g. 3 becomes "3".
        for (int i = 0; i < questions.size(); i++) {
            TestSeriesSubmitRequestModel.AnswersBean ansModel = new TestSeriesSubmitRequestModel.AnswersBean();
            String status = "";
            if (questions.get(i).getUsersAnswer() != null) {
                status = questions.get(i).isMarkedAsGuessed() ? "guessed" : "attempted";
            } else {
                status = "skipped";
            }
            ansModel.setAnswer( questions.get(i).getUsersAnswer());
            ansModel.setAnswer_status(status);
            ansModel.setCorrect_answer("");
            ansModel.setOption_id(questions.get(i).getOption_id());
            ansModel.setQuestion_id(questions.get(i).getQuestion_id());
            ansModel.setQuestion_order_id(questions.get(i).getQuestion_order_id() + "");
            answersBeans.add(ansModel);
        }
        map.setAnswers(answersBeans);

        viewModel.submitTest(map)
                .observe(getViewLifecycleOwner(), testSeriesSumbitResponse -> {
                    if (testSeriesSumbitResponse.isStatus()){
                        Toast.makeText(getActivity(), "Submitted Successfully", Toast.LENGTH_SHORT).show();
                        viewModel.clearCache();
                        viewModel.delete(quiz_id);
                        // dialog_time_over is already set, because submitExam is reached only from
                        // that dialog's button.
                        dialog_time_over.cancel();
                        userSession.storeExamDetails("no","empty","empty");
                        progress_bar.setVisibility(View.GONE);
                        getActivity().onBackPressed();
                    }else{
                        Toast.makeText(getActivity(), testSeriesSumbitResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens a full-screen confirmation dialog. Continue starts loadData, and Exit only dismisses
     * the dialog.
     */
    public void showDialog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ready_to_test_dialog_lay_out);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        // MATCH_PARENT in both directions lets the transparent window cover the screen, with its
        // content centered.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        customTextViewBold_continue = (TextView) dialog.findViewById(R.id.yes_continue_but);
        customTextViewBold_exit = (TextView) dialog.findViewById(R.id.no_exit_but);
        dialog.show();
        customTextViewBold_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Only the first Continue tap starts loading. The flag is reset when loading
                // fails or the view is created again.
                if(!strat_exam_status){
                    strat_exam_status = true;
                    dialog.dismiss();
                    loadData();
                }
            }
        });

        customTextViewBold_exit.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the storing chain, so its callbacks cannot call loadData or touch the
        // nulled progress bar after the view is gone.
        if (storeDisposable != null) {
            storeDisposable.dispose();
        }
        // The views are released so that the fragment, which can outlive its view on the back
        // stack, does not hold on to the old view hierarchy.
        back_arrow  =null;
        txt_testname =null;
        txt_qdesc =null;
        tv_testname =null;
        txt_qcount =null;
        txt_testtime =null;
        start_test_img =null;
        progress_bar =null;
        tv_desc =null;
        super.onDestroyView();
    }
}
