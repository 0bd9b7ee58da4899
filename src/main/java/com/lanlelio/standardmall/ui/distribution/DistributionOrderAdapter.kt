/*
 * Binds each distribution order to one list row: avatar, names, goods image, and the preformatted
 * status, time, number, amount and reward strings. The status text is colored by the numeric
 * status. The amount and reward views are then restyled so that their price part stands out.
 */
package com.lanlelio.standardmall.ui.distribution

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.font.FontManager
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.util.GlideUtils

import java.util.regex.Pattern

class DistributionOrderAdapter :
    BaseQuickAdapter<DistributionOrder, BaseViewHolder>(R.layout.item_distribution_order) {
    override fun convert(helper: BaseViewHolder, item: DistributionOrder) {
        // An empty avatar URL falls back to the bundled default avatar instead of a network load.
        if (item.userInfo.avatar.isNotEmpty()) {
            GlideUtils.loadNetCircleCorners(item.userInfo.avatar, helper.getView<ImageView>(R.id.item_iv_user_icon))
        } else {
            GlideUtils.LoaderImg(R.mipmap.icon_default_avatar, helper.getView<ImageView>(R.id.item_iv_user_icon))
        }
        helper.setText(R.id.item_tv_user_name, item.userInfo.nickname)
        helper.setText(R.id.item_tv_good_name, item.goodsInfo.goodsName)
        helper.getView<ImageView>(R.id.item_iv_good_image).loaImage(item.goodsInfo.goodsImage)
        helper.setText(R.id.item_tv_order_state, item.distributionOrderStatusDesc)
        helper.setText(R.id.item_tv_order_time, item.orderDateDesc)
        helper.setText(R.id.item_tv_order_no, item.orderNoDesc)
        helper.setText(R.id.item_tv_order_price, item.orderAmountDesc)
        helper.setText( R.id.item_tv_order_distribution_price , item.orderRewardDesc )
        // Only status 1 gets color_ff5100; every other status value gets color_999999.
        if (item.distributionOrderStatus == 1) {
            helper.setTextColor(R.id.item_tv_order_state, ContextCompat.getColor(mContext, R.color.color_ff5100))
        } else {
            helper.setTextColor(R.id.item_tv_order_state, ContextCompat.getColor(mContext, R.color.color_999999))
        }
        // These calls run after setText, so loadPrice reads and rewraps the text just bound to
        // each view.
        loadPrice(helper.getView(R.id.item_tv_order_price))
        loadPrice( helper.getView( R.id.item_tv_order_distribution_price) )
    }

    // Enlarges the text from the first price match to the end and, on API 28+, applies the DIN font to it
    private fun loadPrice( textView: TextView ) {
        val content = textView.text
        val spannable = SpannableStringBuilder(content)
        // The decimal group is required. "¥1,234.50" matches, but "¥12" without decimals does not,
        // so that text is left unstyled.
        val matcher = Pattern.compile("¥[0-9]{1,5}(,[0-9]{3})*(\\.[0-9]{1,2})").matcher(content)
        if (matcher.find()) {
            val res = matcher.group()
            val spanSize = AbsoluteSizeSpan(SizeUtils.sp2px(16f))
            // indexOf(res) gives the match's first position. For "Reward ¥8.00", the 16sp span
            // runs from index 7 to the end of the string.
            spannable.setSpan(
                spanSize, content.indexOf(res), content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
            // devices keep just the size change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val typeface = TypefaceSpan(FontManager.getInstance().getTypeface(textView.context, "DIN-Regular.otf"))
                spannable.setSpan(typeface, content.indexOf(res), content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
    }
}
