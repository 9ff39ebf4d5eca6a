/* Stand-in for CameraX's camera-view (androidx.camera:camera-view), which no registry serves: only the members
 * this app uses. There is no camera here, so the preview stays empty. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a camera preview is shown in. */
public final class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
