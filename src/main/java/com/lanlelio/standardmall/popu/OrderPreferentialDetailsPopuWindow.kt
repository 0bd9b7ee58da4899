/*
 * A bottom popup showing an order's discounts grouped by store, using three nested lists. The
 * outer list has one row per entry of info.shopDiscounts, and each row has a vertical list of
 * discount entries. Each discount entry has a five-column grid of goods images. onCreate binds the
 * views, sets the tips, wires the close icon and the bottom button to dismiss, and loads the outer
 * adapter. The popup's height is fixed relative to the screen.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.graphics.Color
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
import com.lanlelio.standardmall.databinding.PopuPreferentialDetailsBinding
import com.lanlelio.standardmall.ui.cart.OrderPreferentialDetails
import com.lanlelio.standardmall.ui.cart.PreferentialDetails
import com.lanlelio.standardmall.ui.cart.StorePreferentialDetails
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/***
 * 优惠明细
 */
class OrderPreferentialDetailsPopuWindow(context: Context,val info: OrderPreferentialDetails) : BottomPopupView(context) {

    lateinit var binding: PopuPreferentialDetailsBinding


    /**
     * Each bind gives the row's inner list a new LinearLayoutManager and a new PreferectialAdapter
     * over item.discounts. A recycled row therefore never shows the previous store's entries.
     */
    private val storeAdapter =
        object :
            BaseQuickAdapter<StorePreferentialDetails, BaseViewHolder>(R.layout.item_preferential) {
            override fun convert(helper: BaseViewHolder, item: StorePreferentialDetails) {
                helper.setText(R.id.item_tv_store_name, item.storeName)
                helper.getView<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(this@OrderPreferentialDetailsPopuWindow.context)
                    adapter = PreferectialAdapter(item.discounts)
                }
            }
        }

    /**
     * 商品图片适配器
     */
    class GoodsImageAdapter(list: MutableList<GoodsInfo>?) :
        BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_store_max_out_goods_image, list) {
        override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
            val imageView = helper.getView<ImageView>(R.id.item_iv_good_img)
            GlideUtils.LoadImage(item.goodsImage, imageView, R.mipmap.ic_goods_default)
        }
    }


    class PreferectialAdapter(list: MutableList<PreferentialDetails>) :
        BaseQuickAdapter<PreferentialDetails, BaseViewHolder>(R.layout.item_store_preferential, list) {
        /**
         * The price view first gets desc as plain text. The span helper is then given the same
         * view, the same text and a colour string.
         */
        override fun convert(helper: BaseViewHolder, item: PreferentialDetails) {
            helper.setText(R.id.item_tv_store_name, item.title)
            helper.setText(R.id.item_store_price, item.desc)

            SpanUtils.updatShoppingCartPrice(
                helper.getView<TextView>(R.id.item_store_price), item.desc, "#FF5100")

            helper.getView<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = GridLayoutManager(mContext, 5)
                // adapter is null only the first time this holder's grid is bound, so the
                // transparent 5 by 5 decoration is added once. Without the check, every rebind of
                // a recycled holder would stack another decoration, and the spacing would keep
                // growing.
                if (adapter == null) {
                    addItemDecoration(DefaultItemDecoration(Color.TRANSPARENT, 5, 5))
                }
                // toMutableList makes a new list, so the adapter never holds the item's own
                // goodsList.
                adapter = GoodsImageAdapter(item.goodsList.toMutableList())
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // binding is assigned before any view access in the rest of onCreate.
        binding = PopuPreferentialDetailsBinding.bind(findViewById(R.id.parent_view))

        binding.tvTips.text =info.tips
        binding.ivClose.setOnClickListener{
            dismiss()
        }
        binding.tvBootomConfirm.setOnClickListener{
            dismiss()
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderPreferentialDetailsPopuWindow.context)
            adapter = storeAdapter
        }
        // Data is set after the adapter is attached, so the outer rows bind from this list.
        storeAdapter.setNewData(info.shopDiscounts)
    }

    /**
     * The height is the screen height minus 140 dp converted to pixels. For example, a 2340 px
     * screen at density 3 gives 2340 − 420 = 1920 px.
     */
    override fun getPopupHeight() = ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140f)

    override fun getImplLayoutId(): Int = R.layout.popu_preferential_details

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this).show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * 构建者
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        // isDestroyOnDismiss(true) asks XPopup to tear down this view after it closes, so each
        // showing should use a new instance.
        val builder =
            XPopup.Builder(activity).autoDismiss(false).isDestroyOnDismiss(true)
                .isViewMode(true).hasShadowBg(true)
        return builder
    }
}
