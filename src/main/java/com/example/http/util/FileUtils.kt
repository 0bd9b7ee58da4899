/*
 * Copies a downloaded stream into a file named after the URL's last path segment, working with a
 * DownloadListener. Bytes go out in byteSize chunks. After each chunk, filePointer advances and
 * the cancel and pause flags are checked, and a pause is held by polling every 100 ms. Both
 * streams are closed on every exit.
 */
package com.example.http.util

import android.util.Log
import com.example.http.http.DownloadListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.delay

var byteSize:Int = 1024

/**
 * 文件写入
 * @param inputStream 网络请求接收的流
 * @param path 文件路径
 * @param url 资源的路径
 * @param isCover 为false时不覆盖已有文件，自动在文件名后加序号
 * @param listener 下载的监听对象，一些处理可以在接口回调里实现
 * @return Unit 无返回值
 */
suspend fun writeFile(
    inputStream: InputStream,
    url:String,
    path:String,
    isCover:Boolean = true,
    listener: DownloadListener? = null
) {
    var file:File
    val fileName:String = File(URL(url).file).name
    file = File(path,fileName)

    if(!isCover){
        //不覆盖已有文件，生成不重名的文件
        var i = 1
        val oldPath = file.path
        while(file.exists()){
            // The suffix is built from the original path each round, so a taken a.txt leads to
            // trying a(1).txt, then a(2).txt; a path with no dot gets the number at the end.
            val dotIndex = oldPath.lastIndexOf(".")
            val oldFile = if (dotIndex >= 0) oldPath.substring(0,dotIndex) else oldPath
            val oldHouZui = if (dotIndex >= 0) oldPath.substring(dotIndex) else ""
            val newPath = "$oldFile($i)$oldHouZui"
            file = File(newPath)
            i++
        }
    }
    Log.e("writeFile", "file.path = ${file.path}")

    var fileOutputStream:FileOutputStream? = null
    try{
        //写入文件
        fileOutputStream = FileOutputStream(file, listener?.isResume == true)
        val buffer = ByteArray(byteSize)
        //写入文件的长度
        var len:Int

        while(true){
            len = inputStream.read(buffer)
            if(len==-1) break
            Log.e("writeFile","write ${len}")
            fileOutputStream.write(buffer,0,len)
            listener?.apply {
                // filePointer counts the bytes written, and the interceptor uses it as the Range
                // start.
                filePointer += len
                if(isCancel){
                    onCancel(file.path)
                    return
                }
                if(isPause){
                    onPause(file.path)
                }
                //暂停时循环等待
                while(isPause && !isCancel)delay(100)
                // A cancel that arrives during a pause ends the wait and is reported here.
                if(isCancel){
                    onCancel(file.path)
                    return
                }
            }
        }
        // Reached only at end of stream, never after a cancel or a failure.
        listener?.onFinishDownload()
    }catch(e:FileNotFoundException){
        e.printStackTrace()
        listener?.onFail("FileNotFoundException")
    }catch(e:IOException){
        e.printStackTrace()
        listener?.onFail("IOException")
    }finally {
        if(fileOutputStream!=null){fileOutputStream.close()}
        inputStream.close()
    }
}
