/*
 * Immutable value holding two URL strings, an Int type and corpId.
 */
package com.lanlelio.standardmall.util

data class Kefu(
    val serviceUrl: String,
    val url: String,
    val type: Int,
    val corpId: String
)
