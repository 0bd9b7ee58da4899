/*
 * Shows order-entry shortcuts with a name, an icon and a count badge that is hidden when the count
 * is missing or zero.
 */
package com.lanlelio.standardmall.ui.mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.goods.bean.MineOrderBean
import com.lanlelio.standardmall.util.GlideUtils

class MineOrderAdapter(
    layoutResID : Int, list : List<MineOrderBean>
) : BaseQuickAdapter<MineOrderBean,BaseViewHolder>(layoutResID,list) {
    override fun convert(helper: BaseViewHolder?, item: MineOrderBean?) {
        helper?.setText(R.id.tvName,item?.name)
        // item!! throws on a null item; after this line item is smart-cast to non-null for the
        // rest of the method.
        GlideUtils.LoaderImg(item!!.res,helper?.getView(R.id.iv))
        // TextUtils.isEmpty treats null as empty, so null, "" and "0" all hide the badge, while
        // "3" shows it with that text.
        if(TextUtils.isEmpty(item.num) || item.num == "0"){
            helper?.setGone(R.id.tvNum,false)
        }else{
            helper?.setGone(R.id.tvNum,true)
            helper?.setText(R.id.tvNum,item.num)
        }
    }
}
