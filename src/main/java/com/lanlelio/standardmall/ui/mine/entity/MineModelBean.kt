/*
 * Immutable entry of id, image, router and title, all required and non-null.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class MineModelBean(
 val id:Int,
 val image:String,
 val router:String,
 val title:String
)
