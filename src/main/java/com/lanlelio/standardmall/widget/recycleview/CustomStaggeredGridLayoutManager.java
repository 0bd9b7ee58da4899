/*
 * A staggered grid layout manager that turns off gap handling when it is built from a span count
 * and an orientation.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {


    public CustomStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The XML attribute constructor skips this call and keeps the base class's default gap
     * strategy.
     */
    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        //设置排列顺序  StaggeredGridLayoutManager.GAP_HANDLING_NONE  标识按照固定顺序排列
        setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    }
}
