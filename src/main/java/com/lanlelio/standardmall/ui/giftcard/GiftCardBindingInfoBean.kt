/*
 * Holds one gift card binding entry as a title and its content text.
 */
package com.lanlelio.standardmall.ui.giftcard

data class GiftCardBindingInfoBean(
    val content: String,
    val title: String
)
