/*
 * Adapter that hands each AppException to the error callback supplied at construction, unchanged.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

class BasicInformationSubmissionError(private val error: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
