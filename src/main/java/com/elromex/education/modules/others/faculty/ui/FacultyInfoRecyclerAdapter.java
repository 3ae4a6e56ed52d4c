/*
 * Binds faculty members to rows of a RecyclerView list. Each row shows the member's name, title
 * and specialisation, and its image comes from a fixed base address plus the member's image path,
 * with the profile_pic drawable passed along. Row clicks go through the view holder to an optional
 * listener set with setOnItemClickListener, which receives the clicked view and its adapter
 * position.
 */
package com.elromex.education.modules.others.faculty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.others.faculty.model.FacultyResponseModel;

import java.util.List;

public class FacultyInfoRecyclerAdapter extends RecyclerView.Adapter<FacultyInfoRecyclerAdapter.FacultyInfoAdapterView> {
    private Context context;
    LayoutInflater inflater;
    private OnitemClickListener mListner;
    /**
     * Keeps the caller's list reference. The fragment builds a fresh list per response, so each
     * adapter shows one response's members.
     */
    private List<FacultyResponseModel.ResponseBean> responseBeans;

    public FacultyInfoRecyclerAdapter(List<FacultyResponseModel.ResponseBean>responseBeans, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.responseBeans = responseBeans;
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public FacultyInfoAdapterView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_faculty, viewGroup, false);
        return new FacultyInfoAdapterView(view);
    }

    @Override
    public void onBindViewHolder(FacultyInfoAdapterView holder, int position) {
        holder.name_text.setText(responseBeans.get(position).getName());
        holder.desig_text.setText(responseBeans.get(position).getTitle());
        holder.topic_text.setText(responseBeans.get(position).getSpecialisation());
        ImageUtils.displayImage(context, "https://learning-portal.example/" + responseBeans.get(position).getProfile_img(),holder.faculty_img, R.drawable.profile_pic);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return responseBeans == null ? 0:responseBeans.size();
    }


    public class FacultyInfoAdapterView extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView faculty_img;
        TextView name_text, desig_text ,topic_text;

        public FacultyInfoAdapterView(View itemView) {
            super(itemView);

            faculty_img = itemView.findViewById(R.id.faculty_img);
            name_text = itemView.findViewById(R.id.name_text);
            desig_text = itemView.findViewById(R.id.desig_text);
            topic_text = itemView.findViewById(R.id.topic_text);
            // The holder is its own click listener, so every row view forwards clicks to onClick
            // below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener is set. The listener gets the row's current
            // position in the adapter, not the position it had when bound.
            if (mListner != null) {
                System.out.println("dksmfkl" + getAdapterPosition());
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnitemClickListener {
        void onItemClick(View view, int pos);
    }


}
