/*
 * Custom ConstraintLayout that inflates the order confirmation layout into itself and fills its
 * address fields from an AddressEntity through loadAddress.
 */
package com.lanlelio.standardmall.widget.confirm_order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewConfirmOrderBinding
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.widget.extension.gone

/**
 * @description:确认订单
 */
class ConfirmOrderAddressView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val binding: ViewConfirmOrderBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_confirm_order, this)
        // Binding can find the child views only because inflate has already attached them to this
        // view, so this must follow inflation.
        binding = ViewConfirmOrderBinding.bind(this)
    }

    fun loadAddress(address: AddressEntity) {
        binding.apply {
            tvAddress.setText(address.detailAddress)
            tvAddressName.setText(address.receiveName)
            tvAddressMobile.setText(address.receivePhone)
            // The default-address icon shows only when isDefault equals 1; any other value hides
            // it.
            ivDefaultAddress.gone(address.isDefault != 1)
        }
    }
}
