/*
 * Launches the system installer for an APK. The public installApk sends a view intent with the
 * package-archive MIME type, using a FileProvider content URI on newer systems and a plain file
 * URI on older ones. The private overload instead streams the APK from a URI into a
 * PackageInstaller session and commits it with a pending intent that views the same archive.
 */
package com.lanlelio.standardmall.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AppUtils {

    /**
     * 安装APK
     */
    fun installApk(context: Context, file: File) {
        val apkUri = Uri.fromFile(file)
        // From API 24 a file URI handed to another app throws, so the file is shared through the
        // FileProvider authority with a temporary read grant; the authority must match the
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            val uri = FileProvider.getUriForFile(
                context.applicationContext
                , "com.lanlelio.feima.pro.fileprovider", file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets the installer start even when the context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * 通过PackageInstaller会话安装APK
     */
    private fun installApk(context: Context, apkUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = apkUri
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val packageInstaller = context.packageManager.packageInstaller
        // Full install mode replaces the whole package named by setAppPackageName, here the app's
        // own package.
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        var sessionId = 0
        try {
            sessionId = packageInstaller.createSession(params)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (sessionId != -1) {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val session = packageInstaller.openSession(sessionId)
                inputStream = context.contentResolver.openInputStream(apkUri)!!
                val descriptor = context.contentResolver.openAssetFileDescriptor(apkUri, "r")
                // The total length comes from the asset descriptor, so the session is told the
                // archive size before writing starts.
                outputStream = session.openWrite("myApp", 0, descriptor!!.length)
                val buffer = ByteArray(8192)
                var n: Int
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while (inputStream.read(buffer).also { n = it } > 0) {
                    outputStream.write(buffer, 0, n)
                }
                // Commit only runs after the whole archive is written; an IOException anywhere in
                // the copy skips the commit and is only logged.
                session.commit(createIntentSender(context, apkUri))
                inputStream.close()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun createIntentSender(context: Context, uri: Uri): IntentSender {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        val intentSender = PendingIntent.getActivity(context, 0, intent, 0).intentSender
        return intentSender
    }
}
