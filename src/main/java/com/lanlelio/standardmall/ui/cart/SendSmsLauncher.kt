/*
 * Opens CommonSendSmsActivity with argument 2 on every call; the passed parameter is ignored.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.ui.mine.activity.CommonSendSmsActivity

class SendSmsLauncher : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        CommonSendSmsActivity.launch(2)
    }
}
