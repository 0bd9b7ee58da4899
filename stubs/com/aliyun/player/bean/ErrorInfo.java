// Stand-in for the Aliyun player SDK (com.aliyun.player; a video renderer, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.aliyun.player.bean;

public class ErrorInfo {
    private int code;
    private String msg;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }
}
