/*
 * Shows a summary of a custom question paper chosen on an earlier screen and starts the attempt
 * when the user taps the solve button. onViewCreated reads the navigation arguments, trims the
 * topic id list once and asks QbankViewModel for the number of matching questions. That count,
 * stored in questions_count, decides whether a tap may go on. loadData first looks for the paper
 * in local storage by custom_question_id. On a miss it downloads the questions, stamps each with
 * the exam id, stores them on an io thread and calls itself again, so the second pass finds them
 * and navigates to the attempt screen.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomPaperSummary extends Fragment {

    private QbankViewModel viewModel;
    private UserSession userSession;
    private int selected_sub_count =0,selected_topics_count = 0;
    private String subject_ids ="",topic_ids = "",no_quesions, paperLevel, test_name, user_id;
    private TextView tv_count,tv_subjects_count, tv_topics_count, tv_difficulty, solve_now_but;
    private List<CustomPaperQuestionModel> questionModels = new ArrayList<>();
    private ProgressBar progress_bar;
    /**
     * Set only by a count response with a true status and a value above zero; it stays 0
     * otherwise, which makes the solve button show a toast instead of loading.
     */
    private int questions_count;
    /**
     * Key for the local lookup in loadData; it starts empty and is replaced by the exam id of the
     * downloaded paper before the second lookup runs.
     */
    private String custom_question_id ="";
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, used to drop taps that come
     * within one second of it.
     */
    private long mLastClickTime = 0;
    private CustomPaperResponseModel customPaperResponseModel;
    private ImageView back_arrow;
    /**
     * Holds the background store started from loadData so that it can be cleared together with the
     * view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_custom_paper_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each getter call parses the arguments bundle again; an absent string argument comes back
        // as "-1" and an absent count as 0.
        subject_ids = CustomPaperSummaryArgs.fromBundle(getArguments()).getSubjectIds();
        topic_ids = CustomPaperSummaryArgs.fromBundle(getArguments()).getTopicIds();
        no_quesions = CustomPaperSummaryArgs.fromBundle(getArguments()).getNoQuestions();
        paperLevel = CustomPaperSummaryArgs.fromBundle(getArguments()).getExamLevel();
        test_name = CustomPaperSummaryArgs.fromBundle(getArguments()).getPaperName();
        selected_sub_count = CustomPaperSummaryArgs.fromBundle(getArguments()).getSelectedSubCount();
        selected_topics_count = CustomPaperSummaryArgs.fromBundle(getArguments()).getSelectedTopicsCount();


        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");

        tv_count = view.findViewById(R.id.tv_count);
        progress_bar = view.findViewById(R.id.progress_bar);
        tv_subjects_count = view.findViewById(R.id.tv_subjects_count);
        tv_topics_count = view.findViewById(R.id.tv_topics_count);
        tv_difficulty = view.findViewById(R.id.tv_difficulty);
        solve_now_but = view.findViewById(R.id.solve_now_but);
        back_arrow = view.findViewById(R.id.back_arrow);


        tv_subjects_count.setText(selected_sub_count+" Selected");
        tv_topics_count.setText(selected_topics_count+" Selected");
        tv_difficulty.setText(paperLevel);

        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());


        // Scoped to the activity, so this fragment shares one QbankViewModel instance with other
        // fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);


        // Drop the trailing separator from the topic id list
        int length = topic_ids.length();
        // Needs topic_ids to hold at least one character, since an empty string gives an end index
        // of -1; for example "12,15," becomes "12,15". The trimmed value is reused by both
        // requests to the view model.
        topic_ids = topic_ids.substring(0, length - 1);

        progress_bar.setVisibility(View.VISIBLE);
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // every branch hides the progress bar, but only a positive count updates questions_count.
        viewModel.getCustomQuestionsCount(user_id, topic_ids, paperLevel, no_quesions, test_name).observe(getViewLifecycleOwner(), qBankTestResponseModel -> {
            // A false status and a zero count get the same toast; only a true status with a count
            // above zero shows the count.
            if (qBankTestResponseModel != null && qBankTestResponseModel.isStatus()){
                if (qBankTestResponseModel !=null && qBankTestResponseModel.getResponse() > 0 ){
                    tv_count.setText(qBankTestResponseModel.getResponse()+" Questions");
                    progress_bar.setVisibility(View.GONE);
                    questions_count = qBankTestResponseModel.getResponse();
                } else {
                    Toast.makeText(getActivity(), "No Questions in selected category", Toast.LENGTH_SHORT).show();
                    progress_bar.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(getActivity(), "No Questions in selected category", Toast.LENGTH_SHORT).show();
                progress_bar.setVisibility(View.GONE);
            }

        });



        solve_now_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                // Example: a tap accepted at 5000 ms stores 5000, and a second tap at 5600 ms
                // gives 600, which is below 1000, so that tap returns before loading.
                mLastClickTime = SystemClock.elapsedRealtime();

                // A tap made before the count response arrives also lands in the else branch,
                // because questions_count is still 0.
                if (questions_count > 0){
                    progress_bar.setVisibility(View.VISIBLE);
                    loadData();
                }else {
                    Toast.makeText(getActivity(), "No Questions in selected category", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending store stops its callback from calling loadData or touching views
        // after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Runs in up to two passes. The first is a local lookup by custom_question_id. On a miss it
     * downloads and stores the paper and then calls itself, and the repeated lookup uses the exam
     * id set during the download.
     */
    private void loadData() {
        viewModel.fetchCustomQBankDataFromLocalDB(custom_question_id).observe(getViewLifecycleOwner(), questionModelList -> {
            if (questionModelList != null && questionModelList.size()>0){
                // Wraps the local list in a response model with a true status; setResponse then
                // sets the same list again.
                customPaperResponseModel = new CustomPaperResponseModel(true,"Test" ," Success", questionModelList);
                customPaperResponseModel.setResponse(questionModelList);
                viewModel.clearCache();
                progress_bar.setVisibility(View.GONE);
                CustomPaperSummaryDirections.ActionCustomPaperSummaryToCustomPaperAttemptFragment action = CustomPaperSummaryDirections.actionCustomPaperSummaryToCustomPaperAttemptFragment(customPaperResponseModel);
                // Needs getView() to be non-null, which holds while the view lifecycle owner
                // delivers this callback.
                Navigation.findNavController(getView()).navigate(action);
            }
            else {

                // Nothing cached yet: download the paper, store it locally and reload
                viewModel.getCustomQuestions(user_id, topic_ids, paperLevel, no_quesions, test_name).observe(getViewLifecycleOwner(), qBankTestResponseModel -> {
                    if (qBankTestResponseModel != null && qBankTestResponseModel.getResponse() != null && qBankTestResponseModel.getResponse().size() > 0){
                        // Each question gets the paper's exam id, and custom_question_id is then
                        // set to the same id, so the stored questions and the next local lookup
                        // share one key.
                        for (int i=0;i<qBankTestResponseModel.getResponse().size();i++){
                            ((CustomPaperQuestionModel) qBankTestResponseModel.getResponse().get(i)).setUnquie_exam_id(qBankTestResponseModel.getUnquie_exam_id());
                        }
                        // Must be assigned before the store finishes, because the success callback
                        // calls loadData, which reads this field.
                        custom_question_id = qBankTestResponseModel.getUnquie_exam_id();
                        // Cleared first so that a repeated download replaces the earlier questions
                        // instead of adding to them.
                        questionModels.clear();
                        questionModels.addAll(qBankTestResponseModel.getResponse());


                        // storeCustomPaper runs on an io thread, and both the result and the error
                        // are handled on the main thread, where loadData and view updates have to
                        // run.
                        disposables.add(Observable.fromCallable(() -> {
                            viewModel.storeCustomPaper(questionModels);
                            return true;
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> loadData(), throwable -> {
                                    progress_bar.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }));

                    } else {
                        // A null model, a null list and an empty list all end here.
                        progress_bar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });


            }
        });
    }
}
