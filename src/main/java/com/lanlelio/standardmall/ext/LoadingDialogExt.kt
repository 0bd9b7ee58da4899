package com.lanlelio.standardmall.ext

import android.app.Activity
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.widget.ProgressDialog

// One loading dialog at a time, owned by the activity that opened it.
private var loadingDialog: ProgressDialog? = null

/** Opens the loading dialog over this activity with [message] (empty: the plain loading text); back does not close it. */
fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (isFinishing) return
    if (loadingDialog?.ownerActivity !== this) {
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog(this).apply { setOwnerActivity(this@showLoadingExt) }
    }
    loadingDialog?.findViewById<TextView>(R.id.loading_tips)?.text = message.ifEmpty { getString(R.string.loading) }
    loadingDialog?.show(false)
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
