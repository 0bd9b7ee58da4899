/*
 * Holds a version check result; isUpdate and url can be reassigned, version and content cannot.
 */
package com.lanlelio.standardmall.ui.home.bean

data class Version(
    val version : String,
    var isUpdate : Int,
    var url : String,
    val content : String
)
