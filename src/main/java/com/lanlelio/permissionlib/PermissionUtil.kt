/*
 * Wraps XXPermissions so callers can request a list of runtime permissions, check whether they are
 * already granted, or open the permission settings page. A request's result reaches the caller
 * through the two single-method interfaces declared at the bottom: grants go to OnGrantedSuccess
 * and denials to OnDeniedSuccess, with the library's flags passed through.
 */
package com.lanlelio.permissionlib

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionUtil {

    fun requestPermissions(
        activity: Activity,
        permissions: ArrayList<String>,
        granted: OnGrantedSuccess,
        denied: OnDeniedSuccess
    ) {
        XXPermissions.with(activity)
            .permission(permissions)
            .request(object : OnPermissionCallback {

                // all is false when only some requested permissions were granted: the user then
                // sees a short toast, and granted.onGranted still runs with false, so callers must
                // check the flag before assuming full access.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        Toast.makeText(activity, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                    }
                    granted.onGranted(all)
                }

                // The library's never flag and the denied permissions list are forwarded
                // unchanged, leaving the choice of whether to call startPermissionActivity to the
                // caller.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    denied.onDenied(never, permissions)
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
        fun onGranted(all: Boolean)
    }

    interface OnDeniedSuccess {
        fun onDenied(never: Boolean, permissions: List<String>)
    }
}
