package com.lanlelio.standardmall.popu.specification

/**
 * ADDRESSSOLDOUT differs from SOLDOUT by being tied to the delivery address.
 */
enum class SpecificationGoodsStatus {
    NORMAL,//正常
    SOLDOUT,//已售罄
    ADDRESSSOLDOUT//地址售罄
}
