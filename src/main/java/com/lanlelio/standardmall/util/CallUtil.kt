package com.lanlelio.standardmall.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a number filled in; the user places the call.
 */
object CallUtil {

    @JvmStatic
    fun call(activity: Activity, mobile: String?) {
        if (mobile.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
    }
}
