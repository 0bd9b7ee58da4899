/*
 * Shows the bank account a user transfers money to when recharging, loading the details once
 * through the view model's rechargeInfo callback and writing them into three text views. A copy
 * button puts the displayed account number on the clipboard, and the result button simply closes
 * the screen.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityRechargeBinding
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.widget.extension.click

/*
* 充值页面，展示收款银行信息
*/
class RechargeActivity : BaseFullScreenActivity<MineViewModel, ActivityRechargeBinding>() {
    override fun getTitleView(): View = mViewBind.titleView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tvLookResult.click {
            finish()
        }
        mViewBind.tvBankCopy.click {
            // Copies whatever the number view shows at that moment, so before rechargeInfo returns
            // it copies the layout's initial text.
            ClipboardUtils.copyText(mViewBind.tvBankNumber.text)
            ToastUtils.showShort("复制成功")
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.rechargeInfo {
            // A null result skips every assignment and leaves the views as laid out.
            it?.apply {
                val bankNo = this.bankNo
                val bankName = this.bankName
                val companyName = this.companyName
                mViewBind.tvBankNumber.text = bankNo
                mViewBind.tvBankUserName.text = bankName
                mViewBind.tvBankName.text = companyName
            }
        }
    }

    companion object {
        fun launch() {
            ARouter.getInstance().build("/mineModule/RECHARGE").navigation()
        }
    }
}
