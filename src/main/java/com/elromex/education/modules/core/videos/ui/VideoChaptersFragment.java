/*
 * Shows the chapter list for one subject. When the view is created it hides the host's bottom bar,
 * reads the user and selected course from UserSession and the subject from the fragment arguments.
 * It then asks VideoViewModel for that subject's chapters and observes the result. A successful
 * result fills the RecyclerView. A failed one shows the server message in a toast. onDestroyView
 * drops the view references and detaches the adapter.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.base.BaseFragment;
import com.elromex.education.modules.core.videos.model.OnlyVideoChapters;
import com.elromex.education.modules.core.videos.ui.adapters.VideoChapterNamesListAdapter;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.elromex.education.storage.UserSession;

import java.util.ArrayList;
import java.util.List;

public class VideoChaptersFragment extends BaseFragment {

    /**
     * Filled in onViewCreated: the ids from the session, the subject fields from the arguments.
     */
    private String user_id,course_id,subject_name,videosCount,subjectId;
    private View view;
    private ImageView back_arrow;
    private RecyclerView rview_chapters;
    private TextView tv_subject_name;
    private VideoViewModel videoViewModel;
    private UserSession userSession ;
    private VideoChapterNamesListAdapter videoChapterNamesListAdapter = null;
    LottieAnimationView progress_bar;
    /**
     * Replaced by a new list on every successful emission, so chapters from an earlier result are
     * never kept.
     */
    private List<OnlyVideoChapters.Response> responseBeans = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_video_chapters, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The instanceof test also rejects a null activity, so the bottom bar is only hidden when
        // the host is MainActivity.
        if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        back_arrow = view.findViewById(R.id.back_arrow);
        tv_subject_name = view.findViewById(R.id.tv_subject_name);
        rview_chapters = view.findViewById(R.id.rview_chapters);
        progress_bar = view.findViewById(R.id.progress_bar);

        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        // The course id comes from the session's "selecexamid" field and is sent with the subject
        // id to select the chapters.
        course_id = userSession.getSingleField("selecexamid");

        // The subject id, video count and subject name are read through the args class
        // VideosChaptersMainFragmentArgs, not an args class named after this fragment.
        subjectId = VideosChaptersMainFragmentArgs.fromBundle(getArguments()).getSubjectID();
        videosCount = VideosChaptersMainFragmentArgs.fromBundle(getArguments()).getVideosCount();
        subject_name = VideosChaptersMainFragmentArgs.fromBundle(getArguments()).getSubjectName();

        back_arrow.setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });

        tv_subject_name.setText(subject_name);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rview_chapters.setLayoutManager(linearLayoutManager);

        // The progress animation stays visible until the observer below gets its first result,
        // whether that is success or failure.
        progress_bar.setVisibility(View.VISIBLE);

        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        // The observer is tied to the view lifecycle, so LiveData stops delivering once
        // onDestroyView has run and the nulled views are never touched.
        videoViewModel.getOnlyChapters(subjectId,course_id).observe(getViewLifecycleOwner(), onlyVideoChapters -> {
            if (onlyVideoChapters.getStatus()) {
                responseBeans = new ArrayList<>();
                responseBeans.addAll(onlyVideoChapters.getResponse());
                // A new adapter is built for each result instead of updating the old one. It is
                // given the activity as its context.
                videoChapterNamesListAdapter = new VideoChapterNamesListAdapter(responseBeans, getActivity());
                rview_chapters.setAdapter(videoChapterNamesListAdapter);
                progress_bar.setVisibility(View.GONE);
            } else {
                progress_bar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), onlyVideoChapters.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onDestroyView() {
        back_arrow = null;
        tv_subject_name = null;
        // The adapter is cleared before the field is nulled so the RecyclerView lets go of the
        // adapter and the activity it was given.
        rview_chapters.setAdapter(null);
        rview_chapters = null;
        progress_bar = null;
        super.onDestroyView();
        if (view != null) {
            view = null;
        } }
}
