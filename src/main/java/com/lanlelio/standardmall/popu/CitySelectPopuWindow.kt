/*
 * Shows a bottom sheet around the address selection view, passing it selectNumber (4 by default)
 * and filling it with the province list and the last result held in select. A pick stores the
 * result in select, passes it to selectCallback if one is set, and closes the popup.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.jallera.parking.widget.address.AddressSelectListener
import com.jallera.parking.widget.address.AddressSelectResult
import com.jallera.parking.widget.address.ProvinceBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuCitySelectBinding

class CitySelectPopuWindow(
    context: Context,
    val list: List<ProvinceBean>,
    var select: AddressSelectResult = AddressSelectResult(),
    var selectNumber: Int = 4
) : BottomPopupView(context) {

    lateinit var binding: PopuCitySelectBinding
    var selectCallback: ((AddressSelectResult) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopuCitySelectBinding.bind(rootView.findViewById(R.id.parent_view))
        binding.viewAddress.selectNumber = selectNumber
        binding.viewAddress.selectListener = object : AddressSelectListener {
            override fun onSelect(addressSelectResult: AddressSelectResult) {
                select = addressSelectResult
                selectCallback?.invoke(select)
                dismiss()
            }
        }
    }

    override fun onShow() {
        // Data is loaded on every show, before the base class runs, so reopening this same
        // instance starts from the previous selection.
        binding.viewAddress.setData(list, select)
        super.onShow()
    }

    override fun getPopupHeight(): Int {
        // Fixed height of screen height minus 140dp; for example, 2400px minus 420px at density 3
        // gives 1980px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140f)
    }

    /**
     * Returns this so the caller can chain, for example to set selectCallback after showing.
     */
    fun showPopuWindow():CitySelectPopuWindow{
        getPopuBuilder(activity).asCustom(this).show()
        return this
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .borderRadius(SizeUtils.dp2px(16f))
            .hasShadowBg(true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_city_select
    }
}
