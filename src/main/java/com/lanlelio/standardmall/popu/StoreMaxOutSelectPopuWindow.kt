/*
 * Presents a bottom sheet listing a shop's discount options so the user can pick one. Each row
 * shows the discount text, title and total, and the selected row also shows a five-column grid of
 * goods images. The selection lives in request.shopDiscountId: tapping a row writes that id and
 * rebinds every row. Confirming passes the same request object to callback and closes. Closing
 * with the X skips the callback, but any row tap has already changed request.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.databinding.PopuStoreMaxOutSelectBinding
import com.lanlelio.standardmall.ui.cart.StoreDiscounts
import com.lanlelio.standardmall.ui.cart.StoreMaxOut
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.extension.click
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class StoreMaxOutSelectPopuWindow(
    context: Context,
    val list: ArrayList<StoreMaxOut>,
    val request: StoreDiscounts,
    val callback: (StoreDiscounts) -> Unit,
) : BottomPopupView(context) {

    lateinit var binding: PopuStoreMaxOutSelectBinding

    private val adapter by lazy {
        object : BaseQuickAdapter<StoreMaxOut, BaseViewHolder>(R.layout.item_store_max_out) {
            override fun convert(helper: BaseViewHolder, item: StoreMaxOut) {
                // Rows whose description contains 减 show the leading label and strip that
                // character from the price, so "减10" is shown as 10 beside the label.
                helper.setGone(R.id.item_store_max_out_price_left, item.shopDiscountDesc.contains("减"))
                SpanUtils.updatePriceUI(
                    helper.getView<TextView>(R.id.item_store_max_out_price),
                    item.shopDiscountDesc.replace("减", ""),
                    null,
                    null
                )
                helper.setText(R.id.item_store_max_out_title, item.shopDiscountTitle)
                helper.setText(R.id.item_tv_store_max_all_price, item.shopDiscountTotal)
                helper.getView<RecyclerView>(R.id.recyclerView).run {
                    layoutManager = GridLayoutManager(context,5)
                    // Here adapter is the inner RecyclerView's own, and it is null only on the
                    // first bind of this row view. The spacing decoration is therefore added once,
                    // instead of piling up each time a recycled row is rebound.
                    if(adapter == null){
                        addItemDecoration(DefaultItemDecoration(Color.TRANSPARENT, 5, 5))
                    }
                    adapter = GoodsImageAdapter(item.goodsList)
                }
                if(item.shopDiscountId == request.shopDiscountId){
                    helper.setImageResource(R.id.item_store_max_out_check, R.mipmap.ic_checkbox_checked)
                }else{
                    helper.setImageResource(R.id.item_store_max_out_check, R.mipmap.ic_checkbox_normal)
                }
                // The goods grid is shown only for the selected row, and only when its id is
                // non-empty and it has goods. Every other row hides it.
                if(item.shopDiscountId == request.shopDiscountId && item.shopDiscountId != ""){
                    if(!item.goodsList.isNullOrEmpty()){
                        helper.setGone(R.id.item_layout_store_max_out_goods, true)
                    }else{
                        helper.setGone(R.id.item_layout_store_max_out_goods, false)
                    }
                }else{
                    helper.setGone(R.id.item_layout_store_max_out_goods, false)
                }
                helper.getView<View>(R.id.item_layout_max_out_select).setOnClickListener {
                    request.shopDiscountId = item.shopDiscountId
                    // Rebinding all rows moves the checked icon and the expanded goods grid to the
                    // tapped row.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Binds one goods image per cell of the grid inside a discount row.
     */
    class GoodsImageAdapter(list: List<GoodsInfo>?) :
        BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_store_max_out_goods_image, list) {

        override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
            val view = helper.getView<ImageView>(R.id.item_iv_good_img)
            GlideUtils.LoaderImg(item.goodsImage, view)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The lateinit binding is set only here, so nothing may read it before onCreate runs.
        binding = PopuStoreMaxOutSelectBinding.bind(findViewById(R.id.parent_view))

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        adapter.setNewData(list)

        binding.tvConfirm.click {
            callback(request)
            dismiss()
        }

        binding.ivClose.click {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_store_max_out_select
    }

    override fun getPopupHeight(): Int {
        // Sheet height is the screen height minus 140dp; for example, a 2340px screen at density 3
        // gives 2340 - 420 = 1920px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140f)
    }

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this).show()
    }

    /**
     * The builder turns off automatic soft-keyboard opening and edit-text focus, and draws a
     * dimmed shadow behind the sheet.
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .hasShadowBg(true)
    }
}
