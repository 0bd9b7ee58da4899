/*
 * Declares a single callback with no arguments and no return value.
 */
package com.lanlelio.standardmall.ui.cart

interface OnSlideCloseListener {
    fun onSlideCloseListener()
}
