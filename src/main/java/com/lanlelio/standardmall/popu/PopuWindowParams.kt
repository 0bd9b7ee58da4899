/*
 * A mutable holder of popup settings: title, content and tip texts, button labels with defaults,
 * two flags and nullable click callbacks.
 */
package com.lanlelio.standardmall.popu

open class PopuWindowParams {
    var noCancel = false
    var title = ""
    var content = ""
    var cancelText = "取消"
    var confirmText = "确认"
    var tips = ""
    var cancelClick: (() -> Unit)? = null
    var confirmClick: ((Any?) -> Unit)? = null
    var getCodeClick: ((Any?) -> Unit)? = null
    var noClose = true

}
