/*
 * Runs the picker described by the "params" extra and chains the follow-up screens before
 * returning a path list. initData starts a Matisse picker under request code IMAGE or VIDEO.
 * onActivityResult routes each result by request code: images may go to the crop screen (3001) or
 * to PhotoPreviewSelectedActivity (CLIP), and then to compressedImage. Successful paths end with
 * RESULT_OK and the "extra_result_selection_path" list, or with the picker's own Intent for video.
 * params is read with !! in every branch, so initData must have set it before any result arrives.
 */
package com.rennonix.image.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.yalantis.ucrop.UCropActivity
import com.rennonix.image.R
import com.rennonix.image.SelectParams
import com.rennonix.image.SelectType
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 如果一张图片进行剪切，直接跳转编辑界面
 * 如果多张图片进行选择，跳转到预览界面，预览界面对已选择的图片进行剪切，一张一张剪切
 *
 */
class ImageSelectActivity : Activity() {

    /**
     * This is assigned only in initData and dereferenced with !! in onActivityResult.
     */
    var params: SelectParams? = null
    /**
     * These are the request codes for the image picker, the video picker and the preview screen.
     * The crop screen uses the literal 3001 instead.
     */
    val IMAGE = 8739
    val VIDEO = 8740
    val CLIP = 8741
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select)
        initData()
    }

    fun initData() {
        params = intent.getSerializableExtra("params") as SelectParams
        if (params == null) {
            finish()
            return
        }
        val type =
            if (params?.selectType == SelectType.IMAGE) MimeType.ofImage() else MimeType.ofVideo()
        // The picker's result comes back to onActivityResult under IMAGE or VIDEO, matching
        // selectType.
        create(
            this,
            type,
            params!!.num,
            params!!.capture,
            params!!.startCapture
        )
            .forResult(if (params?.selectType == SelectType.IMAGE) IMAGE else VIDEO)
    }

    private fun create(
        activity: Activity,
        mediatype: Set<MimeType>,
        num: Int = 9,
        capture: Boolean = false,
        startCapture: Boolean = false
    ): SelectionCreator {
        return Matisse.from(activity)
            .choose(mediatype, false)
            .countable(true)
            .capture(capture)
            .startCapture(startCapture)
            .showSingleMediaType(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    activity.applicationInfo.packageName + ".fileprovider"
                )
            )
            .maxSelectable(num)
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.d120))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .originalEnable(false)
            .maxOriginalSize(10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result other than a crop return closes the activity. A crop cancel is left
        // open so the picker can be reopened further down.
        if (resultCode != RESULT_OK && requestCode != 3001) {
            finish()
        }
        //图片回调
        if (requestCode == IMAGE && resultCode == RESULT_OK && data != null) {
            when {
                // Cases are checked in order, so a single clipped image takes this branch even
                // when compress is also set. Compression, if requested, then runs in the 3001 or
                // CLIP branch.
                params!!.clip && params!!.num <= 1 -> {
                    if (params!!.imageScale.isNotEmpty()) {
                        val obtainPathResult = com.rennonix.image.IMAGE.obtainPathResult(data)
                        val intent = Intent(this, UCropActivity::class.java).apply {
                            putExtra("filePath", obtainPathResult.first())
                            // The crop output goes under filesDir with the current millisecond
                            // time in its name, so successive crops get distinct files.
                            putExtra("outPath", filesDir.absolutePath+ "/yy" + System.currentTimeMillis() + ".jpg")
                            putExtra("imageScale", params!!.imageScale)
                            // The crop screen receives the source path, output path, ratio text,
                            // index 0 and useType 1 through these extras.
                            putExtra("index", 0)
                            putExtra("useType",1 )
                        }
                        startActivityForResult(intent, 3001)
                    } else {
                        // The picker's result Intent, extras and all, is reused as the launch
                        // Intent for the preview screen.
                        data.setClass(this, PhotoPreviewSelectedActivity::class.java)
                        startActivityForResult(data, CLIP)
                    }
                }
                // With more than one selectable image, clipping always goes through the preview
                // screen, whatever imageScale holds.
                params!!.clip -> {
                    data.setClass(this, PhotoPreviewSelectedActivity::class.java)
                    startActivityForResult(data, CLIP)
                }
                // Without clipping, the result is sent from the compress callback rather than
                // here.
                params!!.compress -> compressedImage(com.rennonix.image.IMAGE.obtainPathResult(data))
                else -> {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
        //视频回调
        if (requestCode == VIDEO && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data)
            finish()
        }
        //剪切回调
        if (requestCode == CLIP && resultCode == RESULT_OK && data != null) {
            // After the preview screen, compression is applied to the paths it returned, not the
            // original picks.
            if (params!!.compress) {
                compressedImage(com.rennonix.image.IMAGE.obtainPathResult(data))
            } else {
                setResult(RESULT_OK, data)
                finish()
            }
        }
        //编辑页面回调
        if (requestCode == 3001 && resultCode == RESULT_OK) {
            // The crop screen returns its output location under this extra. That location becomes
            // the single returned path, or the single input to compression.
            val cropPath = data!!.getStringExtra("com.yalantis.ucrop.OutputUri")
            if (params!!.compress) {
                compressedImage(listOf(cropPath?:""))
            } else {
                val intent = Intent()
                intent.putStringArrayListExtra(
                    "extra_result_selection_path",
                    arrayListOf(cropPath)
                )
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        //如果跳转编辑点击返回，那就重新跳到选择器
        if (requestCode == 3001 && resultCode == RESULT_CANCELED) {
            // Backing out of the crop screen reruns initData, reopening the picker with the same
            // params instead of closing.
            initData()
        }

    }


    /**
     * Each path is compressed with Luban into filesDir with ignoreBy(100). aList lives outside the
     * listener so it can gather outputs across the separate onSuccess calls.
     */
    fun compressedImage(list: List<String>) {
        val aList = ArrayList<String>()
        Luban.with(this)
            .load(list)
            .ignoreBy(100)
            .setTargetDir(filesDir.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //压缩开始前调用，可以在方法内启动 loading UI
                }

                override fun onSuccess(file: File) {
                    Log.e("zgj", "----   " + file.absolutePath)
                    // The count check below compares against list.size, so it relies on one
                    // success callback per input path.
                    aList.add(file.absolutePath)
                    // onSuccess is called once per file. The result is sent only when every input
                    // has produced a file, and an error shows a toast and closes this activity.
                    if (aList.size == list.size) {
                        val intent = Intent()
                        intent.putStringArrayListExtra("extra_result_selection_path", aList)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    //当压缩过程出现问题时调用
                    Toast.makeText(this@ImageSelectActivity, "发生错误", Toast.LENGTH_SHORT).show()
                    finish()
                }

            }).launch()

    }


}
