/*
 * Placeholder view for empty data, holding an image and a text. Each constructor inflates
 * layout_empty into this LinearLayout. The setters then find the inflated image and text by child
 * position, and they return this so calls can be chained.
 */
package com.zenderex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenderex.ui.R

/**
 * 数据为空时的占位图
 * 包括：图片、文字
 */
class EmptyView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private var iv_empty: ImageView? = null
    private var tv_empty: TextView? = null

    private fun initView() {
        // Passing this as the root attaches the inflated layout as child 0, which the imageView
        // and textView getters depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_empty, this)
    }

    fun setEmpImg(resId: Int): EmptyView {
        imageView.setImageResource(resId)
        return this
    }

    /**
     * Assumes child 0 is a LinearLayout holding the ImageView at index 0 and the TextView at index
     * 1; if the layout changes, these casts throw.
     */
    private val imageView: ImageView
        get() = (getChildAt(0) as LinearLayout).getChildAt(0) as ImageView

    private val textView: TextView
        get() = (getChildAt(0) as LinearLayout).getChildAt(1) as TextView

    fun setEmpText(hint: String?): EmptyView {
        textView.text = hint
        return this
    }
}
