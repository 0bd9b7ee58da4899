/*
 * Fills a goods detail block with the selected specification, delivery address, freight, delivery
 * types, brand, service tips and parameters, and passes taps on three of its rows to a listener.
 * The init block registers the view itself as the RxView click action for the choose, location and
 * parameter rows. onClick matches the tapped row and calls the matching listener method. loadData
 * writes each text and shows or hides the optional rows depending on whether their value is empty.
 */
package com.lanlelio.standardmall.ui.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ViewGoodsSpecificationBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.util.RxView
import com.ruffian.library.widget.RLinearLayout

class GoodsSpecificationView(context: Context?, attrs: AttributeSet?) : RLinearLayout(
    context, attrs
), RxView.Action1<View> {

    /**
     * Property initializers run before init, so the rows exist when the click listeners are
     * registered; inflating with this as root attaches the layout to this view.
     */
    val binding = ViewGoodsSpecificationBinding.bind(
        LayoutInflater.from(
            context
        ).inflate(R.layout.view_goods_specification, this)
    )
    /**
     * One adapter serves every loadData call, and each call replaces its data.
     */
    private var adapter = DeliveryTypeAdapter()
    /**
     * While this is null, taps on the rows do nothing.
     */
    var listener: SpecificationInfoClickListener? = null

    init {
        RxView.setOnClickListeners(
            this, binding.llChoose, binding.llLocation,
            binding.llParam
        )
    }

    /**
     * Taps from any view other than the three registered rows match no branch and are ignored.
     */
    override fun onClick(t: View) {
        when (t) {
            binding.llChoose -> {
                listener?.clickSpecification()
            }
            binding.llLocation -> {
                listener?.clickAddress()
            }
            binding.llParam -> {
                listener?.clickParams()
            }
        }
    }

    /**
     * Every call assigns a new horizontal layout manager and re-attaches the same adapter.
     */
    fun loadData(data: GoodsInfoResult) {
        binding.recyclerDeliveryList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerDeliveryList.adapter = adapter

        binding.tvChoose.text = data.goods?.defaultSpecDetailValues ?: ""
        // An empty address shows a fixed placeholder text instead.
        if (data.goods?.defaultAddress!!.isEmpty()) {
            binding.tvLocation.text = "尚未获取到默认地址"
        } else {
            binding.tvLocation.text = data.goods.defaultAddress
        }
        binding.tvFreight.text = data.goods.freight ?: ""
        adapter.setNewData(data.goods.deliveryList)
        // Exactly one of the delivery list and the viewMargin spacer is visible: the spacer
        // appears only when the list is null or empty.
        if (data.goods.deliveryList.isNullOrEmpty()) {
            binding.recyclerDeliveryList.gone()
            binding.viewMargin.visible()
        } else {
            binding.recyclerDeliveryList.visible()
            binding.viewMargin.gone()
        }

        if (data.goods.brandName.isNotEmpty()) {
            binding.llBrand.visible()
            binding.tvBrand.text = data.goods.brandName
        } else {
            binding.llBrand.gone()
        }

        if (data.goods.safeguardTips.isNotEmpty()) {
            binding.llService.visible()
            binding.tvService.text = data.goods.safeguardTips
        } else {
            binding.llService.gone()
        }

        // When goodsProps is null or empty, the parameter row is hidden, so it cannot be tapped.
        if (data.goods.goodsProps.isNullOrEmpty()) {
            binding.llParam.gone()
        } else {
            binding.llParam.visible()
            binding.tvParam.text = data.goods.goodsProps
        }

    }


    interface SpecificationInfoClickListener {
        fun clickSpecification()
        fun clickAddress()
        fun clickParams()
    }
}
