/*
 * Plays a protected lecture video in the VdoCipher player fragment and, beside it, shows the
 * chapter's topic list, slide images and notes PDF, with offline download and rating. onCreate
 * reads the intent extras and asks VideoViewModel for the video details. When they arrive, any
 * play status stored locally under video_id is read. initializePlayer then builds VdoInitParams
 * off the main thread and initializes the fragment, and onLoaded seeks back to the stored
 * position. Observers, player callbacks and download callbacks all write shared fields (video_id,
 * video_otp, offline OTP and playback info, MEDIA_ID_1, vid, isVideoDownloded, isDownloading), and
 * those fields are written back through the view model on pause, on a confirmed back press and
 * when a download completes. A download goes from the download click through getOTPForDownload,
 * getOptions and the OptionSelector dialog to VdoDownloadManager, whose events reach this activity
 * between onStart and onStop.
 */
package com.elromex.education.modules.core.videos.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.common.ui_utils.VdoPlayerControlView;
import com.elromex.education.modules.core.videos.model.NotesReponseModel;
import com.elromex.education.modules.core.videos.model.OfflineVideoDownloadResponseModel;
import com.elromex.education.modules.core.videos.model.SlidesModel;
import com.elromex.education.modules.core.videos.model.VideoCompletedResponseModel;
import com.elromex.education.modules.core.videos.model.VideoPlayStatusModel;
import com.elromex.education.modules.core.videos.model.VideoRatingSubmitResponseModel;
import com.elromex.education.modules.core.videos.model.VideoTopicsResponseModel;
import com.elromex.education.modules.core.videos.ui.adapters.NotesAdapter;
import com.elromex.education.modules.core.videos.ui.adapters.PlansSlidesRecyclerAdapter;
import com.elromex.education.modules.core.videos.ui.adapters.VideoTopicsRecyclerAdapter;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.elromex.education.storage.UserSession;
import com.vdocipher.aegis.media.ErrorDescription;
import com.vdocipher.aegis.media.Track;
import com.vdocipher.aegis.offline.DownloadOptions;
import com.vdocipher.aegis.offline.DownloadRequest;
import com.vdocipher.aegis.offline.DownloadSelections;
import com.vdocipher.aegis.offline.DownloadStatus;
import com.vdocipher.aegis.offline.OptionsDownloader;
import com.vdocipher.aegis.offline.VdoDownloadManager;
import com.vdocipher.aegis.player.VdoPlayer;
import com.vdocipher.aegis.player.VdoPlayerSupportFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the player fragment's initialization listener and as the download manager's event
 * listener. The download listener is added in onStart and removed in onStop, so progress events
 * reach this instance only while it is started.
 */
public class VideoPlayActivity extends FragmentActivity implements
		VdoPlayer.InitializationListener, VdoDownloadManager.EventListener {

	private static final String TAG = "PlayerActivity";

	/**
	 * Static so that the static PDFLoading task, which has no outer instance, can reach the view.
	 * onDestroy clears it only while it still refers to this activity's own view.
	 */
	public static PDFView pdfView;

	private LinearLayout linear;
	/**
	 * The last orientation seen. onConfigurationChanged compares new values with it, and landscape
	 * is treated as fullscreen by onBackPressed and the controller visibility listener.
	 */
	private int currentOrientation;
	private VdoPlayerSupportFragment playerFragment;
	private VdoPlayerControlView playerControlView;
	/**
	 * Stays null until obtainOtpAndPlaybackInfo builds it; initializePlayer reads null as "build
	 * the parameters first".
	 */
	private VdoPlayer.VdoInitParams vdoParams;

	/**
	 * video_id holds the playback info string from the details response and is also the key for
	 * the locally stored play status. The offline pair is kept apart from video_otp and video_id
	 * because it comes from a separate download request.
	 */
	private String video_id = "", eventLogString = "", video_otp = "",
			playback_info = "", offline_video_otp = "",
			offline_playback_info = "";

	@BindView(R.id.back_arrow)
	ImageView back_arrow;

	private VideoViewModel videoViewModel;
	private RecyclerView topic_rv;
	private Dialog dialog1, dialog2, dialog3;
	private Dialog error_dialog;
	private AudioManager mAudioManager;
	private LinearLayout viewplans_ll, video_ll, share_ll, download_ll,
			rating_ll;
	private VideoTopicsRecyclerAdapter adapter;
	private TextView view_plans, goback_tv, ctvb_submit;
	private RatingBar ratingBar;
	private String ratingvalue;
	private String chapter_id;

	/**
	 * Static stream filled by PDFLoading. While it is non-null the notes tab does not open the PDF
	 * again; onDestroy closes it and resets it to null.
	 */
	public static InputStream input;

	VideoTopicsResponseModel videoTopicsModel;
	private List<NotesReponseModel.ResponseBean> responseBeans = new ArrayList<>();

	private LinearLayout videos_ll, slides_ll;

	private TextView notes_tv, tv_download, tv_topic_name;
	private RecyclerView rv_slides;

	/**
	 * time_in_mills is the last seek target computed by openSeek. vid is copied from the stored
	 * play status and written back with every save.
	 */
	private long time_in_mills, vid;
	private ArrayList<DownloadStatus> downloadStatusList;
	private PlansSlidesRecyclerAdapter plans_adapter;
	private View view_gray, view_gray_one, view_gray_notes;
	private NotesAdapter notesAdapter;

	private SlidesModel slidesModel;

	/**
	 * Null means no stored play status is known yet; onLoaded relies on that to insert a fresh
	 * record.
	 */
	private VideoPlayStatusModel videoPlayStatusModel = null;

	private LiveData<VideoTopicsResponseModel> videoTopicsResponseModelLiveData;
	private LiveData<SlidesModel> slidesModelLiveData;
	private LiveData<OfflineVideoDownloadResponseModel> offlineVideoDownloadResponseModelLiveData;
	private LiveData<VideoRatingSubmitResponseModel> videoRatingSubmitResponseModelLiveData;

	private ImageView iv_download;

	private String imgUrl;

	/**
	 * isDataAvailable lets the details response set up the screen once only. isDownloading becomes
	 * true on the first "downloading" event in makeTitle and false on completion or failure; it is
	 * tested by the download button, downloadVideo and onBackPressed.
	 */
	private boolean isDataAvailable = false, isVideoCompleted = false,
			isVideoDownloded = false, isDownloading = false;

	private String user_id, status, faculty_name, duration, topic_name;

	private UserSession userSession;


	/**
	 * Binds the views, locks portrait, starts the details and slides requests, and wires their
	 * observers; the player starts only after the details arrive.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_video_play);
		Intent i = getIntent();
		topic_name = i.getStringExtra("topic_name");
		chapter_id = i.getStringExtra("chapter_id");
		status = i.getStringExtra("status");
		faculty_name = i.getStringExtra("faculty_name");
		duration = i.getStringExtra("duration");
		view_gray_one = findViewById(R.id.view_gray_one);
		view_gray = findViewById(R.id.view_gray);
		back_arrow = findViewById(R.id.back_arrow);
		videos_ll = findViewById(R.id.videos_ll);
		slides_ll = findViewById(R.id.slides_ll);
		notes_tv = findViewById(R.id.notes_tv);
		tv_topic_name = findViewById(R.id.tv_topic_name);
		rv_slides = findViewById(R.id.rv_slides);
		tv_download = findViewById(R.id.tv_download);
		iv_download = findViewById(R.id.iv_download);
		linear = findViewById(R.id.linear);
		view_gray_notes = findViewById(R.id.view_gray_notes);
		// Keeps the screen awake for the whole time this activity is shown, so playback is not cut
		// off by the screen timeout.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Brings back the player controls whenever the system bars become visible again; see
		// uiVisibilityListener.
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
				uiVisibilityListener);
		userSession = new UserSession(this);
		// Expects the session map to store the id as a String; any other type fails this cast.
		user_id = (String) userSession.getUserDetails().get("id");
		pdfView = (PDFView) findViewById(R.id.pdfView);
		playerControlView = (VdoPlayerControlView) findViewById(R.id.player_control_view);
		// The player fragment is declared in the layout, so it exists once setContentView has run
		// and before initializePlayer first uses it.
		playerFragment = (VdoPlayerSupportFragment) getSupportFragmentManager()
				.findFragmentById(R.id.online_vdo_player_fragment);
		topic_rv = findViewById(R.id.topic_rv);
		rating_ll = findViewById(R.id.rating_ll);
		video_ll = findViewById(R.id.video_ll);
		viewplans_ll = findViewById(R.id.viewplans_ll);
		share_ll = findViewById(R.id.share_ll);
		download_ll = findViewById(R.id.download_ll);
		view_plans = findViewById(R.id.view_plans);
		goback_tv = findViewById(R.id.goback_tv);
		rv_slides.setVisibility(View.GONE);
		topic_rv.setVisibility(View.VISIBLE);
		pdfView.setVisibility(View.GONE);
		// Reads the orientation before the portrait lock, so the first onConfigurationChanged
		// compares against the real starting value.
		currentOrientation = getResources().getConfiguration().orientation;
		// Sensor portrait allows both portrait directions; showFullScreen switches between this
		// and sensor landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		tv_topic_name.setText(topic_name);
		initialiseListners();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		topic_rv.setLayoutManager(layoutManager);
		topic_rv.setItemAnimator(new DefaultItemAnimator());
		back_arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);

		LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
		rv_slides.setLayoutManager(layoutManager2);
		rv_slides.setItemAnimator(new DefaultItemAnimator());
		video_ll.setVisibility(View.VISIBLE);
		viewplans_ll.setVisibility(View.GONE);
		// The offline download API needs API 21, so older devices get only a toast and no download
		// list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			refreshDownloadsList();
		} else {
			showToastAndLog("Minimum api level required is 21",
					Toast.LENGTH_LONG);
		}
		videoTopicsResponseModelLiveData = videoViewModel.getVideoDetails(
				user_id, chapter_id);

		videoTopicsResponseModelLiveData
				.observe(
						VideoPlayActivity.this,
						videoTopicsResponseModel -> {
							videoTopicsModel = videoTopicsResponseModel;
							if (videoTopicsResponseModel.isStatus()) {
								// Guards the setup so it runs once. Later emissions, such as the
								// repeat request made after onRestart, only update
								// videoTopicsModel.
								if (!isDataAvailable) {
									isDataAvailable = true;
									videoViewModel.clearCache();
									video_id = videoTopicsModel.getResponse()
											.getRequested_video().getPlayback();
									video_otp = videoTopicsModel.getResponse()
											.getRequested_video().getOtp();
									videoPlayStatusModel = null;
									// If a local record exists, the stored play status is read so
									// offline fields, media id and the downloaded flag are
									// restored before playback. Otherwise only the server's OTP
									// and playback info are used. Every branch ends in
									// initializePlayer.
									videoViewModel
											.isDataInserted(video_id)
											.observe(
													VideoPlayActivity.this,
													aBoolean -> {
														if (aBoolean) {
															videoViewModel
																	.fetchVideoPlayedTime(
																			video_id)
																	.observe(
																			VideoPlayActivity.this,
																			videoPlayStatusModel1 -> {
																				if (videoPlayStatusModel1 != null) {
																					videoPlayStatusModel = new VideoPlayStatusModel();
																					videoPlayStatusModel = videoPlayStatusModel1;
																					vid = videoPlayStatusModel1
																							.getVid();
																					isVideoDownloded = videoPlayStatusModel1
																							.isDownloaded();
																					offline_video_otp = videoPlayStatusModel1
																							.getOffline_video_otp();
																					offline_playback_info = videoPlayStatusModel1
																							.getOffline_playback_info();
																					// Restores the media id of the downloaded copy, so
																					// later saves from onPause or the back dialog keep
																					// it.
																					MEDIA_ID_1 = videoPlayStatusModel1
																							.getMedia_id();
																					video_id = videoTopicsModel
																							.getResponse()
																							.getRequested_video()
																							.getPlayback();
																					// Server values replace the stored ones, so playback
																					// always uses a fresh OTP even when a local record
																					// exists.
																					video_otp = videoTopicsModel
																							.getResponse()
																							.getRequested_video()
																							.getOtp();
																					// First call: vdoParams is still null, so this
																					// builds the parameters and re-enters
																					// initializePlayer on the main thread.
																					initializePlayer();
																					iv_download
																							.setBackgroundResource(R.drawable.download_blue);
																					// A stored downloaded flag moves the button to its
																					// done state; a tap then only shows the
																					// already-downloaded toast.
																					if (isVideoDownloded) {
																						tv_download
																								.setText("Downloaded");
																						iv_download
																								.setBackgroundResource(R.drawable.ic_check);
																					}
																				} else {
																					video_id = videoTopicsModel
																							.getResponse()
																							.getRequested_video()
																							.getPlayback();
																					video_otp = videoTopicsModel
																							.getResponse()
																							.getRequested_video()
																							.getOtp();
																					initializePlayer();
																					iv_download
																							.setBackgroundResource(R.drawable.download_blue);
																				}
																			});
														} else {
															video_id = videoTopicsModel
																	.getResponse()
																	.getRequested_video()
																	.getPlayback();
															video_otp = videoTopicsModel
																	.getResponse()
																	.getRequested_video()
																	.getOtp();
															initializePlayer();
															iv_download
																	.setBackgroundResource(R.drawable.download_blue);
														}
													});

									adapter = new VideoTopicsRecyclerAdapter(
											videoTopicsModel,
											VideoPlayActivity.this);
									topic_rv.setAdapter(adapter);

									// Tapping a topic seeks the running player to that topic's
									// start time; openSeek expects it as "HH:MM:SS".
									adapter.setOnItemClickListener(new VideoTopicsRecyclerAdapter.OnitemClickListener() {
										@Override
										public void onItemClick(View view,
												int position) {
											openSeek(videoTopicsModel
													.getResponse()
													.getRequested_video()
													.getTopics().get(position)
													.getStart_time());
										}
									});
								}
							} else {
								Toast.makeText(VideoPlayActivity.this,
										"No data", Toast.LENGTH_SHORT).show();
							}
						});

		// Slides for the chapter. A successful response fills rv_slides and its tap handler. Both
		// outcomes set slides_ll to GONE.
		slidesModelLiveData = videoViewModel.getSlides(chapter_id);
		slidesModelLiveData
				.observe(
						VideoPlayActivity.this,
						notesReponseModel -> {
							if (notesReponseModel.isStatus()) {
								slides_ll.setVisibility(View.GONE);
								slidesModel = notesReponseModel;
								plans_adapter = new PlansSlidesRecyclerAdapter(
										notesReponseModel,
										VideoPlayActivity.this);
								rv_slides.setAdapter(plans_adapter);

								plans_adapter
										.setOnItemClickListener(new PlansSlidesRecyclerAdapter.OnitemClickListener() {
											@Override
											public void onItemClick(View view,
													int position) {

												imgUrl = slidesModel
														.getResponse()
														.get(position)
														.getImage();
												// Opens a zoomed view of the tapped slide. The image
												// value from the response is appended to a fixed
												// base address, so it must be a relative path.
												ImageUtils
														.BottomzoomImage(
																VideoPlayActivity.this,
																"https://learning.example/"
																		+ slidesModel
																				.getResponse()
																				.get(position)
																				.getImage());
											}
										});
							} else
								slides_ll.setVisibility(View.GONE);
						});

		// Issues the slides request again with the same observer; whichever response arrives later
		// replaces slidesModel and the adapter.
		slidesModelLiveData = videoViewModel.getSlides(chapter_id);
		slidesModelLiveData
				.observe(
						VideoPlayActivity.this,
						notesReponseModel -> {
							if (notesReponseModel.isStatus()) {
								slides_ll.setVisibility(View.GONE);
								slidesModel = notesReponseModel;
								plans_adapter = new PlansSlidesRecyclerAdapter(
										notesReponseModel,
										VideoPlayActivity.this);
								rv_slides.setAdapter(plans_adapter);

								plans_adapter
										.setOnItemClickListener(new PlansSlidesRecyclerAdapter.OnitemClickListener() {
											@Override
											public void onItemClick(View view,
													int position) {

												imgUrl = slidesModel
														.getResponse()
														.get(position)
														.getImage();
												ImageUtils
														.BottomzoomImage(
																VideoPlayActivity.this,
																"https://learning.example/"
																		+ slidesModel
																				.getResponse()
																				.get(position)
																				.getImage());
											}
										});
							} else
								slides_ll.setVisibility(View.GONE);
						});
	}

	/**
	 * Runs on every restart. When the device reports USB debugging on (ADB_ENABLED equals 1), it
	 * shows a dialog that links to developer settings and reloads nothing. Otherwise it repeats
	 * the details and slides requests from onCreate.
	 */
	private void debugCheckFunctionality() {
		if (Settings.Secure.getInt(getContentResolver(),
				Settings.Global.ADB_ENABLED, 0) == 1) {
			dialog1 = new Dialog(VideoPlayActivity.this, R.style.df_dialog);
			dialog1.setContentView(R.layout.dialog_debug_off);
			dialog1.setCancelable(true);
			dialog1.setCanceledOnTouchOutside(true);
			View btn_debug = dialog1
					.findViewById(R.id.btnSpinAndWinRedeem);
			btn_debug.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Opens the system developer settings screen and closes the dialog; the
					// activity itself stays open.
					startActivity(new Intent(
							Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
					dialog1.dismiss();
				}
			});
			dialog1.show();
		} else {
			videoTopicsResponseModelLiveData = videoViewModel
					.getVideoDetails(user_id, chapter_id);

			videoTopicsResponseModelLiveData
					.observe(
							VideoPlayActivity.this,
							videoTopicsResponseModel -> {
								videoTopicsModel = videoTopicsResponseModel;
								if (videoTopicsResponseModel.isStatus()) {
									// isDataAvailable is already true after the first load, so
									// this block is normally skipped here. Only a failed status
									// still has a visible effect, the "No data" toast.
									if (!isDataAvailable) {
										isDataAvailable = true;
										videoViewModel.clearCache();
										video_id = videoTopicsModel
												.getResponse()
												.getRequested_video()
												.getPlayback();
										video_otp = videoTopicsModel
												.getResponse()
												.getRequested_video().getOtp();
										videoPlayStatusModel = null;
										videoViewModel
												.isDataInserted(video_id)
												.observe(
														VideoPlayActivity.this,
														aBoolean -> {
															if (aBoolean) {
																videoViewModel
																		.fetchVideoPlayedTime(
																				video_id)
																		.observe(
																				VideoPlayActivity.this,
																				videoPlayStatusModel1 -> {
																					if (videoPlayStatusModel1 != null) {
																						videoPlayStatusModel = new VideoPlayStatusModel();
																						videoPlayStatusModel = videoPlayStatusModel1;
																						vid = videoPlayStatusModel1
																								.getVid();
																						isVideoDownloded = videoPlayStatusModel1
																								.isDownloaded();
																						offline_video_otp = videoPlayStatusModel1
																								.getOffline_video_otp();
																						offline_playback_info = videoPlayStatusModel1
																								.getOffline_playback_info();
																						MEDIA_ID_1 = videoPlayStatusModel1
																								.getMedia_id();
																						video_id = videoTopicsModel
																								.getResponse()
																								.getRequested_video()
																								.getPlayback();
																						video_otp = videoTopicsModel
																								.getResponse()
																								.getRequested_video()
																								.getOtp();
																						initializePlayer();
																						iv_download
																								.setBackgroundResource(R.drawable.download_blue);
																						if (isVideoDownloded) {
																							tv_download
																									.setText("Downloaded");
																							iv_download
																									.setBackgroundResource(R.drawable.ic_check);
																						}
																					} else {
																						video_id = videoTopicsModel
																								.getResponse()
																								.getRequested_video()
																								.getPlayback();
																						video_otp = videoTopicsModel
																								.getResponse()
																								.getRequested_video()
																								.getOtp();
																						initializePlayer();
																						iv_download
																								.setBackgroundResource(R.drawable.download_blue);
																					}
																				});
															} else {
																video_id = videoTopicsModel
																		.getResponse()
																		.getRequested_video()
																		.getPlayback();
																video_otp = videoTopicsModel
																		.getResponse()
																		.getRequested_video()
																		.getOtp();
																initializePlayer();
																iv_download
																		.setBackgroundResource(R.drawable.download_blue);
															}
														});

										adapter = new VideoTopicsRecyclerAdapter(
												videoTopicsModel,
												VideoPlayActivity.this);
										topic_rv.setAdapter(adapter);

										adapter.setOnItemClickListener(new VideoTopicsRecyclerAdapter.OnitemClickListener() {
											@Override
											public void onItemClick(View view,
													int position) {
												openSeek(videoTopicsModel
														.getResponse()
														.getRequested_video()
														.getTopics()
														.get(position)
														.getStart_time());
											}
										});
									}
								} else {
									Toast.makeText(VideoPlayActivity.this,
											"No data", Toast.LENGTH_SHORT)
											.show();
								}
							});

			slidesModelLiveData = videoViewModel.getSlides(chapter_id);
			slidesModelLiveData
					.observe(
							VideoPlayActivity.this,
							notesReponseModel -> {
								if (notesReponseModel.isStatus()) {
									slides_ll.setVisibility(View.GONE);
									slidesModel = notesReponseModel;
									plans_adapter = new PlansSlidesRecyclerAdapter(
											notesReponseModel,
											VideoPlayActivity.this);
									rv_slides.setAdapter(plans_adapter);

									plans_adapter
											.setOnItemClickListener(new PlansSlidesRecyclerAdapter.OnitemClickListener() {
												@Override
												public void onItemClick(
														View view, int position) {

													imgUrl = slidesModel
															.getResponse()
															.get(position)
															.getImage();
													ImageUtils
															.BottomzoomImage(
																	VideoPlayActivity.this,
																	"https://learning.example/"
																			+ slidesModel
																					.getResponse()
																					.get(position)
																					.getImage());
												}
											});
								} else
									slides_ll.setVisibility(View.GONE);
							});
		}
	}

	/**
	 * Asks the download manager for all known downloads and keeps them in downloadStatusList for
	 * updateListItem. The answer comes back in a callback, so the list stays null until it
	 * arrives.
	 */
	private void refreshDownloadsList() {
		maybeCreateManager();
		vdoDownloadManager.query(new VdoDownloadManager.Query(),
				new VdoDownloadManager.QueryResultListener() {
					@Override
					public void onQueryResult(List<DownloadStatus> items) {
						// An empty answer still leaves an empty, non-null list before the early
						// return.
						downloadStatusList = new ArrayList<>();
						downloadStatusList.clear();
						downloadStatusList.addAll(items);
						if (items.isEmpty()) {
							Log.w(TAG, "No query results found");
							return;
						}
						Log.i(TAG, items.size() + " results found");
						StringBuilder sb = new StringBuilder();
						sb.append("query results:").append("\n");
						for (DownloadStatus status : items) {
							sb.append(statusString(status)).append(" : ")
									.append(status.mediaInfo.mediaId)
									.append(", ").append(status.mediaInfo.title)
									.append("\n");
						}
						Log.i(TAG, sb.toString());
					}
				});
	}

	/**
	 * Turns a download status number into a short log label, using the codes noted below. For
	 * example, status 3 at 40 percent gives "Downloading 40%", and any unlisted code gives "Not
	 * found".
	 */
	private static String statusString(DownloadStatus status) {
		switch (status.status) {
			case 2: // queued
				return "Queued";
			case 3: // downloading
				return "Downloading " + status.downloadPercent + "%";
			case 4: // paused
				return "Paused " + status.downloadPercent + "%";
			case 6: // failed
				return "Error " + status.reason;
			case 5: // completed
				return "Completed";
			default:
				return "Not found";
		}
	}

	/**
	 * Returns true at the first entry whose mediaId equals the given one; an empty list gives
	 * false. Entries with a null mediaId would throw here.
	 */
	private boolean containsMediaId(List<DownloadStatus> statusList, String mediaId) {
		for (DownloadStatus status : statusList) {
			if (status.mediaInfo.mediaId.equals(mediaId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Releases the shared notes stream and resets it, so the next instance of this activity can
	 * load the notes again.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		input = null;
		// Clears the static view only if it is still this activity's own view, so a view set by
		// another instance is left in place.
		if (pdfView == findViewById(R.id.pdfView)) {
			pdfView = null;
		}
		disablePlayerUI();
	}

	/**
	 * Parses fixed positions of an "HH:MM:SS" string. For example, "01:02:03" gives 1*3,600,000 +
	 * 2*60,000 + 3*1,000 = 3,723,000 ms. Strings shorter than 8 characters throw
	 * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException. Two-digit hours
	 * top out at 99, and 99*3,600,000 = 356,400,000 still fits in int arithmetic before the cast.
	 */
	final void openSeek(String time_running) {
		time_in_mills = (long) (Integer.parseInt(time_running.substring(0, 2)) * 60
				* 60 * 1000)
				+ (Integer.parseInt(time_running.substring(3, 5)) * 60 * 1000)
				+ (Integer.parseInt(time_running.substring(6, 8)) * 1000);
		// Before the player host is ready this throws PlayerHostNotReadyException; the seek is
		// then dropped and only a stack trace is printed.
		try {
			playerFragment.getPlayer().seekTo(time_in_mills);
		} catch (VdoPlayer.PlayerHostNotReadyException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Relaxes the StrictMode thread policy of the current thread, then opens the notes through
	 * PDFLoading. It needs videoTopicsModel to be non-null, which the notes click checks first.
	 */
	private void loadPdf() {
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		new PDFLoading()
				.execute(videoTopicsModel.getResponse()
						.getRequested_video().getNotespdf_path());
	}

	private void disablePlayerUI() {
		showControls(false);
	}

	/**
	 * Wires the tabs (topics, slides, notes), share, download and rating actions. Each tab shows
	 * its own grey indicator view and hides the other two.
	 */
	private void initialiseListners() {
		goback_tv.setOnClickListener(view -> {
		});
		notes_tv.setOnClickListener(view -> {
			view_gray.setVisibility(View.GONE);
			view_gray_one.setVisibility(View.GONE);
			view_gray_notes.setVisibility(View.VISIBLE);
			rv_slides.setVisibility(View.GONE);
			topic_rv.setVisibility(View.GONE);
			if (pdfView != null) {
				pdfView.setVisibility(View.VISIBLE);
			}
			// Loads the PDF only when details exist, the notes path is non-empty, and no stream
			// has been opened yet, so repeated taps do not open it twice.
			if (videoTopicsModel != null && videoTopicsModel.getResponse().getRequested_video()
					.getNotespdf_path() != null
					&& !videoTopicsModel.getResponse()
					.getRequested_video().getNotespdf_path().isEmpty()
					&& input == null) {
				loadPdf();
			}
		});

		videos_ll.setOnClickListener(view -> {
			view_gray.setVisibility(View.VISIBLE);
			view_gray_one.setVisibility(View.GONE);
			view_gray_notes.setVisibility(View.GONE);
			if (pdfView != null) {
				pdfView.setVisibility(View.GONE);
			}
			rv_slides.setVisibility(View.GONE);
			topic_rv.setVisibility(View.VISIBLE);
		});

		slides_ll.setOnClickListener(view -> {
			view_gray.setVisibility(View.GONE);
			view_gray_one.setVisibility(View.VISIBLE);
			view_gray_notes.setVisibility(View.GONE);
			rv_slides.setVisibility(View.VISIBLE);
			topic_rv.setVisibility(View.GONE);
			if (pdfView != null) {
				pdfView.setVisibility(View.GONE);
			}
		});
		share_ll.setOnClickListener(view -> {
			try {
				// Shares fixed text through the system chooser; any exception from building or
				// launching it is caught and ignored.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Learning App");
				String shareMessage = "\n" + "Online Classes - The Best E-Learning App\n\n";
				shareMessage = shareMessage
						+ "https://play.google.com/store/apps/details?id="
						+ "YOUR_APP_PACKAGE_ID" + "\n\n";
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
				startActivity(Intent.createChooser(shareIntent, "choose one"));
			} catch (Exception e) {

			}

		});

		download_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Refuses a new request while a download is reported in progress, or once a
				// download has completed, in which case the user is pointed to the Downloads
				// section.
				if (isDownloading) {
					Toast.makeText(VideoPlayActivity.this, "Downloading",
							Toast.LENGTH_SHORT).show();
				} else {
					if (isVideoDownloded) {
						Toast.makeText(
								VideoPlayActivity.this,
								"This Video already downloaded. Kindly go to Downloads section",
								Toast.LENGTH_SHORT).show();
					} else {
						// Refreshes vid from storage in the background; onCompleted reads vid when
						// it saves the downloaded status.
						videoViewModel.fetchVideoPlayedTime(video_id).observe(VideoPlayActivity.this, model -> vid = model.getVid());
						// The download OTP comes from a separate request, independent of the one
						// used for streaming. Its playback info and OTP are kept in the offline
						// fields and saved with every status write.
						offlineVideoDownloadResponseModelLiveData = videoViewModel
								.getOTPForDownload(user_id,
										chapter_id);
						offlineVideoDownloadResponseModelLiveData
								.observe(
										VideoPlayActivity.this,
										offlineVideoDownloadResponseModel -> {
											if (offlineVideoDownloadResponseModel
													.isStatus()) {
												offline_video_otp = offlineVideoDownloadResponseModel
														.getResponse()
														.getRequested_video()
														.getOtp();
												offline_playback_info = offlineVideoDownloadResponseModel
														.getResponse()
														.getRequested_video()
														.getPlayback();
												downloadVideo(offline_video_otp,
														offline_playback_info);
											} else {
												// A failed OTP request clears the flag so the user
												// can tap download again.
												isDownloading = false;
												Toast.makeText(
														VideoPlayActivity.this,
														"Try again",
														Toast.LENGTH_SHORT)
														.show();
											}
										});
					}
				}
			}
		});

		view_plans.setOnClickListener(view -> {

		});

		// Builds a new rating dialog on each tap. The rating is held as a string; for example,
		// three and a half stars is stored as "3.5".
		rating_ll.setOnClickListener(view -> {
			dialog2 = new Dialog(this);
			dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog2.setContentView(R.layout.rating_dailog);

			dialog2.getWindow()
					.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);

			dialog2.getWindow().setGravity(Gravity.CENTER);

			ctvb_submit = (TextView) dialog2.findViewById(R.id.ctvb_submit);
			ratingBar = (RatingBar) dialog2.findViewById(R.id.rb);

			// performing action on rating changes
			ratingBar
					.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

						@Override
						public void onRatingChanged(RatingBar ratingBar,
								float rating, boolean fromUser) {

							ratingvalue = String.valueOf(rating);
						}
					});

			ctvb_submit.setOnClickListener(view1 -> {
				// Submits only a non-null, non-zero rating. Zero or no touch on the bar gives the
				// "please give rating" toast.
				if (ratingvalue != null && Float.parseFloat(ratingvalue) != 0) {
					videoRatingSubmitResponseModelLiveData = videoViewModel
							.submitVideoRating(user_id, chapter_id,
									ratingvalue);
					videoRatingSubmitResponseModelLiveData
							.observe(
									VideoPlayActivity.this,
									videoRatingSubmitResponseModel -> {
										if (videoRatingSubmitResponseModel
												.isStatus()) {
											Toast.makeText(VideoPlayActivity.this, "Thanks for rating",
													Toast.LENGTH_SHORT).show();
											// Cleared after a successful submit, so the next
											// dialog needs a new rating. The dialog closes after
											// any response, whatever its status.
											ratingvalue = null;
										}
										dialog2.dismiss();
									});
				} else
					Toast.makeText(VideoPlayActivity.this, "please give rating",
							Toast.LENGTH_SHORT).show();
			});

			dialog2.show();

		});

	}

	/**
	 * Shows or hides the player's control overlay.
	 */
	private void showControls(boolean show) {
		Log.v(TAG, (show ? "show" : "hide") + " controls");
		if (show) {
			playerControlView.show();
		} else {
			playerControlView.hide();
		}
	}

	/**
	 * Reacts when the fullscreen bit is clear, meaning the system bars are visible again (for
	 * example after a swipe in landscape), and shows the controls so bars and controls appear
	 * together.
	 */
	private View.OnSystemUiVisibilityChangeListener uiVisibilityListener = visibility -> {
		Log.v(TAG, "onSystemUiVisibilityChange");
		if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
			Log.v(TAG, "system ui visible, making controls visible");
			showControls(true);
		}
	};

	/**
	 * Works in two passes. Without parameters it builds them asynchronously and the callback calls
	 * back in; with parameters it initializes the fragment, which reports to
	 * onInitializationSuccess or onInitializationFailure.
	 */
	private void initializePlayer() {
		if (vdoParams != null) {
			playerFragment.initialize(this);
		} else {
			obtainOtpAndPlaybackInfo();
		}
	}

	/**
	 * Builds the init parameters on an io thread from the current video_otp and video_id, with
	 * English as the preferred caption language. It then calls initializePlayer on the main
	 * thread. The fields must be set before this is called.
	 */
	private void obtainOtpAndPlaybackInfo() {
		Observable.fromCallable(() -> {
			vdoParams = new VdoPlayer.VdoInitParams.Builder()
					.setOtp(video_otp)
					.setPlaybackInfo(video_id)
					.setPreferredCaptionsLanguage("en")
					.build();
			return vdoParams;
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aBoolean -> initializePlayer());
	}

	/**
	 * Blocking GET that returns the "otp" and "playbackInfo" values from the JSON reply. A non-200
	 * reply disconnects and throws IOException, and a missing key throws JSONException. The call
	 * must not run on a thread where StrictMode forbids network access.
	 */
	public static Pair<String, String> getSampleOtpAndPlaybackInfo()
			throws IOException, JSONException {
		final String samplesWrapperUrl = "https://dev.vdocipher.com/api/site/homepage_video";
		HttpURLConnection urlConnection = (HttpURLConnection) new URL(
				samplesWrapperUrl).openConnection();
		urlConnection.setRequestMethod("GET");
		int responseCode = urlConnection.getResponseCode();
		if (responseCode != HttpURLConnection.HTTP_OK) {
			Log.e(TAG, "error response code = " + responseCode);
			urlConnection.disconnect();
			throw new IOException("Network error, code " + responseCode);
		}
		InputStream inputStream = urlConnection.getInputStream();
		BufferedReader rd = new BufferedReader(new InputStreamReader(
				inputStream));
		// Concatenates the lines without separators, which is harmless for a single JSON object.
		StringBuffer sb = new StringBuffer();
		String line;
		try {
			while ((line = rd.readLine()) != null) {
				sb.append(line);
			}
		} finally {
			// Closes the reader and disconnects even when reading fails part-way.
			rd.close();
			urlConnection.disconnect();
		}
		String response = sb.toString();
		Log.i(TAG, "response received");
		JSONObject jsonObject = new JSONObject(response);
		String otp = jsonObject.getString("otp");
		String playbackUrl = jsonObject.getString("playbackInfo");
		return Pair.create(otp, playbackUrl);
	}

	/**
	 * Runs after the requested orientation takes effect. It records the new orientation before the
	 * early return, so currentOrientation always follows the real configuration.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		int newOrientation = newConfig.orientation;
		int savedOrientation = currentOrientation;
		currentOrientation = newOrientation;
		Log.i(TAG,
				"new orientation "
						+ (newOrientation == Configuration.ORIENTATION_PORTRAIT ? "PORTRAIT"
						: newOrientation == Configuration.ORIENTATION_LANDSCAPE ? "LANDSCAPE"
						: "UNKNOWN"));
		super.onConfigurationChanged(newConfig);
		if (newOrientation == savedOrientation) {
			Log.i(TAG, "orientation unchanged");
			return;
		}
		// Landscape counts as fullscreen: the player takes the whole parent, the controls fit
		// system windows, the bars are hidden and the controls start hidden. The new params are
		// RelativeLayout params, so the player container must sit in a RelativeLayout.
		if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			findViewById(R.id.online_vdo_player_fragment)
					.setLayoutParams(
							new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.MATCH_PARENT,
									RelativeLayout.LayoutParams.MATCH_PARENT));
			playerControlView.setFitsSystemWindows(true);
			showSystemUi(false);
			showControls(false);
		} else {
			// Back in portrait, the player goes back to wrap-content height, the control padding
			// from fitting system windows is reset, and the bars are shown.
			findViewById(R.id.online_vdo_player_fragment)
					.setLayoutParams(
							new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.MATCH_PARENT,
									RelativeLayout.LayoutParams.WRAP_CONTENT));
			playerControlView.setFitsSystemWindows(false);
			playerControlView.setPadding(0, 0, 0, 0);
			showSystemUi(true);
		}
	}

	/**
	 * Forwards the control view's fullscreen button to showFullScreen. The layout itself changes
	 * later in onConfigurationChanged.
	 */
	private VdoPlayerControlView.FullscreenActionListener fullscreenToggleListener = enterFullscreen -> {
		showFullScreen(enterFullscreen);
		return true;
	};

	/**
	 * Only hides or shows the bottom panel and requests an orientation; the player sizing follows
	 * in onConfigurationChanged.
	 */
	private void showFullScreen(boolean show) {
		Log.v(TAG, (show ? "enter" : "exit") + " fullscreen");
		if (show) {
			// Hide the bottom panel and switch to landscape.
			linear.setVisibility(View.GONE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			linear.setVisibility(View.VISIBLE);
			// transition back to portrait
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
	}

	/**
	 * In landscape, hides the system bars again whenever the controls stop being visible, so bars
	 * and controls disappear together.
	 */
	private VdoPlayerControlView.ControllerVisibilityListener visibilityListener = new VdoPlayerControlView.ControllerVisibilityListener() {
		@Override
		public void onControllerVisibilityChange(int visibility) {
			Log.i(TAG, "controller visibility " + visibility);
			boolean inFullscreen = currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
			if (inFullscreen && visibility != View.VISIBLE) {
				showSystemUi(false);
			}
		}
	};

	/**
	 * Does nothing below API 16. LAYOUT_STABLE is kept in both states, so the content layout does
	 * not jump when the bars toggle.
	 */
	private void showSystemUi(boolean show) {
		Log.v(TAG, (show ? "show" : "hide") + " system ui");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			if (!show) {
				// Hide the nav bar and status bar, laying the content out
				// under them so it doesn't resize when they hide and show.
				getWindow()
						.getDecorView()
						.setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_LAYOUT_STABLE
										| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
										| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
										| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										| View.SYSTEM_UI_FLAG_FULLSCREEN);
			} else {
				// Show the system bars
				getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}
	}

	/**
	 * Maps a player error code to a user message prefixed with "Error: <code>. ". For example,
	 * 5110 gives "Error: 5110. Please check your internet connection...". Code 4101 and any
	 * unlisted code replace the whole message, so the code is not shown.
	 */
	private String getErrorMessage(final int errorCode) {
		String msg = "Error: " + errorCode + ". ";
		switch (errorCode) {
			case 5130: // fall through
			case 5110: // fall through
			case 5124:
				msg += "Please check your internet connection and try restarting the app.";
				break;

			case 5160: // fall through
			case 5161:
				msg += "Downloaded media files have been accidentally deleted by some other app in your mobile. Kindly download the video again and do not use cleaner apps.";
				break;

			case 6120: // fall through
			case 6101:
				msg += "Kindly try restarting the phone and app.";
				break;

			case 6186: // fall through
			case 6178: // fall through
			case 6166: // fall through
			case 1220: // fall through
			case 6155: // fall through
			case 6156: // fall through
			case 6157: // fall through
			case 1250: // fall through
			case 1253: // fall through
			case 2021:
				msg += "Phone is not compatible for secure playback. Kindly update your OS, restart the phone and app. If still not corrected, factory reset can be tried if possible.";
				break;

			case 6187:
				msg += "Rental license for downloaded video has expired. Kindly download again.";
				break;

			case 4101:
				msg = " Dear User, we regret to inform that there is a technical issue with this video , kindly contact our technical support for further Details. Thank you.";
				break;

			default:
				msg = "Dear User, we regret to inform that there is a technical issue with this video , kindly contact our technical support for further Details. Thank you.";
				break;
		}
		return msg;
	}

	/**
	 * Shows a dialog that cannot be cancelled; its only button closes the activity, so a load
	 * error always ends this screen.
	 */
	private void openDialgToDisplayErrorDescription(String error_msg) {
		error_dialog = new Dialog(this, R.style.df_dialog);
		error_dialog.setContentView(R.layout.error_description);
		error_dialog.setCancelable(false);
		error_dialog.setCanceledOnTouchOutside(false);

		TextView tv = (TextView) error_dialog
				.findViewById(R.id.tv_desc);
		tv.setText(error_msg);

		View btn_debug = error_dialog
				.findViewById(R.id.btnSpinAndWinRedeem);
		btn_debug.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		error_dialog.show();
	}

	/**
	 * Reports that the chapter's video was watched to the end. Only a successful status sets
	 * isVideoCompleted, which lets onBackPressed close without the save dialog.
	 */
	private void callFinishVideoWs() {
		LiveData<VideoCompletedResponseModel> videoCompletedResponseModelLiveData = videoViewModel
				.videofinished(user_id, chapter_id);
		videoCompletedResponseModelLiveData
				.observe(
						VideoPlayActivity.this,
						videoCompletedResponseModel -> {
							if (videoCompletedResponseModel.isStatus()) {
								isVideoCompleted = true;
							}
						});
	}

	/**
	 * Most events are only logged. onLoaded restores the saved position or stores a first record,
	 * and onMediaEnded reports completion.
	 */
	private VdoPlayer.PlaybackEventListener playbackListener = new VdoPlayer.PlaybackEventListener() {
		@Override
		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			log(playbackStateString(playWhenReady, playbackState));
		}

		@Override
		public void onTracksChanged(Track[] audioTracks,
									Track[] subtitleTracks) {
			Log.i(TAG, "onTracksChanged");
			log("onTracksChanged");
		}

		@Override
		public void onSeekTo(long timeMillis) {
			Log.i(TAG, "onSeekTo: " + timeMillis);
		}

		@Override
		public void onProgress(long timeMillis) {
		}

		@Override
		public void onBufferUpdate(long bufferTimeMillis) {
		}

		@Override
		public void onPlaybackSpeedChanged(float speed) {
			Log.i(TAG, "onPlaybackSpeedChanged " + speed);
			log("onPlaybackSpeedChanged " + speed);
		}

		@Override
		public void onLoading(VdoPlayer.VdoInitParams vdoInitParams) {
			Log.i(TAG, "onLoading");
			log("onLoading");
		}

		@Override
		public void onLoaded(VdoPlayer.VdoInitParams vdoInitParams) {
			Log.i(TAG, "onLoaded");
			log("onLoaded");
			// Seeks to the stored position once the stored status arrives and refreshes vid. A
			// missing record leaves the player at its start.
			videoViewModel
					.fetchVideoPlayedTime(video_id)
					.observe(
							VideoPlayActivity.this,
							videoPlayStatusModel -> {
								try {
									VideoPlayActivity.this.videoPlayStatusModel = null;
									VideoPlayActivity.this.videoPlayStatusModel = videoPlayStatusModel;
									if (VideoPlayActivity.this.videoPlayStatusModel != null) {
										VideoPlayActivity.this.playerFragment
												.getPlayer()
												.seekTo(VideoPlayActivity.this.videoPlayStatusModel
														.getTime_palyed());
										vid = videoPlayStatusModel.getVid();
									}

								} catch (VdoPlayer.PlayerHostNotReadyException ex) {
									ex.printStackTrace();
								}
							});

			// When no stored status is held at this point, a new record is saved with a start time
			// of 1000 ms and the current offline and download fields, so a later
			// fetchVideoPlayedTime finds one.
			if (videoPlayStatusModel == null) {
				videoPlayStatusModel = new VideoPlayStatusModel();
				videoPlayStatusModel.setTime_palyed(1000L);
				videoPlayStatusModel.setVideoId(video_id);
				videoPlayStatusModel.setVideo_otp(video_otp);
				videoPlayStatusModel.setOffline_playback_info(offline_playback_info);
				videoPlayStatusModel.setOffline_video_otp(offline_video_otp);
				videoPlayStatusModel.setMedia_id(MEDIA_ID_1);
				videoPlayStatusModel.setDownloaded(isVideoDownloded);
				videoPlayStatusModel.setFaculty_name(faculty_name);
				videoPlayStatusModel.setDuration(duration);
				videoPlayStatusModel.setTopic_name(topic_name);
				videoViewModel.storeVideoDetails(videoPlayStatusModel);
			}

		}

		// A load error shows the blocking error dialog; closing it finishes the activity.
		@Override
		public void onLoadError(VdoPlayer.VdoInitParams vdoInitParams,
								ErrorDescription errorDescription) {
			String errorLog = "onLoadError code: " + errorDescription.errorCode;
			final int errorCode = errorDescription.errorCode;
			String errorMessage = getErrorMessage(errorCode);
			openDialgToDisplayErrorDescription(errorMessage);
			Log.e(TAG, errorLog);
			log(errorLog);
		}

		// Playback errors after loading are only logged; the user is not told.
		@Override
		public void onError(VdoPlayer.VdoInitParams vdoInitParams,
							ErrorDescription errorDescription) {
			String errorLog = "onError code " + errorDescription.errorCode
					+ ": " + errorDescription.errorMsg;
			Log.e(TAG, errorLog);

			log(errorLog);
		}

		@Override
		public void onMediaEnded(VdoPlayer.VdoInitParams vdoInitParams) {
			Log.i(TAG, "onMediaEnded");
			log("onMediaEnded");
			callFinishVideoWs();
		}
	};

	/**
	 * Attaches the playback listener and the control view before load, so onLoading and onLoaded
	 * are not missed. The control view's fullscreen and visibility callbacks are set here too.
	 */
	@Override
	public void onInitializationSuccess(
			VdoPlayer.PlayerHost uncastedPlayerHost, VdoPlayer player,
			boolean wasRestored) {
		Log.i(TAG, "onInitializationSuccess");
		player.addPlaybackEventListener(playbackListener);
		playerControlView.setPlayer(player);
		showControls(true);
		playerControlView.setFullscreenActionListener(fullscreenToggleListener);
		playerControlView.setControllerVisibilityListener(visibilityListener);
		player.load(vdoParams);
	}

	/**
	 * Initialization failure is logged and shown as a long toast; no retry is made.
	 */
	@Override
	public void onInitializationFailure(
			VdoPlayer.PlayerHost uncastedPlayerHost,
			ErrorDescription errorDescription) {
		String errorLog = "onInitializationFailure: errorCode = "
				+ errorDescription.errorCode + ": " + errorDescription.errorMsg;
		log(errorLog);
		Log.e(TAG, errorLog);
		Toast.makeText(this,
				"initialization failure: " + errorDescription.errorMsg,
				Toast.LENGTH_LONG).show();
	}

	/**
	 * Appends each event as its own line to eventLogString.
	 */
	private void log(String string) {
		eventLogString += string + "\n";
	}

	/**
	 * Formats a playback state for logs. For example, (true, 3) gives "playWhenReady true,
	 * STATE_READY", and unknown numbers give STATE_UNKNOWN.
	 */
	public static String playbackStateString(boolean playWhenReady,
											   int playbackState) {
		String stateString = "";
		switch (playbackState) {
			case 1:
				stateString = "STATE_IDLE";
				break;
			case 3:
				stateString = "STATE_READY";
				break;
			case 2:
				stateString = "STATE_BUFFERING";
				break;
			case 4:
				stateString = "STATE_ENDED";
				break;
			default:
				stateString = "STATE_UNKNOWN";
				break;
		}
		return "playWhenReady " + (playWhenReady ? "true" : "false") + ", "
				+ stateString;
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Drops the observers tied to this activity so their callbacks stop while the activity is
		// paused.
		if (videoTopicsResponseModelLiveData != null)
			videoTopicsResponseModelLiveData.removeObservers(this);

		if (slidesModelLiveData != null)
			slidesModelLiveData.removeObservers(this);

		if (videoTopicsResponseModelLiveData != null)
			videoTopicsResponseModelLiveData.removeObservers(this);

		if (offlineVideoDownloadResponseModelLiveData != null)
			offlineVideoDownloadResponseModelLiveData.removeObservers(this);

		// Saves the current position and download fields through update, then pauses the fragment.
		// The vid observer answers later, so this save uses the vid already held.
		if (playerFragment != null) {
			videoViewModel.fetchVideoPlayedTime(video_id).observe(this,
					new Observer<VideoPlayStatusModel>() {
						@Override
						public void onChanged(
								VideoPlayStatusModel videoPlayStatusModel) {
							vid = videoPlayStatusModel.getVid();
						}
					});

			VideoPlayStatusModel model = new VideoPlayStatusModel();
			try {
				// If the player host is not ready, the model keeps its default time and only a
				// stack trace is printed.
				model.setTime_palyed(playerFragment
						.getPlayer().getCurrentTime());
			} catch (VdoPlayer.PlayerHostNotReadyException ex) {
				ex.printStackTrace();
			}
			model.setVideoId(video_id);
			model.setVideo_otp(video_otp);
			model.setVid(vid);
			model.setOffline_video_otp(offline_video_otp);
			model.setOffline_playback_info(offline_playback_info);
			model.setDownloaded(isVideoDownloded);
			model.setFaculty_name(faculty_name);
			model.setDuration(duration);
			model.setTopic_name(topic_name);
			model.setMedia_id(MEDIA_ID_1);
			videoViewModel.update(model);
			playerFragment.onPause();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Every restart goes through the USB-debugging check before the details are requested
		// again.
		debugCheckFunctionality();
	}

	/**
	 * Called for each progress update: shows a short toast and refreshes the single download
	 * notification.
	 */
	@Override
	public void onChanged(String mediaId, DownloadStatus downloadStatus) {
		showToastAndLog("Downloading " + downloadStatus.downloadPercent + "%",
				Toast.LENGTH_SHORT);
		updateNotification(downloadStatus);
	}

	private void updateNotification(DownloadStatus downloadStatus) {
		String title = makeTitle(downloadStatus);
		String description = makeDescription(downloadStatus);
		Notification notification = getDownloadNotification(title, description);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Uses one fixed id, so each update replaces the previous notification instead of adding
		// another.
		notificationManager.notify(DOWNLOAD_NOTIFICATION_ID, notification);
	}

	/**
	 * Builds the notification title from the media title. As a side effect, status 3 sets the
	 * button label and isDownloading; for example "Lecture 1" at status 3 becomes "Downloading
	 * Lecture 1". Statuses 2 and 4 keep the bare title.
	 */
	private String makeTitle(DownloadStatus downloadStatus) {
		String title = downloadStatus.mediaInfo.title;
		switch (downloadStatus.status) {
			case 2: // queued
			case 4: // paused
				break;
			case 3: // downloading
				tv_download.setText("Downloading");
				isDownloading = true;
				title = "Downloading " + title;
				break;
			case 5: // completed
				title = "Downloaded " + title;
				break;
			case 6: // failed
				title = "Error downloading " + title;
				break;
		}
		return title;
	}

	/**
	 * For example, status 3 at 42 percent gives "42%", status 5 gives "100%", and statuses 2 and 4
	 * give an empty string.
	 */
	private String makeDescription(DownloadStatus downloadStatus) {
		String description = "";
		switch (downloadStatus.status) {
			case 2: // queued
			case 4: // paused
				break;
			case 3: // downloading
				description = downloadStatus.downloadPercent + "%";
				break;
			case 5: // completed
				description = "100%";
				break;
			case 6: // failed
				description = "Error code " + downloadStatus.reason;
				break;
		}
		return description;
	}

	/**
	 * Marks the video as downloaded in the UI and in storage, with the media id from the event and
	 * the offline OTP and playback info, so later sessions restore the download state.
	 */
	@Override
	public void onCompleted(String mediaId, DownloadStatus downloadStatus) {
		showToastAndLog("Download completed ", Toast.LENGTH_SHORT);
		tv_download.setText("Downloaded");
		iv_download.setBackgroundResource(R.drawable.ic_check);
		MEDIA_ID_1 = mediaId;
		isVideoDownloded = true;
		videoPlayStatusModel = new VideoPlayStatusModel();
		videoPlayStatusModel.setVideoId(video_id);
		videoPlayStatusModel.setVideo_otp(video_otp);
		videoPlayStatusModel.setDownloaded(isVideoDownloded);
		videoPlayStatusModel.setMedia_id(MEDIA_ID_1);
		videoPlayStatusModel.setFaculty_name(faculty_name);
		videoPlayStatusModel.setDuration(duration);
		videoPlayStatusModel.setTopic_name(topic_name);
		videoPlayStatusModel.setVid(vid);
		try {
			// The position saved with the download is the current player time; if the host is not
			// ready, the model keeps its default time.
			videoPlayStatusModel.setTime_palyed(playerFragment
					.getPlayer().getCurrentTime());
		} catch (VdoPlayer.PlayerHostNotReadyException ex) {
			ex.printStackTrace();
		}
		videoPlayStatusModel.setOffline_video_otp(offline_video_otp);
		videoPlayStatusModel.setOffline_playback_info(offline_playback_info);
		videoViewModel.updateDownloadStatus(videoPlayStatusModel);
		isDownloading = false;
		updateListItem(downloadStatus);
	}

	/**
	 * Replaces the cached status of the matching media id. A download missing from the last query,
	 * or a list still empty, only logs an error.
	 */
	private void updateListItem(DownloadStatus downloadStatus) {
		if (downloadStatusList == null) {
			downloadStatusList = new ArrayList<>();
		}
		String mediaId = downloadStatus.mediaInfo.mediaId;
		int i;
		for (i = 0; i < downloadStatusList.size(); i++) {
			if (downloadStatusList.get(i).mediaInfo.mediaId.equals(mediaId)) {
				break;
			}
		}
		// The loop leaves i equal to size when nothing matched; -1 marks that case.
		if (i >= downloadStatusList.size()) {
			i = -1;
		}
		if (i >= 0) {
			downloadStatusList.set(i, downloadStatus);
		} else {
			Log.e(TAG, "item not found in adapter");
		}
	}

	/**
	 * Shared by every download notification so they replace each other.
	 */
	private static final int DOWNLOAD_NOTIFICATION_ID = 100;

	/**
	 * Tapping the notification opens this activity. It posts on the channel named in resources, at
	 * low priority, and alerts only the first time.
	 */
	private Notification getDownloadNotification(String title, String description) {
		Intent notificationIntent = new Intent(this, VideoPlayActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				this, getResources().getString(R.string.default_notification_channel_id));
		return builder//
				.setOnlyAlertOnce(true)//
				.setSmallIcon(R.drawable.ic_file_download_black_18dp)//
				.setContentTitle(title)//
				.setContentText(description)//
				.setContentIntent(pendingIntent)//
				.setPriority(NotificationCompat.PRIORITY_LOW) //
				.build();
	}

	/**
	 * In landscape, back leaves fullscreen. After a reported completion it pauses and finishes.
	 * During a download it moves the task to the background without finishing, so the activity and
	 * its listener stay alive; otherwise it asks for confirmation.
	 */
	@Override
	public void onBackPressed() {
		boolean inFullscreen = currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
		if (inFullscreen) {
			showFullScreen(false);
			return;
		} else {

			if (isVideoCompleted) {
				playerFragment.onPause();
				finish();
				return;
			}
			if (isDownloading) {
				moveTaskToBack(false);
			} else {
				showDialog(this);
			}

		}
	}

	/**
	 * Confirmation dialog shown on back: "No" dismisses it; "Ok" saves the position and state like
	 * onPause, then finishes.
	 */
	public void showDialog(Activity activity) {
		videoViewModel.fetchVideoPlayedTime(video_id).observe(this,
				new Observer<VideoPlayStatusModel>() {
					@Override
					public void onChanged(
							VideoPlayStatusModel videoPlayStatusModel) {
						vid = videoPlayStatusModel.getVid();
					}
				});

		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.pause_video_dialog);

		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		TextView frmNo = (TextView) dialog.findViewById(R.id.frmNo);
		frmNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "Cancel",
						Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		TextView frmOk = (TextView) dialog.findViewById(R.id.frmOk);
		frmOk.setOnClickListener(view -> {
			videoPlayStatusModel = new VideoPlayStatusModel();
			try {
				videoPlayStatusModel.setTime_palyed(playerFragment
						.getPlayer().getCurrentTime());
			} catch (VdoPlayer.PlayerHostNotReadyException ex) {
				ex.printStackTrace();
			}
			videoPlayStatusModel.setVideoId(video_id);
			videoPlayStatusModel.setVideo_otp(video_otp);
			videoPlayStatusModel.setOffline_video_otp(offline_video_otp);
			videoPlayStatusModel
					.setOffline_playback_info(offline_playback_info);
			videoPlayStatusModel.setMedia_id(MEDIA_ID_1);
			videoPlayStatusModel.setDownloaded(isVideoDownloded);
			videoPlayStatusModel.setFaculty_name(faculty_name);
			videoPlayStatusModel.setDuration(duration);
			videoPlayStatusModel.setTopic_name(topic_name);
			videoPlayStatusModel.setVid(vid);
			videoViewModel.update(videoPlayStatusModel);
			playerFragment.onPause();
			dialog.cancel();
			finish();
		});

		dialog.show();
	}

	/**
	 * Clears isDownloading so a new download can be started after a failure.
	 */
	@Override
	public void onFailed(String mediaId, DownloadStatus downloadStatus) {
		Log.e(TAG,
				mediaId + " download error: " + downloadStatus.reason);
		isDownloading = false;
		Toast.makeText(
				VideoPlayActivity.this,
				" download error: " + downloadStatus.reason,
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void onDeleted(String mediaId) {
		showToastAndLog("Deleted " + mediaId, Toast.LENGTH_SHORT);
	}

	@Override
	public void onQueued(String s, DownloadStatus downloadStatus) {

	}

	/**
	 * Created on first use by maybeCreateManager and reused afterwards.
	 */
	private volatile VdoDownloadManager vdoDownloadManager;
	/**
	 * Logs the chosen tracks and downloads them only when exactly two indices are selected; any
	 * other count is rejected with a toast.
	 */
	private OptionSelector.OptionsSelectedCallback optionsSelectedCallback = new OptionSelector.OptionsSelectedCallback() {
		@Override
		public void onTracksSelected(DownloadOptions options, int[] selectedIndices) {
			Log.i(TAG, selectedIndices.length + " options selected: "
					+ Arrays.toString(selectedIndices));
			long videoDurationMs = options.mediaInfo.duration;
			Log.i(TAG, "---- selected tracks ----");
			for (int selected : selectedIndices) {
				Log.i(TAG,
						getDownloadItemName(options.availableTracks[selected],
								videoDurationMs));
			}
			Log.i(TAG, "---- selected tracks ----");

			if (selectedIndices.length != 2) {
				showToastAndLog("Invalid selection", Toast.LENGTH_LONG);
				return;
			}
			downloadSelectedOptions(options, selectedIndices);
		}
	};
	/**
	 * Media id of the downloaded copy: restored from storage or set in onCompleted, and saved with
	 * every status write.
	 */
	private String MEDIA_ID_1 = "";

	/**
	 * Ignores the call while a download is reported in progress.
	 */
	private void downloadVideo(final String OTP, final String Playback_Info) {
		if (!isDownloading) {
			getOptions(OTP, Playback_Info);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Below API 21 no manager is created and no events are received.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			maybeCreateManager();
			vdoDownloadManager.addEventListener(this);
		}

	}

	@Override
	protected void onStop() {
		// Unregisters before super.onStop so no download callbacks reach a stopped activity, then
		// starts DownloadNotificationService.
		if (vdoDownloadManager != null) {
			vdoDownloadManager.removeEventListener(this);
		}
		startNotificationService();
		super.onStop();
	}

	private void startNotificationService() {
		Intent intent = new Intent(this, DownloadNotificationService.class);
		startService(intent);
	}

	/**
	 * Lazy creation; VdoDownloadManager.getInstance supplies the manager.
	 */
	private void maybeCreateManager() {
		if (vdoDownloadManager == null) {
			vdoDownloadManager = VdoDownloadManager.getInstance(this);
		}
	}

	private void setDownloadListeners(final LinearLayout downloadButton,
			final String mediaName, final String OTP, final String Playback_Info) {
		// Re-enables the given button on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				downloadButton.setEnabled(true);
			}
		});
	}

	/**
	 * Requests the download options from a new HandlerThread started for each call. The thread is
	 * quit safely in both callbacks once the request has finished.
	 */
	private void getOptions(final String OTP, final String Playback_Info) {
		HandlerThread handlerThread = new HandlerThread("PlayerActivity");
		handlerThread.start();
		new Handler(handlerThread.getLooper())
				.post(new Runnable() {
					@Override
					public void run() {
						OptionsDownloader optionsDownloader = new OptionsDownloader();
						optionsDownloader.downloadOptionsWithOtp(OTP,
								Playback_Info,
								new OptionsDownloader.Callback() {

									@Override
									public void onOptionsReceived(
											DownloadOptions downloadOptions) {
										Log.i(TAG, "onOptionsReceived");
										handlerThread.quitSafely();
										long videoDurationMs = downloadOptions.mediaInfo.duration;
										showSelectionDialog(downloadOptions,
												videoDurationMs);
									}

									@Override
									public void onOptionsNotReceived(
											ErrorDescription errorDescription) {
										String errorLog = "onOptionsNotReceived : "
												+ errorDescription.toString();
										Log.e(TAG, errorLog);
										handlerThread.quitSafely();
										Toast.makeText(VideoPlayActivity.this,
												errorLog, Toast.LENGTH_LONG)
												.show();
									}
								});
					}
				});
	}

	/**
	 * Offers only the highest and lowest quality options; the choice returns through
	 * optionsSelectedCallback.
	 */
	public void showSelectionDialog(DownloadOptions options,
			long videoDurationMs) {
		OptionSelector optionSelector = new OptionSelector(options,
				videoDurationMs, optionsSelectedCallback,
				OptionSelector.OptionStyle.SHOW_HIGHEST_AND_LOWEST_QUALITY);
		optionSelector.showSelectionDialog(this, "Download options");
	}

	/**
	 * Saves into an "offlineVdos" folder under the app's external files directory. Each check that
	 * fails (storage not mounted, no directory, folder not created, request rejected) ends the
	 * method with a toast.
	 */
	private void downloadSelectedOptions(DownloadOptions options,
			int[] selectedOptionIndices) {
		DownloadSelections selections = new DownloadSelections(options,
				selectedOptionIndices);
		if (!isExternalStorageWritable()) {
			showToastAndLog("External storage is not available",
					Toast.LENGTH_LONG);
			return;
		}
		String path;
		try {
			// getExternalFilesDir can return null when storage is unavailable; the resulting
			// NullPointerException is caught here.
			path = getExternalFilesDir(null).getPath() + File.separator
					+ "offlineVdos";
		} catch (NullPointerException e) {
			String errorLog = "external storage not available: "
					+ Log.getStackTraceString(e);
			Log.e(TAG, errorLog);
			Toast.makeText(this, "external storage not available",
					Toast.LENGTH_LONG).show();
			return;
		}
		File storageDirectory = new File(path);
		if (!storageDirectory.exists() || !storageDirectory.isDirectory()) {
			// mkdir creates only the last folder; its parent is the directory returned just above.
			if (!storageDirectory.mkdir()) {
				String errorLog = "failed to create storage directory";
				Log.e(TAG, errorLog);
				Toast.makeText(this, errorLog, Toast.LENGTH_LONG).show();
				return;
			}
		}
		Log.i(TAG, "will save media to " + path);
		DownloadRequest downloadRequest = new DownloadRequest.Builder(
				selections, path).build();
		try {
			// The manager may reject the request with IllegalArgumentException or
			// IllegalStateException; both end in the same toast.
			vdoDownloadManager.enqueue(downloadRequest);
		} catch (IllegalArgumentException iae) {
			String errorLog = "error enqueuing download request";
			Log.e(TAG, errorLog);
			Toast.makeText(this, errorLog, Toast.LENGTH_LONG).show();
		} catch (IllegalStateException ise) {
			String errorLog = "error enqueuing download request";
			Log.e(TAG, errorLog);
			Toast.makeText(this, errorLog, Toast.LENGTH_LONG).show();
		}
	}

	private boolean isExternalStorageWritable() {
		// Checks if external storage is available for read and write
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state);
	}

	/**
	 * Labels a track for the log. Division binds tighter than string concatenation, so the bitrate
	 * is divided by 1024 as an integer: a type 2 track at 1,048,576 gives "V 1024 kbps, " followed
	 * by the size string.
	 */
	private static String getDownloadItemName(Track track, long videoDuration) {
		// track type 2 is video, 1 is audio
		String name = ((track.type == 2) ? "V"
				: ((track.type == 1) ? "A" : "?"))
				+ " "
				+ track.bitrate
				/ 1024
				+ " kbps"
				+ ", "
				+ Utils.getSizeString(track.bitrate, videoDuration);
		return name;
	}

	/**
	 * Posts the toast to the UI thread, so download and background callbacks can call this from
	 * any thread; the message is logged at once.
	 */
	private void showToastAndLog(final String message, final int duration) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), message, duration)
						.show();
			}
		});
		Log.i(TAG, message);
	}

	/**
	 * Static, so the task holds no reference to the activity; it works through the static input
	 * and pdfView fields.
	 */
	public static class PDFLoading extends
			AsyncTask<String, InputStream, InputStream> {
		@Override
		protected InputStream doInBackground(String... params) {
			try {
				// On failure input keeps its earlier value, usually null after onDestroy's reset,
				// and onPostExecute then logs the error.
				input = new URL(params[0]).openStream();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return input;
		}

		@Override
		protected void onPostExecute(InputStream inputStream) {
			super.onPostExecute(inputStream);
			// The activity may have been destroyed while the stream was opening, which nulls
			// pdfView; the result is then dropped.
			if (inputStream == null || pdfView == null) {
				Log.e(TAG, "notes pdf could not be opened");
				return;
			}
			pdfView.fromStream(inputStream).defaultPage(0).swipeHorizontal(false)
					.load();
		}
	}
}
