/*
 * Immutable string pair with value-based equality generated by the data class.
 */
package com.lanlelio.standardmall.bean

data class Prop(
    val propName: String,
    val propValue: String
)
