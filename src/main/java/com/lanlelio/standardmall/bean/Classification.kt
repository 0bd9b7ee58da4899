/*
 * Nests Classification nodes through children; all fields have defaults, so a no-argument instance
 * works.
 */
package com.lanlelio.standardmall.bean

data class Classification(
    var key: String = "",
    var title: String = "",
    var parentId: String? = "",
    var children: List<Classification> = ArrayList(),
    val icon: String = "",
    var isCheck: Boolean = false,
    var goodsList: List<Goods>? = ArrayList()
)
