/*
 * Shows a bottom sheet of coupons through GoodsDetailsMaxOutAdapter, which is handed this popup
 * instance. onCreate binds the layout, wires the close button and loads the initial list.
 * changeList can later swap the rows in place. The sheet's height stays between 335dp and the
 * screen height minus 135dp.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuGoodsDelMaxOutCouponBinding
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.widget.extension.click

class GoodsDetailsMaxOutPopupWindow(
    context: Context,
    val list: List<Coupon>,
    val getCouponCallback: (couponActivityId: String) -> Unit
) : BottomPopupView(context) {

    lateinit var binding: PopuGoodsDelMaxOutCouponBinding

    private val adapter: GoodsDetailsMaxOutAdapter =
        GoodsDetailsMaxOutAdapter(context, this)

    override fun getMaxHeight(): Int {
        // Leaves a 135dp gap at the top. For example, a 2340px-tall screen at 3x density gives
        // 2340 - 405 = 1935px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(135f)
    }

    override fun getMinimumHeight(): Int {
        return SizeUtils.dp2px(335f)
    }

    override fun getImplLayoutId(): Int = R.layout.popu_goods_del_max_out_coupon

    override fun onCreate() {
        super.onCreate()
        binding = PopuGoodsDelMaxOutCouponBinding.bind(rootView.findViewById(R.id.parent_view))
        binding.ivClose.click({
            dismiss()
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Shows the constructor list first; changeList replaces it later without recreating the
        // popup.
        adapter.setNewData(list)
    }

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this).show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        // One flag turns off both auto-dismiss and automatic soft-keyboard opening.
        val isHasSoftInput = false
        val builder = XPopup.Builder(activity)
            .autoDismiss(isHasSoftInput)
            .autoOpenSoftInput(isHasSoftInput)
            .autoFocusEditText(false)
            .hasShadowBg(true)
        return builder
    }

    fun changeList(list:List<Coupon>) {
        adapter.setNewData(list)
    }
}
