// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, not served by Maven Central): only the members this app calls.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two children: the first (secondary) lies underneath at the drag edge, the second (main) covers
 * it. Dragging the main view away reveals the secondary one; release past half snaps it open.
 */
public class SwipeRevealLayout extends ViewGroup {
    /**
     * Only left and right drag edges exist in this stub; the library also offers top and bottom
     * edges.
     */
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    interface SwipeListener {
        void onStateChanged(SwipeRevealLayout view, boolean opened);
    }

    private final int mTouchSlop;
    private int mDragEdge = DRAG_EDGE_LEFT;
    private int mOffset;
    private boolean mOpened;
    private boolean mLockDrag;
    private boolean mDragging;
    private float mDownX, mDownY;
    private int mDownOffset;
    SwipeListener mSwipeListener;

    public SwipeRevealLayout(Context context) { this(context, null); }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int attr = context.getResources().getIdentifier("dragEdge", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            mDragEdge = a.getInt(0, DRAG_EDGE_LEFT);
            a.recycle();
        }
    }

    private View mainView() { return getChildAt(getChildCount() - 1); }

    private int revealWidth() { return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth(); }

    public boolean isOpened() { return mOpened; }

    public void setLockDrag(boolean lock) { mLockDrag = lock; }

    /**
     * The animation flag is ignored by both open and close here: the main view jumps straight to
     * its end offset, whereas the library slides it there when the flag is true.
     */
    public void open(boolean animation) { setOpened(true); }

    public void close(boolean animation) { setOpened(false); }

    private void setOpened(boolean opened) {
        mOffset = opened ? revealWidth() : 0;
        requestLayout();
        if (mOpened == opened) return;
        mOpened = opened;
        if (mSwipeListener != null) mSwipeListener.onStateChanged(this, opened);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 1) {
            View secondary = getChildAt(0);
            int left = mDragEdge == DRAG_EDGE_RIGHT ? width - secondary.getMeasuredWidth() : 0;
            secondary.layout(left, 0, left + secondary.getMeasuredWidth(), secondary.getMeasuredHeight());
        }
        View main = mainView();
        if (main == null) return;
        mOffset = mOpened && !mDragging ? revealWidth() : mOffset;
        int left = mDragEdge == DRAG_EDGE_RIGHT ? -mOffset : mOffset;
        main.layout(left, 0, left + main.getMeasuredWidth(), main.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLockDrag) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDownOffset = mOffset;
            mDragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            mDragging = Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY);
            if (mDragging) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLockDrag) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownOffset = mOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                float dx = (ev.getX() - mDownX) * (mDragEdge == DRAG_EDGE_RIGHT ? -1 : 1);
                mOffset = Math.max(0, Math.min(revealWidth(), (int) (mDownOffset + dx)));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Release picks open or closed only by whether the offset passed half the reveal
                // width; the library also opens or closes on a fast fling.
                setOpened(mOffset > revealWidth() / 2);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
