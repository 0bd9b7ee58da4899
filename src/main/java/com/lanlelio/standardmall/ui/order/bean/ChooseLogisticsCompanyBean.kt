package com.lanlelio.standardmall.ui.order.bean

/**
 *
 *(物流公司)
 **/
class ChooseLogisticsCompanyBean(
        var id: Int,
        var name: String,
        var expressCode: String,
        var isCheck: Boolean = false
)
