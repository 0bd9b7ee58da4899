package com.lanlelio.standardmall.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks and requests.
 */
object PermissionUtils {

    /**
     * Storage permissions: type 0 read and write, 1 read only, any other value write only.
     */
    @JvmStatic
    fun getReadWritePermissionArray(type: Int): Array<String> = when (type) {
        0 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        1 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** True only when every permission of the group is granted. */
    @JvmStatic
    fun checkPermissionsGroup(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
