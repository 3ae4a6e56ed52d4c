/*
 * Shows one row per bookmarked group as a title followed by its bookmark count in parentheses. The
 * type string given to the constructor decides, on every bind, whether the title is the quiz name
 * or the subject name. A tap anywhere on a row goes to the listener set through
 * setOnItemClickListener, along with the adapter position.
 */
package com.elromex.education.modules.core.qbank.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.qbank.model.QBankBookMarkedTopicsResponse;

import java.util.List;

public class BookMarkedTopicsAdapter extends RecyclerView.Adapter<BookMarkedTopicsAdapter.ViewHolder>{

    Context context;
    List<QBankBookMarkedTopicsResponse.ResponseDTO> responseDTOS;
    private BookMarkedTopicsAdapter.OnitemClickListener mListner;
    String type;

    /**
     * The type is kept and compared on each bind rather than once here.
     */
    public BookMarkedTopicsAdapter(FragmentActivity activity, List<QBankBookMarkedTopicsResponse.ResponseDTO> responseDTOS, String type) {
        context = activity;
        this.responseDTOS = responseDTOS;
        this.type = type;

    }

    public void setOnItemClickListener(BookMarkedTopicsAdapter.OnitemClickListener onitemClickListener) {
        this.mListner = onitemClickListener;
    }

    @Override
    public BookMarkedTopicsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bookmarked_topics, parent, false);
        BookMarkedTopicsAdapter.ViewHolder viewHolder = new BookMarkedTopicsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BookMarkedTopicsAdapter.ViewHolder holder, int position) {
        // "test" in any case selects quiz names, and any other type selects subject names. For
        // example, type "Test", quiz name "Mock 1" and count 3 give "Mock 1(3)", with no space
        // before the parenthesis.
        if (type.equalsIgnoreCase("test")){
            holder.tvTittle.setText(responseDTOS.get(position).getQuiz_name()+"("+responseDTOS.get(position).getBookmark_count()+")");
        }else {
            holder.tvTittle.setText(responseDTOS.get(position).getSubject_name()+"("+responseDTOS.get(position).getBookmark_count()+")");

        }

    }

    @Override
    public int getItemCount() {
            return responseDTOS.size();
    }
    public interface OnitemClickListener{
        /**
         * Unlike the questions adapter, this callback carries no list, so the handler needs its
         * own reference to the data to resolve the position.
         */
        void  onItemClick(View item, int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvTittle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTittle = (TextView) itemView.findViewById(R.id.tvTittle);

            // The whole row view is the click target, so any tap inside the row reaches onClick.
            itemView.setOnClickListener((View.OnClickListener) this);
        }
        @Override
        public void onClick(View v) {

            if (mListner!= null){
                mListner.onItemClick(v,getAdapterPosition());
            }
        }

    }
}
