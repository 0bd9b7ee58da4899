/*
 * Lists invoices as order cards in two layouts chosen by itemType. Type 1 shows the first goods
 * item's image, name, sku, quantity and price. Type 2 shows a goods count and a horizontal strip
 * of goods built with OrderGoodsListAdapter. Every bound card then gets the shared store name,
 * tag, invoice status and total price. The details button is registered as a child click, so taps
 * reach the adapter's item-child click listener.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.mine.entity.InvoiceListBean
import com.lanlelio.standardmall.ui.order.adapter.OrderGoodsListAdapter
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils

class InvoiceListAdapter(data: MutableList<InvoiceListBean>) :
        BaseMultiItemQuickAdapter<InvoiceListBean, BaseViewHolder>(data) {

    init {
        // 1: single goods, 2: several goods
        addItemType(1, R.layout.item_invoice_list_one)
        addItemType(2, R.layout.item_invoice_list_many)
    }

    override fun convert(helper: BaseViewHolder?, item: InvoiceListBean?) {
        // A null holder or item leaves the row unbound.
        if (helper == null || item == null) {
            return
        }
        when (item.itemType) {
            1 -> {
                initSingleGoodsInfo(helper, item)
            }
            2 -> {
                initManyGoodsInfo(helper, item)
            }
        }
        // Runs after the type-specific part for every bound row, whatever its itemType.
        initPublicInfo(helper, item)
    }

    private fun initSingleGoodsInfo(helper: BaseViewHolder, data: InvoiceListBean) {
        // With an empty goodsList, the goods texts and image are not set, though the image still
        // gets its corner rounding below.
        if (data.goodsList.isNotEmpty()) {
            val item = data.goodsList[0]
            helper.getView<ImageView>(R.id.ivGoodsImgOrder).apply {
                adjustViewBounds = true
            }
            GlideUtils.LoaderImgCorners(
                    mContext,
                    item.goodsImage,
                    helper.getView<ImageView>(R.id.ivGoodsImgOrder),
                    12
            )
            helper.setText(R.id.tvGoodsNameOrder, item.goodsName)
            helper.setText(R.id.tvGoodsSpecsOrder, item.sku)
            // The quantity is shown with an "x" prefix; for example, num 2 shows as "x2".
            helper.setText(R.id.tvGoodsNumOrder, "x" + item.num)
            helper.setText(R.id.tvGoodsPriceOrder, item.markPrice)
            helper.getView<TextView>(R.id.tvGoodsPriceOrder).apply {
                // The price text is set plainly first, then passed to SpanUtils.updatePriceUI with
                // colour #FF5100.
                SpanUtils.updatePriceUI(this, item.markPrice, "#FF5100", null)
            }
        }
        // dp2px turns 12 dp into pixels for the current screen density before the corners are
        // rounded.
        ViewUtils.setRoundCorner(helper.getView(R.id.ivGoodsImgOrder), SizeUtils.dp2px(12f))
    }

    private fun initManyGoodsInfo(helper: BaseViewHolder, data: InvoiceListBean) {
        // The count comes from the list size; for example, 3 goods give "共3件".
        helper.setText(R.id.tvGoodsNumOrder, "共"  + data.goodsList.size + "件")
        // A new inner adapter and horizontal LinearLayoutManager are made on each bind.
        // toMutableList gives the inner adapter its own copy of the goods list.
        val goodsImgAdapter = OrderGoodsListAdapter(data.goodsList.toMutableList())
        helper.getView<RecyclerView>(R.id.rvGoodsImgOrder).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = goodsImgAdapter
        }
    }

    private fun initPublicInfo(helper: BaseViewHolder, data: InvoiceListBean) {
        // The text tag shows only when tag is non-blank, and the tag icon shows only when it is
        // blank, so exactly one of them is visible.
        helper.setText(R.id.tvShopNameOrder, data.storeName)
                .setGone(R.id.tvStoreTag, !data.tag.isNullOrBlank())
                .setText(R.id.tvStoreTag, data.tag ?: "")
                .setGone(R.id.ivStoreTag, data.tag.isNullOrBlank())
                .setText(R.id.llOrderState, data.invoiceStatusStr)
        // totalPrice is split at its first "¥"; for example, "合计¥12.50" gives "合计" and "¥12.50".
        // totalPrice must contain "¥", because indexOf returns -1 otherwise and substring throws.
        val priceName = data.totalPrice.substring(0,data.totalPrice.indexOf("¥"))
        val priceNum = data.totalPrice.substring(data.totalPrice.indexOf("¥"),data.totalPrice.length)
        helper.setText(R.id.tvTotalPriceOrder1, "实付款")
        helper.getView<TextView>(R.id.tvTotalPriceOrder).apply {
            // Only the "¥"-prefixed part goes to the price view, coloured #222222.
            SpanUtils.updatePriceUI(this, priceNum, "#222222", null)
        }

        // Registers the details button so its taps are reported through the adapter's
        // OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.btnDetailsInvoice)
    }
}
