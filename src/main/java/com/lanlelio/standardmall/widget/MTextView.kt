/*
 * A TextView that reads five styleable attributes at construction, then sets a stroked or rounded
 * background, a typeface and 1.5dp of extra line spacing. Typeface values 4 to 12 are not loaded
 * as fonts. Instead onDraw strokes the glyphs to mimic a weight. Any other value is passed to
 * FontManager, and only once, in init. With the remove-space flag set, onMeasure trims the gap
 * above the first line and below the last line. Each setText allows one extra measure pass so the
 * trimmed size is worked out again for the new text.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.TextView

import com.zenderex.ui.font.FontManager
import com.zenderex.ui.utils.RoundCornerProvider
import com.lanlelio.standardmall.R

open class MTextView : TextView {
    companion object {
        //标识字体 TypeFace 的样式标签
        const val Thin = 4
        const val ExtraLight = 5
        const val Light = 6
        const val Regular = 7
        const val Medium = 8
        const val SemiBold = 9
        const val Bold = 10
        const val ExtraBold = 11
        const val Black = 12
    }

    /**
     * Set by every setText and cleared by removeSpace before it re-measures, so each text change
     * triggers at most one extra measure.
     */
    private var isRefreshMeasure: Boolean = false

    //描边的大小
    private val mStrokeWidthValue = -1f
    val Thin = 4    //标识字体 TypeFace 的样式标签
    val ExtraLight = 5
    val Light = 6
    val Regular = 7
    val Medium = 8
    val SemiBold = 9
    val Bold = 10
    val ExtraBold = 11
    val Black = 12
    /**
     * Weight values handled by stroking in onDraw. Values outside this list go to FontManager in
     * init instead.
     */
    private var typefaceArray = arrayListOf(4, 5, 6, 7, 8, 9, 10, 11, 12)

    /**
     * The default of 0 is not in typefaceArray, so when no attribute is given the FontManager path
     * is taken.
     */
    private var mTypeFaceValue = 0
    private var mRadius = 0
    private var mBackgroundStrokeWidth = 0
    private var mBackgroundStrokeColor = Color.WHITE
    private var mIsRemoveSpace = false

    /**
     * The attributes are read by position within the MTextView styleable. init runs before recycle
     * and uses only the copied fields.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MTextView)
        mTypeFaceValue = typedArray.getInt(0, 0)
        mRadius = typedArray.getDimensionPixelSize(3, 0)
        mBackgroundStrokeWidth = typedArray.getDimensionPixelSize(2, 0)
        mBackgroundStrokeColor = typedArray.getColor(1, Color.WHITE)
        mIsRemoveSpace = typedArray.getBoolean(4, false)
        init(context)
        typedArray.recycle()

    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)
        isRefreshMeasure = true
    }

    /**
     * removeSpace needs the layout and measured size that super.onMeasure has just produced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mIsRemoveSpace) {
            removeSpace(widthMeasureSpec, heightMeasureSpec)
        }
    }
    //自动适配宽高的方法
    private fun removeSpace(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first and last lines are measured separately, so for one line both come from the
        // same string.
        val lines = linesText
        val paint = paint
        val bounds = Rect()
        //获取第一行文字的上边距
        paint.getTextBounds(lines[0], 0, lines[0]!!.length, bounds)
        val fontMetrics = Paint.FontMetricsInt()
        paint.getFontMetricsInt(fontMetrics)
        // fontMetrics.top and bounds.top are both above the baseline, so they are negative. For
        // example, -40 - (-30) = -10, and this negative top padding moves the text up by 10px.
        val marginTop = fontMetrics.top - bounds.top
        setPadding(leftPaddingOffset, marginTop + topPaddingOffset, rightPaddingOffset, bottomPaddingOffset)
        //获取最后行文字底边距
        paint.getTextBounds(lines[lines.size - 1], 0, lines[lines.size - 1]!!.length, bounds)
        // For example, a font bottom of 10 and a glyph bottom of 2 give 8, so the measured height
        // shrinks by 8px.
        val marginBottom = fontMetrics.bottom - bounds.bottom
        setMeasuredDimension(measuredWidth, measuredHeight - marginBottom)
        // The flag is cleared before measure() so that the nested onMeasure, which reaches
        // removeSpace again, does not re-measure a second time.
        if (isRefreshMeasure) {
            isRefreshMeasure = false
            measure(widthMeasureSpec, heightMeasureSpec)                                   // 调用系统提供的方法onMeasure(int,int)
        }

    }

    /**
     * Cuts the text at each layout line end, so a line keeps any trailing space or newline. It
     * relies on layout already existing, which holds after super.onMeasure.
     */
    private val linesText: Array<String?>
        get() {
            val lines = arrayOfNulls<String>(lineCount)
            val text = text.toString()

            var startIndex = 0
            val layout = layout
            //设置一个循环，遍历每一行
            for (i in 0 until lineCount) {
                //获取每一行文本结束的位置
                val endIndex = layout.getLineEnd(i)
                //获取每一行的文本内容
                val line = text.substring(startIndex, endIndex)
                lines[i] = line
                startIndex = endIndex
            }
            return lines
        }

    /**
     * A stroke width takes priority over the radius. With a stroke, the radius only rounds the
     * drawable and no outline clipping is set.
     */
    private fun init(context: Context) {
        //设置圆角
        if (mBackgroundStrokeWidth > 0) {
            // The radius is converted from px to dp here, and getBackgroundStrokeDrawable converts
            // it back. For example, 24px at density 3 becomes 8dp, then 8 * 3 + 0.5 = 24.5, which
            // truncates to 24px.
            setBackgroundStrokeDrawable(context, mBackgroundStrokeColor, mBackgroundStrokeWidth, android.graphics.drawable.GradientDrawable.RECTANGLE, mRadius / context.resources.displayMetrics.density)
        } else if (mRadius > 0) {
            setRoundCorner(mRadius.toFloat())
        }

        if (!typefaceArray.contains(mTypeFaceValue)) {
            FontManager.getInstance().setTypeface(context, this, mTypeFaceValue)
        }
        // For example, at density 2 this gives 1.5 * 2 + 0.5 = 3.5, which truncates to 3px of
        // extra spacing per line.
        setLineSpacing(dpToPx(context, 1.5f).toFloat(), 1.0f)
    }

    /**
     * The paint is changed on every draw before super.onDraw so that the stroke width applies to
     * this frame's glyphs. Regular uses no stroke, yet the style is still set to fill and stroke.
     */
    override fun onDraw(canvas: Canvas) {
        //通过描边模拟字体粗细
        if (typefaceArray.contains(mTypeFaceValue)) {
            //设置各个类型td的描边宽度
            when (mTypeFaceValue) {
                Thin -> paint.strokeWidth = 0.4f
                ExtraLight -> paint.strokeWidth = 0.5f
                Light -> paint.strokeWidth = 0.6f
                Regular -> paint.strokeWidth = 0f
                Medium -> paint.strokeWidth = 0.8f
                SemiBold -> paint.strokeWidth = 1.2f
                Bold -> paint.strokeWidth = 1.0f
                ExtraBold -> paint.strokeWidth = 1.1f
                Black -> paint.strokeWidth = 2f
            }
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    /**
     * A value from 4 to 12 takes effect at the next draw. Other values do not load a typeface
     * here, because FontManager is called only from init.
     */
    fun setFont(typeFaceValue: Int) {
        this.mTypeFaceValue = typeFaceValue
        postInvalidate()
    }

    //设置圆角
    fun setRoundCorner(radius: Float) {
        // A radius of zero or less leaves the existing clipping and outline untouched.
        if (radius > 0) {
            //来实现布局剪裁
            clipToOutline = true
            outlineProvider = RoundCornerProvider(radius)
        }
    }

    //设置描边背景
    fun setBackgroundStrokeDrawable(
            context: Context,
            strokeColor: Int,
            strokeWidth: Int,
            share: Int,
            radius: Float,
    ) {
        // This replaces any background set earlier, including one from XML.
        background = getBackgroundStrokeDrawable(context, strokeColor, strokeWidth, share, radius)
    }


    /**
     * The radius is taken in dp and converted with dpToPx. share is passed to GradientDrawable as
     * its shape constant.
     */
    private fun getBackgroundStrokeDrawable(
            context: Context,
            strokeColor: Int,
            strokeWidth: Int,
            share: Int,
            radius: Float,
    ): Drawable {
        //创建一个图形（渐变） drawable  gd
        val gd = GradientDrawable()
        //给图形  添加 边缘的颜色和宽度
        gd.setStroke(strokeWidth, strokeColor)
        //设置四个脚 带有圆角   圆角的角度
        gd.cornerRadius = dpToPx(context, radius).toFloat()
        //设置 图形的 形状
        gd.shape = share
        return gd
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel.
     */
    private fun dpToPx(context: Context, value: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (value * scale + 0.5f).toInt()
    }


}
