/*
 * Shows the test series screen as swipeable tabs: one tab per quiz category, after a leading "All"
 * tab that merges the quizzes of every category. onViewCreated wires the views, session, view
 * model and a first adapter built from the static responseBeans, and onResume relies on that setup
 * because it then asks the view model for the quiz list. On each successful result a new combined
 * list replaces responseBeans and a fresh adapter is set on the pager. onStop drops the observers
 * so each resume observes only its own request.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.base.BaseFragment;
import com.elromex.education.modules.core.testseries.model.TestSeriesListsResponse;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesListsFragment extends BaseFragment {
    private FragmentManager fragmentManager;
    private ImageView back_arrow;
    private UserSession userSession;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter viewPagerAdapter;
    private LottieAnimationView progress_bar;
    /**
     * Static, so every instance of this fragment shares it: the list starts null, which gives zero
     * tabs, and later instances start from the last loaded list until their own request answers.
     */
    private static TestSeriesListsResponse responseBeans = new TestSeriesListsResponse(true, "sucess", null);
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Kept as a field so onStop can remove the observers registered on it; it stays null until
     * callTestsListWs has run once.
     */
    private LiveData<TestSeriesListsResponse> testSeriesListsResponseLiveData;


    /**
     * Page shown for a single tab, created by ViewPagerAdapter.getItem, which stores the tab index
     * under "position".
     */
    public static class TestSeriesListForCategoryFragment extends Fragment {

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.fragment_test_series_list_for_categories, container, false);
            return v;
        }

        @Override
        public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The "position" argument is always supplied when the page comes from getItem.
            int position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_test_series_lists, container, false);
        return v;
    }

    @Override
    public void onStop() {
        // Each onResume calls getQuizList again and observes the result, so removing the old
        // observers here stops earlier observers from also rebuilding the pager.
        if (testSeriesListsResponseLiveData != null)
            testSeriesListsResponseLiveData.removeObservers(getViewLifecycleOwner());
        super.onStop();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen fetches the list again.
        callTestsListWs();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity() !=null && getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).visibilityOfBottom(true);
        }
        // Needs getView() and getViewLifecycleOwner(), so it can run only once the view exists.
        handlingBackButtonForExitingApp1();
        fragmentManager = getChildFragmentManager();
        userSession = new UserSession(getActivity());
        back_arrow = view.findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());
        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        progress_bar = view.findViewById(R.id.progress_bar);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // On the first visit this adapter has no list and shows no tabs until the request answers.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), responseBeans);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void callTestsListWs() {
        progress_bar.setVisibility(View.VISIBLE);
        // The user id and the selected exam id are read from the session under the keys "id" and
        // "selecexamid".
        testSeriesListsResponseLiveData = testSeriesViewModel.getQuizList(userSession.getSingleField("id"), (userSession.getSingleField("selecexamid")));
        testSeriesListsResponseLiveData.observe(getViewLifecycleOwner(), testSeriesListsResponse -> {
            // Example: categories A with 2 quizzes and B with 3 give the tabs All (5 quizzes), A
            // and B, so getCount returns 3.
            if (testSeriesListsResponse.isStatus()) {
                List<TestSeriesListsResponse.ResponseBean> tempTestSeriesCategoriesList = new ArrayList<>();
                List<TestSeriesListsResponse.ResponseBean.TestSeriesQuizsBean> tempForAll = new ArrayList<>();

                // Collect the quizzes of every category for the leading "All" tab
                for (int i = 0; i < testSeriesListsResponse.getResponse().size(); i++) {
                    for (int j = 0; j < testSeriesListsResponse.getResponse().get(i).getTest_series_quizs().size(); j++) {
                        tempForAll.add(testSeriesListsResponse.getResponse().get(i).getTest_series_quizs().get(j));
                    }
                }
                // Synthetic category with id "all" and title "All", placed first so it becomes tab
                // 0.
                tempTestSeriesCategoriesList.add(new TestSeriesListsResponse.ResponseBean("all", "All", "", "", tempForAll));

                for (int i = 0; i < testSeriesListsResponse.getResponse().size(); i++) {
                    tempTestSeriesCategoriesList.add(testSeriesListsResponse.getResponse().get(i));
                }
                responseBeans = null;
                responseBeans = new TestSeriesListsResponse(true, "sucess", tempTestSeriesCategoriesList);
                // The adapter keeps its own reference to the list, so a new adapter is built
                // instead of updating the old one.
                viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), responseBeans);
                viewPager.setAdapter(viewPagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                progress_bar.setVisibility(View.GONE);

            } else {
                progress_bar.setVisibility(View.GONE);
                // On failure the pager keeps whatever tabs it already had and only the server
                // message is shown.
                Toast.makeText(getActivity(), testSeriesListsResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void handlingBackButtonForExitingApp1() {

        // Pops navigation_test and everything above it off the back stack, if it is there.
        NavController navController = Navigation.findNavController(getView());
        navController.popBackStack(R.id.navigation_test, true);

        // Enabled from creation and bound to the view lifecycle, so it is removed with the view;
        // the back arrow's onBackPressed also reaches it and goes to the dashboard.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Navigation.findNavController(getView()).navigate(R.id.action_testSeriesListsFragment_to_navigation_dashboard);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }

    /**
     * Inner class so it can build TestSeriesListForCategoryFragment pages; it reads only the list
     * passed to its constructor, not the static field.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private TestSeriesListsResponse responseBeans;

        public ViewPagerAdapter(@NonNull final FragmentManager fm, TestSeriesListsResponse responseBeans) {
            super(fm);
            this.responseBeans = responseBeans;
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            Fragment justifyFragment;
            // A new page is built for each call, with only its index as state.
            justifyFragment = new TestSeriesListForCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            justifyFragment.setArguments(bundle);
            return justifyFragment;
        }

        @Override
        public int getCount() {
            // A null list, as in the initial static value, gives zero pages.
            return responseBeans.getResponse() == null ? 0 : responseBeans.getResponse().size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(final int position) {
            // Index 0 is the synthetic "All" category, so its title is "All".
            return responseBeans.getResponse().get(position).getTitle();
        }
    }

}
