/*
 * Wraps a success callback as a function object that passes the possibly null CompanyAuthResult
 * straight through to it.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.ui.auth.CompanyAuthResult

private class GetCompanyAuthInfoSuccessHandler(
    private val success: (CompanyAuthResult?) -> Unit
) : (CompanyAuthResult?) -> Unit {
    override fun invoke(result: CompanyAuthResult?) {
        success(result)
    }
}
