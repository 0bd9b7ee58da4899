/*
 * Callback for playback position, given with the total length.
 */
package com.lanlelio.qy.banner.player

interface IPlayProgressListener {

    fun onProgressChange(curProgress: Long, allProgress: Long)
}
