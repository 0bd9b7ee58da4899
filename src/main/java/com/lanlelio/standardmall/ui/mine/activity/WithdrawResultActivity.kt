/*
 * Shows the outcome of a withdrawal from a CheckCode passed through ARouter: the page title, an
 * image picked by the result code and, for some codes, a message. Back presses are consumed, and a
 * button opens MainActivity instead.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityWithdrawResultBinding
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.mine.entity.CheckCode
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel

@Route(path = "/mineModule/WithdrawResultActivity")
class WithdrawResultActivity : BaseFullScreenActivity<MineViewModel, ActivityWithdrawResultBinding>() {

    @Autowired
    @JvmField
    var withdrawResult: CheckCode? = null

    companion object {
        fun launch(withdrawResult: CheckCode) {
            ARouter.getInstance()
                .build("/mineModule/WithdrawResultActivity")
                .withSerializable("withdrawResult", withdrawResult)
                .navigation()
        }
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        withdrawResult?.let { data ->
            mViewBind.resultContentTitle.text = data.pageTitle
            // 1 shows only the waiting image, 2 the success image with a fixed bank-timing note, 3
            // the failure image with the server message; any other code keeps the layout's
            // defaults.
            when (data.result) {
                1 -> {
                    mViewBind.resultImageView.setImageResource(R.mipmap.img_result_wait)
                }

                2 -> {
                    mViewBind.resultImageView.setImageResource(R.mipmap.ic_withdraw_success)
                    mViewBind.resultContentTv.text = "具体到账时间以银行为准"
                }

                3 -> {
                    mViewBind.resultImageView.setImageResource(R.mipmap.ic_withdraw_failed)
                    mViewBind.resultContentTv.text = data.message
                }
            }
        }
        mViewBind.mViewBalance.setOnClickListener {
            MainActivity.launch(4)
        }
        // Swallows back presses on this page
        onBackPressedDispatcher.addCallback { }
    }

}
