// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

/** A surface that shows video frames. */
public class SurfaceViewRenderer extends SurfaceView {
    private boolean mirror;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private RendererCommon.RendererEvents events;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        this.events = events;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void release() {
        events = null;
    }
}
