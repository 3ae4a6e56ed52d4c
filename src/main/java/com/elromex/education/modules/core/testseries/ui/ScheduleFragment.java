/*
 * Shows a PDF whose URL comes from the pdfPath navigation argument, and hides the bottom bar of
 * MainActivity while it is open. onViewCreated reads the argument, binds the views into fields
 * (some of them static) and starts a PDFLoading task. The task opens the URL on a background
 * thread and loads the stream into the viewer on the main thread. PDFLoading reads the static
 * pdfView and progress_bar when it starts, so onViewCreated must assign them before calling
 * execute. onDestroyView cancels the task and clears the static fields only while they still point
 * at this fragment's views.
 */
package com.elromex.education.modules.core.testseries.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.storage.UserSession;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class ScheduleFragment extends Fragment {
    UserSession userSession;
    String user_id, pdf_url, pdfUrl;
    private ImageView back_arrow;
    /**
     * Static so that the static PDFLoading task can reach the viewer; each new view of this
     * fragment overwrites it.
     */
    public static PDFView pdfView;
    public static ProgressBar progress_bar;
    private byte[] byteChunk;
    private PDFLoading pdfLoading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        // A missing argument yields "-1", which new URL rejects with MalformedURLException, an
        // IOException, so the task returns null and only hides the progress bar.
        pdf_url = ScheduleFragmentArgs.fromBundle(getArguments()).getPdfPath();

        back_arrow     = (ImageView) view.findViewById(R.id.back_arrow);
        pdfView        = (PDFView) view.findViewById(R.id.pdfView);
        progress_bar     = (ProgressBar) view.findViewById(R.id.progress_bar);

        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());

        userSession         = new UserSession(getActivity());
        HashMap<String,String> user      = userSession.getUserDetails();
        user_id        = user.get("id");

        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());
        // Replaces the calling thread's policy with one that permits every operation; the download
        // itself still runs in the task's background method.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // A new task is made for each view, since an AsyncTask instance can be executed only once.
        pdfLoading = new PDFLoading();
        pdfLoading.execute(pdf_url);
    }

    @Override
    public void onDestroyView() {
        if (pdfLoading != null) {
            // cancel(true) interrupts doInBackground if it is still running, and a cancelled task
            // gets onCancelled instead of onPostExecute, so the viewer is not touched after its
            // view is gone.
            pdfLoading.cancel(true);
        }
        View root = getView();
        // The identity check keeps an older view's destruction from clearing the views of a newer
        // instance already stored in the static fields.
        if (root != null && pdfView == root.findViewById(R.id.pdfView)) {
            pdfView = null;
            progress_bar = null;
        }
        super.onDestroyView();
    }

    /**
     * Opens the PDF URL off the main thread and hands the stream to the viewer on the main thread.
     * The class is static, so it takes the views from the static pdfView and progress_bar fields
     * when it starts.
     */
    public static class PDFLoading extends AsyncTask<String,InputStream,InputStream> {
        /**
         * Captured in onPreExecute, so the task keeps the views it started with even if the static
         * fields are changed or nulled later.
         */
        private PDFView targetView;
        private ProgressBar targetBar;

        @Override
        protected void onPreExecute() {
            targetView = pdfView;
            targetBar = progress_bar;
            // The viewer stays hidden until a stream has been loaded into it.
            targetView.setVisibility(View.GONE);
        }

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream stream = null;
            try {
                // If openStream throws, the exception is only printed and null is returned.
                stream = new URL(strings[0]).openStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            // This uses the stream returned by this task's doInBackground.
            if (inputStream == null) {
                targetBar.setVisibility(View.GONE);
                return;
            }
            // Opens at the first page (index 0) with vertical scrolling, then starts rendering
            // from the stream.
            targetView.fromStream(inputStream)
                    .defaultPage(0)
                    .swipeHorizontal(false)
                    .load();
            targetBar.setVisibility(View.GONE);
            targetView.setVisibility(View.VISIBLE);
        }
    }
}
