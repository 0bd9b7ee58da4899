/*
 * Callback pair for the whole app moving to foreground or background.
 */
package com.lanlelio.standardmall.util.foreground;

public interface AppForegroundListener {

    public void onAppForeground();
    public void onAppBackground();

}
