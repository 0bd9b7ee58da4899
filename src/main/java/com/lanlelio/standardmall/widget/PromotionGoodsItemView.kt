/*
 * Shows one promotion product card. Construction inflates the layout into this LinearLayout, then
 * loadData fills the title, distribution text, sized image and price from a GoodsItem. loadData
 * looks up its child views on each call, so calling it again rebinds the card.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderex.ui.utils.DensityUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.UtilsHelper
import com.lanlelio.standardmall.util.ViewUtils

class PromotionGoodsItemView(context: Context, attrs: AttributeSet?) :LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_promotion_goods_view,this)
    }
    /**
     * Half of the screen width after removing 32dp. For example, a 1080px screen at density 3
     * gives (1080 - 96) / 2 = 492px. It is computed once, at construction.
     */
    private var screenWidthNew  = (UtilsHelper.getScreenWidth(context) - DensityUtil.dip2px(context,32f)) / 2

    fun loadData(item : GoodsItem){
        val ivGoods = findViewById<ImageView>(R.id.ivGoods)
        val tvTitle = findViewById<MTextView>(R.id.tvTitle)
        val tvPrice = findViewById<MTextView>(R.id.tvPrice)
        val tvBrokerage = findViewById<TextView>(R.id.tvBrokerage)
        tvTitle.text = item.goodsName
        tvBrokerage.text = item.distributionInfo
        ViewUtils.setWidthHeightWidthRatio(ivGoods,
                screenWidthNew,
                1f,
                1f)
        GlideUtils.LoaderImgCornersTopCenterCrop(item.goodsImage,ivGoods,8)
        // An empty markPrice clears tvPrice.
        if (item.markPrice.isNotEmpty()) {
            SpanUtils.updatePriceUI(tvPrice, item.markPrice, "#FF5100", null)
        } else {
            tvPrice.text = ""
        }
    }
}
