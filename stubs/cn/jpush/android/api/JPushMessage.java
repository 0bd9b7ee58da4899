// Stand-in for the JPush SDK (cn.jpush.android; a push service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package cn.jpush.android.api;

/** Result of an alias/tag operation. */
public class JPushMessage {
    private String alias;
    private int sequence;
    private int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() { return alias; }

    public int getSequence() { return sequence; }

    public int getErrorCode() { return errorCode; }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
