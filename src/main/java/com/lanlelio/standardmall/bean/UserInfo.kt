/*
 * Data class of profile fields and token; equals, hashCode and copy cover all eight properties.
 */
package com.lanlelio.standardmall.bean

data class UserInfo(
        var avatar: String,
        var liveCode: String,
        var mobile: String,
        var nickname: String,
        var roomName: String,
        var sign: String,
        var token: String,
        var userId: Int
)
