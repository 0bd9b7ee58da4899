/*
 * Binds each store group of a shopping cart to a row that holds its own nested RecyclerView of
 * goods. convert sets the row's margins, store header, coupon and discount blocks and the
 * select-all icon. It then builds a fresh ItemShoppingCartItemAdapter for that store's goods and
 * passes the inner adapter's child clicks and callbacks outward through the listeners held here.
 * Those listeners are read only when an event fires, so the setters may be called before or after
 * binding. Selection, slide and edit state come from SelectProductManager, which every row shares.
 */
package com.lanlelio.standardmall.ui.cart

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.d.lib.slidelayout.SlideLayout
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.DrawImageDirection
import com.lanlelio.standardmall.ext.cleanDrawImage
import com.lanlelio.standardmall.ext.drawImage
import com.lanlelio.standardmall.ext.margin
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.util.GlideUtils

class ItemShoppingCartAdapter(var activity: FragmentActivity) : BaseQuickAdapter<CartInfoBean.Store, BaseViewHolder>(R.layout.item_shopping_cart) {
    /**
     * Reassigned on every convert call, so it refers only to the adapter of the store bound most
     * recently.
     */
    private lateinit var itemAdapter: ItemShoppingCartItemAdapter
    private var onProductItemCountChangeListener: OnProductItemCountChangeListener? = null
    private var onProductSlideChangeListener: OnProductSlideChangeListener? = null
    private var productItemSelectListener: OnProductItemSelectListener? = null
    private var closeSlideListener: OnSlideCloseListener? = null
    var showSpecificationSelect : ((id:String,goodsId: String,goodsInfoId: String)->Unit)? = null
    /**
     * Gate for opening the specification dialog. It is one flag for the whole adapter, so a tap in
     * any store blocks every store until it is reset.
     */
    private  var isClickDialog : Boolean = true
    override fun convert(helper: BaseViewHolder?, item: CartInfoBean.Store) {
        val view = helper?.getView<LinearLayout>(R.id.llShopCartItem)
        val layoutParams = view!!.layoutParams as LinearLayout.LayoutParams
        // Margins by position: the first row keeps its top margin and gets a 5dp bottom, the last
        // row gets 5dp top and 10dp bottom, and the others get 5dp on both. With a single row, the
        // first branch wins and the 10dp bottom is never applied.
        if (helper!!.layoutPosition == 0) {
            view.margin(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, SizeUtils.dp2px(5f))
        } else if (helper.layoutPosition == this.data.size - 1) {
            view.margin(layoutParams.leftMargin, SizeUtils.dp2px(5f), layoutParams.rightMargin, SizeUtils.dp2px(10f))
        } else {
            view.margin(layoutParams.leftMargin, SizeUtils.dp2px(5f), layoutParams.rightMargin, SizeUtils.dp2px(5f))
        }

        helper.setText(R.id.tvNoSupportDesc, item.noSupportDesc)

        // In this library, setGone with true shows the view and false hides it. The no-support
        // text is shown only when isNoSupport is exactly 1.
        if (item.isNoSupport == 1) {
            helper.setGone(R.id.tvNoSupportDesc, true)
        } else {
            helper.setGone(R.id.tvNoSupportDesc, false)
        }

        // The pick-up address block is shown only when the address is non-empty. An empty address
        // is passed on to the inner adapter as "".
        helper.setGone(R.id.layoutAddrss,!TextUtils.isEmpty(item.pickUpAddress))
        helper.setText(R.id.tvStoreAddress,item.pickUpAddress)
        // A new inner adapter on each bind keeps a recycled row from carrying over the previous
        // store's goods or listeners.
        itemAdapter = ItemShoppingCartItemAdapter()
        itemAdapter.shopDiscountTag = item.shopDiscountTag
        itemAdapter.storeAddress = item.pickUpAddress.orEmpty()

        val rvItemShopCart = helper.getView<RecyclerView>(R.id.rvItemShopCart)


        (rvItemShopCart?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        rvItemShopCart?.setHasFixedSize(true)

        // These header views report taps through this adapter's own item child click callback;
        // they are not handled in this class.
        helper.addOnClickListener(R.id.llItemShopCartTitle)
        helper.addOnClickListener(R.id.imgItemShopCartAll)
        helper.addOnClickListener(R.id.tvItemShopCartTitle)
        helper.addOnClickListener(R.id.tvShopCartClear)
        helper.addOnClickListener(R.id.tvShopCoupon)
        helper.addOnClickListener(R.id.tvAddGoods)
        helper.addOnClickListener(R.id.llStore)

        if(item.storeTag.isNullOrBlank())
            helper.setGone(R.id.tvStoreTag,false)
        else{
            helper.setGone(R.id.tvStoreTag,true)
            helper.setText(R.id.tvStoreTag,item.storeTag)
        }

        helper.setText(R.id.tvItemShopCartTitle, item.storeName)
        val title = helper.getView<TextView>(R.id.tvItemShopCartTitle)
        // Only the special store name compared here drops the right-arrow icon; every other title
        // gets it at 50×50.
        if(item.storeName == "失效商品")title.cleanDrawImage()
        else title.drawImage(DrawImageDirection.RIGHT,R.mipmap.store_classification_right,50,50)
        helper.getView<RecyclerView>(R.id.rvItemShopCart).apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator?.changeDuration = 0L
            adapter = itemAdapter
        }

        // The coupon button ends up visible only when hasCoupon is 1 and storeId is not
        // "invalid_id". The discount block below follows the same rule with hasShopDiscount.
        if (item.hasCoupon == 1) {
            helper.setGone(R.id.tvShopCoupon, true)
            helper.setGone(R.id.tvShopCoupon, item.storeId != "invalid_id")
        } else {
            helper.setGone(R.id.tvShopCoupon, false)
        }

        if (item.hasShopDiscount == 1) {
            helper.setGone(R.id.llShopDiscount, true)
            helper.setGone(R.id.llShopDiscount, item.storeId != "invalid_id")
            helper.setText(R.id.tvDiscountTips, item.shopDiscountDetail)
            helper.setText(R.id.tvDiscountTag, item.shopDiscountTag)
            // The add-goods button appears only when an activity URL is present.
            if(!item.shopDiscountActivityUrl.isNullOrEmpty()){
                helper.setGone(R.id.tvAddGoods, true)
            }else{
                helper.setGone(R.id.tvAddGoods, false)
            }
        } else {
            helper.setGone(R.id.llShopDiscount, false)
        }

        // Icon choice, for example: ids ["a","b"] with only "a" selected fails containsAll and
        // falls through. It then shows disselect if isNoSupport is non-zero, otherwise unselect. A
        // store with no ids is never shown as selected.
        val ids = getIds(item)
        if (ids.isNotEmpty() && SelectProductManager.containsAll(ids)) {
            GlideUtils.LoaderImg(R.mipmap.ic_shop_cart_selected, helper.getView<ImageView>(R.id.imgItemShopCartAll))
        } else if (item.isNoSupport != 0) {
            GlideUtils.LoaderImg(R.mipmap.ic_shop_cart_disselect, helper.getView<ImageView>(R.id.imgItemShopCartAll))
        } else {
            GlideUtils.LoaderImg(R.mipmap.ic_shop_cart_unselect, helper.getView<ImageView>(R.id.imgItemShopCartAll))
        }

        // The "invalid_id" store shows the clear button and hides select-all; every other store
        // does the opposite.
        helper.setGone(R.id.tvShopCartClear, item.storeId == "invalid_id")
        helper.setGone(R.id.imgItemShopCartAll, item.storeId != "invalid_id")

        itemAdapter.setNewData(item.goodsList)
        itemAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.slShoppingCartItem -> {
                    // When sliding is off, a tap only asks the listener to close open slides.
                    if (!SelectProductManager.slide) {
                        closeSlideListener?.onSlideCloseListener();
                        return@setOnItemChildClickListener
                    }
                    if (view is SlideLayout) {
                        // A tap on an open slide closes it. On a closed one, it opens goods detail
                        // only for enabled goods outside edit mode.
                        if (view.isOpen) {
                            view.close()
                        } else {
                            val record: CartInfoBean.Goods = baseQuickAdapter.data[position] as CartInfoBean.Goods
                            if (record.isDisable == 0 && !SelectProductManager.edit) {
                                 GoodsDetailActivity.launch(record.goodsId,false)
                            }
                        }

                    }
                }
                R.id.llRemoveShoppingCartItem,R.id.llShopDelete ->{
                    // position comes from the inner adapter, which was given item.goodsList, so
                    // the index matches that list.
                    productItemSelectListener?.deleteItem(item.goodsList[position])
                }
                R.id.llCollectionShoppingCartItem -> {
                    // Unlike the other branches, collecting still goes ahead after the close
                    // request.
                    if (!SelectProductManager.slide) {
                        closeSlideListener?.onSlideCloseListener();
                    }
                    productItemSelectListener?.collectionItem(item.goodsList[position])
                }
                R.id.imgItemShopCartSelect -> {
                    // The store row's adapter position goes with the goods item so the listener
                    // knows which store was tapped.
                    helper.adapterPosition
                    productItemSelectListener?.onProductItemSelectListener(item.goodsList[position]
                            , helper.adapterPosition)
                }
                R.id.ll_specification -> {
                    val record: CartInfoBean.Goods = baseQuickAdapter.data[position] as CartInfoBean.Goods
                    // Specification taps on goods with a non-zero isNosupport are ignored before
                    // any slide handling.
                    if(record.isNosupport != 0) return@setOnItemChildClickListener
                    // This may return null when that goods row is not laid out; the SlideLayout
                    // check below then does nothing.
                    val slShoppingCartItemView = baseQuickAdapter.getViewByPosition(rvItemShopCart,position,R.id.slShoppingCartItem)
                    if (!SelectProductManager.slide) {
                        closeSlideListener?.onSlideCloseListener();
                        return@setOnItemChildClickListener
                    }

                    if(slShoppingCartItemView is SlideLayout){
                        if (slShoppingCartItemView.isOpen) {
                            slShoppingCartItemView.close()
                        } else {
                            if (record.isDisable == 0 && !SelectProductManager.edit) {
                                if(!isClickDialog) return@setOnItemChildClickListener
                                // Ignore further clicks on the specification dialog for 3 seconds
                                isClickDialog = false
                                // The reset runnable runs on this store's RecyclerView after 3000
                                // ms.
                                rvItemShopCart?.postDelayed({isClickDialog = true},3000)
                                showSpecificationSelect?.invoke(record.id,record.goodsId,record.goodsInfoId)
                            }

                        }
                    }

                }
            }
        }

        // Inner count changes are forwarded unchanged to the listener set through
        // setOnItemCountChangeListener.
        itemAdapter.setOnItemCountChangeListener(object : OnProductItemCountChangeListener {
            override fun onProductItemCountChange(count: Int, id: String) {
                onProductItemCountChangeListener?.onProductItemCountChange(count, id)
            }
        })

        // Slide changes from any goods row are forwarded with the SlideLayout itself, so the outer
        // listener can track or close it.
        itemAdapter.setOnProductSlideChangeListener(object : OnProductSlideChangeListener {
            override fun onProductSlideChange(view: SlideLayout) {
                onProductSlideChangeListener?.onProductSlideChange(view)
            }
        })
    }

    fun setOnItemCountChangeListener(listener: OnProductItemCountChangeListener) {
        this.onProductItemCountChangeListener = listener
    }

    fun setOnProductSlideChangeListener(listener: OnProductSlideChangeListener) {
        this.onProductSlideChangeListener = listener
    }

    fun setOnProductItemSelectListener(listener: OnProductItemSelectListener) {
        this.productItemSelectListener = listener
    }

    fun setOnCloseSlideListener(listener: OnSlideCloseListener) {
        this.closeSlideListener = listener
    }

    /**
     * Collects the store's goods ids as strings in list order and skips null ids; a store with no
     * goods gives an empty list.
     */
    fun getIds(record: CartInfoBean.Store): List<String> {
        val list = ArrayList<String>()
        for (goods in record.goodsList) {
            val id = goods.id
            if (id != null) {
                list.add(id.toString())
            }
        }
        return list
    }
}
