/*
 * Holds one order from the order list: its store, totals, status code, payment times, delivery
 * data and goods. It also tells a multi-type list adapter which row layout to use. The item type
 * depends only on how many goods the order has. Status codes are matched against the companion
 * constants.
 */
package com.lanlelio.standardmall.ui.order.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderListBean(
    var id: Int,
    var orderNo : String,
    var storeId: Int,
    var storeName: String,
    var totalPrice: String,
    var totalNum: String,
    var orderStatus: Int,
    var orderStatusDesc: String,
    var topayTimestamp: String,
    var payFinishTime: String,
    var expressState: Int,

    var goodsList: List<GoodsListBean>,

    var groupNo: String?,

    var postponeState: Int,
    var deliveryWay: Int,
    var deliveryWayStr: String ,
) : MultiItemEntity {
    /**
     * Starts as an empty string but may be set to null. Being declared in the body, it is left out
     * of equals, hashCode and copy.
     */
    var tag: String? = ""
    override val itemType: Int
        get() {
            // Exactly one goods entry gives ORDER_ITEM_TYPE_ONE; an empty list or two or more
            // entries, e.g. 3, give ORDER_ITEM_TYPE_MANY.
            return when (goodsList.size) {
                1 -> ORDER_ITEM_TYPE_ONE
                else -> ORDER_ITEM_TYPE_MANY
            }
        }

    /**
     * Status codes run from 1 to 8 and from 10 to 12; no constant uses 9.
     */
    companion object {
        /**
         * 订单已售后
         */
        const val ORDER_STATUS_AFTER_SALES = 7

        /**
         * 已关闭;已取消
         */
        const val ORDER_STATUS_CANCELED = 6

        /**
         * 已完成
         */
        const val ORDER_STATUS_COMPLETED = 5

        /**
         * 待评价
         */
        const val ORDER_STATUS_TO_BE_EVALUATED = 4

        /**
         * 待收货(待配送)
         */
        const val ORDER_STATUS_GOODS_TO_BE_RECEIVED = 3

        /**
         * 待发货
         */
        const val ORDER_STATUS_TO_BE_SHIPPED = 2

        /**
         * 已付，待拼团
         */
        const val ORDER_STATUS_GROUPING = 8


        /*
        1-待付款
         */
        const val ORDER_STATUS_OBLIGATION = 1

        /*
        10-配送中
         */
        const val ORDER_STATUS_DISTRIBUTION = 10

        /*
        11-配送中
         */
        const val ORDER_STATUS_DISPATCHING = 11

        /*
        12 已自提
         */
        const val ORDER_STATUS_PICK = 12


        /**
         * These are the values itemType returns, not order statuses.
         */
        const val ORDER_ITEM_TYPE_ONE = 1
        const val ORDER_ITEM_TYPE_MANY = 2
    }

}
