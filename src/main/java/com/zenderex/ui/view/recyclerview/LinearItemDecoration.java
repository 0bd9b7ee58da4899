/*
 * getItemOffsets reserves a gap of mSpan pixels after each item that has a line, and onDraw fills
 * exactly that gap, so both go through the shared hasLine and isVertical checks to stay in step.
 * The Builder gathers the context, thickness in dp, colour and last-line flag; the constructor
 * converts the thickness to pixels once.
 */
package com.zenderex.ui.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderex.ui.utils.DensityUtil;

/**
 * Divider lines between the items of a LinearLayoutManager list: span (dp) thick, in one colour,
 * below each item (right of it for horizontal lists); the last item gets one only when asked.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LinearItemDecoration(Builder builder) {
        // Rounded to whole pixels and kept at least 1, e.g. 0.3dp at density 1 gives 0 and then 1,
        // and 1dp at density 3 gives 3.
        mSpan = Math.max(1, DensityUtil.dip2px(builder.context, builder.span));
        mShowLastLine = builder.showLastLine;
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any manager that is not a LinearLayoutManager, or none at all, is treated as vertical.
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private boolean hasLine(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 get a line and 4 gets one only when mShowLastLine is set;
        // a child with no adapter position, such as one being removed, gets none.
        return position != RecyclerView.NO_POSITION && (mShowLastLine || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasLine(parent, view)) {
            // Items without a line take no extra space, so onDraw has no gap to fill.
            outRect.set(0, 0, 0, 0);
        } else if (isVertical(parent)) {
            outRect.set(0, 0, 0, mSpan);
        } else {
            outRect.set(0, 0, mSpan, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // Starts after the bottom margin and follows translationY, so the line moves with
                // an animated item.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                // Spans the list width inside its left and right padding, not only the child's
                // width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSpan, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + mSpan, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private float span = 1f;
        /**
         * Stays 0, fully transparent, unless setColorResource is called.
         */
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSpan(float spanDp) {
            span = spanDp;
            return this;
        }

        public Builder setColorResource(@ColorRes int colorId) {
            color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }
    }
}
