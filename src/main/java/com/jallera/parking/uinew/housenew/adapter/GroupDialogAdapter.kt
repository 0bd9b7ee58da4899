/*
 * Binds group-buy entries: each row shows the group message and a horizontal strip of member
 * avatars from a nested QuickClusterImgAdapter. Clicks on rlShareBill are reported as child clicks
 * to the parent adapter's listener. When there are at least ten groups, the last row gets extra
 * right and bottom margins.
 */
package com.jallera.parking.uinew.housenew.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.feima.pro.R
import com.lanlelio.standardmall.bean.Groups
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.ext.margin

class GroupDialogAdapter(layoutResId: Int, data: MutableList<Groups>) : BaseQuickAdapter<Groups, BaseViewHolder>(
    layoutResId, data) {
    /**
     * Replaced on every bind, so it only ever points to the adapter of the row bound most
     * recently.
     */
    private var quickClusterImgAdapter: QuickClusterImgAdapter? = null

    override fun convert(helper: BaseViewHolder?, item: Groups?) {
        helper!!.addOnClickListener(R.id.rlShareBill)
        val llGroup = helper.getView<LinearLayout>(R.id.llGroup)
        helper.getView<TextView>(R.id.tvGroupBook).text= item?.groupMsg
        val members1=item!!.members
        // Each bind creates a new avatar adapter and layout manager for the row's RecyclerView, so
        // a recycled row shows the new item's members.
        quickClusterImgAdapter=QuickClusterImgAdapter(R.layout.item_quick_cluster_img,members1)
        val rvImg = helper.getView<RecyclerView>(R.id.rvImg)
        rvImg.layoutManager= LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        rvImg.adapter=quickClusterImgAdapter

        // With 10 groups, only layoutPosition 9 receives the 15/0/7/5 dp margins.
        if (data.size>=10 && helper.layoutPosition==data.size-1){
            //屏幕右边的间距
            llGroup.margin(mContext.dp2px(15f), 0,
                mContext.dp2px(7f),mContext.dp2px(5f))
        }

    }

}
