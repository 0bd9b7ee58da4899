/*
 * Coarse playback states reported to listeners and checked by start.
 */
package com.lanlelio.qy.banner.player

enum class PlayState {
    PLAYING,PAUSE,ERROR,COMPLETE,NONE;

}
