/*
 * Shows the chapter names from a question-bank chapters response as a clickable list, one row per
 * entry in getResponse(), using the same row layout as the other doubt adapters. Row taps are
 * forwarded with their adapter position to a listener registered after construction.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;

public class DoubtChaptersRecycleAdapter extends RecyclerView.Adapter<DoubtChaptersRecycleAdapter.ViewHolder> {

    Context context;
    private OnitemClickListener mListner;
    /**
     * Read on every bind and count rather than copied, so changes to its response list show only
     * after the adapter is notified.
     */
    QBankChaptersModel chaptersResponseModel;

    public DoubtChaptersRecycleAdapter(FragmentActivity context, QBankChaptersModel qBankChaptersModel) {
        this.chaptersResponseModel = qBankChaptersModel;
        this.context = context;

    }
    public void setOnItemClickListener(OnitemClickListener listener) {
        mListner = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmarked_topics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTittle.setText(chaptersResponseModel.getResponse().get(position).getQbank_chapter_name());

    }

    @Override
    public int getItemCount() {
        // A null response list counts as empty, so no rows are bound.
        return (chaptersResponseModel.getResponse() != null ? chaptersResponseModel.getResponse().size() : 0);
    }
    public interface OnitemClickListener {
        void onItemClick(View itemView, int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvTittle;
        LinearLayout llMain;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
            tvTittle = (TextView) itemView.findViewById(R.id.tvTittle);

            // Only the llMain container receives clicks, so the listener gets llMain as the view
            // rather than the whole itemView.
            llMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Taps before a listener is set are dropped; getAdapterPosition() can return
            // RecyclerView.NO_POSITION while a row is being removed, so the listener must check
            // for it.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
