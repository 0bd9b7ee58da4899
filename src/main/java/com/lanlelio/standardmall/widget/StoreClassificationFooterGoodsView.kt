/*
 * A footer that lists goods in a two-column grid. load replaces the list, and tapping an item
 * opens its detail screen by goodsId.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.Goods
import com.lanlelio.standardmall.databinding.FooterClassificatinBinding
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.util.SpanUtils

class StoreClassificationFooterGoodsView(context: Context) : LinearLayout(context) {
    /**
     * Each row shows the image, name and markPrice. The price goes through SpanUtils.changeFont
     * with range 0 to 1 and the size_11sp dimension in pixels, read from the outer view's
     * resources.
     */
    val adapter = object : BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_store_classification_footer) {
        override fun convert(helper: BaseViewHolder, item: Goods) {
            helper.getView<ImageView>(R.id.image).loaImage(item.goodsImage)
            helper.setText(R.id.tvName, item.goodsName)
            SpanUtils.changeFont(helper.getView<TextView>(R.id.tvPrice), item.markPrice, 0, 1, this@StoreClassificationFooterGoodsView.resources.getDimensionPixelSize(com.zenderex.ui.R.dimen.size_11sp))
        }
    }
    val binding: FooterClassificatinBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.footer_classificatin, this)
        // The layout is inflated straight into this view, so the binding is bound to this view
        // rather than to a returned child.
        binding = FooterClassificatinBinding.bind(this)
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Goods
            GoodsDetailActivity.launch(item.goodsId, false)
        }
    }

    fun load(list: List<Goods>) {
        // setNewData swaps in the whole list rather than appending to it.
        adapter.setNewData(list)
    }
}
