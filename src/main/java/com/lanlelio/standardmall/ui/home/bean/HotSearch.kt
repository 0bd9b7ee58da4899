/*
 * Holds one hot search keyword together with its id and router string.
 */
package com.lanlelio.standardmall.ui.home.bean

data class HotSearch(
    val keyword: String,
    val id: String,
    val router: String
)
