/*
 * Holds four nullable values, so callers must null-check each one before use.
 */
package com.lanlelio.standardmall.bean

data class MallInformationConfigBean(
    val appIcon: String?,
    val mallName: String?,
    val slogan: String?,
    val oneClickLoginStatus: Int?
)
