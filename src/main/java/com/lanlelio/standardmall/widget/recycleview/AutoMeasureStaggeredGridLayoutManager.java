/*
 * A staggered grid layout manager that always reports auto-measure as enabled, so a RecyclerView
 * using it can size itself to its items.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class AutoMeasureStaggeredGridLayoutManager extends StaggeredGridLayoutManager {


    public AutoMeasureStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoMeasureStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    }

    /**
     * Forced true because the base class turns auto-measure off under GAP_HANDLING_NONE, which the
     * span constructor sets.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
