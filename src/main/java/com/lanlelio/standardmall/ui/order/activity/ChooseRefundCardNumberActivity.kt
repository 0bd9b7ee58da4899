/*
 * Lets the user pick which cards of an after-sale order to refund and returns the choice to the
 * caller. The caller passes the expected count, the previously chosen ids and the order number.
 * initData loads the card list, ticks the cards whose ids are in chooseIds and counts them into
 * selectNum. Each list tap flips one card and moves selectNum by one. Confirm needs at least one
 * card, asks first if the count differs from num, then returns ids, count and card numbers.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityChooseRefundCardNumberBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.order.adapter.ChooseRefundCardNumberAdapter
import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.widget.extension.click

/**
 * Description: 退款数量选择
 */
class ChooseRefundCardNumberActivity :
        BaseFullScreenActivity<RequestOrderViewModel, ActivityChooseRefundCardNumberBinding>() {

    /**
     * Callers must compare resultCode with CHOOSE_IDS_NUM_RESULT (3001), not RESULT_OK, because
     * every result here is sent with setResult(3001, ...).
     */
    companion object {
        // 选择id 结果
        val CHOOSE_IDS_NUM_RESULT = 3001

        /**
         * Opens the screen for a result under requestCode. chooseIds must be empty or
         * comma-separated integers such as "12,15".
         */
        fun launch(num: Int, requestCode: Int, chooseIds: String, afterSaleOrderNo: String, activity: Activity) {
            ARouter.getInstance().build("/orderModule/activity/ChooseRefundCardNumberActivity")
                    .withInt("num", num)
                    .withString("chooseIds", chooseIds)
                    .withString("afterSaleOrderNo", afterSaleOrderNo)
                    .navigation(activity, requestCode)
        }
    }

    /**
     * The count the caller already holds. Confirming a different selectNum shows the confirmation
     * popup first.
     */
    @JvmField
    var num: Int = 0

    /**
     * Each comma-separated piece is parsed with toInt in initData, so a non-numeric piece throws
     * there.
     */
    @JvmField
    var chooseIds: String = ""  // 上一次选择的id

    @JvmField
    var afterSaleOrderNo: String = ""  // 订单id

    /**
     * Number of checked cards. It starts from the cards checked by chooseIds and changes by one on
     * each tap.
     */
    private var selectNum = 0

    private lateinit var mAdapter: ChooseRefundCardNumberAdapter

    /**
     * Filled only by getSelectIds with the cardNo of every checked item, in list order, and sent
     * back as choose_id_list.
     */
    private val selectCardNo = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = ChooseRefundCardNumberAdapter().apply {
            // isCheck is read before it is flipped, so the count follows the new state. With 2
            // checked, tapping an unchecked card gives 3.
            setOnItemClickListener { adapter, view, position ->
                if ((mAdapter.data[position] as GetGiftCardBean).isCheck) {
                    selectNum -= 1
                } else {
                    selectNum += 1
                }
                // Inside apply, this.data is the adapter's list, so the label shows checked count
                // over total cards.
                mViewBind.tvChooseContent.text = "已选择${selectNum}/${this.data.size}张"

                (mAdapter.data[position] as GetGiftCardBean).isCheck = !(mAdapter.data[position] as GetGiftCardBean).isCheck
                notifyItemChanged(position)
            }
        }
        mViewBind.rv.apply {
            layoutManager = LinearLayoutManager(this@ChooseRefundCardNumberActivity)
            adapter = mAdapter
        }
    }

    private fun showPopu() {
        val params = PopuWindowParams().apply {
            title = "请确定是否修改申请数量？"

            cancelText = "取消"
            confirmText = "确定"

            // Builds the same result as the direct path in initListener, but only after the user
            // confirms the changed count.
            confirmClick = {
                val intent = Intent()
                intent.putExtra("choose_ids", getSelectIds())
                intent.putExtra("choose_ids_num", selectNum)
                intent.putStringArrayListExtra("choose_id_list", selectCardNo)
                setResult(CHOOSE_IDS_NUM_RESULT, intent)
                finish()
            }
        }
        val popuWindow = ConfirmPopuWindow(this, params)
        popuWindow.showPopuWindow()
    }

    override fun initData() {
        super.initData()

        // The first lambda handles the loaded list and the second shows the request's error
        // message.
        mViewModel.getGiftCardList(afterSaleOrderNo, null, { list ->
            // 根据上次选择的id 勾选对应的卡
            if (!TextUtils.isEmpty(chooseIds)) {
                // chooseIds is comma-separated, e.g. "12,15" gives [12, 15]. A
                // value without a comma is one id.
                val selectIdList = arrayListOf<Int>()
                if (chooseIds.contains(",")) {
                    val split = chooseIds.split(",")
                    split.forEach {
                        selectIdList.add(it.toInt())
                    }
                } else {
                    selectIdList.add(chooseIds.toInt())
                }
                // Taken from how many cards end up checked, not from the number of ids passed in.
                selectNum = 0
                // A null list ticks nothing and leaves selectNum at 0.
                list?.forEach { item ->
                    if (selectIdList.contains(item.id.toInt())) {
                        item.isCheck = true
                        selectNum += 1
                    }
                }
            }

            // The list goes to the adapter only after its items are ticked, so rows first draw
            // with the restored state.
            mAdapter.setNewData(list)

            mViewBind.tvChooseContent.text = "已选择${selectNum}/${list?.size}张"
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun initListener() {
        super.initListener()

        mViewBind.tvConfirm.click {
            // With nothing checked the screen stays open and no result is set.
            if (selectNum == 0) {
                ToastUtils.showShort("请选择退款卡号")
                return@click
            }
            // A count that differs from num goes through the popup, and an equal count returns at
            // once.
            if (num != selectNum) {
                showPopu()
            } else {
                val intent = Intent()
                // getSelectIds must run before selectCardNo is put into the Intent, because it
                // refills that list as a side effect.
                intent.putExtra("choose_ids", getSelectIds())
                intent.putExtra("choose_ids_num", selectNum)
                intent.putStringArrayListExtra("choose_id_list", selectCardNo)
                setResult(CHOOSE_IDS_NUM_RESULT, intent)
                finish()
            }
        }
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    /**
     * Walks the adapter data, joins the ids of checked items with commas and rebuilds selectCardNo
     * from the same items.
     */
    private fun getSelectIds(): String {
        selectCardNo.clear()
        val sb = StringBuilder()
        mAdapter.data.forEach { item ->
            if (item.isCheck) {
                sb.append(item.id).append(",")
                selectCardNo.add(item.cardNo)
            }
        }
        // Strips the trailing comma, so "12,15," becomes "12,15". With nothing checked the result
        // is "".
        val ids = if (sb.endsWith(",")) {
            sb.substring(0, sb.length - 1)
        } else {
            sb.toString()
        }
        return ids
    }
}
