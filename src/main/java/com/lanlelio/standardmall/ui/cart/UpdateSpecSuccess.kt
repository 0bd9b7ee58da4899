/*
 * Runs a no-argument success action when a spec update succeeds, ignoring the result's value.
 */
package com.lanlelio.standardmall.ui.cart

class UpdateSpecSuccess(
    private val success: () -> Unit
) : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        success.invoke()
    }
}
