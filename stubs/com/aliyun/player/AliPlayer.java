// Stand-in for the Aliyun player SDK (com.aliyun.player; a video renderer, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
