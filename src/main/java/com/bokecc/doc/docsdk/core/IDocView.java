/*
 * Declares a displayable document view: a factory that may return null builds it from a Context,
 * getView gives the Android View to place in a layout, setters configure scaling, scrolling,
 * fit-width, background, listener and page-change mode, and captureBitmap returns a snapshot.
 */
package com.bokecc.doc.docsdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bokecc.doc.docsdk.core.annotation.Nullable2;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SwitchType;

public interface IDocView {
    abstract class DocViewFactory {
        @Nullable2
        public abstract IDocView create(Context context);
    }

    View getView();

    void setScaleType(ScaleType scaleType);

    void setScrollable(boolean scrollable);

    void setFitWidth(boolean fitWidth);

    void setBackgroundColor(String color);

    void setDocViewListener(DocViewEventListener listener);

    void setDocModeType(SwitchType docModeType);

    Bitmap captureBitmap();
}
