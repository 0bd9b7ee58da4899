/*
 * Sealed result of a download: progress with current length, total length and a progress value, a
 * failure carrying its Throwable, or success with a Uri.
 */
package com.mimetra.coxmap.utils.down

import android.net.Uri

sealed class DowloadStatus {
    class DowloadProcess(val currentLength: Long,
                         val length: Long,
                         val process: Float) : DowloadStatus()

    class DowloadError(val t: Throwable) : DowloadStatus()
    class DowloadSuccess(val uri: Uri) : DowloadStatus()
}
