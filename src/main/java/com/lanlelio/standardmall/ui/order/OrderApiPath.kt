/*
 * Collects the relative server paths for order, after-sales, express, gift-card, group-buy and
 * image-upload endpoints as string constants. Each path is a private base segment joined to a
 * resource path through a string template. For example, "/std-app" plus "/order/list" gives
 * "/std-app/order/list". Every value is a const val, so it is a compile-time constant that
 * Retrofit annotations such as @POST in OrderApiService can take directly. The values are only
 * read, so no state is shared and no call order matters.
 */
package com.lanlelio.standardmall.ui.order

/**
 * The class has no instance members, and an instance would carry nothing. Callers read the paths
 * as OrderApiPath.NAME through the companion without creating an object.
 */
class OrderApiPath {

    companion object {

        /**
         *基础地址
         */
        private const val BASE_NET = "/std-app"
        /**订单管理==>计算预计退款金额
         * */
        const val ORDER_APPLY_REFUND_COUNT = "$BASE_NET/refundOrder/refundAmountCount"
        /**订单管理==>获取售后申请页数据
         * */
        const val ORDER_APPLY_REFUND_PAGE_INFO = "$BASE_NET/refundOrder/applyRefund"
        /**订单管理==>获取售后申请页数据
         * */
        const val ORDER_REFUND_APPLY_REFUND_PAGE = "$BASE_NET/refundOrder/applyRefundPage"
        /**订单管理==>提交售后申请
         * */
        const val ORDER_APPLY_REFUND = "$BASE_NET/refundOrder/refundCommit"


        /**订单管理==>订单详情
         * */
         const val ORDER_DETAILS = "$BASE_NET/order/selectOrderInfo"
        /**订单管理==>售后订单详情
         * */
         const val ORDER_REFUND_DETAILS= "$BASE_NET/refundOrder/refundInfo"
         /**订单管理==>订单支付接口
         * */
         const val PAY_ORDER= "$BASE_NET/order/payOrder"
        /**订单管理==>分享链接--提货码
         * */
        const val ORDER_VIEW_PICKUP_CODE= "$BASE_NET/order/viewPickupCode"
        /**订单管理==>确认收货
         * */
        const val ORDER_CONFIRM_RECEIPT_GOODS= "$BASE_NET/order/confirmReceiptGoods"
        /**订单管理==>推迟收货
         * */
        const val POST_PONE_ORDER= "$BASE_NET/order/postponeOrder"
        /**订单管理==>待评价商品列表
         * */
        const val EVALUATE_GOODS_LIST= "$BASE_NET/order/getSnapshoList"
        /**订单管理==>去评价信息
         * */
        const val EVALUATE_GO_EVALUATE_INFO= "$BASE_NET/order/goEvaluateInfo"
        /**订单管理==>查看交易快照
         * */
        const val ORDER_SNAPSHOT_LIST= "$BASE_NET/order/getSnapshoList"
        /**订单管理==>交易快照详情
         * */
        const val ORDER_GET_SNAPSHOT= "$BASE_NET/order/getSnapsho"
        /**订单管理==>查询物流
         * */
        const val ORDER_EXPRESS_NO= "$BASE_NET/express/oderExpressNo"
        /**订单管理==>查询物流详情
         * */
        const val ORDER_EXPRESS_POLL_QUERY= "$BASE_NET/express/pollQuery"
        /**订单管理==>查询售后订单物流详情
         * */
        const val ORDER_EXPRESS_REFUND_POLL_QUERY= "$BASE_NET/express/refundPollQuery"
        /**订单管理==>删除订单
         * */
        const val ORDER_DELETE= "$BASE_NET/order/deleteOrder"
        /**订单管理==>删除售后订单
         * */
        const val ORDER_REFUND_DELETE= "$BASE_NET/refundOrder/delAfterOrder"
        /**订单管理==>评价我的订单
         * */
        const val ORDER_SET_EVALUATE= "$BASE_NET/order/setEvaluate"
        /**订单管理==>取消订单(未付款前)
         * */
        const val ORDER_CANCEL= "$BASE_NET/order/cancelOrder"
        /**订单管理==>取消售后订单
         * */
        const val ORDER_REFUND_CANCEL= "$BASE_NET/refundOrder/cancelRefund"
        /**订单管理==>售后根据订单编号获取退提货码卡可退外卖券或现金券
         * */
        const val REFUND_ORDER_GET_CARD_LIST= "$BASE_NET/refundOrder/getCardList"
        /**订单管理==>售后礼品卡校验
         * */
        const val REFUND_ORDER_GIFT_CARD_CHECK= "$BASE_NET/refundOrder/giftCard/check"
        /**订单管理==>查询商家收货状态
         * */
        const val ORDER_REFUND_GOODS_STATUS= "$BASE_NET/refundOrder/goodsState"
        /**订单管理==>查询商家退款理由
         * */
        const val ORDER_REFUND_REASON= "$BASE_NET/refundOrder/refundReason"
        /**订单管理==>填写物流信息
         * */
        const val FILL_LOGISTICS= "$BASE_NET/refundOrder/logistics"
        /**订单管理==>售后咨询历史
         * */
        const val CONSULT_HISTORY_LIST= "$BASE_NET/refundOrder/consult"
        /**订单管理==>订单总览状态
         * */
        const val ORDER_LIST_TOP_MENU= "$BASE_NET/order/orderListTopMenu"
        /**订单管理==>订单列表
         * */
        const val ORDER_LIST= "$BASE_NET/order/list"
        /**订单管理==>售后订单列表
         * */
        const val ORDER_REFUND_LIST= "$BASE_NET/refundOrder/refundList"
        /**订单管理==>获取物流公司
         * */
        const val EXPRESS_LIST= "$BASE_NET/express/list"
        /**订单管理==>确认全额发货接口
         * */
        const val ORDER_CONFIRM_DELIVERY_GOODS= "$BASE_NET/order/confirmDeliveryGoods"
        /**订单管理==>一键绑卡接口
         * */
        const val BIND_CARD= "$BASE_NET/giftCard/bindCard"
        /**订单管理==>查询是否绑过卡
         * */
        const val GET_BIND_CARD_STATUS= "$BASE_NET/giftCard/getBindCardStatus"

        /**拼团购买==>查询拼团详情接口
         * */
        const val GROUP_BUY_DETAIL= "$BASE_NET/activitySpell/selectSpellInfo"
        /**
         * 上传图片
         */
        const val UP_LOAD_IMG =  "$BASE_NET/uploadBatch"
    }
}
