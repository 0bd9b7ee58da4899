/*
 * Adapts a non-null list callback to a nullable one; invoke asserts with !!, so a null list throws
 * NullPointerException before success runs.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class UploadImgSuccess(val success: (resp: MutableList<String>)->Unit): (MutableList<String>?)->Unit{
    override fun invoke(p1: MutableList<String>?) {
        success.invoke(p1!!)
    }
}
