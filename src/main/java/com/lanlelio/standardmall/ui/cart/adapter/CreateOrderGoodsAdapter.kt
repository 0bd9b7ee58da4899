/*
 * Binds each goods line of an order being confirmed into a row showing image, name, spec, quantity
 * and price. Rows are greyed out when the item is disabled. Each row also builds its own
 * horizontal nested list of discount tags. The tag colours depend on the same disabled state and
 * on the tag type.
 */
package com.lanlelio.standardmall.ui.cart.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ui.cart.CartInfoBean
import com.lanlelio.standardmall.ui.cart.ShopDiscountTag
import com.lanlelio.standardmall.util.SpanUtils

class CreateOrderGoodsAdapter : BaseQuickAdapter<CartInfoBean.Goods, BaseViewHolder>(R.layout.item_create_order_goods) {

    override fun convert(helper: BaseViewHolder, item: CartInfoBean.Goods) = helper.run {
        // Only the value 1 marks an item as not purchasable; any other value, including 0, renders
        // normally.
        val notBuy = item.isDisable == 1
        helper.setTextColor(R.id.item_tv_good_name, ContextCompat.getColor(mContext,if (notBuy) R.color.color_999999 else R.color.color_404040))
        helper.setTextColor(R.id.item_tv_good_price, ContextCompat.getColor(mContext,if (notBuy) R.color.color_999999 else R.color.color_ff5100))
        getView<ImageView>(R.id.item_iv_good_img).loaImage(item.goodsImage)
        setText(R.id.item_tv_good_name, item.goodsName)
        setText(R.id.item_tv_good_specification, item.sku)
        setText(R.id.item_tv_good_num, "x"+item.num)
        // SpanUtils takes a hex colour string chosen by the same disabled flag as the resource
        // colours above, so both must be changed together.
        SpanUtils.updatePriceUI(helper.getView<TextView>(R.id.item_tv_good_price), item.markPrice,if (notBuy) "#999999" else "#FF5100",null)
        // setGone shows the no-goods overlay only when the flag is true, so it appears for
        // disabled items and is hidden for all others.
        setGone(R.id.item_layout_no_goods, item.isDisable == 1)
        // The description replaces the layout's text only when non-empty; otherwise the view's
        // existing text is left as it is.
        if (item.isDisable == 1 && !TextUtils.isEmpty(item.isDisableDesc)) {
            setText(R.id.tvConfirmOrderNoGoods, item.isDisableDesc)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.item_recycler_goods_tag)
        // A fresh layout manager and tag adapter are created on every bind, so a recycled row
        // never keeps the previous item's tags.
        recyclerView.layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerView.adapter = object : BaseQuickAdapter<ShopDiscountTag, BaseViewHolder>(R.layout.item_create_order_good_tag,item.shopDiscountTags) {
            // This shadows the outer helper and item: here item is a ShopDiscountTag, while notBuy
            // is still captured from the goods item.
            override fun convert(helper: BaseViewHolder?, item: ShopDiscountTag) {
                if (notBuy) {
                    // For disabled goods, tags of type "1" get a distinct background with white
                    // text. Other types get a faded text colour whose leading 80 is the ARGB alpha
                    // byte, roughly half opacity.
                    if (item.type == "1") {
                        helper?.setBackgroundRes(R.id.tv_item_goods_create_order_tag,R.drawable.create_order_goods_tag_not_buy_cause)
                        helper?.setTextColor(R.id.tv_item_goods_create_order_tag,ContextCompat.getColor(mContext,R.color.color_white))
                    } else {
                        helper?.setBackgroundRes(R.id.tv_item_goods_create_order_tag,R.drawable.create_order_goods_tag_not_buy)
                        helper?.setTextColor(R.id.tv_item_goods_create_order_tag,Color.parseColor("#80FF5100"))
                    }
                } else {
                    helper?.setBackgroundRes(R.id.tv_item_goods_create_order_tag,R.drawable.create_order_goods_tag_normal)
                    helper?.setTextColor(R.id.tv_item_goods_create_order_tag,ContextCompat.getColor(mContext,R.color.color_ff5100))
                }
                helper?.setText(R.id.tv_item_goods_create_order_tag, item.title)
            }
        }
    }

}
