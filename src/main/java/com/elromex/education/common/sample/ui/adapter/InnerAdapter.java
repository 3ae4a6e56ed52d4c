/*
 * RecyclerView adapter for a mixed list of category items. For each row, the item's getType
 * becomes the view type. ParentViewHolder.getView turns that type into a matching layout and
 * holder, and setValues fills the holder from the item. The one click listener given to the
 * constructor is handed to every holder it creates.
 */
package com.elromex.education.common.sample.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.common.sample.ui.listeners.OnViewClickListener;
import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;
import com.elromex.education.common.sample.ui.view_holder.ParentViewHolder;

import java.util.ArrayList;

public class InnerAdapter extends RecyclerView.Adapter<ParentViewHolder> {

    private Context context;
    private ArrayList<CategoryItemsBaseModel> categoryItemsBaseModelArrayList;
    private OnViewClickListener onViewClickListener;

    public InnerAdapter(Context context, OnViewClickListener onButtonClickListener) {
        this.context = context;
        this.categoryItemsBaseModelArrayList = new ArrayList<>();
        this.onViewClickListener = onButtonClickListener;
    }
    /**
     * Replaces the whole list rather than appending to it, then redraws every row. The caller's
     * items are copied into the internal list, so later changes to the caller's list are not seen.
     * A null argument throws inside addAll after the old items are already cleared.
     */
    public void addInner(ArrayList<CategoryItemsBaseModel> categoryItemsBaseModelList) {
        this.categoryItemsBaseModelArrayList.clear();
        this.categoryItemsBaseModelArrayList.addAll(categoryItemsBaseModelList);
        notifyDataSetChanged();
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ParentViewHolder.getView(viewType, context, parent, onViewClickListener);
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        holder.setValues(categoryItemsBaseModelArrayList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item returning TYPE_SUGGESTED_VIDEO (2) reaches onCreateViewHolder as
        // viewType 2 and gets a SuggestVideoViewHolder.
        return categoryItemsBaseModelArrayList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return categoryItemsBaseModelArrayList.size();
    }
}
