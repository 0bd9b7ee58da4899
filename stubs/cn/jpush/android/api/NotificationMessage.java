// Stand-in for the JPush SDK (cn.jpush.android; a push service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package cn.jpush.android.api;

/** A notification as delivered to the message service. */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** JSON object text of the extras the server attached. */
    public String notificationExtras;
    /** Read by the app's message service when a notification arrives. */
    public String context;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
