/*
 * Holds one express tracking entry made of status, ftime and context strings.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ExpressInfoBean(
    var status: String,
    var ftime: String,
    var context: String
)
