/*
 * Shows the shopping cart screen: it loads the cart list for the chosen delivery type and shipping
 * address, keeps which goods are ticked in SelectProductManager, and turns each selection change
 * into a price request and an update of the check-all icon. initView builds the adapter, footer
 * and listeners, then calls initData, which loads the delivery types and only then requests the
 * cart, so the cart request always carries a delivery id. Store headers, goods rows and the bottom
 * bar all change the same selection set, then call isSelectAll_2, which calls onSelectAll, which
 * calls calculationCart. Settling totals the points in the ticked goods before confirming the
 * order. An edit mode swaps the settle button for a delete button.
 */
package com.lanlelio.standardmall.ui.cart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.d.lib.slidelayout.SlideLayout
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderex.arch.net.utils.NetUtils
import com.zenderex.ui.utils.DensityUtil
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFragment
import com.lanlelio.standardmall.bean.DeliveryType
import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.FragmentShoppingCartBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.isVisible
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionListener
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionPopuWindow
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType
import com.lanlelio.standardmall.popu.StoreCouponPopuWindow
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.cart.adapter.ShopCartDeliverTyperAdapter
import com.lanlelio.standardmall.ui.goods.view.RecommendGoodsView
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.home.viewmodel.HomeViewModel
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.activity.AddressListActivity
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.entity.Coupon
import com.lanlelio.standardmall.ui.mine.viewmodel.CouponViewModel
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.ActivityUtils
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.StatusBarTextUtil
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.util.dialog.DialogUtil
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A back arrow is shown only when showBack is true. The "showBack" argument in the fragment's
 * Bundle overrides the constructor value. Clicks on the settle button arrive through onClick,
 * because the fragment acts as the RxView listener.
 */
class ShoppingCartFragment(var showBack: Boolean = false) : BaseFragment<CartViewModel, FragmentShoppingCartBinding>(), RxView.Action1<View> {


    /**
     * Footer with recommended goods, inflated once in initView and reloaded on pull-to-refresh.
     */
    private lateinit var footView: View
    /**
     * Only set by showSkeleton; every other access is guarded by skeletonShowFlag, so it is never
     * read before it is initialised.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    /**
     * True from showSkeleton until the first hideSkeleton, which marks the window in which the
     * placeholder may still be shown or hidden.
     */
    private var skeletonShowFlag = false

    /**
     * Resets the price label, asks the view model for the delivery types and, inside that
     * callback, requests the cart. It runs on first view, on pull-to-refresh, when the fragment is
     * unhidden, and on resume when a token is stored.
     */
    override fun initData() {
        mViewBind.tvCountPrice.text = "共0件，合计：¥0.00"
        SpanUtils.updatShoppingCartPrice(mViewBind.tvCountPrice, mViewBind.tvCountPrice.text.toString(), "#2A2A2A")
        //物流方式
        mViewModel.deliverWaySelect { it ->
            if (it.isNotEmpty() && it.size != 1) {
                // The type picker is shown only when there are two or more types. A selection made
                // earlier is kept across reloads, so only the first load defaults to the first
                // type. For example, with three types the first becomes selected and stays
                // selected until the user taps another one.
                mViewBind.deliverRecycler.visible()
                mViewBind.viewTop.gone()
                if (deliveryTypeAdapter.selectedType == null) {
                    deliveryTypeAdapter.selectedType = it.first()
                }
            } else {
                // With a single type, or none, the picker stays hidden but a type is still
                // selected. Later cart requests then have an id to send, which is "0" for the
                // built-in express fallback.
                mViewBind.deliverRecycler.gone()
                mViewBind.viewTop.visible()
                if (it.size == 1) {
                    deliveryTypeAdapter.selectedType = it.first()
                }
                //如果是0个 说明就是快递 默认
                if (it.isEmpty()) {
                    deliveryTypeAdapter.selectedType = DeliveryType("0", "快递配送", "", 0)
                }
            }
            // One grid column per type, so the types share one row. maxOf keeps the span at 1 or
            // more, because GridLayoutManager rejects a span count of 0 when the list is empty.
            mViewBind.deliverRecycler.layoutManager = GridLayoutManager(requireContext(), maxOf(1, it.size))
            mViewBind.deliverRecycler.adapter = deliveryTypeAdapter
            deliveryTypeAdapter.setNewData(it)
            // A tap changes the delivery type and asks for the cart again, since the cart contents
            // depend on the delivery id.
            deliveryTypeAdapter.setOnItemClickListener { _, _, i ->
                deliveryTypeAdapter.selectedType = it[i]
                deliveryTypeAdapter.notifyDataSetChanged()
                getShoppingCartList()
            }
            // The cart is requested only after the delivery types have arrived.
            getShoppingCartList()
        }
    }


    /**
     * Places five shimmering placeholder rows over the cart list and hides the settlement bar
     * until data arrives and hideSkeleton restores it.
     */
    private fun showSkeleton() {
        skeletonShowFlag = true
        skeletonScreen = Skeleton.bind(mViewBind.rvShoppingCart)
                .adapter(shoppingCartAdapter)
                .load(R.layout.skeleton_cart_item)
                .count(5)
                .shimmer(true)
                .angle(20)
                .frozen(true)
                .color(R.color.white)
                .duration(1300)
                .show()
        mViewBind.llSettlement.visibility = View.GONE
    }

    /**
     * Does nothing if the placeholder is already gone, so the settlement bar is made visible at
     * most once per showSkeleton.
     */
    public fun hideSkeleton() {
        if (skeletonShowFlag) {
            skeletonShowFlag = false
            skeletonScreen.hide()
            mViewBind.llSettlement.visibility = View.VISIBLE
        }
    }

    /**
     * Login and logout clear every ticked id and leave edit mode, so a selection does not carry
     * over between accounts. An edit event only redraws the rows, while a refresh event reloads
     * the cart from the server.
     */
    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        when (eventType) {
            "login_event", "logout_event" -> {
                //设置成未编辑状态
                SelectProductManager.ids.clear()
                SelectProductManager.edit = false
            }
            "shopping_cart_edit" -> {
                shoppingCartAdapter.notifyDataSetChanged()
            }
            "shopping_cart_refresh" -> {
                getShoppingCartList()
            }
        }
    }

    /**
     * Created in initView before initListener runs. initListener and every later access need it to
     * be set.
     */
    lateinit var shoppingCartAdapter: ItemShoppingCartAdapter
    private fun initListener() {

        // Tap handlers for store headers. Each branch reads the store header at the tapped
        // position.
        shoppingCartAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Store check-all: isNoSupport 1 is ignored silently, and 2 shows the store's
                // reason. Otherwise, if every goods id of the store is already ticked, all of them
                // are unticked; if not, all are ticked.
                R.id.imgItemShopCartAll -> {
                    val bean = (shoppingCartAdapter.data[position] as CartInfoBean.Store)
                    val ids = arrayListOf<String>()
                    if (bean.isNoSupport == 1) {
                        return@setOnItemChildClickListener
                    }
                    if (bean.isNoSupport == 2) {
                        ToastUtils.showShort(bean.noSupportDesc)
                        return@setOnItemChildClickListener
                    }
                    ids.addAll(bean.goodsList.map { it.id })
                    if (ids.isEmpty()) {
                        return@setOnItemChildClickListener
                    }

                    if (SelectProductManager.containsAll(ids)) {
                        SelectProductManager.remove(ids)
                    } else {
                        SelectProductManager.add(ids)
                    }


                    // The store change may have completed or broken the cart-wide selection, so
                    // the bottom check-all and the price are worked out again.
                    isSelectAll_2()
                    shoppingCartAdapter.notifyItemChanged(position)
                }
                R.id.tvShopCartClear -> {
                    cleanInvalidCart()
                }
                R.id.tvItemShopCartTitle, R.id.llStore -> {
                    val bean = (shoppingCartAdapter.data[position] as CartInfoBean.Store)
                    // "invalid_id" marks the group of invalid goods, which has no store page to
                    // open.
                    if (bean.storeId != "invalid_id") {
                        StoreActivity.launch(bean.storeId.toInt(), 0)
                    }

                }
                R.id.tvAddGoods -> {
                    val bean = (shoppingCartAdapter.data[position] as CartInfoBean.Store)
                    RouterUtils.navigationTo(requireContext(), bean.shopDiscountActivityUrl!!)
                }
                R.id.tvShopCoupon -> {
                    val storeId = (shoppingCartAdapter.data[position] as CartInfoBean.Store).storeId
                    requestStoreCoupon(storeId)
                }
            }
        }

        // Ticks or unticks a single goods row. The payload 0 passed to notifyItemChanged asks for
        // a partial rebind of that row rather than a full one.
        shoppingCartAdapter.setOnProductItemSelectListener(object : OnProductItemSelectListener {
            override fun onProductItemSelectListener(bean: CartInfoBean.Goods, positing: Int) {
                val list = arrayListOf(bean.id)
                if (SelectProductManager.contains(bean.id)) {
                    SelectProductManager.remove(list)
                } else {
                    SelectProductManager.add(list)
                }
                shoppingCartAdapter.notifyItemChanged(positing, 0)

                isSelectAll_2()
            }

            override fun deleteItem(bean: CartInfoBean.Goods) {
                deleteProduct(arrayListOf(bean.id))
            }

            override fun collectionItem(bean: CartInfoBean.Goods) {
                collectionProduct(bean.id)
            }
        })

        shoppingCartAdapter.setOnCloseSlideListener(object : OnSlideCloseListener {
            override fun onSlideCloseListener() {
                slideLayout?.close()
            }
        })

        // A quantity change only reloads the cart. The new count is not applied here.
        shoppingCartAdapter.setOnItemCountChangeListener(object : OnProductItemCountChangeListener {
            override fun onProductItemCountChange(count: Int, id: String) {
                getShoppingCartList()
            }
        })

        slideOnlyOne()

        // Both calls receive the same target state, because SelectProductManager.edit is read
        // before changeEdit flips it. The animation switches the buttons at its halfway point,
        // while the flag changes at once.
        mViewBind.tvShopCartEdit.setOnClickListener {
            showSettlementAnimation(!SelectProductManager.edit)
            changeEdit(!SelectProductManager.edit)
        }

        RxView.setOnClickListeners(this, 1000, mViewBind.tvShopCartSettle)

        // With an address already known the user picks from the list; otherwise the add-address
        // screen opens. Both results come back to onActivityResult under ADDRESS_QUREST_CODE.
        mViewBind.llLocation.setOnClickListener {
            //如果有地址 列表
            if (addressInfo != null) {
                AddressListActivity.launch(requireActivity(), ADDRESS_QUREST_CODE)
            } else {
                //无则添加
                AddressDetailsActivity.launch(requireActivity(), null, ADDRESS_QUREST_CODE)
            }
        }

        mViewBind.tvShopCartRemove.setOnClickListener {
            removeAll()
        }

        mViewBind.ivShopBack.setOnClickListener {
            activity?.finish()
        }

        mViewBind.llShopCartCheckAll.setOnClickListener {
            selectAll()
        }
    }

    /**
     * Builds a comma-terminated id string of ticked goods that can still be selected. For example,
     * if ticked is {a, b} and only a is enabled and supported, the result is "a,". getProductId
     * also prunes the ticked set and rebuilds ids as a side effect.
     */
    private fun getSelectIds():String{
        val productId = getProductId()
        var ids = ""
        SelectProductManager.ids.forEach {
            if (productId.contains(it)) {
                ids += "$it,"
            }
        }
        return  ids
    }
    /**
     * Inflated in initView with a button that sends the user to the home screen.
     */
    var emptyView: View? = null
    var cartInfoBean : CartInfoBean? = null
    //计算选中的购物车商品价格
    private fun calculationCart() {
        // The id string is compared with cartIds, which holds the selection sent with the last
        // cart request.
        val getSelectIds = getSelectIds()
        // A store header's full-reduction tips follow the selected goods: a changed selection asks for the cart again.
        if (getSelectIds != cartIds && allProductList.any { it.hasShopDiscount == 1 }) getShoppingCartList(calculationCart = true)
        // With nothing ticked no price request is made: the total and discount rows are simply
        // hidden.
        if(getSelectIds.isEmpty()){
            mViewBind.llShopCartPrice.gone()
            mViewBind.tvDiscount.gone()
            return
        }else{
            mViewModel.calculationCart(getSelectIds,{
                if (!TextUtils.isEmpty(it?.totalDiscount)) {
                    mViewBind.tvDiscount.visible()
                    mViewBind.tvDiscount.text = it?.totalDiscount
                }else{
                    mViewBind.tvDiscount.gone()
                }
                mViewBind.llShopCartPrice.visible()
                val countPriceStr = "共${it?.num}件，合计：${it?.totalPrice}"
                // The full label, for example "共3件，合计：¥59.00", is used only if it fits within
                // 212dp of the label's paint width. Otherwise it is shortened to just the total so
                // the bar does not overflow.
                val price = if (mViewBind.tvCountPrice.paint.measureText(countPriceStr) > DensityUtil.dip2px(context, 212f)) {
                    "合计：" + it?.totalPrice
                } else {
                    countPriceStr
                }
                mViewBind.tvCountPrice.text = price
                SpanUtils.updatShoppingCartPrice(mViewBind.tvCountPrice, mViewBind.tvCountPrice.text.toString(), "#2A2A2A")

                // The server reporting zero items resets the check-all icon to unticked, even when
                // the local selection was not empty.
                if (it!= null && it.num == 0) {
                    cancelSelectAll()
                }
            },{
                ToastUtil.showShort(context, it.errorMsg)
            })


        }


    }

    /**
     * Store groups with their goods. Every selection, settle and point calculation in this class
     * reads from it.
     */
    var allProductList: List<CartInfoBean.Store> = ArrayList()

    fun cancelSelectAll(){
        GlideUtils.LoaderImgWithContext(requireActivity(),R.mipmap.ic_checkbox_normal,mViewBind.imgShopCartCheckAll)
    }
    var isSelectAll = false
    /**
     * Records the state and recalculates the price, then sets the check-all icon. It counts stores
     * that are supported and not the "失效商品" group. When there are none and the cart is not
     * all-selected, both check-all and settle are disabled with a grey icon; when at least one
     * exists, both are enabled. When selectAll is true, the icon is set to selected and enablement
     * is left as it was.
     */
    fun onSelectAll(selectAll: Boolean) {
        isSelectAll = selectAll
         calculationCart()
        var isSelect = 0
        allProductList.forEach {
            if (it.isNoSupport==0) {
               if(it.storeName != "失效商品"){
                  Log.e(TAG,"------------enableenable---    "+it.storeName)
                  isSelect++

               }
            }
        }

        val enable = isSelect==0
        Log.e(TAG,"------------enableenable---    "+enable)
        mViewBind.imgShopCartCheckAll.setImageResource(if (selectAll) R.mipmap.ic_shop_cart_selected
        else {
            if(enable)  {
                mViewBind.llShopCartCheckAll.isEnabled = false
                mViewBind.tvShopCartSettle.isEnabled = false
                R.mipmap.ic_shop_cart_disselect
            }else{
                mViewBind.llShopCartCheckAll.isEnabled = true
                mViewBind.tvShopCartSettle.isEnabled = true
                R.mipmap.ic_checkbox_normal

            }

        })

    }

    override fun onClick(v: View) {
        when(v){
            mViewBind.tvShopCartSettle->{
                shopCartSettle()
            }
        }
    }
    /**
     * Only has an effect while the first placeholder is still up, and lets hiding the fragment
     * pause it and showing the fragment bring it back.
     */
    private fun startSkeleton(flag: Boolean) {
        if (skeletonShowFlag) {
            if (flag) {
                skeletonScreen.show()
            } else {
                skeletonScreen.hide()
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged ${hidden}")
        // Coming back into view reloads the data and puts the edit buttons and the status bar text
        // colour back to match the current state.
        if (!hidden) {
            initData()
            startSkeleton(true)
            updateEditBtn(SelectProductManager.edit)
            StatusBarTextUtil.setLightStatusBar(activity, true)
        } else {
            startSkeleton(false)
        }
    }

    /**
     * Collects the ticked selectable ids in the same way as getSelectIds and stops with a toast if
     * there are none. It then sums the points price of every ticked goods and passes the sum to
     * checkIntegralNum.
     */
    private fun shopCartSettle() {
        var ids = ""
        val productId = getProductId()

        SelectProductManager.ids.forEach {
            if (productId.contains(it)) {
                ids += "$it,"
            }
        }

        if (ids.isEmpty()) {
            ToastUtil.showShort(context, "您还没有选择商品哦~")
            return
        }
        var totalIntegral = 0

        this.allProductList?.let {
            it.forEach {
                it.goodsList.forEach {
                    if (SelectProductManager.ids.contains(it.id)) {
                        val markPrice = it.markPrice
                        // The match takes the digits directly in front of "积分" in the marked
                        // price. For a price of "¥9.9+200积分", group(0) is "200积分"; dropping its
                        // last two characters leaves "200", so 200 is added.
                        val matcher: Matcher = Pattern.compile("([0-9]*)积分").matcher(markPrice)
                        if (matcher.find()) {
                            val trim = matcher.group(0).substring(0,matcher.group(0).length-2)
                            totalIntegral += trim.toInt()
                        }

                    }
                }
            }
        }
        checkIntegralNum(ids, totalIntegral)


    }

    /**
     * With user info cached, the order goes ahead only if the summed points are within the user's
     * balance. With no cached info, the user info is fetched and the same check runs again in the
     * success callback; a failed fetch only shows a toast.
     */
    fun checkIntegralNum(ids: String, totalIntegral: Int) {
        if (LoginUtils.userInfoDTO != null) {
            LoginUtils.userInfoDTO?.userInfo?.let {
                if (totalIntegral <= it.integralNum) {
                    buy(ids)
                } else {
                    ToastUtil.showShort(context, "积分不足无法购买")
                }
            }
        }

        if (LoginUtils.userInfoDTO == null) {
            loginRegisterViewModel.getUserInfo({ t ->
                checkIntegralNum(ids, totalIntegral)
            }, { ToastUtil.showShort(context, "获取用户信息失败，请稍后重试") })

        }


    }


    private var slideLayout: SlideLayout? = null


    /**
     * Keeps at most one goods row swiped open: when a different row reports a slide, the
     * previously recorded row is closed. The open state is stored in SelectProductManager.slide.
     */
    fun slideOnlyOne() {
        shoppingCartAdapter.setOnProductSlideChangeListener(object : OnProductSlideChangeListener {
            override fun onProductSlideChange(view: SlideLayout) {
                if ((slideLayout != null) && (slideLayout != view)) {
                    slideLayout?.close()
                }
                SelectProductManager.slide = view.isOpen()
                slideLayout = view
            }
        })
    }

    /**
     * mIsShowProgressDialog is cleared before super.initView runs. On a Bundle that lacks
     * "showBack", getBoolean returns false, so any arguments at all override the constructor
     * value.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mIsShowProgressDialog = false
        super.initView(savedInstanceState)
        StatusBarTextUtil.setLightStatusBar(activity, true)
        if (arguments != null) {
            arguments?.getBoolean("showBack")?.let {
                showBack = it
            }
        }
        // The standalone variant removes the settlement bar's bottom margin and the title's left
        // margin, then syncs the bar's buttons with the current edit state.
        if (showBack) {
            mViewBind.ivShopBack.visibility = View.VISIBLE
            val p1 = mViewBind.llSettlement.layoutParams as LinearLayout.LayoutParams
            p1.setMargins(p1.leftMargin, p1.topMargin, p1.rightMargin, 0)

            val p3 = mViewBind.tvTitleLeft.layoutParams as LinearLayout.LayoutParams
            p3.setMargins(0, p3.topMargin, p3.rightMargin, p3.bottomMargin)
            showSettlementAnimation(SelectProductManager.edit)
        } else {
            mViewBind.ivShopBack.visibility = View.GONE
        }

        shoppingCartAdapter = ItemShoppingCartAdapter(requireActivity())
        // A row's spec button records which cart line is being changed and requests the goods
        // info. The reply comes through goodsSpecInfo in createObserver, which opens the spec
        // popup.
        shoppingCartAdapter.showSpecificationSelect = { carId, goodsId, goodsInfoId ->
            nowSelectSpecificationShopCarId=carId
            goodsViewModel.getGoodsInfo(goodsId,goodsInfoId=goodsInfoId)
        }
        footView = LayoutInflater.from(context).inflate(R.layout.item_recommend_goods_footer, null, false)

        footView.findViewById<RecommendGoodsView>(R.id.goods).loadData(1, mViewBind.rvShoppingCart)

        shoppingCartAdapter.addFooterView(footView)
        // The footer stays visible even when the list is empty, so recommendations appear under an
        // empty cart.
        shoppingCartAdapter.setHeaderFooterEmpty(false, true)
        //设置空布局

        emptyView = View.inflate(context, R.layout.layout_shopping_cart_empty, null)
        // When the back arrow is shown the cart sits in its own activity, so that activity and the
        // goods detail screen are closed before the home-screen event is posted.
        val emptyCartBtn = emptyView!!.findViewById<TextView>(R.id.tvShoppingCartEmptyBtn)
        emptyCartBtn.setOnClickListener {
            if (mViewBind.ivShopBack.isVisible()) {
                activity?.finish()
                ActivityUtils.finishGoodsDetail()
            }
            LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("turn_to_home", ""))
        }
        mViewBind.rvShoppingCart.layoutManager = LinearLayoutManager(context)

        //取消item变化动画
        (mViewBind.rvShoppingCart.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Change animations are turned off so that frequent notifyItemChanged calls while ticking
        // rows redraw without flicker.
        mViewBind.rvShoppingCart.itemAnimator?.run {
            changeDuration = 0
        }
        mViewBind.rvShoppingCart.adapter = shoppingCartAdapter
        mViewBind.srlShoppingCart.setEnableLoadMore(false)
        // The refresh indicator is closed at once rather than on response. A refresh also reloads
        // the data, checks for a new version and reloads the first page of recommendations.
        mViewBind.srlShoppingCart.setOnRefreshListener {
            mIsShowProgressDialog = false
            mViewBind.srlShoppingCart.finishRefresh()
            initData()
            LogUtils.i("===== 版本更新检测 ===== ShoppingCartFragment:SHOPPING_CART_REFRESH")
            homeViewModel.checkVersion()
            footView.findViewById<RecommendGoodsView>(R.id.goods).loadData(1, mViewBind.rvShoppingCart,true)

        }

        // Order matters: listeners need the adapter, and the skeleton is put up after the
        // asynchronous load has started so it covers the list until the response arrives.
        initListener()
        initData()
        showSkeleton()
    }
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()


    /**
     * Non-null once updateAddress has received an address; this decides between the address list
     * and the add-address screen.
     */
    private var addressInfo: Any? = null
    //购物车列表
    private var cartIds = ""
    /**
     * Sends the selected delivery id ("0" if none is selected yet) and the current selection, and
     * stores that selection in cartIds for calculationCart to compare against. On failure the
     * refresh is closed; the skeleton is hidden only while a network is connected, and the server
     * message is shown only if the host can be reached.
     */
    fun getShoppingCartList(isRefresh: Boolean = false, addressId: String = "", calculationCart: Boolean = false) {
        val id = deliveryTypeAdapter.selectedType?.id ?: "0"
        cartIds = getSelectIds()
        mViewModel.getShoppingCartList(addressId, cartIds, id, GetShoppingCartListSuccess(addressId, id, this, calculationCart), {
            mViewBind.srlShoppingCart.finishRefresh()
            if (NetworkUtils.isConnected()) {
                hideSkeleton()
            }
            if (NetUtils.canConnect(App.instance)) {
                ToastUtil.showShort(App.instance, it.errorMsg)
            }
        })
    }

    private fun cleanInvalidCart() {
        // Asks for confirmation first. Each button receives its Dialog through the view tag, and
        // on confirm the cart is reloaded once the invalid goods are removed.
        DialogUtil.getCommonDialog(context, "确认将失效商品从购物车移除？", "", 2, "取消", "确认", { v ->
            (v.tag as Dialog).dismiss()
        }, { v ->
            mViewModel.cleanInvalidCart({
                getShoppingCartList()
            }, {
                ToastUtil.showShort(context, it.errorMsg)
            })
            (v.tag as Dialog).dismiss()
        })
    }


    /**
     * 删除商品
     */
    private fun deleteProduct(ids: ArrayList<String>) {
        // The ids are joined with a trailing comma, for example [a, b] becomes "a,b,".
        var idsStr = ""
        ids.forEach {
            idsStr += "$it,"
        }
        mViewModel.deleteProduct(idsStr, {
            // Deleting as many goods as there are selectable ones leaves edit mode. For example,
            // with three selectable goods and all three deleted, edit is switched off before the
            // list reloads.
            if (SelectProductManager.edit) {
                if (this.ids.size == ids.size) {
                    SelectProductManager.edit = !SelectProductManager.edit
                }
            }
            changeEditStatus(SelectProductManager.edit)
            getShoppingCartList()

        }, {
            ToastUtil.showShort(context, it.errorMsg)
        })
    }

    //收藏
    private fun collectionProduct(id: String) {
        mViewModel.collectionProduct(id, {
            changeEditStatus(SelectProductManager.edit)
            getShoppingCartList()
            ToastUtils.showShort("收藏成功")
        }, {
            ToastUtil.showShort(context, it.errorMsg)

        })
    }


    //拿到所有不是无效不是失效的所有商品的id
    var ids = arrayListOf<String>()
    /**
     * First prunes the ticked set down to goods that are still supported, so that goods removed or
     * made invalid stop counting as ticked. It then rebuilds ids with the goods that are both
     * enabled and supported, and returns that same list object.
     */
    fun getProductId(): ArrayList<String> {
        if (SelectProductManager.ids.isNotEmpty()) {//处理商品失效时 。。。
            var list = ArrayList<String>()
            allProductList?.forEach { item ->
                item.goodsList.forEach { goods ->
                    if (goods.isNosupport == 0) {
                        list.add(goods.id)
                    }
                }
            }

            var list2 = ArrayList<String>()
            list.forEach {
                if (SelectProductManager.ids.contains(it)) {
                    list2.add(it)
                }
            }

            // The ticked set is replaced with a new HashSet rather than changed in place.
            SelectProductManager.ids = HashSet(list2)


        }
        // Disabled goods stay ticked after the pruning above but are left out here, so they never
        // reach settle, delete or check-all.
        ids.clear()
        allProductList?.forEach { item ->
            item.goodsList.forEach { goods ->
                if (goods.isDisable == 0 && goods.isNosupport == 0) {
                    ids.add(goods.id)
                }
            }
        }
        return ids
    }

    /**
     * Uses ids as last built by getProductId. An empty list counts as not all selected.
     */
    fun isSelectAll_2() {
        //处理的是全选非全选一键切换图标
        if (ids.isEmpty()) {
            onSelectAll(false)
        } else {
            onSelectAll(SelectProductManager.containsAll(ids))
        }
    }

    //选中没选中商品的全选
    fun selectAll() {
        // Check-all toggles between every selectable goods ticked and none ticked. Ticked goods
        // that are not selectable are left as they are.
        if (!SelectProductManager.containsAll(ids)) {
            SelectProductManager.add(ids)
        } else {
            SelectProductManager.remove(ids)
        }
        shoppingCartAdapter.notifyDataSetChanged()
        isSelectAll_2()
    }


    fun removeAll() {
        // Called for its side effect: it refreshes ids and prunes the ticked set before the
        // selection is intersected below.
        getSelectIds()
        val list = arrayListOf<String>()

        SelectProductManager.ids.forEach {
            if (ids.contains(it)) {
                list.add(it)
            }
        }
        if (list.isNotEmpty()) {
            // The dialog shows how many goods will be deleted. For example, with 2 ticked
            // selectable goods it asks about 2.
            DialogUtil.getCommonDialog(mActivity, String.format("确认删除这%d个商品吗？", list.size), "", 2, "我再想想", "确认", { v ->
                (v.tag as Dialog).dismiss()
            }, { v ->
                deleteProduct(list)
                (v.tag as Dialog).dismiss()

            }).show()
        } else {
            ToastUtil.showShort(mActivity, "您还没有选择商品哦~")
        }


    }

    /**
     * Slides the settlement bar down by its own height over 200ms, switches the buttons when that
     * slide ends, and then slides the bar back up, so the swap happens while the bar is out of
     * view.
     */
    private fun showSettlementAnimation(isShow: Boolean) {
        //图层自上至下出场
        val animationShow = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f)
        //动画时间
        animationShow.duration = 200
        mViewBind.llSettlement.startAnimation(animationShow)
        //动画效果播放完成添加监听
        animationShow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            //动画结束时
            override fun onAnimationEnd(animation: Animation?) {
                // The buttons are switched here rather than at the start so the change happens
                // while the bar is out of view.
                updateEditBtn(isShow)

                //图层自下至上入场
                val animationShow = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f)
                //动画时间
                animationShow.duration = 200
                mViewBind.llSettlement.startAnimation(animationShow)
            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps the settle area's space, so the bar does not reflow while
     * in edit mode.
     */
    private fun updateEditBtn(isShow: Boolean) {
        if (isShow) {
            mViewBind.tvShopCartEdit.text = "退出编辑"
            mViewBind.tvShopCartEdit.setTextColor(Color.parseColor("#FF5100"))
            mViewBind.llShopCartSettle.visibility = View.INVISIBLE
            mViewBind.tvShopCartRemove.visibility = View.VISIBLE
        } else {
            mViewBind.tvShopCartEdit.text = "编辑"
            mViewBind.tvShopCartEdit.setTextColor(Color.parseColor("#333333"))
            mViewBind.llShopCartSettle.visibility = View.VISIBLE
            mViewBind.tvShopCartRemove.visibility = View.GONE
        }
    }

    /**
     * Sets the shared edit flag, hides the address row while editing, and redraws every row so
     * their edit-mode controls update.
     */
    private fun changeEdit(edit: Boolean) {
        if (edit) {
            SelectProductManager.edit = true
            mViewBind.llLocation.visibility = View.INVISIBLE
        } else {
            SelectProductManager.edit = false
            mViewBind.llLocation.visibility = View.VISIBLE
        }

        shoppingCartAdapter.notifyDataSetChanged()
    }

    /**
     * Re-applies the current SelectProductManager.edit value after a delete or collect reload.
     */
    fun changeEditStatus(edit: Boolean) {
        changeEdit(SelectProductManager.edit)
    }

    private val ADDRESS_QUREST_CODE = 77777


    //设置空布局，隐藏空间
    fun setNull(isNull: Boolean) {
        // For an empty cart the edit button and the bar are hidden. If the settle area is not
        // visible, which means edit mode is on, edit mode is left first so a later non-empty cart
        // opens in normal mode.
        if (isNull) {
            mViewBind.tvShopCartEdit.visibility = View.INVISIBLE
            if (mViewBind.llShopCartSettle.visibility != View.VISIBLE) {
                showSettlementAnimation(false)
                changeEdit(false)
            }
            mViewBind.llSettlement.visibility = View.GONE
        } else {
            mViewBind.tvShopCartEdit.visibility = View.VISIBLE
            mViewBind.llSettlement.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a prompt when no usable address text is present. It also stores the address id on
     * CartViewModel so that it is shared beyond this fragment.
     */
    fun updateAddress(addressInfo: CartInfoBean.AddressInfo?) {
        if (addressInfo == null || addressInfo.detailAddress.isNullOrEmpty()) {
            mViewBind.tvLocation.text = "点击添加收货地址"
        } else {
            mViewBind.tvLocation.text = addressInfo.detailAddress
        }
        this.addressInfo = addressInfo
        CartViewModel.addressId = addressInfo?.id
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the address request is handled: the chosen address is shown, and
        // the cart is reloaded for its id.
        if (requestCode == ADDRESS_QUREST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                val data = it.getSerializableExtra("data") as AddressEntity
                mViewBind.tvLocation.text = data.detailAddress
                getShoppingCartList(addressId = data.id)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        goodsViewModel.goodsSpecInfo.observe(this) {
            it.loadSuccess { data ->
                showGoodsSpecificationPopuWindow(data)
            }
            it.loadError(CreateObserverError)
        }
    }


    private var specificationSelectionPopuWindow: SpecificationSelectionPopuWindow? = null
    /**
     * A null result does nothing. Any open popup is dismissed before a new one in cart mode is
     * built, with the current delivery id as its default; confirming a spec calls updateSpec.
     */
    fun showGoodsSpecificationPopuWindow(bean: GoodsInfoResult?) {
       bean?.let { bean ->
           specificationSelectionPopuWindow?.dismiss()
           specificationSelectionPopuWindow =
               SpecificationSelectionPopuWindow(requireContext()).apply {
                   type = SpecificationSelectionType.SHOPECAR
               }
           val id = deliveryTypeAdapter.selectedType?.id ?: "0"
           specificationSelectionPopuWindow?.shopCarDefaultDeliveryId = id
           specificationSelectionPopuWindow?.listener = object :
               SpecificationSelectionListener {
               override fun onConfirm(goodsInfo: GoodsInfo, deliver: String) {
                   updateSpec(goodsInfo.goodsInfoId,deliver)

               }
           }
           specificationSelectionPopuWindow?.data = bean
           specificationSelectionPopuWindow?.showPopuWindow()
       }
    }

    /**
     * Changes the spec of the cart line recorded by the adapter's spec callback, then reloads the
     * cart.
     */
    private fun updateSpec(goodsInfoId: String, deliver: String) {
        //要换规格的那个哦
        mViewModel.updateSpec(nowSelectSpecificationShopCarId,goodsInfoId,"",deliver,{
            getShoppingCartList()
        }, UpdateSpecError)
    }
    private var nowSelectSpecificationShopCarId = ""

    /**
     * Lazily created, scoped to this fragment through ViewModelProvider(this).
     */
    internal val goodsViewModel: GoodsViewModel by lazy {
        ViewModelProvider(this).get(GoodsViewModel::class.java)
    }
    internal val couponViewModel: CouponViewModel by lazy {
        ViewModelProvider(this).get(CouponViewModel::class.java)
    }
    /**
     * A field rather than a local, so the selected delivery type survives repeated initData calls
     * and can be read when building requests.
     */
    private val deliveryTypeAdapter = ShopCartDeliverTyperAdapter()
    override fun onResume() {
        super.onResume()
        // Reloads on every resume only when a login token is stored.
        if (!TextUtils.isEmpty(SpUtil.getToken(App.instance))) {
            initData()
        }
    }

    private fun buy(ids: String) {
        // The delivery id is set on the request after it is built, using "0" when no type is
        // selected.
        val confirmOrderInfoRequest = ConfirmOrderInfoRequest(ids, null, null, 2, null, ids, 0, null, mutableListOf(), null, null, "",   )
        val id = deliveryTypeAdapter.selectedType?.id ?: "0"
        confirmOrderInfoRequest.deliverWay = id
        mViewModel.confirmOrder(confirmOrderInfoRequest, ShoppingCartBuyAction())
    }

    var storeCouponPopuWindow: StoreCouponPopuWindow? = null

    /**
     * Failures while loading a store's coupons are ignored without a message.
     */
    fun requestStoreCoupon(storeId: String) {
        couponViewModel.getStoreCoupon(storeId, {
            showStoreCoupon(it, storeId)
        }, { })

    }

    /**
     * An open popup is reused and given the new list. Otherwise a new popup is shown.
     */
    private fun showStoreCoupon(it: List<Coupon>, storeId: String) {
        if (storeCouponPopuWindow?.isShow == true)  {
            storeCouponPopuWindow?.reloadData(it)
        } else {
            storeCouponPopuWindow = StoreCouponPopuWindow(requireContext(), it).showPopuWindow()
        }
        // The claim callback is set again on each call so that it refers to the store most
        // recently asked for. The claim result is passed back through isResult.
        storeCouponPopuWindow?.callback = { coupon: Coupon, isResult: (Boolean) -> Unit ->
            couponViewModel.getCoupon(coupon.couponId, ShowStoreCouponResult(isResult, this, storeId))
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_shopping_cart
    }

}
