package com.lanlelio.standardmall.ui.login

/**
 * Login type values sent as "type" by loginRequest.
 */
object LoginRegisterConstant {
    object Login {
        /** Account and password; the SMS code login sends 2. */
        const val LOGIN_TYPE_PASSWORD = 1
    }
}
