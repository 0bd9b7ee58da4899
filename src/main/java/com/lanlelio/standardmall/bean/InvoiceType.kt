/*
 * Invoice type option with a label, an integer code and a toggleable enabled flag.
 */
package com.lanlelio.standardmall.bean

data class InvoiceType(
        val typeStr: String,
        val type: Int,
        var enabled: Boolean=true
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    val getTypes: MutableList<InvoiceType> = ArrayList()

}
