/*
 * Subclasses supply an id, a pinyin string and a title.
 */
package com.lanlelio.standardmall.bean

abstract class SilderFilter {
    abstract fun id():String
    abstract fun pinYin():String
    abstract fun title():String
}
