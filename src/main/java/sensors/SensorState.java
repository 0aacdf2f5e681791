/*
 * Holds static, process-wide sensor state: a shared callback builder, started and stopped flags
 * that start as true and false, the sensor manager, the listener and name, and a volatile active
 * flag whose writes are visible across threads.
 */
package sensors;

import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SensorState {
    public static final StorageEntryBuilder sensorCallbacks = new StorageEntryBuilder();
    public static final AtomicBoolean started = new AtomicBoolean(true);
    public static final AtomicBoolean stopped = new AtomicBoolean(false);
    public static SensorManager sensorManager;
    public static AdmobBannerProvider sensorListener;
    public static String sensorName;
    public static volatile boolean active;
}
