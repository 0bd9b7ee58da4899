/*
 * Lets the user enter a withdrawal amount, shows the fee and received amount for it, and requests
 * an SMS code before opening the SMS page. An input filter keeps the field in money format, one
 * watcher toggles submit, and another re-queries the view model on every edit, storing each result
 * in mWithdrawInfo. initData loads the info once with no amount, and submit() checks the entry
 * against that stored state.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityWithdrawBinding
import com.lanlelio.standardmall.ui.mine.entity.WithdrawInfo
import com.lanlelio.standardmall.ui.mine.viewmodel.WithdrawViewModel
import com.lanlelio.standardmall.util.NumberUtils
import com.lanlelio.standardmall.util.ToastUtil
import java.util.regex.Pattern
import me.hgj.jetpackmvvm.network.AppException

@Route(path = "/mineModule/WithdrawActivity")
class WithdrawActivity : BaseFullScreenActivity<WithdrawViewModel, ActivityWithdrawBinding>() {

    /**
     * Null until the first response arrives; meanwhile the withdraw-all button fills an empty
     * string and submit() treats the balance as 0.
     */
    private var mWithdrawInfo: WithdrawInfo? = null

    companion object {
        fun launch() {
            ARouter.getInstance()
                .build("/mineModule/WithdrawActivity")
                .navigation()
        }
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Rebuilds the text as it would look after the edit; returning null keeps the change,
        // while an empty string drops the inserted characters, rejecting the whole edit.
        mViewBind.etNum.filters = arrayOf(InputFilter { source, _, _, dest, dstart, dend ->
            //拿到原有内容
            val sourceStr = dest.subSequence(0, dstart).toString()
            //截取接下来的内容
            val next = dest.subSequence(dend, dest.length).toString()
            //拼接在一起就是输入框的最新内容
            val contentStr = sourceStr + source.toString() + next
            // Up to ten integer digits without a leading zero, or a lone 0, then an optional point
            // with at most two decimals: 12.34 and 0. pass, but 012 and 1.234 fail.
            if (Pattern.compile("^([1-9]\\d{0,9}|0)(\\.\\d{0,2})?$").matcher(
                    contentStr
                ).matches()
            ) {
                null
            } else {
                ""
            }
        })
        mViewBind.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBind.submitButton.isEnabled = (s?.length ?: 0) > 0
            }
        })

        mViewBind.tvWithDrawAll.setOnClickListener {
            // The input filter also applies to setText, so a balance with more than two decimals
            // is refused here.
            val text = mWithdrawInfo?.walletBalance ?: ""
            mViewBind.etNum.setText(text)
            mViewBind.etNum.setSelection(mViewBind.etNum.length())
        }
        mViewBind.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Amounts beginning with 0 are not re-quoted; an empty field doesn't start with 0,
                // so clearing it sends a request with an empty amount.
                if (!s.toString().startsWith("0")) {
                    withdrawInfo(s.toString())
                }
            }
        })
        mViewBind.submitButton.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
        super.initData()
        withdrawInfo(null)
    }

    private fun withdrawInfo(amount: String?) {
        mIsShowProgressDialog = false
        // Each response overwrites mWithdrawInfo and the labels as it arrives; a null response
        // shows a balance of 0.
        mViewModel.withdrawInfo(amount, {
            mWithdrawInfo = it
            mViewBind.mBankCardNo.text = it?.desensitizedCardNo
            mViewBind.mCanWithdrawAmount.text = "可提现${it?.walletBalance ?: 0}元"
            mViewBind.tvNumHint.text = "提现手续费 ￥" + NumberUtils.format(it?.fee)
            mViewBind.mAmountReceivedUnit.text = "￥" + NumberUtils.format(it?.amountReceived)
        }, { error: AppException ->
            ToastUtil.showShort(this, error.errorMsg)
        })
    }

    private fun submit() {
        // The checks run in order (above the stored balance, under 5, non-positive received
        // amount), and the first to fail shows a toast and stops: with a balance of 100 and an
        // entry of 4.50, the second fires.
        var withdrawMoney = mViewBind.etNum.text.toString().toDouble()
        var canWithdrawAmount = mWithdrawInfo?.walletBalance?.toDouble() ?: 0.0
        if (withdrawMoney > canWithdrawAmount) {
            MToastUtils.shortShow(this, "提现金额不可超过可提现金额")
            return
        }
        if (mViewBind.etNum.text.toString().toDouble() < 5) {
            MToastUtils.shortShow(this, "不足五元无法提现")
            return
        }
        // Reads the received amount back from its label by stripping the ￥ sign; text that doesn't
        // parse counts as 0 and refuses the withdrawal.
        if ((mViewBind.mAmountReceivedUnit.text.toString()
                .replace("￥", "").toDoubleOrNull() ?: 0.0) > 0
        ) {
            val text = mViewBind.etNum.text.toString().trim()
            var cardNo = mWithdrawInfo?.cardNo ?: ""
            mViewModel.withdrawSendCode(text, cardNo, {
                it?.let {
                    WithdrawSmsActivity.launch(it.tips, text, mWithdrawInfo!!.cardNo)
                }
            }, { error: AppException ->
                MToastUtils.shortShow(this, error.errorMsg)
            })
        } else {
            MToastUtils.shortShow(this, "实际到账金额必须大于0")
        }
    }

}
