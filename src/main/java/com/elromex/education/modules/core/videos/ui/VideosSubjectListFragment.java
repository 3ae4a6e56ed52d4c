/*
 * Shows the user's subjects for the selected course in a two-column grid and routes taps to the
 * chapters, downloads and search features. onViewCreated does all the setup: it registers back
 * handling, reads the user and course ids from UserSession, wires the click and text listeners,
 * and observes the subject list from an activity-scoped VideoViewModel. The observer refills the
 * same list the adapter was built with, so the adapter only needs notifyDataSetChanged.
 * onDestroyView drops the view references, and onStop detaches any observers on the login-devices
 * LiveData.
 */
package com.elromex.education.modules.core.videos.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.model.LoginDevicesListModel;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.modules.core.videos.model.SubjectsResponseModel;
import com.elromex.education.modules.core.videos.ui.adapters.SubjectsRecyclerAdapter;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class VideosSubjectListFragment extends Fragment {

    private RecyclerView subjects_recycler;
    private EditText et_search;
    private ImageView search_img, back_arrow;
    private LinearLayout ll_subject, ll_downloaded_videos;
    private TestSeriesViewModel viewModel;
    private VideoViewModel videoViewModel;
    private LottieAnimationView progress_bar;
    private DashBoardViewModel dashBoardViewModel;
    private LiveData<LoginDevicesListModel> loginDevicesListModelLiveData;
    private UserSession userSession;
    /**
     * The two device ids are compared by checkProcess; user_id and course_id are sent with the
     * subjects request.
     */
    private String androidId, lastLoginDeviceID, user_id, course_id;

    private SubjectsRecyclerAdapter adapter;
    private SubjectsResponseModel subjectsModel;
    /**
     * Passed to SubjectsRecyclerAdapter at construction; the observer changes its contents in
     * place so the adapter keeps reading the same list object.
     */
    private List<SubjectsResponseModel.SubjectsModel> responseBeans = new ArrayList<>();
    private View view1=null;
    private View view =null;

    public VideosSubjectListFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_video, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called first, while getView() already returns the inflated view, because the back
        // handler uses the NavController found from that view and registers against the view
        // lifecycle owner.
        handlingBackButtonForExitingApp1();
        if (getActivity() != null && getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).visibilityOfBottom(true);
        }

         view1=view;

        userSession = new UserSession(getActivity().getApplicationContext());

        // The session fields "id" and "selecexamid" become the arguments of loadSubjects below.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        subjects_recycler = view.findViewById(R.id.subjects_recycler);
        et_search = view.findViewById(R.id.et_search);
        search_img = view.findViewById(R.id.search_img);
        back_arrow = view.findViewById(R.id.back_arrow);
        ll_subject = view.findViewById(R.id.ll_subject);
        progress_bar = view.findViewById(R.id.progress_bar);
        ll_downloaded_videos = view.findViewById(R.id.ll_downloaded_videos);

        ll_downloaded_videos.setOnClickListener(v -> {

            Navigation.findNavController(view).navigate(R.id.action_navigation_classes_to_downLoadsFragment);
        });

        search_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the subject header for the search field and opens the soft keyboard; focus
                // is requested first because the keyboard is shown for the focused field.
                ll_subject.setVisibility(View.GONE);
                et_search.setVisibility(View.VISIBLE);
                et_search.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_search, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        back_arrow.setOnClickListener((View.OnClickListener) v -> {
            // Pops up to and including navigation_classes, which is the same step the system back
            // callback takes.
            Navigation.findNavController(getView()).popBackStack(R.id.navigation_classes, true);

        });

        // Two columns per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        subjects_recycler.setLayoutManager(mLayoutManager);

        adapter = new SubjectsRecyclerAdapter(responseBeans, getActivity());
        subjects_recycler.setAdapter(adapter);

        // Scoped to the activity, so the view model and any data it holds outlive this fragment's
        // view.
        videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
        progress_bar.setVisibility(View.VISIBLE);
        // Observed with the view lifecycle owner so the observer is removed when the view is
        // destroyed; the spinner shown just before is hidden in both branches.
        videoViewModel.loadSubjects(user_id, course_id).observe(getViewLifecycleOwner(), subjectsResponseModelAPIResponse -> {
            if (subjectsResponseModelAPIResponse != null) {
                responseBeans.clear();
                // Clearing and then adding keeps the adapter's list reference. A null response
                // leaves the old list in place and shows a toast.
                responseBeans.addAll(subjectsResponseModelAPIResponse.getResponse());
                adapter.notifyDataSetChanged();
                progress_bar.setVisibility(View.GONE);
            } else {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
            }
        });

        adapter.setOnItemClickListener(new SubjectsRecyclerAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<SubjectsResponseModel.SubjectsModel> arrayList) {

                // Takes the list the adapter passes with the click, so position is looked up in
                // that list and not in the one the observer fills.
                responseBeans = arrayList;
                if (view.getId() == R.id.subject_linear) {

                    // Builds the chapters action from the tapped subject's id, name and total
                    // video count.
                    VideosSubjectListFragmentDirections.ActionNavigationClassesToVideoChaptersFragment2 action =
                            VideosSubjectListFragmentDirections.actionNavigationClassesToVideoChaptersFragment2();
                    action.setSubjectID(responseBeans.get(position).getId());
                    action.setSubjectName(responseBeans.get(position).getSubject_name());
                    action.setVideosCount(responseBeans.get(position).getTotal_videos_count());
                    Navigation.findNavController(view).navigate(action);
                }

            }
        });


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters only when the field holds more than two characters, so one or two
                // characters start no filtering here; an emptied field is handled in
                // afterTextChanged.
                if (et_search.getText().toString().length() > 2) {
                    adapter.getFilter().filter(charSequence);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, but filters only when the field is emptied, which passes
                // an empty filter text.
                if (editable.length() == 0) {
                    adapter.getFilter().filter(editable);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void checkProcess(View view) {
        // Compares this device's id with the last recorded login device, ignoring case, and
        // androidId must be non-null before the call. On a mismatch it logs the session out,
        // clears the local database through TestSeriesViewModel, and navigates to language
        // selection with from set to "splash".
        if (!androidId.equalsIgnoreCase(lastLoginDeviceID)) {

            Toast.makeText(getActivity(), "Other device logged in with same login credentials", Toast.LENGTH_SHORT).show();

            userSession.logoutUser();

            viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
            viewModel.clearDB();
            VideosSubjectListFragmentDirections.ActionNavigationClassesLanguageSelectionFragment action2 =
                    VideosSubjectListFragmentDirections.actionNavigationClassesLanguageSelectionFragment();
            action2.setFrom("splash");
            Navigation.findNavController(view).navigate(action2);


        }
    }
  public void handlingBackButtonForExitingApp1() {
        // Removes navigation_test and every entry above it from the back stack before the callback
        // is added.
        Navigation.findNavController(getView()).popBackStack(R.id.navigation_test, true);
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pops fragment from backstack
                Navigation.findNavController(getView()).popBackStack(R.id.navigation_classes, true);
            }
        };
        // Tied to the view lifecycle owner, so the callback is removed when this view is destroyed
        // and a new one is added on the next onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }
    @Override
    public void onDestroyView() {

        // Detaches the adapter so the RecyclerView stops observing it before the view references
        // are dropped.
        subjects_recycler.setAdapter(null);
        this.subjects_recycler = null;
        this.ll_downloaded_videos = null;
        this.back_arrow = null;
        this.et_search = null;
        this.search_img = null;
        this.ll_subject = null;
        this.progress_bar = null;
        super.onDestroyView();
        if (view != null) {
            view = null;
        }
        if (view1 != null) {
            view1 = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loginDevicesListModelLiveData != null) {
            // The view lifecycle owner is still available in onStop because the view is destroyed
            // only later; the null check covers a LiveData that was never assigned.
            loginDevicesListModelLiveData.removeObservers(getViewLifecycleOwner());
        }
    }
}
