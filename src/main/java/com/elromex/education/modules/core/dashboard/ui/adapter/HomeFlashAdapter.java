/*
 * Turns a list of pearl beans into RecyclerView rows, each inflated from item_home_flash with one
 * image and one title. onCreateViewHolder inflates a row and caches its two views in a
 * HomeFlashView. onBindViewHolder copies the bean's title into the text view and hands the image
 * URL, target view and plato_logo_gg drawable to ImageUtils. A null list counts as zero items, so
 * binding never runs for it. The constructor keeps the caller's list reference, so later edits to
 * that list show only after the caller notifies the adapter.
 */
package com.elromex.education.modules.core.dashboard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;

import java.util.List;

/**
 * The horizontal strip of pearls on the home screen: an image and a title each.
 */
public class HomeFlashAdapter extends RecyclerView.Adapter<HomeFlashAdapter.HomeFlashView> {
    private final Context context;
    /**
     * May be null; getItemCount checks for this before the list is indexed.
     */
    private final List<DashboardResponseModel.PearlsListBean> pearls;

    public HomeFlashAdapter(Context context, List<DashboardResponseModel.PearlsListBean> pearls) {
        this.context = context;
        this.pearls = pearls;
    }

    @Override
    public HomeFlashView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row's XML layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_flash, parent, false);
        return new HomeFlashView(v);
    }

    @Override
    public void onBindViewHolder(HomeFlashView holder, int position) {
        holder.tv_title.setText(pearls.get(position).getTitle());
        ImageUtils.displayImage(context, pearls.get(position).getImage(), holder.iv_pearl, R.drawable.plato_logo_gg);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 and a three-element list gives 3, so onBindViewHolder is only called
        // for positions 0 to 2.
        return pearls == null ? 0 : pearls.size();
    }

    /**
     * Looks up both views once per row, so rebinding a recycled row does no findViewById calls.
     */
    public class HomeFlashView extends RecyclerView.ViewHolder {
        ImageView iv_pearl;
        TextView tv_title;

        public HomeFlashView(View itemView) {
            super(itemView);
            iv_pearl = itemView.findViewById(R.id.iv_pearl);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
