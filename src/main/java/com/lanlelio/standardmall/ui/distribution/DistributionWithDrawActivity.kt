/*
 * Runs the distribution withdrawal screen: it loads withdrawal info through the view model, shows
 * the balance and limit text, and takes an amount and a payout account. The loaded
 * DistributionWithDraw is kept in data, which every validation helper reads and skips while it is
 * still null. Text and focus listeners on both fields keep the clear icons, the hint line and the
 * apply button's enabled state in step with the input. Apply sends the amount, the space-stripped
 * account and the type to the view model, then opens a result screen and finishes on success, or
 * toasts the error.
 */
package com.lanlelio.standardmall.ui.distribution

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.databinding.ActivityDistributionWithdrawBinding
import com.lanlelio.standardmall.ext.invisible
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.util.AddSpaceTextWatcher
import com.lanlelio.standardmall.util.DecimalDigitsInputFilter
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.TitleView

/**
 * 分销提现
 */
@Route(path = "/distributionModule/activity/WithDrawActivity")
class DistributionWithDrawActivity :
    BaseFullScreenActivity<DistributionViewModel, ActivityDistributionWithdrawBinding>(),
    RxView.Action1<View> {
    /**
     * Null until getWithDrawInfo succeeds, so updateNumHint, updateApplyBtn and withdraw-all do
     * nothing before then.
     */
    private var data: DistributionWithDraw? = null

    companion object {
        fun launch() {
            // Must match the path in this class's @Route annotation, or navigation will not reach
            // this screen.
            ARouter.getInstance().build("/distributionModule/activity/WithDrawActivity").navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Panning keeps the layout from resizing when the keyboard opens over the input fields.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        mViewBind.titleView.apply {
            // The cast assumes the title view's parent is a LinearLayout. A negative top margin of
            // mStatusBarHeight shifts the title view up by the status bar height.
            val params = layoutParams as LinearLayout.LayoutParams
            params.topMargin = -mStatusBarHeight
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.etNum.filters = arrayOf<InputFilter>(
            DecimalDigitsInputFilter(10, 2)
        )
    }

    override fun initData() {
        // On success the balance and the grey limit hint are filled and the account hint is chosen
        // by type. updateApplyBtn then runs so that the button reflects any text already typed. On
        // failure the error message is toasted.
        mViewModel.getWithDrawInfo({
            data = it
            data?.let {
                mViewBind.tvBalance.text = it.balance
                mViewBind.tvNumHint.text = data?.limit
                mViewBind.tvNumHint.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                // For bank cards the account field gets bank-card spacing, and onClick removes
                // those spaces with replace before sending.
                if (it.type == 1) {
                    AddSpaceTextWatcher(mViewBind.etCardNo, 24).setSpaceType(
                        AddSpaceTextWatcher.SpaceType.bankCardNumberType
                    )
                    mViewBind.etCardNo.hint = "请输入您的银行卡号"
                } else {
                    mViewBind.etCardNo.hint = "请输入您的支付宝账号"
                }
                updateApplyBtn()
            }
        }, {
            Toast.makeText(this@DistributionWithDrawActivity, it.errorMsg, Toast.LENGTH_SHORT).show()
        })
    }

    override fun initListener() {
        RxView.setOnClickListeners(this, mViewBind.tvApply, mViewBind.ivClose, mViewBind.ivCardNoClose, mViewBind.tvWithDrawAll)

        mViewBind.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mViewBind.ivClose.visible()
                } else {
                    mViewBind.ivClose.invisible()
                }
            }

            // This runs after every change, including the setText calls from the clear icon, from
            // withdraw-all and from focus-loss normalisation.
            override fun afterTextChanged(s: Editable?) {
                updateNumHint()
                updateApplyBtn()
            }
        })

        mViewBind.etCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mViewBind.ivCardNoClose.visible()
                } else {
                    mViewBind.ivCardNoClose.invisible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                updateApplyBtn()
            }
        })

        mViewBind.etNum.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    mViewBind.tvWithDrawAll.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(mViewBind.etNum.text)) {
                        mViewBind.ivClose.visible()
                    } else {
                        mViewBind.ivClose.invisible()
                    }
                }else{
                    //去除带两个或者多个0的情况
                    val num = mViewBind.etNum.text.toString()
                    if (!TextUtils.isEmpty(num)) {
                        if (num.contains(".")) {
                            mViewBind.etNum.setText(num.toDouble().toString())
                        } else {
                            mViewBind.etNum.setText(num.toInt().toString())
                        }
                    }
                    // This is repeated because setText is skipped when the field is empty, so the
                    // hint still gets refreshed.
                    updateNumHint()
                    mViewBind.tvWithDrawAll.visibility = View.INVISIBLE
                    mViewBind.ivClose.invisible()
                }
            }

        mViewBind.etCardNo.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    if (!TextUtils.isEmpty(mViewBind.etCardNo.text)) {
                        mViewBind.ivCardNoClose.visible()
                    } else {
                        mViewBind.ivCardNoClose.invisible()
                    }
                }else{
                    mViewBind.ivCardNoClose.invisible()
                }
            }
    }

    /**
     * Above the balance, the hint turns red with an over-balance message. Otherwise it reverts to
     * the grey limit text. With a balance of "100", typing "150" warns and "80" restores the
     * limit.
     */
    private fun updateNumHint() {
        data?.let {
            val balance: String? = it.balance
            if (balance != null) {
                if (!TextUtils.isEmpty(mViewBind.etNum.text) && mViewBind.etNum.text.toString().toDouble() > balance.toDouble()) {
                    mViewBind.tvNumHint.text = "输入金额超出可提现余额"
                    mViewBind.tvNumHint.setTextColor(
                        Color.parseColor("#FF2700")
                    )
                } else {
                    mViewBind.tvNumHint.text = data?.limit
                    mViewBind.tvNumHint.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                }
            }
        }

    }

    /**
     * The button is enabled only when a withdrawal remains, an account is entered, and the amount
     * is positive and lies between minAmount and the balance inclusive. With a balance of "100"
     * and a minAmount of "10", "5" or "100.01" disables it, while "10" or "100" enables it.
     */
    private fun updateApplyBtn() {
        data?.let {
            val balance: String? = it.balance
            if (balance != null) {
                mViewBind.tvApply.isEnabled = it.remainingCount > 0 && !TextUtils.isEmpty(
                    mViewBind.etNum.text
                ) && mViewBind.etNum.text.toString().toDouble() <= balance.toDouble() && mViewBind.etNum.text.toString()
                    .toDouble() >= data!!.minAmount.toDouble() && mViewBind.etNum.text.toString()
                    .toDouble() > 0.0 && !TextUtils.isEmpty(mViewBind.etCardNo.text)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            mViewBind.tvApply -> {
                val withDrawMoney = mViewBind.etNum.text.toString()
                // The spacing added for bank cards is stripped here, but the amount is sent
                // exactly as typed.
                val accountNumber = mViewBind.etCardNo.text.toString().replace(" ", "")
                mViewModel.distributionWithDraw(withDrawMoney, accountNumber, data!!.type,
                    {
                        // On success a result screen opens with a submitted message, and this
                        // activity finishes so the form is left behind.
                        PurchaseSuccessActivity.launch(
                            OperatingResult(
                                1,
                                "提现申请已提交",
                                "请耐心等待",
                                "DistributionWithDrawApply"
                            )
                        )
                        finish()
                    },
                    {
                        Toast.makeText(this@DistributionWithDrawActivity, it.errorMsg, Toast.LENGTH_SHORT).show()
                    })
            }

            mViewBind.ivClose -> {
                // Clearing fires the amount watcher, which hides this icon and disables apply.
                mViewBind.etNum.setText("")
            }

            mViewBind.ivCardNoClose -> {
                mViewBind.etCardNo.setText("")
            }

            mViewBind.tvWithDrawAll -> {
                data?.let {
                    val balance: String? = it.balance
                    balance?.let {
                        // This fills in the whole balance with the cursor at its end, and the
                        // watcher then re-runs the hint and button checks.
                        mViewBind.etNum.setText(it)
                        mViewBind.etNum.setSelection(it.length)
                    }
                }

            }
        }

    }

    override fun getTitleView(): TitleView {
        return mViewBind.titleView
    }
}
