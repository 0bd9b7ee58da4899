/*
 * Passes the photocopy upload result, which may be null, straight to the wrapped success callback.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.OperatingResult

internal class PhotocopyUploadOnSuccess(
    private val success: (OperatingResult?) -> Unit) : (OperatingResult?) -> Unit {
    override fun invoke(result: OperatingResult?) {
        success(result)
    }
}
