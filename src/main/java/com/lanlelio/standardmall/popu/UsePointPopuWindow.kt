/*
 * Shows a bottom sheet for choosing between two point options for an order. showPopuWindow builds
 * an XPopup builder and shows this view. onCreate binds the layout, fills the texts from
 * confirmorderpointinfo and colors any price found in usePoints. The two option taps write
 * integraltype straight into the passed request and redraw the checkboxes. Only the confirm tap
 * hands that same request to callback before dismissing.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuUsePointBinding
import com.lanlelio.standardmall.ui.cart.ConfirmOrderInfoRequest
import com.lanlelio.standardmall.ui.cart.ConfirmOrderPointInfo
import com.lanlelio.standardmall.widget.extension.click
import java.util.regex.Pattern

class UsePointPopuWindow(context: Context,val confirmorderpointinfo: ConfirmOrderPointInfo,val request:ConfirmOrderInfoRequest,val callback:(ConfirmOrderInfoRequest)->Unit):BottomPopupView(context){

    lateinit var binding: PopuUsePointBinding

    fun showPopuWindow(){
        getPopuBuilder(activity).asCustom(this).show()
    }

    /**
     * With autoDismiss(false), the sheet closes only through the dismiss calls in the close and
     * confirm handlers.
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        val builder = XPopup.Builder(activity)
            .autoDismiss(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
        return builder
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_use_point
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopuUsePointBinding.bind(rootView.findViewById(R.id.parent_view))
        binding.tvUsePointTitle.text = confirmorderpointinfo.totalPoints
        binding.tvUsePointNumber.text = confirmorderpointinfo.usePoints
        // Needs a yen sign, one to five digits, optional comma groups of three and a required one-
        // or two-digit decimal, so "¥1,234.50" matches but "¥100" does not and keeps plain text.
        val compile = Pattern.compile("¥[0-9]{1,5}(,[0-9]{3})*(\\.[0-9]{1,2})")
        val matcher = compile.matcher(confirmorderpointinfo.usePoints)
        if (matcher.find()){
            val price = matcher.group()
            val spannable = SpannableStringBuilder(confirmorderpointinfo.usePoints)
            val colorSpanOther = ForegroundColorSpan(Color.parseColor("#4D4852"))
            val colorSpanRed = ForegroundColorSpan(Color.parseColor("#FF5100"))
            // The match comes from this same string, so indexOf finds it; with "Save ¥3.00 now",
            // the spans cover 0–5, 5–10 and 10–14.
            val indexOf = confirmorderpointinfo.usePoints.indexOf(price)
            spannable.setSpan(colorSpanOther,0,indexOf, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(colorSpanRed,indexOf,indexOf + price.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#4D4852")),indexOf + price.length,confirmorderpointinfo.usePoints.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvUsePointNumber.text = spannable
        }
        // Draws the starting checkbox state from whatever integraltype the request already
        // carries.
        usePoint()
        binding.ivClose.click{
            dismiss()
        }
        binding.ivNoUsePoint.click{
            request.integraltype = 1
            usePoint()
        }
        binding.ivUsePoint.click{
            request.integraltype = 2
            usePoint()
        }
        binding.tvConfirm.click{
            callback(request)
            dismiss()
        }
    }

    /**
     * Any integraltype other than 1, including an unset value, checks ivUsePoint, so exactly one
     * icon is checked after each call.
     */
    private fun usePoint(){
        if (request.integraltype == 1){
            binding.ivNoUsePoint.setImageResource(R.mipmap.ic_checkbox_checked)
            binding.ivUsePoint.setImageResource(R.mipmap.ic_checkbox_normal)
        }else{
            binding.ivNoUsePoint.setImageResource(R.mipmap.ic_checkbox_normal)
            binding.ivUsePoint.setImageResource(R.mipmap.ic_checkbox_checked)
        }
    }
}
