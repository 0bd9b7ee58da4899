/*
 * Holds a shipment's carrier, tracking number, address and mutable list of tracking entries.
 */
package com.lanlelio.standardmall.ui.order.bean

data class LookLogisticsDetailsBean(
        var expressCompany:String,
        var expressNo:String,
        var addressInfo: AddressInfo,
        var expressInfos: MutableList<ExpressInfoBean>
)
