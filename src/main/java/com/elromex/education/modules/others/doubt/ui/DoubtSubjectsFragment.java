/*
 * Shows the subjects the signed-in user has doubts in and lets them open one subject's doubts or
 * start a new doubt. On view creation it hides the main bottom bar, reads the user and selected
 * exam ids from the session, and asks the activity-scoped QbankViewModel for doubt subjects. Each
 * successful response builds a new DoubtSubjectsAdapter whose taps navigate with the chosen
 * subject id. The ask and back icons work independently of that request.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.model.DoubtSubjectsResponseModel;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class DoubtSubjectsFragment extends Fragment {
    private ImageView iv_ask_doubt, iv_back;
    private RecyclerView rview_doubt_subjects;
    private DoubtSubjectsAdapter doubtSubjectsAdapter;
    /**
     * Copy of the latest response list; the click listener indexes into it, so it must stay in
     * step with the adapter currently set.
     */
    List<DoubtSubjectsResponseModel.ResponseDTO> userSubjectsBeans;
    private UserSession userSession;
    private String user_id;
    private String course_id;
    private LiveData<DoubtSubjectsResponseModel> qbankSubjectsModelLiveData = null;
    private QbankViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doubt_subjects, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The instanceof guard lets the fragment run in another host; only MainActivity exposes
        // the bottom-bar toggle.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        iv_ask_doubt = view.findViewById(R.id.iv_ask_doubt);
        rview_doubt_subjects = view.findViewById(R.id.rview_doubt_subjects);
        iv_back = view.findViewById(R.id.iv_back);

        userSession = new UserSession(getActivity());
        // Session keys "id" and "selecexamid" supply the user and exam ids sent with the subjects
        // request.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        Glide.with(this).load(R.drawable.ask_doubt).into(iv_ask_doubt);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rview_doubt_subjects.setLayoutManager(linearLayoutManager);

        // Scoped to the activity, so fragments in the same activity share one QbankViewModel
        // instance.
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        qbankSubjectsModelLiveData = viewModel.doubtSubjects(user_id, course_id);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so an observer added when the view is re-created does not stack up with the old one.
        qbankSubjectsModelLiveData.observe(getViewLifecycleOwner(), qbankSubjectsModel -> {
            if (qbankSubjectsModel.getStatus()) {
                // A new list and adapter are made on every emission, replacing whatever the
                // RecyclerView showed before.
                userSubjectsBeans = new ArrayList<>();
                userSubjectsBeans.addAll(qbankSubjectsModel.getResponse());
                doubtSubjectsAdapter = new DoubtSubjectsAdapter(userSubjectsBeans, getActivity());
                rview_doubt_subjects.setAdapter(doubtSubjectsAdapter);
                // Registered after setAdapter; this works because the adapter reads the listener
                // only when a row is tapped.
                doubtSubjectsAdapter.setOnItemClickListener(new DoubtSubjectsAdapter.OnitemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // NO_POSITION means the row is no longer bound to data, so indexing the
                        // list with it would fail.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        DoubtSubjectsFragmentDirections.ActionNavigationDoubtSubjectsToDoubtsListFragment doubtsListFragment = DoubtSubjectsFragmentDirections.actionNavigationDoubtSubjectsToDoubtsListFragment();
                        // setSubjectId throws IllegalArgumentException on null, so a subject
                        // without an id stops navigation here.
                        doubtsListFragment.setSubjectId(userSubjectsBeans.get(position).getSubjectId());
                        Navigation.findNavController(itemView).navigate(doubtsListFragment);

                    }
                });
            } else {
                // A false status only shows a toast, and the list keeps whatever adapter it
                // already had.
                Toast.makeText(getActivity(), "No Doubts", Toast.LENGTH_SHORT).show();
            }
        });

        iv_ask_doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the root view passed to onViewCreated to find the nav controller.
                Navigation.findNavController(view).navigate(R.id.action_navigation_doubt_subjects_to_typeDoubtFragment);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back handling to the host activity rather than popping the nav controller
                // directly.
                getActivity().onBackPressed();
            }
        });
    }

}
