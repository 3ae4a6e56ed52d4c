/*
 * Shows a list of coupons, one row per entry of the model's response list, with its discount, its
 * code and an Apply or Applied label. Only the label in each row is clickable, and a tap is
 * forwarded with the row's adapter position to the listener, if one has been set.
 */
package com.elromex.education.modules.others.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.CouponsListModel;

public class CouponsListAdapter extends RecyclerView.Adapter<CouponsListAdapter.ViewHolder> {

    private Context context;
    private CouponsListModel couponsListModel;

    public CouponsListAdapter(FragmentActivity activity, CouponsListModel couponsListModel) {
        this.context = activity;
        this.couponsListModel = couponsListModel;
    }

    private OnitemClickListener mListner;

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        this.mListner = onitemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coupons_list, parent, false);
        return new ViewHolder(itemView);

    }

    @Override

    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_discount.setText(couponsListModel.getResponse().get(position).getDiscount_percentage());
        holder.tv_coupon_name.setText(couponsListModel.getResponse().get(position).getCoupon_code());

        // code_selected is matched case-insensitively: "no" gives Apply and "yes" gives Applied.
        // Any other value leaves the text unchanged, so a recycled row keeps the label it showed
        // before.
        if (couponsListModel.getResponse().get(position).getCode_selected().equalsIgnoreCase("no")) {
            holder.tv_select.setText("Apply");
        } else if (couponsListModel.getResponse().get(position).getCode_selected().equalsIgnoreCase("yes")) {
            holder.tv_select.setText("Applied");
        }

    }

    @Override
    public int getItemCount() {
        // A null model counts as zero rows; a non-null model must have a non-null response list.
        return couponsListModel == null ? 0 : couponsListModel.getResponse().size();
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView tv_coupon_name, tv_discount, tv_select;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_coupon_name = itemView.findViewById(R.id.tv_coupon_name);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_select = itemView.findViewById(R.id.tv_select);
            // Only the label is wired, so taps elsewhere in the row do nothing.
            tv_select.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                // The position can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so the listener must check it before indexing into the list.
                mListner.onItemClick(v, getAdapterPosition());
            }
        }


    }
}
