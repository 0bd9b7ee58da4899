/*
 * Forwards each response, null included, to the success callback given at construction.
 */
package com.lanlelio.standardmall.ui.login

class AuthTypeSelectSuccess(private val success:(Any?)->Unit):(Any?)->Unit {
    override fun invoke(response: Any?) {
        success(response)
    }
}
