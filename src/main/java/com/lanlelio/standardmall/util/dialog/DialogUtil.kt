/*
 * Builds and shows the app's standard dialogs and routes the user into wallet identity
 * verification. The two dialog helpers build a dialog, make it non-cancelable, show it and return
 * it to the caller. The verification path starts at checkBlanceState. It loads user info through
 * the activity-scoped LoginRegisterViewModel. It then opens the matching verification screen, or
 * falls back to showAuthSelectDialog when no verification type is recorded. Every path that
 * launches a screen runs the optional callback first.
 */
package com.lanlelio.standardmall.util.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.auth.AuthEnterpriseActivity
import com.lanlelio.standardmall.ui.auth.AuthPersonalActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel

object DialogUtil {
    fun getCommonDialog(
        mContext: Context?,
        title: String?,
        content: String?,
        contentGravity: Int,
        leftBtnText: String?,
        rightBtnText: String?,
        onLeftClickListener: View.OnClickListener?,
        onRightClickListener: View.OnClickListener?
    ):CommonDialog{
        // Every nullable argument except the two listeners is asserted with !!, so a null context,
        // title, content or button text throws here before anything is shown.
        val dialog = CommonDialog(
            mContext!!,
            title!!,
            content!!,
            contentGravity,
            leftBtnText!!,
            rightBtnText!!
        )
        // setCancelable(false) stops back presses and outside touches from cancelling the dialog.
        dialog.setCancelable(false)
        dialog.setLeftOnClickListener(onLeftClickListener)
        dialog.setRightOnClickListener(onRightClickListener)
        dialog.show()
        return dialog
    }

    fun getAmendNumDialog(
        mContext: Context?,
        num: String?
    ): AmendNumDialog {
        val dialog = AmendNumDialog(
            mContext!!,
            num!!
        )
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showAuthSelectDialog(
        activity: FragmentActivity,
        callback: (() -> Unit)? = null
    ) {
        // The confirm button is labelled for personal verification and sends type 1, while the
        // cancel button is labelled for enterprise verification and sends type 2. Neither button
        // means decline here.
        val params = PopuWindowParams().apply {
            title = "请选择企业/个人身份开通钱包"
            noClose = true
            cancelText = "企业认证"
            confirmText = "个人认证"
            confirmClick = {
                callback?.invoke()
                ViewModelProvider(activity).get(
                    LoginRegisterViewModel::class.java
                ).run {
                    // The personal screen opens only after authTypeSelect reports success. On
                    // failure, only the server error message is toasted.
                    authTypeSelect(1,{
                        AuthPersonalActivity.launch(step = 1)
                    },{
                        ToastUtils.showShort(it.errorMsg)
                    })
                }
            }
            cancelClick = {
                callback?.invoke()
                ViewModelProvider(activity).get(
                    LoginRegisterViewModel::class.java
                ).run {
                    authTypeSelect(2,{
                        AuthEnterpriseActivity.launch(1)
                    },{
                        ToastUtils.showShort(it.errorMsg)
                    })
                }
            }
        }
        ConfirmPopuWindow(activity, params).run { showPopuWindow() }
    }

    fun checkBlanceState(
        activity: FragmentActivity,
        callback: (() -> Unit)? = null
    ) {
        ViewModelProvider(activity).get(
            LoginRegisterViewModel::class.java
        ).run {
            getUserInfo({
                // Missing user info or balance info defaults both values to 0, which sends the
                // user to the selection popup.
                val authType = it?.balanceInfo?.authType ?: 0
                val step = it?.balanceInfo?.step ?: 0
                // Only types 0, 1 and 2 are handled. Any other value shows nothing and never
                // invokes the callback.
                when (authType) {
                    0 -> {
                        showAuthSelectDialog(activity, callback)
                    }
                    1 -> {
                        callback?.invoke()
                        AuthPersonalActivity.launch(step)
                    }
                    2 -> {
                        callback?.invoke()
                        AuthEnterpriseActivity.launch(step)
                    }
                }
            },{
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
