/*
 * A bottom sheet for editing an order remark: it prefills the edit field with the given text,
 * keeps a length counter in step with typing, and passes the final text to the confirm callback
 * before dismissing. A global layout listener measures the keyboard and switches nowHeight between
 * two values, half the screen height plus 110dp when the keyboard is hidden and half the screen
 * height when it shows. Each switch is pushed into the content view's layout params. onCreate sets
 * the lateinit binding and imm, which changeText and onDismiss then rely on.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuRemarkInputBinding
import com.lanlelio.standardmall.widget.extension.click

class OrderRemarkInputPopuWindow(context: Context, val text: String, val confirm: (String) -> Unit) :
    BottomPopupView(context) {
    lateinit var binding: PopuRemarkInputBinding
    var nowHeight = 0
    private lateinit var imm: InputMethodManager
    /**
     * nowHeight stays 0 until the first layout pass, so the default is used then: a 2000px screen
     * at density 3 gives 1000 + 330 = 1330px.
     */
    override fun getPopupHeight() =
        if (nowHeight == 0) ScreenSizeUtils.getScreenHeight(context) / 2 + SizeUtils.dp2px(110f) else nowHeight

    private val TAG = "OrderRemarkInputPopuWindow"

    fun showPopuWindow() {
        getPopuBuilder(activity).asCustom(this)
            .show()
    }

    /**
     * The keyboard and field focus are not opened automatically, so the keyboard appears only when
     * the user taps the field.
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .hasShadowBg(true)
    }

    override fun onCreate() {
        super.onCreate()
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = PopuRemarkInputBinding.bind(rootView.findViewById(R.id.parent_view))
        // setText below runs before the watcher is attached, so the counter would stay empty
        // without this explicit call.
        changeText(text)
        binding.apply {
            etInput.setText(text)
            // Puts the caret after the prefilled text so typing appends to it.
            etInput.setSelection(text.length)
            etInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    changeText(p0.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

            })


            tvConfirm.click {
                // dismiss then leads to onDismiss, which hides the keyboard.
                confirm(binding.etInput.text.toString())
                dismiss()
            }
            ivClose.click {
                dismiss()
            }

            layoutInput.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                //获取当前界面可视部分
                binding.layoutInput.getWindowVisibleDisplayFrame(r)
                //获取屏幕的高度
                val screenHeight = binding.layoutInput.getRootView().getHeight()
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                val heightDifference = screenHeight - r.bottom
                // The root view height minus the visible frame's bottom is taken as the keyboard
                // height. For example, 2000 - 1200 = 800 exceeds 200, so the keyboard counts as
                // shown. The inner checks re-apply only on a change, because each requestLayout
                // triggers another global layout pass.
                if (heightDifference > 200) {
                    //键盘显示了
                    if (nowHeight != ScreenSizeUtils.getScreenHeight(context) / 2) {
                        nowHeight = ScreenSizeUtils.getScreenHeight(context) / 2
                        applyPopupHeight()
                    }
                } else {
                    //键盘隐藏了
                    if (nowHeight != ScreenSizeUtils.getScreenHeight(context) / 2 + SizeUtils.dp2px(110f)) {
                        nowHeight =
                            ScreenSizeUtils.getScreenHeight(context) / 2 + SizeUtils.dp2px(110f)
                        applyPopupHeight()
                    }
                }
            }
        }
    }

    /**
     * Assumes popupContentView already has layout params, which holds once the popup has been laid
     * out.
     */
    private fun applyPopupHeight() {
        popupContentView.layoutParams.height = nowHeight
        popupContentView.requestLayout()
    }

    /**
     * The counter is grey when empty and dark otherwise, and shows the length followed by a slash:
     * "abc" gives "3/".
     */
    private fun changeText(value: String) {
        if (value.isNullOrEmpty()) {
            binding.tvCurNumber.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } else {
            binding.tvCurNumber.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
        }
        binding.tvCurNumber.text = "${value.length}/"
    }

    override fun onDismiss() {
        // Hides the keyboard through the edit field's window token before the base dismiss logic
        // runs.
        hideInput(binding.etInput)
        super.onDismiss()
    }

    private fun hideInput(editText: EditText) {
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_remark_input
    }
}
