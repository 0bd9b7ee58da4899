/*
 * Builds a placeholder view from EmptyParams by inflating the chosen layout into itself. It then
 * makes visible and fills each part whose parameter is set. The button is wired only when
 * buttonText is non-empty, and tapping it runs the optional action.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlelio.standardmall.databinding.ViewEmptyBinding
import com.lanlelio.standardmall.ext.visible

/**
 * A null context throws here through !!.
 */
class EmptyView(context: Context?, val params: EmptyParams) : ConstraintLayout(context!!) {

    /**
     * Whatever layoutId is given must contain the views that ViewEmptyBinding expects, since bind
     * is applied to it.
     */
    val binding: ViewEmptyBinding = ViewEmptyBinding.bind(LayoutInflater.from(context).inflate(params.layoutId, this))

    init {
        if (params.title.isNotEmpty()) {
            visible(binding.tvTitle)
            binding.tvTitle.text = params.title
        }
        if (params.image != -1) {
            visible(binding.ivImage)
            binding.ivImage.setImageResource(params.image)
        }
        if (params.content.isNotEmpty()) {
            visible(binding.tvContent)
            binding.tvContent.text = params.content
        }
        if (params.buttonText.isNotEmpty()) {
            visible(binding.tvButton)
            binding.tvButton.text = params.buttonText
            // A null action makes taps do nothing while the button stays visible.
            binding.tvButton.setOnClickListener { params.action?.invoke() }
        }
    }
}
