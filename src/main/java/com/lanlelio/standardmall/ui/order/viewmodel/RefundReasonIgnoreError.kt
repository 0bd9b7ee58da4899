package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

// Default error handler that ignores the exception
internal val refundReasonIgnoreError: (AppException) -> Unit = { }
