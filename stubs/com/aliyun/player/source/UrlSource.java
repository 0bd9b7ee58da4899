// Stand-in for the Aliyun player SDK (com.aliyun.player; a video renderer, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() { return uri; }

    public void setUri(String uri) { this.uri = uri; }
}
