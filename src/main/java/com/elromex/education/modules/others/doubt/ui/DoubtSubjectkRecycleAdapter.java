/*
 * Lists subject names from a subjects response as tappable rows in the shared bookmarked-topics
 * layout. The list given to the constructor is read directly on each bind and count, and taps on a
 * row's llMain container are reported with the adapter position to an optional listener.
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
import com.elromex.education.modules.core.videos.model.SubjectsResponseModel;

import java.util.List;

public class DoubtSubjectkRecycleAdapter extends RecyclerView.Adapter<DoubtSubjectkRecycleAdapter.ViewHolder> {

    Context context;
    private OnitemClickListener mListner;
    private List<SubjectsResponseModel.SubjectsModel> QbankSubjectsModel;

    public DoubtSubjectkRecycleAdapter(Context context, List<SubjectsResponseModel.SubjectsModel> QbankSubjectsModel) {
        this.context = context;
        this.QbankSubjectsModel = QbankSubjectsModel;
        // temp points at the same list object as QbankSubjectsModel, not a copy, so changes made
        // through either reference are seen by both.
        temp = QbankSubjectsModel;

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
        holder.tvTittle.setText(QbankSubjectsModel.get(position).getSubject_name());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (QbankSubjectsModel != null ? QbankSubjectsModel.size() : 0);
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


            // The click target is llMain, so the listener receives that container view rather than
            // itemView.
            llMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With no listener the tap is ignored; getAdapterPosition() can return
            // RecyclerView.NO_POSITION during removal, which the listener should skip.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Has no initializer, so the value assigned in the constructor is not overwritten even though
     * the field is declared further down.
     */
    List<SubjectsResponseModel.SubjectsModel> temp;

}
