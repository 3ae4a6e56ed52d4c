/*
 * Shows test-series categories as swipeable tabs, each tab listing the tests of one category.
 * onViewCreated reads the navigation arguments (category id, start position, categories model) and
 * stores the categories model in a static field. It then builds a ViewPagerAdapter whose pages are
 * TestSeriesDataFragment instances given only their index. Each page reads its category id from
 * that static field, so the parent must set it before pages are created. Parent and pages share
 * one activity-scoped TestSeriesViewModel, which supplies the test lists as LiveData.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;
import com.elromex.education.modules.core.testseries.model.TestSeriesListResponseModel;
import com.elromex.education.modules.core.testseries.ui.adapter.TestCategoriesTabAdapter;
import com.elromex.education.modules.core.testseries.ui.adapter.TestListAdapter;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_test_series, container, false);

    }

    /**
     * Static so the static nested page fragment can read it without an outer instance;
     * onViewCreated reassigns it each time it runs, so pages index into the categories of the most
     * recently created parent view.
     */
    public static TestCatogoriesResponseModel testCatogoriesResponseModel;

    private RecyclerView rview_tests, rview_cat;
    private LinearLayoutManager setLayoutManager, linearLayoutManager;
    private ImageView back_arrow;
    private String user_id, course_id, category_id;
    private TestListAdapter testListAdapter;
    public List<TestSeriesListResponseModel.ResponseBean> responseBeans = new ArrayList<>();
    private TestSeriesViewModel viewModel;
    private TestCategoriesTabAdapter testCategoriesTabAdapter;
    private UserSession userSession;
    private TabLayout tabLayout;
    private int selectedCatPOsition;
    private ViewPager viewPager;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instanceof check hides the bottom bar only when the host is MainActivity and skips
        // the call for any other host.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }
        rview_tests = view.findViewById(R.id.rview_tests);
        rview_cat = view.findViewById(R.id.rview_cat);
        back_arrow = view.findViewById(R.id.back_arrow);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.pager);
        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        // Absent arguments come back as "-1" for the category id and -1 for the position, the
        // defaults TestSeriesFragmentArgs.fromBundle fills in.
        category_id = TestSeriesFragmentArgs.fromBundle(getArguments()).getCategoryID();
        selectedCatPOsition = TestSeriesFragmentArgs.fromBundle(getArguments()).getCatPosition();
        testCatogoriesResponseModel = null;
        // fromBundle throws IllegalArgumentException when the "response" key is missing or holds
        // null, so past this line the model is non-null.
        testCatogoriesResponseModel = TestSeriesFragmentArgs.fromBundle(getArguments()).getResponse();
        // Scoped to the activity, so the pages, which also pass getActivity(), get the same
        // TestSeriesViewModel instance.
        viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
        userSession = new UserSession(getActivity());
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // torn down with its view.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), testCatogoriesResponseModel);
        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, titled by getPageTitle, and keeps tab selection and
        // swiping in step.
        tabLayout.setupWithViewPager(viewPager);
        // With the default catPosition of -1, ViewPager clamps the negative index and shows the
        // first page.
        viewPager.setCurrentItem(selectedCatPOsition);


    }

    @Override
    public void onDestroyView() {
        // Clearing adapters and view references lets the destroyed view hierarchy be released
        // while the fragment itself stays alive, for example on the back stack.
        rview_cat.setAdapter(null);
        rview_tests.setAdapter(null);
        rview_tests = null;
        rview_cat = null;
        back_arrow = null;
        tabLayout = null;
        viewPager = null;
        super.onDestroyView();
    }

    /**
     * One pager page; static so the fragment manager can recreate it without a parent instance,
     * and it learns its category only through the "position" argument.
     */
    public static class TestSeriesDataFragment extends Fragment {


        LottieAnimationView progress_bar;
        private RecyclerView rview_tests;
        private LinearLayoutManager setLayoutManager;
        private String user_id, course_id, category_id;
        private TestListAdapter testListAdapter;
        List<TestSeriesListResponseModel.ResponseBean> responseBeans;
        private TestSeriesViewModel viewModel;

        UserSession userSession;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            return inflater.inflate(R.layout.fragment_test_series_list_for_categories, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // Set by ViewPagerAdapter.getItem; position 2, for example, selects the third entry of
            // the shared categories list.
            int position = getArguments().getInt("position");
            viewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
            userSession = new UserSession(getActivity());
            user_id = userSession.getSingleField("id");
            course_id = userSession.getSingleField("selecexamid");
            rview_tests = view.findViewById(R.id.rview_tests);
            progress_bar = view.findViewById(R.id.progress_bar);
            // Depends on the parent having assigned the static model before this page's view is
            // created.
            category_id = testCatogoriesResponseModel.getResponse().get(position).getCategory_id();
            getListWithCategory();

        }

        /**
         * Shows the spinner and observes the test list for this category with the view lifecycle
         * as owner, so updates stop once the view is destroyed; on success it builds a fresh list,
         * layout manager and adapter for each emission, and on failure it only hides the spinner
         * and leaves any earlier list in place.
         */
        private void getListWithCategory() {

            progress_bar.setVisibility(View.VISIBLE);


            viewModel.getTestList(user_id, course_id, category_id).observe(getViewLifecycleOwner(), testSeriesListResponseModel -> {

                if (testSeriesListResponseModel.isStatus()) {


                    // A new list each emission keeps results from piling up when LiveData delivers
                    // again.
                    responseBeans = new ArrayList<>();

                    responseBeans.addAll(testSeriesListResponseModel.getResponse());
                    setLayoutManager = new LinearLayoutManager(getActivity());
                    rview_tests.setLayoutManager(setLayoutManager);
                    rview_tests.setHasFixedSize(true);
                    testListAdapter = new TestListAdapter(getActivity(), responseBeans);
                    rview_tests.setAdapter(testListAdapter);
                    progress_bar.setVisibility(View.GONE);


                } else {


                    progress_bar.setVisibility(View.GONE);

                }

            });


        }

        @Override
        public void onDestroyView() {
            rview_tests.setAdapter(null);

            rview_tests = null;
            progress_bar = null;

            super.onDestroyView();
        }
    }

    /**
     * Extends FragmentStatePagerAdapter, so page fragments that scroll far off-screen are
     * destroyed and only their saved state is kept.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private TestCatogoriesResponseModel response;

        public ViewPagerAdapter(@NonNull FragmentManager fm, TestCatogoriesResponseModel response) {
            super(fm);
            this.response = response;
        }

        /**
         * Keeps the adapter's page state, so after recreation the restored pages are reused
         * instead of being built again through getItem.
         */
        @Override
        public Parcelable saveState() {
            return super.saveState();
        }

        @Override
        public Fragment getItem(int position) {

            // Only the index goes into the arguments; the page resolves the category itself from
            // the static model.
            Fragment fragment = new TestSeriesDataFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;


        }

        @Override
        public int getCount() {

            // A null category list yields zero pages, so getItem and getPageTitle are not asked
            // for any position.
            return response.getResponse() == null ? 0 : response.getResponse().size();

        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            return response.getResponse().get(position).getTitle();
        }
    }
}
