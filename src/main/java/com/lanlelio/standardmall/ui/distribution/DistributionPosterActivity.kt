/*
 * Shows the distribution poster screen. initData asks the view model for the distribution state,
 * keeps it in data and loads its background image into ivBg. Tapping tvApply uses that stored
 * state: it either submits the application and routes by the returned state, or opens the apply
 * form. Both paths then close this screen.
 */
package com.lanlelio.standardmall.ui.distribution

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityDistributionPosterBinding
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.TitleView

class DistributionPosterActivity : BaseFullScreenActivity<DistributionViewModel, ActivityDistributionPosterBinding>(), RxView.Action1<View> {

    override fun layoutId(): Int {
        return R.layout.activity_distribution_poster
    }

    override fun initListener() {
        RxView.setOnClickListeners(this, mViewBind.tvApply)
    }

    /**
     * Stays null until the getDistribution success callback runs, so taps made before the state
     * loads are ignored.
     */
    private var data: DistributionStateBean? = null

    override fun initData() {
        mViewModel.getDistribution({
            this.data = it
            data?.backgroundImage?.let { url ->
                GlideUtils.loadLongImage(this, url, mViewBind.ivBg)
            }
        }, {

        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvApply -> {
                // Taps made before the state loads do nothing, and this guard is what makes the
                // data!! further down hold.
                if (data == null) return
                when (data?.state) {
                    else -> {
                        // Without prepared material the application is submitted directly; otherwise open the apply form
                        if (data!!.hasPreparation == 0) {
                            mViewModel.apply({
                                // A returned state of 3 opens the distribution center; any other
                                // state, or a null result, opens the apply-result screen.
                                if (it != null && it.state == 3) {
                                    DistributionCenterActivity.launch()
                                } else {
                                    DistributionApplyResultActivity.launch()
                                }
                                // Closes the poster after either navigation, so going back does
                                // not return to it.
                                finish()
                            }, {

                            })
                        } else {
                            DistributionApplyActivity.launch()
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun getTitleView(): TitleView = mViewBind.titleView

    companion object {
        fun launch() {
            // Navigates by route path string, so callers need no Context or Activity reference.
            ARouter.getInstance().build("/distributionModule/activity/poster").navigation()
        }
    }
}
