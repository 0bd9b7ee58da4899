/*
 * Group-buy carousel adapter that reports 999 items whenever it has data. It maps each position
 * back onto the real list with modulo, so scrolling appears endless. Each row shows the group
 * message, a horizontal strip of member avatars from QuickClusterImgAdapter, and a child click on
 * rlShareBill.
 */
package com.jallera.parking.uinew.housenew.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.feima.pro.R
import com.lanlelio.standardmall.bean.Groups

class QuickClusterAdapter(layoutResId: Int, data: MutableList<Groups>) : BaseQuickAdapter<Groups, BaseViewHolder>(
    layoutResId, data) {
    private var quickClusterImgAdapter: QuickClusterImgAdapter? = null
    override fun convert(helper: BaseViewHolder?, item: Groups?) {
        helper!!.addOnClickListener(R.id.rlShareBill)

        helper.getView<TextView>(R.id.tvGroupBook).text= item?.groupMsg
        val members1=item!!.members
        quickClusterImgAdapter=QuickClusterImgAdapter(R.layout.item_quick_cluster_img,members1)
        val rvImg = helper.getView<RecyclerView>(R.id.rvImg)
        rvImg.layoutManager= LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
        rvImg.adapter=quickClusterImgAdapter
    }
    override fun getItemCount(): Int {
        // 999 is a fixed number of virtual rows; an empty list reports none, so nothing is bound.
        return if (data.isNotEmpty()) 999 else 0
    }
    override fun getItem(position: Int): Groups? {
        // Wraps the position around the real list, for example 3 groups and position 7 gives 7 % 3
        // = 1, the second group.
        return data[position % data.size]
    }
    override fun getItemViewType(position: Int): Int {
        var size = data.size
        // Keeps the modulo from dividing by zero when the list is empty.
        if (size <= 0) size = 1
        return super.getItemViewType(position % size)
    }
}
