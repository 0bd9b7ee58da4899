/*
 * A RecyclerView with instant item animations and a capped recycle pool, plus helpers that end a
 * BaseQuickAdapter load-more round. loadEnd either marks loading complete with a custom footer or,
 * once all data is in, asks isDataNotFull whether the items overflow the viewport and picks the
 * end state from the answer, which arrives later through DataOverFlowScreenCallback.
 */
package com.lanlelio.standardmall.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //关闭条目动画
        RecyclerView.ItemAnimator animator2 = getItemAnimator();
        // Zero durations make adds, changes, moves and removes apply at once, and turning off
        // change animations rebinds a changed item in place.
        if (animator2 != null) {
            animator2.setAddDuration(0);
            animator2.setChangeDuration(0);
            animator2.setMoveDuration(0);
            animator2.setRemoveDuration(0);
            if (animator2 instanceof DefaultItemAnimator) {
                ((DefaultItemAnimator) animator2).setSupportsChangeAnimations(false);
            } else if (animator2 instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator2).setSupportsChangeAnimations(false);
            }
            animator2.setChangeDuration(0);
        }

        //View Type 0 的回收池最多缓存 10 个
        getRecycledViewPool().setMaxRecycledViews(0, 10);

    }

    /**
     * 加载数据完成之后，是否全部加载完或添加一个自定义的尾部view
     *
     * @param isLoadAll 数据加载完毕
     */
    public void loadEnd(boolean isLoadAll) {
        loadEnd(isLoadAll, false);
    }

    /**
     * 加载数据完成之后，是否全部加载完或添加一个自定义的尾部view
     *
     * @param isLoadAll 数据加载完毕
     */
    public void loadEnd(boolean isLoadAll, boolean showText) {
        // Any exception from the adapter calls is printed and swallowed, so a failed footer update
        // never reaches the caller.
        try {
            RecyclerView.Adapter adapter = getAdapter();

            if (adapter instanceof BaseQuickAdapter) {
                BaseQuickAdapter adapter2 = (BaseQuickAdapter) adapter;
                //加载完毕,显示已加载全部
                if (isLoadAll) {
                    //加载完毕,显示已加载全部
                    adapter2.loadMoreEnd(true);
                    //判断数据是否满屏幕
                    isDataNotFull(isNotFull -> {
                        // Example: the items overflow the viewport, so isNotFull is true, the
                        // custom footer is set and loadMoreEnd(false) runs; if all items fit,
                        // loadMoreEnd(true) is called again.
                        if (isNotFull) {
                            adapter2.setLoadMoreView(new AdapterLoadMoreView(showText));
                        }
                        adapter2.loadMoreEnd(!isNotFull);
                    });

                } else {
                    //正在加载中
                    adapter2.setLoadMoreView(new AdapterLoadMoreView(showText));
                    adapter2.loadMoreComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断数据是否铺满全屏
     *
     * @param callback 结果回调
     */
    public void isDataNotFull(DataOverFlowScreenCallback callback) {
        // The callback is never invoked when there is no adapter or layout manager, or when the
        // manager is neither linear nor staggered.
        if (getAdapter() == null) {
            return;
        }
        if (callback == null) return;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) return;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Delayed so that positions are read after the current call returns, giving a pending
            // layout pass a chance to place the new items.
            postDelayed(() -> {
                callback.onResult(isFullScreen(linearLayoutManager, getAdapter()));
            }, 50);
            return;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            postDelayed(() -> {
                int[] into = new int[manager.getSpanCount()];
                manager.findLastCompletelyVisibleItemPositions(into);
                // Example: two spans whose last completely visible positions are 7 and 8, with 10
                // items, give 8 + 1 != 10, so the result is true.
                int biggest = getTheBiggestNumber(into);
                callback.onResult(biggest + 1 != getAdapter().getItemCount());
            }, 50);
        }
    }

    private boolean isFullScreen(LinearLayoutManager linearLayoutManager, RecyclerView.Adapter adapter) {
        // True when either the last item or the first item is not completely visible; with 5 items
        // and positions 0 to 4 all fully shown it is false.
        boolean value = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()
                || linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0;
        return value;
    }


    /**
     * Returns -1, the value RecyclerView uses for no position, when the array is null or empty or
     * every entry is -1.
     */
    private int getTheBiggestNumber(int[] numbers) {
        int max = -1;
        if (numbers != null && numbers.length != 0) {
            for (int number : numbers) {
                if (number > max) {
                    max = number;
                }
            }
        }
        return max;
    }

    public interface DataOverFlowScreenCallback {
        void onResult(boolean isNotFull);
    }
}
