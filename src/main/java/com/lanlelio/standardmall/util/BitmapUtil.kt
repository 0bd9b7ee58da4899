/*
 * Loads, reshapes, shrinks and stores Android bitmaps. getBitmap downloads and decodes an image
 * over HTTP, and getRoundedBitmap masks a copy to rounded corners. getCompressList drives the rest
 * for each photo: it decodes the file, downsamples it, lowers the JPEG quality through
 * compressBitmapToJPG until it fits the byte limit, then writes the result with saveBitmap into
 * the app cache directory. Failures are printed, not thrown, and show up as null results or
 * skipped writes.
 */
package com.lanlelio.standardmall.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtil {
    /**
     * Returns null if the URL is malformed, the connection or read fails, or the stream cannot be
     * decoded. The connection is disconnected in every case.
     */
    fun getBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        var conn: HttpURLConnection? = null
        try {
            val imageUrl = URL(url)
            conn = imageUrl.openConnection() as HttpURLConnection
            val length = conn.contentLength
            conn.connect()
            val inputStream = conn.inputStream
            // The buffer size is the reported content length. When the server sends none (-1) or
            // 0, the default buffer size is used.
            try {
                val bis = if (length > 0) BufferedInputStream(inputStream, length) else BufferedInputStream(inputStream)
                bitmap = BitmapFactory.decodeStream(bis)
                bis.close()
            } finally {
                inputStream.close()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            conn?.disconnect()
        }
        return bitmap
    }

    /**
     * Draws onto a new ARGB_8888 bitmap of the same size and leaves the input untouched. A radius
     * of 0 gives square corners.
     */
    fun getRoundedBitmap(bitmap: Bitmap, cornerRadius: Float): Bitmap {

        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        val paint = Paint()
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

        paint.isAntiAlias = true
        // Clears to fully transparent, so pixels outside the rounded rect stay see-through.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0xbdbdbe
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // With SRC_IN the source bitmap is kept only where the rounded rect was painted, so the
        // fill's RGB never shows.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return output

    }


    /**
     * Re-encodes at falling JPEG quality until the bytes fit maxSize (default 1024 × 1024 bytes)
     * or the quality reaches 0. For example, if quality 100 and 95 are too big but 90 fits, the 90
     * encoding is decoded and returned. The input bitmap is recycled, so callers must not use it
     * afterwards.
     */
    fun compressBitmapToJPG(bitmap: Bitmap, maxSize: Int = 1048576): Bitmap? {
        // 初始压缩质量和输出流
        var quality = 100
        val outputStream = ByteArrayOutputStream()
        // 将 Bitmap 压缩为 JPG 格式到输出流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        // 获取输出流中的字节数据
        var byteArray = outputStream.toByteArray()
        // 如果文件大小大于 maxSize，则继续压缩
        while (byteArray.size > maxSize && quality > 0) {
            // 释放上一次输出流的数据
            outputStream.reset()
            // 减小压缩质量
            quality -= 5
            // 将 Bitmap 压缩为 JPG 格式到输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            // 更新字节数据
            byteArray = outputStream.toByteArray()
        }
        // 释放原始的 Bitmap 对象
        bitmap.recycle()
        // 将压缩后的字节数据转换为 Bitmap 对象并返回
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * bitName is used as a full file path. Any existing file there is deleted first and replaced
     * by a quality-100 JPEG. Errors are printed and swallowed, so the caller cannot tell whether
     * the file was written.
     */
    fun saveBitmap(bitmap: Bitmap, bitName: String) {
        val file = File(bitName)
        //如果文件存在则删除
        if (file.exists()) {
            file.delete()
        }
        val out: FileOutputStream
        try {
            out = FileOutputStream(file)
            out.use {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns one File per input, in order, each at cacheDir/<name before last dot>.jpg; for
     * example "a.b.png" maps to "a.b.jpg". An existing path is reused as it is and never
     * recompressed.
     */
    fun getCompressList(photoList: List<File>, maxSize: Int = 1048576): List<File> {
        val arrayList = ArrayList<File>(photoList.size)
        for (file in photoList) {
            val fileNameNoEx = file.name.substringBeforeLast(".")
            val path =
                Utils.getApp().cacheDir.absolutePath + File.separator + "${fileNameNoEx}.jpg"
            val picIsExists = FileUtils.isFileExists(path)
            if (!picIsExists) {
                val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)
                val compressBySampleSize =
                    originalBitmap?.let { ImageUtils.compressBySampleSize(it, 2048, 2048, true) }
                val compressBitmap = compressBySampleSize?.let { compressBitmapToJPG(it, maxSize) }
                compressBitmap?.run {
                    saveBitmap(this, path)
                }
            }
            arrayList.add(File(path))
        }
        return arrayList
    }

}
