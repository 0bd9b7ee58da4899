/*
 * Immutable result record that implements Serializable, so Java serialization can carry it.
 */
package com.lanlelio.standardmall.bean

import java.io.Serializable

data class OperatingResult(
    val result: Int,
    val pageTitle: String,
    val message: String,
    val type: String,
) : Serializable
