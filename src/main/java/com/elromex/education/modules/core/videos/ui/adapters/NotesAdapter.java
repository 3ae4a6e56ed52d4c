/*
 * Shows one image per notes entry in the slide layout, loading each with Picasso from a fixed base
 * URL joined with the entry's image path. A tap on the image reports its view and adapter position
 * to the listener registered with setOnItemClickListener.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.modules.core.videos.model.NotesReponseModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {

    private Context context;
    private OnitemClickListener mListner;
    /**
     * Held by reference from the constructor; positions passed to the listener index this list.
     */
    List<NotesReponseModel.ResponseBean> notesPojo;

    public NotesAdapter(List<NotesReponseModel.ResponseBean> result, FragmentActivity plansActivity) {
        context = plansActivity;
        notesPojo=result;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @NonNull
    @Override
    public NotesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.plansslides_adapter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NotesAdapter.ViewHolder holder, int position) {
        // The entry's image value is appended directly after the base string, which already ends
        // in a slash, so a value such as "n1.png" loads the base followed by "n1.png".
        Picasso.with(context)
                .load("https://learning.example/"+notesPojo.get(position).getImage()).into(holder.slides_img);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return notesPojo == null ? 0 : notesPojo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView slides_img;

        public ViewHolder(View itemView) {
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
