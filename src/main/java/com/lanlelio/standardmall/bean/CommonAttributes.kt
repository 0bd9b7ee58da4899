/*
 * Holds a title and its content as read-only strings, compared by value.
 */
package com.lanlelio.standardmall.bean

data class CommonAttributes(val title: String,val content: String)
