/*
 * Holds one order's detail data as a mutable data class. Status, address, store, price, order and
 * merchant data sit in nested objects, and flat integer codes describe shipping, goods kind and
 * extended-receipt state.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsBean(var orderStatus: Int,
                            var orderStatusDesc: String,
                            var expressState: Int,//物流状态0:无1:全部发货2：部分签收3：未发货
                            var statusInfo: OrderDetailsStatusInfo,
                            var addressInfo: AddressInfo,
                            var storeInfo: OrderDetailsStoreInfo,
                            var priceInfo: OrderDetailsPriceInfo,
                            var orderInfo: OrderDetailsOrderInfo,
                            var groupNo: String? = "",
                            var goodsType: Int,//2：卡券商品3：话费
                            var giftCardPhone: String,//赠送的卡券手机号
                            var postponeState: Int,//延期收货状态0：未延期1：延期中2：延期已结束
                            var deliveryWay: Int?,//配送方式（1 配送到家，2 上门自提）
                            var merchantInfo: MerchantInfo?,
                            val shopAddress: String) {
    /**
     * Because this is declared in the body, equals, hashCode, toString and copy ignore it, and a
     * copy starts again at empty.
     */
    var transactionSnapshotUrl: String? = ""//交易快照URL
}
