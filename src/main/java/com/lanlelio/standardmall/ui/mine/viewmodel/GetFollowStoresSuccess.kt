/*
 * Wraps a success callback as a function object that passes each FollowStoreBean straight to it.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.entity.FollowStoreBean

private class GetFollowStoresSuccess(private val onSuccess: (FollowStoreBean) -> Unit) :
    (FollowStoreBean) -> Unit {
    override fun invoke(bean: FollowStoreBean) {
        onSuccess(bean)
    }
}
