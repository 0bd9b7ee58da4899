/*
 * Serves cateName as the SilderFilter title and returns id and pinYin unchanged.
 */
package com.lanlelio.standardmall.bean

data class ClassifyFilter(val pinYin: String,val id: String,val cateName:String) : SilderFilter() {
    override fun title() = cateName
    override fun id() = id
    override fun pinYin() = pinYin
}
