/*
 * Exposes brandName as the SilderFilter title, passing id and pinYin straight through.
 */
package com.lanlelio.standardmall.bean

data class BrandFilter(val pinYin: String, val id: String, val brandName:String) : SilderFilter() {
    override fun title() = brandName
    override fun id() = id
    override fun pinYin() = pinYin
}
