/*
 * Holds a group's number, its message text and its member list.
 */
package com.lanlelio.standardmall.bean

data class Groups(
    val groupNo: String,
    val groupMsg: String,
    val members: List<Members>
)
