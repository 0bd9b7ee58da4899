/*
 * Static helpers for common view chores: mapping a scroll amount to an alpha value, clipping views
 * to round corners, building list dividers, and building GradientDrawable backgrounds from dp
 * sizes. They also throttle clicks, apply visibility and click listeners in bulk, and turn a view
 * grey. The methods are independent of each other, except that the drawable builders share dpToPx
 * and the two click checks share one static timestamp.
 */
package com.zenderex.ui.utils;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderex.ui.R;
import com.zenderex.ui.view.WithCheckNetworkClickListener;
import com.zenderex.ui.view.recyclerview.LinearItemDecoration;

public class ViewUtils {

    /**
     * Upper bound of an 8-bit alpha channel, used by both fade helpers.
     */
    private static final int sMaxColor = 255;

    private ViewUtils() {

    }


    /**
     * tab透明度变化
     */
    public static int getAlpha(int process, int topMaxHeight, float topOffHeight) {
        // At or beyond a full collapse of topMaxHeight, the result is fully transparent.
        if (process <= -topMaxHeight) {
            return 0;
        }

        if (topOffHeight < 0) {
            topOffHeight = 0;
        }

        if (topOffHeight > 1) {
            topOffHeight = 1;
        }
        // Fades from 255 toward 0 as |process| grows relative to topMaxHeight, scaled by
        // topOffHeight clamped to 0..1. Example: process -50, topMaxHeight 100 and topOffHeight 1
        // give 255 - 0.5 * 255 = 127.5, truncated to 127. The sign of process is dropped here
        // because the early return has already handled values at or below -topMaxHeight.
        float alpha = sMaxColor - (float) Math.abs(process) / topMaxHeight * sMaxColor * topOffHeight;
        if (alpha >= sMaxColor) {
            alpha = sMaxColor;
        } else if (alpha <= 0) {
            alpha = 0;
        }
        return (int) alpha;
    }

    /**
     * Counterpart of getAlpha: the result rises from 0 toward 255 as |process| grows, and is 255
     * once process reaches -topMaxHeight.
     */
    public static int getOpacity(int process, int topMaxHeight, float topOffHeight) {
        if (process <= -topMaxHeight) {
            return 255;
        }

        if (topOffHeight < 0) {
            topOffHeight = 0;
        }

        // topOffHeight is only floored at 0, so values above 1 make the rise faster, and the
        // result is capped at 255. Example: process 50, topMaxHeight 100 and topOffHeight 1 give
        // 127.5, truncated to 127.
        float alpha =  (float) Math.abs(process) / topMaxHeight * sMaxColor * topOffHeight;
        if (alpha >= sMaxColor) {
            alpha = sMaxColor;
        }
        return (int) alpha;
    }

    /**
     * 设置圆角
     */
    public static void setRoundCorner(View view, float radius) {
        if (view == null) {
            return;
        }
        // A radius of zero or less leaves the view's existing outline and clipping untouched
        // rather than clearing them.
        if (radius > 0) {
            view.setClipToOutline(true);
            view.setOutlineProvider(new RoundCornerProvider(radius));
        }
    }

    public static void setRoundCorner(View view, int radius) {
        setRoundCorner(view, (float) radius);
    }

    public static RecyclerView.ItemDecoration getListDivider(Context context, boolean isShowLastLine) {
        // Defaults to a span of 1 and the list_line colour; the four-argument overload does the
        // building.
        return getListDivider(context, 1f, R.color.list_line, isShowLastLine);
    }

    public static RecyclerView.ItemDecoration getListDivider(Context context, float span, boolean isShowLastLine) {
        return getListDivider(context, span, R.color.list_line, isShowLastLine);
    }

    public static RecyclerView.ItemDecoration getListDivider(Context context, float span, int colorId, boolean isShowLastLine) {
        LinearItemDecoration.Builder builder = new LinearItemDecoration.Builder(context);
        return builder.setSpan(span).setColorResource(colorId)
                .setShowLastLine(isShowLastLine)
                .build();
    }

    /**
     * Convert dp to px
     * @param context Context
     * @param dp  convert dp
     * @return  convert px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. Example: 3 dp
        // at density 2.75 is 8.25 + 0.5 = 8.75, which becomes 8.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Get drawable with gradient parts corners
     * @param colors  int[]
     * @param orientation {@link GradientDrawable.Orientation}
     * @param gradientType {@link GradientDrawable#setGradientType(int)}
     * @param shape  {@link GradientDrawable#setShape(int)}
     * @param corner   float
     * @return  Drawable
     */
    public static Drawable getBackgroundDrawable(Context context,
                                                 int[] colors,
                                                 GradientDrawable.Orientation orientation,
                                                 int gradientType, int shape, float corner){
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setGradientType(gradientType);
        // corner is given in dp and converted here. The gradient type and shape come from the
        // caller.
        drawable.setCornerRadius(dpToPx(context, corner));
        drawable.setShape(shape);
        return drawable;
    }

    /** Get drawable with gradient parts
     * @param colors  int[]
     * @param orientation {@link GradientDrawable.Orientation}
     * @param corner   float
     * @return  Drawable
     */
    public static Drawable getBackgroundDrawable(Context context,
                                                 int[] colors,
                                                 GradientDrawable.Orientation orientation,
                                                 float corner){
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(dpToPx(context, corner));
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Get drawable with a solid color
     * @param color color
     * @param corner float
     * @return Drawable
     */
    public static Drawable getBackgroundDrawable(Context context, int color, float corner){
        // No gradient: a single solid fill colour with a dp corner radius.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(context, corner));
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**Get drawable with a solid color and per-corner radii
     * @param context Context
     * @param color color
     * @param corner float[]
     * @return Drawable
     */
    public static Drawable getBackgroundDrawable(Context context, int color, float[] corner){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Unlike the other overloads, these radii are not converted from dp. GradientDrawable
        // reads them as pixels, as four x/y pairs starting at the top-left corner.
        drawable.setCornerRadii(corner);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /** Get drawable with stroken background.
     * @param color color
     * @param strokeDp int
     * @param shape int
     * @param cornerDp float
     * @return  Drawable
     */
    public static Drawable getBackgroundStrokeDrawable(Context context, int color, int strokeDp, int shape, float cornerDp){
        GradientDrawable drawable = new GradientDrawable();
        // Only a stroke is set, so the interior is left unfilled. Both the stroke width and the
        // radius are in dp.
        drawable.setStroke(dpToPx(context,strokeDp), color);
        drawable.setCornerRadius(dpToPx(context, cornerDp));
        drawable.setShape(shape);
        return drawable;
    }

    /**
     * Get drawable with stroken background.
     * @param strokeColor  color
     * @param cornerDp  float
     * @return  Drawable
     */
    public static Drawable getBackgroundStrokeDrawable(Context context, int strokeColor, float cornerDp){
       // Uses a fixed 1 dp stroke on a rectangle.
       return getBackgroundStrokeDrawable(context, strokeColor, 1, GradientDrawable.RECTANGLE, cornerDp);
    }

    /**
     * Time of the last accepted click, shared by both fast-click checks and every caller in the
     * process. It starts at 0, so the first isFastClick check returns false.
     */
    private static long lastClickTime;

    /**
     * 是否是快速点击
     */
    public static boolean isFastClick(int time) {
        long time2 = System.currentTimeMillis();
        long timeD = time2 - lastClickTime;
        // Inside the window the click counts as fast and the stored time is kept, so the window is
        // measured from the last accepted click. Example with time 500: after a click accepted at
        // 1000, calls at 1300 and 1499 are fast, while a call at 1500 is accepted and restarts the
        // window.
        if (timeD < time) {
            return true;
        } else {
            lastClickTime = time2;
            return false;
        }
    }

    public static boolean isFastClickWithForceDelay(int time) {
        long time2 = System.currentTimeMillis();
        long timeD = time2 - lastClickTime;
        // Here the stored time changes only when the click is fast, so each fast call restarts the
        // window. A run of taps spaced less than time apart keeps returning true, and a slow call
        // records nothing.
        if (timeD < time) {
            lastClickTime = time2;
            return true;
        }
        return false;
    }

    public static void setVisibility(ViewGroup viewGroup, int visibility) {
        if (viewGroup == null) {
            return;
        }
        // Only direct children change; the group itself and deeper descendants keep their
        // visibility.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            setVisibility(viewGroup.getChildAt(i), visibility);
        }
    }

    public static void setVisibility(View view, int visibility) {
        int curVisibility = view.getVisibility();
        // setVisibility is skipped when the value is already the same.
        if (visibility != curVisibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setViewOnClickListener(View.OnClickListener listener, View... views) {
        // A null or empty array does nothing.
        if (views == null || views.length <= 0) {
            return;
        }

        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(listener);
        }
    }

    /**
     * Same as the overload above, but typed for a WithCheckNetworkClickListener.
     */
    public static void setViewOnClickListener(WithCheckNetworkClickListener listener, View... views) {
        if (views == null || views.length <= 0) {
            return;
        }

        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(listener);
        }
    }

    public static void setColorFilter(View view, float alpha) {
        ColorMatrix matrix = new ColorMatrix();
        // Zero saturation turns every colour grey. The filter is applied through the paint of a
        // hardware layer, so it covers the whole view including its children.
        matrix.setSaturation(0);//饱和度 0 为灰色
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
