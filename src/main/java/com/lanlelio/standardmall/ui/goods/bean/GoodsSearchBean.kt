/*
 * Holds one redirectRouter string, without data-class equals, copy or toString.
 */
package com.lanlelio.standardmall.ui.goods.bean

class    GoodsSearchBean constructor(
    val redirectRouter: String,
)
