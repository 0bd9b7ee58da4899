/*
 * Shows the user's confirmed real name and ID number after authentication by asking the view model
 * for the user info in initData and copying bankTrueName and bankIdCard into two text views. The
 * failure callback is empty, so on error both fields keep their layout content. The title bar's
 * back action just finishes the screen.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityRealNameAuthentication3Binding
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel

/*
* 实名认证成功回显页面
*/
class RealNameAuthenticationSuccessActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityRealNameAuthentication3Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.titleView.backClick = {
            finish()
        }
    }

    override fun getTitleView(): View = mViewBind.titleView
    override fun initData() {
        super.initData()

        mViewModel.getUserInfo({
            mViewBind.tvGetName.text = it!!.userInfo.bankTrueName
            mViewBind.tvGetNumber.text = it.userInfo.bankIdCard

        }, {

        })
    }


    companion object {
        fun launch() {
            ARouter.getInstance().build("/mine/RealNameAuthenticationSuccessActivity").navigation()
        }
    }
}
