/*
 * Shows a bottom sheet listing the given coupons as CouponItemView rows in a RecyclerView, or an
 * empty-state view when there are none. A row's button click is forwarded through callback
 * together with a result function. When the caller reports true, that coupon's couponState is set
 * to 1 and the list is redrawn. Confirm and close both just dismiss. reloadData swaps in a new
 * list.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuStoreCouponBinding
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.fragment.CouponType
import com.lanlelio.standardmall.widget.CouponItemView
import com.lanlelio.standardmall.widget.CouponItemViewButtonClickListener
import com.lanlelio.standardmall.widget.EmptyParams
import com.lanlelio.standardmall.widget.EmptyView
import com.lanlelio.standardmall.widget.extension.click

class StoreCouponPopuWindow(context: Context,val list: List<Coupon>) : BottomPopupView(context) {
    /**
     * Receives the clicked coupon and a function to call with the outcome; while callback is null,
     * row clicks do nothing.
     */
    var callback: ((Coupon,(Boolean)->Unit)->Unit)? = null
    lateinit var binding: PopuStoreCouponBinding

    private val adapter = object :BaseQuickAdapter<Coupon,BaseViewHolder>(R.layout.item_get_coupon){
        override fun convert(helper: BaseViewHolder, item: Coupon) {
            helper.getView<CouponItemView>(R.id.view_coupon).apply {
                loadData(CouponType.SHOPCAR,item)
                listener = object : CouponItemViewButtonClickListener {
                    override fun click(coupon: Coupon, type: CouponType) {
                        callback?.invoke(coupon){
                            if (it)
                            {
                                // The Coupon object is changed in place, so any list the caller
                                // holds with it sees the new state; the whole adapter is
                                // refreshed, not just one row.
                                coupon.couponState = 1
                                notifyDataSetChanged()
                            }
                        }
                    }

                }
            }
        }

    }


    override fun onCreate() {
        super.onCreate()
        binding = PopuStoreCouponBinding.bind(findViewById(R.id.parent_view))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StoreCouponPopuWindow.context)
            adapter = this@StoreCouponPopuWindow.adapter
        }
        // The empty view appears whenever the list passed to setNewData has no items.
        adapter.setEmptyView(EmptyView(context, EmptyParams("暂无优惠卷",R.mipmap.image_coupon_empty)))
        adapter.setNewData(list)

        binding.tvConfirm.click { dismiss() }
        binding.ivClose.click { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_store_coupon
    }

    override fun getPopupHeight(): Int {
        // The height is the screen height minus 140 dp. For example, a 1920 px screen at 3x
        // density gives 1920 - 420 = 1500 px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140.0f)
    }

    /**
     * Replaces the adapter's items; from then on, the constructor's list is no longer what is
     * displayed.
     */
    fun reloadData(list: List<Coupon>){
        adapter.setNewData(list)
    }

    fun showPopuWindow():StoreCouponPopuWindow{
        getPopuBuilder(activity).asCustom(this).show()
        return this
    }

    /**
     * Besides turning off automatic dismissal, the builder stops XPopup from focusing an edit text
     * or opening the keyboard when the sheet appears.
     */
    private fun getPopuBuilder(activity: Activity) = XPopup.Builder(activity)
        .autoDismiss(false)
        .autoOpenSoftInput(false)
        .autoFocusEditText(false)
        .hasShadowBg(true)

}
