/*
 * Holds one process-wide boolean whose accessors synchronize on the class object.
 */
package ads.bridge;

public abstract class SyncFlag {
    public static boolean flag;

    public static synchronized boolean getFlag() {
        return flag;
    }

    public static synchronized void setFlag(boolean value) {
        flag = value;
    }

}
