/*
 * Shows the user's downloaded videos and lets them play or delete one. On view creation it hides
 * the host activity's bottom bar and observes every stored play record from the activity-scoped
 * VideoViewModel. On each emission it keeps only the records marked downloaded and rebuilds the
 * list adapter. Tapping a row starts the download player with the media id. Tapping delete asks
 * for confirmation, removes the offline file through VdoDownloadManager and writes back a copy of
 * the record marked not downloaded. The download-event callbacks have empty bodies, and
 * statusString turns a DownloadStatus into a label.
 */
package com.elromex.education.modules.core.videos.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.base.BaseFragment;
import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;
import com.elromex.education.modules.core.videos.ui.adapters.DownLoadsAdapter;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.vdocipher.aegis.offline.DownloadStatus;
import com.vdocipher.aegis.offline.VdoDownloadManager;

import java.util.ArrayList;
import java.util.List;

public class DownLoadsFragment extends BaseFragment implements VdoDownloadManager.EventListener {

    private  RecyclerView rview_downloads;
    private LinearLayout ll_no_data;
    private ImageView back_arrow;
    private VideoViewModel videoViewModel;
    private DownLoadsAdapter downloadsAdapter;
    /**
     * Downloaded records from the latest emission. The click and delete handlers index into it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<VideoPlayStatusModel> videoPlayStatusModels;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragments_downloads, container, false);

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The bottom bar is hidden only when the host is MainActivity; any other host is left as
        // it is.
        if (getActivity()!=null && getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        rview_downloads = view.findViewById(R.id.rview_downloads);
        ll_no_data = view.findViewById(R.id.ll_no_data);
        back_arrow = view.findViewById(R.id.back_arrow);

        // Scoping to the activity makes this the same VideoViewModel instance that other fragments
        // of that activity receive.
        videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // callback never touches the views of an old view.
        videoViewModel.getAll().observe(getViewLifecycleOwner(), new Observer<List<VideoPlayStatusModel>>() {
            @Override
            public void onChanged(List<VideoPlayStatusModel> videoPlayStatusModels1) {
                // Only downloaded videos are listed here
                videoPlayStatusModels = new ArrayList<>();
                for (int i =0; i<videoPlayStatusModels1.size(); i++){
                    if (videoPlayStatusModels1.get(i).isDownloaded()){
                        videoPlayStatusModels.add(videoPlayStatusModels1.get(i));
                    }
                }
                // With nothing downloaded the placeholder is shown, and any earlier adapter stays
                // attached to the hidden list.
                if (videoPlayStatusModels.size() == 0){
                    ll_no_data.setVisibility(View.VISIBLE);
                    rview_downloads.setVisibility(View.GONE);
                }else {
                    ll_no_data.setVisibility(View.GONE);
                    rview_downloads.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are set on every non-empty emission, so the
                    // list starts again from the top whenever the data changes.
                    downloadsAdapter = new DownLoadsAdapter(getActivity(), videoPlayStatusModels);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
                    rview_downloads.setLayoutManager(layoutManager );
                    rview_downloads.setAdapter(downloadsAdapter);

                    downloadsAdapter.setOnItemClickListener((view1, position) -> {

                        // The adapter reports which child view was tapped; ids other than the two
                        // cases below are ignored.
                        switch (view1.getId()) {

                            case R.id.video_one_linear:
                        Intent downloadPlayVideo = new Intent(getActivity(), DownloadPlayerFrgment.class);
                        // The key "mediaID" matches the argument name used by
                        // DownLoadsFragmentDirections.
                        downloadPlayVideo.putExtra("mediaID", videoPlayStatusModels.get(position).getMedia_id());
                        startActivity(downloadPlayVideo);
                        break;

                            case R.id.iv_delete:

                                openDialogForDelete(position);
                                break;
                        }



                    });
                }
            }
        });

        back_arrow.setOnClickListener(v -> {
            // Back navigation is handed to the host activity.
            getActivity().onBackPressed();
        });


    }

    /**
     * These handlers run only if this fragment is registered as a download listener; all five
     * bodies are empty.
     */
    @Override
    public void onQueued(String s, DownloadStatus downloadStatus) {

    }

    @Override
    public void onChanged(String s, DownloadStatus downloadStatus) {

    }

    @Override
    public void onCompleted(String s, DownloadStatus downloadStatus) {

    }

    @Override
    public void onFailed(String s, DownloadStatus downloadStatus) {

    }

    @Override
    public void onDeleted(String s) {

    }

    private volatile VdoDownloadManager vdoDownloadManager;
    private ArrayList<DownloadStatus> downloadStatusList;

    /**
     * Fetches the VdoDownloadManager instance only while the field is still null. Because the
     * field is volatile, the assigned instance is visible across threads.
     */
    @SuppressWarnings("unused")
    private void maybeCreateManager() {
        if (vdoDownloadManager == null) {
            vdoDownloadManager = VdoDownloadManager.getInstance(getActivity());
        }
    }




    /**
     * position is captured when the dialog opens and used again on confirm, so the list must not
     * change while the dialog is showing.
     */
    private void openDialogForDelete(int position){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_video);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView frmOk = dialog.findViewById(R.id.frmOk);
        TextView frmNo = dialog.findViewById(R.id.frmNo);

        frmNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        frmOk.setOnClickListener(v -> {
            // Fetched afresh here rather than through the vdoDownloadManager field.
            VdoDownloadManager vdoDownloadManager = VdoDownloadManager.getInstance(getActivity());
            // Deletes the offline copy for this media id before the stored record is changed.
            vdoDownloadManager.remove(videoPlayStatusModels.get(position).getMedia_id());

            // Keep the play record but mark it as no longer downloaded
            VideoPlayStatusModel videoPlayStatusModel = new VideoPlayStatusModel();
            // Copies the identifying and display fields from the selected record, while the
            // offline OTP and playback info are blanked so the record no longer refers to the
            // deleted file.
            videoPlayStatusModel.setTime_palyed(videoPlayStatusModels.get(position).getTime_palyed());
            videoPlayStatusModel.setVideoId(videoPlayStatusModels.get(position).getVideoId());
            videoPlayStatusModel.setVideo_otp(videoPlayStatusModels.get(position).getVideo_otp());
            videoPlayStatusModel.setVid(videoPlayStatusModels.get(position).getVid());
            videoPlayStatusModel.setOffline_video_otp("");
            videoPlayStatusModel.setOffline_playback_info("");
            videoPlayStatusModel.setDownloaded(false);
            videoPlayStatusModel.setFaculty_name(videoPlayStatusModels.get(position).getFaculty_name());
            videoPlayStatusModel.setDuration(videoPlayStatusModels.get(position).getDuration());
            videoPlayStatusModel.setTopic_name(videoPlayStatusModels.get(position).getTopic_name());
            videoPlayStatusModel.setMedia_id(videoPlayStatusModels.get(position).getMedia_id());

            // Saves the rebuilt record through the view model; if getAll then emits again, the
            // observer rebuilds the list without this item.
            videoViewModel.update(videoPlayStatusModel);

            // Removes the item from the field list, then notifyDataSetChanged redraws every row,
            // since all later positions shift down by one.
            videoPlayStatusModels.remove(position);
            downloadsAdapter.notifyDataSetChanged();

            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Maps download.status to a label. For example, status 3 with downloadPercent 40 gives
     * "Downloading 40%", and any value outside the listed cases gives "Not found".
     */
    private static String statusString(DownloadStatus download) {
        String status;

        // Raw status codes of the download manager
        switch (download.status) {
            case 2:
                status = "Queued";
                break;

            case 3:
                status = "Downloading " + download.downloadPercent + "%";
                break;

            case 5:
                status = "Completed";
                break;

            case 4:
                status = "Paused " + download.downloadPercent + "%";
                break;

            case 6:
                // The failure label appends the reason field of the DownloadStatus.
                status = "Error " + download.reason;
                break;

            default:
                status = "Not found";
                break;
        }

        return status;
    }


}
