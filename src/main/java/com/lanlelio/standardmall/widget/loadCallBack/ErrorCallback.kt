/*
 * LoadSir callback that supplies the error-page layout as its view.
 */
package com.lanlelio.standardmall.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.lanlelio.standardmall.R

/**
 * @description:错误页面
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
