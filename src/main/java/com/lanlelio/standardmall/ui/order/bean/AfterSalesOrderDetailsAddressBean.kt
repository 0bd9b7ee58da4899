package com.lanlelio.standardmall.ui.order.bean

/**
 * isDefault is an Int, not Boolean; each province, city, area and street keeps a String code
 * beside its name.
 */
data class AfterSalesOrderDetailsAddressBean(
    var id: Int,
    var receiveName: String,//收货人姓名
    var receivePhone: String,//收货人电话
    var address: String,//收货地址
    var detailAddress: String,//收货详细地址
    var isDefault: Int,//是否默认地址
    var provinceCode: String,//收货省份编号
    var province: String,//收货省份
    var cityCode: String,//收货市code
    var city: String,//收货市
    var areaCode: String,//收货区域编号
    var area: String,//收货区域
    var streetCode: String,//收货街道编码
    var street: String //收货街道
)
