/*
 * Turns accelerometer tilt into the requested screen orientation of an Activity. getInstance
 * builds one shared instance tied to the system SensorManager; start(activity) registers the inner
 * listener and stop() unregisters it and drops the activity. The listener converts each reading to
 * an angle in degrees. Unless canUse is false, the system auto-rotate setting is off, or a manual
 * toggle is pending, it posts that angle as message 888 to a main-looper Handler, which maps angle
 * bands to the four orientations. isLandscape is shared by toggleRotate, the Handler and the
 * listener, so a manual toggle holds until the device is tilted to match it.
 */
package org.melvotro.geekTime.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

public class ScreenRotateUtil {
    private static final String TAG = "ScreenRotateUtil";
    private static ScreenRotateUtil mInstance;

    private SensorManager sm;
    private Sensor sensor;
    private OrientationSensorListener listener;
    private Activity mActivity;

    private boolean isLandscape = false;
    private boolean isEffetSysSetting = true;
    private boolean isClickFullScreen;
    private boolean canUse = false;

    /**
     * Builds only the orientation Handler; sm, sensor and listener are not set here.
     */
    private ScreenRotateUtil(){
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (mActivity == null){
                    return;
                }
                if (msg.what == 888){
                    int iRot = msg.arg1;
                    // The bands leave gaps (45 to 65, 115 to 155, and so on) where no orientation
                    // is requested, so small wobbles near a boundary keep the current one.
                    // ORIENTATION_UNKNOWN (-1) also matches no band.
                    if (iRot > 65 && iRot < 115){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        isLandscape = true;
                    }else if (iRot > 155 && iRot < 205){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        isLandscape = false;
                    }else if (iRot > 245 && iRot < 295){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        isLandscape = true;
                    }else if ((iRot > 335 && iRot < 360) || (iRot > 0 && iRot < 45)){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        isLandscape = false;
                    }
                }
            }
        };
    }

    private final int angleOffset = 20;

    private ScreenRotateUtil(Context context){
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (mActivity == null){
                    return;
                }
                if (msg.what == 888){
                    int iRot = msg.arg1;
                    if (iRot > 65 && iRot < 115){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        isLandscape = true;
                    }else if (iRot > 155 && iRot < 205){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        isLandscape = false;
                    }else if (iRot > 245 && iRot < 295){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        isLandscape = true;
                    }else if ((iRot > 335 && iRot < 360) || (iRot > 0 && iRot < 45)){
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        isLandscape = false;
                    }
                }
            }
        };
        sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The listener is handed the Handler built above, so the Handler must exist before this
        // line.
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new OrientationSensorListener(mHandler);
    }

    /**
     * Only the first caller's context is used, to look up the SensorManager; contexts passed on
     * later calls are ignored.
     */
    public static ScreenRotateUtil getInstance(Context context){
        if (mInstance == null){
            synchronized (ScreenRotateUtil.class){
                if (mInstance == null){
                    mInstance = new ScreenRotateUtil(context);
                }
            }
        }
        return  mInstance;
    }

    /**
     * Until this runs, mActivity is null, and both the listener and the Handler return early on
     * every event.
     */
    public void start(Activity activity){
        this.mActivity = activity;
        sm.registerListener(listener,sensor,SensorManager.SENSOR_DELAY_UI);
    }

    public void stop(){
        sm.unregisterListener(listener);
        mActivity = null;
    }

    public void setEffetSysSetting(boolean effetSysSetting) {
        this.isEffetSysSetting = effetSysSetting;
    }

    /**
     * Sets isClickFullScreen so sensor readings stop rotating the screen until the physical tilt
     * agrees with the orientation chosen here.
     */
    public void toggleRotate(){
        if (mActivity != null){
            isClickFullScreen = true;
            int oritation = mActivity.getResources().getConfiguration().orientation;
            if (oritation == Configuration.ORIENTATION_LANDSCAPE){
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isLandscape = false;
            }else if (oritation == Configuration.ORIENTATION_PORTRAIT){
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isLandscape = true;
            }
        }
    }

    /**
     * Suppresses sensor-driven rotation in the same way as toggleRotate, but leaves the current
     * orientation unchanged.
     */
    public void setClickFullScreen(){
        this.isClickFullScreen = true;
    }

    /**
     * Starts false, so no reading has any effect until this is called with true.
     */
    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public  class OrientationSensorListener implements SensorEventListener{
        /**
         * Indices into SensorEvent.values for the three accelerometer axes.
         */
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        public static final int ORIENTATION_UNKNOWN = -1;

        private Handler rotateHandler;

        public  OrientationSensorListener(Handler handler ){
            this.rotateHandler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (mActivity == null){
                return;
            }
            if (!canUse){
                return;
            }
            float[] values = event.values;
            // Rotation angle in degrees [0, 360), or ORIENTATION_UNKNOWN when the device lies flat
            int orientation = ORIENTATION_UNKNOWN;
            float x = -values[_DATA_X];
            float y = -values[_DATA_Y];
            float z = -values[_DATA_Z];
            // Requires the squared in-plane component to be at least a quarter of z squared. That
            // means the device must be tilted about 26.6 degrees or more from flat before an angle
            // is computed.
            float magnitude = x*x+y*y;
            if (magnitude*4 >= z*z){
                float oneEightyOverPi = 57.29577957855f;
                // Example: a reading of x = 9.8, y = 0 becomes x = -9.8, which gives an angle of
                // 180 (or -180). Then 90 - 180 = -90 is wrapped to 270, which the Handler maps to
                // landscape.
                float angle = (float)Math.atan2(-y,x)*oneEightyOverPi;
                orientation = 90-Math.round(angle);
                while (orientation >= 360){
                    orientation -= 360;
                }
                while (orientation < 0){
                    orientation += 360;
                }
            }

            // While the system auto-rotate setting is off, the method returns before anything is
            // posted. If the setting cannot be read, the exception is printed and processing
            // continues.
            if (isEffetSysSetting){
                try {
                    if (Settings.System.getInt(mActivity.getContentResolver(),Settings.System.ACCELEROMETER_ROTATION) == 0){
                        return;
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (isClickFullScreen){
                // The landscape test uses wider bands than the Handler's. Once the tilt matches
                // the state that toggleRotate set, the flag clears and later readings rotate
                // normally again.
                boolean toLandscape = (orientation > 45 && orientation < 135) || (orientation > 225 && orientation < 315);
                if (toLandscape == isLandscape){
                    isClickFullScreen = false;
                }
            }else {
                if (rotateHandler != null){
                    // The angle travels in arg1, so setRequestedOrientation runs on the main
                    // thread inside the Handler.
                    Message msg = rotateHandler.obtainMessage(888,orientation,0);
                    msg.sendToTarget();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }

    /**
     * Shared by both constructors and passed to the listener as its target.
     */
    private Handler mHandler;
}
