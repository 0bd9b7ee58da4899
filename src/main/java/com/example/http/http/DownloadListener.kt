/*
 * State and callbacks for a download; writeFile and HttpResponseBody read its pause, cancel and
 * resume flags and advance filePointer.
 */
package com.example.http.http

interface DownloadListener {
    var isPause:Boolean
    var isCancel:Boolean
    var isResume:Boolean
    var filePointer:Long
    var fileTotalSize:Long

    fun onStartDownload()
    fun onFinishDownload()
    fun onProgress(progress:Int,totalLength:Long)
    fun onFail(errorInfo:String)

    fun onPause(path: String)
    fun onKeepOn()
    fun onCancel(path: String)
}
