/*
 * Plain class, not a data class, so equality is by reference and every field is reassignable.
 */
package com.lanlelio.standardmall.bean

class Protocols (var code : String, var name : String, var url : String)
