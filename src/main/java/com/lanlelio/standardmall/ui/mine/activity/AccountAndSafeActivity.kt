/*
 * Shows the account-and-security screen: on every resume it fetches the user's profile, fills in
 * the mobile number and a verification-status label, and caches that status for the click handler.
 * Clicks on all six rows go through one listener, and each click starts another screen. Three rows
 * open the same SMS screen with a different numeric argument. Until the first fetch succeeds, the
 * cached status stays -1.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAccountAndSafeBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.RxView

@Route(path = "/mine/AccountAndSafeActivity")
class AccountAndSafeActivity : BaseFullScreenActivity<MineViewModel, ActivityAccountAndSafeBinding>(),
    RxView.Action1<View> {

    /**
     * A separate view model from the screen's own MineViewModel type parameter, used here only to
     * fetch user info.
     */
    private val loginRegisterViewModel by viewModels<LoginRegisterViewModel>()
    /**
     * A value of -1 means no fetch has succeeded yet; the success callback in initData overwrites
     * it with realStatus, and onClick reads it.
     */
    private var mRealStatus = -1

    companion object{
        fun launch() {
            // Navigates by the same path string as the @Route annotation, so the two strings must
            // stay equal.
            ARouter.getInstance()
                .build("/mine/AccountAndSafeActivity")
                .navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers this activity as the single Action1 handler for all six rows, so onClick needs
        // a branch for each of them.
        RxView.setOnClickListeners(
            this,
            mViewBind.llPhone,
            mViewBind.llAuthentication,
            mViewBind.llAmendPassword,
            mViewBind.llLogoutAccount,
            mViewBind.llAccountRelevance,
            mViewBind.llPaySetting
        )
    }

    override fun getTitleView(): View {
        return  mViewBind.titleView
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than only once refreshes the number and status when the user
        // returns from the SMS or verification screens.
        initData()
    }

    override fun initData() {
        super.initData()
        // On error nothing is updated, so the old text and mRealStatus remain. A realStatus
        // outside 0, 1 and 2 still sets the mobile and mRealStatus but leaves the label unchanged.
        loginRegisterViewModel.getUserInfo(
            success = {
                mViewBind.tvMobile.text = it!!.userInfo.mobile
                mRealStatus = it.userInfo.realStatus
                when(it.userInfo.realStatus) {
                    // Statuses 0 and 1 share the grey colour; only status 2 uses the darker one.
                    0->{
                        mViewBind.tvAuthentication.text = "未认证"
                        mViewBind.tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.color_C1C1C1))
                    }
                    1->{
                        mViewBind.tvAuthentication.text = "认证中"
                        mViewBind.tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.color_C1C1C1))
                    }
                    2->{
                        mViewBind.tvAuthentication.text = "已认证"
                        mViewBind.tvAuthentication.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                    }
                }
            },
            error = {
            }
        )
    }

    override fun onClick(t: View) {
        when(t) {
            mViewBind.llPhone->{
                //换绑手机号
                CommonSendSmsActivity.launch(1)
            }
            // Only statuses 0 and 1 ask for confirmation before sending a code. Every other value
            // opens the success screen, except the initial -1, which does nothing.
            mViewBind.llAuthentication->{
                //实名认证
                if(mRealStatus == 0 || mRealStatus == 1) {
                    // Confirming opens the SMS screen with argument 2, the same screen the phone
                    // row opens with 1 and the password row with 3.
                    val params = PopuWindowParams()
                    params.title = "您尚未实名认证，点击继续认证将发送验证码到您的手机号"
                    params.cancelText = "关闭"
                    params.confirmText = "继续认证"
                    params.confirmClick = {
                        CommonSendSmsActivity.launch(2)
                    }
                    ConfirmPopuWindow(this, params).showPopuWindow()
                }else if(mRealStatus != -1) {
                    RealNameAuthenticationSuccessActivity.launch()
                }
            }
            mViewBind.llAmendPassword->{
                //修改密码
                CommonSendSmsActivity.launch(3)
            }
            mViewBind.llLogoutAccount->{
                AccountCancellationActivity.launch()
            }
            mViewBind.llAccountRelevance->{
                AccountRelevanceActivity.launch()
            }
            mViewBind.llPaySetting->{
                PaySettingActivity.launch()
            }
        }
    }

}
