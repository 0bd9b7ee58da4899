/*
 * Drives a pull-down refresh header that shows a prompt text and a frame animation, and can also
 * stretch a bound ScaleImageView while the content is dragged. The style attribute read in the
 * constructor picks the animation and text colour through setRefreshStyle. onStateChanged records
 * each new state, informs an optional state listener, then updates the text and animation.
 * onMoving forwards drag progress to an optional listener and then resizes the bound image from
 * the drag offset. The image must be bound with bindScaleImageView for that scaling to happen.
 */
package com.zenderex.ui.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenderex.ui.R;
import com.zenderex.ui.view.ScaleImageView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomHeader extends LinearLayout implements RefreshHeader, MRefreshListener {
    /**
     * These texts are public and non-final, so assigning one changes what every header shows from
     * its next state change on.
     */
    public static String REFRESH_HEADER_PULLING = "下拉刷新";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_REFRESHING;
    public static String REFRESH_HEADER_LOADING = "加载中";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    private ImageView mRefreshImageView;
    private ScaleImageView mScaleImageView;
    private TextView mRefreshTextView;
    private AnimationDrawable mAnimationDrawable; //动画
    /*状态监听回调*/
    private onStateChangeListener mOnStateChangeListener;
    /*移动回调*/
    private onMovingListener mMovingListener;
    /*当前状态*/
    private RefreshState mCurrentState = RefreshState.None;

    private Context mContext;

    /**
     * Values of the m_refresh_style attribute. setRefreshStyle treats every value other than
     * DEFAULT as WHITE.
     */
    public static class RefreshStyle {
        public static final int DEFAULT = 0;
        public static final int WHITE = 1;
    }

    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // The style is read and the array recycled before inflating; a missing attribute falls
        // back to DEFAULT.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MSmartRefreshHeader);
        /*刷新动画样式*/
        int refreshStyle = typedArray.getInt(R.styleable.MSmartRefreshHeader_m_refresh_style, RefreshStyle.DEFAULT);
        typedArray.recycle();

        // Inflates into this header itself, so the lookups search its new children.
        View view = View.inflate(context, R.layout.layout_refresh_more, this);
        mRefreshTextView = (TextView) view.findViewById(R.id.tvRefresh);
        mRefreshImageView = (ImageView) view.findViewById(R.id.ivRefresh);
        /*设置模式*/
        setRefreshStyle(refreshStyle);
    }

    /**
     * 设置刷新样式
     */
    public void setRefreshStyle(int style) {
        // Any style other than DEFAULT (0), for example 1 or 5, selects the white animation and
        // white text.
        mRefreshImageView.setBackgroundResource(style == RefreshStyle.DEFAULT ? R.drawable.refresh_default_anim : R.drawable.refresh_white_anim);
        mRefreshTextView.setTextColor(style == RefreshStyle.DEFAULT ? ContextCompat.getColor(mContext, R.color.color_999999) : ContextCompat.getColor(mContext, R.color.white));
        // Must be read again after every background change, because the old reference belongs to
        // the drawable that was replaced.
        mAnimationDrawable = (AnimationDrawable) mRefreshImageView.getBackground();
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /* false: the layout runs its own open animation */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The listener is told before any scaling, and it gets the raw arguments.
        if (mMovingListener != null) {
            mMovingListener.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
        /*执行缩放*/
        if (mScaleImageView != null) {
            // The image height is the base height plus the drag offset. With a header height of
            // 100 and an offset of 40, it asks for 140. When the view uses its bitmap height, the
            // base is its stored init height instead.
            if (!mScaleImageView.isUseBitmapHeight()) {
                postScaleImageView(height + offset);
            } else {
                postScaleImageView(mScaleImageView.getInitHeight() + offset);
            }
        }
    }

    /**
     * 释放
     */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Zero means the layout applies no extra delay before closing the header after a refresh.
        return 0;
    }

    /**
     * 状态变化回调
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mCurrentState = newState;
        // The external listener sees the change before the text and animation are updated.
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onStateChange(refreshLayout, oldState, newState);
        }
        switch (newState) {
            // None changes nothing, so the text from the previous state stays until the next pull.
            case None:
                break;
            case PullDownToRefresh:
                mRefreshTextView.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
                mRefreshTextView.setText(REFRESH_HEADER_LOADING);

                // Rewinds to the first frame so each refresh animates from the start, not from
                // wherever the last run stopped.
                mAnimationDrawable.selectDrawable(0);
                mAnimationDrawable.start();
                break;
            case RefreshFinish:
                mRefreshTextView.setText(REFRESH_HEADER_FINISH);
                // RefreshFinish and ReleaseToRefresh both show frame 24 and halt there.
                mAnimationDrawable.selectDrawable(24);
                mAnimationDrawable.stop();
                break;
            case ReleaseToRefresh:
                mRefreshTextView.setText(REFRESH_HEADER_RELEASE);
                mAnimationDrawable.selectDrawable(24);
                mAnimationDrawable.stop();
                break;
            default:
                break;
        }
    }

    /**
     * 设置缩放的图片
     *
     * @param scaleImageView
     * @param initHeight
     */
    public void bindScaleImageView(ScaleImageView scaleImageView, int initHeight) {
        // Stores initHeight on the view, where onMoving reads it back as the base height when the
        // view uses its bitmap height.
        mScaleImageView = scaleImageView;
        mScaleImageView.setInitHeight(initHeight);
    }

    /**
     * 设置缩放的图片
     *
     * @param scaleImageView
     */
    public void bindScaleImageView(ScaleImageView scaleImageView) {
        // Binds without setting a base height, so the view keeps whatever init height it already
        // holds.
        mScaleImageView = scaleImageView;
    }


    /**
     * 移动图片
     *
     * @param newImageViewHeight
     */
    public void postScaleImageView(int newImageViewHeight) {
        // Does nothing until an image is bound and has a bitmap, so onMoving can call this on
        // every move.
        if (mScaleImageView != null && mScaleImageView.getBitmap() != null) {
            mScaleImageView.scaleImageView(newImageViewHeight);
        }
    }

    /**
     * 获取刷新状态
     *
     * @return
     */
    public RefreshState getState() {
        return mCurrentState;
    }

    /**
     * 设置移动监听
     */
    public void setOnMovingListener(MRefreshListener.onMovingListener movingListener) {
        mMovingListener = movingListener;
    }

    /**
     * 设置状态改变监听
     *
     * @param onStateChangeListener
     */
    public void setOnStateChangeListener(onStateChangeListener onStateChangeListener) {
        this.mOnStateChangeListener = onStateChangeListener;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public View getView() {
        return this;
    }
}
