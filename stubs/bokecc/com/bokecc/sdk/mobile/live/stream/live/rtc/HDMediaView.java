// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The view that holds a live or replay video, with an optional logo in one corner. */
public class HDMediaView extends FrameLayout {
    private ImageView logoView;
    private String logoUrl;

    public HDMediaView(Context context) {
        super(context);
    }

    /**
     * Places the room's logo: position 0 top-left, 1 top-right, 2 bottom-left, else bottom-right.
     * The address is kept for whoever loads the image into getLogoView().
     */
    public void addLogo(String imageUrl, int position) {
        this.logoUrl = imageUrl;
        if (logoView == null) {
            logoView = new ImageView(getContext());
        } else {
            removeView(logoView);
        }
        int gravity;
        switch (position) {
            case 0:
                gravity = Gravity.TOP | Gravity.START;
                break;
            case 1:
                gravity = Gravity.TOP | Gravity.END;
                break;
            case 2:
                gravity = Gravity.BOTTOM | Gravity.START;
                break;
            default:
                gravity = Gravity.BOTTOM | Gravity.END;
                break;
        }
        addView(logoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
