/*
 * Lets the user edit a nickname and hands it back to the calling screen. The current name arrives
 * as an extra and is pre-filled into the text box, and every edit passes a character filter and a
 * 12-character limit. A text watcher toggles the clear icon and enables the title bar's right
 * button only for 4 to 12 trimmed characters. That button returns the text as the result.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAmendNickNameBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.util.RxView
import java.util.regex.Pattern
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *  @Describe 修改昵称
 */
@Route(path = "/mine/AmendNickNameActivity")
class AmendNickNameActivity : BaseFullScreenActivity<BaseViewModel, ActivityAmendNickNameBinding>(),
    RxView.Action1<View> {

    companion object {
        /**
         * Result code set on save, so callers compare against it rather than RESULT_OK and read
         * the name under the "nick_name" key, not "nickName".
         */
        val NICK_NAME_RESULT = 201
        fun launch(nickName: String, activity: Activity, requestCode: Int) {
            ARouter.getInstance().build("/mine/AmendNickNameActivity")
                .withString("nickName", nickName)
                .navigation(activity, requestCode)
        }

    }

    @JvmField
    var nickName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        RxView.setOnClickListeners(this, mViewBind.ivClose)

        if (!TextUtils.isEmpty(nickName)) {
            mViewBind.etNickName.setText(nickName)
        }


        val filter = InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]+")
            val regexStr = pattern.matcher(source.toString())
            if (!regexStr.matches()) "" else null
        }
        mViewBind.etNickName.let {
            it.filters = arrayOf(filter, InputFilter.LengthFilter(12))
        }

    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initListener() {
        super.initListener()
        mViewBind.titleView.rightClick = {
            val intent = Intent()
            intent.putExtra("nick_name", mViewBind.etNickName.text.toString())
            setResult(NICK_NAME_RESULT, intent)
            finish()
        }

        mViewBind.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                if (s.isNotEmpty()) {
                    mViewBind.ivClose.visible()
                } else {
                    mViewBind.ivClose.gone()
                }

                val length = mViewBind.etNickName.text.toString().trim().length

                // Example: "abc" gives 3, which greys out and disables saving, while "  abcd "
                // trims to 4 and enables it.
                if (length in 4..12) {
                    mViewBind.titleView.binding.titleviewRight.setTextColor(Color.parseColor("#222222"))
                    mViewBind.titleView.binding.titleviewRight.isEnabled = true
                } else {
                    mViewBind.titleView.binding.titleviewRight.setTextColor(Color.parseColor("#999999"))
                    mViewBind.titleView.binding.titleviewRight.isEnabled = false
                }


            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    override fun onClick(t: View?) {
        when (t) {
            // Clearing the text fires onTextChanged with an empty string, which hides this icon
            // and disables saving.
            mViewBind.ivClose -> {
                mViewBind.etNickName.setText("")
            }
        }
    }


}
