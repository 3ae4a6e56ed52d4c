/*
 * Shows one tab label per category in a TestCatogoriesResponseModel, using each item's title. The
 * model is held by reference, and its response list is read on every bind and count. A null list
 * therefore gives an empty strip, while the model itself must be non-null. Taps on a label reach
 * the optional listener with the row position.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;

public class TestCategoriesTabAdapter extends RecyclerView.Adapter<TestCategoriesTabAdapter.ViewHolder> {
    private OnitemClickListener mListner;
    private Context context;
    private TestCatogoriesResponseModel testCatogoriesResponseModel;

    public TestCategoriesTabAdapter(FragmentActivity context, TestCatogoriesResponseModel testCatogoriesResponseModel) {
        this.context = context;
        this.testCatogoriesResponseModel=testCatogoriesResponseModel;

    }

    public void setOnItemClickListener(TestCategoriesTabAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cat_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_cat.setText(testCatogoriesResponseModel.getResponse().get(position).getTitle());

    }

    /**
     * Only the inner list is checked; a null response list gives 0 rows.
     */
    public int getItemCount() {
        if (testCatogoriesResponseModel.getResponse()==null){
            return 0;
        }else {
            return testCatogoriesResponseModel.getResponse().size();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_cat;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cat = (TextView)  itemView.findViewById(R.id.tv_cat);
            // The label view is the only clickable part of the row.
            tv_cat.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) if the tab is tapped while its row
            // is being removed.
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View v, int position);
    }
}
