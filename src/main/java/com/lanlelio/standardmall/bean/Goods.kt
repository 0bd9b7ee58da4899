/*
 * Holds the data shown for one goods item, with brand, prices, store, spec selections and tips.
 * Only constructor fields count in the data class's equals, hashCode and copy; deliveryList and
 * isCollect live in the body, are set after creation and are ignored by those.
 */
package com.lanlelio.standardmall.bean

data class Goods(
    val brandName: String,
    val defaultAddress: String,
    val defaultAddressId: String,
    val defaultGoodsInfoId: String,
    val defaultSpecDetailIds: List<Int>?,
    /**活动商品默认选項**/
    val activityDefaultSpecDetailIds: List<Int>?,
    val defaultSpecDetailValues: String,
    val errorTips: String,
    val deliverErrorTips: String,
    val freight: String,
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsProps: String,
    val goodsVideo: String? = null,
    val markPrice: String,
    val onSale: Int,
    val otPrice: String,
    val priceTips: String?,
    val safeguardTips: String,
    val sold: String,
    val storeId: Int,
    val storeName: String,
    val storeLogo: String,
    val supportSafeguard: Long,
    val tags: List<String>,
    var goodsType: Int,
    val discountTags: List<String>? = null
) {
    val goodsImage: String = ""
    var deliveryList: List<DeliveryType> = ArrayList()
    var isCollect = 0
    /**
     * True only when isCollect is exactly 1; any other value means not collected.
     */
    val isCollected: Boolean
        get() = isCollect == 1
}
