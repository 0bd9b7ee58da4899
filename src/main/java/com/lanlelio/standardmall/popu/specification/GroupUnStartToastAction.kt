/*
 * Shows a short toast from a string resource when invoked, and ignores both the goods info and the
 * delivery id.
 */
package com.lanlelio.standardmall.popu.specification

import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfo

internal object GroupUnStartToastAction : (GoodsInfo, String) -> Unit {
    override fun invoke(it: GoodsInfo, deliveryId: String) {
        ToastUtils.showShort(R.string.goup_un_start)
    }

}
