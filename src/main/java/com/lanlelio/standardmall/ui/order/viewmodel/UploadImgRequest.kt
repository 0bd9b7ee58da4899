/*
 * Packs the files with getFilePart under the part name files and sends them through the shared
 * orderApiService, returning the response as a list of strings.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.jallera.parking.network.getFilePart
import java.io.File
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun uploadImgRequest(imgFiles: List<File?>): BaseResponse<List<String>> {
    return orderApiService.uploadImg(getFilePart(imgFiles,"files"))
}
