package com.lanlelio.standardmall.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * Inserts display spaces into what is typed, for example a bank card as "6222 0202 0000 1234".
 * It attaches itself to the EditText and limits its length (spaces included) to maxLength.
 */
class AddSpaceTextWatcher(private val editText: EditText, maxLength: Int) : TextWatcher {

    enum class SpaceType(val groupSize: Int) {
        /** Groups of four characters. */
        bankCardNumberType(4)
    }

    private var spaceType: SpaceType? = null
    private var formatting = false

    init {
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        editText.addTextChangedListener(this)
    }

    fun setSpaceType(type: SpaceType) {
        spaceType = type
        afterTextChanged(editText.text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val type = spaceType ?: return
        if (formatting || s == null) return
        val raw = s.toString().replace(" ", "")
        val formatted = raw.chunked(type.groupSize).joinToString(" ")
        if (formatted == s.toString()) return
        // The cursor keeps its place among the non-space characters.
        val cursor = editText.selectionEnd.coerceIn(0, s.length)
        val charsBefore = s.subSequence(0, cursor).count { it != ' ' }
        formatting = true
        s.replace(0, s.length, formatted)
        formatting = false
        var pos = 0
        var seen = 0
        while (pos < s.length && seen < charsBefore) {
            if (s[pos] != ' ') seen++
            pos++
        }
        editText.setSelection(pos.coerceAtMost(s.length))
    }
}
