/*
 * Lists subscription packages, with each row showing the name, the description, the first price
 * entry's price and month count, and a subscribe label. The label depends on two things: the
 * package expiry date, parsed as yyyy-MM-dd and compared to today by date only, and the
 * subscription status. The row shows "Subscribed" only when the package has not expired and the
 * status equals "yes" ignoring case. A tap on a row container is passed with its adapter position
 * to the listener set through setOnItemClickListener.
 */
package com.elromex.education.modules.others.settings.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.others.settings.model.SubscriptionPackagesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTimeComparator;

public class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewHolder> {

    /**
     * Shared by all rows and rewritten on each bind, so it only carries one row's result at a
     * time.
     */
    String expiry_status="no";
    private Context context;
    private SubscriptionPackagesModel subscriptionPackagesModel;

    private OnitemClickListener mListner;


    /**
     * Keeps the model by reference; rows are read from its response list on every bind.
     */
    public PackagesAdapter(FragmentActivity activity, SubscriptionPackagesModel subscriptionPackagesModel) {
        this.context = activity;
        this.subscriptionPackagesModel = subscriptionPackagesModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_packages, parent, false);

        return new ViewHolder(v);
    }



    public void setOnItemClickListener(OnitemClickListener listener) {
        mListner = listener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_package_name.setText(subscriptionPackagesModel.getResponse().get(position).getPackage_name());
        holder.tv_desc.setText(subscriptionPackagesModel.getResponse().get(position).getDescription());
        // Needs at least one entry in prices, and only the first entry is shown.
        holder.tv_price.setText(subscriptionPackagesModel.getResponse().get(position).getPrices().get(0).getPrice());
        // For example, a month value of 6 shows "6 Months".
        holder.tv_duration.setText(subscriptionPackagesModel.getResponse().get(position).getPrices().get(0).getMonth() + " Months");

            // Reset first so that a previous row's "yes" cannot carry over when this row has no
            // date or its date fails to parse.
            expiry_status="no";
            /* Check whether the package is still valid today */
            if (subscriptionPackagesModel.getResponse().get(position).getPackage_expiry_date()!=null)
            {
                // A date string that does not start with the yyyy-MM-dd pattern throws
                // ParseException, which is handled below.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                try {
                    DateTimeComparator comparator = DateTimeComparator.getDateOnlyInstance();
                    /*
                     * Compares the expiry date with the current date (date part only):
                     * 0 if equal, positive if the expiry date is later, negative if it has passed.
                     */
                    Date expiry_date_date = simpleDateFormat.parse(subscriptionPackagesModel.getResponse().get(position).getPackage_expiry_date());
                    // The date-only comparator ignores time of day, so an expiry date equal to
                    // today gives 0 and still counts as valid.
                    int result = comparator.compare(expiry_date_date, c.getTime());

                    if (result == 0) {
                        Log.d("allow_status", "equal_allow");
                        expiry_status="yes";

                    } else if (result < 0) {
                        Log.d("allow_status", "dont");
                        expiry_status="no";
                    } else if (result > 0) {
                        Log.d("allow_status", "allow");
                        expiry_status="yes";
                    }
                } catch (ParseException e) {
                    // On a parse failure the status stays "no" from the reset above, so the row
                    // shows "Subscribe".
                    e.printStackTrace();
                }
            }else
            {
                expiry_status="no";
            }

            // An expired package or one without a date shows "Subscribe" whatever its subscription
            // status; otherwise the status decides the label.
            if(expiry_status.equalsIgnoreCase("no"))
            {
                holder.tv_subscribe.setText("Subscribe");

            }else if(subscriptionPackagesModel.getResponse().get(position).getSubscription_status().equalsIgnoreCase("yes")){
                holder.tv_subscribe.setText("Subscribed");

            }else {
                holder.tv_subscribe.setText("Subscribe");
            }

    }


    @Override
    public int getItemCount() {
        // Reads the response list without a null check, so the model must hold a non-null list.
        return subscriptionPackagesModel.getResponse().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout ll_item;
        TextView tv_package_name, tv_desc, tv_price, tv_subscribe, tv_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_package_name = itemView.findViewById(R.id.tv_package_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_subscribe = itemView.findViewById(R.id.tv_subscribe);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            // Only the ll_item container forwards clicks, so taps elsewhere in the row reach no
            // listener.
            ll_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener is set; the position can be
            // RecyclerView.NO_POSITION while the row is being removed.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
