/*
 * Shows one ImageView per drawable resource id in the images array, each inflated from
 * item_home_items, and passes taps to an optional listener. Each holder sets itself as its row's
 * click listener when created. On a tap it reports the row view and the holder's current adapter
 * position. onClick reads mListener on every tap, so a listener set or replaced after rows exist
 * still takes effect. getItemCount reads images.length, so the array passed to the constructor
 * must not be null.
 */
package com.elromex.education.modules.core.dashboard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;

/**
 * The home screen's shortcut tiles, one image per drawable. A tap reports the tile's position.
 */
public class HomeItemsAdapter extends RecyclerView.Adapter<HomeItemsAdapter.HomeItemsView> {
    private final Context context;
    private final int[] images;
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it stays null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public HomeItemsAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    @Override
    public HomeItemsView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_items, parent, false);
        return new HomeItemsView(v);
    }

    @Override
    public void onBindViewHolder(HomeItemsView holder, int position) {
        // Each entry is a drawable resource id, so position 2 shows the drawable whose id is
        // images[2].
        holder.iv_item.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class HomeItemsView extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_item;

        public HomeItemsView(View itemView) {
            super(itemView);
            iv_item = itemView.findViewById(R.id.iv_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row that is
                // being removed or has not been laid out yet, so listeners must handle -1 before
                // indexing.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
