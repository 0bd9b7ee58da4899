// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by Maven Central): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Lays the adapter's title views out in a horizontal row (sharing the width equally in adjust
 * mode, scrollable otherwise) with the adapter's indicator behind them, and keeps both in step
 * with the pager.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mFollowTouch = true;
    private int mLeftPadding, mRightPadding;
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
            onPageSelected(mCurrentIndex);
        }
    };

    public CommonNavigator(Context context) { super(context); }

    private void init() {
        removeAllViews();
        mScrollView = null;
        mPositionDataList.clear();
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        ViewGroup host = this;
        if (!mAdjustMode) {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            host = new FrameLayout(getContext());
            mScrollView.addView(host, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        host.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        host.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdapter == null) return;
        for (int i = 0, count = mAdapter.getCount(); i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            indicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= mTitleContainer.getChildCount()) mCurrentIndex = 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.mContentLeft = m.getContentLeft();
                data.mContentTop = m.getContentTop();
                data.mContentRight = m.getContentRight();
                data.mContentBottom = m.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // On each layout the library also re-runs selection and scrolling for the current
            // page, so the title views are restyled as well; this stub only hands the positions
            // and the current page to the indicator.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE && !mPositionDataList.isEmpty()) {
                mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
            }
        }
    }

    private IPagerTitleView title(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) return null;
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void scrollTo(int index, float offset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) return;
        int current = Math.min(index, mPositionDataList.size() - 1);
        int next = Math.min(index + 1, mPositionDataList.size() - 1);
        PositionData a = mPositionDataList.get(current), b = mPositionDataList.get(next);
        float centerA = a.mLeft + a.width() / 2f, centerB = b.mLeft + b.width() / 2f;
        float center = centerA + (centerB - centerA) * offset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = mTitleContainer.getChildCount();
        IPagerTitleView current = title(position), next = title(position + 1);
        if (positionOffset > 0f && current != null && next != null) {
            current.onLeave(position, count, positionOffset, true);
            next.onEnter(position + 1, count, positionOffset, true);
        }
        if (mFollowTouch) scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mTitleContainer == null) return;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = title(i);
            if (t == null) continue;
            if (i == position) {
                t.onEnter(i, count, 1f, false);
                t.onSelected(i, count);
            } else {
                t.onLeave(i, count, 1f, false);
                t.onDeselected(i, count);
            }
        }
        if (mIndicator != null) mIndicator.onPageSelected(position);
        // When not following touch, the library by default scrolls smoothly, and only far enough
        // to show a partly hidden title in full; this stub jumps at once to center the selected
        // title.
        if (!mFollowTouch) scrollTo(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
        onPageSelected(mCurrentIndex);
    }

    @Override
    public void onDetachFromMagicIndicator() { }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() { return mAdapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        if (mTitleContainer != null) init();
    }

    public boolean isAdjustMode() { return mAdjustMode; }

    public void setAdjustMode(boolean adjustMode) { mAdjustMode = adjustMode; }

    public boolean isFollowTouch() { return mFollowTouch; }

    public void setFollowTouch(boolean followTouch) { mFollowTouch = followTouch; }

    public int getLeftPadding() { return mLeftPadding; }

    public void setLeftPadding(int leftPadding) { mLeftPadding = leftPadding; }

    public int getRightPadding() { return mRightPadding; }

    public void setRightPadding(int rightPadding) { mRightPadding = rightPadding; }
}
