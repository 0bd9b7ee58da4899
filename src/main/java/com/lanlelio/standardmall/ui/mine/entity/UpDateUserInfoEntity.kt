/*
 * Mutable, open profile holder; text fields start empty and gender starts at -1.
 */
package com.lanlelio.standardmall.ui.mine.entity

open class UpDateUserInfoEntity {
    var avatar: String = ""
    var nickname: String = ""
    var gender: Int = -1
    var birthday: String = ""
}
