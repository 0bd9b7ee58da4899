// Stand-in for the JPush SDK (cn.jpush.android; a push service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package cn.jpush.android.api;

/** A custom (pass-through) message. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
