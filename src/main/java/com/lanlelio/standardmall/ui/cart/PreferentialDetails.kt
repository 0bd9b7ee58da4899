package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.GoodsInfo

/**
 * 商品优惠信息Item
 */
data class PreferentialDetails(val title: String,val desc: String, val goodsList: List<GoodsInfo>)
