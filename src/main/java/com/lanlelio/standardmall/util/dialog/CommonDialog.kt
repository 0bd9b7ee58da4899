/*
 * A two-button confirm dialog with an optional title and message. It takes up 75% of the screen
 * width. Callers attach the button actions afterwards through the two setters.
 */
package com.lanlelio.standardmall.util.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.lanlelio.standardmall.R

/**
 * contentGravity selects the message alignment: 1 is left, 2 is center, 3 is right, and any other
 * value keeps the layout's own gravity.
 */
class CommonDialog(
    context: Context,
    title: String,
    content: String,
    contentGravity: Int,
    leftBtnText: String,
    rightBtnText: String
) :
    Dialog(context, R.style.customDialogStyle) {
    private val tvContent: TextView
    private val tvTitle: TextView
    private val tvLeft: TextView
    private val tvRight: TextView

    /**
     * No default handler is installed, so a button does nothing, not even dismiss, until a
     * listener is set. The dialog is reachable inside the listener as view.tag.
     */
    fun setLeftOnClickListener(onClickListener: View.OnClickListener?) {
        tvLeft.setOnClickListener(onClickListener)
    }

    fun setRightOnClickListener(onClickListener: View.OnClickListener?) {
        tvRight.setOnClickListener(onClickListener)
    }

    init {
        val view = View.inflate(context, R.layout.dialog_common, null)
        tvTitle = view.findViewById(R.id.title_tv)
        tvContent = view.findViewById(R.id.content_tv)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        // An empty title hides the title view entirely instead of leaving a blank line.
        if (title.length == 0) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }
        if (content.length == 0) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
        }
        tvContent.text = content
        tvLeft.text = leftBtnText
        tvRight.text = rightBtnText
        tvLeft.tag = this
        tvRight.tag = this
        when (contentGravity) {
            1 -> tvContent.gravity = Gravity.LEFT
            2 -> tvContent.gravity = Gravity.CENTER
            3 -> tvContent.gravity = Gravity.RIGHT
            else -> {}
        }
        setContentView(view)
        val screenWidth = context.resources.displayMetrics.widthPixels
        val windowManager: WindowManager.LayoutParams = window!!.attributes
        // For example, a screen 1080 px wide gives a dialog 810 px wide.
        windowManager.width = (screenWidth * 0.75).toInt()
    }
}
