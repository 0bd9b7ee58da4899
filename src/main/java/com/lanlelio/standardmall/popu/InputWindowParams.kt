/*
 * Holds mutable text, input-type, gravity and length options for an input popup.
 */
package com.lanlelio.standardmall.popu

class InputWindowParams : PopuWindowParams() {

    var hintText = ""
    var contentText = ""
    var emptyToast = "请输入内容"
    var enptyConfirm = false
    var inputType = -1
    var gravity = -1
    var maxLength = -1
    var maxNumber = -1
}
