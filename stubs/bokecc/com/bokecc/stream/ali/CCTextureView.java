// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.ali;

import android.content.Context;
import android.view.TextureView;

/** The texture the SDK's players draw video frames on. */
public class CCTextureView extends TextureView {
    public CCTextureView(Context context) {
        super(context);
    }
}
