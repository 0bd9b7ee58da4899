/*
 * Centred text view that paints its own solid, rounded background and text colour from one of two
 * colour sets, chosen by an enabled flag. The constructor reads the XML attributes into fields and
 * then calls initData to apply them. Every public setter changes one field and calls initData
 * again, which rebuilds the whole look from all the fields. Colours are strings parsed by
 * Color.parseColor; an empty one falls back to a yellow or gray background and black text.
 */
package com.zenderex.ui.view.textview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.zenderex.ui.R

/**
 *  Des : 自定义按钮
 */
class MButton : AppCompatTextView {
    private var mEnableTextColor: String? = ""//字体颜色
    private var mDisEnableTextColor: String? = ""//字体灰色
    private var mTextSize: Float? = 0f//字体大小
    private var mText: String? = ""//文字
    private var mBgDisEnable: String? = ""
    private var mBgEnable: String? = ""
    private var mEnable = true
    private var mRadius: Int? = null//圆角

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MButton)
        mEnableTextColor = ta.getString(R.styleable.MButton_enableTextColor)
        mDisEnableTextColor = ta.getString(R.styleable.MButton_disEnableTextColor)
        mTextSize = ta.getFloat(R.styleable.MButton_base_textSize, 15f)
        mText = ta.getString(R.styleable.MButton_base_text)
        // The dimension comes back in pixels and is stored as whole dp, rounded by the added 0.5:
        // 8dp at density 3 gives 24 / 3 + 0.5 = 8.5, which becomes 8.
        mRadius = (ta.getDimension(R.styleable.MButton_radius, 0f) / context.resources.displayMetrics.density + 0.5f).toInt()
        mBgDisEnable = ta.getString(R.styleable.MButton_bgDisEnable)
        mBgEnable = ta.getString(R.styleable.MButton_bgEnable)
        mEnable = ta.getBoolean(R.styleable.MButton_enable,true)
        initData()
        ta.recycle()
    }

    private fun initData() {
        // getFloat never yields null and defaults to 15. The single-argument textSize setter
        // treats the value as sp.
        textSize = mTextSize!!
        // An empty or null string leaves the current text as it is, so setMyText("") does not
        // clear the label.
        if (!TextUtils.isEmpty(mText))
            text = mText
        // Each call builds a fresh drawable and replaces the background, so no colour from an
        // earlier state is kept.
        val mDrawable = GradientDrawable()
        if (mEnable) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // bad colour attribute fails while the view is being inflated.
            if (!TextUtils.isEmpty(mBgEnable)) mDrawable.setColor(Color.parseColor(mBgEnable))
            else mDrawable.setColor(Color.YELLOW)
            if (!TextUtils.isEmpty(mEnableTextColor)) setTextColor(Color.parseColor(mEnableTextColor))
            else setTextColor(Color.BLACK)
        } else {
            if (!TextUtils.isEmpty(mBgDisEnable)) mDrawable.setColor(Color.parseColor(mBgDisEnable))
            else mDrawable.setColor(Color.GRAY)
            if (!TextUtils.isEmpty(mDisEnableTextColor)) setTextColor(Color.parseColor(mDisEnableTextColor))
            else setTextColor(Color.BLACK)
        }
        // The radius is held in dp and is scaled by density here; 0 gives square corners plus
        // the 0.5 rounding.
        mDrawable.cornerRadius = dp2px(mRadius!!.toFloat(), context)
        background = mDrawable
    }

    /**
     * Stores the flag and repaints with the enabled or disabled colour set.
     */
    override fun setEnabled(enabled: Boolean) {
        mEnable=enabled
        initData()
    }

    /**
     * Like every setter below, this takes effect at once, because initData reapplies text, size,
     * colours and radius.
     */
    fun setEnableTextColor(enableColor: String) {
        mEnableTextColor = enableColor
        initData()
    }

    fun setDisEnableTextColor(disEnableColor: String) {
        mDisEnableTextColor = disEnableColor
        initData()
    }

    fun setMyText(str: String) {
        mText = str
        initData()
    }

    fun setMyTextSize(size: Float) {
        mTextSize = size
        initData()
    }

    fun setMyRadius(radius: Int) {
        mRadius = radius
        initData()
    }

    fun setDisEnableBgColor(disEnableColor: String) {
        mBgDisEnable = disEnableColor
        initData()
    }

    fun setEnableBgColor(enableColor: String) {
        mBgEnable = enableColor
        initData()
    }

    /**
     * Turns dp into pixels with the 0.5 rounding term kept, even though the result stays a float:
     * 8dp at density 3 gives 24.5.
     */
    private fun dp2px(dpValue: Float, context: Context): Float {
        val scale = context.resources.displayMetrics.density
        return dpValue * scale + 0.5f
    }
}
