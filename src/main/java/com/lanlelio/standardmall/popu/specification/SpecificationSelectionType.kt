package com.lanlelio.standardmall.popu.specification

/**
 * Popup modes, grouped as plain, group buy, seckill and price comparison; each flow has its own
 * buy values.
 */
enum class SpecificationSelectionType {
    BUY,//立即购买
    ADDSHOPCAR,//加入购物车
    SPECIFICATION,//选择规格
    SHOPECAR,//加入购物车
    COMMENT,//评价用
    //团购
    GROUP_UN_START_SPECIFICATION,//团购未开始 选择规格
    GROUP_START_SPECIFICATION,//团购开始 选择规格
    GROUP_PURCHASE_SEPARATELY,//立即购买
    GROUP_JOIN,//参团
    GROUP_OPEN_GROUP,//开团
    //秒杀
    SECKILL_UN_START,//秒杀未开始
    SECKILL_START,//秒杀开始
    SECKILL_PURCHASE_SEPARATELY,//立即购买
    //比价
    MAX_OUT_ING_SEPARATELY,//立即购买
    MAX_OUT_ING_ADDSHOPCAR,//加入购物车
    MAX_OUT_ING_BUY,//立即购买
}
