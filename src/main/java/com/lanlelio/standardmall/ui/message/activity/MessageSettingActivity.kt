/*
 * Shows whether the app's notifications are enabled and opens the system settings so the user can
 * change that. The status is read in onResume, so the label text and color update when the user
 * comes back from the settings screen. Tapping the label first tries the app notification settings
 * page with extras that depend on the API level. If starting that page throws, it opens the app
 * details page instead.
 */
package com.lanlelio.standardmall.ui.message.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMessageSettingBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 消息通知设置
 */
@Route(path = "/message/MessageSettingActivity")
class MessageSettingActivity :
    BaseFullScreenActivity<BaseViewModel, ActivityMessageSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.titleView.title("消息通知设置")
        initClickListener()
    }

    override fun getTitleView(): View {

        return mViewBind.titleView
    }

    companion object {
        fun launch() {
            ARouter.getInstance().build("/message/MessageSettingActivity").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in initView, so a change made in system settings
        // shows as soon as the user returns.
        checkPushSwitchStatus()
    }

    //检查通知栏权限是否开启
    private fun checkPushSwitchStatus() {
        val isOpen = NotificationManagerCompat.from(this).areNotificationsEnabled()//判断app通知权限是否打开
        if (isOpen) {
            mViewBind.tvOpen.text = "已开启"
            mViewBind.tvOpen.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        } else {
            mViewBind.tvOpen.text = "去开启"
            mViewBind.tvOpen.setTextColor(ContextCompat.getColor(this, R.color.color_ff5100))

        }
    }


    private fun initClickListener() {

        mViewBind.tvOpen.setOnClickListener {
            val localIntent = Intent()
            //直接跳转到应用通知设置的代码
            try {
                localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // API 26 and up take the package extras, and the else-if covers API 25 and below,
                // so exactly one branch applies on any version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    localIntent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) { //8.0以下
                    localIntent.putExtra("app_package", packageName)
                    localIntent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(localIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                //出现异常则跳转到应用设置界面
                localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                localIntent.putExtra("package", packageName)
                localIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(localIntent)
            }
        }
    }
}
