package com.lanlelio.standardmall.util

import android.widget.TextView
import com.lanlelio.standardmall.R

/**
 * Button looks for the enabled and disabled states.
 */
object ColorUtil {

    @JvmStatic
    fun setClickStatus(textView: TextView, clickable: Boolean) {
        textView.setBackgroundResource(
            if (clickable) R.drawable.btn_clickable_bg_fillet22 else R.drawable.btn_not_clickable_bg_fillet22
        )
    }
}
