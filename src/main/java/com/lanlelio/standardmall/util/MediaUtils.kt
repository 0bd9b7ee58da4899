/*
 * Grabs the first frame of a local video and saves it as a JPEG at quality 100 in the app's
 * internal files directory, returning the saved path. Frame retrieval and file saving fail
 * separately. The retriever is released in either case, and any failure yields an empty string
 * instead of an exception.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

object MediaUtils {
    /**
     * 获取视频文件截图
     *
     * @param videopath 视频文件的路径
     * @param context 上下文
     * @return 截图文件的路径，失败时返回空串
     */
    fun getVideoThumb(videopath: String,context: Context): String {

        // An empty path, an unreadable video or a missing frame returns "".
        if (videopath.isEmpty()){
            return ""
        }
        var mSaveVideoThumb = ""
        val media = MediaMetadataRetriever()
        val sdRoot = File(videopath)
        sdRoot.exists()
        // A thrown error or a null frame from getFrameAtTime(0) makes the method return "" before
        // any file is written.
        val mFrame = try {
            media.setDataSource(videopath)
            media.getFrameAtTime(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            media.release()
        } ?: return ""
        try {
            val time = GregorianCalendar()
            val mSimpleDateFormat= SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault());
            val curDateTime = mSimpleDateFormat.format(time.getTime());

            val path = context.filesDir.absolutePath
            val dirFile = File(path)

            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // Named by the current local time down to the second, so two calls within the same
            // second write to the same file.
            val file = File(
                path,
                "$curDateTime.jpg"
            )
            FileOutputStream(file).use { fos ->
                mFrame.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            mSaveVideoThumb = file.absolutePath
            try {
                Log.d("takeRec", "takeRec: $file")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stays "" if compressing or writing fails, because that exception is caught above.
        return mSaveVideoThumb
    }
}
