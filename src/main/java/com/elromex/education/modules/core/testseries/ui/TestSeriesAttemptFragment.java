/*
 * Runs one timed attempt of a test. The questions come from the navigation arguments and go into a
 * shared view model, which shows them one per page in a horizontally snapping list while a
 * countdown built from the time argument runs. The page position drives the counter text and the
 * style of the skip and previous buttons; that position is set by scrolling, by the previous and
 * next cards and by the question sheets, and option-selection events from the event bus restyle
 * the same buttons. Moving past the last question, or choosing submit in a sheet, opens a
 * confirmation dialog; confirming it, or the countdown reaching zero, sends a submit request built
 * from the view model's answers. A successful submit clears local data and navigates to the
 * rankers analysis screen, while a failed one resumes the countdown; the back button and the
 * sheets' exit action open a separate exit dialog that pops the back stack.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.common.ui_utils.OptionSelectedSync;
import com.elromex.education.modules.core.testseries.model.OptionsModel;
import com.elromex.education.modules.core.testseries.model.QuestionModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesResponse;
import com.elromex.education.modules.core.testseries.model.TestSeriesSubmitRequestModel;
import com.elromex.education.modules.core.testseries.ui.adapter.CustomLinearLayoutManger;
import com.elromex.education.modules.core.testseries.ui.adapter.TestSeriesAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestSeriesAttemptFragment extends Fragment {


    /**
     * Text values read in onViewCreated: user and course IDs come from the stored session, the
     * rest from the navigation arguments; time holds minutes as text and must parse as an integer
     * once questions load.
     */
    private String user_id, course_id, category_id, quiz_id,time, title, fromScreen;
    private UserSession userSession;


    @BindView(R.id.questions_count_start)
    TextView questions_count_start;

    @BindView(R.id.questions_count_end)
    TextView questions_count_end;


    @BindView(R.id.menu_img)
    ImageView menu_img;
    @BindView(R.id.menu_img_list)
    ImageView menu_img_list;

    @BindView(R.id.txt_timer)
    TextView txt_timer;

    @BindView(R.id.relative_skip_lay_out)
    LinearLayout relative_skip_lay_out;


    @BindView(R.id.rview_test_series)
    RecyclerView rview_test_series;

    @BindView(R.id.card_prev)
    LinearLayout card_prev;
    @BindView(R.id.card_next)
    LinearLayout card_next;

    @BindView(R.id.progress_bar)
    LottieAnimationView progress_bar;

    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    private TestSeriesAdapter testSeriesAdapter;
    /**
     * Zero-based index of the question on screen; it is also set to the question count when next
     * is pressed on the last question, and that value makes next and changeQuestion open the
     * submit dialog.
     */
    private int currentpostition = 0;

    private TestSeriesViewModel viewModel;


    @BindView(R.id.skip_but)
    TextView skip_but;

    @BindView(R.id.prev_but)
    TextView prev_but;
    private CountDownTimer cTimer;
    /**
     * Length of the countdown in milliseconds, set from the time argument and, after a failed
     * submit, from millisLeft.
     */
    private int time_in_mills;
    /**
     * Milliseconds still left, updated on every tick and set to zero when the countdown finishes,
     * so a failed submit after expiry does not restart it.
     */
    private long millisLeft;
    private TestSeriesResponse testSeriesResponse;
    /**
     * Local copy of the questions; submitExam replaces it with the view model's updated data
     * before building the request.
     */
    private List<QuestionModel> questionModels = new ArrayList<>();
    /**
     * Set once the questions are loaded; the fragment's fields outlive its view while it sits on
     * the back stack, so when the view is rebuilt the load and the timer start are skipped.
     */
    private boolean isDataAvailable = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_test_series_attempt, container, false);
        // Binds the annotated view fields to the inflated layout; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cTimer != null) {
            cTimer.cancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the host's bottom bar while the test runs, only when the host is MainActivity.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).visibilityOfBottom(false);
            }
        }

        // Must run here, because the callback is tied to getViewLifecycleOwner, which exists only
        // once the view is created; the callback is then removed when the view is destroyed.
        handlingBackButtonForExitingApp();
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        // Reads the arguments through the generated navigation args class; the response argument
        // supplies the questions shown below.
        quiz_id = TestSeriesAttemptFragmentArgs.fromBundle(getArguments()).getQuizId();
        category_id=TestSeriesAttemptFragmentArgs.fromBundle(getArguments()).getCategoryID();
        title=TestSeriesAttemptFragmentArgs.fromBundle(getArguments()).getTitle();
        time=TestSeriesAttemptFragmentArgs.fromBundle(getArguments()).getTime();



        testSeriesResponse=TestSeriesAttemptFragmentArgs.fromBundle(getArguments()).getResponse();
        fromScreen=TestSeriesAttemptFragmentArgs.fromBundle(getArguments()).getFromScreen();


        // Scoped to this fragment, the view model is the shared store of questions and answers for
        // the adapter, the two question sheets and submitExam.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);




        // A horizontal layout plus a PagerSnapHelper make the list behave as one question per
        // page, settling on a single page after each fling.
        CustomLinearLayoutManger linearLayoutManger = new CustomLinearLayoutManger(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        linearLayoutManger.setPages(3);
        SnapHelper snapHelper = new PagerSnapHelper();


        rview_test_series.setLayoutManager(linearLayoutManger);

        snapHelper.attachToRecyclerView(rview_test_series);




        testSeriesAdapter = new TestSeriesAdapter(getActivity(), viewModel);
        rview_test_series.setAdapter(testSeriesAdapter);
        rview_test_series.setHasFixedSize(true);
        rview_test_series.setDrawingCacheEnabled(true);

        menu_img.setOnClickListener(v -> actionForQuestionNumberDisplayButton(v));

        menu_img_list.setOnClickListener(v -> actionForQuestionsListDisplayButton(v));


        // Keeps no recycled holders of view type 0, so a page leaving the screen is not rebound to
        // another question; with the item view cache sized to the question count, each page keeps
        // its own view.
        rview_test_series.getRecycledViewPool()
                .setMaxRecycledViews(0, 0);

        rview_test_series.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacts only once the snap has settled, so the first visible item is the page now
                // shown; getCurrentItem can return RecyclerView.NO_POSITION (-1) on an empty list,
                // and getAttemptStatus ignores positions outside the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    currentpostition = getCurrentItem();
                    if (currentpostition == 0) {
                        card_prev.setVisibility(View.GONE);
                    } else {

                        card_prev.setVisibility(View.VISIBLE);
                    }

                    getAttemptStatus(currentpostition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        // The previous card is hidden on the first question, so this button never asks for
        // position -1.
        card_prev.setOnClickListener(v -> changeQuestion(currentpostition - 1));

        // Next on the last question (index size - 1) calls changeQuestion(size), which sets
        // currentpostition to size and opens the submit dialog; e.g. with 10 questions, index 9
        // calls changeQuestion(10). If that dialog is closed, currentpostition stays at 10, so the
        // next tap takes the first branch and reopens it.
        card_next.setOnClickListener(v -> {
            if (currentpostition == viewModel.getCurrentTestSeries().size()) {
                showDialog();
            } else {
                changeQuestion(currentpostition + 1);

            }
        });
        // A time of "0" only shows a toast: no questions are loaded and no timer starts. Otherwise
        // loading happens once per fragment instance.
        if(time.equalsIgnoreCase("0"))
        {
            Toast.makeText(getActivity(), "Time over", Toast.LENGTH_SHORT).show();
        }
        else if( !isDataAvailable) {
            isDataAvailable = true;
            questionModels.clear();
            questionModels = new ArrayList<>();

            questionModels.addAll(testSeriesResponse.getQuestions());
            // A cache size equal to the question count lets every page's view stay cached.
            rview_test_series.setItemViewCacheSize(questionModels.size());
            addToList(questionModels);
            questions_count_end.setText("" + questionModels.size());
            // Styles the buttons for question 0 up front, since the scroll listener fires only
            // after the user moves.
            getAttemptStatus(currentpostition);

            // Image warm-up runs off the main thread and does not hold back showing the first
            // question.
            preloadImages(questionModels);

        }
    }

    /**
     * For a valid index, shows the 1-based question number and styles skip and previous by whether
     * that question has a user answer: answered shows Next, or Submit on the last question, in
     * white; unanswered shows Skip in dark gray. Indexes outside the list, such as -1 or the
     * question count, change nothing. E.g. index 4 of 10, unanswered, shows "5" and Skip.
     */
    private void getAttemptStatus(int currentpostition) {

        if(currentpostition>=0 && currentpostition<viewModel.getCurrentTestSeries().size()){
            questions_count_start.setText("" + (currentpostition + 1));
            if (((QuestionModel) viewModel.getCurrentTestSeries().get(currentpostition)).getUsersAnswer()!=null) {
                if (currentpostition==questionModels.size()-1)
                {
                    skip_but.setText(R.string.submit);
                }else {
                    skip_but.setText(getString(R.string.next));
                }
                skip_but.setBackgroundResource(R.drawable.welcome_bg_white);
                prev_but.setBackgroundResource(R.drawable.welcome_bg_white);
                skip_but.setTextColor(getResources().getColor(R.color.text_white));
                prev_but.setTextColor(getResources().getColor(R.color.text_white));

            } else {
                skip_but.setText(getString(R.string.skip));
                skip_but.setBackgroundResource(R.drawable.test_unattempt_new_bg);
                prev_but.setBackgroundResource(R.drawable.test_unattempt_new_bg);
                skip_but.setTextColor(getResources().getColor(R.color.gray_dark));
                prev_but.setTextColor(getResources().getColor(R.color.gray_dark));

            }
        }

    }
    /**
     * The adapter was built with only the view model, so the list goes there before the refresh;
     * the countdown starts once the questions are in place.
     */
    private void addToList(List<QuestionModel> questionModels) {
        viewModel.setCurrentTestSeries(questionModels);
        testSeriesAdapter.notifyDataSetChanged();

        // Minutes to milliseconds: "90" gives 90 × 60 × 1000 = 5,400,000.
        time_in_mills = Integer.parseInt(time) * 60 * 1000;
        startTimer();
        progress_bar.setVisibility(View.GONE);
    }

    /**
     * Cancels any running countdown first so two timers never tick at once, then counts down
     * time_in_mills in one-second ticks.
     */
    void startTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
        millisLeft = time_in_mills;
        cTimer = new CountDownTimer(time_in_mills, 1000) {
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute: 5,400,000 ms gives 1 h, 90 − 60 = 30 min and 5400 − 5400 = 0 s,
                // shown as 01:30:00; 125,000 ms shows 00:02:05.
                String time = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                txt_timer.setText(time);
            }

            // Expiry submits without the confirmation dialog; millisLeft is zeroed first so a
            // failed submit does not restart the countdown.
            public void onFinish() {
                millisLeft = 0;
                submitExam();
            }
        };
        cTimer.start();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    private int getCurrentItem() {

        // With the snap helper, the first visible item is the page on screen once scrolling is
        // idle.
        return ((LinearLayoutManager) rview_test_series.getLayoutManager()).findFirstVisibleItemPosition();

    }



    /**
     * Sets the position first so the next and previous handlers read it. A position equal to the
     * question count opens the submit dialog without scrolling. Otherwise it jumps straight to the
     * page and updates the previous card and the buttons itself; on the last question it forces
     * the Submit label over what getAttemptStatus set, e.g. Skip when unanswered.
     */
    private void changeQuestion(int pos) {

        currentpostition = pos;

        if (pos == viewModel.getCurrentTestSeries().size()) {

            showDialog();

        } else {
            rview_test_series.scrollToPosition(pos);
            if (currentpostition == 0) {
                card_prev.setVisibility(View.GONE);
            } else {
                card_prev.setVisibility(View.VISIBLE);
            }
            if (currentpostition == questionModels.size() - 1) {
                getAttemptStatus(pos);
                skip_but.setText(R.string.submit);
            } else {
                getAttemptStatus(currentpostition);
            }
        }
    }


    /**
     * Kept as a field so onDestroyView can dismiss the submit dialog if it is still showing.
     */
    private Dialog dialog;

    /**
     * Builds a new dialog on every call. Unanswered questions are counted from questionModels, so
     * with 3 of 10 empty the text reads "You are yet to answer 3 questions."; with none it is
     * blank. Go back only closes it; submit starts submitExam and then closes it.
     */
    public void showDialog() {


        dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.are_you_sure_submit_test_dialog_lay_out);

        // A transparent window background at full-screen size lets the layout's own background
        // fill the screen.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window1 = dialog.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window1.setGravity(Gravity.CENTER);
        TextView submit_test = (TextView) dialog.findViewById(R.id.submit_test);
        TextView go_back_test = (TextView) dialog.findViewById(R.id.go_back_test);
        TextView txt_notattemp = (TextView) dialog.findViewById(R.id.txt_notattemp);
        int count = 0;

        for (int i = 0; i < questionModels.size(); i++) {

            if (questionModels.get(i).getUsersAnswer() == null) {
                count++;
            }
        }
        if (count == 0) {
            txt_notattemp.setText("");
        } else {
            txt_notattemp.setText("You are yet to answer " + count + " questions.");
        }
        dialog.show();
        go_back_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitExam();
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows progress and stops the countdown, then builds one answer entry per question from the
     * view model's data, sends it, and handles the reply on the view lifecycle.
     */
    private void submitExam() {
        progress_bar.setVisibility(View.VISIBLE);
        if (cTimer != null) {
            cTimer.cancel();
        }
        // Answers are read from the view model, not from the list loaded at start.
        questionModels = viewModel.getUpdatedData();
        String user_id=userSession.getSingleField("id");
        String course_id=userSession.getSingleField("selecexamid");
        TestSeriesSubmitRequestModel testSeriesSubmitRequestModel=new TestSeriesSubmitRequestModel();
        testSeriesSubmitRequestModel.setUser_id(user_id);
        testSeriesSubmitRequestModel.setCourse_id(course_id);
        testSeriesSubmitRequestModel.setCategory_id(category_id);
        testSeriesSubmitRequestModel.setQuiz_id(quiz_id);
        List<TestSeriesSubmitRequestModel.AnswersBean>answersBeanList=new ArrayList<>();
        String answerStatus;
        for (int i=0;i<questionModels.size();i++)
        {
            TestSeriesSubmitRequestModel.AnswersBean answersBean=new TestSeriesSubmitRequestModel.AnswersBean();
            // Status per question: answered and marked guessed gives "guessed", answered without
            // the mark gives "attempted", and no answer gives "skipped" whatever the mark. The
            // same value fills both status fields, and the correct answer is sent empty.
            if (questionModels.get(i).getUsersAnswer() != null && questionModels.get(i).isMarkedAsGuessed()) {
                answerStatus="guessed";
            }else if (questionModels.get(i).getUsersAnswer() != null && !questionModels.get(i).isMarkedAsGuessed()) {
                answerStatus="attempted";
            }else
            {
                answerStatus="skipped";
            }
            answersBean.setAnswer(questionModels.get(i).getUsersAnswer());
            answersBean.setAnswer_status(answerStatus);
            answersBean.setAnswer_sub_status(answerStatus);
            answersBean.setCorrect_answer("");
            answersBean.setOption_id(questionModels.get(i).getOption_id());
            answersBean.setQuestion_id(questionModels.get(i).getQuestion_id());
            // The order ID is sent as text.
            answersBean.setQuestion_order_id(""+questionModels.get(i).getQuestion_order_id());
            answersBeanList.add(answersBean);
        }
        testSeriesSubmitRequestModel.setAnswers(answersBeanList);
        // Observing with the view lifecycle owner drops the reply if the view is gone before it
        // arrives.
        viewModel.submitTest(testSeriesSubmitRequestModel).observe(getViewLifecycleOwner(), testSeriesSumbitResponse -> {
            if(testSeriesSumbitResponse.isStatus())
            {

                Toast.makeText(getActivity(), "Submitted Successfully", Toast.LENGTH_SHORT).show();
                progress_bar.setVisibility(View.GONE);
                // On success, clears the view model cache, removes this quiz through the view
                // model and resets the stored exam details, then opens the analysis screen with
                // title, category, quiz and origin screen.
                viewModel.clearCache();

                viewModel.delete(quiz_id);

                userSession.storeExamDetails("no","empty","empty");
                TestSeriesAttemptFragmentDirections.ActionNavigationTestToRankersAnalysisFragment rankersAnalysisFragment=TestSeriesAttemptFragmentDirections.actionNavigationTestToRankersAnalysisFragment();
                rankersAnalysisFragment.setTitle(title);
                rankersAnalysisFragment.setCategoryID(category_id);
                rankersAnalysisFragment.setQuizId(quiz_id);
                rankersAnalysisFragment.setFromScreen(fromScreen);

                Navigation.findNavController(getView()).navigate(rankersAnalysisFragment);
            }else
            {
                Toast.makeText(getActivity(), testSeriesSumbitResponse.getMessage(), Toast.LENGTH_SHORT).show();
                progress_bar.setVisibility(View.GONE);
                // The submit stopped the timer; it runs on with the time that was left.
                if (millisLeft > 0) {
                    // E.g. with 125,000 ms left, the countdown restarts from 00:02:05.
                    time_in_mills = (int) millisLeft;
                    startTimer();
                }
            }

        });
    }



    /**
     * Opens the question-number sheet on the same view model, so it sees the current answers;
     * picking a number jumps via changeQuestion, and the sheet's submit, exit and close actions
     * open the submit dialog, open the exit dialog, or dismiss the sheet.
     */
    private void actionForQuestionNumberDisplayButton(View view) {
        QuestionsNumbersListFragment questionsNumbersListFragment = QuestionsNumbersListFragment.newInstance();
        questionsNumbersListFragment.setViewModel(viewModel);
        questionsNumbersListFragment.setOnClickListener(position -> changeQuestion(position));
        questionsNumbersListFragment.show(getChildFragmentManager(), QuestionsNumbersListFragment.TAG);
        questionsNumbersListFragment.setSubmitClickListener(() -> showDialog());

        questionsNumbersListFragment.setOnExitClickListner(() -> showDialogForExit());
        questionsNumbersListFragment.setOnDailogCloseListner(() -> questionsNumbersListFragment.dismiss());


    }

    /**
     * The same wiring for the full question list sheet.
     */
    private void actionForQuestionsListDisplayButton(View view) {

        QuestionsListFragment questionsListFragment = QuestionsListFragment.newInstance();
        questionsListFragment.setViewModel(viewModel);
        questionsListFragment.setOnClickListener(position -> changeQuestion(position));
        questionsListFragment.show(getChildFragmentManager(), QuestionsListFragment.TAG);
        questionsListFragment.setSubmitClickListener(() -> showDialog());
        questionsListFragment.setOnExitClickListner(() -> showDialogForExit());

        questionsListFragment.setOnDailogCloseListner(() -> questionsListFragment.dismiss());

    }


    /**
     * Warms Picasso's cache on an IO thread: for each question, the question image, the
     * explanation image and every option image with a non-empty URL is fetched without being
     * displayed, and the result is ignored.
     */
    public void preloadImages(List<QuestionModel> preloadUrls) {
        Observable.fromCallable(() -> {
                    for (QuestionModel questionModel : preloadUrls) {
                        if (questionModel.getQuestion_image()!=null && questionModel.getQuestion_image().length()!=0){
                            Picasso.with(getContext()).load(questionModel.getQuestion_image()).fetch();
                        }
                        if (questionModel.getExplanation_image()!=null && questionModel.getExplanation_image().length()!=0){
                            Picasso.with(getContext()).load(questionModel.getExplanation_image()).fetch();
                        }
                        for (OptionsModel optionsModel : questionModel.getOptions()) {
                            if (optionsModel.getImage()!=null && optionsModel.getImage().length()!=0){
                                Picasso.with(getContext()).load(optionsModel.getImage()).fetch();
                            }
                        }
                    }
                    return true;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // nothing to do here
                });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so option-selection events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(OptionSelectedSync syncStatusMessage) {

        if (syncStatusMessage.getSyncStatusMessage().equalsIgnoreCase("selected")) {
            if (currentpostition == questionModels.size() - 1) {
                skip_but.setText(R.string.submit);
            } else {
                skip_but.setText(getString(R.string.next));
            }
            skip_but.setBackgroundResource(R.drawable.bg_prevous);
            prev_but.setBackgroundResource(R.drawable.bg_prevous);
            skip_but.setTextColor(getResources().getColor(R.color.text_white));
            prev_but.setTextColor(getResources().getColor(R.color.text_white));

        } else {
            if (currentpostition == questionModels.size() - 1) {
                skip_but.setText(R.string.submit);
            } else {
                skip_but.setText(getString(R.string.skip));
            }
            skip_but.setBackgroundResource(R.drawable.bg_previous_dis);
            prev_but.setBackgroundResource(R.drawable.bg_previous_dis);
            skip_but.setTextColor(getResources().getColor(R.color.gray_dark));
            prev_but.setTextColor(getResources().getColor(R.color.gray_dark));

        }
    }

    /**
     * Back presses open the exit confirmation instead of leaving the screen.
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

    /**
     * Counts unanswered questions the same way as showDialog, in a dialog held only in a local
     * variable; go back closes it, and exit closes it and pops the back stack by origin screen,
     * keeping the target screen.
     */
    private void showDialogForExit() {

        Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.are_you_sure_exit_test_dialog_lay_out);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window1 = dialog.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window1.setGravity(Gravity.CENTER);
        TextView goto_back_text = (TextView) dialog.findViewById(R.id.goto_back_text);
        TextView exit_test = (TextView) dialog.findViewById(R.id.exit_test);
        TextView tv_left_count = (TextView) dialog.findViewById(R.id.tv_left_count);
        int count = 0;

        for (int i = 0; i < questionModels.size(); i++) {

            if (questionModels.get(i).getUsersAnswer() == null) {
                count++;
            }
        }
        if (count == 0) {
            tv_left_count.setText("");
        } else {
            tv_left_count.setText("You are yet to answer " + count + " questions.");
        }
        dialog.show();
        goto_back_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        exit_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Coming from the test list pops back to that list and keeps it. Otherwise it pops
                // back to the dashboard.
                if (fromScreen.equalsIgnoreCase("test"))
                {
                    Navigation.findNavController(getView()).popBackStack(R.id.testSeriesListForCategoryFragment,false);
                }else {
                    Navigation.findNavController(getView()).popBackStack(R.id.navigation_dashboard,false);
                }
            }
        });
    }




}
