/*
 * Holds one menu entry: its title, image, background color and image, numeric id, and router
 * string.
 */
package com.lanlelio.standardmall.ui.home.bean

data class Menu(
    val bgColor: String,
    val bgImage: String,
    val id: Int,
    val image: String,
    val router: String,
    val title: String
)
