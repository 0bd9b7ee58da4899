/*
 * Declares one callback, OnSpanClick, which receives the PairEntity of a clicked span.
 */
package com.ixbenex.auxiliaryjar.NoUnderLine

interface I_ClickableSpan {
    /**
     * SpanClick
     */
    fun OnSpanClick(pairEntity: PairEntity?)
}
