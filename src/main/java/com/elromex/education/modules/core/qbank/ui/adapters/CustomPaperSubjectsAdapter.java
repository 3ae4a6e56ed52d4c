/*
 * Lists subjects from a caller-supplied list, drawing a checked or unchecked icon from each bean's
 * flag, and reports taps on a row's layout to a registered listener with the adapter position. The
 * adapter never changes the flags itself; a listener has to update the bean and notify the adapter
 * for the icon to change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;

import java.util.List;

public class CustomPaperSubjectsAdapter
    extends RecyclerView.Adapter<CustomPaperSubjectsAdapter.ViewHolder> {

  Context context;
  /**
   * Kept as the caller's own list, so changes made to it show up once the adapter is notified.
   */
  private List<QbankSubjectsModel.UserSubjectsBean> qbankSubjectsModel;
  private OnitemClickListener mListner;

  public interface OnitemClickListener {
    void onItemClick(View view, int position);
  }

  public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
    mListner = onitemClickListener;
  }

  public CustomPaperSubjectsAdapter(
      Context context, List<QbankSubjectsModel.UserSubjectsBean> qbankSubjectsModel) {
    this.context = context;
    this.qbankSubjectsModel = qbankSubjectsModel;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(context).inflate(R.layout.item_custom_subject, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.sub_name.setText(qbankSubjectsModel.get(position).getSubject_name());
    // The icon depends only on the bean's flag, and both branches set a drawable, so a recycled
    // row never keeps a stale icon.
    if (qbankSubjectsModel.get(position).isChecked()) {
      holder.checkBox.setBackgroundResource(R.drawable.ic_checked_level);
    } else {
      holder.checkBox.setBackgroundResource(R.drawable.ic_check_box_unselected);
    }
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows instead of failing.
    return qbankSubjectsModel != null ? qbankSubjectsModel.size() : 0;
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
      // Only the row layout takes taps, so the callback receives that layout view rather than the
      // item view.
      subject_linear1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      if (mListner != null) {
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a new
        // layout is pending, and that value is passed on unchanged.
        mListner.onItemClick(view, getAdapterPosition());
      }
    }
  }
}
