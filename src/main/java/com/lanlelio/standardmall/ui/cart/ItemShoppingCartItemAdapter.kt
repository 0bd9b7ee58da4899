/*
 * Binds each cart good to one row of a swipeable shopping-cart list: image, title, SKU, price,
 * quantity picker, selection icon and a wrapping strip of discount tags. convert reads the item
 * flags isDisable and isNosupport, plus SelectProductManager's selection and edit state, to choose
 * colours, enabled states and visibility. Quantity changes from the picker or from a numeric popup
 * go out through OnProductItemCountChangeListener, and slide state changes go out through
 * OnProductSlideChangeListener. onBindViewHolder stores the position in pos before convert runs,
 * because convert uses it to style the last row. That row's look also depends on shopDiscountTag
 * and storeAddress, which the owner sets.
 */
package com.lanlelio.standardmall.ui.cart

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.zenderex.ui.utils.DensityUtil
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.popu.InputWindowParams
import com.lanlelio.standardmall.popu.SingleInputPopuWindow
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.ViewUtils
import com.lanlelio.standardmall.widget.CustomShopCartNumberPickerView
import com.lanlelio.standardmall.widget.FlexboxLayoutManagerCustom

class ItemShoppingCartItemAdapter : BaseQuickAdapter<CartInfoBean.Goods, BaseViewHolder>(R.layout.item_item_shopping_cart) {
    private val normalTitleColor = Color.parseColor("#404040")

    /**
     * Receives the new quantity and the good's id from the picker. Being internal, it can be
     * assigned directly as well as through setOnItemCountChangeListener.
     */
    internal var onProductItemCountChangeListener: OnProductItemCountChangeListener? = null
    private var onProductSlideChangeListener: OnProductSlideChangeListener? = null

    /**
     * Replaced by a fresh adapter on every convert call, so it only refers to the tag adapter of
     * the row bound most recently.
     */
    private lateinit var mAdapter: ShopCartDiscountAdapter

    override fun convert(helper: BaseViewHolder?, item: CartInfoBean.Goods) {

        val rvDiscount = helper?.getView<RecyclerView>(R.id.rvDiscount)
        val postLayoutManager = FlexboxLayoutManagerCustom(mContext, FlexWrap.WRAP)
        postLayoutManager.flexDirection = FlexDirection.ROW
        mAdapter = ShopCartDiscountAdapter(R.layout.item_home_discount_tag, arrayListOf())
        rvDiscount?.layoutManager = postLayoutManager
        rvDiscount?.adapter = mAdapter

        // shopTagList is one list shared by all rows, so it is cleared first. The extra tags use
        // type "2". Example: startSellNum 3 and limitSellNum 5 append "3件起购" and "限购5件" after the
        // item's own tags.
        shopTagList.clear()
        item.shopDiscountTagList?.let { shopTagList.addAll(it) }
        if (item.startSellNum > 1) shopTagList.add(ShopDiscountTag(item.startSellNum.toString() + "件起购", "2"))
        if (item.limitSellNum != 0) shopTagList.add(ShopDiscountTag("限购" + item.limitSellNum + "件", "2"))

        // Hands over a copy, because the shared list is cleared again on the next bind and would
        // otherwise empty this row's tags.
        mAdapter.setNewData(shopTagList.toMutableList())
        //填充自己的数据bind
        if (shopTagList.isNotEmpty() && item.isDisable != 1) {
            // The tag strip shows only for enabled goods that have tags. The title then drops to
            // one line to make room; otherwise it may use two.
            helper?.setGone(R.id.rvDiscount, true)
            val shopCartTitle = helper?.getView<TextView>(R.id.tvShopCartProductName)
            shopCartTitle?.maxLines = 1
        } else {
            helper?.setGone(R.id.rvDiscount, false)
            helper?.getView<TextView>(R.id.tvShopCartProductName)?.maxLines = 2
        }

        // Widths are measured once per adapter, with -1 meaning not yet computed. The space beside
        // the price is the screen width minus 189dp; the picker width is 78dp and the allowance is
        // 40dp.
        if (llShopPriceWidth == -1) {
            llShopPriceWidth = ScreenSizeUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 189f)
            tvShopCountWidth = DensityUtil.dip2px(mContext, 78f)
            constGap = DensityUtil.dip2px(mContext, 40f)
        }

        // The steps above tolerate a null holder through safe calls; everything below needs it.
        if (helper == null) return

        helper.addOnClickListener(R.id.ll_specification)
        helper.addOnClickListener(R.id.imgItemShopCartSelect)
        helper.addOnClickListener(R.id.llRemoveShoppingCartItem)
        helper.addOnClickListener(R.id.llCollectionShoppingCartItem)
        helper.addOnClickListener(R.id.llShopDelete)
        helper.addOnClickListener(R.id.slShoppingCartItem)
        val imgUrl = helper.getView<ImageView>(R.id.imgItemShopCartPic)

        ViewUtils.setRoundCorner(imgUrl, 12f)
        GlideUtils.LoaderImg(item.goodsImage, imgUrl)
        helper.setText(R.id.tvShopCartProductName, item.goodsName)
        val shopCartTitle = helper.getView<TextView>(R.id.tvShopCartProductName)
        // Fill-and-stroke with a 0.8px stroke draws the title slightly bolder than its plain font.
        shopCartTitle.paint.style = Paint.Style.FILL_AND_STROKE
        shopCartTitle.paint.strokeWidth = 0.8f

        helper.setText(R.id.tvShopSkuDesc, item.sku)
        helper.setText(R.id.tvShopPrice, item.markPrice)


        val tvCount: CustomShopCartNumberPickerView = helper.getView(R.id.tvShopCount)
        val llDelete = helper.getView<RelativeLayout>(R.id.llShopDelete)
        val imgSelect = helper.getView<ImageView>(R.id.imgItemShopCartSelect)
        val shopPrice = helper.getView<TextView>(R.id.tvShopPrice)

        tvCount.setNumber(item.num.toString() + "")

        // Enabled, supported goods get an orange price, a selection icon taken from
        // SelectProductManager and a clickable picker. All others get grey text, a mantle over the
        // image, the out-of-stock label, a disabled-selection icon and a picker that cannot be
        // clicked.
        if (item.isDisable != 1 && item.isNosupport == 0){
            shopPrice.setTextColor(Color.parseColor("#FF5100"))
            SpanUtils.updatShoppingCartPrice(shopPrice, item.markPrice, "")
            helper.setTextColor(R.id.tvShopCartProductName, normalTitleColor)
            helper.setGone(R.id.layout_out_of_stock, false)

            if (SelectProductManager.contains(item.id)) GlideUtils.LoaderImg(
                R.mipmap.ic_shop_cart_selected,
                imgSelect)
            else GlideUtils.LoaderImg(R.mipmap.ic_shop_cart_unselect, imgSelect)
            tvCount.setCanClick(true)
            imgSelect.isEnabled = true
            helper.setGone(R.id.imgItemShopCartPicMantle, false)
            shopCartTitle.setTextColor(normalTitleColor)
            helper.setVisible(R.id.ll_specification, true)
        }else{
            shopPrice.setTextColor(Color.parseColor("#999999"))
            SpanUtils.updatShoppingCartPrice(shopPrice, item.markPrice, "")
            helper.setTextColor(R.id.tvShopCartProductName, Color.parseColor("#999999"))
            helper.setGone(R.id.imgItemShopCartPicMantle, true)
            GlideUtils.LoaderImg(R.mipmap.ic_shop_cart_disselect, imgSelect)
            helper.setGone(R.id.layout_out_of_stock, true)
            tvCount.setCanClick(false)
        }

        val countLayoutParams =
            tvCount.layoutParams as RelativeLayout.LayoutParams
        // Pushes the picker 35dp down when the price text and the picker cannot share one line.
        // Example at density 3 on a 1080px screen: 1080-567=513px is available. A 420px price
        // gives 234+420-120=534, which exceeds 513, so topMargin becomes 105px.
        if (llShopPriceWidth > 0 && llShopPriceWidth < tvShopCountWidth + shopPrice.paint.measureText(
                item.markPrice
            ) - constGap
        ) {
            countLayoutParams.topMargin = DensityUtil.dip2px(mContext, 35f)
        } else {
            countLayoutParams.topMargin = DensityUtil.dip2px(mContext, 0f)
        }

        val slShoppingCartItem = helper.getView<SlideLayout>(R.id.slShoppingCartItem)
        //活动失效或者下架的商品  禁用滑动效果
        if (item.isDisable == 1 || item.isNosupport != 0) {
            // Disabled or unsupported goods cannot be swiped or selected.
            slShoppingCartItem.setEnable(false)
            helper.getView<ImageView>(R.id.imgItemShopCartSelect).isEnabled = false
        }


        if (SelectProductManager.edit) {
            // Animates only when the delete button becomes visible, so rebinding rows already in
            // edit mode does not replay the slide-in.
            if (llDelete.visibility != View.VISIBLE) {
                llDelete.visibility = View.VISIBLE
                animaIn(llDelete)

            }
            // In edit mode swiping is off and the quantity picker is hidden on every row.
            slShoppingCartItem.setEnable(false)
            helper.setGone(R.id.tvShopCount, false)
        } else {
            // Outside edit mode the picker shows only when isDisable is 0, and swiping is allowed
            // only for enabled, supported goods.
            helper.setGone(R.id.tvShopCount, item.isDisable == 0)
            llDelete.visibility = View.GONE
            animaOut(llDelete)
            slShoppingCartItem.setEnable(item.isDisable != 1 && item.isNosupport == 0)
        }

        val tvShopCount: CustomShopCartNumberPickerView = helper.getView(R.id.tvShopCount)
        val startNum = item.startSellNum
        //起购数量
        if (startNum > 1) {
            // The minimum quantity is the start-sell count when it is above 1, otherwise 1.
            tvShopCount.setMinNumber(startNum)
        } else {
            tvShopCount.setMinNumber(1)
        }
        //限购数量
        val limitGoods = item.limitSellNum
        // A limit of 0 means no limit, so no maximum is set.
        if (limitGoods != 0) {
            tvShopCount.setMaxNumber(limitGoods)
        }
        tvShopCount.setIds(item.id, item.goodsInfoId)
        tvShopCount.setNumberListener(object : CustomShopCartNumberPickerView.NumberListener {
            override fun onNumberListener(number: Int) {
                val id = item.id
                // Quantity changes are dropped when the good has no id.
                id?.let { onProductItemCountChangeListener?.onProductItemCountChange(number, it) }
            }

            override fun onEditListener() {
                // Opens a numeric popup prefilled with the current count, taking up to 3 digits
                // with a maximum of 99. mContext must be an Activity for the cast below.
                val inputWindowParams =
                    InputWindowParams()
                inputWindowParams.title = "修改购买数量"
                inputWindowParams.emptyToast = "请输入购买数量"
                inputWindowParams.enptyConfirm = true
                inputWindowParams.contentText = tvShopCount.getNumber().toString()
                inputWindowParams.hintText = ""
                inputWindowParams.inputType = InputType.TYPE_CLASS_NUMBER
                inputWindowParams.maxLength = 3
                inputWindowParams.gravity = Gravity.CENTER
                inputWindowParams.confirmClick = { content ->
                    if (content != null) {
                        // Only digits can be typed, so non-empty content parses as an int. The
                        // value goes through the picker's sendRefreshData rather than straight to
                        // the listener.
                        if (content.toString().isNotEmpty() && null != item.id) {
                            val tvShopCount: CustomShopCartNumberPickerView =
                                helper.getView(R.id.tvShopCount)
                            tvShopCount.sendRefreshData(Integer.parseInt(content.toString()))
                        }
                    }
                }
                inputWindowParams.maxNumber = 99
                SingleInputPopuWindow(
                    mContext as Activity,
                    inputWindowParams
                ).showPopuWindow()
            }
        })

        // Forwards the row's SlideLayout on every state change, whether the row is opening or
        // closing.
        slShoppingCartItem.setOnStateChangeListener { view, open ->
            onProductSlideChangeListener?.onProductSlideChange(view)
        }

        var addBottomPadding = SizeUtils.dp2px(12f)
        // The last row gets a bottom-right rounded delete background and a 20dp bottom margin when
        // the owner set neither a discount tag nor a store address. Every other row gets 12dp and
        // the plain background.
        if (pos == itemCount - 1) {
            if (shopDiscountTag.isNullOrBlank() && TextUtils.isEmpty(storeAddress)) {
                helper.getView<View>(R.id.llRemoveShoppingCartItem).background =
                    mContext.resources.getDrawable(R.drawable.bg_cart_item_delete_right_bottom)
                addBottomPadding = SizeUtils.dp2px(20f)
            } else {
                helper.getView<View>(R.id.llRemoveShoppingCartItem).background =
                    mContext.resources.getDrawable(R.drawable.bg_cart_item_delete)
            }
        } else {
            helper.getView<View>(R.id.llRemoveShoppingCartItem).background =
                mContext.resources.getDrawable(R.drawable.bg_cart_item_delete)
        }

        val layoutParams = helper.getView<View>(R.id.clShoppingCartItem).layoutParams
        (layoutParams as SlideLayout.LayoutParams).bottomMargin = addBottomPadding
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Stored before super binds, so convert, which receives no position, can tell whether it
        // is styling the last row.
        pos = position
        super.onBindViewHolder(holder, position)

    }

    /**
     * Set by the owner. When both are blank or empty, the last row uses the rounded style with the
     * wider margin.
     */
    var shopDiscountTag: String? = ""
    var storeAddress: String = ""
    /**
     * Stays -1 until the first convert computes these widths in pixels.
     */
    private var llShopPriceWidth = -1
    private var tvShopCountWidth = -1
    private var constGap = -1

    private val shopTagList = mutableListOf<ShopDiscountTag>()
    var pos = -1

    /**
     * Attaches the hor_in animation to the view; animaOut does the same with hor_out.
     */
    private fun animaIn(view: View) {
        val outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.hor_in)
        view.animation = outAnimation
    }

    private fun animaOut(view: View) {
        val outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.hor_out)
        view.animation = outAnimation
    }

    fun setOnItemCountChangeListener(listener: OnProductItemCountChangeListener) {
        onProductItemCountChangeListener = listener
    }

    fun setOnProductSlideChangeListener(listener: OnProductSlideChangeListener) {
        onProductSlideChangeListener = listener
    }
}
