/*
 * Shows the videos of one chapter: it reads the chapter id and name from its navigation arguments
 * and the user id from the stored session, asks the VideoViewModel for that chapter's videos and
 * fills a vertical list when the response arrives. A progress animation stays visible from the
 * request until the list is shown or the server's message is toasted.
 */
package com.elromex.education.modules.core.videos.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.OnlyVideosResponse;
import com.elromex.education.modules.core.videos.ui.adapters.VideosListAdapter;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class VideosListFragment extends Fragment {

    private ImageView back_arrow;
    private TextView tv_video_name;
    private RecyclerView rview_videos;
    private LinearLayoutManager setLayoutManager;
    /**
     * Replaced with a fresh list on every successful response rather than appended to.
     */
    private List<OnlyVideosResponse.Response> responseBeans = new ArrayList<>();
    private VideosListAdapter videosListAdapter;
    private VideoViewModel videoViewModel;
    private String chapter_id, chapter_name, user_id, course_id;
    private LottieAnimationView progress_bar;
    private UserSession userSession;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; views are looked up in onViewCreated once the hierarchy
        // exists.
        return inflater.inflate(R.layout.fragment_videos_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the bottom bar only when hosted by MainActivity; other hosts are left as they are.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        back_arrow = view.findViewById(R.id.back_arrow);
        tv_video_name = view.findViewById(R.id.tv_video_name);
        rview_videos = view.findViewById(R.id.rview_videos);
        progress_bar = view.findViewById(R.id.progress_bar);

        // Arguments are parsed once per getter call; both values come from the same bundle.
        chapter_id = VideosListFragmentArgs.fromBundle(getArguments()).getChapterId();
        chapter_name = VideosListFragmentArgs.fromBundle(getArguments()).getChapterName();
        userSession = new UserSession(getActivity());
        // Session values are read by the keys "id" and "selecexamid"; user_id is sent with the
        // chapter id in the video request.
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");

        back_arrow.setOnClickListener(v -> {
            // Hands back to the activity, so this arrow behaves like the system back action.
            getActivity().onBackPressed();
        });

        tv_video_name.setText(chapter_name);
        setLayoutManager = new LinearLayoutManager(getActivity());
        rview_videos.setLayoutManager(setLayoutManager);

        // Shown before the request starts so it covers the whole wait; both branches of the
        // observer hide it again.
        progress_bar.setVisibility(View.VISIBLE);
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        // Observed with the view lifecycle owner, so callbacks stop when this view is destroyed
        // and a recreated view registers its own observer.
        videoViewModel.getOnlyVideos(user_id, chapter_id).observe(getViewLifecycleOwner(), onlyVideosResponse -> {
            // On success a new list and adapter are built each time, replacing earlier content; on
            // failure the server message is shown and any adapter already set stays in place.
            if (onlyVideosResponse.getStatus()) {
                responseBeans = new ArrayList<>();
                responseBeans.addAll(onlyVideosResponse.getResponse());
                videosListAdapter = new VideosListAdapter(responseBeans, getActivity());
                rview_videos.setAdapter(videosListAdapter);
                progress_bar.setVisibility(View.GONE);
            } else {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), onlyVideosResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
