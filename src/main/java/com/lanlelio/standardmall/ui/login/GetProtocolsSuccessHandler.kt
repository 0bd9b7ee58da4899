/*
 * Wraps a success callback as a function object that passes the possibly null ProtocolsDTO
 * straight through.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.ProtocolsDTO

private class GetProtocolsSuccessHandler(
    private val success: (ProtocolsDTO?) -> Unit
) : (ProtocolsDTO?) -> Unit {
    override fun invoke(dto: ProtocolsDTO?) {
        success(dto)
    }
}
