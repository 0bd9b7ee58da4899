/*
 * Provides helpers for views and images. They render a view into a white-backed bitmap and save it
 * as a PNG or JPEG, then broadcast a media scan so galleries pick it up. They size a view to an
 * aspect ratio and set background, clickability and text colour in one call. They clip views to
 * rounded corners, turn a scroll offset into an alpha between 0 and 255, and grey out images with
 * a zero-saturation colour matrix. saveView re-measures and lays out the view at its current size
 * before viewConversionBitmap draws it.
 */
package com.lanlelio.standardmall.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenderex.ui.utils.RoundCornerProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

object ViewUtils {
    private const val TAG = "ViewUtils"
    /**
     * Failing to open the target path, or any drawing error, propagates to the caller.
     */
    @Throws(Exception::class)
    fun saveView(activity: Activity, view: View, savePathName: String) {
        val wm = activity.windowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // Measuring with EXACTLY specs at the current size and then laying out places the view at
        // the origin with that size before it is drawn.
        view.layout(0, 0, view.width, view.height)
        view.measure(
            MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = ViewGroup.DRAWING_CACHE_QUALITY_HIGH
        view.setDrawingCacheBackgroundColor(Color.WHITE)
        val b = viewConversionBitmap(view)
        val file = File(savePathName)
        val fos = FileOutputStream(file)
        // use closes the stream even when compress throws.
        fos.use {
            b.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }
        view.destroyDrawingCache()
        // The scanner broadcast makes the new PNG visible to media apps without waiting for a
        // rescan.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        activity.sendBroadcast(intent)
    }

    /**
     * A view that has not been laid out has width or height 0, and Bitmap.createBitmap rejects
     * that with IllegalArgumentException.
     */
    fun viewConversionBitmap(v: View): Bitmap {
        val w = v.width
        val h = v.height

        Log.e(TAG, "width: $w height: $h")
        val bmp = Bitmap.createBitmap(
            w, h, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(bmp)
        // White is filled first, so transparent parts of the view come out white rather than
        // clear.
        c.drawColor(Color.WHITE)
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    /**
     * @param widthRatio  宽比例
     * @param heightRatio 高比例
     */
    fun setWidthHeightWidthRatio(
        view: View,
        width: Int,
        widthRatio: Float,
        heightRatio: Float
    ) {
        // Any width of 0 or less falls back to the view's current width. For example, 1080 with a
        // 16:9 ratio gives 1080 * 9 / 16 = 607.5, which toInt truncates to 607. Without layout
        // params, nothing is changed.
        val realWidth = if (width > 0) width else view.width
        val height = realWidth * heightRatio / widthRatio
        val layoutParams = view.layoutParams
        if (null != layoutParams) {
            layoutParams.height = height.toInt()
            layoutParams.width = realWidth
            view.layoutParams = layoutParams
        }
    }

    fun setViewStatus(
        context: Context,
        isClickable: Boolean,
        view: View,
        background: Int,
        textView: TextView,
        colorId: Int
    ) {
        view.setBackgroundResource(background)
        view.isClickable = isClickable
        textView.setTextColor(context.resources.getColor(colorId))
    }

    /**
     * 设置圆角
     */
    fun setRoundCorner(target: View?, radius: Float) {
        if (null == target) {
            return
        }
        // A radius of 0 or less leaves any earlier outline and clipping in place rather than
        // clearing it.
        if (radius > 0) {
            target.clipToOutline = true
            target.outlineProvider = RoundCornerProvider(radius)
        }
    }

    fun setRoundCorner(target: View?, radius: Int) = setRoundCorner(target, radius.toFloat())

    /**
     * @param viewHeight     Title最开始可以滑动到顶部得View的高度  < 使用scrollRange的会出现滑动一点点不想要得过渡阴影
     * @param verticalOffset 滑动值
     * @param speed          指定滑动区间内透明度到达1的速度
     */
    fun getOpacity(verticalOffset: Int, viewHeight: Int, speed: Float): Int {
        // The result is 255 once verticalOffset reaches -viewHeight or less. Otherwise it is 255 *
        // |offset| / viewHeight * speed, capped at 255. Offset -50, height 200, speed 1 gives
        // 63.75, which becomes 63; offset -100 with speed 2 gives 255. A negative speed counts as
        // 0, giving opacity 0 inside the range.
        var opacity = 255
        if (verticalOffset > -viewHeight) {
            //使用手指滑动方向 向上滑动 verticalOffset 为负数 向下滑动 verticalOffset为正数
            var tempSpeed = speed
            tempSpeed = if (speed < 0) 0f else speed
            val currentValue = abs(verticalOffset).toFloat()
            val percent = currentValue / viewHeight
            tempSpeed = 255 * percent * tempSpeed
            opacity = if (tempSpeed >= 255) 255 else tempSpeed.toInt()
        }
        return opacity
    }


    /**
     * 保存bitmap到本地
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, bitName: String) {
        val fileName: String
        val file: File
        // The brand check chooses the DCIM/Camera folder for one brand and the DCIM root for all
        // others.
        if (Build.BRAND == "Xiaomi") { // 小米手机
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + bitName
        } else {
            Log.v("qwe", "002")
            fileName = Environment.getExternalStorageDirectory().path + "/DCIM/" + bitName
        }
        file = File(fileName)
        // Deleting any existing file first makes the new image replace one saved under the same
        // name.
        if (file.exists()) {
            file.delete()
        }
        try {
            val fos = FileOutputStream(file)
            // The media store copy is made only when compress reports success; use closes the
            // stream after compressing.
            if (fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }) {
                fos.flush()
                fos.close()
                MediaStore.Images.Media.insertImage(
                    context.contentResolver, file.absolutePath, bitName, null
                )
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$fileName")
            )
        )
    }

    /**
     * 将ImageView的显示内容变为灰色
     * @param iv    要设置的ImageView
     */
    fun toGrayscale(iv: ImageView) {
        val cm = ColorMatrix()
        // Saturation 0 maps every pixel to its grey luminance; the filter is set on the ImageView,
        // so the drawable itself is left untouched.
        cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        iv.colorFilter = f
    }


    /**
     * 将图片变为灰色
     * @receiver [Drawable]
     */
    fun Drawable.convertToGreyscale(): Drawable {
        // As a member extension, this is callable only inside ViewUtils or within with(ViewUtils).
        // It changes the receiver's own colour filter and returns the same instance.
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        this.colorFilter = filter
        return this
    }

}
