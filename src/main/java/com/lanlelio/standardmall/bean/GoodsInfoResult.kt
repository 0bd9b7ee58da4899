package com.lanlelio.standardmall.bean

/**
 * @Description:商品信息
 */
data class GoodsInfoResult(
    //商品信息
    val goods: Goods?,
    //商品评论
    val goodsComment: GoodsComment,
    //商品详情列表
    val goodsDetails: List<GoodsDetail>,
    //商品图片列表
    val goodsImages: MutableList<GoodsImage>,
    //商品SKU信息
    val goodsInfos: List<GoodsInfo>,
    //活动商品SKU信息
    val activityGoodsInfos: List<GoodsInfo>,
    //商品属性列表
    val goodsProps: List<Prop>,
    //商品规格列表
    val goodsSpecs: List<GoodsSpec>,
    //商品规格详情列表
    val goodsSpecsDetail: List<GoodsSpecDetails>,
    //商品服务链接
    val serviceUrl: String,
    //分享口令
    val sharePassword: String,
    //商品活动信息
    var activityInfo: ActivityInfo?,
    //商品富文本详情
    var goodsRichText: String?,
    var goodsDetailsType: Int?
)
