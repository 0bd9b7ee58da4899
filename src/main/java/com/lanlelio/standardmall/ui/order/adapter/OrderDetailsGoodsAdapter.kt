/*
 * Binds one product row of an order detail screen: an after-sale button area, the product image,
 * name, spec, quantity and price. Two item fields choose the buttons. afterSaleState runs 0 to 3,
 * and showGroupDetail 0 or 1 picks between the top button row (rlRefundOrderDetails) and the
 * bottom row (rlRefundOrderBottom). Button taps are only registered here as child clicks. The
 * owner of the adapter decides what they do through BaseQuickAdapter's item-child-click listener,
 * reading the row's item.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsGoodsBean
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils

class OrderDetailsGoodsAdapter(data: MutableList<OrderDetailsGoodsBean>) : BaseQuickAdapter<OrderDetailsGoodsBean, BaseViewHolder>(
    R.layout.item_order_details_list_goods,data) {

    override fun convert(holder: BaseViewHolder?, item: OrderDetailsGoodsBean?) {
        holder?.let {
            item?.let {
                //设置售后按钮
                holder.setGone(R.id.rlRefundOrderBottom,false)
                // With afterSaleState 0 and showGroupDetail 0 there is neither a refund nor a
                // group action, so the whole top row is hidden.
                if ((it.afterSaleState == 0) && (it.showGroupDetail == 0)){//不可售后 不可拼单
                    holder.setGone(R.id.rlRefundOrderDetails,false)
                }else if ((it.afterSaleState == 0) && (it.showGroupDetail == 1)){//不可售后 可拼单
                    // Here the top row is shown only for the group button: the refund button is
                    // hidden and btnGroupDel is shown.
                    holder.setGone(R.id.rlRefundOrderDetails,true)
                    holder.setGone(R.id.btnRefundOrderDetails,false)
                    holder.setGone(R.id.btnGroupDel,true)
                }else if ((it.afterSaleState == 1) && (it.showGroupDetail == 0)){//可售后不可拼单
                    // Example: afterSaleState 1 with showGroupDetail 0 shows the top row with a
                    // grey "退款" button and no group button.
                    holder.setGone(R.id.rlRefundOrderDetails,true)
                    holder.setText(R.id.btnRefundOrderDetails,"退款")
                    holder.setGone(R.id.btnRefundOrderDetails,true)
                    holder.setGone(R.id.btnGroupDel,false)
                    holder.setTextColor(R.id.btnRefundOrderDetails,mContext.resources.getColor(R.color.textColorBlack3))
                    holder.setBackgroundRes(R.id.btnRefundOrderDetails, R.drawable.orderItemBtnGreyBg)
                }else if ((it.afterSaleState == 1) && (it.showGroupDetail == 1)){//可售后可拼单
                    // When both actions apply, the top row is hidden and the bottom row carries
                    // both the refund button and btnGroupDelBottom.
                    holder.setGone(R.id.rlRefundOrderDetails,false)
                    holder.setGone(R.id.rlRefundOrderBottom,true)
                    holder.setTextColor(R.id.btnRefundOrderDetailsBottom,mContext.resources.getColor(R.color.textColorBlack3))
                    holder.setBackgroundRes(R.id.btnRefundOrderDetailsBottom, R.drawable.orderItemBtnGreyBg)
                    holder.setText(R.id.btnRefundOrderDetailsBottom,"退款")
                    holder.setBackgroundRes(R.id.btnRefundOrderDetailsBottom, R.drawable.orderItemBtnGreyBg)
                    holder.setGone(R.id.btnGroupDelBottom,true)
                } else if ((it.afterSaleState == 2) && (it.showGroupDetail == 0)){//退款中不可拼单
                    // Refund in progress keeps the same grey button style as the refundable case;
                    // only the label changes to "退款中".
                    holder.setGone(R.id.rlRefundOrderDetails,true)
                    holder.setText(R.id.btnRefundOrderDetails,"退款中")
                    holder.setGone(R.id.btnRefundOrderDetails,true)
                    holder.setGone(R.id.btnGroupDel,false)
                    holder.setBackgroundRes(R.id.btnRefundOrderDetails, R.drawable.orderItemBtnGreyBg)
                    holder.setTextColor(R.id.btnRefundOrderDetails,mContext.resources.getColor(R.color.textColorBlack3))
                } else if ((it.afterSaleState == 2) && (it.showGroupDetail == 1)){//退款中可拼单
                    // Example: afterSaleState 2 with showGroupDetail 1 hides the top row and shows
                    // the bottom row, labelled "退款中", with the group button visible.
                    holder.setGone(R.id.rlRefundOrderDetails,false)
                    holder.setText(R.id.btnRefundOrderDetailsBottom,"退款中")
                    holder.setGone(R.id.rlRefundOrderBottom,true)
                    holder.setTextColor(R.id.btnRefundOrderDetailsBottom,mContext.resources.getColor(R.color.textColorBlack3))
                    holder.setBackgroundRes(R.id.btnRefundOrderDetailsBottom, R.drawable.orderItemBtnGreyBg)
                    holder.setGone(R.id.btnGroupDelBottom,true)
                } else if ((it.afterSaleState == 3) && (it.showGroupDetail == 0)){//退款完不可拼单
                    // A finished refund switches the button to grey text on the
                    // refundOrderFinishBg background and hides both group buttons.
                    holder.setGone(R.id.rlRefundOrderDetails,true)
                    holder.setText(R.id.btnRefundOrderDetails,"退款完成")
                    holder.setGone(R.id.btnRefundOrderDetails,true)
                    holder.setTextColor(R.id.btnRefundOrderDetails,mContext.resources.getColor(R.color.textColorGrey))
                    holder.setBackgroundRes(R.id.btnRefundOrderDetails, R.drawable.refundOrderFinishBg)
                    holder.setGone(R.id.btnGroupDelBottom,false)
                    holder.setGone(R.id.btnGroupDel,false)
                }else if ((it.afterSaleState == 3) && (it.showGroupDetail == 1)){//退款完可拼单
                    // The bottom-row version of the finished-refund style, here with
                    // btnGroupDelBottom left visible.
                    holder.setGone(R.id.rlRefundOrderDetails,false)
                    holder.setGone(R.id.rlRefundOrderBottom,true)
                    holder.setText(R.id.btnRefundOrderDetailsBottom,"退款完成")
                    holder.setGone(R.id.btnRefundOrderDetailsBottom,true)
                    holder.setTextColor(R.id.btnRefundOrderDetailsBottom,mContext.resources.getColor(R.color.textColorGrey))
                    holder.setBackgroundRes(R.id.btnRefundOrderDetailsBottom, R.drawable.refundOrderFinishBg)
                    holder.setGone(R.id.btnGroupDelBottom,true)
                }

                //加载图片
                val img = holder.getView<ImageView>(R.id.ivGoodsImgOrderDetails)
                // adjustViewBounds lets the ImageView adjust its bounds to the loaded picture's
                // aspect ratio.
                img.adjustViewBounds = true//支持长宽
                // The image is center-cropped with corner radius 12 by GlideUtils, and the view
                // itself is then clipped to 12dp corners.
                GlideUtils.LoaderImgCornersCenterCrop(mContext,it.goodsImage,holder.getView(R.id.ivGoodsImgOrderDetails),12)
                val ivGoodsImgOrderDetails = holder.getView<ImageView>(R.id.ivGoodsImgOrderDetails)
                ViewUtils.setRoundCorner(ivGoodsImgOrderDetails,SizeUtils.dp2px(12f))
                //设置商品信息
                holder.setText(R.id.tvGoodsNameOrderDetails,it.goodsName)
                holder.setText(R.id.tvGoodsSpecsOrderDetails,it.sku)
                // Quantity is shown with an "x" prefix, so num 3 reads "x3".
                holder.setText(R.id.tvGoodsNumOrderDetails,"x${it.num}")
                // SpanUtils formats the markPrice string in #222222.
                SpanUtils.updatePriceUI(holder.getView<TextView>(R.id.tvGoodsPriceOrderDetails),it.markPrice,"#222222",null)

                // Both refund buttons are registered, because which one is visible depends on
                // showGroupDetail. A listener can therefore get either id for the same action.
                holder.addOnClickListener(R.id.btnRefundOrderDetails)//退款
                holder.addOnClickListener(R.id.btnRefundOrderDetailsBottom)//退款
                holder.addOnClickListener(R.id.btnGroupDelBottom)
                holder.addOnClickListener(R.id.btnGroupDel)
            }

        }
    }
}
