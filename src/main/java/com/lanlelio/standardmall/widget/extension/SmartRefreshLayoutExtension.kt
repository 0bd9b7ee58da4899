/*
 * Extensions that wire a SmartRefreshLayout's refresh and load-more gestures to callbacks and then
 * end them once loading finishes.
 */
package com.lanlelio.standardmall.widget.extension

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @description:刷新扩展函数
 */
fun SmartRefreshLayout.listener(refresh: (() -> Unit)?, loadMore: (() -> Unit)? = null) {
    // Both gestures start disabled, so a null callback leaves that gesture off.
    setEnableRefresh(false)
    setEnableLoadMore(false)
    if (refresh != null) {
        setEnableRefresh(true)
        setOnRefreshListener { refresh.invoke() }
    }

    if (loadMore != null) {
        setEnableLoadMore(true)
        setOnLoadMoreListener { loadMore.invoke() }
    }
}

/**
 * Ends refresh and load-more together; noMore true marks the list as fully loaded.
 */
fun SmartRefreshLayout.finishLoad(noMore: Boolean = false) {
    finishRefresh()
    if (noMore) {
        finishLoadMoreWithNoMoreData()
    } else {
        finishLoadMore()
    }
}
