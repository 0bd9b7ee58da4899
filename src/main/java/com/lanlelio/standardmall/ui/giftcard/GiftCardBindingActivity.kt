/*
 * Screen where a user binds a gift card by entering a password. initData fetches the binding info
 * and, when its content is non-empty, wraps that content in a minimal HTML page and shows it in a
 * WebView; errors are shown as toasts. The bind button is enabled only while the password field
 * has text. Tapping it sends that text to bindGiftCard and clears the field on success.
 */
package com.lanlelio.standardmall.ui.giftcard

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityGiftCardBindingBinding
import com.lanlelio.standardmall.util.RxView

@Route(path = "/giftCard/activity/giftCardBinding")
class GiftCardBindingActivity : BaseFullScreenActivity<GiftCardViewModel, ActivityGiftCardBindingBinding>(), RxView.Action1<View> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun initData() {
        super.initData()
        mViewModel.getGiftCardBindingInfo({
            // A null response or empty content leaves the WebView at its layout visibility; it is
            // set visible only after content loads.
            if (it == null || TextUtils.isEmpty(it.content)) {
                return@getGiftCardBindingInfo
            }
            // Lets the page load resources from any mix of secure and insecure sources, such as
            // http images in the content.
            mViewBind.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            val htmlData = getHtmlData(it?.content)
            // The base URL is about:blank, so any links or images in the content need absolute
            // URLs to load.
            mViewBind.webview.loadDataWithBaseURL("about:blank", htmlData, "text/html", "utf-8", null)
            // A transparent background lets the activity's own background show through.
            mViewBind.webview.setBackgroundColor(0)
            // Consuming every touch blocks scrolling, link taps and zoom inside the WebView.
            mViewBind.webview.setOnTouchListener { v, event -> true }
            mViewBind.webview.visibility = View.VISIBLE
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /**
     * For example, "<p>x</p>" becomes the head markup, then "<p>x</p>", then "</body></html>". The
     * viewport disables user scaling, and the img rule shrinks wide images to the page width. A
     * null body would be inserted as the text "null".
     */
    private fun getHtmlData(bodyHTML: String?): String {
        val head = "<html>" + "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head>" + "<body>"
        val end = "</body>" + "</html>"
        return "$head$bodyHTML$end"
    }

    companion object {
        fun launch() {
            // This path must match the @Route annotation on this class.
            ARouter.getInstance().build("/giftCard/activity/giftCardBinding").navigation()
        }
    }

    override fun getTitleView(): View = mViewBind.titleView


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
        // Clicks on tvBind reach onClick through RxView.
        RxView.setOnClickListeners(this, mViewBind.tvBind)
        mViewBind.edPwd.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is enabled from the first character; a field of only spaces also
                // counts.
                mViewBind.tvBind.isEnabled = s.length > 0
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(t: View) {
        when (t) {
            mViewBind.tvBind -> {
                // Sends the field text untrimmed.
                mViewModel.bindGiftCard(mViewBind.edPwd.text.toString(), {
                    ToastUtils.showShort("绑定成功")
                    // The field is cleared only on success; the length-0 change then disables
                    // tvBind again.
                    mViewBind.edPwd.setText(Editable.Factory.getInstance().newEditable(""))
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            }
        }
    }
}
