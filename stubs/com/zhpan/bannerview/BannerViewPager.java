// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven Central): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.bannerview.provider.ViewStyleSetter;
import java.util.List;

/**
 * A FrameLayout holding a ViewPager2 of the adapter's pages and an indicator along the bottom.
 * With more than one page it moves to the next page every interval ms, wrapping round.
 */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private DrawableIndicator mIndicator;
    private OnPageClickListener mOnPageClickListener;
    private int mInterval = 3000;
    private int mIndicatorGravity = 0;
    private boolean mLooping;
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            // Going from the last page back to 0 here scrolls backwards across every page; the
            // library, when looping, gives its adapter a much larger item count so it can keep
            // scrolling forward.
            if (count > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) { updateIndicator(); }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE && mLooping) startLoop();
            }
        });
    }

    public BannerViewPager<T> setIndicatorView(DrawableIndicator indicator) {
        if (mIndicator != null) removeView(mIndicator);
        mIndicator = indicator;
        addView(indicator, indicatorParams());
        updateIndicator();
        return this;
    }

    /** 0 centres the indicator, 2 puts it at the start and 4 at the end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        if (mIndicator != null) mIndicator.setLayoutParams(indicatorParams());
        return this;
    }

    private LayoutParams indicatorParams() {
        int horizontal = mIndicatorGravity == 2 ? Gravity.START : mIndicatorGravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        return lp;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Plays while the owner is resumed and stops when it pauses or is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && mLooping) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) mAdapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        ViewStyleSetter.applyRoundCorner(this, radius);
        return this;
    }

    public void create() { create(null); }

    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        mAdapter.setPageClickListener(mOnPageClickListener);
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        mLooping = true;
        updateIndicator();
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) return;
        mAdapter.setData(list);
        if (mViewPager.getAdapter() != mAdapter) mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0, false);
        updateIndicator();
        if (mLooping) startLoop();
    }

    private void updateIndicator() {
        if (mIndicator == null) return;
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mIndicator.setPageState(count, mViewPager.getCurrentItem());
        mIndicator.setVisibility(count > 1 ? VISIBLE : GONE);
    }

    private void startLoop() {
        mHandler.removeCallbacks(mLoopTask);
        if (mAdapter != null && mAdapter.getItemCount() > 1) mHandler.postDelayed(mLoopTask, mInterval);
    }

    private void stopLoop() { mHandler.removeCallbacks(mLoopTask); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLooping) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
