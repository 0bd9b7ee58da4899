/*
 * Pairs a nullable photo file with an int type, and is serializable.
 */
package com.lanlelio.standardmall.ui.order.bean

import java.io.File
import java.io.Serializable

data class PhotoBean(var path: File?, var type: Int) : Serializable {

}
