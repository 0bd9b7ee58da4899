/*
 * Callback types that CustomHeader and CustomFooter use to pass drag progress, and CustomHeader
 * state changes, to outside code.
 */
package com.zenderex.ui.view.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface MRefreshListener {

    /**
     * 滑动的回调
     */
    interface onMovingListener {
        void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    }

    /**
     * 刷新状态改变回调
     */
    interface onStateChangeListener {
        void onStateChange(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    }
}
