/*
 * Shows one subject's question-bank chapters in five tabs backed by a ViewPager and a TabLayout.
 * The subject id, topic count and name come from the navigation arguments, and the user and course
 * ids come from the stored session. Each resume asks the view model for the chapters, keeps the
 * result in public static models and refreshes the pager adapter. The filter button narrows the
 * chapters to the current tab's filter keyword and lists them in a dialog. Tapping an entry asks
 * that tab's chapter fragment to scroll to it.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;
import com.elromex.education.modules.core.qbank.ui.adapters.FilterAdapter;
import com.elromex.education.modules.core.qbank.ui.adapters.ViewPagerQBankAdapterAdapter;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class QbankChaptersMainFragment extends Fragment {
    private View view;
    private String user_id, course_id;
    private FragmentManager fragmentManager;
    public LinearLayout ll_filter;
    private UserSession userSession;
    private QbankViewModel viewModel;


    private LottieAnimationView progress_bar;
    private Dialog dialog;
    private boolean isDataAvailable = false;
    private ImageView back_arrow;
    /**
     * Static, so it outlives this instance and is overwritten from the arguments each time the
     * view is created.
     */
    public static String sub_id;
    private String topics_count;
    private String subjectName;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tv_subject_name;
    private String[] titles;
    /**
     * Must stay in the same order as titles, because the current tab index picks the keyword here;
     * tab 1 (completed) selects "finished".
     */
    private String[] filterTypes = {"all", "finished", "unattempt", "pasued", "free"};
    /**
     * Static, so it keeps the last selected tab across fragment instances. onPageSelected and the
     * filter click set it.
     */
    public static int pagerPosition = 0;
    /**
     * Shared static models that are replaced on every successful load; the filter copy is later
     * reassigned to a narrowed model without touching the full one.
     */
    public static QBankChaptersModel chaptersResponseModel = new QBankChaptersModel();
    public static QBankChaptersModel chaptersResponseModelForFilter = new QBankChaptersModel();
    private ViewPagerQBankAdapterAdapter viewPagerAdapter;
    private LiveData<QBankChaptersModel> qBankChaptersModelLiveData = null;
    private ViewPager.OnPageChangeListener pageChangeListener = null;


    public QbankChaptersMainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_qbank_chapters_main, container, false);
        initViews();
        return view;
    }

    private void initViews() {

        // Tab labels in the same order as filterTypes; the pager adapter receives them together
        // with the topic count.
        titles = new String[]{getString(R.string.all), getString(R.string.complted), getString(R.string.unattempted),
                getString(R.string.paused), getString(R.string.free)};

        if (getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).visibilityOfBottom(false);


        // Missing argument keys come back as "-1" rather than null, because
        // QbankChaptersMainFragmentArgs supplies that default.
        sub_id = QbankChaptersMainFragmentArgs.fromBundle(getArguments()).getSubjectId();
        topics_count = QbankChaptersMainFragmentArgs.fromBundle(getArguments()).getTopicsCount();
        subjectName = QbankChaptersMainFragmentArgs.fromBundle(getArguments()).getSubjectName();


        viewPager = (ViewPager) view.findViewById(R.id.pager);
        back_arrow = (ImageView) view.findViewById(R.id.back_arrow1);
        progress_bar = view.findViewById(R.id.progress_bar);
        ll_filter = view.findViewById(R.id.ll_filter);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        tv_subject_name = (TextView) view.findViewById(R.id.tv_subject_name);
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());
        progress_bar.setVisibility(View.VISIBLE);
        tv_subject_name.setText(subjectName);
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);

        viewPagerAdapter = new ViewPagerQBankAdapterAdapter(getChildFragmentManager(), titles, topics_count);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


        // Records the visible tab first, because openDialogFilterSelection uses it to choose the
        // filter keyword and the target page.
        ll_filter.setOnClickListener(v -> {
            try {
                pagerPosition = viewPager.getCurrentItem();
                openDialogFilterSelection(pagerPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onResume() {
        // Loading runs on every resume, so returning to this screen refetches the chapters and
        // re-registers the observer and the page listener.
        callQBankChaptersWS();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the observers tied to the view lifecycle, so that repeated resumes do not leave
        // older observers delivering results.
        if (qBankChaptersModelLiveData != null)
            qBankChaptersModelLiveData.removeObservers(getViewLifecycleOwner());
    }

    private void callQBankChaptersWS() {
        qBankChaptersModelLiveData = viewModel.loadChapters(user_id, course_id, sub_id);
        qBankChaptersModelLiveData.observe(getViewLifecycleOwner(), qBankChaptersModel -> {
            if (qBankChaptersModel.isStatus()) {
                if (qBankChaptersModel != null) {
                    chaptersResponseModel = null;
                    chaptersResponseModelForFilter = null;
                    // Both static fields end up pointing at the same model object until a filter
                    // is applied.
                    chaptersResponseModel = qBankChaptersModel;
                    chaptersResponseModelForFilter = qBankChaptersModel;
                    // The pager adapter is told the data changed so its pages can pick up the new
                    // static model.
                    viewPagerAdapter.notifyDataSetChanged();
                    progress_bar.setVisibility(View.GONE);
                } else
                    progress_bar.setVisibility(View.GONE);
            } else {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "No chapters added yet.", Toast.LENGTH_SHORT).show();

            }
        });

        // Removing the previous listener before adding a new one keeps exactly one page listener,
        // even though this method runs on each resume.
        if (pageChangeListener != null)
            viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pagerPosition in step with swipes as well as filter clicks.
                pagerPosition = position;
                Log.d("pagerPosition", "" + pagerPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }


    /**
     * Rebuilds chaptersResponseModelForFilter from the full model for one keyword; "all" keeps
     * every chapter. Otherwise a chapter is kept once if any of its topics has a quiz status or
     * quiz type that contains the keyword, ignoring case. With "free", a chapter whose second
     * topic has quiz type "Free" is added once, and the break skips its remaining topics so the
     * chapter is never duplicated.
     */
    private void getSpecificData(String type) {
        chaptersResponseModelForFilter = chaptersResponseModel;
        if (type.equalsIgnoreCase("all")) {
            chaptersResponseModelForFilter = chaptersResponseModel;
        } else {
            List<QBankChaptersModel.ResponseBean> responseBeanList = new ArrayList<>();
            for (QBankChaptersModel.ResponseBean responseBean : chaptersResponseModelForFilter.getResponse()) {
                for (QBankChaptersModel.ResponseBean.TopicsArrayBean tracker : responseBean.getTopics_array()) {
                    if (tracker.getQuiz_status().toLowerCase().contains(type.toLowerCase()) || tracker.getQuiz_type().toLowerCase().contains(type.toLowerCase())) {
                        responseBeanList.add(responseBean);
                        break;
                    }
                }
            }
            // When nothing matches, the result is a fresh model with no response list set.
            if (responseBeanList.size() > 0) {
                chaptersResponseModelForFilter = new QBankChaptersModel();
                chaptersResponseModelForFilter.setResponse(responseBeanList);
            } else
                chaptersResponseModelForFilter = new QBankChaptersModel();

        }
    }

    private void openDialogFilterSelection(int catPosition) {

        // The keyword comes from pagerPosition, which the click handler has just set from the
        // visible tab.
        getSpecificData(filterTypes[pagerPosition]);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.filter_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView rview_chapters = (RecyclerView) dialog.findViewById(R.id.rview_chapters);
        rview_chapters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The dialog is shown only when the filtered list has entries; otherwise the click has no
        // visible effect.
        if (chaptersResponseModelForFilter.getResponse().size() > 0) {
            FilterAdapter adapter = new FilterAdapter(getActivity(), chaptersResponseModelForFilter.getResponse());
            rview_chapters.setAdapter(adapter);
            adapter.setOnItemClickListener(new FilterAdapter.OnitemClickListener() {
                @Override
                public void onItemClick(View v, int Position) {
                    // Position indexes the filtered list, and the chapter name is read from that
                    // same list before the page fragment scrolls; if the page fragment is not
                    // registered, the tap is only logged.
                    QBankChaptersFragment qBankChaptersFragment = (QBankChaptersFragment) viewPagerAdapter.getRegisteredFragment(catPosition);
                    if (qBankChaptersFragment != null) {
                            qBankChaptersFragment.scrollToPosition(Position, chaptersResponseModelForFilter.getResponse().get(Position).getQbank_chapter_name());
                            Log.d("Null exception", "not null " + catPosition);

                    } else {
                        Log.d("Null exception", "null " + catPosition);

                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and nulling view fields means the fragment keeps no references
        // into the destroyed view hierarchy while the instance lives on.
        viewPager.setAdapter(null);
        viewPager = null;
        back_arrow = null;
        progress_bar = null;
        ll_filter = null;
        tabLayout = null;
        tv_subject_name = null;
        super.onDestroyView();
    }


}
