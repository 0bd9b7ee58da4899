/*
 * Binds each share option into a list row, setting its title text and an icon chosen by its type.
 */
package com.lanlelio.standardmall.popu.share

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R

class AppShareAdapter(layoutResId: Int, data: MutableList<AppShareBean>) :
    BaseQuickAdapter<AppShareBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: AppShareBean) {
        helper?.setText(R.id.tvTitle, item.title)
        // Types 1 to 4 each pick one mipmap icon for the ImageView; any other type sets no icon in
        // this method.
        when (item.type) {
            1 -> helper!!.getView<ImageView>(R.id.iv).setImageResource(R.mipmap.icon_app_share_wx)
            2 -> helper!!.getView<ImageView>(R.id.iv)
                .setImageResource(R.mipmap.icon_app_share_wx_circle)
            3 -> helper!!.getView<ImageView>(R.id.iv)
                .setImageResource(R.mipmap.icon_app_share_save_album)
            4 -> helper!!.getView<ImageView>(R.id.iv)
                .setImageResource(R.mipmap.icon_app_share_copy_command)
        }

    }
}
