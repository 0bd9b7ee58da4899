/*
 * Wraps a PaySettingBean handler in a private class whose invoke passes each value straight to
 * that handler.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.bean.PaySettingBean

private class OrUpdatePaySettingSuccess(private val success: (PaySettingBean) -> Unit) :
    (PaySettingBean) -> Unit {
    override fun invoke(p1: PaySettingBean) {
        success.invoke(p1)
    }
}
