/*
 * Wraps a member's avatar string, which, being a val, cannot be reassigned.
 */
package com.lanlelio.standardmall.ui.order.bean

data class Member(
    val avatar: String
)
