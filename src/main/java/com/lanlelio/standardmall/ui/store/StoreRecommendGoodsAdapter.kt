/*
 * Binds recommended goods into rows showing a rounded image, the name, the short text and the
 * formatted mark price from each item.
 */
package com.lanlelio.standardmall.ui.store

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.radiusImage
import com.lanlelio.standardmall.util.SpanUtils

class StoreRecommendGoodsAdapter (
    layoutResId: Int,
    data: MutableList<StoreInfoBean.RecommendedGoodsList>
) : BaseQuickAdapter<StoreInfoBean.RecommendedGoodsList, BaseViewHolder>(layoutResId, data){
    /**
     * Index of the row bound most recently. It is set before the base class calls convert and is
     * -1 until the first bind.
     */
    var pos=-1
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        pos = position
        super.onBindViewHolder(holder, position)
    }
    override fun convert(helper: BaseViewHolder, item: StoreInfoBean.RecommendedGoodsList) {
        helper.getView<ImageView>(R.id.ivImg)?.let { iv ->
            iv.radiusImage(mContext, item.goodsImage, 12)
            ViewUtils.setRoundCorner(iv, SizeUtils.dp2px(12f).toFloat())
        }

        helper.setText(R.id.tvName,item.goodsName)
        helper.setText(R.id.tvPayNum,item.shortText)
        // Only markPrice goes to the price formatter; the other two arguments are null.
        SpanUtils.updatePriceUI(helper.getView<TextView>(R.id.tvPrice),item.markPrice, null, null)
    }

}
