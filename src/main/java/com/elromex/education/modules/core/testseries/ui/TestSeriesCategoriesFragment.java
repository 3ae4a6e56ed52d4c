/*
 * Shows the test categories for the exam saved in the user session and routes taps to either a
 * category's schedule document or its test series, passing the whole category list along. In
 * onViewCreated it sets up back handling, then observes two LiveData sources from activity-scoped
 * view models. The category list builds the RecyclerView and its click handler. The login-device
 * list supplies the device of the first entry marked as logged in, which checkProcess compares
 * with this device's Android ID; a mismatch logs out, clears the local database and opens language
 * selection. onStop and onDestroyView release the observer and view references.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.model.LoginDevicesListModel;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.TestCategoriesAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesCategoriesFragment extends Fragment {

    private TestSeriesViewModel viewModel;
    private String user_id;
    private String course_id;
    /**
     * Copy of the latest successful category response, rebuilt on each emission and handed whole
     * to the test series screen as its required argument.
     */
    private TestCatogoriesResponseModel testCatogoriesResponseModel1;
    /**
     * Own copy of the category beans, shared by the adapter and the click handler, so a tapped
     * position indexes the same list the adapter shows.
     */
    private List<TestCatogoriesResponseModel.ResponseBean> responseBeans;
    private RecyclerView rview_categories;
    private LinearLayoutManager setLayoutManager;
    private ImageView back_arrow;
    private UserSession userSession;
    private String androidId;
    /**
     * Device ID of the first entry marked as logged in; checkProcess compares it with androidId.
     */
    private String lastLoginDeviceID;
    private DashBoardViewModel dashBoardViewModel;
    /**
     * Kept as a field so onStop can remove its observers.
     */
    private LiveData<LoginDevicesListModel> loginDevicesListModelLiveData;
    /**
     * Obtained from the same activity-scoped provider as viewModel, so it resolves to the same
     * instance.
     */
    private TestSeriesViewModel seriesViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_series_categories, container, false);
    }

    @SuppressLint("HardwareIds")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).visibilityOfBottom(true);
        // Runs after the view exists because it uses getView() and the view lifecycle owner.
        handlingBackButtonForExitingApp1();
        rview_categories = view.findViewById(R.id.rview_categories);
        back_arrow = view.findViewById(R.id.back_arrow);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getView()).navigate(R.id.action_testSeriesListForCategoryFragment_to_navigation_dashboard);

            }
        });

        // Activity scope lets this view model outlive the fragment and be shared with other
        // screens of the same activity.
        viewModel = new ViewModelProvider(getActivity())
                .get(TestSeriesViewModel.class);
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");

        course_id = userSession.getSingleField("selecexamid");

        viewModel.getTestCategories(user_id, course_id).observe(getViewLifecycleOwner(), testCatogoriesResponseModel -> {
            // A false status leaves the current list in place and shows nothing.
            if (testCatogoriesResponseModel.isStatus()) {
                testCatogoriesResponseModel1 = null;
                testCatogoriesResponseModel1 = new TestCatogoriesResponseModel(true, "success", testCatogoriesResponseModel.getResponse());
                responseBeans = new ArrayList<>();
                responseBeans.addAll(testCatogoriesResponseModel.getResponse());

                // The layout manager and adapter are rebuilt on each successful emission,
                // replacing any earlier list.
                setLayoutManager = new LinearLayoutManager(getActivity());
                rview_categories.setLayoutManager(setLayoutManager);
                rview_categories.setHasFixedSize(true);

                TestCategoriesAdapter testCategoriesAdapter = new TestCategoriesAdapter(getActivity(), responseBeans);
                rview_categories.setAdapter(testCategoriesAdapter);
                testCategoriesAdapter.setOnItemClickListener((view1, position) -> {
                    // One listener serves the whole row, and the id of the tapped child picks the
                    // target; taps on any other child do nothing.
                    switch (view1.getId()) {
                        case R.id.iv_pdf:
                            // An empty path means there is no schedule, so "" shows the toast and
                            // stays here; any other path becomes the schedule screen's pdfPath.
                            if(responseBeans.get(position).getPdf_path().isEmpty()){
                                Toast.makeText(getActivity(),"No Schedule attached yet",Toast.LENGTH_SHORT).show();
                            }
                            else {
                                TestSeriesCategoriesFragmentDirections.ActionTestSeriesListForCategoryFragmentToScheduleFragment schedule = TestSeriesCategoriesFragmentDirections.actionTestSeriesListForCategoryFragmentToScheduleFragment();
                                schedule.setPdfPath(responseBeans.get(position).getPdf_path());
                                Navigation.findNavController(view).navigate(schedule);
                            }
                            break;
                        case R.id.subject_linear1:
                            // Sends the full category model plus the tapped category's id and
                            // position, so the next screen has both the list and the chosen entry.
                            TestSeriesCategoriesFragmentDirections.ActionTestSeriesListForCategoryFragmentToTestSeriesFragment testSeriesFrag = TestSeriesCategoriesFragmentDirections.actionTestSeriesListForCategoryFragmentToTestSeriesFragment(testCatogoriesResponseModel1);
                            testSeriesFrag.setCategoryID(responseBeans.get(position).getCategory_id());
                            testSeriesFrag.setCatPosition(position);
                            Navigation.findNavController(view).navigate(testSeriesFrag);

                            break;
                    }
                });
            }
        });

        androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);
        loginDevicesListModelLiveData = dashBoardViewModel.checkPreviousLoginDevices(userSession.getSingleField("id"));
        loginDevicesListModelLiveData.observe(getViewLifecycleOwner(), tokenUpdationResponseModel -> {
            if (tokenUpdationResponseModel.getStatus()) {
                // Scans entries in order; the first whose login_status equals "true", ignoring
                // case, decides and the return ends the scan. If none match, nothing happens.
                for (int i = 0; i < tokenUpdationResponseModel.getResponse().size(); i++) {
                    if (tokenUpdationResponseModel.getResponse().get(i).getLogin_status().equalsIgnoreCase("true")) {
                        lastLoginDeviceID = tokenUpdationResponseModel.getResponse().get(i).getAndroid_device_id();
                        checkProcess(view);
                        return;
                    }
                }
            }
        });
    }

    /**
     * The comparison ignores case, so "ABC" and "abc" count as the same device. On a mismatch, the
     * session is logged out, the database is cleared, and navigation goes to language selection
     * with from set to "splash".
     */
    private void checkProcess(View view) {
        if (!androidId.equalsIgnoreCase(lastLoginDeviceID)) {
            Toast.makeText(getActivity(), "Other device logged in with same login credentials", Toast.LENGTH_SHORT).show();
            userSession.logoutUser();
            seriesViewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
            seriesViewModel.clearDB();
            TestSeriesCategoriesFragmentDirections.ActionTestSeriesListForCategoryFragmentToLanguageSelectionFragment fragment = TestSeriesCategoriesFragmentDirections.actionTestSeriesListForCategoryFragmentToLanguageSelectionFragment();
            fragment.setFrom("splash");
            Navigation.findNavController(view).navigate(fragment);
        }
    }

    /**
     * Pops the test graph off the back stack and sends back presses to the dashboard.
     */
    public void handlingBackButtonForExitingApp1() {
        Navigation.findNavController(getView()).popBackStack(R.id.navigation_test, true);
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(getView()).navigate(R.id.action_testSeriesListForCategoryFragment_to_navigation_dashboard);
            }
        };
        // Tied to the view lifecycle owner, so the callback is dropped when this view is destroyed
        // and a recreated view registers a new one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Removes only the device-check observer; it is added again only when onViewCreated runs.
        if (loginDevicesListModelLiveData != null) {
            loginDevicesListModelLiveData.removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and nulling the view fields lets the destroyed view hierarchy be
        // released while the fragment instance stays on the back stack.
        rview_categories.setAdapter(null);
        rview_categories=null;
        back_arrow=null;
        setLayoutManager=null;
        super.onDestroyView();
    }

}
