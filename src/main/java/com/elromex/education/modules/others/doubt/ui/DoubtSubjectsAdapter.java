/*
 * Binds subject names from a doubt-subjects response into rows of the bookmarked-topics layout.
 * Taps on a row's llMain container are reported, with the adapter position, to a listener set
 * after construction. DoubtSubjectsFragment creates one of these for each successful response and
 * navigates using the reported position.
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
import com.elromex.education.modules.core.dashboard.model.DoubtSubjectsResponseModel;

import java.util.List;

public class DoubtSubjectsAdapter extends RecyclerView.Adapter<DoubtSubjectsAdapter.ViewHolder> {
    private Context context;
    private OnitemClickListener mListner;
    private List<DoubtSubjectsResponseModel.ResponseDTO> userSubjectsBeans;

    public DoubtSubjectsAdapter(List<DoubtSubjectsResponseModel.ResponseDTO> my_list, FragmentActivity context) {
        this.context = context;
        // The list is kept by reference, so the caller's list is what gets bound, and later
        // changes to it need a notify call before they show.
        this.userSubjectsBeans = my_list;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmarked_topics, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnitemClickListener listener) {
        mListner = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTittle.setText(userSubjectsBeans.get(position).getSubjectName());

    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return (userSubjectsBeans != null ? userSubjectsBeans.size() : 0);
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


            llMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Without a listener taps do nothing; the listener must treat RecyclerView.NO_POSITION
            // as no row, as DoubtSubjectsFragment does.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
