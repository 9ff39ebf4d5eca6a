/* Stand-in for androidx.renderscript (the RenderScript support library), which no registry serves: only the
 * members this app calls. The context holds nothing native: the blur runs in plain Java. */
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private boolean destroyed;

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
        destroyed = true;
    }

    void checkAlive() {
        if (destroyed) {
            throw new IllegalStateException("RenderScript context was destroyed");
        }
    }
}
