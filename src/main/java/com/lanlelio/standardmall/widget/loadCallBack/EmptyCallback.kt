/*
 * LoadSir callback that supplies the empty-page layout as its view.
 */
package com.lanlelio.standardmall.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.lanlelio.standardmall.R

/**
 * @description:空页面
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }


}
