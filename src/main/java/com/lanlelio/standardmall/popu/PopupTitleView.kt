/*
 * A title bar for popups that inflates view_popup_title into itself and forwards taps on its close
 * icon to the optional close callback.
 */
package com.lanlelio.standardmall.popu

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.ViewPopupTitleBinding
import com.lanlelio.standardmall.widget.extension.click

class PopupTitleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) :
    RelativeLayout(context, attrs) {
    var close: (() -> Unit)? = null
    val binding: ViewPopupTitleBinding
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    init {
        inflate(context, R.layout.view_popup_title, this)
        binding = ViewPopupTitleBinding.bind(this)
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.PopupTitleView)
        // Index 0 is the first attribute of the PopupTitleView styleable; the title becomes an
        // empty string when that attribute is absent or the context is null.
        binding.tvTitle.text = ta?.getString(0) ?: ""
        ta?.recycle()
        binding.ivClose.click {
            close?.invoke()
        }
    }


}
