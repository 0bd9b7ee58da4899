/*
 * Binds one row per collected goods item, filling title, text, image, price and a horizontal tag
 * strip. The row look depends on the item's saleStatus: any value other than 1 greys the row and
 * shows an out-of-stock layer. isEdit and item.isSelected are read only during binding, so the
 * activity calls notifyDataSetChanged after changing them.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.home.adapter.HomeTagAdapter
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils

// 标记选择按键是否可用
class MineCollectAdapter :BaseQuickAdapter<MineCollectListEntity, BaseViewHolder>(R.layout.item_mine_collect_goods){
/**
 * When true, each bound row shows its selection checkbox.
 */
var isEdit = false

    override fun convert(helper: BaseViewHolder?, item: MineCollectListEntity?) {
        if (item == null || helper == null) return
        helper.setText(R.id.tvTitle,item.goodsName)
        helper.setText(R.id.tvPersonNum,item.shortText)
        GlideUtils.LoaderImgCorners(mContext,item.goodsImage,helper.getView<ImageView>(R.id.ivGoods),12)
        if (item.markPrice.isNotEmpty()){
            SpanUtils.updatePriceUI(helper.getView<TextView>(R.id.tvPrice),item.markPrice,"#FF5100",null)
        }else{
            // Clearing the price keeps a recycled row from showing the previous item's price.
            helper.setText(R.id.tvPrice,"")
        }
        //标签
        if (!(item.goodsTags?: mutableListOf()).isNullOrEmpty()){
            // In this helper, true makes the view visible and false hides it; each bind builds a
            // new layout manager and tag adapter.
            helper.setGone(R.id.rvTag,true)
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            val tagAdapter = HomeTagAdapter(R.layout.item_home_tag, item.goodsTags)
            helper.getView<RecyclerView>(R.id.rvTag).apply {
                layoutManager = linearLayoutManager
                adapter = tagAdapter
            }
        }else{
            helper.setGone(R.id.rvTag,false)
        }
        if (item.saleStatus == 1){
            helper.getView<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#FF5100"))
            helper.setTextColor(R.id.tvTitle,Color.parseColor("#404040"))
            helper.setGone(R.id.layout_out_of_stock,false)
        }else{
            helper.getView<TextView>(R.id.tvPrice).setTextColor(Color.parseColor("#999999"))
            helper.setTextColor(R.id.tvTitle,Color.parseColor("#999999"))
            helper.setGone(R.id.layout_out_of_stock,true)
        }
        if (isEdit){
            helper.setGone(R.id.ivSelectItem,true)

        }else{
            helper.setGone(R.id.ivSelectItem,false)

        }
        // The checkbox image is set in both modes, so rows are already correct when edit mode
        // turns on.
        helper.setImageResource(R.id.ivSelectItem, if (item.isSelected) R.mipmap.ic_checkbox_checked else R.mipmap.ic_select_date)

    }

}
