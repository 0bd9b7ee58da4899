/*
 * Binds order rows of two layouts, one for a single product and one for several, and keeps a live
 * payment countdown on rows whose deadline is still ahead. convert fills the product part by item
 * type, then initPublicInfo fills the shop, total price, status buttons and delivery tag.
 * initPublicInfo registers each bound holder with its deadline in mHolders and mTimes. One shared
 * CountDownTimer rewrites the countdown text of every registered holder each second through
 * updateTime, which drops a holder and notifies itemDownFinish once its time runs out. The host
 * calls startTimer to begin ticking and pauseTimer to stop it, and setNewData empties the registry
 * before new rows are bound.
 */
package com.lanlelio.standardmall.ui.order.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity
import com.lanlelio.standardmall.ui.order.bean.OrderListBean
import com.lanlelio.standardmall.ui.order.bean.TimeCalculationUtils
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.SpanUtils
import java.util.HashMap
import java.util.HashSet

/**
 * 订单列表适配器
 */
class OrderListAdapter(data: List<OrderListBean>) : BaseMultiItemQuickAdapter<OrderListBean, BaseViewHolder>(data) {

    /**
     * Holders whose order still has time left to pay; only these are refreshed on each timer tick.
     */
    private val mHolders: MutableSet<BaseViewHolder> = HashSet()
    /**
     * Payment deadline in epoch milliseconds for each registered holder, kept in step with
     * mHolders.
     */
    private val mTimes: HashMap<BaseViewHolder, Long> = HashMap()
    /**
     * Set by the host to hear when any row's countdown reaches zero.
     */
    var itemDownFinish: ItemAdapterCountDownFinish? = null

    /*商品类型：一件 / 多件*/
    companion object {
        /**
         * Values of OrderListBean.itemType; the base adapter maps each to its layout in the init
         * block.
         */
        private const val ORDER_ONE = 1
        private const val ORDER_MANY = 2
    }

    init {
        // Rows with itemType 1 inflate the single-product layout and rows with itemType 2 the
        // multi-product layout.
        addItemType(ORDER_ONE, R.layout.item_order_list_one)
        addItemType(ORDER_MANY, R.layout.item_order_list_many)
    }

    /**
     * Fills the product section by item type first, then the parts both layouts share.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderListBean?) {
        if (helper == null || item == null) return
        when (item.itemType) {
            ORDER_ONE -> {
                initSingleGoodsInfo(helper, item)
            }
            ORDER_MANY -> {
                initManyGoodsInfo(helper, item)
            }
        }
        initPublicInfo(helper, item)
    }

    /*多件商品布局*/
    private fun initManyGoodsInfo(helper: BaseViewHolder, data: OrderListBean) {
        helper.setText(R.id.tvGoodsNumOrder, "共" + data.totalNum + "件")
        val mRvAdapter = OrderGoodsListAdapter(data.goodsList.toMutableList())
        // Tapping any product image opens the details of this whole order, not of the product.
        mRvAdapter.setOnItemClickListener { adapter, view, position ->
            OrderDetailsActivity.launch(data.orderNo)
        }
        val rvGoodsList = helper.getView<RecyclerView>(R.id.rvGoodsImgOrder)
        rvGoodsList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvGoodsList.adapter = mRvAdapter
    }

    /*一件商品布局*/
    private fun initSingleGoodsInfo(helper: BaseViewHolder, data: OrderListBean) {
        // Only the first product of the list is shown in this layout.
        if (!data.goodsList.isNullOrEmpty()) {
            val list = data.goodsList
            val goodsBean = list[0]
            helper.getView<ImageView>(R.id.ivGoodsImgOrder).adjustViewBounds = true
            GlideUtils.LoaderImgCorners(mContext, goodsBean.goodsImage
                    , helper.getView<ImageView>(R.id.ivGoodsImgOrder), 12)
            helper.setText(R.id.tvGoodsNameOrder, goodsBean.goodsName)
            helper.setText(R.id.tvGoodsSpecsOrder, goodsBean.sku)
            helper.setText(R.id.tvGoodsNumOrder, "x" + goodsBean.num)
            // The plain text is set first and SpanUtils then restyles the same price in #222222.
            helper.setText(R.id.tvGoodsPriceOrder, goodsBean.markPrice)
            SpanUtils.updatePriceUI(helper.getView(R.id.tvGoodsPriceOrder), goodsBean.markPrice, "#222222", null)

        }
        /*设置图片圆角角度*/
        ViewUtils.setRoundCorner(helper.getView<View>(R.id.ivGoodsImgOrder), SizeUtils.dp2px(12.toFloat()))

    }

    /*公共部分*/
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initPublicInfo(helper: BaseViewHolder, data: OrderListBean) {
        // Resets every view of the shared part, because holders are reused and must not keep
        // another order's buttons or time.
        helper.setText(R.id.tvShopNameOrder, data.storeName)
        val totalPrice = data.totalPrice
        // The total text is split at its first ¥: for "合计¥12.00", "合计" goes to the label and
        // "¥12.00" to the styled price, so totalPrice is expected to contain ¥.
        val spanPrice = totalPrice.substring(0, totalPrice.indexOf("¥"))
        val spanFinalPrice = totalPrice.substring(totalPrice.indexOf("¥"), totalPrice.length)
        helper.setText(R.id.tvTotalPriceOrder1, "$spanPrice ")
        SpanUtils.updatePriceUI(helper.getView(R.id.tvTotalPriceOrder), spanFinalPrice, "#222222", null)
        // An empty deadline becomes "0" on the bean, so toLong parses it and the order counts as
        // expired.
        if (data.topayTimestamp.isEmpty()) data.topayTimestamp = "0"
        // Remaining time is the deadline minus now; for a deadline 125000 ms ahead this is 125000.
        val countDownTime = data.topayTimestamp.toLong() - System.currentTimeMillis()
        val minute = TimeCalculationUtils.getMinuteOrder(countDownTime)
        val second = TimeCalculationUtils.getSecond(countDownTime)
        // Minutes and seconds below 10 get a leading zero, so 5 and 7 show as "05:07" and 12 and
        // 30 as "12:30"; the same format is used on each tick.
        if (countDownTime > 0) {
            when {
                minute < 10 -> {
                    when {
                        second < 10 -> {
                            helper.setText(R.id.tvCountdownOrder, "0${minute}:0$second")
                        }
                        else -> {
                            helper.setText(R.id.tvCountdownOrder, "0${minute}:$second")
                        }
                    }
                }
                else -> {
                    when {
                        second < 10 -> {
                            helper.setText(R.id.tvCountdownOrder, "${minute}:0$second")
                        }
                        else -> {
                            helper.setText(R.id.tvCountdownOrder, "${minute}:$second")
                        }
                    }
                }
            }
        } else {
            helper.setText(R.id.tvCountdownOrder, "00:00")
        }
        /*根据支付剩余时间，来设置列表*/
        if (data.topayTimestamp.toLong() - System.currentTimeMillis() > 0) {
            mHolders.add(helper)
            mTimes[helper] = data.topayTimestamp.toLong()
        } else {
            //复用的holder不再参与倒计时
            mHolders.remove(helper)
            mTimes.remove(helper)
        }
        /*设置显示隐藏*/
        helper.setGone(R.id.btnMore, false)
        helper.setGone(R.id.btnLookInvoice, false)
        helper.setGone(R.id.btnLogisticsOrder, false)
        // The logistics and deferred-receipt buttons follow their flags and are not touched by the
        // status branches.
        helper.setGone(R.id.btnLogisticsOrder, data.expressState == 1)
        helper.setGone(R.id.btnDeferredReceipt, data.postponeState == 1)
        helper.setGone(R.id.btnPick, false)
        helper.setGone(R.id.btnDispatching, false)
        helper.setGone(R.id.btnTakeOverOrder, false)
        helper.setGone(R.id.tvOrderState, false)
        helper.setGone(R.id.btnCancelOrder, false)
        helper.setGone(R.id.btnPayOrder, false)
        helper.setGone(R.id.btnDetailsOrder, false)
        helper.setGone(R.id.btnDeleteOrder, false)
        helper.setGone(R.id.btnEvaluateOrder, false)
        helper.setGone(R.id.btnInviteFriends, false)
        helper.setGone(R.id.llOrderStateObligation, false)
        helper.setGone(R.id.tvOrderStateObligation, false)
        helper.setGone(R.id.tvCountdownOrder, false)
        // Counts the logistics and deferred-receipt buttons shown; statuses 4 and 5 use it to
        // choose between the More and invoice buttons.
        var buttonNumber = 0
        if (data.expressState == 1) buttonNumber++//是否有查看物流按钮
        if (data.postponeState == 1) buttonNumber++//是否有延迟收货按钮

        when (data.orderStatus) {
        //1.待支付
            1 -> {
                // Awaiting payment: cancel, pay, the payment status block and the countdown are
                // shown.
                helper.setGone(R.id.btnCancelOrder, true)//显示取消订单按钮
                helper.setGone(R.id.btnPayOrder, true)//显示待支付按钮
                helper.setGone(R.id.btnPayOrder, true)//显示待支付按钮
                helper.setGone(R.id.llOrderStateObligation, true)//显示待支付状态
                helper.setGone(R.id.tvOrderStateObligation, true)//显示待支付状态
                helper.setGone(R.id.tvCountdownOrder, true)//显示倒计时
                helper.setText(R.id.tvOrderStateObligation, data.orderStatusDesc)//设置订单状态描述
                helper.setGone(R.id.btnTakeOverOrder, false)//设置收货按钮，默认隐藏
                helper.setGone(R.id.btnDetailsOrder, false)//设置完成订单,物流按钮
                helper.setGone(R.id.btnDeleteOrder, false)//设置删除订单按钮，默认隐藏
                helper.setGone(R.id.btnEvaluateOrder, false)//设置评论按钮，默认隐藏
                helper.setGone(R.id.btnInviteFriends, false)//设置邀请好友按钮，默认隐藏
                helper.setGone(R.id.tvOrderState, false)//设置状态右上角
            }

            //2.待发货
            2 -> {
                helper.setGone(R.id.btnDetailsOrder, true)//显示待发货按钮
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
                helper.setGone(R.id.btnCancelOrder, false)//隐藏取消订单按钮
                helper.setGone(R.id.btnPayOrder, false)//隐藏继续支付按钮
                helper.setGone(R.id.btnTakeOverOrder, false)//隐藏收货按钮
                helper.setGone(R.id.btnDeleteOrder, false)//隐藏删除订单按钮
                helper.setGone(R.id.btnEvaluateOrder, false)//隐藏评论按钮
                helper.setGone(R.id.btnInviteFriends, false)//隐藏邀请好友按钮
                helper.setGone(R.id.llOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvCountdownOrder, false)//设置待支付，默认隐藏
            }

            //3.已发货
            3 -> {
                helper.setGone(R.id.btnTakeOverOrder, true)//显示收货按钮
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
                helper.setGone(R.id.btnCancelOrder, false)//隐藏取消订单按钮
                helper.setGone(R.id.btnPayOrder, false)//隐藏继续支付按钮
                helper.setGone(R.id.btnDetailsOrder, false)//设置完成订单,物流按钮
                helper.setGone(R.id.btnDeleteOrder, false)//隐藏删除订单按钮
                helper.setGone(R.id.btnEvaluateOrder, false)//隐藏评论按钮
                helper.setGone(R.id.btnInviteFriends, false)//隐藏邀请好友按钮
                helper.setGone(R.id.llOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvCountdownOrder, false)//设置待支付，默认隐藏
            }

            //4.已完成
            4 -> {
                helper.setGone(R.id.btnEvaluateOrder, true)//显示评论按钮
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
                helper.setGone(R.id.btnCancelOrder, false)//隐藏取消订单按钮
                helper.setGone(R.id.btnPayOrder, false)//隐藏继续支付按钮
                helper.setGone(R.id.btnTakeOverOrder, false)//隐藏收货按钮
                helper.setGone(R.id.btnDetailsOrder, false)//设置完成订单,物流按钮
                helper.setGone(R.id.btnDeleteOrder, true)//显示删除订单按钮
                helper.setGone(R.id.btnInviteFriends, false)//隐藏邀请好友按钮
                helper.setGone(R.id.llOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvCountdownOrder, false)//设置待支付，默认隐藏
                // With either extra button present, for example expressState 1 and postponeState 0
                // giving 1, More is shown; with none, the invoice button is shown.
                if (buttonNumber > 0) { //是否有延期收货和查看物流按钮
                    helper.setGone(R.id.btnMore, true)
                } else {
                    helper.setGone(R.id.btnLookInvoice, true)
                }
            }

            //5.已取消
            5 -> {
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
                helper.setGone(R.id.btnDeleteOrder, true)//显示删除订单按钮
                helper.setGone(R.id.btnDetailsOrder, true)//设置完成订单,物流按钮
                helper.setGone(R.id.btnCancelOrder, false)//隐藏取消订单按钮
                helper.setGone(R.id.btnPayOrder, false)//隐藏继续支付按钮
                helper.setGone(R.id.btnTakeOverOrder, false)//隐藏收货按钮
                helper.setGone(R.id.btnEvaluateOrder, false)//隐藏评论按钮
                helper.setGone(R.id.btnInviteFriends, false)//隐藏邀请好友按钮
                helper.setGone(R.id.llOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvCountdownOrder, false)//设置待支付，默认隐藏
                if (buttonNumber > 0) { //是否有延期收货和查看物流按钮
                    helper.setGone(R.id.btnMore, true)
                } else {
                    helper.setGone(R.id.btnLookInvoice, true)
                }
            }

            //6. 待退款 7.待退货
            6,7 -> {
                helper.setGone(R.id.btnDeleteOrder, true)//显示删除订单按钮
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
                helper.setGone(R.id.btnCancelOrder, false)//隐藏取消订单按钮
                helper.setGone(R.id.btnPayOrder, false)//隐藏继续支付按钮
                helper.setGone(R.id.btnTakeOverOrder, false)//隐藏收货按钮
                helper.setGone(R.id.btnDetailsOrder, false)//设置完成订单,物流按钮
                helper.setGone(R.id.btnEvaluateOrder, false)//隐藏评论按钮
                helper.setGone(R.id.btnInviteFriends, false)//隐藏邀请好友按钮
                helper.setGone(R.id.llOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvCountdownOrder, false)//设置待支付，默认隐藏
            }

            // Status 8 shows the invite button and the countdown but not the payment status block.
            8 -> {
                helper.setGone(R.id.btnInviteFriends, true)//显示邀请好友按钮
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
                helper.setGone(R.id.btnCancelOrder, false)//隐藏取消订单按钮
                helper.setGone(R.id.btnPayOrder, false)//隐藏继续支付按钮
                helper.setGone(R.id.btnTakeOverOrder, false)//隐藏收货按钮
                helper.setGone(R.id.btnDetailsOrder, false)//设置完成订单,物流按钮
                helper.setGone(R.id.btnEvaluateOrder, false)//隐藏评论按钮
                helper.setGone(R.id.btnDeleteOrder, false)//隐藏删除订单按钮
                helper.setGone(R.id.llOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvOrderStateObligation, false)//设置待支付，默认隐藏
                helper.setGone(R.id.tvCountdownOrder, true)//显示倒计时
            }

            // Statuses 10 to 12 only reveal views and rely on the reset above for the rest; a
            // status outside every branch leaves all these views hidden.
            10 -> {//display: 10-待自提  去提货
                helper.setGone(R.id.btnDetailsOrder, true)//显示提货按钮
                helper.setGone(R.id.tvCountdownOrder, true)//显示倒计时
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
            }

            11 -> {//display: 11-待配送 去配送
                helper.setGone(R.id.btnDetailsOrder, true)//显示完成订单按钮
                helper.setGone(R.id.btnDispatching, true)//显示配送员按钮
                helper.setGone(R.id.tvCountdownOrder, true)//显示倒计时
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
            }

            12 -> {//备货中
                helper.setGone(R.id.btnDetailsOrder, true)//设置完成订单,物流按钮
                helper.setGone(R.id.btnPick, true)//显示立即自提
                helper.setGone(R.id.tvCountdownOrder, true)//显示倒计时
                helper.setGone(R.id.tvOrderState, true)//设置状态右上角
            }
        }

        /*设置是那种配送方式*/
        helper.setGone(R.id.tvDistributionMode, !TextUtils.isEmpty(data.deliveryWayStr))
        helper.setText(R.id.tvDistributionMode, data.deliveryWayStr)
        when (data.deliveryWay) {
            // Each delivery way 0, 1 or 2 gets its own background colour, all with the same 0x9a
            // alpha.
            0 -> helper.setBackgroundColor(R.id.tvDistributionMode, Color.parseColor("#9aFF5100"))
            1 -> helper.setBackgroundColor(R.id.tvDistributionMode, Color.parseColor("#9a26AB33"))
            2 -> helper.setBackgroundColor(R.id.tvDistributionMode, Color.parseColor("#9a4252E0"))
        }

        // Both status views get the description whatever their visibility, so either one that is
        // shown is filled.
        helper.setText(R.id.tvOrderState, data.orderStatusDesc)
        helper.setText(R.id.tvOrderStateObligation, data.orderStatusDesc)
        // Registers these buttons as child clicks, so taps go to the adapter's item-child click
        // listener rather than being handled here.
        helper.addOnClickListener(R.id.btnCancelOrder)//取消订单按钮
        helper.addOnClickListener(R.id.btnPayOrder)//继续付款按钮
        helper.addOnClickListener(R.id.btnLogisticsOrder)//查看物流按钮
        helper.addOnClickListener(R.id.btnTakeOverOrder)//收货按钮
        helper.addOnClickListener(R.id.btnDetailsOrder)//物流按钮
        helper.addOnClickListener(R.id.btnDeleteOrder)//删除订单按钮
        helper.addOnClickListener(R.id.btnEvaluateOrder)//评论按钮
        helper.addOnClickListener(R.id.btnInviteFriends)//拼团中-邀请好友按钮
        helper.addOnClickListener(R.id.btnDeferredReceipt)//延期收货
        helper.addOnClickListener(R.id.btnMore)//更多
        helper.addOnClickListener(R.id.btnLookInvoice)//查看发票
        helper.addOnClickListener(R.id.btnPick)//立即自提
        helper.addOnClickListener(R.id.btnDispatching)//配送员
    }


    /**
     * Starts the shared timer; CountDownTimer.start begins again from the full 24 hours.
     */
    fun startTimer() {
        cuntDownTimer.start()
    }

    /**
     * Cancels the shared timer; registered holders stay registered and resume on the next
     * startTimer.
     */
    fun pauseTimer() {
        cuntDownTimer.cancel()
    }

    /**
     * 倒计时
     */
    private val cuntDownTimer: CountDownTimer =
            //定时器最长24小时
            object : CountDownTimer((24 * 60 * 60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Iterates over a copy because updateTime removes expired holders from
                    // mHolders during the loop.
                    val set: Set<BaseViewHolder> = HashSet(mHolders)
                    for (holder in set) {
                        // mHolders and mTimes are always added, removed and cleared together, so
                        // a holder dropped during this tick is skipped.
                        val time = mTimes[holder] ?: continue
                        updateTime(holder, time, System.currentTimeMillis())
                    }
                }

                override fun onFinish() {
                }
            }

    /**
     * 刷新倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun updateTime(holder: BaseViewHolder, time: Long, nowTime: Long) {
        val countDownTime = time - nowTime
        if (countDownTime <= 0) {
            // An expired row is unregistered, so this callback fires once for it.
            mHolders.remove(holder)
            mTimes.remove(holder)
            // Fires once per holder that expires, so several rows expiring in the same tick notify
            // the host several times.
            itemDownFinish?.let { it.onItemCountDownFinish() }
            holder.setText(R.id.tvCountdownOrder, "00:00")
        } else {
            //剩余的分和秒
            val minute = TimeCalculationUtils.getMinuteOrder(countDownTime)
            val second = TimeCalculationUtils.getSecond(countDownTime)
            when {
                minute < 10 -> {
                    when {
                        second < 10 -> {
                            holder.setText(R.id.tvCountdownOrder, "0${minute}:0$second")
                        }
                        else -> {
                            holder.setText(R.id.tvCountdownOrder, "0${minute}:$second")
                        }
                    }
                }
                else -> {
                    when {
                        second < 10 -> {
                            holder.setText(R.id.tvCountdownOrder, "${minute}:0$second")
                        }
                        else -> {
                            holder.setText(R.id.tvCountdownOrder, "${minute}:$second")
                        }
                    }
                }
            }
        }
    }

    /**
     * The registry is cleared before the new list is bound, so holders from the old list stop
     * ticking with old deadlines; rebinding registers the new ones.
     */
    override fun setNewData(data: MutableList<OrderListBean>?) {
        mHolders.clear()
        mTimes.clear()
        super.setNewData(data)
    }

    /**
     * 倒计时结束回调
     */
    interface ItemAdapterCountDownFinish {
        /**
         * Called on the timer's tick, once for each row whose deadline has just passed.
         */
        fun onItemCountDownFinish()
    }


}
