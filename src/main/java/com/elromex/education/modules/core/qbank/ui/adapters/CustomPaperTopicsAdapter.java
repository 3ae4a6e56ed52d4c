/*
 * Lists topic names with a checked or unchecked icon taken from each bean's flag, reusing the
 * custom subject row layout, and passes taps on a row's layout to a registered listener together
 * with the adapter position. Selection state lives on the beans; the adapter only reads it while
 * binding, so the listener has to change the flag and notify the adapter to redraw.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.CustomPaperTopicsModel;

import java.util.List;

public class CustomPaperTopicsAdapter
    extends RecyclerView.Adapter<CustomPaperTopicsAdapter.ViewHolder> {

  private List<CustomPaperTopicsModel.ResponseBean> responseBeanList;
  private Context context;
  private OnitemClickListener mListner;

  public interface OnitemClickListener {
    void onItemClick(View v, int position);
  }

  public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
    mListner = onitemClickListener;
  }

  public CustomPaperTopicsAdapter(
      FragmentActivity activity, List<CustomPaperTopicsModel.ResponseBean> data) {
    // The activity serves only as the context for inflating rows.
    context = activity;
    responseBeanList = data;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_custom_subject, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.sub_name.setText(responseBeanList.get(position).getName());
    // Both branches set the icon so a recycled holder cannot show the previous topic's state.
    if (responseBeanList.get(position).isChecked()) {
      holder.checkBox.setBackgroundResource(R.drawable.ic_checked_level);
    } else {
      holder.checkBox.setBackgroundResource(R.drawable.ic_check_box_unselected);
    }
  }

  @Override
  public int getItemCount() {
    // With a null list the RecyclerView shows nothing and never calls onBindViewHolder.
    return responseBeanList != null ? responseBeanList.size() : 0;
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    LinearLayout subject_linear1;
    TextView sub_name;
    ImageView checkBox;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      subject_linear1 = itemView.findViewById(R.id.subject_linear1);
      sub_name = itemView.findViewById(R.id.sub_name);
      checkBox = itemView.findViewById(R.id.checkBox);
      // Taps are caught on the inner layout only; the listener gets that view and the position.
      subject_linear1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (mListner != null) {
        // The position can be NO_POSITION (-1) during removal or before a pending layout, and is
        // passed to the listener as is.
        mListner.onItemClick(v, getAdapterPosition());
      }
    }
  }
}
