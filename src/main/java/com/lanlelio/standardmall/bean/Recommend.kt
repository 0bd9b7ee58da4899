/*
 * Immutable record nesting Media values, so data class equality also compares mediaList element by
 * element.
 */
package com.lanlelio.standardmall.bean

data class Recommend(
    val id: Int,
    val userId: Int,
    val avatar: String,
    val nickName: String,
    val mediaNum: String,
    val score: Int,
    val date: String,
    val sku: String,
    val content: String,
    val mediaList: List<Media>
)
