/*
 * Collects a person's name and an 18-character ID number, limits what each field accepts through
 * input filters, and enables the submit button only when both fields reach the required lengths.
 * Tapping the button sends the trimmed values to the view model's userCheck. The result comes back
 * through the observed userCheckResult live data, which either shows a success toast and calls the
 * shared finishing helper or shows the server's error message. Filters are installed in initView,
 * text watchers in initListener and the observer in createObserver, each as an override of the
 * base activity's setup hooks.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityRealNameAuthenticationBinding
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.ActivityUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import java.util.regex.Pattern

/*
* 实名认证页面
*/
class RealNameAuthenticationActivity : BaseFullScreenActivity<MineViewModel, ActivityRealNameAuthenticationBinding>(), RxView.Action1<View> {
    /**
     * Characters allowed in the ID field, compared one at a time as single-character strings;
     * lowercase x is absent, so it is rejected here before the position check runs.
     */
    var idCardList: List<String> = arrayListOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "X"
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        RxView.setOnClickListeners(this, mViewBind.tvAuthentication)

        //只允许汉字输入
        val filterEdit = InputFilter { source, start, end, dest, dstart, dend ->
            val p = Pattern.compile("[\u4e00-\u9fa5]+")
            val m = p.matcher(source.toString())
            // The pattern must match the whole inserted chunk, so a paste mixing Chinese with any
            // other character is dropped entirely. A deletion passes an empty source, which also
            // fails the match, but returning an empty replacement still lets the deletion go
            // through.
            if (!m.matches()) "" else null
        }
        mViewBind.etName.filters = arrayOf(filterEdit)
        //最多输入18位，只允许输入数字和X，X只能作为第18位
        mViewBind.etNumber.filters = arrayOf(InputFilter.LengthFilter(18),
            InputFilter { s, start, end, spanned, dstart, dend ->
                val sourceText: String = s.toString()
                val len: Int = sourceText.length
                // One invalid character rejects the whole inserted chunk, not just that character.
                for (i in 0 until len) {
                    if (!idCardList.contains(s[i].toString())) {
                        return@InputFilter ""
                    }
                    // This checks the position each character lands at, so X is accepted only as
                    // the 18th character. The length filter then caps the field at 18.
                    if (dstart + i - start < 17) {
                        if ("x" == s[i].toString() || "X" == s[i].toString()) {
                            return@InputFilter ""
                        }
                    }
                }
                // Null tells the framework to accept the source unchanged.
                null
            }
        )
    }

    override fun initListener() {
        super.initListener()

        mViewBind.etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Both watchers apply the same rule from their own side, since either field may be
                // edited last: a name of at least two characters and an ID of exactly 18,
                // otherwise the button is dimmed to 0.4 alpha and disabled.
                if (p0!!.length < 2 || mViewBind.etNumber.text!!.length != 18) {
                    mViewBind.tvAuthentication.alpha = 0.4f
                    mViewBind.tvAuthentication.isEnabled = false
                } else {
                    mViewBind.tvAuthentication.alpha = 1f
                    mViewBind.tvAuthentication.isEnabled = true
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        mViewBind.etNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0!!.length != 18 || mViewBind.etName.text!!.toString().length < 2) {
                    mViewBind.tvAuthentication.alpha = 0.4f
                    mViewBind.tvAuthentication.isEnabled = false
                } else {
                    mViewBind.tvAuthentication.alpha = 1f
                    mViewBind.tvAuthentication.isEnabled = true
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }


    override fun getTitleView(): View = mViewBind.titleView

    override fun createObserver() {
        super.createObserver()
        mViewModel.userCheckResult.observe(this) {
            loadSuccess(it) {
                ToastUtils.showShort("认证成功")
                // Runs only for a successful result, after the toast has been shown.
                ActivityUtils.finishAuthenticationActivity()
            }
            loadError(it) {
                ToastUtils.showShort(it.errorMsg)
            }

        }
    }

    override fun onClick(t: View) {
        if (t == mViewBind.tvAuthentication) {
            //实名认证
            mViewModel.userCheck(mViewBind.etName.text.toString().trim(), mViewBind.etNumber.text.toString().trim())
        }
    }

    companion object {
        fun launch() {
            ARouter.getInstance().build("/mine/RealNameAuthenticationActivity").navigation()
        }
    }
}
