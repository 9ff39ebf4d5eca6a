// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** Captures frames from a camera; the camera is named as Camera1Enumerator names it. */
public class VideoCapturerAndroid {
    /** Camera events. */
    public interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(int cameraId);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    /** Result of a camera switch. */
    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    private final String deviceName;
    private final CameraEventsHandler events;
    private boolean capturing;
    private boolean front;

    private VideoCapturerAndroid(String deviceName, CameraEventsHandler events) {
        this.deviceName = deviceName;
        this.events = events;
        this.front = deviceName != null && deviceName.contains("front");
    }

    public static VideoCapturerAndroid create(String deviceName, CameraEventsHandler events) {
        return new VideoCapturerAndroid(deviceName, events);
    }

    public void startCapture(int width, int height, int framerate) {
        capturing = true;
    }

    public void stopCapture() throws InterruptedException {
        capturing = false;
        if (events != null) {
            events.onCameraClosed();
        }
    }

    public void switchCamera(CameraSwitchHandler handler) {
        front = !front;
        if (handler != null) {
            handler.onCameraSwitchDone(front);
        }
    }

    public void dispose() {
        capturing = false;
    }
}
