/*
 * Screen for requesting after-sales service on one goods item of an order. It takes the order and
 * goods ids from the route, loads the goods details and the offered after-sale types through
 * RequestOrderViewModel, and lets the user set a quantity with the minus and plus buttons or by
 * typing. num holds that quantity and is shared by both buttons, the text watcher and the item
 * clicks. Tapping a type checks it with the view model and, on success, opens
 * ApplyForRefundActivity with the type and quantity.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityApplyForAfterSalesBinding
import com.lanlelio.standardmall.ui.order.adapter.AfterSalesAdapter
import com.lanlelio.standardmall.ui.order.viewmodel.RequestOrderViewModel
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.InputFilterMinMax
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.ToastUtil

import me.hgj.jetpackmvvm.ext.view.getResourceColor

@Route(path = "/orderModule/activity/applyForAfterSales")
class ApplyForAfterSalesActivity :
    BaseFullScreenActivity<RequestOrderViewModel, ActivityApplyForAfterSalesBinding>() {

    /**
     * Filled from the "orderNo" extra by the injector; the key must match the one launch writes.
     */
    @Autowired
    @JvmField
    var orderNo = ""

    @Autowired
    @JvmField
    var goodsInfoId = ""

    //当前数量
    private var num = 0

    //最大数量
    private var totalNum = 0

    /**
     * Starts empty; getData swaps in the after-sale types returned by the server.
     */
    var mAdapter = AfterSalesAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            // When the keyboard closes with an empty field, the field is reset to the maximum, so
            // an empty box becomes e.g. "3" when totalNum is 3.
            setOnKeyboardListener { isPopup, keyboardHeight ->
                if (!isPopup) {
                    //键盘隐藏
                    mViewBind.etNumber.clearFocus()
                    if (mViewBind.etNumber.text.toString().isEmpty()) {
                        mViewBind.etNumber.setText(totalNum.toString())
                    }
                }
            }.init()
            init()
        }

        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        // At num 1 this only shows a toast. Otherwise it decrements and recolours, e.g. totalNum 3
        // and num 2 gives num 1, a grey minus and a black plus.
        mViewBind.tvSubtract.setOnClickListener {
            if (num == 1) {
                ToastUtil.showCustomShort(this@ApplyForAfterSalesActivity, "至少输入数字1")
            } else {
                mViewBind.tvSubtract.setTextColor(
                    getResourceColor(
                        this@ApplyForAfterSalesActivity,
                        R.color.textColorBlack
                    )
                )
                num--
                mViewBind.etNumber.setText(num.toString())
                if (num == 1) {
                    mViewBind.tvSubtract.setTextColor(
                        getResourceColor(
                            this@ApplyForAfterSalesActivity,
                            R.color.textColorGrey
                        )
                    )
                }
                if (num < totalNum) {
                    mViewBind.tvAdd.setTextColor(
                        getResourceColor(
                            this@ApplyForAfterSalesActivity,
                            R.color.textColorBlack
                        )
                    )
                }
            }
        }
        // At the maximum this only greys the plus button. Otherwise it increments, e.g. totalNum 2
        // and num 1 gives num 2, a black minus and a grey plus.
        mViewBind.tvAdd.setOnClickListener {
            if (num == totalNum) {
                mViewBind.tvAdd.setTextColor(
                    getResourceColor(
                        this@ApplyForAfterSalesActivity,
                        R.color.textColorGrey
                    )
                )
            } else {
                num++
                mViewBind.etNumber.setText(num.toString())
                if (num > 1) {
                    mViewBind.tvSubtract.setTextColor(
                        getResourceColor(
                            this@ApplyForAfterSalesActivity,
                            R.color.textColorBlack
                        )
                    )
                }
                if (num == totalNum) {
                    mViewBind.tvAdd.setTextColor(
                        getResourceColor(
                            this@ApplyForAfterSalesActivity,
                            R.color.textColorGrey
                        )
                    )
                }
            }
        }
        // Sends the tapped type with the current num. The success callback reads data[position]
        // again, so it uses whatever the adapter holds at that moment.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.applyRefundPageInfo(
                mAdapter.data[position].type,
                num,
                goodsInfoId,
                orderNo, {
                    //申请退款
                    ApplyForRefundActivity.launch(orderNo, goodsInfoId, mAdapter.data[position].type,num)
                }, {
                    // A failed check shows the server's error message and opens nothing.
                    ToastUtils.showShort(it.errorMsg)
                })
        }
        mViewBind.etNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text leaves num at its last value, so clearing the field does not reset
                // the count.
                if (s.toString().isNotEmpty()) {
                    num = s.toString().toInt()
                }
                // The four checks are independent. With totalNum and num both 1, minus and plus
                // both end up grey.
                if (num == 1) {
                    mViewBind.tvSubtract.setTextColor(
                        getResourceColor(
                            mViewBind.etNumber.context,
                            R.color.textColorGrey
                        )
                    )
                }
                if (num < totalNum) {
                    mViewBind.tvAdd.setTextColor(
                        getResourceColor(
                            mViewBind.etNumber.context,
                            R.color.textColorBlack
                        )
                    )
                }
                if (num > 1) {
                    mViewBind.tvSubtract.setTextColor(
                        getResourceColor(
                            mViewBind.etNumber.context,
                            R.color.textColorBlack
                        )
                    )
                }
                if (num == totalNum) {
                    mViewBind.tvAdd.setTextColor(
                        getResourceColor(
                            mViewBind.etNumber.context,
                            R.color.textColorGrey
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Called after the watcher is attached, so the setText inside getData runs through the
        // watcher and sets the button colours.
        getData()
    }

    /**
     * On success this fills the goods views and makes the maximum (goodsNum) both the limit and
     * the starting quantity. A null result changes nothing, and a failure only shows a toast.
     */
    private fun getData() {
        mViewModel.getApplyForAfterSales(orderNo, goodsInfoId, {
            it?.run {
                val goodsListBean = this.goods
                GlideUtils.LoadImage(
                    goodsListBean.goodsThumbnail,
                    mViewBind.ivGoodsImg,
                    R.mipmap.ic_goods_default
                )
                ViewUtils.setRoundCorner(mViewBind.ivGoodsImg, SizeUtils.dp2px(12f))
                mViewBind.tvGoodsName.text = goodsListBean.goodsName
                mViewBind.tvGoodsSpecs.text = goodsListBean.sku
                mViewBind.tvGoodsPrice.text = this.maxRefundAmountDesc
                SpanUtils.updatePriceUI(
                    mViewBind.tvGoodsPrice, this.maxRefundAmountDesc, "#222222", null
                )
                mViewBind.tvGoodsNum.text=this.goodsNumDesc
                // totalNum must be set before the setText below, because the watcher compares num
                // with it.
                totalNum = this.goodsNum
                num = this.goodsNum
                // The filter is replaced on each load, so it follows the latest goodsNum, e.g. 1
                // to 5 when goodsNum is 5.
                mViewBind.etNumber.filters = arrayOf(InputFilterMinMax(1, totalNum))
                mViewBind.etNumber.setText(num.toString())
                // Replaces the whole type list, so repeated loads do not add duplicate entries.
                mAdapter.setNewData(this.appAfterSaleTypeVOList)
            }
        }, {
            ToastUtil.showCustomShort(this@ApplyForAfterSalesActivity, it.errorMsg)
        })
    }

    override fun getTitleView(): View? {
        return null
    }

    companion object {
        /**
         * Writes the same "orderNo" and "goodsInfoId" keys that the injector reads. Renaming one
         * side alone would leave the fields empty.
         */
        fun launch(orderNo: String, goodsInfoId: String) {
            ARouter.getInstance().build("/orderModule/activity/applyForAfterSales")
                .withString("orderNo", orderNo)
                .withString("goodsInfoId", goodsInfoId)
                .navigation()
        }
    }
}
