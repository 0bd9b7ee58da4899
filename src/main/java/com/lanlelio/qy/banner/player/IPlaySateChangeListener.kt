/*
 * Callback receiving a player's PlayState after each state update.
 */
package com.lanlelio.qy.banner.player

interface IPlaySateChangeListener {

    fun onChange(state: PlayState)

}
