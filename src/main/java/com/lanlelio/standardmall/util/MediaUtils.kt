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

        // Only an empty path returns early. The setDataSource call and the !! on a missing frame
        // run outside the try, so those failures reach the caller instead of returning "".
        if (videopath.isEmpty()){
            return ""
        }
        var mSaveVideoThumb = ""
        val media = MediaMetadataRetriever()
        val sdRoot = File(videopath)
        sdRoot.exists()
        media.setDataSource(videopath)
        val mFrame = media.getFrameAtTime(0)!!
        media.release()
        try {
            val time = GregorianCalendar()
            val mSimpleDateFormat= SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault());
            val curDateTime = mSimpleDateFormat.format(time.getTime());

            val path = context.filesDir.absolutePath
            val dirFile = File(path)

            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // The name is the time to the second (yyyyMMddHHmmss), so two thumbnails made in the
            // same second write to one file.
            val file = File(
                path,
                "$curDateTime.jpg"
            )
            val fos = FileOutputStream(file)

            mFrame.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Set only after the JPEG is written, so any failure inside the try returns "".
            mSaveVideoThumb = file.absolutePath
            try {
                Log.d("takeRec", "takeRec: $file")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mSaveVideoThumb
    }
}
