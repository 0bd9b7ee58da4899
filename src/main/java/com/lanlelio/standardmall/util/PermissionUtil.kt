/*
 * Wraps XXPermissions so callers can request permissions, check whether they are granted, or open
 * the permission settings page. requestPermissions sends a grant to OnGrantedSuccess, with a flag
 * for whether every permission was given, and sends a denial to OnDeniedSuccess, with a flag for
 * whether it is permanent.
 */
package com.lanlelio.standardmall.util

import android.content.Context
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限申请工具类
 */
class PermissionUtil {
    fun requestPermissions(context: Context, permissions: ArrayList<String>, granted: OnGrantedSuccess, denied: OnDeniedSuccess) {
        XXPermissions.with(context)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant still reaches granted.onGranted with all set to false,
                        // but only after this toast.
                        if (!all) {
                            Toast.makeText(context, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                        }
                        granted.onGranted(all)
                    }

                    // The list of denied permissions is dropped, and only the never flag is passed
                    // on.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        denied.onDenied(never)
                    }
                })
    }

    fun startPermissionActivity(context: Context) {
        XXPermissions.startPermissionActivity(context)
    }

    fun checkPermission(context: Context, permissions: ArrayList<String>): Boolean {
        return XXPermissions.isGranted(context, permissions)
    }

    interface OnGrantedSuccess {
        /**
         * @param all 是否全部授予权限
         */
        fun onGranted(all: Boolean)
    }

    interface OnDeniedSuccess {
        /**
         * @param never 权限是否被用户永久拒绝了
         */
        fun onDenied(never: Boolean)
    }
}
