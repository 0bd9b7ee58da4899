/*
 * Shows a bottom popup whose WebView loads the rule string as a URL, with JavaScript, JS-opened
 * windows and DOM storage enabled. The close button dismisses it, and showPopuWindow displays it
 * with a shaded background.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuGroupBookRuleBinding
import com.tencent.smtt.sdk.WebSettings

class GroupBookRulePopuWindow(context: Context, var rule: String) : BottomPopupView(context) {

    lateinit var binding: PopuGroupBookRuleBinding


    override fun onCreate() {
        super.onCreate()
        binding = PopuGroupBookRuleBinding.bind(rootView.findViewById(R.id.parent_view))
        // The settings are applied before loadUrl so that the page loads with them in effect.
        binding.webRule.settings.javaScriptCanOpenWindowsAutomatically = true //允许JS弹窗
        binding.webRule.settings.cacheMode = WebSettings.LOAD_DEFAULT //根据cache-control决定是否从网络上取数据。
        binding.webRule.settings.javaScriptEnabled = true
        //开启DOM storage API 功能,
        binding.webRule.settings.domStorageEnabled = true
        // rule is passed to loadUrl unchanged, so it must be a loadable URL rather than HTML text.
        binding.webRule.loadUrl(rule)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this).show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        var builder = XPopup.Builder(activity)
            .autoDismiss(false)
            .hasShadowBg(true)

        return builder
    }

    override fun getImplLayoutId(): Int = R.layout.popu_group_book_rule
}
