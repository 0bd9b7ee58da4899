/*
 * Keeps one shared BannerPlayer per string key, so the same video reuses its player instead of
 * getting a new one. getPlayer with a context creates and prepares a player on first request. The
 * other calls look a player up by key and do nothing for unknown keys. releasePlayer stops and
 * frees one player and drops its key, while clean does this for all and empties the map.
 */
package com.lanlelio.qy.banner.manager

import android.content.Context
import com.lanlelio.qy.banner.player.BannerPlayer
import com.lanlelio.qy.banner.player.IVideoPlayer

object AliPlayerManager {



    private  var playerMap = HashMap<String, BannerPlayer>()
    private val TAG = this.javaClass.simpleName

    fun clean(){
        for (item in playerMap){
            item.value.stop()
            item.value.release()
        }
        playerMap.clear()
    }

    /**
     * An existing key returns its player unchanged; the url is used only when the player is first
     * created.
     */
    fun getPlayer(context: Context, key: String, url: String):IVideoPlayer{
        if(playerMap.containsKey(key)){
            return  playerMap[key]!!

        }else{
            val  player = BannerPlayer(context)
            player.setUrl(url)
            playerMap[key]  = player
            return  player
        }

    }

    fun getPlayer(key: String): IVideoPlayer?{
        return if(playerMap.containsKey(key)){
            playerMap[key]
        }else {
            null
        }
    }

    fun pausePlayer(key: String){
        if(playerMap.containsKey(key)){
            val  player = playerMap[key]!!
            player.pause()
        }
    }
    fun startPlayer(key: String){
        if(playerMap.containsKey(key)){
            val  player = playerMap[key]!!
            player.start()
        }
    }

    fun pauseAll(){
        for (item in playerMap){
            item.value.pause()
        }
    }


    fun releasePlayer(key: String){

        val  player = getPlayer(key)
        player?.stop()
        player?.release()
        if(playerMap.containsKey(key)){
            playerMap.remove(key)
        }

    }
}
