/*
 * Starts an Alipay payment for a PayInfo by wrapping its aliPayUrl in an alipays scheme link and
 * handing that link to the Alipay app through a VIEW intent. The two-argument pay first checks
 * that the client is present. It falls back to installALipay when the client is missing or the
 * launch throws. installALipay shows an install prompt, then tries the raw URL again: through the
 * client when it is present, otherwise in the in-app web page.
 */
package com.lanlelio.standardmall.pay

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.web.RouterWebViewActivity

class ALiPay(override val name: String, override val image: Int, override val desc: String, override val enable: Int, override val isBalanceEnough: Boolean) : IPay() {
    override val channel: String
        get() = "alipay"

    override fun pay(payInfo: PayInfo) {

    }

    /**
     * An empty aliPayUrl gives an empty payUrl, which matches neither prefix, so nothing is
     * launched.
     */
    fun pay(payInfo: PayInfo, fragmentActivity: FragmentActivity) {
        val payUrl = AliPlayUtils.buildAlipayOrder(payInfo.aliPayUrl)
        if (AliPlayUtils.isAliPayInstalled(App.instance)) {
            if (payUrl.startsWith("alipays:") || payUrl.startsWith("alipay")) {
                try {
                    ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl.toString())))
                } catch (e: Exception) {
                    installALipay(fragmentActivity, payInfo)
                }
            }
        } else {
            installALipay(fragmentActivity, payInfo)
        }

    }

    private fun installALipay(fragmentActivity: FragmentActivity, payInfo: PayInfo) {
        AlertDialog.Builder(fragmentActivity).setMessage("未检测到支付宝客户端，请安装后重试。")
                .setPositiveButton("立即安装") { dialog, which ->
                    //官网地址：https://d.alipay.com
                    val alipayUrl = Uri.parse("https://d.alipay.com")
                    ActivityUtils.startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                }
                .setNegativeButton("取消", null)
                .show()

        val payUrl = AliPlayUtils.buildAlipayOrder(payInfo.aliPayUrl)
        Log.e("payUrl ===", payUrl)
        // Stops here when aliPayUrl is empty, after the install prompt has already been shown.
        if (payUrl.isEmpty()) return
        if (AliPlayUtils.isAliPayInstalled(App.instance)) {
            val alipayIntent = Intent()
            alipayIntent.action = Intent.ACTION_VIEW
            alipayIntent.data = Uri.parse(payInfo.aliPayUrl)
            // NEW_TASK is needed because the intent is started from the application context rather
            // than from an Activity.
            alipayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            App.instance.startActivity(alipayIntent)
        } else {
            // Without the client, the original URL opens in the in-app web page titled "订单支付".
            RouterWebViewActivity.launch(WebParameter(payInfo.aliPayUrl, "订单支付"))
        }

    }
}
