/*
 * Wraps RxPermissions so a caller gets userAgree once every requested permission is granted,
 * either at once or after the system dialog. When the request is refused and the first permission
 * can no longer be asked for, it shows a confirm popup whose button opens the app's system
 * settings page.
 */
package com.lanlelio.standardmall.util

import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams

object BeforePermissionUtils {


    /**
     * 请求权限的方法封装
     *
     * 权限被拒绝且不再提示时，弹框引导用户前往应用设置页面开启权限。
     */
    fun requestPermission(context: FragmentActivity, permissions: Array<String>, callback: PermissionUtilsRequestCallback) {
        val rxPermission = RxPermissions(context)
        // An empty array passes this check, so permissions[0] below is only read when at least one
        // permission was requested.
        if (checkAll(permissions, rxPermission)) {
            callback.userAgree()
        } else {
            // request emits one combined result, true only when all permissions were granted.
            val request = rxPermission.request(*permissions)
            request.subscribe { permit ->
                if (permit) {
                    callback.userAgree()
                } else {
                    // Only the first permission is inspected; still denied with no rationale after
                    // a request means further requests would be refused without a dialog. Any
                    // other refusal ends with no callback at all.
                    if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(context, permissions[0])) {
                        val params = PopuWindowParams()
                        params.title = "权限申请"
                        params.content = "为了给您提供更好的服务，需要开启相关权限"
                        params.cancelText = "暂不开启"
                        params.confirmText = "设置"
                        // The settings screen's result returns to the activity's onActivityResult
                        // under request code 1001.
                        params.confirmClick = {
                            val intent = Intent()
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            val uri = Uri.parse("package:${context.packageName}")
                            intent.data = uri
                            context.startActivityForResult(intent, 1001)
                        }
                        val confirmPopuWindow = ConfirmPopuWindow(context, params)
                        confirmPopuWindow.showPopuWindow()
                    }
                }
            }
        }
    }

    /**
     * 检查权限集合中的权限是否全部已被授予
     */
    private fun checkAll(ss: Array<String>, permissions: RxPermissions): Boolean {
        ss.forEach {
            if (!permissions.isGranted(it)) {
                return false
            }
        }
        return true
    }

}
