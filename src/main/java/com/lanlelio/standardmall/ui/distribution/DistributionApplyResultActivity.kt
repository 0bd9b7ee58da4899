/*
 * Shows the result of a distribution application. It fetches the state through the view model's
 * getDistribution and picks the result image, the button label and whether the button is shown
 * from the state code. A state of 3 opens the distribution center and closes this screen. The
 * fetched bean is kept in data, and onClick reads it to decide what the button does. In state 2 it
 * either reapplies in place or reopens the application form, depending on hasPreparation.
 */
package com.lanlelio.standardmall.ui.distribution

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityDistributionApplyResultBinding
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.TitleView

class DistributionApplyResultActivity : BaseFullScreenActivity<DistributionViewModel, ActivityDistributionApplyResultBinding>(), RxView.Action1<View> {

    /**
     * Set by initData's success callback and read again by onClick, so the button's action follows
     * the last fetched state.
     */
    private var data: DistributionStateBean? = null

    companion object {
        fun launch() {
            ARouter.getInstance().build("/distributionModule/activity/applyResult").navigation()
        }
    }

    override fun layoutId(): Int = R.layout.activity_distribution_apply_result

    override fun getTitleView(): TitleView = mViewBind.titleView



    override fun initData() {
        mViewModel.getDistribution({
            data = it
            // Only codes 2, 3 and 4 have their own branch; any other value, including 0 or an
            // unknown code, falls to the else branch.
            when(data!!.state) {
                2 -> {//审核失败
                    mViewBind.run {
                        resultImageView.setImageResource(R.mipmap.img_result_distribution_apply_failed)
                        btnComplete.text = "重新提交"
                        btnComplete.visibility = View.VISIBLE
                    }
                }
                3 -> {//通过
                    DistributionCenterActivity.launch()
                    finish()
                }
                4 -> {//已拒绝
                    mViewBind.run {
                        resultImageView.setImageResource(R.mipmap.img_result_distribution_apply_failed)
                        btnComplete.text = "我知道了"
                        btnComplete.visibility = View.VISIBLE
                    }
                }
                else -> {//审核中
                    mViewBind.run {
                        resultImageView.setImageResource(R.mipmap.img_result_distribution_applying)
                        // INVISIBLE hides the button while keeping its space in the layout, unlike
                        // GONE.
                        btnComplete.visibility = View.INVISIBLE
                    }
                }
            }
            // The description and fail reason are filled for every state.
            mViewBind.run {
                resultContentTitle.text = data!!.stateDesc
                resultContentTv.text = data!!.failReason
            }
        }, {

        })
    }

    override fun initListener() {
        RxView.setOnClickListeners(this, mViewBind.btnComplete)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnComplete -> {
                // Only states 2 and 4 give the button an action; in other states the click does
                // nothing.
                when(data!!.state) {
                    2 -> {//审核失败
                        // With hasPreparation 0, the application is resubmitted directly; any
                        // other value reopens the application form instead.
                        if (data!!.hasPreparation == 0) {//没有准备数据
                            mViewModel.apply({
                                if (it != null && it.state == 3) {
                                    DistributionCenterActivity.launch()
                                    finish()
                                } else {
                                    // Calling initData again refetches the state and redraws the
                                    // screen. For example, a resubmission that is still pending
                                    // lands in the else branch and hides the button.
                                    initData()
                                }
                            }, {

                            })
                        } else {
                            DistributionApplyActivity.launch()
                            finish()
                        }
                    }
                    4 -> {//拒绝
                        finish()
                    }
                }
            }
        }
    }
}
