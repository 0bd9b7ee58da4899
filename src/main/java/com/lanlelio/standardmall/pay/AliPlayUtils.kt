/*
 * Static helpers for Alipay: detecting the client, wrapping a QR code URL in a launch link,
 * recognising alipay links and opening one.
 */
package com.lanlelio.standardmall.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class AliPlayUtils {

    companion object{
        /**
         * 判断是否安装了支付宝
         */
        fun isAliPayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Resolves the intent rather than starting it; a null component means no installed app
            // handles the alipays scheme.
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }

        /**
         * 组装支付宝订单
         */
        fun buildAlipayOrder(qrcodeUrl: String): String {
            // For example, "abc" becomes the startApp link ending in qrcode=abc, while an empty
            // input stays empty.
            return if (qrcodeUrl.isEmpty()) {
                ""
            } else {
                "alipays://platformapi/startApp?saId=10000007&qrcode=$qrcodeUrl"
            }

        }

        /**
         * 是否是支付宝的识别码
         */
        fun isAliPay(url: String): Boolean {
            return url.startsWith("alipay")
        }

        /**
         * 调用支付宝
         */
        fun callAliPay(activity: Activity, url: String?) {
            if (isAliPayInstalled(activity)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
                // The calling activity closes after the hand-off; when the client is missing,
                // nothing happens and it stays open.
                activity.finish()
            }
        }
    }

}
