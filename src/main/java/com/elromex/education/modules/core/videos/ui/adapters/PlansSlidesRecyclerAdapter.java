/*
 * Displays the images of a SlidesModel's response list, one per row, loading each through Picasso
 * from a fixed base URL plus the item's image path. The LayoutInflater is created once from the
 * constructor context and reused for every row. Tapping a slide image forwards the view and its
 * adapter position to the registered listener.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.SlidesModel;
import com.squareup.picasso.Picasso;

public class PlansSlidesRecyclerAdapter extends RecyclerView.Adapter<PlansSlidesRecyclerAdapter.PlansSlidesAdapterView> {

    LayoutInflater inflater;
    Context context;
    /**
     * All row data is read from slidesModel.getResponse() on each call, so the model itself must
     * be non-null, and a null response list counts as zero rows.
     */
    SlidesModel slidesModel;
    private OnitemClickListener mListner;

    public PlansSlidesRecyclerAdapter(SlidesModel slidesModel, Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.slidesModel = slidesModel;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @NonNull
    @Override
    public PlansSlidesAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.plansslides_adapter, parent, false);
        PlansSlidesAdapterView holder = new PlansSlidesAdapterView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlansSlidesAdapterView holder, int position) {
        // The item's image path is concatenated straight after the base string, with no separator
        // added.
        Picasso.with(context)
                .load("https://learning.example/"+slidesModel.getResponse().get(position).getImage()).into(holder.slides_img);
    }

    @Override
    public int getItemCount() {
        return slidesModel.getResponse() == null ? 0 : slidesModel.getResponse().size();
    }

    public class PlansSlidesAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView slides_img;

        public PlansSlidesAdapterView(View itemView) {
            super(itemView);
            slides_img = (ImageView) itemView.findViewById(R.id.slides_img);
            slides_img.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListner != null) {
                System.out.println("dksmfkl" + getAdapterPosition());
                // The position can be NO_POSITION (-1) if the row was removed before the click was
                // handled.
                mListner.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int getAdapterPosition);
    }
}
