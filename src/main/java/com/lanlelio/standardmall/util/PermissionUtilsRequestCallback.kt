/*
 * Callback for the outcome of a permission request, whose two methods default to doing nothing so
 * implementers override either.
 */
package com.lanlelio.standardmall.util

interface PermissionUtilsRequestCallback{
    /**
     * 当用户同意授权的时候被调用
     */
    fun userAgree() {}

    /**
     * 当用户拒绝授权的时候被调用
     */
    fun userDecline() {}
}
