/*
 * Loads remote images into ImageViews with Picasso and shows them enlarged in dialogs.
 * displayImage first tries Picasso's cache only, and on a miss retries with a normal request that
 * falls back to errorDrawable. A shared callback hides an optional progress view whichever way
 * loading ends. zoomImage and BottomzoomImage each build a titleless, cancelable, full-width
 * dialog from a layout, load the URL into its file_thumbnail view and show it; they differ only in
 * layout and gravity.
 */
package com.elromex.education.common.ui_utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.elromex.education.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class ImageUtils{

    /**
     * Same as the five-argument overload, with no progress view to hide.
     */
    public static void displayImage(Context context, String url, ImageView imageView, int errorDrawable) {
        displayImage(context, url, imageView, errorDrawable, null);
    }

    /**
     * As above; progress, when given, is hidden once the image or errorDrawable is shown.
     */
    public static void displayImage(Context context, String url, ImageView imageView, int errorDrawable, View progress) {
        // Serves both the cache hit and the final attempt, and onError delegates to onSuccess, so
        // the progress view is hidden after success or failure alike.
        Callback hideProgress = new Callback() {
            @Override
            public void onSuccess() {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
                onSuccess();
            }
        };
        // The OFFLINE policy reads only from cache, so a cache miss reaches onError below instead
        // of starting a download.
        Picasso.with(context)
                .load(url)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        hideProgress.onSuccess();
                    }

                    @Override
                    public void onError() {
                        // Second attempt without the offline policy, so the image may come from
                        // the network; if it also fails, errorDrawable is shown and hideProgress
                        // still runs.
                        Picasso.with(context)
                                .load(url)
                                .error(errorDrawable)
                                .into(imageView, hideProgress);
                    }
                });
    }

    public static void zoomImage(Context context, String url) {
        Dialog custom_dialog;
        ImageView imageView;
        custom_dialog = new Dialog(context);
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog.setContentView(R.layout.dialog_zoom);
        // ColorDrawable(0) is fully transparent, so only the layout's own content shows.
        custom_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = custom_dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        custom_dialog.setCancelable(true);
        custom_dialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        // findViewById can find the view only because setContentView ran first.
        imageView = (ImageView) custom_dialog.findViewById(R.id.file_thumbnail);
        Picasso.with(context).load(url).into(imageView);
        custom_dialog.show();
    }

    public static  void BottomzoomImage(Context context, String url) {
        Dialog custom_dialog;
        ImageView imageView;
        custom_dialog = new Dialog(context);
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog.setContentView(R.layout.dialog_image_zoom);
        custom_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        custom_dialog.setCancelable(true);
        custom_dialog.setCanceledOnTouchOutside(true);

        custom_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchors the dialog to the bottom of the screen, while zoomImage centers it.
        custom_dialog.getWindow().setGravity(Gravity.BOTTOM);
        imageView = (ImageView) custom_dialog.findViewById(R.id.file_thumbnail);
        Picasso.with(context).load(url).into(imageView);
        custom_dialog.show();
    }
}
