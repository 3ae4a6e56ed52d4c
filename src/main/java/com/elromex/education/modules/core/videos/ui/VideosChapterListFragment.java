/*
 * Shows one tab page of a subject's video chapters, giving its list adapter the full chapter list
 * from the static model on VideosChaptersMainFragment plus this page's filter name. Arguments
 * arrive through newInstance; onViewCreated reads them, fills the chapter and video counts and the
 * list, and hides the list when the model's status is false or it has no chapters. The parent
 * fragment calls scrollToPosition after a chapter is picked in its filter dialog. The static
 * videosCount and videocount_tv are shared by every page instance, so the last page to set them
 * wins.
 */
package com.elromex.education.modules.core.videos.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.ChaptersResponseModel;
import com.elromex.education.modules.core.videos.ui.adapters.VideoChapterFilterAdapter;
import com.elromex.education.modules.core.videos.ui.adapters.VideoChaptersAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideosChapterListFragment extends Fragment {

    private TextView chcount_tv;
    /**
     * Static, overwritten by each newInstance call, and read by getSpecificData for the "all"
     * page.
     */
    public static String videosCount;
    private String tab_type = "All";
    /**
     * Static so it outlives one page; cleared in onDestroyView only when it still belongs to that
     * page's view.
     */
    public static TextView videocount_tv;
    private RecyclerView rview_video_subjects;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager layout_courses;
    private TextView nodatatext;
    private Dialog dialog;
    private VideoChapterFilterAdapter adapter_filter;
    private VideoChaptersAdapter adapter;

    /**
     * Packs the filter name, video count and page index into the arguments bundle read in
     * onViewCreated.
     */
    public static VideosChapterListFragment newInstance(String filterData, String videoCount, int sectionNumber) {
        Bundle args = new Bundle();
        args.putString("filterName", filterData);
        args.putString("topics_count", videoCount);
        args.putInt("page", sectionNumber);
        videosCount = videoCount;
        VideosChapterListFragment fragment = new VideosChapterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_chapters_list,container,
            false);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        String videos_count = "";
        String filterName = "";
        // getArguments() is assumed non-null, which holds when the page was made through
        // newInstance.
        videos_count = this.getArguments().getString("topics_count");
        filterName = this.getArguments().getString("filterName");
        rview_video_subjects = view.findViewById(R.id.rview_video_subjects);
        // videocount_tv must be found before getSpecificData runs, since its "all" branch writes
        // to it.
        videocount_tv = view.findViewById(R.id.videocount_tv);
        chcount_tv = view.findViewById(R.id.chcount_tv);
        nodatatext = view.findViewById(R.id.nodatatext);
        List<ChaptersResponseModel.ChapterModel> filterList = getSpecificData(filterName,
            VideosChaptersMainFragment.videoPagerPosition);
        Log.d("chapter_count",""+filterList.size());
        chcount_tv.setText(VideosChaptersMainFragment.videoChaptersResponseModel.getResponse().size() + " Chapters");
        videocount_tv.setText(videos_count + " Videos");
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rview_video_subjects.setLayoutManager(mLayoutManager);
        adapter = new VideoChaptersAdapter(VideosChaptersMainFragment.videoChaptersResponseModel.getResponse(),getActivity(),filterName);
        rview_video_subjects.setAdapter(adapter);

        // The list stays hidden when the response status is false or it has no chapters.
        if(VideosChaptersMainFragment.videoChaptersResponseModel.isStatus() && VideosChaptersMainFragment.videoChaptersResponseModel.getResponse().size()!=0)
            rview_video_subjects.setVisibility(View.VISIBLE);
        else
            rview_video_subjects.setVisibility(View.GONE);
    }

    private List<ChaptersResponseModel.ChapterModel> getSpecificData(String filterName,int videoPagerPosition) {
        List<ChaptersResponseModel.ChapterModel> mainList;
        List<ChaptersResponseModel.ChapterModel> finalList = new ArrayList<>();
        int video_count = 0;

        // The match is case-insensitive, so "All" and "ALL" take this branch and return the whole
        // response without filtering.
        if (filterName.equalsIgnoreCase("all")){
            mainList = VideosChaptersMainFragment.videoChaptersResponseModel.getResponse();
            videocount_tv.setText(videosCount); // all videos assign main videocount
            return mainList;
        }

        else {
            mainList = VideosChaptersMainFragment.videoChaptersResponseModel.getResponse();

            // a chapter is added once for every video matching the filter
            for (ChaptersResponseModel.ChapterModel chapterLists : mainList) {
                List<ChaptersResponseModel.ChapterModel.VideosBean> videosList = chapterLists.getVideos();
                for (ChaptersResponseModel.ChapterModel.VideosBean chapterVideos : videosList) {
                    // Substring match on the lower-cased seen status, so a filter of "seen" would
                    // also match a status containing "unseen".
                    if (chapterVideos.getUser_seen_status().toLowerCase().contains(filterName.toLowerCase())) {
                        finalList.add(chapterLists);
                        video_count+=1;
                    }
                }

            }
            Log.d("video_count",""+video_count);
        }

        return finalList;
    }

    /**
     * Locates the chapter by name in the full response, since the position passed in indexes the
     * parent's filtered dialog list; picking the second filtered chapter that is fifth overall
     * scrolls to index 4.
     */
    public void scrollToPosition(int position,String filter_name) {

        for(int i=0;i<VideosChaptersMainFragment.videoChaptersResponseModel.getResponse().size();i++)
        {
            if(filter_name.equalsIgnoreCase(VideosChaptersMainFragment.videoChaptersResponseModel.getResponse().get(i).getName()))
            {
                final int j=i;
                // Posted to the RecyclerView so the scroll runs after pending layout, placing the
                // chapter 20 pixels below the top; if several chapters share the name, each posts
                // a scroll and the last one applies.
                rview_video_subjects.post(() -> {
                    mLayoutManager.scrollToPositionWithOffset(j, 20);
                });
            }
        }


    }
    @Override
    public void onDestroyView() {
        // Another page may have replaced the static TextView, so it is nulled only when it is this
        // page's own view.
        if (getView() != null && videocount_tv == getView().findViewById(R.id.videocount_tv)) {
            videocount_tv = null;
        }
        super.onDestroyView();
    }

}
