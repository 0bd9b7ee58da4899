/*
 * Turns a list of files into multipart form parts for an OkHttp upload. Every part is sent under
 * the same form field name.
 */
package com.jallera.parking.network

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun getFilePart(fileList: List<File?>, fileParams: String): List<MultipartBody.Part> {
    val fileParts = mutableListOf<MultipartBody.Part>()
    for (file in fileList) {
        // Every file is labelled multipart/form-data, whatever its real type.
        val requestFileBody = file?.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // A null entry leaves requestFileBody null, so the !! below throws; callers must pass only
        // non-null files.
        val filePart = MultipartBody.Part.createFormData(
            fileParams,
            file?.name,
            requestFileBody!!
        )
        fileParts.add(filePart)
    }
    return fileParts
}
