/*
 * Holds the inputs for one share action: texts, image, link, path, user name, command, the option
 * list and an optional view.
 */
package com.lanlelio.standardmall.popu.share

import android.view.View
import java.util.ArrayList

data class AppShareParams(
    var title: String = "",
    var content: String = "",
    var image: String = "",
    var url: String = "",
    var path: String = "",
    var userName: String = "",
    var command: String = "",
    var shareList: ArrayList<AppShareBean> = ArrayList<AppShareBean>(),
    var view: View? = null
)
