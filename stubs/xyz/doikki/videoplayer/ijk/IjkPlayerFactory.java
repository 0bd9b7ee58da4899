// Stand-in for dkplayer's player-ijk (not served by Maven Central; it needs ijkplayer native code): create() hands back the served MediaPlayer factory.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class IjkPlayerFactory {
    private IjkPlayerFactory() {
    }

    public static PlayerFactory<AndroidMediaPlayer> create() {
        return AndroidMediaPlayerFactory.create();
    }
}
