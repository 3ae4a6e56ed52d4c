/*
 * Shows one image per language in a RecyclerView and reports taps to a registered listener. The
 * fragment passes an array of drawables and a parallel array of language codes. The adapter only
 * draws the drawables and counts the codes, and it leaves the mapping from position to code to the
 * listener.
 */
package com.elromex.education.modules.others.loginregister.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;

public class LanguageSelectionAdapter extends RecyclerView.Adapter<LanguageSelectionAdapter.ViewHolder> {
    private OnitemClickListener mListner;
    private int[] myLangList;
    private Context context;
    String[] myLangCodesList;

    /**
     * Both arrays must have the same length. getItemCount uses the codes array, but
     * onBindViewHolder indexes the drawable array with the same position, so a shorter drawable
     * array would throw ArrayIndexOutOfBoundsException.
     */
    public LanguageSelectionAdapter(int[] myLangList,String[] myLangCodesList,FragmentActivity activity) {
        context = activity;
        this.myLangCodesList = myLangCodesList;
        this.myLangList = myLangList;
    }

    // Callback for taps on a language item
    public interface OnitemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnitemClickListener onitemClickListener) {
        mListner = onitemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        //LayoutInflater is used to convert layout xml file to java object to enable us to change the properties easily
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mainGroup = mInflater.inflate(R.layout.item_language, parent, false);

        return new ViewHolder(mainGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.iv_lang.setBackgroundResource(myLangList[position]);
    }

    @Override
    public int getItemCount() {
        return myLangCodesList.length;
    }

    /**
     * Each holder registers itself as the click listener of its image, so only the image reacts to
     * taps, not the whole item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_lang;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_lang = (ImageView) itemView.findViewById(R.id.iv_lang);

            iv_lang.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it may be set after the adapter is attached.
            // Without a listener, taps are ignored.
            if (mListner != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the list is
                // being laid out, so listeners have to check for it.
                mListner.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
