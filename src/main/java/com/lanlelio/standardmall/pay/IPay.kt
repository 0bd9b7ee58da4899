/*
 * Common base for payment options shown in a multi-type list; each subclass supplies its display
 * data, channel and pay action.
 */
package com.lanlelio.standardmall.pay

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class IPay : MultiItemEntity {
    val TAG = javaClass.simpleName //打印日志

    /**
     * 支付方式名称
     */
    abstract val name: String

    /**
     * 支付方式描述
     */
    abstract val desc: String

    /**
     * 支持支付方式的渠道
     */
    abstract val channel: String

    /**
     * 支付方式图标
     */
    abstract val image: Int


    /**
     * 支付按钮是否可以使用
     */
    abstract val enable: Int

    /**
     * 余额是否充足
     */
    abstract val isBalanceEnough: Boolean

    abstract fun pay(payInfo: PayInfo)

    var orderNo = ""

    /**
     * The list view type is the enable value, so enabled and disabled options can use different
     * layouts.
     */
    override val itemType: Int
        get() = enable
}
