/*
 * Shows a list of attempted papers, each row with the paper name and a label: "Review" when the
 * exam status equals "completed" ignoring case, otherwise "In Progress". A tap on a row's
 * ll_attempted layout reaches ViewHolder.onClick, which passes the view and adapter position to
 * the listener set through setOnItemClickListener. Taps made before a listener is set are ignored.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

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
import com.elromex.education.modules.core.qbank.model.AttemptedCustomResponseModel;

import java.util.List;

public class AttemptedCustomAdapter  extends RecyclerView.Adapter<AttemptedCustomAdapter.ViewHolder> {
    private Context context;
    private List<AttemptedCustomResponseModel.ResponseBean> responseBeans;
    private OnitemClickListener mListner;

    /**
     * The activity serves as the context for inflating rows.
     */
    public AttemptedCustomAdapter(FragmentActivity activity, List<AttemptedCustomResponseModel.ResponseBean> responseBeans) {
        context=activity;
        this.responseBeans=responseBeans;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        this.mListner = onitemClickListener;

    }

    @Override
    public AttemptedCustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attempted, parent, false);
        AttemptedCustomAdapter.ViewHolder viewHolder = new AttemptedCustomAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AttemptedCustomAdapter.ViewHolder holder, int position) {
        holder.tv_topic_name.setText(responseBeans.get(position).getPaper_name());
        // Any status other than "completed", including different spelling, shows "In Progress".
        if (responseBeans.get(position).getExam_status().equalsIgnoreCase("completed")){
            holder.tv_start.setText("Review");
        }else {
            holder.tv_start.setText("In Progress");
        }
    }

    @Override
    public int getItemCount() {
        return responseBeans == null ? 0 : responseBeans.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_topic_name, tv_start;
        LinearLayout ll_attempted;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_start = (TextView) itemView.findViewById(R.id.tv_start);
            tv_topic_name = (TextView) itemView.findViewById(R.id.tv_topic_name);
            ll_attempted=(LinearLayout)itemView.findViewById(R.id.ll_attempted);
            // Registered once per holder at creation, so rebinding a recycled row needs no new
            // listener.
            ll_attempted.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mListner != null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to a current item, so listeners should check it before indexing.
                mListner .onItemClick(v,getAdapterPosition());
            }
        }
    }


    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }
}
