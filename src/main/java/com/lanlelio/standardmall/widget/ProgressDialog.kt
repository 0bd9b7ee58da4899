package com.lanlelio.standardmall.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.lanlelio.standardmall.R

/**
 * The app's loading dialog: a spinner with a short text, in the ProgressDialog style.
 */
class ProgressDialog(context: Context) : Dialog(context, R.style.ProgressDialog) {

    init {
        setContentView(R.layout.layout_custom_progress_dialog_view)
        findViewById<TextView>(R.id.loading_tips)?.setText(R.string.loading)
        setCanceledOnTouchOutside(false)
    }

    /** Shows the dialog; cancelable decides whether back closes it. */
    fun show(cancelable: Boolean) {
        setCancelable(cancelable)
        if (!isShowing) show()
    }

    /** Shows the dialog so that back does not close it. */
    fun showLoading() {
        show(false)
    }
}
