// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.ui;

import android.content.Context;
import android.widget.ImageView;

/** The still image shown over the document until its page is drawn. */
public class CoverView extends ImageView {
    public static final int SCALE_FIT_XY = 1;
    public static final int SCALE_CENTER_CROP = 2;
    public static final int SCALE_CENTER_INSIDE = 3;

    private String url;
    private int imageWidth;
    private int imageHeight;
    private boolean docFitWidth;

    public CoverView(Context context) {
        super(context);
    }

    /** Keeps the cover's address and natural size; the image itself is drawn by whoever loads it. */
    public void setImageURL(String url, int width, int height) {
        this.url = url;
        this.imageWidth = width;
        this.imageHeight = height;
        requestLayout();
    }

    public String getImageURL() {
        return url;
    }

    public void setDocFitWidth(boolean fitWidth) {
        this.docFitWidth = fitWidth;
    }

    public boolean isDocFitWidth() {
        return docFitWidth;
    }

    /** 1 fills the view, 2 crops to it, 3 fits inside it. */
    public void setScaleType(int type) {
        setScaleType(type == SCALE_FIT_XY ? ScaleType.FIT_XY
                : type == SCALE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.CENTER_INSIDE);
    }
}
