/*
 * A RecyclerView whose drag scrolling by the user can be switched off while other touch events
 * still pass through. With canHandScroll false, both touch hooks drop ACTION_MOVE and hand every
 * other action to the default handling, so taps and scrolling from code keep working.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可控制是否能手动滑动的 RecyclerView
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * Defaults to true, so the view behaves like a plain RecyclerView until told otherwise.
     */
    private boolean canHandScroll = true;

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否 可以手动滑动
     *
     * @param canHandScroll true 可以手动滑动
     */
    public void setCanHandScroll(boolean canHandScroll) {
        this.canHandScroll = canHandScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canHandScroll) {
            if (e.getAction() != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(e);
            } else {
                return false;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false for moves means the list never takes over a drag from its children while
        // scrolling is disabled.
        if (!canHandScroll) {
            if (e.getAction() != MotionEvent.ACTION_MOVE) {
                return super.onInterceptTouchEvent(e);
            } else {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
