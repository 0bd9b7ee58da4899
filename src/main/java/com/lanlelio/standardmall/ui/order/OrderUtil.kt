/*
 * Shows an order's pickup code in a popup. It fetches the code through the activity-scoped order
 * view model and shows the error message as a short toast if the request fails.
 */
package com.lanlelio.standardmall.ui.order

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.popu.PickupCodePopupWindow
import com.lanlelio.standardmall.popu.showPopupWindow
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel

object OrderUtil {

    /**
     * 提货码弹窗
     */
    fun showPickupCode(activity: AppCompatActivity,orderNo: String){
        // Because the provider is scoped to the activity, repeated calls reuse one view model
        // while that activity lives.
        val viewModel = ViewModelProvider(activity).get(RequestOrderViewModel::class.java)
        viewModel.getPickupCode(orderNo,{
            // A null result shows neither a popup nor a toast.
            it?.also {bean ->
                val popu = PickupCodePopupWindow(activity,bean)
                popu.showPopupWindow()
            }
        },{
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
