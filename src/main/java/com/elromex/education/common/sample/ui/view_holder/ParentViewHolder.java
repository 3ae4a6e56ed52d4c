/*
 * Base holder for category rows. The static factory maps a view type to an inflated layout and a
 * concrete holder, and setValues lets the adapter bind any row model without knowing its subclass.
 */
package com.elromex.education.common.sample.ui.view_holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.sample.ui.listeners.OnViewClickListener;
import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;

public abstract class ParentViewHolder extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public static ParentViewHolder getView(int viewType, Context context, ViewGroup parent, OnViewClickListener onViewClickListener) {
        View v;
        // TYPE_TEXT and every unmatched value reach the text layout, so an unknown type still
        // yields a TextViewHolder. Only TYPE_SUGGESTED_VIDEO (2) gets the video layout.
        switch (viewType) {
            case CategoryItemsBaseModel.TYPE_TEXT:
            default:
                // attachToRoot is false because RecyclerView adds the view itself; parent is
                // passed so the layout's params resolve.
                v = LayoutInflater.from(context)
                        .inflate(R.layout.item_text, parent, false);
                return new TextViewHolder(v, onViewClickListener);
            case CategoryItemsBaseModel.TYPE_SUGGESTED_VIDEO:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.item_home_suggested_video, parent, false);
                return new SuggestVideoViewHolder(v, onViewClickListener);
        }
    }

    public abstract void setValues(CategoryItemsBaseModel categoryItemsBaseModel);
}
