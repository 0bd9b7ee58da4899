/*
 * Wraps an OkHttp response body so that each read through its source counts bytes and reports
 * percent progress to an optional DownloadListener. The counting source is built on the first
 * source() call and cached, so later calls share one counter rather than starting over.
 */
package com.example.http.http

import android.util.Log
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class HttpResponseBody(private val responseBody: ResponseBody, private val listener: DownloadListener? = null):ResponseBody(){
    private var bufferedSource:BufferedSource? = null

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        if(bufferedSource == null){
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source):Source{
        var totalRead:Long = 0L
        // When resuming, counting starts at filePointer and the percentage uses fileTotalSize, so
        // a body that holds only the remaining bytes still gives whole-file progress; for example,
        // pointer 400, total 1000 and 100 bytes read give 50.
        if(listener?.isResume == true){
            totalRead = listener.filePointer
        }
        val totalSize:Long = if(listener?.isResume == true){
            listener.fileTotalSize
        }else{
            responseBody.contentLength()
        }
        return object:ForwardingSource(source){
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // At end of stream, read is -1 and adds nothing.
                totalRead += if (read != -1L) read else 0
                if(totalSize > 0) Log.v("HttpDownload", "read: ${(totalRead * 100 / totalSize).toInt()}")
                if(read != -1L && totalSize > 0){
                    // No progress is reported while paused or cancelled; the length passed along
                    // is this body's own contentLength, not totalSize.
                    if(listener?.isPause != true && listener?.isCancel != true){
                        listener?.onProgress((totalRead * 100 / totalSize).toInt(),responseBody.contentLength())
                    }
                }
                return read
            }
        }
    }
}
