/*
 * Screen on which a user writes a doubt, attaches an optional cropped image, tags it with a
 * subject, a chapter and one of four categories, and submits it through the dashboard view model.
 * Choosing a subject opens a dialog built from a subjects load. Picking one clears the chapter and
 * starts a chapters load that fills chaptersResponseModel, which the chapter dialog reads when it
 * opens. The crop result sets filePath through PathUtil. On submit, that file is compressed to
 * JPEG and Base64 encoded before the call. The subject is the only required choice: the text, the
 * chapter, the category and the image may all be left unset.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.model.SubmitDoubtResponseModel;
import com.elromex.education.modules.core.dashboard.view_model.DashBoardViewModel;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.core.testseries.view_model.TestSeriesViewModel;
import com.elromex.education.modules.core.videos.model.SubjectsResponseModel;
import com.elromex.education.modules.core.videos.view_model.VideoViewModel;
import com.elromex.education.storage.UserSession;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class TypeDoubtFragment extends Fragment {

    private Dialog dialog_sub, dialog_chapter;
    DoubtSubjectkRecycleAdapter doubtSubjectkRecycleAdapter;
    DoubtChaptersRecycleAdapter doubtChaptersRecycleAdapter;
    /**
     * subject_id starts as "" because the submit handler blocks on isEmpty(); type stays "" until
     * a category box is ticked; encoded holds the last Base64 image and is not reset between
     * submits.
     */
    private String subject_id = "", user_id, course_id, chapter_id, type = "", encoded="";
    private UserSession userSession;
    private DashBoardViewModel dashBoardViewModel;
    private QbankViewModel viewModel;
    private VideoViewModel videoViewModel;
    private ImageView iv_back, iv_bitBank, iv_testSeries, iv_Classes, iv_general, iv_gallery, iv_camera;
    private Button captureImage;
    private EditText et_type_text;
    private LinearLayout ll_type_submit, ll_select_subject, ll_select_chapter;
    private RelativeLayout ll_bit_bank, ll_test_series, ll_videos, ll_general;
    private TextView tv_topic_name, tv_chapter_name, tv_subject_name;
    private LiveData<QBankChaptersModel> qBankChaptersModelLiveData = null;
    private LiveData<SubjectsResponseModel> subjectsResponseModelLiveData = null;
    private List<SubjectsResponseModel.SubjectsModel> userSubjectsBeans;
    /**
     * Starts as a fresh model rather than null, so the chapter dialog can be opened before any
     * chapters have loaded.
     */
    private QBankChaptersModel chaptersResponseModel = new QBankChaptersModel();
    LiveData<SubmitDoubtResponseModel> submitDoubtResponseModelLiveData;
    private ImageView surfaceView;
    private int GALLERY = 1;

    private ProgressBar progress_bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_type_doubt, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the host's bottom bar only when the host is MainActivity; other hosts are left
        // unchanged.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).visibilityOfBottom(false);
            }
        }

        iv_back = view.findViewById(R.id.iv_back);
        ll_type_submit = view.findViewById(R.id.ll_type_submit);
        et_type_text = view.findViewById(R.id.et_type_text);
        ll_select_subject = view.findViewById(R.id.ll_select_subject);
        ll_select_chapter = view.findViewById(R.id.ll_select_chapter);
        tv_topic_name = view.findViewById(R.id.tv_topic_name);
        tv_chapter_name = view.findViewById(R.id.tv_chapter_name);
        tv_subject_name = view.findViewById(R.id.tv_subject_name);
        ll_select_chapter = view.findViewById(R.id.ll_select_chapter);
        ll_select_chapter = view.findViewById(R.id.ll_select_chapter);
        ll_bit_bank = view.findViewById(R.id.ll_bit_bank);
        ll_test_series = view.findViewById(R.id.ll_test_series);
        ll_videos = view.findViewById(R.id.ll_videos);
        ll_general = view.findViewById(R.id.ll_general);
        iv_bitBank = view.findViewById(R.id.iv_bitBank);
        iv_testSeries = view.findViewById(R.id.iv_testSeries);
        iv_Classes = view.findViewById(R.id.iv_Classes);
        iv_general = view.findViewById(R.id.iv_general);
        iv_gallery = view.findViewById(R.id.iv_gallery);
        iv_camera = view.findViewById(R.id.iv_camera);
        surfaceView = view.findViewById(R.id.surfaceView);
        progress_bar = view.findViewById(R.id.progress_bar);
        // These view models are scoped to the activity, so they are shared with other fragments of
        // the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(QbankViewModel.class);
        testSeriesViewModel = new ViewModelProvider(getActivity()).get(TestSeriesViewModel.class);
        videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
        dashBoardViewModel = new ViewModelProvider(getActivity()).get(DashBoardViewModel.class);

        // The user and course ids are read once here and reused by the subject load, the chapter
        // load and the submit call.
        userSession = new UserSession(getActivity());
        user_id = userSession.getSingleField("id");
        course_id = userSession.getSingleField("selecexamid");


        iv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
            }
        });


        // The camera icon starts the same crop flow as the gallery icon, so both results arrive in
        // onActivityResult.
        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFromGallery();
            }
        });

        // All four category boxes start unticked, which matches type being "" at this point.
        iv_bitBank.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_general.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_testSeries.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_Classes.setBackgroundResource(R.drawable.ic_check_box_unselected);

        // Replaces the activity-scoped QbankViewModel above with one scoped to this fragment;
        // apiCallForChapters loads chapters through this instance.
        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);
        // Each tap starts a new subjects load and attaches a new observer. The dialog opens only
        // when the response status is true, so a failed load shows nothing.
        ll_select_subject.setOnClickListener(v -> {
            subjectsResponseModelLiveData = videoViewModel.loadSubjects(user_id, course_id);
            subjectsResponseModelLiveData.observe(getViewLifecycleOwner(), qbankSubjectsModel -> {
                if (qbankSubjectsModel.isStatus()) {
                    // The list is rebuilt on each response so the dialog and its click handler
                    // index the same entries by position.
                    userSubjectsBeans = new ArrayList<>();
                    userSubjectsBeans.addAll(qbankSubjectsModel.getResponse());
                    opendialogForSubjects();
                }
            });
        });

        // The four category handlers act as a radio group: each ticks its own box, clears the
        // other three and sets type, with bit bank "1", test series "2", videos (the iv_Classes
        // box) "3" and general "4".
        ll_bit_bank.setOnClickListener(v -> {
            iv_bitBank.setBackgroundResource(R.drawable.ic_checked_level);
            iv_general.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_testSeries.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_Classes.setBackgroundResource(R.drawable.ic_check_box_unselected);
            type = "1";
        });
        ll_test_series.setOnClickListener(v -> {
            iv_bitBank.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_general.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_testSeries.setBackgroundResource(R.drawable.ic_checked_level);
            iv_Classes.setBackgroundResource(R.drawable.ic_check_box_unselected);
            type = "2";
        });
        ll_videos.setOnClickListener(v -> {
            iv_bitBank.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_general.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_testSeries.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_Classes.setBackgroundResource(R.drawable.ic_checked_level);
            type = "3";
        });
        ll_general.setOnClickListener(v -> {
            iv_bitBank.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_general.setBackgroundResource(R.drawable.ic_checked_level);
            iv_testSeries.setBackgroundResource(R.drawable.ic_check_box_unselected);
            iv_Classes.setBackgroundResource(R.drawable.ic_check_box_unselected);
            type = "4";
        });

        // The chapter dialog shows whatever chaptersResponseModel holds at the moment of the tap,
        // which is empty until a subject has been picked and its chapters have arrived.
        ll_select_chapter.setOnClickListener(v -> {
            opendialogForChapters();
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        ll_type_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject is the only field validated before the submit goes out.
                if (subject_id.isEmpty()) {
                    Toast.makeText(getActivity(), "Select Subject", Toast.LENGTH_SHORT).show();
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    // The image is read again from the file at filePath, not from the bitmap
                    // field. If no crop has succeeded, or the path could not be resolved, encoded
                    // keeps its earlier value, which is "" on first use.
                    if (filePath != null) {
                        File imageFile = new File(filePath);
                        if (imageFile.exists()) {
                            Bitmap bm = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Quality 60 JPEG compression shrinks the payload before Base64
                            // encoding; the DEFAULT flag inserts line breaks into the output.
                            bm.compress(Bitmap.CompressFormat.JPEG, 60, baos);
                            byte[] b = baos.toByteArray();
                            encoded = Base64.encodeToString(b, Base64.DEFAULT);
                        }
                    }
                    Toast.makeText(getActivity(), "Kindly wait, we are submitting your doubt", Toast.LENGTH_LONG).show();
                    // The fourth argument is the ticked box's type. Text may be empty
                    // and chapter_id may be null, because only the subject is checked above.
                    submitDoubtResponseModelLiveData = dashBoardViewModel.submitDoubt(course_id, user_id, type, et_type_text.getText().toString(), subject_id, chapter_id, encoded, "");

                    // Each submit creates a new LiveData with its own observer. On success the
                    // screen pops back, and on failure the progress bar is hidden so the user can
                    // retry.
                    submitDoubtResponseModelLiveData.observe(getViewLifecycleOwner(), submitDoubtResponseModel -> {
                        if (submitDoubtResponseModel.getStatus()) {
                            Toast.makeText(getActivity(), "Submitted successfully", Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);
                            getActivity().onBackPressed();
                        } else {
                            Toast.makeText(getActivity(), "Something went wrong, try again", Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);
                        }
                    });


                }
            }
        });
    }

    /**
     * Passing the fragment as the target sends the cropper's result to this fragment's
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void pickFromGallery() {
        CropImage.activity().start(getActivity(), this);
    }

    /**
     * Set by onActivityResult. filePath is read by the submit handler, and bitmap by the
     * background encoding task.
     */
    private String filePath;
    private Bitmap bitmap;
    private Uri picUri;
    private File imageFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only the cropper's request code is handled, and only a RESULT_OK result changes state; a
        // cancelled crop leaves the earlier image and path in place.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                surfaceView.setVisibility(View.VISIBLE);
                // The preview is loaded directly from the crop result URI, independent of whether
                // the file path below resolves.
                Picasso.with(getActivity()).load(resultUri).into(surfaceView);

                try {

                    String imagePath = resultUri.getPath();
                    imageFile = new File(imagePath);

                    try {
                        // A URISyntaxException leaves filePath at its previous value. A null
                        // return, for an unmatched scheme or a failed query, clears it, so the
                        // submit then sends no new image.
                        filePath = TypeDoubtFragment.PathUtil.getPath(getActivity(), resultUri);

                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    picUri = data.getData();
                    // If getBitmap throws, the IOException is caught and logged, and bitmap keeps
                    // its previous value.
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);


                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Encodes the loaded bitmap off the main thread. The progress bar is hidden
                // straight away without waiting for the task.
                Async_BitmapWorkerTaskForPic bitmapWorkerTask = new Async_BitmapWorkerTaskForPic();
                bitmapWorkerTask.execute();
                progress_bar.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Turns a content, document or file URI into a filesystem path by inspecting the URI's
     * authority and then querying the _data column; it returns null when nothing matches.
     */
    public static class PathUtil {

        public static String getPath(final Context context, Uri uri) throws URISyntaxException {
            // check here to KITKAT or new version
            final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
            String selection = null;
            String[] selectionArgs = null;
            // DocumentProvider
            if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
                // For example, a document id of "primary:DCIM/a.jpg" splits to "DCIM/a.jpg", which
                // is appended to the external storage directory and returned without any query.
                if (isExternalStorageDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String[] split = docId.split(":");
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else if (isDownloadsDocument(uri)) {
                    // The document id is parsed as a long and appended to the public downloads
                    // content URI; the rewritten URI then goes through the content query below.
                    final String id = DocumentsContract.getDocumentId(uri);
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } else if (isMediaDocument(uri)) {
                    // For example, "image:42" selects the external images table and queries
                    // "_id=?" with argument "42"; a prefix other than image, video or audio leaves
                    // the original URI in place.
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String[] split = docId.split(":");
                    final String type = split[0];
                    if ("image".equals(type)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{split[1]};
                }
            }
            // Any content URI, whether rewritten above or passed in unchanged, is resolved by
            // reading the _data column of the first matching row.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver()
                            .query(uri, projection, selection, selectionArgs, null);
                    // Any exception here, including a null cursor or a missing column, is
                    // swallowed and falls through to return null; the finally block still closes a
                    // cursor that was opened.
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        return cursor.getString(column_index);
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // A file URI already carries the path, so it is returned without a query.
                return uri.getPath();
            }
            return null;
        }

        public static boolean isExternalStorageDocument(Uri uri) {
            return "com.android.externalstorage.documents".equals(uri.getAuthority());
        }

        public static boolean isDownloadsDocument(Uri uri) {
            return "com.android.providers.downloads.documents".equals(uri.getAuthority());
        }

        public static boolean isMediaDocument(Uri uri) {
            return "com.android.providers.media.documents".equals(uri.getAuthority());
        }
    }

    private String base64pic;

    /**
     * Compresses the current bitmap to quality 60 JPEG and Base64 encodes it into base64pic in the
     * background; the trimmed string is returned, and onPostExecute does nothing with it.
     */
    class Async_BitmapWorkerTaskForPic extends AsyncTask<Integer, Void, String> {
        protected void onPreExecute() {
            super.onPreExecute();


        }

        protected String doInBackground(Integer... params) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            byte[] b = baos.toByteArray();
            base64pic = Base64.encodeToString(b, Base64.DEFAULT);

            return base64pic.trim();
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }


    /**
     * Builds a title-less, full-width, centred dialog with a transparent window background; it
     * lists userSubjectsBeans and can be dismissed by its back icon or by a touch outside.
     */
    private void opendialogForSubjects() {
        dialog_sub = new Dialog(getActivity());
        dialog_sub.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_sub.setContentView(R.layout.dailog_subjects);
        dialog_sub.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog_sub.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_sub.setCancelable(true);
        dialog_sub.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);

        RecyclerView rview_subjects = dialog_sub.findViewById(R.id.rview_subjects);
        ImageView iv_back = dialog_sub.findViewById(R.id.iv_back);
        rview_subjects.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        doubtSubjectkRecycleAdapter = new DoubtSubjectkRecycleAdapter(getActivity(), userSubjectsBeans);
        rview_subjects.setAdapter(doubtSubjectkRecycleAdapter);


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_sub.dismiss();
            }
        });


        doubtSubjectkRecycleAdapter.setOnItemClickListener(new DoubtSubjectkRecycleAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // NO_POSITION is skipped so a click on a row that is being removed cannot index
                // the list.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (view.getId() == R.id.llMain) {
                    dialog_sub.dismiss();
                    // Picking a subject resets chapter_id, the chapter label and the cached
                    // chapters, so a chapter of the previous subject cannot be sent with the new
                    // one. It then starts the chapter load for the new subject.
                    subject_id = userSubjectsBeans.get(position).getId();
                    tv_subject_name.setText(userSubjectsBeans.get(position).getSubject_name());
                    chapter_id = null;
                    tv_chapter_name.setText(R.string.select_chapter);
                    chaptersResponseModel = new QBankChaptersModel();
                    ll_select_chapter.setVisibility(View.VISIBLE);
                    apiCallForChapters();
                }
            }
        });

        dialog_sub.show();

    }

    /**
     * Each call attaches an observer to a new LiveData. A response replaces chaptersResponseModel,
     * but a chapter dialog that is already open keeps the model it was built with.
     */
    private void apiCallForChapters() {
        qBankChaptersModelLiveData = viewModel.loadChapters(user_id, course_id, subject_id);
        qBankChaptersModelLiveData.observe(getViewLifecycleOwner(), responseModel -> {
            if (responseModel.isStatus()) {
                if (responseModel != null) {
                    // The chapters are replaced only when status is true. A failed load leaves the
                    // list empty, as it was cleared when the subject was picked.
                    chaptersResponseModel = null;
                    chaptersResponseModel = responseModel;
                }
            } else {
                Toast.makeText(getActivity(), "No chapters added yet.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reuses the subject dialog layout and its list id, filling the list from the chapters model
     * captured when the dialog opens.
     */
    private void opendialogForChapters() {
        dialog_chapter = new Dialog(getActivity());
        dialog_chapter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_chapter.setContentView(R.layout.dailog_subjects);
        dialog_chapter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog_chapter.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_chapter.setCancelable(true);
        dialog_chapter.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);

        RecyclerView rview_subjects = dialog_chapter.findViewById(R.id.rview_subjects);
        ImageView iv_back = dialog_chapter.findViewById(R.id.iv_back);
        rview_subjects.setLayoutManager(new LinearLayoutManager(getActivity()));
        doubtChaptersRecycleAdapter = new DoubtChaptersRecycleAdapter(getActivity(), chaptersResponseModel);
        rview_subjects.setAdapter(doubtChaptersRecycleAdapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chapter.dismiss();
            }
        });

        doubtChaptersRecycleAdapter.setOnItemClickListener(new DoubtChaptersRecycleAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (view.getId() == R.id.llMain) {
                    dialog_chapter.dismiss();
                    // The position indexes the same response list the adapter was built from,
                    // because chaptersResponseModel cannot change while this dialog is showing
                    // unless a chapter load completes meanwhile.
                    chapter_id = chaptersResponseModel.getResponse().get(position).getQbank_chapter_id();
                    tv_chapter_name.setText(chaptersResponseModel.getResponse().get(position).getQbank_chapter_name());
                    ll_select_chapter.setVisibility(View.VISIBLE);
                }
            }
        });

        dialog_chapter.show();

    }

    /**
     * Binds a subjects list to the rview_courses view and reacts to linear_ll clicks. Unlike
     * opendialogForSubjects, it neither clears the chapter nor loads chapters.
     */
    private void opendialogForTopics() {
        dialog_sub = new Dialog(getActivity());
        dialog_sub.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_sub.setContentView(R.layout.dailog_subjects);
        dialog_sub.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog_sub.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_sub.setCancelable(true);
        dialog_sub.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);

        RecyclerView rview_courses = dialog_sub.findViewById(R.id.rview_courses);
        rview_courses.setLayoutManager(new LinearLayoutManager(getActivity()));
        doubtSubjectkRecycleAdapter = new DoubtSubjectkRecycleAdapter(getActivity(), userSubjectsBeans);
        rview_courses.setAdapter(doubtSubjectkRecycleAdapter);

        doubtSubjectkRecycleAdapter.setOnItemClickListener(new DoubtSubjectkRecycleAdapter.OnitemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (view.getId() == R.id.linear_ll) {
                    dialog_sub.dismiss();
                    subject_id = userSubjectsBeans.get(position).getId();
                    tv_subject_name.setText(userSubjectsBeans.get(position).getId());
                    ll_select_chapter.setVisibility(View.VISIBLE);
                }
            }
        });

        dialog_sub.show();

    }

    private TestSeriesViewModel testSeriesViewModel;

    /**
     * Removes the subject observers on pause so a later emission of the subject load cannot reopen
     * the subject dialog after the screen is left; the chapter and submit observers are not
     * removed here.
     */
    @Override
    public void onPause() {
        if (subjectsResponseModelLiveData != null) {
            subjectsResponseModelLiveData.removeObservers(getViewLifecycleOwner());
        }
        super.onPause();
    }

}
