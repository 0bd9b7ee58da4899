/*
 * Data classes model a shopping cart: an optional total, stores with their goods, a delivery
 * address and a list of goods that cannot be used. Each Store holds its goods plus coupon,
 * shop-discount, invoice and delivery fields, many of them mutable so selections can be changed in
 * place. Store.isNotBuy checks whether any of its goods is disabled, and SelfPickUpVO turns a
 * store's pickup details into the order module's MerchantInfo.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.ui.order.bean.MerchantInfo

/**
 * 购物车信息bean
 */
data class CartInfoBean(
    var total: Int? = null,
    var storeList: List<Store>? = null,
    var addressInfo: AddressInfo? = null,
    var uselessGoods: List<Goods>? = null
) {
    /**
     * Only the constructor parameters take part in equals, hashCode, toString and copy; the
     * properties declared in the body (coupon, discount, invoice and pickup fields) do not, and
     * copy() resets them to their initial values.
     */
    data class Store(
        val goodsList: MutableList<Goods>,
        val storeId: String,
        val storeName: String,
        val storeTag: String,
        val freight: String?,
        var remark: String?,
        var hasCoupon: Int?,
        var hasShopDiscount: Int?,
        var shopDiscountTag: String?,
        var shopDiscountDetail: String?,
        var shopDiscountActivityUrl: String?
    ) {
        /**
         * 是否有不可购买的商品
         */
        fun isNotBuy(): Boolean {
            // An empty goodsList leaves flag false, so a store with no goods counts as buyable.
            var flag = false
            // The loop does not stop at the first match, but the result is the same, e.g.
            // isDisable values 0, 1, 0 give true.
            for (goods in goodsList) {
                // Only the value 1 counts as disabled; any other value, such as 2, is treated as
                // buyable.
                if (goods.isDisable == 1) {
                    flag = true
                }
            }
            return flag
        }

        companion object {
            const val INVALID_ID = "invalid_id"
        }

        /**
         * 自提信息
         */
        var selfPickUpVO: SelfPickUpVO? = null


        /**
         * 是否不支持
         */
        val isNoSupport: Int = 0

        /**
         * 可选优惠券标签
         */
        var recommendCouponTag: String? = ""

        /**
         * 可选优惠券ID
         */
        var recommendCouponId: String? = ""

        /**
         * 已选优惠券
         */
        var selectedCouponDesc: String? = ""

        /**
         * 已选优惠券 ID
         */
        var selectedCouponId: String? = ""

        /**
         * 推荐满减ID
         */
        var recommendShopDiscountId: String = ""

        /**
         * 选中满减说明
         */
        var selectedShopDiscountDesc: String? = ""

        /**
         * 选中满减ID
         */
        var selectedShopDiscountId: String? = ""

        /**
         * 该商家营业截止日期
         */
        var finishTimestamp: String = ""

        /**
         * 营业截止说明
         */
        var finishTips: String = ""


        /**
         * 发票信息
         */
        var invoiceInfo: StoreInvoice? = null


        /**
         * 发票支持
         */
        var showShopInvoice: Int = 0

        /**
         * 是否展示优惠券
         */
        var showCoupon: Int = 0

        /**
         * 是否展示满减
         */
        var showShopDiscount: Int = 0

        /**
         * 配送类型
         */
        var deliverWay: Int? = null

        /**
         * 不参与满减说明
         */
        val noSupportDesc: String = ""

        /**
         * 自提地址
         */
        val pickUpAddress: String = ""

        data class SelfPickUpVO(
            val addressId: Int?,
            val detailAddress: String,
            val latitude: String,
            val longitude: String,
            val receiveName: String,
            val receivePhone: String,
            val storePhone: String,
            val storeName: String
        ) {
            /**
             * The pickup address is built from storeName and detailAddress with no separator, e.g.
             * "Shop" and "1 Main St" give "Shop1 Main St". shopAddress gets detailAddress alone,
             * selfPickupTime is left empty, and addressId is not passed on.
             */
            fun toMerchantInfo(): MerchantInfo {
                return MerchantInfo(
                    address = storeName + detailAddress,
                    consigneeName = this.receiveName,
                    consigneePhone = this.receivePhone,
                    location = MerchantInfo.Location(
                        latitude, longitude
                    ),
                    mobile = this.storePhone,
                    shopAddress = this.detailAddress,
                    selfPickupTime = "",
                    storeName = this.storeName
                )
            }
        }
    }

    /**
     * isDisable, isDisableDesc and both tag lists are var so they can be changed in place;
     * isNosupport is declared in the body, so it is left out of equals and copy.
     */
    data class Goods(
        val goodsId: String,
        val goodsImage: String,
        val goodsInfoId: String,
        val goodsName: String,
        val goodsThumbnail: String,
        val id: String,
        var isDisable: Int,
        var isDisableDesc: String?,
        val markPrice: String,
        val num: Int,
        val sku: String,
        var shopDiscountTagList: List<ShopDiscountTag>,
        var shopDiscountTags: List<ShopDiscountTag>,
        val startSellNum: Int,
        val limitSellNum: Int
    ) {

        /**
         * 是否不支持
         */
        val isNosupport: Int = 0
    }

    /**
     * Only id is mutable; the receiver's name, phone and address stay fixed once built.
     */
    data class AddressInfo(
        val detailAddress: String,
        val receiveName: String,
        val receivePhone: String,
        var id: String
    )

}
