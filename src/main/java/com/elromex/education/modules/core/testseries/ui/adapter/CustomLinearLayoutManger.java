package com.elromex.education.modules.core.testseries.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that lays out the given number of pages beyond the visible one, so the
 * next questions are bound before they scroll into view.
 */
public class CustomLinearLayoutManger extends LinearLayoutManager {

    private int pages;

    public CustomLinearLayoutManger(Context context) {
        super(context);
    }

    public CustomLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        int page = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
        extraLayoutSpace[0] = page * pages;
        extraLayoutSpace[1] = page * pages;
    }
}
