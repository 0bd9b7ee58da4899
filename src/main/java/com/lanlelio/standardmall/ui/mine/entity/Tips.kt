/*
 * Immutable value pairing a title with its content text, both non-null strings.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class Tips(
    val content: String,
    val title: String
)
