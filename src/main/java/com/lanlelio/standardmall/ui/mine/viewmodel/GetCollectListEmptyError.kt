/*
 * Holds a reassignable AppException handler; its initial lambda ignores the exception.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

var getCollectListEmptyError:((AppException)->Unit)= {
}
