/*
 * Shows consultation-history images as grid cells, each loading the entry's thumbnail with 12dp
 * rounded corners. Tapping a cell opens LookImgActivity with the entry's full image passed under
 * the "path" extra. A null holder or item leaves the cell as it was.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.activity.LookImgActivity
import com.lanlelio.standardmall.ui.order.bean.ConsultHistoryMessageImgListBean
import com.lanlelio.standardmall.util.GlideUtils

class ConsultHistoryImgAdapter(data: MutableList<ConsultHistoryMessageImgListBean>) :
    BaseQuickAdapter<ConsultHistoryMessageImgListBean, BaseViewHolder>(
        R.layout.item_consult_history_img,
        data
    ) {
    override fun convert(helper: BaseViewHolder?, item: ConsultHistoryMessageImgListBean?) {
        if (helper != null) {
            if (item != null) {
                // Corners are rounded twice. GlideUtils gets the radius 12, and then the view
                // itself is clipped to 12dp converted to pixels.
                GlideUtils.LoaderImgCornersCenterCrop(
                    mContext,
                    item.thumbnail,
                    helper.getView(R.id.ivImg),
                    12
                )
                ViewUtils.setRoundCorner(
                    helper.getView(R.id.ivImg),
                    SizeUtils.dp2px(12f).toFloat()
                )
                // Each bind replaces this listener, so a recycled cell always opens the image of
                // the item bound to it now.
                helper.getView<ImageView>(R.id.ivImg).setOnClickListener {
                    val intent = Intent(mContext, LookImgActivity::class.java)
                    intent.putExtra(
                        "path",
                        item.image
                    )

                    ContextCompat.startActivity(mContext, intent, null)
                }
            }
        }
    }
}
