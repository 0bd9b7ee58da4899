/*
 * Serializable holder of a numeric result with title, message and type strings.
 */
package com.lanlelio.standardmall.ui.mine.entity

import java.io.Serializable

data class CheckCode(
        val result: Int,
        val pageTitle: String,
        val message: String,
        val type: String
) : Serializable
