/*
 * Shows one product's detail screen. A skeleton placeholder is shown first, and the product record
 * is requested from the view model on pull-to-refresh, on every resume, from initData and whenever
 * one of the sale countdowns in the basics view ends. The observer in createObserver ends the
 * refresh and passes each result state to separate success and error handler objects. Header taps
 * go through RxView to onClick, and the specification popup is built once and then only given new
 * data. Buy, cart, group, share, specification and address-list actions pass through checkLogin,
 * which checks for a stored token, and scrolling the app bar fades between two header variants.
 */
package com.lanlelio.standardmall.ui.goods.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.uinew.housenew.adapter.GroupDialogAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.GoodsInfo
import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.databinding.ActivityGoodsDetailBinding
import com.lanlelio.standardmall.network.ResultState
import com.lanlelio.standardmall.popu.GoodsDetailsMaxOutPopupWindow
import com.lanlelio.standardmall.popu.GroupBookRulePopuWindow
import com.lanlelio.standardmall.popu.ProductAttributePoPuwindow
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionListener
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionPopuWindow
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType
import com.lanlelio.standardmall.ui.cart.CartViewModel
import com.lanlelio.standardmall.ui.goods.adapter.GoodsImgAdapter
import com.lanlelio.standardmall.ui.goods.view.GoodsSpecificationView
import com.lanlelio.standardmall.ui.goods.view.QuickGroupListener
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.ui.mine.activity.AddressDetailsActivity
import com.lanlelio.standardmall.ui.mine.entity.AddressEntity
import com.lanlelio.standardmall.ui.mine.viewmodel.CouponViewModel
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.StatusBarTextUtil
import com.lanlelio.standardmall.util.ViewUtils
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.listener
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 商品详情*/
class GoodsDetailActivity :
    BaseFullScreenActivity<GoodsViewModel, ActivityGoodsDetailBinding>(),
    RxView.Action1<View> {

    /**
     * Assigned only in showSkeleton; hideSkeleton reads it only while skeletonShowFlag is true,
     * and that flag is set only by showSkeleton, so it is never read before assignment.
     */
    private lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * Created by requestActivityCouponList; while it is still showing, later coupon results
     * replace its list instead of opening a second popup.
     */
    private var maxOutPopupWindow: GoodsDetailsMaxOutPopupWindow? = null
    /**
     * Replaced by a new adapter each time groupBookingDialog runs, so it always belongs to the
     * most recently opened dialog.
     */
    private lateinit var groupDialogAdapter: GroupDialogAdapter
    lateinit var goodsImgAdapter: GoodsImgAdapter
    /**
     * Stays null until clickParams asks the success handler to build it, which is tried only while
     * it is null.
     */
    var productAttributePoPuwindow: ProductAttributePoPuwindow? = null
    /**
     * Null until the first initSpecififcationPopuWindow call, so group joins started before that
     * reach only safe calls and do nothing.
     */
    var specificationSelectionPopuWindow: SpecificationSelectionPopuWindow? = null
    var isShowSpecificationPop = false
    /**
     * Lets hideSkeleton run its body at most once per showSkeleton call.
     */
    private var skeletonShowFlag = false
    var goodsInfo: GoodsInfoResult? = null
    companion object {
        /**
         * Null distributionId or groupNo arguments are passed through as they are; omitting them
         * sends an empty string.
         */
        fun launch(
            goodsId: String, isShowSpecificationPop: Boolean, distributionId: String? = "",
            groupNo: String? = ""
        ) {
            ARouter.getInstance().build("/goods/GoodsDetailActivity")
                .withString("goodsId", goodsId)
                .withBoolean("isShowSpecificationPop", isShowSpecificationPop)
                .withString("distributionId", distributionId)
                .withString("groupNo", groupNo)
                .navigation()
        }
    }

    /**
     * Half the screen width, set in initView, used as the divisor for the dark header's fade while
     * the app bar collapses.
     */
    private var viewHeight = 0
    var goodsId = ""
    var distributionId = ""
    var groupNo = ""
    /**
     * Request code passed when the address page is opened because the delivery check failed;
     * onActivityResult reads the chosen address from its result.
     */
    val ADDRESS_ADD_CODE = 2456
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mIsShowProgressDialog = false
        setStatusBarFullTransparent()
        //适配刘海屏
        mViewBind.rlTopCommon.setPadding(0, StatusBarTextUtil.getStatusBarHeight(this), 0, 0)
        // This activity implements RxView.Action1, so taps on all eight registered views arrive in
        // onClick.
        RxView.setOnClickListeners(
            this,
            mViewBind.ivBlackBack,
            mViewBind.ivWhiteBack,
            mViewBind.ivBlackShare,
            mViewBind.ivWhiteShare,
            mViewBind.rlRule,
            mViewBind.rlTopCommon,
            mViewBind.ivWhiteCollect,
            mViewBind.ivBlackCollect
        )
        // For example, a 1080-pixel-wide screen gives 540, so a scroll offset of 270 makes the
        // dark header half opaque.
        viewHeight = ScreenSizeUtils.getScreenWidth(this) / 2

        goodsImgAdapter = GoodsImgAdapter(R.layout.item_goods_img, mutableListOf())
        mViewBind.rvImg.layoutManager = LinearLayoutManager(this)
        mViewBind.rvImg.adapter = goodsImgAdapter

        // Also hides the bottom menu until hideSkeleton brings it back.
        showSkeleton()
        // Pull-to-refresh goes through initData to the same getGoodsInfo request; createObserver
        // ends the refresh for both success and error results.
        mViewBind.smartRefreshLayout.listener({
            initData()
        })
    }

    /**
     * Wraps an HTML body fragment in a page with a device-width viewport and CSS that keeps images
     * within 100% width and wraps long words in paragraphs.
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html>"+ "<head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto;}" +
                    "p{word-wrap: break-word;}" +
                    "</style>" +
                    "</head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    /**
     * Requests the product again on every resume, so state changed on another screen is reloaded
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getGoodsInfo()
    }

    override fun initData() {
        super.initData()
        getGoodsInfo()
    }

    /**
     * An empty addressId is the default request; onActivityResult passes the id of the address the
     * user picked so the data matches that address.
     */
    fun getGoodsInfo(addressId:String="") {
        mViewModel.getGoodsInfo(goodsId, addressId)

    }

    override fun initListener() {
        super.initListener()
        // Each countdown end reloads the product, so price and activity state follow the new phase
        // of the sale.
        mViewBind.goodsBasicsInfoView.setMSeckillAdvanceTimeFinish {
            initData()
        }
        mViewBind.goodsBasicsInfoView.setMSeckillTimeFinish {
            initData()
        }
        mViewBind.goodsBasicsInfoView.setMGroupBookAdvanceTimeFinish {
            initData()
        }
        mViewBind.goodsBasicsInfoView.setMGroupBookingTimeFinish {
            initData()
        }
        mViewBind.goodsBasicsInfoView.setMFullReductionAdvanceTimeFinish {
            initData()
        }
        mViewBind.goodsBasicsInfoView.setMFullReductionTimeFinish {
            initData()
        }
        mViewBind.goodsBasicsInfoView.setShowMoreMaxOutPopupWindow {
            requestActivityCouponList()
        }
        // Both store links do nothing until the product and its storeId are loaded; they differ
        // only in passing 0 or 1 to StoreActivity.
        mViewBind.tvIntoStore.click {
            goodsInfo?.goods?.storeId?.let {
                StoreActivity.launch(it, 0)
            }
        }
        mViewBind.tvAllGoods.click {
            goodsInfo?.goods?.storeId?.let {
                StoreActivity.launch(it, 1)
            }
        }
        mViewBind.goodsQuickGroup.quickGroupListener = object : QuickGroupListener {
            override fun onLookMore() {
                groupBookingDialog()
            }

            // The group number comes from the loaded group at this position, or "" if info is
            // missing; type and groupNo are set before the popup is shown.
            override fun joinGroup(position: Int) {
                specificationSelectionPopuWindow?.groupNo =
                    goodsInfo?.activityInfo?.groups?.get(position)?.groupNo ?: ""
                specificationSelectionPopuWindow?.type = SpecificationSelectionType.GROUP_JOIN
                specificationSelectionPopuWindow?.showPopuWindow()
            }
        }
        mViewBind.goodsSpecificationView.listener = object :
            GoodsSpecificationView.SpecificationInfoClickListener {
            override fun clickSpecification() {
                // Clicks before the first successful load are ignored.
                if (null == goodsInfo) return
                checkLogin(GoodsDetailActivityClickSpecificationHandler(this@GoodsDetailActivity))
            }

            override fun clickAddress() {
                // A non-empty deliverErrorTips opens the address page for a result; otherwise the
                // login-gated address list for this product is requested.
                if (!TextUtils.isEmpty(goodsInfo?.goods?.deliverErrorTips)) {
                    AddressDetailsActivity.launch(this@GoodsDetailActivity, null,ADDRESS_ADD_CODE)
                } else {
                    //get地址 选择地址
                    requestAddressInfo()
                }
            }

            override fun clickParams() {
                if (productAttributePoPuwindow == null) {
                    // Builds the popup only when the current state holds a success result; with
                    // any other state nothing is built, and the next line does nothing.
                    mViewModel.goodsSpecInfo.value?.loadSuccess(GoodsDetailActivityClickParamsHandler(this@GoodsDetailActivity))
                }
                productAttributePoPuwindow?.showPopuWindow()
            }
        }
        mViewBind.goodsBottomMenuView.listener = GoodsDetailActivityBottomMenuListener(this)
        //滑动时的监听处理
        mViewBind.appBar.addOnOffsetChangedListener { p0, verticalOffset ->
            val offset = Math.abs(verticalOffset)
            val num = ViewUtils.getOpacity(
                verticalOffset,
                mViewBind.appBar.totalScrollRange, 4f
            )
            // mutate() gives this background its own drawable state, so changing its alpha does
            // not change other views that share the same drawable.
            mViewBind.rlTopCommon.background.mutate().alpha = num
            // Three bands: at 0 only the normal header shows; from 1 to totalScrollRange the dark
            // header alpha is offset / viewHeight, e.g. 270 / 540 = 0.5; anything beyond shows the
            // dark header fully opaque.
            if (offset <= 0) {
                mViewBind.rlTopBlack.visibility = View.GONE
                mViewBind.rlTopNormal.visibility = View.VISIBLE
                mViewBind.rlTopNormal.alpha = 1f
                mViewBind.rlTopBlack.alpha = 0f
            } else if (1 <= offset && offset <= mViewBind.appBar.totalScrollRange) {
                val vis = offset.toFloat() / viewHeight
                mViewBind.rlTopBlack.visibility = View.VISIBLE
                mViewBind.rlTopNormal.visibility = View.GONE
                mViewBind.rlTopBlack.alpha = vis
                mViewBind.rlTopNormal.alpha = 0f
            } else {
                mViewBind.rlTopBlack.visibility = View.VISIBLE
                mViewBind.rlTopNormal.visibility = View.GONE
                mViewBind.rlTopBlack.alpha = 1f
                mViewBind.rlTopNormal.alpha = 0f
            }
        }
    }


    override fun createObserver() {
        super.createObserver()
        // finishRefresh runs first, so the refresh spinner stops for both success and error
        // results.
        mViewModel.goodsSpecInfo.observe(this) { dataState: ResultState<GoodsInfoResult> ->
            mViewBind.smartRefreshLayout.finishRefresh()
            dataState.loadSuccess(GoodsDetailActivityResultHandler(this@GoodsDetailActivity))
            dataState.loadError(GoodsDetailActivityErrorHandler(this@GoodsDetailActivity))
        }
    }

    override fun onClick(t: View) {
        when (t) {
            // Registered for clicks but handled with no action, so taps on the header bar do
            // nothing.
            mViewBind.rlTopCommon -> {

            }
            mViewBind.ivBlackBack,
            mViewBind.ivWhiteBack -> {
                finish()
            }
            mViewBind.ivBlackShare,
            mViewBind.ivWhiteShare -> {
                // Logged-in users only; shows the loading dialog, then requests share info with
                // type 1 for this goodsId, handing the result to the share handlers.
                checkLogin {
                    mProgressDialog?.showLoading()
                    mViewModel.getShareInfo(1, goodsId,ShareInfoHandler(this),ShareErrorHandler(this))
                }
            }
            mViewBind.rlRule -> {
                // The rule popup needs loaded info; a missing rule shows empty text.
                if (goodsInfo == null) {
                    return
                }
                GroupBookRulePopuWindow(
                    this, goodsInfo!!.activityInfo?.activityRule ?: ""
                ).showPopuWindow()
            }
            mViewBind.ivBlackCollect, mViewBind.ivWhiteCollect -> {
                mProgressDialog?.showLoading()
                // Sends the inverse of the local flag; only on success is the flag flipped and the
                // icons redrawn, and error code 1000 gets no toast.
                mViewModel.collect(goodsId, !collection, {
                    mProgressDialog?.dismiss()
                    collection = !collection
                    ToastUtils.showShort(if (collection) "收藏成功" else "取消收藏")
                    loadCollectionState()
                }, {
                    if (it.errCode != 1000) {
                        ToastUtils.showShort(it.errorMsg)
                    }
                    mProgressDialog?.dismiss()
                })
            }
        }
    }

    /**
     * Local copy of the favourite state; loadCollectionState maps it to matching icons for both
     * the light and dark header.
     */
    var collection = false
    fun loadCollectionState() {
        if (collection) {
            mViewBind.ivWhiteCollect.setImageResource(R.mipmap.image_goods_collect2_true)
            mViewBind.ivBlackCollect.setImageResource(R.mipmap.image_goods_collect1_true)
        } else {
            mViewBind.ivWhiteCollect.setImageResource(R.mipmap.image_goods_collect2_false)
            mViewBind.ivBlackCollect.setImageResource(R.mipmap.image_goods_collect1_false)
        }
    }

    /**
     * The popup and its listener are created only on the first call, with the distributionId
     * current at that time; later calls only replace its data.
     */
    fun initSpecififcationPopuWindow(goodsInfoResult: GoodsInfoResult) {
        if (specificationSelectionPopuWindow == null) {
            specificationSelectionPopuWindow = SpecificationSelectionPopuWindow(this,distributionId=distributionId)
            specificationSelectionPopuWindow?.listener = object :
                SpecificationSelectionListener {
                override fun onBuy(
                    goodsInfo: GoodsInfo,
                    number: Int,
                    distributionId: String?,
                    deliverId: String
                ) {
                    checkLogin(SpecBuyAction(goodsInfo, number, distributionId, deliverId,this@GoodsDetailActivity))
                }

                override fun onAddShopCar(
                    goodsInfo: GoodsInfo,
                    number: Int,
                    distributionId: String?,
                    deliverId: String
                ) {
                    checkLogin(GoodsDetailActivityOnAddShopCarAction(goodsInfo,number,distributionId,deliverId,this@GoodsDetailActivity))
                }

                override fun openGroup(goodsInfo: GoodsInfo, number: Int, deliverId: String) {
                    checkLogin(SpecOpenGroupAction(goodsInfo, number, this@GoodsDetailActivity,deliverId))
                }

                override fun joinGroup(
                    goodsInfo: GoodsInfo,
                    number: Int,
                    groupNo: String,
                    deliverId: String
                ) {
                    checkLogin(GoodsDetailActivityJoinGroupAction(goodsInfo,number,this@GoodsDetailActivity,deliverId,groupNo))
                }
            }
        }
        specificationSelectionPopuWindow?.data = goodsInfoResult
    }

    /**
     * Without a stored token the user is sent to login and the callback is dropped, not run after
     * login.
     */
    fun checkLogin(callbck: () -> Unit) {
        if (TextUtils.isEmpty(SpUtil.getToken(App.instance))) {
            LoginUtils.jumpToLoginActivity(false)
        } else {
            callbck.invoke()
        }
    }

    /**
     * 拼团dialog
     */
    private fun groupBookingDialog() {
        // Builds a new full-screen dialog on each call, listing at most ten of the loaded groups;
        // it closes only through the close icon or by joining a group.
        val inflater = LayoutInflater.from(this@GoodsDetailActivity)
        val layout = inflater.inflate(
            R.layout.dialog_group_booking, null
        ) as RelativeLayout
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        val rvGroupDialog = layout.findViewById<RecyclerView>(R.id.rvGroupDialog)
        val viewPlace = layout.findViewById<View>(R.id.viewPlace)

        val dialog = Dialog(this@GoodsDetailActivity, R.style.home_insert_advert)
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        dialog.setContentView(layout)
        dialog.setCanceledOnTouchOutside(false)

        groupDialogAdapter = GroupDialogAdapter(R.layout.item_quick_cluster, mutableListOf())
        // Joining from a row copies that row's groupNo into the specification popup in join mode
        // and closes this dialog.
        groupDialogAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlShareBill -> {
                    specificationSelectionPopuWindow?.type = SpecificationSelectionType.GROUP_JOIN
                    specificationSelectionPopuWindow?.groupNo =
                        groupDialogAdapter.getItem(position)?.groupNo ?: ""
                    specificationSelectionPopuWindow?.showPopuWindow()
                    dialog.dismiss()
                }
            }
        }
        // Caps the list at ten: 14 groups show the first 10, 7 groups show all 7, and a null list
        // leaves the adapter empty.
        if (goodsInfo?.activityInfo?.groups != null) {
            if (goodsInfo?.activityInfo!!.groups!!.size > 10) {
                groupDialogAdapter.setNewData(goodsInfo?.activityInfo!!.groups!!.subList(0, 10))
            } else {
                groupDialogAdapter.setNewData(goodsInfo?.activityInfo!!.groups!!)
            }
        }
        rvGroupDialog.layoutManager = LinearLayoutManager(this@GoodsDetailActivity)
        rvGroupDialog.adapter = groupDialogAdapter

        val footerView = LayoutInflater.from(this@GoodsDetailActivity)
            .inflate(R.layout.item_group_dialog_footer, null, false)
        // A footer is added when ten rows are shown, which covers both a cut list and exactly ten
        // groups.
        if (groupDialogAdapter.data.size >= 10) {
            groupDialogAdapter.addFooterView(footerView)
        }
        // The placeholder view is shown only for 5 to 9 rows, e.g. 7 groups show it and 3 or 10 do
        // not.
        if (groupDialogAdapter.data.size in 5..9) {
            viewPlace.visibility = View.VISIBLE
        } else {
            viewPlace.visibility = View.GONE
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // Any OK result that has data is read as an AddressEntity; the label shows its detail
            // address, and the product is requested again for that address id.
            val entity = data.getSerializableExtra("data") as AddressEntity
            mViewBind.goodsSpecificationView.binding.tvLocation.text = entity.detailAddress
            getGoodsInfo(entity.id)
        }
    }

    /**
     * 骨架屏
     */
    private fun showSkeleton() {
        // The flag is set before binding so hideSkeleton knows there is a screen to hide.
        skeletonShowFlag = true
        skeletonScreen = Skeleton.bind(mViewBind.coordinator)
            .load(R.layout.skeleton_goods_detail)
            .shimmer(true)
            .angle(20)
            .color(R.color.white)
            .duration(1300)
            .show()
        mViewBind.goodsBottomMenuView.visibility = View.GONE
    }

    /**
     * Does nothing unless a skeleton is showing, so repeated success results cannot hide it twice.
     */
    fun hideSkeleton(){
        if(skeletonShowFlag){
            skeletonShowFlag = false
            skeletonScreen.hide()
            mViewBind.goodsBottomMenuView.visibility = View.VISIBLE
        }
    }


    /**
     * Both extra view models are created on first use and scoped to this activity.
     */
    val cartViewModel:CartViewModel by lazy {
        ViewModelProvider(this).get(CartViewModel::class.java)
    }

    val couponViewModel: CouponViewModel by lazy {
        ViewModelProvider(this).get(CouponViewModel::class.java)
    }
    /**
     * Shows loading, then either swaps the list of the visible popup or dismisses any old one and
     * builds a new popup with the result; an error dismisses loading and shows the error message.
     */
    fun requestActivityCouponList() {
        mProgressDialog?.showLoading()
        couponViewModel.getActivityCoupon(goodsId, {
            mProgressDialog?.dismiss()
            if (maxOutPopupWindow?.isShow == true) {
                maxOutPopupWindow?.changeList(it)
            } else {
                maxOutPopupWindow?.dismiss()
                maxOutPopupWindow =
                    GoodsDetailsMaxOutPopupWindow(this@GoodsDetailActivity, it,CouponCodeHandler(this@GoodsDetailActivity))
                maxOutPopupWindow?.showPopuWindow()
            }
        }, {
            mProgressDialog?.dismiss()
            ToastUtils.showShort(it.errorMsg)
        })
    }

    var mCommand = ""
    private fun requestAddressInfo() {
        checkLogin {
            // These locals shadow the fields: distributionId here is the first delivery option's
            // id, or "" when the list is empty or the id is null.
            val goodsId = this.goodsId
            val deliveryList = goodsInfo?.goods?.deliveryList
            val distributionId = if(deliveryList.isNullOrEmpty()){
                ""
            }else{
                deliveryList.first().id?:""
            }
            mViewModel.selectGoodsAddressList(goodsId,distributionId,AddressInfoHandler(this), AddressErrorHandler)
        }
    }

    /**
     * No base title view is used; the custom header rlTopCommon takes its place.
     */
    override fun getTitleView(): View? {
        return null
    }

    /**
     * Layout for the binding used throughout, including the app bar, image list and bottom menu.
     */
    override fun layoutId(): Int {
        return R.layout.activity_goods_detail
    }

}
