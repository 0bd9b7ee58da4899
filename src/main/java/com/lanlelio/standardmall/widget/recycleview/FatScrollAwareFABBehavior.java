/*
 * A FloatingActionButton behavior that hides the button while content scrolls toward its end and
 * shows it again on scroll back, driven by CoordinatorLayout's nested-scroll callbacks. The
 * (Context, AttributeSet) constructor lets it be attached from a layout_behavior attribute.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FatScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    public FatScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts any scroll whose axes are exactly vertical, and otherwise defers to the base
        // behavior.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Hiding sets INVISIBLE directly, with no animation and keeping the button's layout space,
        // while showing goes through show().
        if(dyConsumed > 0 && child.getVisibility() == View.VISIBLE){
            child.setVisibility(View.INVISIBLE);
        }else if(dyConsumed < 0 && child.getVisibility() != View.VISIBLE){
            child.show();
        }
    }
}
