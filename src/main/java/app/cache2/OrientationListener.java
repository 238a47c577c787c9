/*
 * Turns accelerometer readings into screen-orientation callbacks that subclasses implement, with
 * register and unRegister starting and stopping delivery at UI rate. Readings are ignored while
 * system auto-rotate is off. isLandscape records the last state, so callbacks fire only on a
 * change between portrait and landscape.
 */
package app.cache2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.ai.addxbase.A4xContext;

public abstract class OrientationListener implements SensorEventListener {

    public volatile Boolean isLandscape = false;
    public SensorManager sensorManager;
    public Sensor accelerometer;

    public OrientationListener() {
        sensorManager = (SensorManager) A4xContext.getInstance().getmContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Defaults to 1, so a missing setting counts as auto-rotate on.
        int flag = Settings.System.getInt(A4xContext.getInstance().getmContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);

        if (flag == 0) {
            return;
        }
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];
        int degree = -1;
        float magnitude = x * x + y * y;
        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= z * z) {
            float angle = (float) Math.atan2(-y, x) * (float) (180 / Math.PI);
            // Values (1, 9.8, 0) give angle about 96 and degree -6, wrapped to 354, so portrait;
            // values (9.8, 0, 0) give angle 180 and degree 270, so landscapeScreen.
            degree = 90 - Math.round(angle);
            while (degree >= 360) {
                degree = degree - 360;
            }

            while (degree < 0) {
                degree = degree + 360;
            }

        }
        // Exact boundaries such as 0, 45 and 135 match no range; moving between the two landscape
        // ranges fires nothing because isLandscape is already true.
        if (degree > 45 && degree < 135) {
            if (!isLandscape) {
                landscapeReverseScreen();
            }
            isLandscape = true;
        } else if (degree > 135 && degree < 225) {
            // upside down: orientation is left unchanged
        } else if (degree > 225 && degree < 315) {
            if (!isLandscape) {
                landscapeScreen();
            }
            isLandscape = true;
        } else if ((degree > 315 && degree < 360) || (degree > 0 && degree < 45)) {
            if (isLandscape) {
                portraitScreen();
            }
            isLandscape = false;
        }
    }

    public abstract void landscapeReverseScreen();

    public abstract void landscapeScreen();

    public abstract void portraitScreen();

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void register() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void unRegister() {
        sensorManager.unregisterListener(this);
    }
}
