// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc.video;

public class VideoCanvas {
    public Object d;
    public VideoCanvas(android.view.View p0, int p1, int p2) {
    }
    public VideoCanvas(android.view.SurfaceView p0, int p1, int p2) {
    }
    public VideoCanvas(android.view.TextureView p0, int p1, int p2) {
    }
    public VideoCanvas(android.view.TextureView p0, int p1, int p2, int p3) {
    }
    public VideoCanvas(android.view.SurfaceView p0, int p1, int p2, int p3) {
    }
}
