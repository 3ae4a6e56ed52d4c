/*
 * Lists test-series categories by title and highlights the row whose position equals the static
 * clcikpos, using blue text and a visible indicator view. Taps on a row's cart layout go to a
 * registered OnitemClickListener along with the row position. The adapter never changes clcikpos
 * itself, so the caller must set it and refresh the list to move the highlight.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestSeriesListsResponse;

public class CatageriesRecyclerAdapter extends RecyclerView.Adapter<CatageriesRecyclerAdapter.SubjectsAdapterView> {
    TestSeriesListsResponse responseBean;
    LayoutInflater inflater;
    Context context;
    /**
     * Static, so it is shared by every instance of this adapter. It starts at 0, which highlights
     * the first row until the caller changes it.
     */
    public static int clcikpos;
    public CatageriesRecyclerAdapter(Context context, TestSeriesListsResponse responseBean) {
        this.context = context;
        this.responseBean = responseBean;
        inflater = LayoutInflater.from(context);

    }

    private OnitemClickListener mListner;

    @NonNull
    @Override
    public SubjectsAdapterView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.categeries_item, viewGroup, false);
        return new SubjectsAdapterView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectsAdapterView viewHolder, final int i) {
        viewHolder.text_one.setText(responseBean.getResponse().get(i).getTitle());
        // Both branches set the text color and the indicator visibility, so a recycled view never
        // keeps the highlight of a row bound earlier.
        if (clcikpos == i){
        viewHolder.text_one.setTextColor(context.getColor(R.color.blue));
            viewHolder.iview.setVisibility(View.VISIBLE);
        }else{
            viewHolder.text_one.setTextColor(context.getColor(R.color.text_gray));
            viewHolder.iview.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null response list gives zero rows, but responseBean itself must be non-null.
        return responseBean.getResponse()==null?0:responseBean.getResponse().size();
    }


    public class SubjectsAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView text_one;
        LinearLayout cart;
        View iview;

        public SubjectsAdapterView(@NonNull View itemView) {
            super(itemView);
            text_one = itemView.findViewById(R.id.text_one);
            cart = itemView.findViewById(R.id.cart);
            iview = itemView.findViewById(R.id.iview);
            cart.setOnClickListener(this);

        }



        @Override
        public void onClick(View view) {
        // Taps are dropped while no listener is registered. The position can be
        // RecyclerView.NO_POSITION if the row is being removed.
        if (mListner !=null){
            System.out.println("dksmfkl"+getAdapterPosition());
            mListner.onItemClick(view,getAdapterPosition());
        }
        }
    }

    public interface OnitemClickListener {

        void onItemClick(View view, int pos);

    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }
}
