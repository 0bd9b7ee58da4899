/*
 * Binds group-buy member avatars, using placeholder or "more" icons for empty-avatar slots based
 * on their position. convert gets no position, so onBindViewHolder stores it in pos first. The
 * first avatar's width and scale type are captured once. They are restored on every bind, so the
 * 36dp "more" sizing does not carry over to recycled views.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.ui.order.bean.Member
import com.lanlelio.standardmall.util.GlideUtils

class GroupBuyUserAdapter(layoutResId: Int, data: MutableList<Member>) :
    BaseQuickAdapter<Member, BaseViewHolder>(layoutResId, data) {

    /**
     * Holds the position of the row currently being bound. It is -1 until the first bind.
     */
    var pos = -1

    /**
     * Stays null until the first convert captures the layout's original width and scale type.
     */
    private var defaultWidth: Int? = null
    private var defaultScaleType: ImageView.ScaleType? = null

    /**
     * Before the defaults are captured, the view's current values are kept. Layout params are
     * reassigned only when the width actually differs.
     */
    private fun restoreDefaults(v: ImageView) {
        v.scaleType = defaultScaleType ?: v.scaleType
        val p = v.layoutParams
        val w = defaultWidth ?: p.width
        if (p.width != w) {
            p.width = w
            v.layoutParams = p
        }
    }

    /**
     * pos must be set before super, because super calls convert, which reads it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        pos = position
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder?, item: Member?) {
        val v = helper!!.getView<ImageView>(R.id.avatar)
        if (defaultWidth == null) {
            defaultWidth = v.layoutParams.width
            defaultScaleType = v.scaleType
        }
        restoreDefaults(v)
        // An empty avatar marks a placeholder slot. With 6 items, position 5 gets the unknown-user
        // background and position 4 the 36dp centered "more" icon. With 5 or fewer items there is
        // no "more" slot. Other empty slots only get the default size and scale.
        if (TextUtils.isEmpty(item?.avatar)) {
            if (pos == itemCount - 1) {
                helper.setImageResource(R.id.avatar, R.mipmap.icon_group_buy_user_place_holder)
                helper.setBackgroundRes(R.id.avatar, R.mipmap.icon_group_buy_user_unknown)
            } else if (pos == itemCount - 2 && itemCount > 5) {
                helper.setImageResource(R.id.avatar, R.mipmap.icon_group_buy_user_more)

                helper.setBackgroundRes(R.id.avatar, R.color.transparent)
                v.scaleType = ImageView.ScaleType.CENTER

                val p = v.layoutParams
                // 36 is converted from dp to pixels. restoreDefaults undoes it on the next bind of
                // this view.
                p.width = dp2px(mContext, 36f)
                v.layoutParams = p
            }
        } else {
            // This clears any placeholder background left on a recycled view before the real
            // avatar loads.
            helper.setBackgroundRes(R.id.avatar, R.color.transparent)
            GlideUtils.loadNetCircleCorners(item?.avatar, helper.getView(R.id.avatar))
        }
    }
}
