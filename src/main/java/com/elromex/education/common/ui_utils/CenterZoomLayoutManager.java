/*
 * Extends LinearLayoutManager so each scroll step rescales every attached child by its distance
 * from the list's centre. Only the axis matching the orientation scrolls; the other always returns
 * 0. Scaling is set only inside these scroll callbacks.
 */
package com.elromex.education.common.ui_utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutManager that zooms in / out the RecyclerView item based on the position
 * within the RecyclerView.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {

    // Maximum amount by which items are shrunk.
    private final float mShrinkAmount = 0.5f;
    // Distance to the center where the items shrink the most.
    private final float mShrinkDistance = 1.0f;

    public CenterZoomLayoutManager(Context context) {
        super(context);
    }

    public CenterZoomLayoutManager(Context context, int i, boolean b) {
        super(context, i, b);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == VERTICAL) {
            // Scaling follows super's scroll, so the child positions read below are already
            // post-scroll.
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = getHeight() / 2.0f;
            float d0 = midpoint * mShrinkDistance;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childTop = getDecoratedTop(child);
                float childBottom = getDecoratedBottom(child);
                float childMidpoint =
                        (childBottom + childTop) / 2.0f;
                float d = Math.min(d0, Math.abs(midpoint - childMidpoint));
                // d is capped at d0, so the scale runs from 1 at the centre down to 1 -
                // mShrinkAmount = 0.5 at or beyond d0. Example: height 1000 gives midpoint 500 and
                // d0 500. A child centred at 750 has d 250 and scale 0.75.
                float scale = 1 + (-mShrinkAmount * (d - 0) / (d0 - 0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            // Both the midpoint and the child midpoint divide by 2.2. Example: width 1100 gives
            // midpoint 500 and d0 500. A child spanning 440 to 660 gets childMidpoint 1100/2.2 =
            // 500, so d is 0 and scale is 1. A child spanning 0 to 220 gets childMidpoint 100, d
            // 400 and scale 0.6.
            float midpoint = getWidth() / 2.2f;
            float d0 = midpoint * mShrinkDistance;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childRight = getDecoratedRight(child);
                float childLeft = getDecoratedLeft(child);
                float childMidpoint =
                        (childRight + childLeft) / 2.2f;
                float d = Math.min(d0, Math.abs(midpoint - childMidpoint));
                float scale = 1 + (-mShrinkAmount * (d - 0) / (d0 - 0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }
}
