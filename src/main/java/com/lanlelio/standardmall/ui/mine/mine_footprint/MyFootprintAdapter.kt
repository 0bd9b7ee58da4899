/*
 * Binds a flat list of footprint records, one per row, with a title, an image, the price, a
 * selection icon and sale-status styling. The constructor passes only the layout, so the rows come
 * from data set on the adapter later. On every bind, isEdit sets the select icon's visibility. The
 * icon image comes from isSelected, which this adapter only reads and never changes.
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

class MyFootprintAdapter : BaseQuickAdapter<MineFootprintListEntity, BaseViewHolder>(R.layout.item_my_footprint_goods) {

    /**
     * Read on each bind, so a change shows only after the rows are rebound.
     */
    var isEdit = false

    override fun convert(helper: BaseViewHolder?, item: MineFootprintListEntity?) {
        item?.run {
            helper?.run {
                setText(R.id.tvTitle, goodsName)
                GlideUtils.LoaderImgCorners(
                    mContext,
                    goodsImage,
                    getView<ImageView>(R.id.ivGoods),
                    12
                )
                // With an empty price, tvPrice text is cleared here. Its color is set
                // below.
                if (price.isNotEmpty()) {
                    // An explicit color string is passed here, while the goods grid adapter passes
                    // null.
                    SpanUtils.updatePriceUI(
                        getView<TextView>(R.id.tvPrice),
                        price,
                        "#FF5100",
                        null
                    )
                } else {
                    setText(R.id.tvPrice, "")
                }

                // Both branches amount to setGone(R.id.ivSelectItem, isEdit).
                if (isEdit) {
                    setGone(R.id.ivSelectItem, true)
                } else {
                    setGone(R.id.ivSelectItem, false)
                }

                // The unchecked state uses ic_select_date, not the ic_select_goods used in
                // MineFootprintGoodsAdapter.
                setImageResource(
                    R.id.ivSelectItem,
                    if (isSelected) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date
                )


                val goodsPrice: TextView = getView(R.id.tvPrice)
                // saleStatus 1 keeps the normal colors, and any other value greys the price and
                // title and switches the out-of-stock layout's visibility. This color is applied
                // after updatePriceUI, so it is the last one set on tvPrice.
                if (item.saleStatus == 1) {
                    goodsPrice.setTextColor(Color.parseColor("#FF5100"))
                    setTextColor(R.id.tvTitle, Color.parseColor("#404040"))
                    setGone(R.id.layout_out_of_stock, false)
                } else {
                    goodsPrice.setTextColor(Color.parseColor("#999999"))
                    setTextColor(R.id.tvTitle, Color.parseColor("#999999"))
                    setGone(R.id.layout_out_of_stock, true)
                }
            }
        }
    }
}
