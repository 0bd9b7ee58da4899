/*
 * Routes each click on the goods-detail bottom menu to an action: opening the store, customer
 * service, the cart, or choosing a SpecificationSelectionType for the activity's
 * specificationSelectionPopuWindow and showing it. The left, right and only-one buttons pick the
 * type from activity.goodsInfo, using its activityInfo type and status and, for some branches, the
 * goods' delivery list through checkAddress. The listener keeps no state of its own and reads
 * everything from the activity it wraps. Every handler except onStore goes through
 * activity.checkLogin, and the three buy buttons return before that call when goodsInfo is null.
 */
package com.lanlelio.standardmall.ui.goods.activity

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.goods.view.GoodsBottomMenuView
import com.lanlelio.standardmall.ui.goods.viewmodel.GoodsViewModel
import com.lanlelio.standardmall.ui.store.StoreActivity
import com.lanlelio.standardmall.widget.extension.loadSuccess

class GoodsDetailActivityBottomMenuListener(private val activity: GoodsDetailActivity) :
    GoodsBottomMenuView.GoodsBottomMenuClickListener {

    /**
     * Reads the view model's goodsSpecInfo rather than activity.goodsInfo; any null along goods or
     * storeId falls back to 0, so missing goods launches StoreActivity with (0, 0).
     */
    override fun onStore() {
        (activity.mViewModel as GoodsViewModel).goodsSpecInfo.value?.loadSuccess {
            StoreActivity.launch(it?.goods?.storeId ?: 0, 0)
        }
    }

    override fun onClickService() {
        // Passes a handler object instead of a lambda, so the service logic lives in
        // GoodsDetailActivityClickServiceHandler.
        activity.checkLogin(GoodsDetailActivityClickServiceHandler(activity))
    }

    override fun onShopCart() {
        activity.checkLogin {
            // The cart opens as a fragment route with showBack set to true.
            RouterUtils.navigationToFragment(
                activity,
                "/cartModule/fragment/cart",
                bundleOf("showBack" to true)
            )
        }
    }

    /**
     * Returns true, after a toast, only when the delivery list has exactly one entry whose id is
     * the string "1" and defaultAddress is null or empty. For example, deliveryList [id "1"] with
     * defaultAddress "" gives true, while two entries give false whatever the address. A null
     * goodsInfo gives false because null == 1 fails.
     */
    fun checkAddress(): Boolean {
        if (activity.goodsInfo?.goods?.deliveryList?.size == 1
            && activity.goodsInfo?.goods?.deliveryList?.first()?.id == 1.toString()
            && TextUtils.isEmpty(activity.goodsInfo?.goods?.defaultAddress)
        ) {
            ToastUtils.showShort("请选择收货地址")
            return true
        }
        return false
    }

    override fun onLeft() {
        if (activity.goodsInfo == null) {
            return
        }
        activity.checkLogin {
            // A null activityInfo or activityType falls through to else, which is plain
            // ADDSHOPCAR.
            when (activity.goodsInfo!!.activityInfo?.activityType) {
                1 -> {
                    ToastUtils.showShort("活动还未开始~")
                }

                2 -> {
                    // Only status 2 picks the MAX_OUT_ING variant; any other status, null
                    // included, gets ADDSHOPCAR.
                    if (activity.goodsInfo!!.activityInfo?.activityStatus == 2) {
                        //进行中
                        activity.specificationSelectionPopuWindow?.type =
                            SpecificationSelectionType.MAX_OUT_ING_ADDSHOPCAR
                    } else {
                        activity.specificationSelectionPopuWindow?.type =
                            SpecificationSelectionType.ADDSHOPCAR
                    }
                    activity.specificationSelectionPopuWindow?.showPopuWindow()
                }

                3 -> {
                    // In onLeft only activityType 3 checks the address; return@checkLogin leaves
                    // the lambda without showing the popup.
                    if (checkAddress()) {
                        return@checkLogin
                    }
                    activity.specificationSelectionPopuWindow?.type =
                        SpecificationSelectionType.GROUP_PURCHASE_SEPARATELY
                    activity.specificationSelectionPopuWindow?.showPopuWindow()
                }

                else -> {
                    activity.specificationSelectionPopuWindow?.type =
                        SpecificationSelectionType.ADDSHOPCAR
                    activity.specificationSelectionPopuWindow?.showPopuWindow()
                }
            }
        }
    }

    override fun onRight() {
        if (activity.goodsInfo == null) {
            return
        }
        activity.checkLogin {
            // Here the address check comes before the type switch, so a failing address blocks
            // every activityType, unlike onLeft.
            if (checkAddress()) {
                return@checkLogin
            }
            when (activity.goodsInfo!!.activityInfo?.activityType) {
                // The left button only toasts for activityType 1, but the right button opens the
                // SECKILL_PURCHASE_SEPARATELY selection.
                1 -> {
                    activity.specificationSelectionPopuWindow?.type =
                        SpecificationSelectionType.SECKILL_PURCHASE_SEPARATELY
                    activity.specificationSelectionPopuWindow?.showPopuWindow()
                }

                2 -> {
                    if (activity.goodsInfo!!.activityInfo?.activityStatus == 2) {
                        //进行中
                        activity.specificationSelectionPopuWindow?.type =
                            SpecificationSelectionType.MAX_OUT_ING_BUY
                    } else {
                        activity.specificationSelectionPopuWindow?.type =
                            SpecificationSelectionType.BUY
                    }
                    activity.specificationSelectionPopuWindow?.showPopuWindow()
                }

                3 -> {
                    val groupState = activity.goodsInfo!!.activityInfo?.activityStatus
                    // Status 1 only toasts and status 2 opens GROUP_OPEN_GROUP; any other value,
                    // null included, does nothing.
                    if (groupState == 1) {
                        //活动还未开始
                        ToastUtils.showShort(R.string.goup_un_start)
                    } else if (groupState == 2) {
                        activity.specificationSelectionPopuWindow?.type =
                            SpecificationSelectionType.GROUP_OPEN_GROUP
                        activity.specificationSelectionPopuWindow?.showPopuWindow()
                    }
                }

                else -> {
                    activity.specificationSelectionPopuWindow?.type =
                        SpecificationSelectionType.BUY
                    activity.specificationSelectionPopuWindow?.showPopuWindow()
                }
            }
        }
    }

    override fun onOnlyOne() {
        if (activity.goodsInfo == null) {
            return
        }
        // The second check is only tried when the first is false, so checkLogin runs at most once.
        if (activity.goodsInfo!!.activityInfo?.activityType == 1) {
            activity.checkLogin {
                activity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.BUY
                activity.specificationSelectionPopuWindow?.showPopuWindow()
            }
        } else if (activity.goodsInfo!!.goods?.goodsType != 0) {
            activity.checkLogin {
                activity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.BUY
                activity.specificationSelectionPopuWindow?.showPopuWindow()
            }
        }
    }

}
