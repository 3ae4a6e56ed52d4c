/*
 * Shows test categories as rows, each with its title, the title's first character as a badge, and
 * the completed and total test counts as text and as a progress bar. The counts arrive as strings
 * and are parsed to integers for the bar. Taps on the row layout or on the iv_pdf image go to the
 * optional listener with the row position.
 */
package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.testseries.model.TestCatogoriesResponseModel;

import java.util.List;

public class TestCategoriesAdapter extends RecyclerView.Adapter<TestCategoriesAdapter.ViewHolder> {
    private OnitemClickListener mListner;
    private Context context;
    private List<TestCatogoriesResponseModel.ResponseBean> responseBeans;


    public TestCategoriesAdapter(FragmentActivity context, List<TestCatogoriesResponseModel.ResponseBean> responseBeans) {
        this.context =  context;
        this.responseBeans=responseBeans;

    }

    public void setOnItemClickListener(TestCategoriesAdapter.OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }


    @Override
    public TestCategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false);
        return new TestCategoriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.sub_name.setText(responseBeans.get(position).getTitle());
        // substring(0,1) requires a non-empty title; an empty one throws
        // StringIndexOutOfBoundsException.
        holder.tv_letter.setText(responseBeans.get(position).getTitle().substring(0,1));
        // With 3 of 10 completed, the text reads "3 / 10 Tests" and the bar below gets a max of 10
        // and a progress of 3.
        holder.tv_progress_modules.setText(responseBeans.get(position).getTest_series_completed_count()+" / "+responseBeans.get(position).getTest_series_quiz_count()+ " Tests");
        // Both counts must be numeric strings, or Integer.parseInt throws NumberFormatException.
        // Max is set before progress because ProgressBar clamps progress to the current max. On a
        // recycled bar whose max is 10, a progress of 15 would be cut to 10 before a new max of 20
        // took effect.
        holder.qb_progressbar.setMax(Integer.parseInt(responseBeans.get(position).getTest_series_quiz_count()));
        holder.qb_progressbar.setProgress(Integer.parseInt(responseBeans.get(position).getTest_series_completed_count()));

    }

    public int getItemCount() {
        // A null list is shown as empty.
        if (responseBeans==null){
            return 0;
        }else {
            return responseBeans.size();
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView sub_name,tv_letter;
        TextView tv_progress_modules;
        ProgressBar qb_progressbar;
        RelativeLayout subject_linear1;
        ImageView iv_pdf;


        public ViewHolder(View itemView) {
            super(itemView);
            sub_name =  itemView.findViewById(R.id.sub_name);
            tv_progress_modules =  itemView.findViewById(R.id.tv_progress_modules);
            qb_progressbar =  itemView.findViewById(R.id.qb_progressbar);
            subject_linear1 =  itemView.findViewById(R.id.subject_linear1);
            iv_pdf =  itemView.findViewById(R.id.iv_pdf);
            tv_letter =  itemView.findViewById(R.id.tv_letter);
            // Only the row layout and iv_pdf report taps, and the listener receives the clicked
            // view to tell them apart.
            subject_linear1.setOnClickListener(this);
            iv_pdf.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mListner != null) {
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View v, int position);
    }
}
