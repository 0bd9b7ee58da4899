/*
 * Shows a privacy-consent dialog that can't be cancelled. The layout's body text is wrapped in a
 * SpannableString, and the two bracketed agreement titles in it become blue, non-underlined links
 * that open WebActivity on the matching protocol page. Each button dismisses the dialog and then
 * calls the caller's left or right callback.
 */
package com.lanlelio.standardmall.util.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.web.WebActivity
import com.lanlelio.standardmall.widget.MTextView

class PrivacyDialog(context: Context, leftListener: () -> Unit, rightListener: () -> Unit) :
    Dialog(context,R.style.customDialogStyle) {
    /**
     * Alias for this dialog, used by the button handlers and the window sizing.
     */
    private val dialogError: Dialog = this
    init {

        val view = View.inflate(context, R.layout.dialog_privacy, null)
        setContentView(view)

        val tvLeft = view.findViewById<MTextView>(R.id.tv_left)
        val tvRight = view.findViewById<MTextView>(R.id.tv_right)
        val contentTv = view.findViewById<MTextView>(R.id.content_tv)
        //点击事件设置
        var contentsp = SpannableString(contentTv.text)

        contentsp.apply {
            // Both markers must appear in content_tv's text; if one is missing, indexOf gives -1
            // and setSpan rejects the negative start.
            val position = getClickablePosition(this, "《用户协议》")
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color =
                        ContextCompat.getColor(context, R.color.color_4483F5)
                    textPaint.isUnderlineText = false
                }

                override fun onClick(p0: View) {
                        gotoWebView("用户协议")
                }
            }, position.first, position.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        contentsp.apply {
            val position = getClickablePosition(this, "《隐私协议》")
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color =
                        ContextCompat.getColor(context, R.color.color_4483F5)
                    textPaint.isUnderlineText = false
                }

                override fun onClick(p0: View) {
                    gotoWebView("隐私协议")
                }
            }, position.first, position.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        contentTv.apply {
            text = contentsp
            // LinkMovementMethod routes taps to the ClickableSpan onClick handlers; without it the
            // spans are only coloured.
            movementMethod = LinkMovementMethod.getInstance()
            // Hides the background that the link movement method paints over a pressed span.
            highlightColor = Color.TRANSPARENT
        }

        //按钮点击事件
        tvLeft.setOnClickListener {
            // The dialog is closed before the callback runs, for both buttons.
            dialogError.dismiss()
            leftListener()
        }
        tvRight.setOnClickListener {
            dialogError.dismiss()
            rightListener()
        }
        val screenWidth = context.resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives an 810 px dialog.
        dialogError.window!!.attributes.width =  //设置dialog的宽度为屏幕宽度的75%
            (screenWidth * 0.75).toInt()
        // The back key and outside taps don't close it; only the two buttons do.
        setCancelable(false)
    }

    private fun getClickablePosition(spannableString: SpannableString, targetStr: String): Pair<Int, Int> {
        // Only the first occurrence is used, and end is exclusive: a seven-character marker at
        // index 10 spans 10 to 17.
        val start = spannableString.indexOf(targetStr)
        val end = start + targetStr.length
        return Pair.create(start, end)
    }

    internal fun gotoWebView(name: String) {
        var url = ""
        // The name must equal one of these two labels exactly; any other name keeps the initial
        // url.
        if (name == "用户协议") {
            url = SpUtil.getHttpsEnvironment(context) + "/protocol?protocolCode=PROTOCOL_USER"
        } else if (name == "隐私协议") {
            url = SpUtil.getHttpsEnvironment(context) + "/protocol?protocolCode=PROTOCOL_PRIVACY"
        }

        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }


}
