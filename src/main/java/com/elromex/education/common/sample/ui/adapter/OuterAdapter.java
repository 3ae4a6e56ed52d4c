/*
 * Builds the sample home list one category row at a time. addOuter appends a category and
 * announces the insert. onCreateViewHolder inflates a row and sets its inner list to scroll
 * horizontally, and onBindViewHolder fills in the name and gives the inner list a new InnerAdapter
 * loaded with that category's items. The single click listener given to the constructor is passed
 * to every inner adapter, so item clicks from all rows end up in one place.
 */
package com.elromex.education.common.sample.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.sample.ui.listeners.OnViewClickListener;
import com.elromex.education.common.sample.ui.model.CategoryBaseModel;

import java.util.ArrayList;

/**
 * The sample home list: one row a category, its name over a horizontal list of its items.
 */
public class OuterAdapter extends RecyclerView.Adapter<OuterAdapter.CategoryViewHolder> {

    private final ArrayList<CategoryBaseModel> categories = new ArrayList<>();
    private final OnViewClickListener onViewClickListener;

    public OuterAdapter(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public void addOuter(CategoryBaseModel categoryBaseModel) {
        categories.add(categoryBaseModel);
        // Only the new last position is announced, so rows already on screen are not rebound; for
        // example, the third category added notifies position 2.
        notifyItemInserted(categories.size() - 1);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryBaseModel category = categories.get(position);
        holder.nameTV.setText(category.getName());
        // A fresh inner adapter is made on every bind, so a recycled row never keeps the items of
        // the category it showed before.
        InnerAdapter innerAdapter = new InnerAdapter(holder.itemView.getContext(), onViewClickListener);
        holder.innerRV.setAdapter(innerAdapter);
        innerAdapter.addInner(category.getCategoryItemsBaseModelList());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTV;
        final RecyclerView innerRV;

        CategoryViewHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.nameTV);
            innerRV = itemView.findViewById(R.id.innerRV);
            // Set here so it runs once per inflated row rather than on every bind.
            innerRV.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
