/*
 * A vertical letter index that draws a translucent rounded background and a centered column of the
 * strings in mList, highlighting the entry at mSelectIndex. paintText derives wordHeight,
 * wordStartY and canvasHeight on each draw, and onTouchEvent reuses them to map a finger's Y
 * position to an entry, so touch mapping depends on an earlier draw. Dragging reports new entries
 * through the listener, and lifting or cancelling reports the end. onUpdateSideBarText lets an
 * external list move the highlight, but only while isDown is false.
 */
package com.lanlelio.standardmall.widget.silder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * -------------------------------------------------
 * <p> 字母索引,
 * 控件要先传入集合数据
 * setmList(Array2)
 * 设置回调接口
 * setIndexChangedListener(listener1);
 * 联动会被回到的用户联动后要调用改函数传入当前字母
 * onUpdateSideBarText(OnSiderShowItem);
 */

public class SideBarSortView extends View {

    private String TAG = "SideBarSortView";

    /***
     * 监听索引变化接口
     */
    public interface OnIndexChangedListener {
        /**
         * Called with the newly touched string, and only when the touched index differs from the
         * current selection.
         */
        void onSideBarScrollUpdateItem(String letter);
        /**
         * Called on every up or cancel, even if the selection never changed during the gesture.
         */
        void onSideBarScrollEndHideText();
    }

    /***
     * 选择索引
     */
    private int mSelectIndex = 0;

    /***
     * 是否按下
     */
    private boolean isDown = false;

    /**
     * Padding in pixels above the first letter and below the last inside the background; it also
     * enters the touch offset.
     */
    private int verticalMaragin = 30;

    /**
     * Gap in pixels between the bottom of one letter row and the top of the next.
     */
    private int middleMaragin = 30;

    /***
     * textViewSize
     */
    private float mTextSize;

    /***
     * textViewColor
     */
    private int mTextColor;

    /***
     *选中的字体
     */
    private float mTextSizeChoose;

    /***
     * 选中字体的颜色
     */
    private int mTextColorChoose;

    /***
     *背景颜色
     */
    private int bgColor = Color.GREEN;

    /***
     *画板
     */
    private Canvas mCanvas;

    /***
     *画板大小
     */
    private float canvasHeight = 0;

    /***
     *文字高度
     */
    private int wordHeight = 0;

    /***
     *文字开始绘画高度
     */
    private int wordStartY = 0;

    /***
     *数据
     */
    public List<String> mList = new ArrayList<>();

    /***
     *画笔
     */
    public Paint paint = new Paint();

    /***
     *暴漏事件
     */
    private OnIndexChangedListener mClickListener;

    public SideBarSortView(Context context) {
        super(context);
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /***
     *设置字母文字的大小
     */
    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    /***
     *设置字母文字的颜色
     */
    public void setmTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }


    /***
     *设置字母文字的大小(被选中)
     */
    public void setmTextSizeChoose(float mTextSizeChoose) {
        this.mTextSizeChoose = mTextSizeChoose;
    }

    /***
     *设置字母文字的颜色(被选中)
     */
    public void setmTextColorChoose(int mTextColorChoose) {
        this.mTextColorChoose = mTextColorChoose;
    }

    /***
     *垂直的margin 控制其实顶部
     */
    public void setVerticalMaragin(int verticalMaragin) {
        this.verticalMaragin = verticalMaragin;
    }

    /***
     *字体间的间隙
     */
    public void setMiddleMaragin(int middleMaragin) {
        this.middleMaragin = middleMaragin;
    }

    /***
     *设置背景颜色
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCanvas = canvas;
        paintText();
    }

    /***
     *绘制侧边字母
     * */
    private void paintText() {
        // An empty list draws nothing and leaves canvasHeight and wordStartY at their previous
        // values.
        if (mList.isEmpty()) return;
        int height = getHeight();
        // This is half the view width, so the background spans from width/2 to 1.5*width, the
        // middle half of the view.
        int width = getWidth() / 2;
        paint.setStrokeWidth(0.8f);//设置画笔宽度
        paint.setAntiAlias(true);//指定是否使用抗锯齿功能，如果使用，会使绘图速度变慢
        paint.setTypeface(Typeface.DEFAULT_BOLD);//设置字体
        paint.setTextSize(mTextSize);
        Rect textWord = new Rect();
        // The height of "A" at the unselected size is used as the row height for every entry,
        // including the larger selected one.
        paint.getTextBounds("A", 0, 1, textWord);
        wordHeight = textWord.height();
        Log.e(TAG, "文字高度 " + wordHeight);
        //总文字高度加两边的margin+文字间间距
        canvasHeight = (wordHeight * mList.size()) + verticalMaragin * 2 +
                ((mList.size() - 1) * middleMaragin);
        Log.e(TAG, "总高度  " + height + "    绘制高度  " + canvasHeight);
        // Centers the block vertically; a block taller than the view gives a negative start and is
        // clipped at both ends.
        float canvasStartheight = (height - canvasHeight) / 2.0F;
        Log.e(TAG, "开始绘制位置 " + canvasStartheight);
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        paint.setAlpha(200);
        paint.setStrokeWidth(1.5F);
        paint.setStyle(Paint.Style.FILL);
        RectF rectScreen = new RectF(width / 2.0F, canvasStartheight, 1.5F * width, canvasHeight + canvasStartheight);
        mCanvas.drawRoundRect(rectScreen, width / 2, 28.0F, paint);
        // The reset clears the alpha of 200 and the background color, so the letters are not drawn
        // translucent.
        paint.reset();
        paint.setStrokeWidth(0.8f);//设置画笔宽度
        paint.setAntiAlias(true);//指定是否使用抗锯齿功能，如果使用，会使绘图速度变慢
        paint.setTypeface(Typeface.DEFAULT_BOLD);//设置字体
        paint.setTextSize(mTextSize);
        // drawText treats Y as the baseline, so adding wordHeight puts the top of the first glyph
        // at the margin.
        wordStartY = (int) (canvasStartheight + verticalMaragin + wordHeight);
        for (int index = 0; index < mList.size(); index++) {
            if (index == mSelectIndex) {
                paint.setColor(mTextColorChoose);
                paint.setTextSize(mTextSizeChoose);
            } else {
                paint.setColor(mTextColor);
                paint.setTextSize(mTextSize);
            }
            //文字的X方向的位置(居中绘制),文字Y方向的位置
            float textX = (float) (getWidth() / 2.0F - (paint.measureText(mList.get(index)) / 2.0F));
            // For example, with wordStartY 100, middleMaragin 30 and wordHeight 20, index 2 gets a
            // baseline of 100+60+40=200.
            int textY = (wordStartY + middleMaragin * index) + (wordHeight * index);
            mCanvas.drawText(mList.get(index), textX, textY, paint);
        }
        paint.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // wordStartY already holds start+verticalMaragin+wordHeight, so this is roughly
                // the distance from the top of the background.
                float downY = event.getY() - wordStartY + wordHeight + verticalMaragin;
                Log.e(TAG, "downY" + downY);
                // The index is proportional. With canvasHeight 1330 and 26 entries, a downY of 665
                // gives (665/1330)*26 = 13.
                int index = (int) ((downY / canvasHeight) * mList.size());
                Log.e(TAG, "index" + index);
                // The cast truncates toward zero, so a touch just above the background would give
                // index 0 without the downY > 0 check.
                if (downY > 0 && index >= 0 && index < mList.size()) {
                    if (mSelectIndex != index) {
                        if (mClickListener != null) {
                            mClickListener.onSideBarScrollUpdateItem(mList.get(index));
                        }
                        mSelectIndex = index;
                        invalidate();
                        // isDown is set only when the selection changes, so a touch resting on the
                        // current letter does not block onUpdateSideBarText.
                        isDown = true;
                    }
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps an enclosing scrolling parent from taking over the gesture while the
                    // finger drags along the bar.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mClickListener != null) {
                    mClickListener.onSideBarScrollEndHideText();
                }
                isDown = false;
                parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event is consumed; otherwise the view would not receive the move and up events
        // after the down.
        return true;
    }

    /***
     *设置索引变化监听
     */
    public void setIndexChangedListener(OnIndexChangedListener listener) {
        mClickListener = listener;
    }

    /***
     * 滑动时调用,调整选中字母
     */
    public void onUpdateSideBarText(String sideLetter) {
        // Skips outside updates during a drag, so the list's own scrolling cannot fight the
        // finger's selection.
        if (!isDown) {
            for (int i = 0; i < mList.size(); i++) {
                // The loop does not stop at the first match, so with duplicate strings the last
                // match becomes selected.
                if (mList.get(i).equals(sideLetter)) {
                    if (mSelectIndex != i) {
                        mSelectIndex = i;
                        invalidate();
                    }
                }
            }
        }
    }

    /***
     * 设置绘制数据，每一次set的时候刷新view
     */
    public void setmList(List<String> mList) {
        // The list itself is kept, not copied. mSelectIndex is not reset, so an index beyond the
        // new size highlights nothing.
        this.mList = mList;
        postInvalidate();
    }
}
