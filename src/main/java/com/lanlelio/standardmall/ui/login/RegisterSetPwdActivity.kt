/*
 * Lets the user set, or from settings change, the login password for a mobile number. ARouter
 * fills mobile, isNeedToHome and fromSetting from the extras that launch puts in. The two password
 * fields share one set of listeners: text watchers and focus listeners show each field's clear and
 * show icons and switch the submit button's background, and changePwd swaps masking when the eye
 * buttons are pressed. A submit click checks the first field's format, then that both fields
 * match, and only then calls registerPassword, which hands the mobile and password to the view
 * model's updatePwd. Every exit path ends in onSkip, which opens MainActivity only when
 * isNeedToHome is set and then finishes.
 */
package com.lanlelio.standardmall.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityRegisterSetPwdBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.PhoneNumberUtil
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.VerCodeUtil
import com.lanlelio.standardmall.widget.TitleView

/**
 * 设置密码
 */
@Route(path = "/user/register/set/pwd")
class RegisterSetPwdActivity :
    BaseFullScreenActivity<LoginRegisterViewModel, ActivityRegisterSetPwdBinding>(), RxView.Action1<View>{
    /**
     * Filled from the "mobile" extra. Because it is lateinit, reading it in registerPassword
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mobile: String

    @JvmField
    @Autowired
    var isNeedToHome: Boolean = false

    //是否是从设置页进入 true 从设置页进入
    @JvmField
    @Autowired
    var fromSetting: Boolean = false

    //是否开启了密码可见模式
    private var eyeOpen = false
    //是否开启了密码可见模式
    private var eyeOpenConfirm = false

    companion object {
        /**
         * isNeedToHome 设置完成后是否返回首页
         * fromSetting  是否是从设置页进入设置
         */
        fun launch(mobile: String, isNeedToHome: Boolean = false, fromSetting: Boolean = false) {
            ARouter.getInstance().build("/user/register/set/pwd")
                .withString("mobile", mobile)
                .withBoolean("isNeedToHome", isNeedToHome)
                .withBoolean("fromSetting", fromSetting)
                .navigation()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_register_set_pwd
    }

    override fun initData() {
        if (fromSetting) mViewBind.titleView.title("修改登录密码") else mViewBind.titleView.title("设置密码")
        if(fromSetting){
            // When the screen is opened from settings, the skip button is hidden, so the title
            // back button, the back key and a successful submit are the only ways out.
            mViewBind.skipButton.gone()
        }else{
            mViewBind.skipButton.visible()
        }
    }

    override fun getTitleView(): TitleView {
        return mViewBind.titleView
    }

    override fun initListener() {
        // This only sets the disabled background. The button still takes clicks, so onClick's own
        // checks are what stop an incomplete submit.
        setClickStatus(false,mViewBind.submitButton)
        VerCodeUtil.setEditFocusable(true, mViewBind.pwdEdt, mViewBind.delPwdLayout)
        VerCodeUtil.setEditFocusable(true, mViewBind.pwdConfirmEdt, mViewBind.delPwdConfirmLayout)
        mViewBind.pwdEdt.hint = "请输入密码"
        // Both title buttons go through onSkip, so leaving by either one returns home only when
        // isNeedToHome is true.
        mViewBind.titleView.backClick = {
            onSkip()
        }
        mViewBind.titleView.rightClick = {
            onSkip()
        }
        // From settings the right title button is hidden, leaving only the back arrow. In the
        // register flow both title buttons are shown.
        if(fromSetting){
            mViewBind.pwdConfirmEdt.hint = "请确认密码"
            mViewBind.titleView.binding.titleviewLeft.visibility = View.VISIBLE
            mViewBind.titleView.binding.titleviewRight.visibility = View.GONE
        }else{
            mViewBind.pwdConfirmEdt.hint = "请再次输入密码"
            mViewBind.titleView.binding.titleviewLeft.visibility = View.VISIBLE
            mViewBind.titleView.binding.titleviewRight.visibility = View.VISIBLE
        }
        //输入监听
        mViewBind.pwdEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Typing here hides the confirm field's icons, so only the field being edited shows
            // its clear and show icons. The submit background turns active only when s is
            // non-empty and the other field's trimmed text is non-empty. For example, "abc" with a
            // confirm of "  " stays inactive, but "  " here with "x" there turns active, because s
            // is not trimmed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mViewBind.delPwdConfirmLayout.visibility = View.GONE
                mViewBind.showPwdConfirmLayout.visibility = View.GONE
                if (s.isEmpty()) {//删除按钮隐藏
                    mViewBind.delPwdLayout.visibility = View.GONE
                    mViewBind.showPwdLayout.visibility = View.GONE
                } else {//显示删除
                    mViewBind.delPwdLayout.visibility = View.VISIBLE
                    mViewBind.showPwdLayout.visibility = View.VISIBLE
                }
                if (s.isNotEmpty() && mViewBind.pwdConfirmEdt.text.toString().trim().isNotEmpty()) {
                    setClickStatus(true,mViewBind.submitButton)
                } else {
                    setClickStatus(false,mViewBind.submitButton)
                }
                if (s.isEmpty() == false) {

                }

            }

        })
        //焦点监听
        mViewBind.pwdEdt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mViewBind.pwdEdt.text.toString().trim().isNotEmpty()) {
                mViewBind.delPwdLayout.visibility = View.VISIBLE
                mViewBind.showPwdLayout.visibility = View.VISIBLE
            } else {
                mViewBind.delPwdLayout.visibility = View.GONE
                mViewBind.showPwdLayout.visibility = View.GONE
            }
            // On losing focus, the first field's format is checked, and the error icon ivRegister2
            // is shown when the check returns false.
            if (!hasFocus) {
                if(!VerCodeUtil.checkPassWordEditTextHint(
                        mViewBind.pwdEdt,
                        mViewBind.textviewRegister2,
                        getString(R.string.password_error))){
                    mViewBind.ivRegister2.visibility = View.VISIBLE
                }else{
                    mViewBind.ivRegister2.visibility = View.GONE
                }
            }
        }

        mViewBind.pwdConfirmEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Mirrors the first field's watcher with the roles swapped: the first field's icons
            // are hidden, and this field's emptiness and the first field's trimmed text decide the
            // submit background.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mViewBind.delPwdLayout.visibility = View.GONE
                mViewBind.showPwdLayout.visibility = View.GONE
                if (s.isEmpty()) {//删除按钮隐藏
                    mViewBind.delPwdConfirmLayout.visibility = View.GONE
                    mViewBind.showPwdConfirmLayout.visibility = View.GONE
                } else {//显示删除
                    mViewBind.delPwdConfirmLayout.visibility = View.VISIBLE
                    mViewBind.showPwdConfirmLayout.visibility = View.VISIBLE
                }
                if (s.isNotEmpty() && mViewBind.pwdEdt.text.toString().trim().isNotEmpty()) {
                    setClickStatus(true,mViewBind.submitButton)
                } else {
                    setClickStatus(false,mViewBind.submitButton)
                }
                if (s.isEmpty() == false) {
                }

            }
        })
        mViewBind.pwdConfirmEdt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mViewBind.pwdConfirmEdt.text.toString().trim().isNotEmpty()) {
                mViewBind.delPwdConfirmLayout.visibility = View.VISIBLE
                mViewBind.showPwdConfirmLayout.visibility = View.VISIBLE
            } else {
                mViewBind.delPwdConfirmLayout.visibility = View.GONE
                mViewBind.showPwdConfirmLayout.visibility = View.GONE
            }
            if (!hasFocus) {
                // The confirm field reports to the same textviewRegister2 but toggles llRegister3.
                // It uses INVISIBLE instead of GONE, so that row keeps its space.
                if(!VerCodeUtil.checkPassWordEditTextHint(
                        mViewBind.pwdConfirmEdt,mViewBind.textviewRegister2,
                        getString(R.string.password_error))){
                    mViewBind.llRegister3.visibility = View.VISIBLE
                }else{
                    mViewBind.llRegister3.visibility = View.INVISIBLE
                }
            }
        }
        // These four views are routed to onClick through RxView.Action1. The eye buttons are not
        // in this list; their listeners are set in changePwd.
        RxView.setOnClickListeners(this ,  mViewBind.delPwdLayout,mViewBind.delPwdConfirmLayout,mViewBind.submitButton,mViewBind.skipButton)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The eye toggles and their listeners are set up here, and the keyboard is raised on the
        // first field.
        changePwd()
    }

    override fun onClick(v: View?) {
        if(v == mViewBind.skipButton){
            onSkip()
        }else if(v == mViewBind.delPwdLayout){
            // Replacing the text with an empty Editable fires the TextWatcher, which hides this
            // field's icons and puts the submit button back to its inactive background.
            mViewBind.pwdEdt.text = Editable.Factory.getInstance().newEditable("")
        }else if(v == mViewBind.delPwdConfirmLayout){
            mViewBind.pwdConfirmEdt.text = Editable.Factory.getInstance().newEditable("")
        }else if(v == mViewBind.submitButton){
            // The order matters: the first field's format is checked, then equality, and each
            // failure returns before any request. The confirm field's format is not checked here.
            if(!VerCodeUtil.checkPassWordEditTextHint(
                    mViewBind.pwdEdt,
                    mViewBind.textviewRegister2,
                    getString(R.string.password_error))){
                mViewBind.ivRegister2.visibility = View.VISIBLE
                return
            }else{
                mViewBind.ivRegister2.visibility = View.GONE
            }
            if (!VerCodeUtil.checkPwdEditSameable(mViewBind.pwdEdt, mViewBind.pwdConfirmEdt)) {
                MToastUtils.shortShow(this, "密码两次输入不一致")
                return
            }
            // Puts the password_error text back in grey on textviewRegister2 just before the
            // request is sent.
            mViewBind.textviewRegister2.setText(R.string.password_error)
            mViewBind.textviewRegister2.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_C1C1C1
                )
            )
            registerPassword()
        }

    }

    /**
     * Only the background drawable changes; enabled state and click handling are left as they are.
     */
    private fun setClickStatus(enable : Boolean,textView : TextView){
        if(enable){
            textView.setBackgroundResource(R.drawable.btn_clickable_bg_fillet22)
        }else{
            textView.setBackgroundResource(R.drawable.btn_not_clickable_bg_fillet22)
        }
    }

    /**
     * eyeOpen and eyeOpenConfirm hold each field's visibility state, and setChecked only mirrors
     * them onto the buttons. Each field has its own flag, so the two fields can differ.
     */
    private fun changePwd() {
        EditUtil.showKeyboard(mViewBind.pwdEdt)
        mViewBind.checkButton.setChecked(false)
        mViewBind.checkButton.setOnClickListener {
            if (eyeOpen) {

                mViewBind.pwdEdt.transformationMethod = PasswordTransformationMethod.getInstance()
                mViewBind.checkButton.setChecked(false)
                eyeOpen = false
            } else {
                mViewBind.pwdEdt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mViewBind.checkButton.setChecked(true)
                eyeOpen = true
            }
            // After the transformation method is swapped, the cursor is moved to the end of the
            // current text. For example, with "abc1" it goes to position 4.
            mViewBind.pwdEdt.setSelection(mViewBind.pwdEdt.text.toString().length)
        }
        mViewBind.checkConfirmButton.setChecked(false)
        mViewBind.checkConfirmButton.setOnClickListener {
            if (eyeOpenConfirm) {
                mViewBind.pwdConfirmEdt.transformationMethod = PasswordTransformationMethod.getInstance()
                mViewBind.checkConfirmButton.setChecked(false)
                eyeOpenConfirm = false
            } else {
                mViewBind.pwdConfirmEdt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mViewBind.checkConfirmButton.setChecked(true)
                eyeOpenConfirm = true
            }
            mViewBind.pwdConfirmEdt.setSelection(mViewBind.pwdConfirmEdt.text.toString().length)
        }
    }

    /**
     * super.onBackPressed runs first. Outside the settings flow, onSkip then still runs, so
     * MainActivity is started when isNeedToHome is true.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (fromSetting) finish() else onSkip()
    }

    private fun onSkip() {
        // Only when isNeedToHome is true is MainActivity started before this screen finishes.
        // Otherwise the previous screen is shown again.
        if (isNeedToHome) startActivity(Intent(this@RegisterSetPwdActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Both the mobile string and the password field pass through PhoneNumberUtil.getPhoneNumber
     * before they reach updatePwd.
     */
    private fun registerPassword() {
        mViewModel.updatePwd(PhoneNumberUtil.getPhoneNumber(mobile),
            PhoneNumberUtil.getPhoneNumber(mViewBind.pwdEdt), { result ->
            if (fromSetting) PurchaseSuccessActivity.launch(result!!) else {
                onSkip()
                MToastUtils.shortShow(this@RegisterSetPwdActivity, "设置密码成功")
            }
        }, {
            // fail
            MToastUtils.shortShow(this, it.errorMsg)
        })
    }
}
