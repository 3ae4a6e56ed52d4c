/*
 * Inflates the zoom layout and asks Picasso to load the image from the imageURL navigation
 * argument into its image view. Picasso loads asynchronously, so the view is returned before the
 * image appears.
 */
package com.elromex.education.common.ui_utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elromex.education.R;
import com.squareup.picasso.Picasso;

/**
 * The image-zoom destination: shows the image at the "imageURL" argument over the whole width.
 */
public class ImageZoomFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_zoom, container, false);
        // fromBundle reads the arguments that the navigation action supplied.
        Picasso.with(getActivity()).load(ImageZoomFragmentArgs.fromBundle(getArguments()).getImageURL())
                .into((ImageView) view.findViewById(R.id.file_thumbnail));
        return view;
    }
}
