/*
 * Takes any AppException and does nothing, so a caller can discard failures.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

val GetUserSignLogDataIgnoreError = { _: AppException -> }
