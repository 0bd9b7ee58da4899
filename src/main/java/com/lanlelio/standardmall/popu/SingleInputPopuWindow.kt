/*
 * Shows a centered dialog with a title, an optional message and one text field, all set up in
 * onCreate from an InputWindowParams object. Confirm passes the typed text to confirmClick. Cancel
 * calls cancelClick. Both buttons dismiss the popup themselves. An optional watcher clamps numeric
 * entries into a range. The keyboard opens shortly after the popup appears and is hidden again on
 * dismissal. Callers construct the window and call showPopuWindow to display it.
 */
package com.lanlelio.standardmall.popu

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuSignleInputBinding
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.widget.extension.gone

class SingleInputPopuWindow(activity: Activity,val params: InputWindowParams) : CenterPopupView(activity) {


    private lateinit var binding: PopuSignleInputBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popu_signle_input
    }

    override fun onCreate() {
        super.onCreate()
        fitsSystemWindows = true

        // The binding is attached to parent_view inside the layout from getImplLayoutId, so it
        // exists only after onCreate; the click handlers, onShow and the dismiss hooks all depend
        // on it having been set here.
        binding = PopuSignleInputBinding.bind(rootView.findViewById(R.id.parent_view))


        binding.includedTitle.tvPopuTitle.text = params.title

        binding.tvPopuContent.text = params.content

        binding.tvPopuContent.gone(params.content.isEmpty())
        binding.tvPopuContent.gone(params.content.isEmpty())
        // With noCancel, both the cancel button and its divider line are hidden, leaving confirm
        // as the only button.
        binding.tvPopuCancel.gone(params.noCancel)
        binding.viewFillLine.gone(params.noCancel)

        // The spacer above the field is shown only when there is a title.
        binding.viewInputTopMargin.gone(params.title.isEmpty())

        binding.tvPopuConfirm.text = params.confirmText

        binding.tvPopuCancel.text = params.cancelText

        binding.etPopuSigleInput.hint = params.hintText

        binding.tvPopuCancel.setOnClickListener {
            params.cancelClick?.invoke()
            dismiss()
        }

        binding.tvPopuConfirm.setOnClickListener {

            val inputText = binding.etPopuSigleInput.text.toString()
            // Empty text is rejected with emptyToast and the popup stays open, unless enptyConfirm
            // allows it; whitespace-only text counts as non-empty and goes through.
            if (inputText.isEmpty() && !params.enptyConfirm) {
                ToastUtils.showShort(params.emptyToast)
                return@setOnClickListener
            }
            params.confirmClick?.invoke(inputText)
            dismiss()
        }

        // A value of -1 for inputType, gravity or maxLength means the setting from the layout is
        // kept.
        if (params.inputType != -1){
            binding.etPopuSigleInput.inputType = params.inputType
        }
        if (params.gravity != -1){
            binding.etPopuSigleInput.gravity = params.gravity
        }

        if (params.maxLength != -1){
            // Assigning this array replaces any filters the field already had, so only the length
            // limit remains.
            binding.etPopuSigleInput.filters = arrayOf(InputFilter.LengthFilter(params.maxLength))
        }


        // The cursor is moved to the end of the prefilled text. The watcher below is attached
        // afterwards, so this text is not clamped.
        if (params.contentText.isNotEmpty()){
            binding.etPopuSigleInput.setText(params.contentText)
            binding.etPopuSigleInput.setSelection(params.contentText.length)
        }

        // Keeps a numeric input between 1 and maxNumber
        binding.etPopuSigleInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var onNum = 0
                // Nothing happens when the field is empty or maxNumber is -1.
                if (s.toString().isNotEmpty() && params.maxNumber != -1) {
                    // A digits-only string too large for Int becomes Int.MAX_VALUE, so it still
                    // gets clamped down; text with any other character, such as a lone minus sign,
                    // is left as it is.
                    onNum = s.toString().toIntOrNull()
                        ?: if (s.toString().all { it.isDigit() }) Int.MAX_VALUE else return
                    // Example with maxNumber 99: "0" or "00" becomes "1", and "150" becomes "99".
                    // Each setText fires this watcher again, but the new value is already in
                    // range, so the watcher stops there.
                    if (onNum == 0) {
                        binding.etPopuSigleInput.setText("1")
                        binding.etPopuSigleInput.setSelection(1)
                    } else if (onNum > params.maxNumber) {
                        binding.etPopuSigleInput.setText((params.maxNumber).toString())
                        binding.etPopuSigleInput.setSelection(binding.etPopuSigleInput.text.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    fun showPopuWindow():SingleInputPopuWindow{
        // The builder turns off XPopup's automatic dismissal and adds a shadow background; this is
        // returned so the call can be chained.
        getPopuBuilder(activity).asCustom(this).show()
        return this
    }

    private fun getPopuBuilder(activity: Activity) = XPopup.Builder(activity)
        .autoDismiss(false)
        .hasShadowBg(true)

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        hideInput(binding.etPopuSigleInput)
    }

    override fun onDismiss() {
        hideInput(binding.etPopuSigleInput)
        super.onDismiss()
    }


    /**
     * 键盘隐藏
     */
    private fun hideInput(editText:EditText){
        val imm: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive && activity.currentFocus != null){
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }


    override fun onShow() {
        super.onShow()
        // The keyboard request is posted to the field with a 50 ms delay instead of being made
        // directly inside onShow.
        binding.etPopuSigleInput.postDelayed({
            EditUtil.showKeyboard(binding.etPopuSigleInput)
        },50)
    }

}
