/*
 * Row holder for plain text items. It shows the model's text and reports a tap on the row with the
 * bound DisplayTextModel.
 */
package com.elromex.education.common.sample.ui.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elromex.education.R;
import com.elromex.education.common.sample.ui.listeners.OnViewClickListener;
import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;
import com.elromex.education.common.sample.ui.model.DisplayTextModel;

public class TextViewHolder extends ParentViewHolder implements View.OnClickListener {
    @BindView(R.id.titleTV)
    TextView titleTV;
    OnViewClickListener onViewClickListener;

    private DisplayTextModel textModel;

    public TextViewHolder(View view, OnViewClickListener onButtonClickListener) {
        super(view);
        // Fills titleTV via TextViewHolder_ViewBinding; it must come before any setValues call.
        ButterKnife.bind(this, view);
        this.onViewClickListener = onButtonClickListener;
        view.setOnClickListener(this);
    }

    @Override
    public void setValues(CategoryItemsBaseModel categoryItemsBaseModel) {
        // Any model other than DisplayTextModel throws here; ParentViewHolder.getView routes only
        // text types to this holder.
        this.textModel = (DisplayTextModel) categoryItemsBaseModel;
        titleTV.setText(textModel.getText());
    }

    @Override
    public void onClick(View v) {
        // Passes the model from the latest bind, or null if none has happened yet.
        onViewClickListener.onClick(textModel);
    }
}
