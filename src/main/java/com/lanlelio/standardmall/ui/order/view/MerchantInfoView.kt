/*
 * Shows a merchant's store address, self-pickup time and consignee contact, filled by loadData
 * after init has inflated the layout. loadData sets the texts, hides optional rows, and sets click
 * listeners that call the shop mobile or open a navigation chooser with converted coordinates.
 */
package com.lanlelio.standardmall.ui.order.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewMerchantInfoBinding
import com.lanlelio.standardmall.ui.order.bean.MerchantInfo
import com.lanlelio.standardmall.util.CallUtil
import com.lanlelio.standardmall.util.CoordinatesTransformUtil
import com.lanlelio.standardmall.util.NavigationSelect
import com.lanlelio.standardmall.widget.extension.gone
import com.ruffian.library.widget.RLinearLayout

class MerchantInfoView(context: Context?, attrs: AttributeSet?) : RLinearLayout(context, attrs) {

    val binding: ViewMerchantInfoBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_merchant_info, this)
        // Binds to this view itself, which works only because the inflate call above has already
        // attached the layout's children to it.
        binding = ViewMerchantInfoBinding.bind(this)
    }

    fun loadData(info: MerchantInfo) {
        // Store name and address are joined with no separator.
        binding.tvAddress.text = info.storeName + info.shopAddress
        binding.tvSelfPickupTime.text = info.selfPickupTime
        // Passes true when the pickup time is null or empty, so that row is hidden then.
        binding.llSelfPickupTime.gone(TextUtils.isEmpty(info.selfPickupTime))

        binding.tvMobile.setOnClickListener {
            // The cast throws if the view's context is not an AppCompatActivity.
            CallUtil.call(context as AppCompatActivity, info.mobile)
        }

        binding.llLocation.setOnClickListener {
            // Convert GCJ-02 coordinates to Baidu coordinates for navigation
            val hashMap = CoordinatesTransformUtil.marsTobaidu(info.location.latitude.toDouble(), info.location.longitude.toDouble())
            val lat = hashMap["lat"]
            val lng = hashMap["lon"]
            // A key missing from the map prints as null in the "lat,lng" string.
            NavigationSelect(context as AppCompatActivity, "$lat,$lng").showSelect()
        }

        binding.tvConsigneeName.text = info.consigneeName
        binding.tvConsigneePhone.text = info.consigneePhone

        binding.ivConsigneeRight.gone(!info.hasConsigneeRight)
    }

}
