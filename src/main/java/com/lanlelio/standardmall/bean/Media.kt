/*
 * Immutable value holder in which isVideo is an Int rather than a Boolean.
 */
package com.lanlelio.standardmall.bean

data class Media(
    val id: Int,
    val isVideo: Int,
    val videoUrl: String,
    val videoDuration: String,
    val image: String,
    val thumbnail: String
)
