/*
 * Lists the signed-in user's doubts for one subject and opens the detail screen when a row is
 * tapped. On view creation it hides the bottom bar and installs a back handler that returns to the
 * dashboard. It reads the user id from the session and subject_id from the navigation arguments,
 * then observes the activity-scoped dashboard view model. A successful response builds a fresh
 * adapter and a count label. Item clicks turn the tapped position into doubt_id and sub_name
 * arguments for the detail screen. A false status only shows a toast.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.model.DoubtsListResponseModel;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.storage.UserSession;

public class MyDoubtListFragment extends Fragment {
    private RecyclerView rview_doubts_list;
    private DashBoardViewModel dashBoardViewModel;
    /**
     * Holds the last successful response; the click handler reads the tapped doubt from it by
     * position.
     */
    private DoubtsListResponseModel doubtsListResponseModel1;
    private MyDoubtsAdapter myDoubtsAdapter;
    private UserSession userSession;
    /**
     * subject_id starts as "" but is always overwritten from the arguments, which give "-1" when
     * the key is absent.
     */
    private String subject_id="",user_id;
    private TextView tv_doubts;

    public MyDoubtListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_doubt_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).visibilityOfBottom(false);
        handlingBackButtonForExitingApp1();

        rview_doubts_list = view.findViewById(R.id.rview_doubts_list);
        tv_doubts = view.findViewById(R.id.tv_doubts);
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);
        // Falls back to "-1" when the navigation arguments carry no subject_id.
        subject_id = com.elromex.education.modules.others.doubt.ui.MyDoubtListFragmentArgs.fromBundle(getArguments()).getSubjectId();
        dashBoardViewModel.doubtsList(user_id,subject_id).observe(getViewLifecycleOwner(), doubtsListResponseModel -> {
            if(doubtsListResponseModel.getStatus())
            {
                doubtsListResponseModel1 = new DoubtsListResponseModel();
                    doubtsListResponseModel1 = doubtsListResponseModel;
                // The layout manager, animator and adapter are replaced on every successful
                // emission, so a re-delivered response rebuilds the whole list.
                rview_doubts_list.setLayoutManager(new LinearLayoutManager((getActivity())));
                rview_doubts_list.setItemAnimator(new DefaultItemAnimator());
                myDoubtsAdapter = new MyDoubtsAdapter(getActivity(), doubtsListResponseModel);
                rview_doubts_list.setAdapter(myDoubtsAdapter);
                // The count is the size of the response list; three doubts give "Your total doubts
                // 3".
                tv_doubts.setText("Your total doubts "+doubtsListResponseModel.getResponse().size());

                myDoubtsAdapter.setOnItemClickListener((view1, position) ->
                {
                    // NO_POSITION comes from a holder not bound to a current position. Returning
                    // early avoids indexing the response list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MyDoubtListFragmentDirections.ActionMyDoubtListFragmentToMyDoubtDetailFragment actionMyDoubtListFragmentToMyDoubtDetailFragment =
                            com.elromex.education.modules.others.doubt.ui.MyDoubtListFragmentDirections.actionMyDoubtListFragmentToMyDoubtDetailFragment();
                    // Only the doubt id and subject name are set. topic_name stays unset, so the
                    // detail screen receives "".
                    actionMyDoubtListFragmentToMyDoubtDetailFragment.setDoubtId(doubtsListResponseModel1.getResponse().get(position).getId());
                    actionMyDoubtListFragmentToMyDoubtDetailFragment.setSubName(doubtsListResponseModel1.getResponse().get(position).getSubjectName());
                    // view is this fragment's root view from onViewCreated; it is used to find the
                    // NavController.
                    Navigation.findNavController(view).navigate(actionMyDoubtListFragmentToMyDoubtDetailFragment);

                });
            }
            else
            {
                Toast.makeText(getActivity(), "No Doubts added yet by you", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the default back behaviour on this screen with a pop to the dashboard destination.
     */
    public void handlingBackButtonForExitingApp1() {
        // Created enabled, so it takes every back press while it is registered.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pops the screens above the dashboard, which stays.
                Navigation.findNavController(getView()).popBackStack(R.id.navigation_dashboard, false);
            }
        };
        // Binding to the view lifecycle owner removes the callback when the view is destroyed.
        // Each new view therefore registers exactly one callback, without duplicates piling up.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }
}
