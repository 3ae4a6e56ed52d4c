/*
 * Lists the price plans of one package, one row per price entry, showing the month count and the
 * price. The whole row is clickable and reports its adapter position to the listener, which the
 * package details screen uses to pick a plan.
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
import com.elromex.education.modules.others.settings.model.PackageDetailModel;

import java.util.List;

public class MonthPlansAdapter extends RecyclerView.Adapter<MonthPlansAdapter.ViewHolder> {

    private Context context;
    private List<PackageDetailModel.ResponseBean.PricesBean> prices;

    public MonthPlansAdapter(List<PackageDetailModel.ResponseBean.PricesBean> prices, FragmentActivity activity) {

        this.context = activity;
        this.prices = prices;
    }

    private OnitemClickListener mListner;

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        this.mListner = onitemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_month_plans, parent, false);
        return new ViewHolder(itemView);

    }

    @Override

    public void onBindViewHolder(ViewHolder holder, int position) {
        // The month value gets " Months" appended, so a month of 6 shows as "6 Months".
        holder.tv_months.setText(prices.get(position).getMonth() + " Months");
        holder.tv_price.setText(prices.get(position).getPrice());

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return prices.size();
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        TextView tv_months, tv_price;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_months = itemView.findViewById(R.id.tv_months);
            tv_price = itemView.findViewById(R.id.tv_price);
            // The whole row view is the click target, not a single label.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                // A stale row reports RecyclerView.NO_POSITION; the package details dialog ignores
                // that value before using it as an index.
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
