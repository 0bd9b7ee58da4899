/*
 * Wraps SmartRefreshLayout with helpers that close a pending refresh or load-more and then set
 * footer visibility and no-more-data status from a result count against the page size.
 * updateStatus and setFooterVisibility are the two paths for applying a result. reset undoes the
 * hidden footer, no-more-data flag and disabled load-more that updateStatus can leave behind.
 */
package com.zenderex.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MSmartRefreshLayout extends SmartRefreshLayout {

    public MSmartRefreshLayout(Context context) {
        super(context, null);
    }

    public MSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 传1结束刷新，其他值结束加载更多
     *
     * @param type
     */
    public void onLoadError(int type) {
        // For example, type 1 closes a pull-down refresh, while 0, 2 or any other value closes a
        // load-more.
        if (1 == type) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    /**
     * 更改状态
     *
     * @param totalSiz      数据总数
     * @param pageSize      分页大小
     */
    public void updateStatus( int totalSiz, int pageSize) {
        // Both are closed because the caller does not say which operation produced this result.
        finishLoadMore();
        finishRefresh();
        View mFooterView = null;
        // With no footer installed, the visibility step is skipped, but the status changes below
        // still apply.
        if(getRefreshFooter() != null){
            mFooterView = getRefreshFooter().getView();
        }
        // Example: totalSiz 15 with pageSize 20 hides the footer and marks no more data. totalSiz
        // 0 only disables load more. Any other count changes neither.
        if (totalSiz != 0 && totalSiz < pageSize) {
            if (mFooterView != null) {
                mFooterView.setVisibility(View.GONE);
            }
            setNoMoreData(true);
            finishRefreshWithNoMoreData();
        } else if(totalSiz == 0){
            setEnableLoadMore(false);
        }
    }

    /**
     * 控制FooterView可见性
     *
     * @param totalSiz      数据总数
     * @param pageSize      分页大小
     */
    public void setFooterVisibility( int totalSiz, int pageSize) {
        View mFooterView = null;
        if(getRefreshFooter() != null){
            mFooterView = getRefreshFooter().getView();
        }
        if (mFooterView != null) {
            // For example, with a pageSize of 20: a totalSiz of 0 hides the footer, 20 shows it
            // and ends the refresh with no more data, and 21 only ends the refresh. Nothing
            // happens at all when there is no footer.
            if (totalSiz == 0) {
                mFooterView.setVisibility(View.GONE);
            } else if (totalSiz <= pageSize) {
                mFooterView.setVisibility(View.VISIBLE);
                finishRefreshWithNoMoreData();
            } else {
                finishRefresh();
            }
        }
    }

    /**
     * Undoes what updateStatus may have set, namely the hidden footer, the no-more-data flag and
     * disabled load-more, and closes anything still pending.
     */
    public void reset() {
        View mFooterView = null;
        if(getRefreshFooter() != null){
            mFooterView = getRefreshFooter().getView();
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(View.VISIBLE);
        }
        resetNoMoreData();
        finishLoadMore();
        finishRefresh();
        setEnableLoadMore(true);
    }
}
