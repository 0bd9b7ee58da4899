/*
 * Shows a promotion card with the user's avatar, nickname and a QR code that encodes the invite
 * URL, and saves the card area as a JPEG. The injector class copies the launch extras into the
 * three public fields, and launch passes them by name through ARouter. initView shows the avatar
 * and name, then updateMallConfig builds the QR code. If an app icon is configured, it is
 * downloaded in a coroutine whose job is kept in iconJob so onDestroy can cancel it. Otherwise a
 * bundled icon is drawn at once.
 */
package com.lanlelio.standardmall.ui.distribution

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityPromotionCardBinding
import com.lanlelio.standardmall.ext.dp2px
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.util.BitmapUtil
import com.lanlelio.standardmall.util.EncodingUtils
import com.lanlelio.standardmall.util.GlideUtils
import com.lanlelio.standardmall.util.PermissionUtils
import com.lanlelio.standardmall.util.SavePhotoUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 推广卡片
 */
@Route(path = "/distributionModule/activity/PromotionCardActivity")
class PromotionCardActivity : BaseFullScreenActivity<DistributionViewModel, ActivityPromotionCardBinding>() {
    /**
     * Pixel width and height passed for the QR code in both branches of updateMallConfig.
     */
    private var qrSize = 1024

    /**
     * Null when no app icon is configured, since only the download branch assigns it.
     */
    private var iconJob: Job? = null

    @JvmField
    var avatar: String = ""
    
    @JvmField
    var nickName: String = ""
    
    @JvmField
    var inviteUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // An empty URL falls back to the bundled default avatar instead of a network load.
        if (avatar.isNotEmpty()) {
            GlideUtils.loadNetCircleCorners(avatar, mViewBind.ivAvatar)
        } else {
            GlideUtils.LoaderImg(R.mipmap.icon_default_avatar, mViewBind.ivAvatar)
        }
        mViewBind.tvNickName.text = nickName
        updateMallConfig()
    }

    override fun initListener() {
        super.initListener()
        mViewBind.tvSaveImg.setOnClickListener {
            // Without the read/write permissions this tap only requests them, with request code
            // 1001, and saves nothing.
            if (!PermissionUtils.checkPermissionsGroup(this, PermissionUtils.getReadWritePermissionArray(0))) {
                PermissionUtils.requestPermissions(this, PermissionUtils.getReadWritePermissionArray(0), 1001)
            } else {
                saveImage()
            }
        }
    }

    private fun saveImage() {
        val file = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DCIM)
        // The millisecond timestamp gives each save its own name, standardMall<millis>.jpeg, in
        // the app's DCIM files directory; getExternalFilesDir returns null when shared storage is
        // unavailable, and the !! then throws.
        val imagePath = file!!.absolutePath + File.separator + "standardMall" + System.currentTimeMillis() + ".jpeg"
        if (!File(imagePath).exists()) {
            //将layout布局转为bitmap图片，调用下面的方法，传入view和图片存储路径。
            SavePhotoUtil(this).SaveBitmapFromView(mViewBind.rlScreenView, imagePath)
            ToastUtils.showShort("保存成功")
        }
    }

    override fun getTitleView(): View {
       return  mViewBind.titleView
    }

    override fun onDestroy() {
        // Cancelling before teardown means the withContext step, which checks for cancellation on
        // entry, will not set the QR image on a destroyed activity.
        iconJob?.cancel()
        super.onDestroy()
    }

    /**
     * Rasterises any drawable at its intrinsic size into an ARGB_8888 bitmap; the resource must
     * resolve and have positive intrinsic width and height, or this throws.
     */
    private fun getBitmap(context: Context, vectorDrawableId: Int): Bitmap {
        val vectorDrawable = context.getDrawable(vectorDrawableId)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable!!.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds equal to the canvas make the drawable fill the whole bitmap.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    private fun updateMallConfig() {
        if (!TextUtils.isEmpty(AppMallConfigUtils.getAppIcon())) {
            // With no dispatcher given, GlobalScope.launch runs on Dispatchers.Default, so the
            // icon download stays off the main thread.
            iconJob = GlobalScope.launch {
                var roundedLogo: Bitmap? = null
                val url = AppMallConfigUtils.getAppIcon()
                val bitmap = BitmapUtil.getBitmap(url!!)

                // A failed download leaves roundedLogo null, and that null is passed to
                // createQRCode as the logo.
                if (bitmap != null) {
                    roundedLogo = BitmapUtil.getRoundedBitmap(bitmap, dp2px(this@PromotionCardActivity, 20F).toFloat());
                }
                // Views may only be touched on the main thread, so the QR bitmap is set there.
                withContext(Dispatchers.Main) {
                    mViewBind.ivQRCode.setImageBitmap(
                        EncodingUtils.createQRCode(
                            inviteUrl,
                            qrSize,
                            qrSize,
                            roundedLogo
                        )
                    )
                }
            }
        } else {
            // The bundled icon is built on the main thread and rounded with a 6dp radius, against
            // 20dp for a downloaded icon.
            val roundedLogo = BitmapUtil.getRoundedBitmap(getBitmap(this, R.mipmap.ic_config_app), dp2px(this, 6F).toFloat());
            mViewBind.ivQRCode.setImageBitmap(EncodingUtils.createQRCode(inviteUrl, qrSize, qrSize, roundedLogo))
        }
        // This runs right away in both branches, so the texts are set before an asynchronous QR
        // code appears.
        val mallName = AppMallConfigUtils.getMallName()
        mViewBind.tvWelcome.text = "扫描二维码 注册$mallName"
        mViewBind.tvDown.text = "注册并下载\n${mallName}APP"
    }

    companion object {
        /**
         * 启动当前Activity
         * @param avatar String 头像
         * @param nickName String 昵称
         * @param inviteUrl String 邀请链接
         */
        fun launch(avatar: String, nickName: String, inviteUrl: String) {
            // The path must match the @Route value, and the extra keys must match the names the
            // injector reads.
            ARouter.getInstance()
                .build("/distributionModule/activity/PromotionCardActivity")
                .withString("avatar", avatar)
                .withString("nickName", nickName)
                .withString("inviteUrl", inviteUrl)
                .navigation()
        }
    }
}
