/*
 * Turns accelerometer events into shake callbacks. Each event counts as shaking when its squared
 * acceleration exceeds the squared threshold, and it is added to a ShakeWindow that holds roughly
 * the last half second of samples. When the window spans a quarter second and about three quarters
 * of its samples are shaking, the listener fires, at most once per 500 ms, and the window is
 * cleared. Window entries are recycled through a free list.
 */
package storage;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    private Sensor accelerometer;
    public static int sampleCount = 11;
    private double threshold = 15.0;
    private SensorManager sensorManager;
    private final ShakeWindow history;
    private final ShakeListener listener;
    /**
     * Wall-clock milliseconds of the last notified shake; it is set at construction, so no shake
     * fires in the first 500 ms.
     */
    long lastShakeTime;

    public ShakeDetector(ShakeListener shakeListener) {
        this.history = new ShakeWindow();
        this.lastShakeTime = System.currentTimeMillis();
        this.listener = shakeListener;
    }

    // Squared acceleration magnitude compared against the squared threshold
    private boolean isShake(SensorEvent sensorEvent) {
        float magnitudeSquared = sensorEvent.values[0] * sensorEvent.values[0] + sensorEvent.values[1] * sensorEvent.values[1] + sensorEvent.values[2] * sensorEvent.values[2];
        // The default threshold of 15 squares to 225; for example, values (10, 10, 5) give exactly
        // 225, which is not above it, so they are not a shake.
        return magnitudeSquared > this.threshold * this.threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public boolean register(SensorManager manager) {
        // Already registered: returns true without registering again.
        if (this.accelerometer != null) return true;

        // The method returns false if the device has no accelerometer.
        this.accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (this.accelerometer != null) {
            this.sensorManager = manager;
            manager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        return this.accelerometer != null;
    }

    public void unregister() {
        if (this.accelerometer == null) return;

        this.sensorManager.unregisterListener(this, this.accelerometer);
        this.sensorManager = null;
        this.accelerometer = null;
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    public void onSensorChanged(SensorEvent sensorEvent) {
        boolean shake = this.isShake(sensorEvent);
        // Event timestamps are in nanoseconds, while elapsed below uses wall-clock milliseconds.
        long time = sensorEvent.timestamp;
        this.history.add(time, shake);
        time = System.currentTimeMillis();
        long elapsed = time - this.lastShakeTime;
        if (this.history.isShaking()) {
            // A shake detected within 500 ms of the previous one is dropped, but the window is
            // still cleared.
            if (elapsed >= 500L) {
                this.lastShakeTime = System.currentTimeMillis();
                this.listener.onShake();
            }
            this.history.clear();
        }
        // After more than 3 s with no notified shake, the window is cleared and lastShakeTime is
        // moved to 500 ms ago, so the next detected shake fires at once.
        if (elapsed > 3000L) {
            this.lastShakeTime = System.currentTimeMillis() - 500L;
            this.history.clear();
        }
    }

    public interface ShakeListener {
        public void onShake();
    }

    /**
     * Singly linked free list of spare entries, chained through next; obtain allocates only when
     * the list is empty.
     */
    static class EntryPool {
        private ShakeEntry free;

        EntryPool() {
        }

        ShakeEntry obtain() {
            if (this.free == null) {
                return new ShakeEntry();
            }
            ShakeEntry entry = this.free;
            this.free = entry.next;
            return entry;
        }

        void recycle(ShakeEntry entry) {
            entry.next = this.free;
            this.free = entry;
        }
    }

    static class ShakeEntry {
        long timestamp;
        boolean shake;
        ShakeEntry next;

        ShakeEntry() {
        }
    }

    /**
     * FIFO of samples linked from oldest to newest, with the counts of all samples and of shaking
     * samples kept in step.
     */
    static class ShakeWindow {
        private final EntryPool pool = new EntryPool();
        private ShakeEntry oldest;
        private ShakeEntry newest;
        private int count;
        private int shakeCount;

        ShakeWindow() {
        }

        void add(long timestamp, boolean shake) {
            // Drops samples more than 0.5 s (500,000,000 ns) older than the new one before
            // appending it.
            this.evictOlderThan(timestamp - 500000000L);
            ShakeEntry ent = this.pool.obtain();
            ent.timestamp = timestamp;
            ent.shake = shake;
            ent.next = null;
            if (this.newest != null) {
                this.newest.next = ent;
            }
            this.newest = ent;
            if (this.oldest == null) {
                this.oldest = ent;
            }
            ++this.count;
            if (shake) {
                ++this.shakeCount;
            }
        }

        void clear() {
            while (this.oldest != null) {
                ShakeEntry entry = this.oldest;
                this.oldest = entry.next;
                this.pool.recycle(entry);
            }
            this.newest = null;
            this.count = 0;
            this.shakeCount = 0;
        }

        // Window must span at least 0.25 s with three quarters of the samples shaking
        boolean isShaking() {
            if (this.newest == null || this.oldest == null) return false;
            if (this.newest.timestamp - this.oldest.timestamp < 250000000L) {
                return false;
            }
            // The bound is floor(count/2) + floor(count/4); for example, 10 samples need 5 + 2 = 7
            // shaking, and 8 samples need 6.
            return this.shakeCount >= (this.count >> 1) + (this.count >> 2);
        }

        // Drops old samples but always keeps at least four
        void evictOlderThan(long cutoff) {
            // Evicts only while four or more samples remain, so at least three stay; for example,
            // four stale samples shrink to three.
            while (this.count >= 4 && this.oldest != null && cutoff - this.oldest.timestamp > 0L) {
                ShakeEntry entry = this.oldest;
                if (entry.shake) {
                    --this.shakeCount;
                }
                --this.count;
                this.oldest = entry.next;
                if (this.oldest == null) {
                    this.newest = null;
                }
                this.pool.recycle(entry);
            }
        }
    }

}
