/*
 * Callback that receives the SlideLayout of a cart row whose slide state changed.
 */
package com.lanlelio.standardmall.ui.cart

import com.d.lib.slidelayout.SlideLayout

interface OnProductSlideChangeListener {
    fun onProductSlideChange(view: SlideLayout)
}
