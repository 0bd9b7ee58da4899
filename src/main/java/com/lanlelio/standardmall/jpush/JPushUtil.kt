/*
 * Binds the push alias to the logged-in user's sign, or deletes the alias when nobody is logged
 * in.
 */
package com.lanlelio.standardmall.jpush

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.lanlelio.standardmall.util.SpUtil

object JPushUtil {
    private val TAG = "JPushUtil"

    fun registerAlias(context: Context) {
        if (!SpUtil.isLogin(context)) {
            JPushInterface.deleteAlias(context, 0)
        } else {
            // Hyphens are stripped first, and an empty result stops the call without setting an
            // alias.
            val sign = SpUtil.getSign(context).replace("-", "")
            if (TextUtils.isEmpty(sign)) {
                Log.e(TAG, "the sign is null")
                return
            }
            // The sequence number is the millisecond clock cut to its low 32 bits, so it may be
            // negative.
            JPushInterface.setAlias(
                context,
                System.currentTimeMillis().toInt(),
                sign
            )
        }
    }
}
