/*
 * Holds one filter option's display title and string id.
 */
package com.lanlelio.standardmall.bean

data class FilterItem(
        val title: String,
        val id: String
)
