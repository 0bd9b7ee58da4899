// Stand-in for the Aliyun player SDK (com.aliyun.player; a video renderer, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}
