/*
 * Binds one goods cell of a footprint date group, showing its image, name and price, plus a
 * selection icon taken from isSelected. The caller fixes isEdit when it creates the adapter.
 * Selection changes happen in the caller's item-click listener, which then asks for a rebind.
 * saleStatus chooses between the normal and the greyed color sets, and it also sets the visibility
 * of the out-of-stock layout.
 */
package com.lanlelio.standardmall.ui.mine.mine_footprint

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils

class MineFootprintGoodsAdapter(
    val isEdit: Boolean,
    data: MutableList<MineFootprintListEntity>
) : BaseQuickAdapter<MineFootprintListEntity, BaseViewHolder>(
    R.layout.item_mine_footprint_goods,
    data
) {
    override fun convert(helper: BaseViewHolder?, item: MineFootprintListEntity?) {
        item?.let {
            helper?.run {

                GlideUtils.LoaderImgCorners(
                    mContext,
                    item.goodsImage,
                    getView<ImageView>(R.id.ivGoodsImg),
                    12
                )
                setText(R.id.tvGoodsName, item.goodsName)
                // SpanUtils sets the price text first, and the text color is applied later from
                // saleStatus, so that color is the last one set on tvGoodsPrice.
                SpanUtils.updatePriceUI(getView<TextView>(R.id.tvGoodsPrice), item.price, null, null)
                // The select icon's visibility follows isEdit.
                setGone(R.id.ivGoodsSelect, isEdit)
                setImageResource(
                    R.id.ivGoodsSelect,
                    if (item.isSelected) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_goods
                )
                val goodsPrice: TextView = getView(R.id.tvGoodsPrice)
                // Only saleStatus 1 gets the normal colors. Any other value, unknown ones
                // included, greys the name and price and switches the out-of-stock layout's
                // visibility the other way.
                if (item.saleStatus == 1) {
                    goodsPrice.setTextColor(Color.parseColor("#FF5100"))
                    setTextColor(R.id.tvGoodsName, Color.parseColor("#404040"))
                    setGone(R.id.layout_out_of_stock, false)
                } else {
                    goodsPrice.setTextColor(Color.parseColor("#999999"))
                    setTextColor(R.id.tvGoodsName, Color.parseColor("#999999"))
                    setGone(R.id.layout_out_of_stock, true)
                }
            }

        }
    }
}
