/*
 * Passes each response, possibly null, on to the wrapped success callback.
 */
package com.lanlelio.standardmall.ui.login

class BasicInformationSubmissionSuccess(private val success: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        success(response)
    }
}
