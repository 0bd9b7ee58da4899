/*
 * Shows an invoice image from a URL and lets the user save a copy of it on the device. The url
 * field takes the "url" string extra that launch attaches to the route, and onCreate loads it into
 * iviMage. A tap on tvSingleBuy shows the progress dialog and fetches the image as a Bitmap
 * through Glide on the IO dispatcher. It then hands the Bitmap to saveBitmap on the main
 * dispatcher. saveBitmap writes a PNG to the app's external Pictures directory, inserts it into
 * the media store and asks the media scanner to index it, reporting the outcome by toast.
 */
package com.lanlelio.standardmall.ui.invoice

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityLookInvoiceBinding
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.widget.extension.click

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Route(path = "/invoice/lookImage")
class LookInvoiceActivity : BaseFullScreenActivity<BaseViewModel, ActivityLookInvoiceBinding>() {
    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    /**
     * Keeps its default value when the intent carries no extras or no "url" key.
     */
    @Autowired(name = "url")
    @JvmField
    var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind.iviMage.loaImage(url)
        mViewBind.tvSingleBuy.click {
            mProgressDialog?.show()
            // The download runs off the main thread because getUrlBitmap blocks on Glide's future;
            // a failed load throws into the catch below, which dismisses the dialog and shows the
            // download-failed toast.
            CoroutineScope(Dispatchers.IO).launch {
              try {
                  val urlBitmap = getUrlBitmap(url)
                  // Saving shows toasts, so it runs on the main dispatcher, and the dialog is
                  // dismissed only after saveBitmap returns.
                  CoroutineScope(Dispatchers.Main).launch {
                      saveBitmap(this@LookInvoiceActivity,urlBitmap)
                      mProgressDialog?.dismiss()
                  }
              }catch (e:Exception){
                  mProgressDialog?.dismiss()
                  ToastUtils.showShort("下载失败")
              }
            }
        }

    }



    /**
     * submit().get() blocks until Glide has decoded the full bitmap and throws if the load fails,
     * so callers must not run it on the main thread.
     */
    suspend fun getUrlBitmap(url: String?) = withContext(Dispatchers.IO) {
        Glide.with(this@LookInvoiceActivity)
            .asBitmap()
            .load(url)
            .submit()
            .get()
    }

    /**
     * The file name is the current time in milliseconds plus "code.png", so a time of 12345 gives
     * 12345code.png. The outcome is reported by toast rather than returned, and a failed write
     * returns early, skipping the media store insert and the scan broadcast.
     */
    fun saveBitmap(activity: Context, bitmap: Bitmap) {
        // 制定唯一的保存文件名，以当前时间为文件名称
        val fileName = (System.currentTimeMillis()).toString() + "code.png"
        // 获取指向外存目录的文件File类对象
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/" + fileName)
        // 将位图保存到指定文件中
        try {
            // use closes the stream even on failure, and a false result from compress becomes an
            // IOException so it shows the same failure toast as a write error.
            FileOutputStream(file).use { outputStream ->
                // 通过输出流向文件写入数据（即压缩保存的过程）
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) throw IOException()
                // 刷新该流
                outputStream.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show()
            return
        }
        // 通知媒体中心更新文件
        try {
            // insertImage copies the file into the shared image collection under fileName; only
            // FileNotFoundException is caught here, and the scan broadcast below still runs after
            // it.
            MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, fileName, null)
            Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show()
        } catch (e: FileNotFoundException) {
            Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        // 最后通知图库更新
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path))))
    }

    companion object {
        fun launch(url:String) {
            ARouter.getInstance().build("/invoice/lookImage")
                .withString("url",url)
                .navigation()
        }
    }
}
