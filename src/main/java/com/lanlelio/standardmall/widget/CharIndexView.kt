/*
 * Letter-index strip whose rows split the padded height evenly between its chars. onDraw and
 * onTouchEvent compute the same row height, so a touch maps to the row drawn under the finger.
 * selectedIndex is shared state: selected() moves it from outside without a callback, touches move
 * it and notify the listener, and setHeadChars clears it. Colours and text size come from the
 * CharIndexView styleable attributes, with fallbacks when they are absent.
 */
package com.lanlelio.standardmall.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanlelio.standardmall.R

/**
 * Vertical letter index: optional head chars followed by A..Z, one row each. Touching or dragging
 * selects a char (drawn in indexTextColor, the others in charTextColor) and reports it.
 */
class CharIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCharIndexChangedListener {
        /** The selected char changed while touching. */
        fun onCharIndexChanged(currentIndex: Char)

        /** The finger was lifted on this char. */
        fun onCharIndexSelected(currentIndex: String)
    }

    private val letters = ('A'..'Z').toList()
    private var chars: List<Char> = letters
    /**
     * -1 means nothing is selected: every row is drawn in charColor and lifting the finger reports
     * nothing.
     */
    private var selectedIndex = -1
    private var listener: OnCharIndexChangedListener? = null
    private val charColor: Int
    private val indexColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CharIndexView)
        charColor = a.getColor(R.styleable.CharIndexView_charTextColor, Color.parseColor("#666666"))
        indexColor = a.getColor(R.styleable.CharIndexView_indexTextColor, Color.parseColor("#FF5100"))
        paint.textSize = a.getDimension(R.styleable.CharIndexView_indexTextSize, 12 * resources.displayMetrics.scaledDensity)
        a.recycle()
    }

    fun setOnCharIndexChangedListener(listener: OnCharIndexChangedListener?) {
        this.listener = listener
    }

    /** Puts the first count chars of headChars before A..Z. */
    fun setHeadChars(headChars: CharArray, count: Int) {
        // take clamps a count larger than the array to the whole array, and 0 keeps only A..Z. The
        // selection is cleared because the indices shift.
        chars = headChars.take(count) + letters
        selectedIndex = -1
        invalidate()
    }

    /** Marks the char that starts text as selected without notifying the listener. */
    fun selected(text: String?) {
        // Only the first char of text counts. A char not in the list gives -1, which clears the
        // highlight.
        val index = if (text.isNullOrEmpty()) -1 else chars.indexOf(text[0])
        if (index != selectedIndex) {
            selectedIndex = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (chars.isEmpty()) return
        // For example, 260 px of inner height and 26 letters give 10 px rows.
        val rowHeight = (height - paddingTop - paddingBottom).toFloat() / chars.size
        val x = (paddingLeft + width - paddingRight) / 2f
        val fm = paint.fontMetrics
        chars.forEachIndexed { i, c ->
            paint.color = if (i == selectedIndex) indexColor else charColor
            val centerY = paddingTop + rowHeight * i + rowHeight / 2
            // The baseline is moved down by half of ascent plus descent (ascent is negative),
            // which centres the glyph on the row centre.
            canvas.drawText(c.toString(), x, centerY - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (chars.isEmpty()) return false
        val rowHeight = (height - paddingTop - paddingBottom).toFloat() / chars.size
        // For example, with 10 px rows, y = 35 gives row 3 ('D' with no head chars). Drags above
        // the top or below the bottom are clamped to the first or last row.
        val index = ((event.y - paddingTop) / rowHeight).toInt().coerceIn(0, chars.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps the parent, such as a scrolling list, from taking the drag away while the
                // finger is on the strip.
                parent?.requestDisallowInterceptTouchEvent(true)
                if (index != selectedIndex) {
                    selectedIndex = index
                    invalidate()
                    listener?.onCharIndexChanged(chars[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // Moves within one row call nothing, because onCharIndexChanged fires only when
                // the row changes.
                if (selectedIndex in chars.indices) listener?.onCharIndexSelected(chars[selectedIndex].toString())
            }
        }
        return true
    }
}
