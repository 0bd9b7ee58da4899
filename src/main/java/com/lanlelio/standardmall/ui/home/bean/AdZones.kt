/*
 * Holds one advertising slot: an image, a router string and an id.
 */
package com.lanlelio.standardmall.ui.home.bean

data class AdZones(
    val image: String,
    val router: String,
    val id: String
)
