/*
 * Turns accelerometer samples into shake events for one listener. The constructor already
 * registers at game rate, so a caller must call stop to unregister and may call start to register
 * again. Each accepted sample is compared with the last one to get a speed, and a speed of at
 * least 5000 calls onShake.
 */
package org.melvotro.geekTime.project.found.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer between start() and stop() and reports a shake to its listener.
 */
public class SensorManagerHelper implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    // Speed (change of acceleration per second, scaled) above which a movement counts as a shake.
    private static final int SPEED_SHRESHOLD = 5000;
    // Shortest time between two samples that are compared.
    private static final int UPTATE_INTERVAL_TIME = 50;

    private final Context context;
    private SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastUpdateTime;

    public SensorManagerHelper(Context context) {
        this.context = context;
        start();
    }

    public void start() {
        // With no sensor service or no accelerometer nothing is registered, and no shake is ever
        // reported.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentUpdateTime = System.currentTimeMillis();
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // Samples under 50 ms after the last accepted one are dropped, which also keeps
        // timeInterval above zero for the division below.
        if (timeInterval < UPTATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = currentUpdateTime;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Example: a change of (15, 20, 0) over 50 ms gives 25 / 50 * 10000 = 5000, just enough to
        // fire; the first sample compares against zeros and a time of 0, so its huge interval
        // keeps the speed near zero.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        // Shakes sensed before setOnShakeListener is called are passed over.
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
