/*
 * Holds the ConfirmOrderInfoRequest that was sent and pairs it with the confirmation result: a
 * non-null result goes to success with that request, while null only shows a fixed failure toast.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils

/**
 * 确认订单结果处理器
 * 
 * 统一处理确认订单请求的成功回调，检查结果是否为空
 * 
 * @param success 成功回调，传入请求参数和订单确认结果
 * @param request 确认订单信息请求参数
 */
class ConfirmOrderResultHandler(
    private val success: (request: ConfirmOrderInfoRequest, result: ConfirmOrderResult) -> Unit,
    private val request: ConfirmOrderInfoRequest
) : (ConfirmOrderResult?) -> Unit {
    override fun invoke(result: ConfirmOrderResult?) {
        if (null != result) {
            // 结果有效，传递给外部处理
            success(request, result)
        } else {
            // 结果为空，显示错误提示
            ToastUtils.showShort("确认订单失败")
        }
    }
}
