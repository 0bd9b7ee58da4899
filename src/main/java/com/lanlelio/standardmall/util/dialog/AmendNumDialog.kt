/*
 * A dialog for editing a purchase quantity, filled with the current value. A text watcher keeps
 * the field from starting with 0. The confirm button checks the number and passes the result to
 * the registered ConfirmGetNumListener. The listener must be set before confirm is tapped, or the
 * result is dropped.
 */
package com.lanlelio.standardmall.util.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.util.ToastUtil

/**
 * 修改购买数量的dialog
 */
class AmendNumDialog(context: Context, mNum: String) : Dialog(context, R.style.customDialogStyle) {
    private val tvConfirm: TextView
    private val tvCancel: TextView
    var num: Int? = null
    private val etNum: EditText
    private var strNum: String = ""
    /**
     * Optional; when it is null, confirm still validates and dismisses but reports nothing.
     */
    private var confirmGetNumListener: ConfirmGetNumListener? = null
    fun setConfirmGetNumListener(numberListener: ConfirmGetNumListener) {
        confirmGetNumListener = numberListener
    }

    init {
        val view = View.inflate(context, R.layout.dialog_amend_num, null)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        tvCancel = view.findViewById(R.id.tvCancel)
        etNum = view.findViewById(R.id.etNum)
        etNum.setText(mNum)

        // Each button's tag holds the dialog, so a click handler can reach it through view.tag.
        tvConfirm.tag = this
        tvCancel.tag = this
        setContentView(view)

        // Cancel only closes the dialog and never calls the listener.
        tvCancel.setOnClickListener {
            dismiss()
        }
        //限制数量 不能0开头
        etNum.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Any text with a leading zero is replaced as a whole, so "05" becomes "1".
                    // Setting "1" fires the watcher again, but that text no longer starts with 0,
                    // so the edit stops there.
                    if (s.toString().startsWith("0")) {
                        s.clear()
                        s.append("1")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
        )

        tvConfirm.setOnClickListener {
            strNum = etNum.text.toString()


            // Empty input closes the dialog without calling the listener.
            if(TextUtils.isEmpty(strNum)) {
                dismiss()
                return@setOnClickListener

            } else if(Integer.parseInt(strNum) > 99) {
                ToastUtil.showShort(context, "数量修改失败，超出库存或者限购限制！")
                confirmGetNumListener?.setConfirmClickListener("")

            } else if (Integer.parseInt(strNum) in (1..99)) {
                confirmGetNumListener?.setConfirmClickListener(etNum.text.toString())
            }
            dismiss()
        }
        val dm = context.resources.displayMetrics
        val screenWidth = dm.widthPixels
        // The dialog window is given the full screen width in pixels.
        val windowManager: WindowManager.LayoutParams = window!!.attributes
        windowManager.width = (screenWidth)
    }

    interface ConfirmGetNumListener {
        fun setConfirmClickListener(num: String)
    }
}
