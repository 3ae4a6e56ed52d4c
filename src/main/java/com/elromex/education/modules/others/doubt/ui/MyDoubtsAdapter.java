/*
 * Binds a doubts list response to a RecyclerView, one row per entry of its response list, showing
 * the subject name and the doubt text. Each row's container forwards clicks to an optional
 * listener with the row's adapter position. The caller maps that position back to the same
 * response list. The response object is stored as given, not copied.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.dashboard.model.DoubtsListResponseModel;

public class MyDoubtsAdapter extends RecyclerView.Adapter<MyDoubtsAdapter.ViewHolder> {
    private Context context;
    private DoubtsListResponseModel doubtsListResponseModel;
    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private MyDoubtsAdapter.OnitemClickListener mListner;

    public MyDoubtsAdapter(Context myDoubtsListActivty, DoubtsListResponseModel doubtsListResponseModel) {
        this.context=myDoubtsListActivty;
        this.doubtsListResponseModel=doubtsListResponseModel;
    }

    public void setOnItemClickListener(MyDoubtsAdapter.OnitemClickListener listener) {
        mListner=listener;

    }
    public interface OnitemClickListener{
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view=LayoutInflater.from(context).inflate(R.layout.item_inner_doubts,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the response list directly, the same list getItemCount counts.
        holder.tv_subject_name.setText(doubtsListResponseModel.getResponse().get(position).getSubjectName());
        holder.tv_doubt.setText(doubtsListResponseModel.getResponse().get(position).getDoubt());
    }

    @Override
    public int getItemCount() {
        return doubtsListResponseModel.getResponse().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tv_subject_name,tv_doubt;
        private LinearLayout ll_item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_subject_name=itemView.findViewById(R.id.tv_subject_name);
            tv_doubt=itemView.findViewById(R.id.tv_doubt);
            ll_item = itemView.findViewById(R.id.ll_item);
            // Only ll_item listens, so taps on parts of the row outside that layout do not reach
            // the listener.
            ll_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                // getAdapterPosition can be NO_POSITION; the list screen's listener checks for it
                // before indexing.
                mListner.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
