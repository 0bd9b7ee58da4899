/*
 * Screen where the user types an SMS code to confirm a withdrawal. launch routes here with the
 * tips text, amount and account, and these are injected into the fields. initView shows the tips,
 * enables submit only while the code box has text, and starts a 60-second resend countdown at
 * once. The get-code link asks the view model to send a new code and restarts the countdown when
 * that succeeds. Submit checks the code and opens the result screen. The timer is cancelled in
 * onDestroy.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityWithdrawSmsBinding
import com.lanlelio.standardmall.ui.mine.viewmodel.WithdrawViewModel

@Route(path = "/mineModule/WithdrawSmsActivity")
class WithdrawSmsActivity : BaseFullScreenActivity<WithdrawViewModel, ActivityWithdrawSmsBinding>() {

    companion object {
        fun launch(tips: String, amount: String, account: String) {
            ARouter.getInstance().build("/mineModule/WithdrawSmsActivity")
                .withString("tips", tips)
                .withString("amount", amount)
                .withString("account", account)
                .navigation()
        }
    }

    // Filled from the route extras by WithdrawSmsActivity$$ARouter$$Autowired
    @JvmField var tips: String? = null
    @JvmField var amount: String? = null
    @JvmField var account: String? = null

    /**
     * Seconds left on the resend link. Each tick decrements it, and onFinish resets it to 60.
     */
    private var countDown = 60

    private var timer: CountDownTimer? = null

    override fun getTitleView() = mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.tvTips.text = tips

        mViewBind.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled once at least one character is entered. A null Editable counts
                // as length 0.
                mViewBind.submitButton.isEnabled = (s?.length ?: 0) > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mViewBind.submitButton.setOnClickListener {
            // The code is checked under the "WITHDRAW" scene. The result screen opens only when
            // the success callback gets a non-null value. A failure shows the error's errorMsg as
            // a toast.
            mViewModel.checkCode(
                mViewBind.etCode.text.toString(),
                "WITHDRAW",
                { code ->
                    code?.let {
                        WithdrawResultActivity.launch(it)
                    }
                },
                { MToastUtils.shortShow(this, it.errorMsg) })
        }
        mViewBind.tvGetCode.setOnClickListener {
            // If amount or account is null or blank, no send request is made.
            if (amount.isNullOrBlank() || account.isNullOrBlank()) return@setOnClickListener

            mViewModel.withdrawSendCode(
                amount!!,
                account!!,
                {
                    // The countdown restarts only after the send request succeeds.
                    countDown()
                },
                { MToastUtils.shortShow(this, it.errorMsg) })
        }

        // The countdown starts as soon as the screen opens, so the link stays disabled for the
        // first minute.
        countDown()
    }

    private fun countDown() {
        // The timer runs 60 s with 1 s ticks. Because countDown is pre-decremented, the first tick
        // shows "59s", then "58s", and so on.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.tvGetCode.isEnabled = false
                mViewBind.tvGetCode.text = "${--countDown}s"
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@WithdrawSmsActivity,
                        R.color.color_999999
                    )
                )
            }

            override fun onFinish() {
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@WithdrawSmsActivity,
                        R.color.color_4483F5
                    )
                )
                mViewBind.tvGetCode.isEnabled = true
                // Resetting here makes the next countdown start again from "59s".
                countDown = 60

                mViewBind.tvGetCode.text = "重新获取"

                cancel()
            }

        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the views after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
