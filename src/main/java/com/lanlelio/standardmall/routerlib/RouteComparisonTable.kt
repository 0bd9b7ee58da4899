/*
 * Declares package-level string constants that are short route keys, mostly two-part names such as
 * "goods/detail" or single words such as "signin". Because each is const, its value is copied into
 * every place that uses it, so a changed value only takes effect once those callers are rebuilt.
 */
package com.lanlelio.standardmall.routerlib

/**
 * 跳轉地址對應表
 */

const val MYSERVICE = "myservice"
const val MERCHANT_JOIN = "merchantJoin"
const val MYTRACKS = "mytracks"
const val WITHDRAW = "withdraw"
const val STORE_INFO = "store/info"
const val GOODS_LIST = "goods/list"
const val GOODS_CATEGORY_STORE = "goods/category/store"
const val GOODS_CATEGORY = "goods/category"
const val GOODS_DEL = "goods/detail"
const val SIGN = "signin"
const val SETTINGS = "settings"
const val DISTRIBUTIONCENTER = "distributionCenter"
const val COUPONLIST = "couponList"
/**
 * UPDATESTATUSBAR and CLOSEVIEW are the only keys here that begin with "/", so a comparison with
 * the same word written without the slash will not match them.
 */
const val UPDATESTATUSBAR = "/updateStatusBar"
const val CLOSEVIEW = "/closeView"
const val BANKCARDLIST = "bankCardList"
const val ORDER_DETAIL = "order/detail"
const val REFUND_DETAIL = "refund/detail"
const val SPELL_DETAIL = "spell/detail"
const val SHOPATTENTION = "shopAttention"
const val COMMODITYCOLLECTION = "commodityCollection"
const val MY_BILLLIST = "myBillList"
