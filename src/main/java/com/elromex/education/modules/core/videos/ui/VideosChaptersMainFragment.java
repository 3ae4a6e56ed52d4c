/*
 * Hosts the video chapters of one subject as tabbed pages, one per seen-status filter, with a
 * filter dialog for jumping to a chapter. onViewCreated reads the subject and count from
 * navigation arguments and the user and exam ids from UserSession, then asks VideoViewModel for
 * the chapters; the result is stored in public static fields that the page fragments read. The
 * current page index is also kept statically and picks the filter used when the dialog opens.
 * Picking a chapter in the dialog asks the current page to scroll to it.
 */
package com.elromex.education.modules.core.videos.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.base.BaseFragment;
import com.elromex.education.modules.core.videos.model.ChaptersResponseModel;
import com.elromex.education.modules.core.videos.ui.adapters.VideoChapterFilterAdapter;
import com.elromex.education.modules.core.videos.ui.adapters.VideoChaptersAdapter;
import com.elromex.education.modules.core.videos.ui.adapters.ViewPagerAdapter;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class VideosChaptersMainFragment extends BaseFragment {

    private UserSession userSession;
    /**
     * Static, and reset to 0 whenever this fragment's view is created. It indexes filterTypes,
     * and 0 means "all".
     */
    public static int videoPagerPosition = 0;
    public static ChaptersResponseModel videoChaptersResponseModel;
    /**
     * Chapters shown in the filter dialog; rebuilt by getSpecificData before each dialog opens,
     * and may be the same object as videoChaptersResponseModel.
     */
    public static ChaptersResponseModel videoChaptersResponseModelForFiler = new ChaptersResponseModel();
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private String user_id;
    private String course_id;
    private String subjectId;
    private String videosCount;
    private VideoViewModel videoViewModel;
    private Dialog dialog;
    private String tab_type = "All";
    private VideoChaptersAdapter adapter;
    private RecyclerView rview_video_subjects;
    private String[] titles;
    private ImageView back_arrow;
    private TextView tv_subject_name;
    private String subject_name;
    private LinearLayout ll_filter;
    private boolean isDataAvailable = false;
    private LottieAnimationView progress_bar;
    /**
     * Filter keys in tab order; videoPagerPosition indexes this array, so it must line up with
     * titles.
     */
    private String[] filterTypes = new String[]{"all","completed","paused","unseen"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,ViewGroup container,
        Bundle savedInstanceState
    ) {
        return inflater.inflate(
            R.layout.fragment_video_chapters_main,container,false);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Tab labels, in the same order as filterTypes.
        titles = new String[]{getString(R.string.all),getString(R.string.complted),
            getString(R.string.paused),getString(R.string.unseen)};

        // Hides the host's bottom bar only when hosted by MainActivity.
        if (this.getActivity() != null
            && this.getActivity() instanceof MainActivity)
            ((MainActivity) this.getActivity()).visibilityOfBottom(false);

        viewPager = view.findViewById(R.id.pager);
        videoPagerPosition = 0;
        back_arrow = view.findViewById(R.id.back_arrow);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ll_filter = view.findViewById(R.id.ll_filter);
        progress_bar = view.findViewById(R.id.progress_bar);
        tv_subject_name = view.findViewById(R.id.tv_subject_name);

        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");
        subjectId = VideosChaptersMainFragmentArgs.fromBundle(getArguments()).getSubjectID();
        videosCount = VideosChaptersMainFragmentArgs.fromBundle(getArguments()).getVideosCount();
        subject_name = VideosChaptersMainFragmentArgs.fromBundle(getArguments()).getSubjectName();
        // The adapter is created now but attached to the pager only once chapters arrive.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),titles,videosCount);
        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        tv_subject_name.setText(subject_name);
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        progress_bar.setVisibility(View.VISIBLE);
        // The observer is tied to the view lifecycle, so it stops with the view; the progress
        // animation is hidden on both a result and a null.
        videoViewModel.loadChapters(subjectId,user_id,course_id).observe(getViewLifecycleOwner(),responseModel -> {
            if (responseModel != null) {
                videoChaptersResponseModel = null;
                videoChaptersResponseModelForFiler = null;
                videoChaptersResponseModel = responseModel;
                videoChaptersResponseModelForFiler = responseModel;
                // Attached only after the static model is set, since the pages read
                // videoChaptersResponseModel when their views are created; on a null response the
                // pager stays empty.
                viewPager.setAdapter(viewPagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
                progress_bar.setVisibility(View.GONE);

            } else {
                progress_bar.setVisibility(View.GONE);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionOne,float positionOffset,int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the static index in step with the visible tab, which the filter button
                // reads.
                videoPagerPosition = position;
                Log.d("pagerPosition","" + videoPagerPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ll_filter.setOnClickListener(v -> {
            // Any exception while building or showing the dialog is printed and swallowed, so the
            // dialog simply does not appear.
            try {
                openDialogFilterSelection(videoPagerPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Rebuilds videoChaptersResponseModelForFiler from the full model: for "all" it is the full
     * model itself, otherwise a new model holding each chapter with at least one video whose seen
     * status contains the filter, in response order.
     */
    private void getSpecificData(String filterName) {
        videoChaptersResponseModelForFiler = videoChaptersResponseModel;
        if (filterName.equalsIgnoreCase("all")) {
            videoChaptersResponseModelForFiler = videoChaptersResponseModel;
        } else {
            List<ChaptersResponseModel.ChapterModel> finalList = new ArrayList<>();
            for (ChaptersResponseModel.ChapterModel chapterLists : videoChaptersResponseModel.getResponse()) {
                List<ChaptersResponseModel.ChapterModel.VideosBean> videosList = chapterLists.getVideos();
                for (ChaptersResponseModel.ChapterModel.VideosBean chapterVideos : videosList) {
                    if (chapterVideos.getUser_seen_status().toLowerCase().contains(filterName.toLowerCase())) {
                        finalList.add(chapterLists);
                        // Stops at the first match, so each chapter appears at most once; a
                        // chapter with three paused videos is added once for "paused".
                        break;
                    }
                }
            }
            // With no match the filter model is a fresh ChaptersResponseModel whose response is
            // never set.
            if (finalList.size() > 0) {
                videoChaptersResponseModelForFiler = new ChaptersResponseModel();
                videoChaptersResponseModelForFiler.setResponse(finalList);
            } else
                videoChaptersResponseModelForFiler = new ChaptersResponseModel();
        }
    }


    private void openDialogFilterSelection(int viewPagerPosition) {
        // The filter comes from the static page index; the viewPagerPosition parameter, equal to
        // it at the call site, is used later to find the page fragment.
        getSpecificData(filterTypes[videoPagerPosition]);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.filter_dialog);
        // Transparent background with full width and top gravity makes the dialog sit as a panel
        // at the top of the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        RecyclerView rview_chapters = dialog.findViewById(R.id.rview_chapters);
        rview_chapters.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        // With no chapters a toast is shown and the dialog still opens without an adapter.
        if (videoChaptersResponseModelForFiler.getResponse().size() > 0) {
            VideoChapterFilterAdapter adapter = new VideoChapterFilterAdapter(getActivity(),videoChaptersResponseModelForFiler);
            rview_chapters.setAdapter(adapter);

            adapter.setOnItemClickListener(new VideoChapterFilterAdapter.OnitemClickListener() {
                @Override
                public void onItemClick(View view,int position) {
                    // getRegisteredFragment can return null, in which case nothing scrolls;
                    // position indexes the filtered list, and the chapter's name is passed so the
                    // page can find it in its own list.
                    VideosChapterListFragment registeredFragment = (VideosChapterListFragment) viewPagerAdapter.
                        getRegisteredFragment(viewPagerPosition);
                    if (registeredFragment != null) {
                        registeredFragment.scrollToPosition(position,videoChaptersResponseModelForFiler.getResponse().get(position).getName());
                    }

                    dialog.dismiss();

                }
            });
        } else {
            Toast.makeText(getActivity(),"No Chapters",Toast.LENGTH_SHORT).show();
        }
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // The pager's adapter is detached and view references dropped when the view goes; the
        // static models are left as they are.
        viewPager.setAdapter(null);
        viewPagerAdapter = null;
        viewPager = null;
        back_arrow = null;
        ll_filter = null;
        progress_bar = null;
        tv_subject_name = null;

        super.onDestroyView();
    }

}
