/*
 * A refund card option with an id and text; isCheck starts false.
 */
package com.lanlelio.standardmall.ui.order.bean

class ChooseRefundCardBean(
        var id: Int,
        var content: String,
        var isCheck: Boolean = false
)
