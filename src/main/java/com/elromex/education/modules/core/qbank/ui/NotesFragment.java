/*
 * Shows a PDF streamed from a URL that arrives as a navigation argument. onViewCreated hides the
 * activity's bottom bar, stores the views in static fields and starts a PDFLoading task. That task
 * copies the static views into its own fields in onPreExecute, opens the URL stream in the
 * background, and then hands the stream to the PDF viewer on the main thread, toggling the
 * progress views as loading and first rendering finish. onDestroyView cancels the task and clears
 * the static views only while they still belong to this fragment's layout. The class also holds an
 * AES decryption helper and a task that downloads a file into external storage.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.common.ui_utils.FileDownloader;
import com.elromex.education.storage.UserSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NotesFragment extends Fragment {

    String pdf_url, user_id;
    String pdfUrl;
    private ImageView back_arrow;
    /**
     * Static so the nested static PDFLoading task can read it; these view fields are shared by
     * every instance of this fragment.
     */
    public static ProgressBar progress_bar;
    private static LinearLayout ll_progress;
    public static PDFView pdfView;
    UserSession userSession;
    private byte[] byteChunk;
    private PDFLoading pdfLoading;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar toggle exists only on MainActivity, so any other host skips it.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        // fromBundle fills in "-1" when no pdfPath argument was passed, and that string would then
        // be used as the URL.
        pdf_url = NotesFragmentArgs.fromBundle(getArguments()).getPdfPath();
        back_arrow = view.findViewById(R.id.back_arrow);
        pdfView = view.findViewById(R.id.pdfView);
        progress_bar = view.findViewById(R.id.progress_bar);
        ll_progress = view.findViewById(R.id.ll_progress);
        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());
        userSession = new UserSession(getActivity());
        // Reads the user id from the session's details map, casting the stored value to String.
        user_id = (String) userSession.getUserDetails().get("id");
        back_arrow.setOnClickListener(v -> getActivity().onBackPressed());
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The views must be assigned before execute, because execute runs onPreExecute at once on
        // this thread, and the task captures the static fields there.
        pdfLoading = new NotesFragment.PDFLoading();
        pdfLoading.execute(pdf_url);
        // Progress is shown right after the task starts. Any visibility change from the task is
        // posted to the main thread, so it lands after these lines.
        progress_bar.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (pdfLoading != null) {
            // Once the task is cancelled, AsyncTask calls onCancelled instead of onPostExecute, so
            // the task does not touch the views of a destroyed layout.
            pdfLoading.cancel(true);
        }
        View root = getView();
        // Clears the shared static views only if they still point at this fragment's own pdfView.
        // If a newer instance has already replaced them, its views are left alone.
        if (root != null && pdfView == root.findViewById(R.id.pdfView)) {
            pdfView = null;
            progress_bar = null;
            ll_progress = null;
        }
        super.onDestroyView();
    }
    public static byte[] decodeFile(byte[] key, byte[] fileData) throws Exception {

        // Uses the whole key array as an AES key and decrypts fileData in a single doFinal call.
        // Any key or data error surfaces as an exception from init or doFinal, thrown to the
        // caller.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        return cipher.doFinal(fileData);

    }

    /**
     * Takes the views from the static pdfView, ll_progress and progress_bar fields when it starts,
     * so it relies on onViewCreated having assigned them first.
     */
    public static class PDFLoading extends AsyncTask<String, InputStream, InputStream> {
        private PDFView targetView;
        private ProgressBar targetBar;
        private LinearLayout targetProgress;

        @Override
        protected void onPreExecute() {
            // Captured once here, so later changes to the static fields, such as onDestroyView
            // setting them to null, do not affect this task.
            targetView = pdfView;
            targetBar = progress_bar;
            targetProgress = ll_progress;
        }

        @Override
        protected InputStream doInBackground(String... params) {

            InputStream stream = null;
            try {
                // If opening fails, the error is printed and null is returned.
                stream = new URL(params[0]).openStream();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return stream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            // If the stream failed to open, the progress views are hidden and the PDF view is left
            // as it was.
            if (inputStream == null) {
                targetProgress.setVisibility(View.GONE);
                targetBar.setVisibility(View.GONE);
                return;
            }
            // Uses the stream returned by this task's doInBackground.
            targetView.fromStream(inputStream).defaultPage(0).onLoad(new OnLoadCompleteListener() {
                @Override
                public void loadComplete(int i) {

                    // When the document finishes loading, the progress views are made visible
                    // again; they are hidden only once the first page has rendered.
                    targetProgress.setVisibility(View.VISIBLE);
                    targetBar.setVisibility(View.VISIBLE);
                }
            }).onRender(new OnRenderListener() {
                @Override
                public void onInitiallyRendered(int i, float v, float v1) {
                    // The first render ends the loading phase: progress hides and the PDF view
                    // becomes visible.
                    targetProgress.setVisibility(View.GONE);
                    targetBar.setVisibility(View.GONE);
                    targetView.setVisibility(View.VISIBLE);
                }
            }).swipeHorizontal(false).load();
        }
    }

    private class DownloadFile extends AsyncTask<String, Void, Void>{
        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            // Writes into a fixed folder under the external storage root. The result of mkdir is
            // ignored, so a folder that already exists is fine.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "testthreepdf");
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            try{
                // If createNewFile fails, the error is only logged, and the download still goes to
                // the same file.
                pdfFile.createNewFile();
            }catch (IOException e){
                e.printStackTrace();
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }
}
