/*
 * Row holder for suggested video items. It shows the chapter name and reports a tap anywhere on
 * the row to the shared listener, passing the model bound last.
 */
package com.elromex.education.common.sample.ui.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elromex.education.R;
import com.elromex.education.common.sample.model.SuggestedVideos;
import com.elromex.education.common.sample.ui.listeners.OnViewClickListener;
import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;

public class SuggestVideoViewHolder extends ParentViewHolder implements View.OnClickListener {
    @BindView(R.id.ch_name)
    TextView titleTV;
    OnViewClickListener onViewClickListener;

    private SuggestedVideos suggestedVideoModel;

    public SuggestVideoViewHolder(View view, OnViewClickListener onButtonClickListener) {
        super(view);
        // Fills titleTV through SuggestVideoViewHolder_ViewBinding; it must run before setValues
        // touches the view.
        ButterKnife.bind(this, view);
        this.onViewClickListener = onButtonClickListener;
        view.setOnClickListener(this);
    }

    @Override
    public void setValues(CategoryItemsBaseModel categoryItemsBaseModel) {
        // Throws ClassCastException for any other model; the adapter's view-type mapping keeps the
        // two matched.
        this.suggestedVideoModel = (SuggestedVideos) categoryItemsBaseModel;
        titleTV.setText(suggestedVideoModel.getChapter_name());
    }

    @Override
    public void onClick(View v) {
        // Sends the model from the latest setValues; a tap before any bind would pass null.
        onViewClickListener.onClick(suggestedVideoModel);
    }
}
