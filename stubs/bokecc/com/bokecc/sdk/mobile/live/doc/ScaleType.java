// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

public enum ScaleType {
    FIT_XY, CROP_CENTER, CENTER_INSIDE;
}
