// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc.video;

/** Which camera to capture from and what the capturer optimises for. */
public class CameraCapturerConfiguration {
    public enum CAPTURER_OUTPUT_PREFERENCE { CAPTURER_OUTPUT_PREFERENCE_AUTO, CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE, CAPTURER_OUTPUT_PREFERENCE_PREVIEW }

    public enum CAMERA_DIRECTION { CAMERA_REAR, CAMERA_FRONT }

    public final CAPTURER_OUTPUT_PREFERENCE preference;
    public final CAMERA_DIRECTION cameraDirection;

    public CameraCapturerConfiguration(CAPTURER_OUTPUT_PREFERENCE preference, CAMERA_DIRECTION cameraDirection) {
        this.preference = preference;
        this.cameraDirection = cameraDirection;
    }
}
