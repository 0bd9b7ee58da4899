package com.mimetra.coxmap.utils.down

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.http.http.DownloadListener
import com.example.http.util.writeFile
import kotlinx.coroutines.Job
import java.io.File
import java.net.URL

/**
 * Downloads one file (the update package) into [path] and reports progress, failure and the
 * finished file through [downloadState]. Callers keep the jobs they launch in [jobList] so that
 * [cancel] can stop them.
 */
class DownViewModel : ViewModel() {

    private val state = MutableLiveData<DowloadStatus>()

    /**
     * Sets each state on the main thread in the order it came: postValue keeps only the latest of
     * the values posted before the main thread runs, which would drop the last progress (100)
     * behind the success that follows it.
     */
    private fun post(value: DowloadStatus) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { state.value = value }
    }
    val downloadState: LiveData<DowloadStatus> get() = state

    val jobList: MutableList<Job> = ArrayList()

    /** Directory the file is written to. */
    var path: String = ""

    private var listener: Listener? = null

    /**
     * Downloads bean.path into [path]; the file keeps the name from the URL and replaces any
     * earlier file of that name.
     */
    suspend fun load(bean: Bean) {
        val target = File(path, File(URL(bean.path).file).name)
        File(path).mkdirs()
        val l = Listener(target)
        listener = l
        try {
            Utils.download(bean.path, l).next { body, _ ->
                l.fileTotalSize = body.contentLength()
                writeFile(body.byteStream(), bean.path, path, true, l)
            }
        } catch (e: Exception) {
            Log.e("DownViewModel", "download failed", e)
            if (!l.isCancel) post(DowloadStatus.DowloadError(e))
        }
    }

    /** Stops the running download and the launched jobs. */
    fun cancel() {
        listener?.isCancel = true
        jobList.forEach { it.cancel() }
        jobList.clear()
    }

    private inner class Listener(private val target: File) : DownloadListener {
        override var isPause = false
        override var isCancel = false
        override var isResume = false
        override var filePointer = 0L
        override var fileTotalSize = 0L

        override fun onStartDownload() {
            post(DowloadStatus.DowloadProcess(0, 0, 0f))
        }

        override fun onFinishDownload() {
            post(DowloadStatus.DowloadSuccess(Uri.fromFile(target)))
        }

        override fun onProgress(progress: Int, totalLength: Long) {
            post(DowloadStatus.DowloadProcess(totalLength * progress / 100, totalLength, progress.toFloat()))
        }

        override fun onFail(errorInfo: String) {
            post(DowloadStatus.DowloadError(Exception(errorInfo)))
        }

        override fun onPause(path: String) {
            Log.d("DownViewModel", "paused at $filePointer: $path")
        }

        override fun onKeepOn() {
            isPause = false
        }

        override fun onCancel(path: String) {
            File(path).delete()
        }
    }
}
