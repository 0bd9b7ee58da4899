/*
 * Holds the outcome of a distribution application: a numeric state, its description and a failure
 * reason.
 */
package com.lanlelio.standardmall.ui.distribution

data class ApplyResultBean(
    val failReason: String,
    val state: Int,
    val stateDesc: String,
)
