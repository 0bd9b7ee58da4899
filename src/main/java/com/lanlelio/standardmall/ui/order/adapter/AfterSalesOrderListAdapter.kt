/*
 * Binds one after-sales order card. It fills the goods image, name, spec, count, refund amounts,
 * store, status text and type text. It then shows or hides the gift-card line, the logistics
 * button and the two action buttons according to the record's fields. The grey, main and logistics
 * buttons are child-click targets, so their actions live in the adapter's listener. Because the
 * grey button's label depends on the status, a listener has to read afterSaleStatus to know which
 * action was tapped.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.AfterSalesOrderListBean
import com.lanlelio.standardmall.util.GlideUtils

class AfterSalesOrderListAdapter(data: List<AfterSalesOrderListBean>) :
    BaseQuickAdapter<AfterSalesOrderListBean, BaseViewHolder>(
        R.layout.item_after_sales_order,
        data
    ) {
    override fun convert(helper: BaseViewHolder?, item: AfterSalesOrderListBean?) {
        helper?.let { helper ->
            item?.let { item ->
                //商品图片
                GlideUtils.LoaderImgCornersCenterCrop(
                    mContext,
                    item.goods.goodsThumbnail,
                    helper.getView(R.id.ivGoodsImg),
                    12
                )
                //商品名称
                helper.setText(R.id.tvGoodsName, item.goods.goodsName)
                //商品规格
                helper.setText(R.id.tvGoodsSpecs, item.goods.sku)
                //退款金额
                helper.setText(R.id.tvRefund, item.refundAmount)
                //退积分
                helper.setText(R.id.tvIntegral, item.refundPoints)
                //店铺名称
                helper.setText(R.id.tvShopName, item.storeName)
                //订单状态
                helper.setText(R.id.tvState, item.afterSaleStatusDesc)
                //售后类型
                helper.setText(R.id.tvType, item.afterSaleTypeDesc)

                // Prefixes the count with ×; for example, num 2 shows as ×2.
                helper.setText(R.id.tvGoodsNum, "×" + item.goods.num)

                //退卡
                if (!TextUtils.isEmpty(item.refundGiftCard)) {
                    helper.setText(R.id.tvGiftCard, item.refundGiftCard)
                    helper.setGone(R.id.tvGiftCard, true)
                } else
                    helper.setGone(R.id.tvGiftCard, false)


                // Here type 0 maps to the first after-sales icon, and every other value maps to
                // the second.
                if(item.afterSaleType == 0){
                    helper.setImageResource(R.id.ivType,R.mipmap.orderApplyForAfterSales1)
                }else{
                    helper.setImageResource(R.id.ivType,R.mipmap.orderApplyForAfterSales2)
                }

                //是否显示物流
                if (item.expressState == 0) {
                    helper.setGone(R.id.btnLookLogistics, false)
                } else {
                    helper.setGone(R.id.btnLookLogistics, true)
                }


                // States 0, 1 and 7 show both buttons, each with its own grey label, while 2 and 5
                // hide the grey button. Any other status matches no branch, so both buttons keep
                // the visibility and text the recycled holder last had.
                when (item.afterSaleStatus) { //售后状态 0待处理 1 待用户发货 2 待收货  5 已完成 7已拒绝
                    0 -> {
                        helper.setGone(R.id.btnGrey, true)
                        helper.setGone(R.id.btnMain, true)
                        helper.setText(R.id.btnGrey, "取消退单")
                        helper.setText(R.id.btnMain,"查看详情")
                    }
                    1 -> {
                        helper.setGone(R.id.btnGrey, true)
                        helper.setGone(R.id.btnMain, true)
                        helper.setText(R.id.btnGrey, "填写物流")
                        helper.setText(R.id.btnMain,"查看详情")
                    }
                    2 -> {
                        helper.setGone(R.id.btnGrey, false)
                        helper.setGone(R.id.btnMain, true)
                        helper.setText(R.id.btnMain,"查看详情")
                    }
                    5 -> {
                        helper.setGone(R.id.btnGrey, false)
                        helper.setGone(R.id.btnMain, true)
                        helper.setText(R.id.btnMain,"查看详情")
                    }
                    7 -> {
                        helper.setGone(R.id.btnGrey, true)
                        helper.setGone(R.id.btnMain, true)
                        helper.setText(R.id.btnGrey, "删除订单")
                        helper.setText(R.id.btnMain,"查看详情")
                    }

                }

            }
            // Rounds the image view's corners by 12dp. This line and the click registrations sit
            // outside the item check, so they run even when item is null.
            ViewUtils.setRoundCorner(helper.getView(R.id.ivGoodsImg), SizeUtils.dp2px(12f))
            helper.addOnClickListener(R.id.btnGrey)//取消退单，填写物流，删除订单
            helper.addOnClickListener(R.id.btnMain)//查看详情
            helper.addOnClickListener(R.id.btnLookLogistics)//查看物流
        }
    }
}
