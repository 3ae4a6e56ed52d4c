/*
 * Fills a list of exactly three placeholder doubt rows, each with an icon and a background colour
 * picked by cycling through fixed resource arrays. Any row tap goes to the doubt detail
 * destination without arguments.
 */
package com.elromex.education.modules.others.doubt.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;

public class InnerDoubtAdapter extends RecyclerView.Adapter<InnerDoubtAdapter.ViewHolder> {
    private Context context;
    /**
     * Icons are reused in order by taking the position modulo the array length.
     */
    int[] myImageList = new int[]{
            R.drawable.ic_oxygen,
            R.drawable.ic_plant,
            R.drawable.ic_tree
    };
    /**
     * Five colours against three icons; with the fixed count of three, rows 0, 1 and 2 get the
     * icon and colour at indices 0, 1 and 2.
     */
    int[] myColorsList = new int[]{
            R.color.test_series_color1,
            R.color.test_series_color2,
            R.color.test_series_color3,
            R.color.test_series_color4,
            R.color.test_series_color5};

    public InnerDoubtAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inner_doubts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: position 4 would give icon index 4 % 3 = 1 and colour index 4 % 5 = 4; the
        // modulo keeps any position inside both arrays.
        holder.iv_topic_icon.setImageResource(myImageList[position % myImageList.length]);
        holder.ll_topic_image.setBackgroundResource(myColorsList[position % myColorsList.length]);
        // A new listener is set on every bind and replaces the one from the view's previous use,
        // so recycled rows keep no stale handler.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_myDoubtListFragment_to_myDoubtDetailFragment);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so only positions 0 to 2 are ever bound.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_topic_icon;
        LinearLayout ll_topic_image, ll_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_topic_icon = (ImageView) itemView.findViewById(R.id.iv_topic_icon);
            ll_topic_image = (LinearLayout) itemView.findViewById(R.id.ll_topic_image);
            ll_item = itemView.findViewById(R.id.ll_item);

        }
    }
}
