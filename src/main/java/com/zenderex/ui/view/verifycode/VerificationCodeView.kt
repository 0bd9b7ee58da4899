/*
 * Builds a row of single-character EditTexts from styled attributes and chains them into one code
 * entry. Each box's text watcher moves focus to the next box and reports to the listener after
 * every change. Its key listener sends delete on an empty box back to the previous box. The shared
 * boxes list holds them in order, and getCode joins their texts. notifyListener picks onComplete
 * or onInput by comparing the code's length with the box count.
 */
package com.zenderex.ui.view.verifycode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.zenderex.ui.R
import com.zenderex.ui.font.FontManager

/**
 * A row of one-character boxes for SMS codes and payment passwords. Typing moves to the next box,
 * delete on an empty box goes back one. The listener hears onInput while the code is incomplete
 * and onComplete(code) once every box is filled.
 *
 * Attributes: vcv_et_number (box count, 6), vcv_et_width / vcv_et_height / vcv_et_spacing /
 * vcv_et_text_size (dimensions), vcv_et_text_color (color), vcv_et_inputType (0 number,
 * 1 numberPassword, 2 text, 3 textPassword), vcv_et_background / vcv_et_foucs_background
 * (drawables), vcv_external_typeface (a FontManager font).
 */
open class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * onComplete fires on every change that leaves all boxes filled, not once. Any other change,
     * including clearing a box, fires onInput.
     */
    interface OnVerificationCodeViewListener {
        fun onComplete(code: String)
        fun onInput()
    }

    private var listener: OnVerificationCodeViewListener? = null
    private val boxes = ArrayList<EditText>()
    /**
     * Either drawable is null when its attribute is absent; boxes then get a null background for
     * that state.
     */
    private val normalBackground: Drawable?
    private val focusBackground: Drawable?

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Passing defStyleAttr lets a theme style supply these attributes.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView, defStyleAttr, 0)
        val number = ta.getInt(R.styleable.VerificationCodeView_vcv_et_number, 6)
        // Defaults are in dp: at density 2 a box is 80 by 96 pixels, with 16 pixels between boxes
        // and 36-pixel text.
        val dp = resources.displayMetrics.density
        val width = ta.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_et_width, (40 * dp).toInt())
        val height = ta.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_et_height, (48 * dp).toInt())
        val spacing = ta.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_et_spacing, (8 * dp).toInt())
        val textSize = ta.getDimensionPixelSize(R.styleable.VerificationCodeView_vcv_et_text_size, (18 * dp).toInt())
        val textColor = ta.getColor(R.styleable.VerificationCodeView_vcv_et_text_color, Color.BLACK)
        // Any value other than 1, 2 or 3 falls back to plain numbers.
        val inputType = when (ta.getInt(R.styleable.VerificationCodeView_vcv_et_inputType, 0)) {
            1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            2 -> InputType.TYPE_CLASS_TEXT
            3 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_NUMBER
        }
        normalBackground = ta.getDrawable(R.styleable.VerificationCodeView_vcv_et_background)
        focusBackground = ta.getDrawable(R.styleable.VerificationCodeView_vcv_et_foucs_background)
        val typeface = ta.getInt(R.styleable.VerificationCodeView_vcv_external_typeface, -1)
        ta.recycle()

        for (i in 0 until number) {
            val box = AppCompatEditText(context)
            // Only boxes after the first get a left margin, so spacing appears between boxes and
            // not at the row's edge.
            box.layoutParams = LayoutParams(width, height).apply { if (i > 0) leftMargin = spacing }
            box.gravity = Gravity.CENTER
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            box.setTextColor(textColor)
            box.inputType = inputType
            // This replaces any default filters; text longer than one character is cut to its
            // first character.
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            // The first box starts with the focus look, falling back to the normal drawable. Each
            // box gets its own drawable made from the attribute's constant state.
            box.background = (if (i == 0) focusBackground ?: normalBackground else normalBackground)?.constantState?.newDrawable()
            if (typeface >= 0) FontManager.getInstance().setTypeface(context, box, typeface)
            box.setOnFocusChangeListener { v, hasFocus ->
                val bg = if (hasFocus) focusBackground ?: normalBackground else normalBackground
                v.background = bg?.constantState?.newDrawable()
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // The watcher runs only after the loop ends, so boxes.size is the full count.
                    // The last box keeps focus when it is filled.
                    if (s.isNotEmpty() && i < boxes.size - 1) boxes[i + 1].requestFocus()
                    notifyListener()
                }
            })
            // Deleting on an empty box i clears box i-1 and focuses it. That clearing fires box
            // i-1's watcher, so the listener hears onInput. On box 0 the key is not consumed.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
                    && box.text.isNullOrEmpty() && i > 0
                ) {
                    boxes[i - 1].setText("")
                    boxes[i - 1].requestFocus()
                    true
                } else {
                    false
                }
            }
            boxes.add(box)
            addView(box)
        }
    }

    fun setVerificationCodeViewListener(listener: OnVerificationCodeViewListener?) {
        // Passing null stops all callbacks.
        this.listener = listener
    }

    /** The characters entered so far, in box order. */
    fun getCode(): String = boxes.joinToString("") { it.text?.toString() ?: "" }

    private fun notifyListener() {
        val code = getCode()
        // The isNotEmpty check stops a zero-box view, whose empty code has length 0, from
        // reporting complete. With six boxes, "1234" gives onInput and "123456" gives onComplete.
        if (boxes.isNotEmpty() && code.length == boxes.size) {
            listener?.onComplete(code)
        } else {
            listener?.onInput()
        }
    }
}
