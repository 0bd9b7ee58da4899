/*
 * Shows whether the user meets the condition to apply as a distributor and offers either applying
 * or going to meet that condition. initData asks the view model for the state once and fills one
 * of two sections: a cumulative-spend progress bar when preparation.type is 1, otherwise a
 * designated-goods card. onClick depends on that result and does nothing until it arrives. The
 * companion fields are shared by every instance: the goods branch sets the dialog flag and
 * goodsId, and onDestroy clears the flag later unless initView has run again since.
 */
package com.lanlelio.standardmall.ui.distribution

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.zenderex.ui.utils.DensityUtil
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityDistributionApplyBinding
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.TitleView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DistributionApplyActivity : BaseFullScreenActivity<DistributionViewModel, ActivityDistributionApplyBinding>(),
    RxView.Action1<View> {

    /**
     * Null until the getDistribution success callback runs; onClick returns early while it is
     * null.
     */
    private var data: DistributionStateBean? = null

    override fun getTitleView(): TitleView {
        return mViewBind.titleView
    }

    override fun layoutId(): Int {
        return R.layout.activity_distribution_apply
    }

    override fun initData() {
        // The failure callback is empty, so on failure the screen keeps its layout defaults and
        // clicks stay ignored.
        mViewModel.getDistribution({
            data = it
            mViewBind.tvHint.text = data!!.preparation!!.conditionTitle
            // applyState 1 selects the eligible artwork, text and apply button; any other value
            // selects the not-yet-eligible state.
            if (data!!.applyState == 1) {
                mViewBind.ivTopBg.setImageResource(R.mipmap.bg_distribution_apply_done_top)
                mViewBind.tvPrepareHint.text = "您已满足\n成为分销员的条件"
                mViewBind.ivHint.setImageResource(R.mipmap.ic_checkbox_checked)
                mViewBind.tvBottomBtn.text = "立即申请"
            } else {
                mViewBind.ivTopBg.setImageResource(R.mipmap.bg_distribution_apply_top)
                mViewBind.tvPrepareHint.text = "您暂未满足\n成为分销员的条件"
                mViewBind.ivHint.setImageResource(R.mipmap.ic_info)
                mViewBind.tvBottomBtn.text = "去逛逛"
            }
            if (data!!.preparation!!.type == 1) {//累计消费
                mViewBind.llGoods.visibility = View.GONE
                mViewBind.llAccumulateBuy.visibility = View.VISIBLE
                // progress is read as a fraction of the bar's max, e.g. "0.35" with max 100 gives
                // 35.
                mViewBind.proApply.progress = (data!!.preparation!!.progress.toDouble() * mViewBind.proApply.max).toInt()
                mViewBind.tvProApply.text = data!!.preparation!!.current
                mViewBind.tvProMin.text = data!!.preparation!!.start
                mViewBind.tvProMax.text = data!!.preparation!!.end
                mViewBind.tvConsumedNum.text = data!!.preparation!!.progressDesc
                mViewBind.tvConsumedNumHint.text = data!!.preparation!!.tips
                //文字更新
                SpanUtils.setLargePriceWithIM(mViewBind.tvConsumedNum, data!!.preparation!!.progressDesc, "#ff5100")
                // updateProgress reads the bar's width, so it is posted with a delay to run after
                // layout.
                mViewBind.tvProApply.postDelayed({ updateProgress(mViewBind.proApply.progress) }, 50)
            } else {// 购买指定商品
                mViewBind.llGoods.visibility = View.VISIBLE
                mViewBind.llAccumulateBuy.visibility = View.GONE
                // Overrides the not-eligible text set above for the goods condition.
                mViewBind.tvBottomBtn.text = if (data!!.applyState == 1) "立即申请" else "购买指定商品"
                // Only this branch writes the shared flag; the spend branch leaves whatever an
                // earlier instance set.
                isNeedShowDistributionDialog = data!!.applyState == 0
                // goodsId is only written while the flag is true, so otherwise it keeps its
                // previous value.
                if (isNeedShowDistributionDialog) goodsId = data!!.preparation!!.goodsInfo.goodsId
                GlideUtils.LoadImage(data!!.preparation!!.goodsInfo.goodsImage, mViewBind.ivGoodsImg, R.mipmap.ic_goods_default)
                ViewUtils.setRoundCorner(mViewBind.ivGoodsImg, SizeUtils.dp2px(12f).toFloat())
                mViewBind.tvGoodsTitle.text = data!!.preparation!!.goodsInfo.goodsName
                mViewBind.tvGoodsPrice.text = data!!.preparation!!.goodsInfo.markPrice
                mViewBind.ivGoodsBuyState.visibility = if (data!!.applyState == 1) View.VISIBLE else View.INVISIBLE
                SpanUtils.updatePriceUI(
                    mViewBind.tvGoodsPrice,
                    data!!.preparation!!.goodsInfo.markPrice,
                    "",
                    ""
                )
            }
        }, {
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets destroy coroutines still pending from earlier instances see that a newer instance
        // exists.
        instanceGeneration++
        mViewBind.proApply.isEnabled = false
    }

    override fun initListener() {
        RxView.setOnClickListeners(
            this,
            mViewBind.tvBottomBtn,
            mViewBind.rlGoods,
        )
    }

    private fun updateProgress(progress: Int) {
        val layoutParams = mViewBind.tvProApply.layoutParams as LinearLayout.LayoutParams
        val max = mViewBind.proApply.width
        // Margin is the progress fraction times the bar width minus 32dp. For example, progress
        // 50, max 100 and width 332px at density 1 give 0.5 × 300 = 150px.
        layoutParams.leftMargin = ((progress / mViewBind.proApply.max.toDouble()) * (max - DensityUtil.dip2px(this, 32f))).toInt()
        // Compares against 100 directly, not against the bar's max.
        if (progress == 100) { //100%时距离边界距离
            layoutParams.leftMargin = layoutParams.leftMargin - DensityUtil.dip2px(
                this,
                8f
            )
        } else if (progress < 10) {//10%时距离边界距离
            layoutParams.leftMargin = layoutParams.leftMargin + DensityUtil.dip2px(
                this,
                4f
            )
        }
        mViewBind.tvProApply.layoutParams = layoutParams
    }

    override fun onClick(v: View?) {
        if (data == null) return
        when (v?.id) {
            R.id.tvBottomBtn -> {//申请
                // On success, state 3 opens the distribution center and any other state opens the
                // result screen; this screen then closes.
                if (data!!.applyState == 1) mViewModel.apply({
                    if (it?.state == 3) DistributionCenterActivity.launch() else DistributionApplyResultActivity.launch()
                    finish()
                }, {

                }) else {
                    // Only type 2 goes to the goods page and keeps this screen open. Any other
                    // type, including ones initData showed as goods, opens the main screen and
                    // finishes.
                    if (data!!.preparation!!.type == 2) {
                        GoodsDetailActivity.launch(data!!.preparation!!.goodsInfo.goodsId, false)
                    } else {
                        MainActivity.launch(0)
                        finish()
                    }
                }
            }

            // Uses goodsInfo whatever the condition type.
            R.id.rlGoods -> {//商品详情
                GoodsDetailActivity.launch(data!!.preparation!!.goodsInfo.goodsId, false)
            }
        }
    }

    companion object {

        /**
         * Process-wide state shared by every instance. Set in initData and cleared 3 seconds after
         * onDestroy, unless another instance has been created in the meantime.
         */
        var isNeedShowDistributionDialog = false
        /**
         * Bumped in initView and compared in onDestroy's delayed check.
         */
        private var instanceGeneration = 0
        /**
         * Goods id recorded when the designated-goods condition is unmet.
         */
        var goodsId = ""

        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/apply").navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Captures the counter at destroy time so the delayed check can tell whether a new
        // instance started.
        val generation = instanceGeneration
        // GlobalScope lets the delay outlive this activity, and the Main dispatcher keeps the flag
        // write on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            if (instanceGeneration == generation) isNeedShowDistributionDialog = false
        }
    }
}
