/*
 * Renders each store section of order confirmation: name, freight, remark, invoice, coupon and
 * store-discount rows, a nested goods list, an optional pickup view and a flash-sale countdown.
 * Click listeners on remark, coupon, discount, invoice and consignee are registered for the
 * hosting screen. One CountDownTimer serves all rows. onBindViewHolder records each holder whose
 * deadline is still ahead in mHolders and mTimes, and the one-second tick redraws those holders
 * until their deadlines pass. setNewData clears this state and stops the timer; the binds that
 * follow refill it.
 */
package com.lanlelio.standardmall.ui.cart.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.cart.CartInfoBean
import com.lanlelio.standardmall.ui.order.view.MerchantInfoView
import com.lanlelio.standardmall.util.CountDownTimerUtils
import com.lanlelio.standardmall.util.SpanUtils

class CreateOrderShopAdapter : BaseQuickAdapter<CartInfoBean.Store, BaseViewHolder>(R.layout.item_create_order_shop) {
    /**
     * Notified from a timer tick when a tracked countdown reaches zero.
     */
    var stroeCheckListener: StoreCheckListener? = null

    /**
     * Old holders would still point at the previous data, so tracking is reset here. The rebinding
     * triggered by the refresh repopulates it.
     */
    override fun setNewData(data: MutableList<CartInfoBean.Store>?) {
        super.setNewData(data)
        mHolders.clear()
        mTimes.clear()
        pauseTimer()
    }

    override fun convert(helper: BaseViewHolder, item: CartInfoBean.Store) {
        helper.addOnClickListener(R.id.item_tv_remark)
        helper.addOnClickListener(R.id.item_layout_coupon)
        helper.addOnClickListener(R.id.item_layout_max_out)
        //发票选择
        helper.addOnClickListener(R.id.layout_invoice)
        helper.addOnClickListener(R.id.llConsignee)//修改提货人信息

        helper.setText(R.id.item_tv_shop_name, item.storeName)
        helper.setText(R.id.item_tv_freight, item.freight ?:"")
        helper.setText(R.id.item_tv_remark, item.remark ?:"")
        //发票信息
        helper.setGone(R.id.layout_invoice,item.showShopInvoice==1)
        helper.setText(R.id.item_tv_invoice, item.invoiceInfo?.typeStr ?: "")
        helper.setGone(R.id.item_layout_coupon, item.showCoupon == 1)
        helper.setGone(R.id.item_layout_max_out, item.showShopDiscount == 1)
        helper.setText(R.id.item_iv_coupon_recommend, item.recommendCouponTag ?: "")
        // The recommendation tag is visible only when the recommended coupon is the selected one;
        // two null ids also count as equal.
        helper.setGone(R.id.item_iv_coupon_recommend, item.recommendCouponId == item.selectedCouponId)
        val couponPriceTv = helper.getView<TextView>(R.id.item_tv_coupon_price)
        // Descriptions containing ¥ are drawn as prices; others are set as plain text, with null
        // shown as empty.
        if(!TextUtils.isEmpty(item.selectedCouponDesc) && (item.selectedCouponDesc ?: "").contains("¥")){
            SpanUtils.updatePriceUI(couponPriceTv,item.selectedCouponDesc,"","")
        }else{
            helper.setText(R.id.item_tv_coupon_price, item.selectedCouponDesc ?: "")
        }
        val maxOutPriceTv = helper.getView<TextView>(R.id.item_tv_max_out_price)
        if(!TextUtils.isEmpty(item.selectedShopDiscountDesc) && item.selectedShopDiscountDesc!!.contains("¥")){
            SpanUtils.updatePriceUI(maxOutPriceTv,item.selectedShopDiscountDesc,"","")
        }else{
            helper.setText(R.id.item_tv_max_out_price, item.selectedShopDiscountDesc ?: "")
        }
        helper.setText(R.id.item_iv_coupon_recommend, item.recommendCouponTag ?: "")

        with(item) {
            helper.setText(R.id.item_tv_seckill_time, item.finishTips)

            // A numeric deadline in epoch milliseconds shows the countdown box at once. It is
            // drawn with isTimer false, so binding never fires onSeckillTimeFinish. A non-numeric
            // value falls back to 00:00:00.
            if (!TextUtils.isEmpty(item.finishTimestamp)) {
                helper.setGone(R.id.tiem_layout_seckill_time, true)
                try {
                    updateTime(helper, item.finishTimestamp!!.toLong(), false)
                } catch (e: Exception) {
                    showDefaultTime(helper)
                }

            } else {
                helper.setGone(R.id.tiem_layout_seckill_time, false)
            }
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val manager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = manager
        // A new goods adapter is built on each bind, so a recycled row shows only this store's
        // goods.
        val productAdapter = CreateOrderGoodsAdapter()
        recyclerView.adapter = productAdapter
        productAdapter.setNewData(item.goodsList)

        val merchantInfoView = helper.getView<MerchantInfoView>(R.id.merchantInfoView)
        // The rounded white card background is used only when there is more than one store; a
        // single store is drawn with its background removed.
        if (data.size > 1){
            helper.getView<View>(R.id.parent).setBackgroundResource(R.drawable.bg_12dp_radius_white)
        }else{
            helper.getView<View>(R.id.parent).setBackgroundResource(0)
        }
        // Delivery way 2 shows the pickup view with consignee editing enabled; every other value
        // hides it.
        when(item.deliverWay){
            2 -> {
                if (item.selfPickUpVO != null){
                    val merchantInfo = item.selfPickUpVO!!.toMerchantInfo()
                    merchantInfo.hasConsigneeRight = true
                    merchantInfoView.loadData(merchantInfo)
                }
                merchantInfoView.visible()
            }
            else -> {
                merchantInfoView.gone()
            }
        }
    }


    /**
     * Runs after convert. It first drops this holder from tracking, since a recycled holder may
     * carry another store's deadline. It then re-adds the holder only if its deadline is still
     * ahead: a finishTimestamp one minute ahead is tracked, one a minute past is not. checkTimer
     * then starts or stops the shared timer.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        mHolders.remove(holder)
        mTimes.remove(holder)
        // Guards against binds that arrive after the data has shrunk.
        if (mData.isEmpty() || position >= mData.size) {
            return
        }
        if (TextUtils.isEmpty(mData.get(position).finishTimestamp)) {
            return
        }
        try {
            val time = mData.get(position).finishTimestamp!!.toLong()
            if (time - System.currentTimeMillis() > 0) {
                mHolders.add(holder)
                mTimes[holder] = time
            }
        } catch (e: Exception) {
            Log.e(BaseQuickAdapter.TAG, "发生错误")
        }
        checkTimer()
    }


    /**
     * Every holder in mHolders has a deadline in mTimes, which the tick reads.
     */
    private val mHolders: HashSet<BaseViewHolder> = HashSet()

    /**
     * Holds the deadline in epoch milliseconds for each tracked holder.
     */
    private val mTimes: HashMap<BaseViewHolder, Long> = HashMap()
    private fun showDefaultTime(holder: BaseViewHolder) {
        holder.setText(R.id.tvHour, "00")
        holder.setText(R.id.tvMinute, "00")
        holder.setText(R.id.tvSecond, "00")
    }

    /**
     * Convert passes isTimer false, so only tick updates report a finish. The time still remaining
     * is formatted as HH:mm:ss and split into the hour, minute and second fields.
     */
    private fun updateTime(holder: BaseViewHolder, time: Long, isTimer: Boolean = true) {
        if (time - System.currentTimeMillis() <= 0) {
            if (isTimer) {
                stroeCheckListener?.onSeckillTimeFinish()
            }
            showDefaultTime(holder)
        } else {
            val timearr = CountDownTimerUtils.getTime(time - System.currentTimeMillis(), "HH:mm:ss").split(":")
            holder.setText(R.id.tvHour, timearr[0])
            holder.setText(R.id.tvMinute, timearr[1])
            holder.setText(R.id.tvSecond, timearr[2])
        }
    }

    /**
     * One timer serves all rows, running for up to 24 hours with a 1-second interval. startTimer
     * restarts it, so the 24-hour limit counts from the latest restart.
     */
    private val cuntDownTimer = object : CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        override fun onFinish() {
        }

        override fun onTick(p0: Long) {
            // Iterates over a copy because expired holders are removed from mHolders inside the
            // loop. Each expired holder still gets one last updateTime call, which shows 00:00:00
            // and fires onSeckillTimeFinish once for that holder.
            for (item in mHolders.toList()) {
                val time = mTimes[item] ?: continue
                if (time - System.currentTimeMillis() <= 0) {
                    mHolders.remove(item)
                    mTimes.remove(item)
                }
                updateTime(item, time)
            }
        }
    }

    /**
     * Called after each bind; an empty set stops the timer instead of letting it tick idle.
     */
    fun checkTimer() {
        if (mHolders.isEmpty()) {
            pauseTimer()
        } else {
            startTimer()
        }
    }

    fun startTimer() {
        // Cancelling first makes start reset the countdown from the beginning.
        cuntDownTimer.cancel()
        cuntDownTimer.start()
    }

    fun pauseTimer() {
        cuntDownTimer.cancel()
    }
}
