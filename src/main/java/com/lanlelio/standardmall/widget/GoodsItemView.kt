/*
 * Renders one product card. The constructor inflates item_common_goods into this layout and works
 * out an image width once. loadData can then be called again and again to bind a GoodsItem. Each
 * call sets every section's visibility, the store-row click listener and new tag adapters again,
 * so a reused view keeps nothing from the item it showed before. The store row shows only when
 * both the caller's flag and a non-blank store name allow it.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenderex.ui.utils.DensityUtil
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.GoodsItem
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.home.adapter.HomeDiscountAdapter
import com.lanlelio.standardmall.ui.home.adapter.HomeTagAdapter
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.UtilsHelper
import com.lanlelio.standardmall.util.ViewUtils
import com.lanlelio.standardmall.widget.extension.click

class GoodsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : RelativeLayout(context, attrs) {
    /**
     * Half of the screen width left after 32dp is taken off. If 32dp comes to 96px on a 1080px
     * screen, this is (1080 - 96) / 2 = 492px.
     */
    private var screenWidthNew: Int = 0
    /**
     * Both adapters are assigned only when their tag list is non-empty, and they are replaced on
     * every such call, so reading one before it is first assigned throws.
     */
    private lateinit var tagAdapter: HomeTagAdapter
    private lateinit var discountTagAdapter: HomeDiscountAdapter
    init {
        LayoutInflater.from(context).inflate(R.layout.item_common_goods, this)
        screenWidthNew = (UtilsHelper.getScreenWidth(context) - DensityUtil.dip2px(context, 32f)) / 2
    }


    /**
     * The views are looked up on every call rather than cached, so this can be called any number
     * of times after construction.
     */
    fun loadData(isShowIntoStore:Boolean,item: GoodsItem){
        val ivGoods = findViewById<ImageView>(R.id.ivGoods)
        val tvTitle = findViewById<MTextView>(R.id.tvTitle)
        val rvTag = findViewById<RecyclerView>(R.id.rvTag)
        val rvDiscountTag = findViewById<RecyclerView>(R.id.rvDiscountTag)
        val tvPrice = findViewById<MTextView>(R.id.tvPrice)
        val tvPersonNum = findViewById<TextView>(R.id.tvPersonNum)
        val llIntoStore = findViewById<ConstraintLayout>(R.id.llIntoStore)
        val tvStoreName = findViewById<MTextView>(R.id.tvStoreName)

        tvTitle.text = item.goodsName
        tvPersonNum.text = item.shortText

        // Both else branches hide the row, so a blank or null name hides it even when
        // isShowIntoStore is true.
        if(null!= item.storeName && item.storeName!!.isNotBlank()){
            if(isShowIntoStore){
                llIntoStore.visible()
                tvStoreName.text = item.storeName
            }else{
                llIntoStore.gone()
            }
        }else{
            llIntoStore.gone()
        }

      // The listener is set whether or not the row is visible, and it captures this call's item,
      // so a later call replaces it with the new storeId.
      llIntoStore.click {
          StoreActivity.launch(item.storeId,0)
      }

        // The image is sized from screenWidthNew before the load starts.
        ViewUtils.setWidthHeightWidthRatio(ivGoods,screenWidthNew,1.0f,1.0f)
        GlideUtils.LoaderImgCornersTopCenterCrop(item.goodsImage,ivGoods,12)

        // The price is cleared rather than left alone, so a reused card never shows the previous
        // item's price.
        if (item.markPrice.isNotEmpty()) {
            SpanUtils.updatePriceUI(tvPrice, item.markPrice, "#FF5100", null)
        } else {
            tvPrice.text = ""
        }
        // Each branch sets visibility explicitly, because the view may have been hidden or shown
        // by an earlier item.
        if (!item.goodsTags.isNullOrEmpty()) {
            rvTag.visibility = View.VISIBLE
            val manager = FlexboxLayoutManagerCustom(context,1)
            manager.flexDirection = FlexDirection.ROW
            tagAdapter = HomeTagAdapter(R.layout.item_home_tag,item.goodsTags)
            rvTag.layoutManager = manager
            rvTag.adapter = tagAdapter
        }else{
            rvTag.visibility = View.GONE
        }

        if (!item.discountTags.isNullOrEmpty()) {
            rvDiscountTag.visible()
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            discountTagAdapter = HomeDiscountAdapter(R.layout.item_home_discount_tag,item.discountTags)
            rvDiscountTag.layoutManager = manager
            rvDiscountTag.adapter = discountTagAdapter
        }else{
            rvDiscountTag.gone()
        }
    }


}
