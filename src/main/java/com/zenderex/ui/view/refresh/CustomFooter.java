/*
 * Drives a pull-up "load more" footer whose inflated loading row and no-more-data image are
 * switched by the refresh layout's callbacks. onStateChanged records each new state, sets the
 * prompt text and starts or stops the frame animation. setNoMoreData swaps the loading row for the
 * image. Drag progress reaches onMoving and is passed on unchanged to an optional listener set
 * through setOnMovingListener. The layout also calls onInitialized once, and that turns off
 * automatic loading, so loading begins only when the user pulls up.
 */
package com.zenderex.ui.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderex.ui.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomFooter extends LinearLayout implements RefreshFooter, MRefreshListener {
    private ViewGroup.MarginLayoutParams mMarginLayoutParams;
    /**
     * Receives each onMoving call with its arguments unchanged; while null, drag progress is
     * simply dropped.
     */
    private MRefreshListener.onMovingListener mMovingListener;
    private final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private final String REFRESH_FOOTER_REFRESHING = "正在刷新...";
    private final String REFRESH_FOOTER_LOADING = "加载中";
    private final String REFRESH_FOOTER_FINISH = "加载完成";
    private final String REFRESH_FOOTER_FAILED = "加载失败";
    private final String REFRESH_FOOTER_NOTHING = "没有更多数据了";
    /**
     * Last state given to onStateChanged and returned by getState; stays None until the layout
     * reports a change.
     */
    private RefreshState mCurrentState = RefreshState.None;
    /*footer中的组件*/
    private LinearLayout llLoading;
    private ImageView imgLoading;
    private TextView tvLoading;
    private ImageView imgNoData;
    private AnimationDrawable animationDrawable; //加载框动画

    public CustomFooter(Context context) {
        this(context, null);
    }

    public CustomFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this layout itself, so the returned view is this footer and the lookups
        // below search its new children.
        View view = View.inflate(context, R.layout.layout_load_more, this);
        llLoading = (LinearLayout) view.findViewById(R.id.llLoading);
        imgLoading = (ImageView) view.findViewById(R.id.imgLoading);
        tvLoading = (TextView) view.findViewById(R.id.tvLoading);
        imgNoData = (ImageView) view.findViewById(R.id.imgNoMoreData);

        // The background has to be set before it is read back, and the cast needs that resource to
        // be an animation drawable. onStateChanged starts and stops this same instance.
        imgLoading.setBackgroundResource(R.drawable.anim_loading);
        animationDrawable = (AnimationDrawable) imgLoading.getBackground();
    }

    @Override
    public View getView() {
        return this;
    }

    public ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        // Built on the first call from the layout params current at that moment and then cached,
        // so later layout param changes are not seen here.
        if (mMarginLayoutParams == null) {
            mMarginLayoutParams = new ViewGroup.MarginLayoutParams(getLayoutParams());
        }
        return mMarginLayoutParams;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the layout move the footer along with the content while it is dragged.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // Turns off loading as the list nears its end, so a load starts only from an explicit
        // pull-up.
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mMovingListener != null) {
            mMovingListener.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Zero asks the layout to close the footer with no extra delay once loading finishes.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mCurrentState = newState;
        switch (newState) {
            // None and PullUpToLoad share the pull prompt, so the text returns to it whenever the
            // footer comes back to rest. States not listed keep the previous text and leave the
            // animation running or stopped as it was.
            case None:
            case PullUpToLoad:
                tvLoading.setText(REFRESH_FOOTER_PULLING);
                break;
            case Loading:
                tvLoading.setText(REFRESH_FOOTER_LOADING);
                // Only LoadFinish stops this animation, so a load that ends in any other state
                // leaves it running.
                animationDrawable.start();
                break;
            case LoadFinish:
                tvLoading.setText(REFRESH_FOOTER_FINISH);
                animationDrawable.stop();
                break;
            default:
                break;
        }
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

    /*是否没有更多数据了*/
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Hides the loading row and shows the image for true, and does the reverse for false.
        // Returning true tells the layout that the footer shows this state itself.
        if (noMoreData) {
            llLoading.setVisibility(GONE);
            imgNoData.setVisibility(VISIBLE);
        } else {
            llLoading.setVisibility(VISIBLE);
            imgNoData.setVisibility(GONE);
        }
        return true;
    }

    public RefreshState getState() {
        return mCurrentState;
    }

    public void setOnMovingListener(MRefreshListener.onMovingListener movingListener) {
        mMovingListener = movingListener;
    }
}
