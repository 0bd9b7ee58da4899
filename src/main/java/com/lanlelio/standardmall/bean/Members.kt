/*
 * Single-field data class whose equality compares only the avatar string.
 */
package com.lanlelio.standardmall.bean

data class Members(
    val avatar: String
)
