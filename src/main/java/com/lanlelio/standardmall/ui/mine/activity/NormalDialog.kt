package com.lanlelio.standardmall.ui.mine.activity

import android.content.Context
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams

/**
 * Asks to confirm content in a ConfirmPopuWindow; leftClick runs when the user confirms.
 */
internal fun Context.showNormalDialog(content: String, leftClick: (Any?) -> Unit) {
    ConfirmPopuWindow(this, PopuWindowParams().apply {
        title = content
        confirmClick = leftClick
    }).showPopuWindow()
}
