/*
 * Callback that receives a cart row's new quantity and the row's id.
 */
package com.lanlelio.standardmall.ui.cart

interface OnProductItemCountChangeListener {
    fun onProductItemCountChange(count: Int, id: String)
}
