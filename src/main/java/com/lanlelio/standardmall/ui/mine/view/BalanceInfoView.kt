/*
 * Custom wallet card that shows a user's balance, masked or revealed, and routes taps to balance
 * details, withdraw, recharge or the identity check flow. loadData stores the balance info and
 * wires every click handler, and each handler reads mData when it fires. updateBalance redraws the
 * card from mData and the isShowBalance flag, so the eye icons, resetBalance and loadData all
 * change state and then call it. Until loadData has run, mData is null and updateBalance draws
 * nothing.
 */
package com.lanlelio.standardmall.ui.mine.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.databinding.ViewBalanceInfoBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.auth.AuthEnterpriseActivity
import com.lanlelio.standardmall.ui.auth.AuthPersonalActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.activity.RechargeActivity
import com.lanlelio.standardmall.ui.mine.activity.UserBalanceActivity
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.util.SpannableUtils
import com.lanlelio.standardmall.util.dialog.DialogUtil
import com.lanlelio.standardmall.widget.extension.click
import com.ruffian.library.widget.RLinearLayout

/**
 * Must be created with an AppCompatActivity context, because init casts context to it to get the
 * activity-scoped LoginRegisterViewModel.
 */
class BalanceInfoView(context: Context, attrs: AttributeSet) : RLinearLayout(context, attrs) {

    lateinit var mActivity: FragmentActivity
    var mViewModel: LoginRegisterViewModel
    val binding: ViewBalanceInfoBinding

    /**
     * Starts false, so a freshly loaded balance is masked until the user taps the hide icon.
     */
    private var isShowBalance = false
    private var mData: UserInfoDTO.BalanceInfo? = null


    init {
        mViewModel =
            ViewModelProvider(context as AppCompatActivity).get(LoginRegisterViewModel::class.java)
        LayoutInflater.from(context).inflate(R.layout.view_balance_info, this)
        binding = ViewBalanceInfoBinding.bind(this)
    }

    /**
     * Call after inflation and each time new data arrives; the text, icons and listeners all
     * depend on this data.
     */
    fun loadData(data: UserInfoDTO.BalanceInfo) {
        mData = data
        updateBalance()
        binding.imgMineMoneyHide.click {
            isShowBalance = true
            updateBalance()
        }

        binding.imgMineMoneyShow.click {
            isShowBalance = false
            updateBalance()
        }

        binding.llParent.click {
            if (mData?.isOpenWallet == 1) {
                UserBalanceActivity.launch()
            }
        }

        binding.btnWithdraw.click {
            // The success callback may receive null, and in that case the tap does nothing;
            // failures show the error message as a toast.
            mViewModel.getWithDrawRoute({
                if (it != null) {
                    // In-app routes go through the router, anything else opens externally
                    if (it.router.startsWith("mstmall")) {
                        RouterUtils.navigationTo(context, it.router)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.router))
                        context.startActivity(intent)
                    }
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        binding.btnRecharge.click {
            // RechargeActivity opens only when the recharge check succeeds; otherwise the error is
            // shown as a toast.
            mViewModel.getAuthRechargeStatus({
                RechargeActivity.launch()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        binding.tvMoneyHint.click {
            mData?.let {
                // An authState of 0 blocks every other action and shows only its description.
                if (it.authState == 0) {
                    ToastUtils.showShort(it.authStateDesc)
                    return@click
                }
                if (it.isOpenWallet == 1) {
                    UserBalanceActivity.launch()
                } else {
                    // authType picks the step in the check flow: 0 opens a dialog to choose a
                    // type, 1 and 2 resume the personal or enterprise flow at it.step, and any
                    // other value does nothing.
                    if (it.authType == 0) {
                        DialogUtil.showAuthSelectDialog(context as FragmentActivity)
                    } else if (it.authType == 1) {
                        AuthPersonalActivity.launch(it.step)
                    } else if (it.authType == 2) {
                        AuthEnterpriseActivity.launch(it.step)
                    }
                }
            }
        }

    }

    /**
     * Puts the card back in its masked state; with no data loaded, only the flag changes.
     */
    fun resetBalance() {
        isShowBalance = false
        updateBalance()
    }

    private fun updateBalance() {
        mData?.let {
            // With the wallet open, the action row and the details label show, and the eye icons
            // follow isShowBalance.
            if (it.isOpenWallet == 1) {
                binding.llMineMoneyOp.visible()
                SpannableUtils.buildSpannableString(binding.tvMoneyHint) {
                    addText("余额明细")
                }
                // Shrink the text for visible balances of a hundred million or more
                if (it.balance.replace(",", "").replace("¥", "").toDouble() >= 10000_0000 &&
                    isShowBalance
                ) {
                    binding.tvMineBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
                } else {
                    binding.tvMineBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28F)
                }
                if (isShowBalance) {
                    binding.tvMineBalance.text = it.balance
                    binding.imgMineMoneyShow.visible()
                    binding.imgMineMoneyHide.gone()
                } else {
                    binding.tvMineBalance.text = "******"
                    binding.imgMineMoneyShow.gone()
                    binding.imgMineMoneyHide.visible()
                }
            } else {
                binding.imgMineMoneyShow.gone()
                binding.imgMineMoneyHide.gone()
                binding.tvMineBalance.text = "******"
                binding.tvMineBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28F)
                binding.llMineMoneyOp.gone()
                SpannableUtils.buildSpannableString(binding.tvMoneyHint) {
                    addText("开通余额支付 ") {
                        setDrawableRight(R.mipmap.icon_goods_detail_right, ImageSpan.ALIGN_CENTER)
                        setRelativeSize(1.17f)
                    }
                }
            }


        }

    }
}
