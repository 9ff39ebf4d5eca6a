// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package io.agora.rtc.video;

public enum CameraCapturerConfiguration {
    CAPTURER_OUTPUT_PREFERENCE, CAMERA_DIRECTION, CAPTURER_OUTPUT_PREFERENCE_AUTO, CAMERA_FRONT, CAMERA_REAR;
}
