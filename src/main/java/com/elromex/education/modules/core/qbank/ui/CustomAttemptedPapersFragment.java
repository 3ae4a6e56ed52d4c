/*
 * Shows the signed-in user's attempted custom papers in a list and sends the user onward when one
 * is tapped. On view creation it reads the user id from the session and observes the view model's
 * attempted-papers data, building the list and adapter when the response status is true. Tapping a
 * paper whose status is "completed" opens the review list with bookmark "no". Any other status
 * reopens the paper for attempting through loadData. loadData looks for the paper in the local
 * database first; if it is not there, it downloads it, stores it on an I/O thread, and calls
 * itself again to read it back.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.AttemptedCustomResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;
import com.elromex.education.modules.core.qbank.ui.adapters.AttemptedCustomAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomAttemptedPapersFragment extends Fragment {

    private RecyclerView rview_attempted;
    private ProgressBar progress_bar;
    /**
     * Replaced with a fresh list on each successful response, so the adapter and the click handler
     * index into the same data.
     */
    private List<AttemptedCustomResponseModel.ResponseBean> responseBeans = new ArrayList<>();
    private AttemptedCustomAdapter attemptedCustomAdapter;
    private QbankViewModel viewModel;
    private UserSession userSession;
    /**
     * exam_id is set from the tapped row, then replaced by the downloaded paper's unique exam id,
     * which the repeated loadData uses for its local lookup.
     */
    private String exam_id, user_id;
    private AttemptedCustomResponseModel attemptedCustomResponseModel;
    private List<CustomPaperQuestionModel> questionModels = new ArrayList<>();
    private CustomPaperResponseModel customPaperResponseModel;
    /**
     * Holds the background store job so that onDestroyView can cancel it once the view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_attempted_papers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userSession =new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        rview_attempted = view.findViewById(R.id.rview_attempted);
        progress_bar = view.findViewById(R.id.progress_bar);
        // Scoped to the activity, so the view model outlives this fragment and the same instance
        // is returned to any fragment of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).visibilityOfBottom(false);
            }
        }
        // The spinner stays visible until the response arrives; both branches below hide it.
        progress_bar.setVisibility(View.VISIBLE);
        viewModel.attemptedCustomResponse(user_id).observe(getViewLifecycleOwner(), attemptedCustomResponseModelData -> {
            if (attemptedCustomResponseModelData.isStatus()){
                responseBeans = new ArrayList<>();
                 responseBeans.addAll(attemptedCustomResponseModelData.getResponse());
                 attemptedCustomAdapter = new AttemptedCustomAdapter(getActivity(),responseBeans);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                rview_attempted.setLayoutManager(linearLayoutManager);
                rview_attempted.setAdapter(attemptedCustomAdapter);

                attemptedCustomAdapter.setOnItemClickListener((view1, pos) -> {
                    exam_id = responseBeans.get(pos).getExam_id();
                    // The status is compared ignoring case, so "Completed" also leads to the
                    // review list.
                    if (responseBeans.get(pos).getExam_status().equalsIgnoreCase("completed")){
                        // The navigation source "attempted" is stored in the session in both
                        // branches, before leaving this screen.
                        userSession.storeMakePaperNavigation("attempted");
                        CustomAttemptedPapersFragmentDirections.ActionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment qbankReviewListFragment =
                                CustomAttemptedPapersFragmentDirections.actionCustomAttemptedPapersFragmentToCustomQbankReviewListFragment();
                        qbankReviewListFragment.setBookmark("no");
                        qbankReviewListFragment.setExamID(exam_id);
                        Navigation.findNavController(getView()).navigate(qbankReviewListFragment);
                    }else {
                        userSession.storeMakePaperNavigation("attempted");
                        loadData();
                    }
                });
                progress_bar.setVisibility(View.GONE);
            }else {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
            }

        });
    }

    private void loadData() {
        progress_bar.setVisibility(View.VISIBLE);
        // The observer is tied to the view's lifecycle, so it stops receiving results once the
        // view is destroyed.
        viewModel.fetchCustomQBankDataFromLocalDB(exam_id).observe(getViewLifecycleOwner(),questionModelList -> {
            if (questionModelList != null && questionModelList.size() > 0) {
                // Wraps the locally stored questions in a response model with status true, which
                // the attempt screen takes as its required argument.
                customPaperResponseModel = new CustomPaperResponseModel(true,"Test"," Success", questionModelList);
                customPaperResponseModel.setResponse(questionModelList);
                viewModel.clearCache();
                progress_bar.setVisibility(View.GONE);
                CustomAttemptedPapersFragmentDirections.ActionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment
                        customPaperAttemptFragment =
                        CustomAttemptedPapersFragmentDirections.actionCustomAttemptedPapersFragmentToCustomPaperAttemptFragment(customPaperResponseModel);
                Navigation.findNavController(getView()).navigate(customPaperAttemptFragment);
            } else {
                viewModel.getCustomQuestionsWithExamID(exam_id).observe(getViewLifecycleOwner(), qBankTestResponseModel -> {
                    if (qBankTestResponseModel != null && qBankTestResponseModel.getResponse() != null
                            &&qBankTestResponseModel.getResponse().size() > 0) {
                        // Each question is tagged with the paper's unique exam id before storing,
                        // so the stored rows carry the same id that exam_id is switched to just
                        // below.
                        for (int i = 0; i < qBankTestResponseModel.getResponse().size(); i++) {
                            qBankTestResponseModel.getResponse().get(i).setUnquie_exam_id(qBankTestResponseModel.getUnquie_exam_id());
                        }
                        exam_id = qBankTestResponseModel.getUnquie_exam_id();
                        questionModels.clear();
                        questionModels.addAll(qBankTestResponseModel.getResponse());
                        // Store the downloaded paper off the main thread, then reload it from the local DB
                        disposables.add(Observable.fromCallable(() -> {
                            viewModel.storeCustomPaper(questionModels);
                            return true;
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> {
                                    // Calling loadData again repeats the local lookup with the new
                                    // exam_id, so that its first branch can navigate to the
                                    // attempt screen once the stored questions are found.
                                    loadData();
                                }, throwable -> {
                                    progress_bar.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                                }));
                    }else {
                        progress_bar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    @Override
    public void onDestroyView() {
        // clear disposes any pending store job but leaves the container usable, so it can accept
        // new work if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }


}
