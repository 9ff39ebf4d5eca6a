package org.melvotro.geekTime.fuction.live.scan.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scan frame of activity_capture: shades the screen around the square frame and draws its
 * corners, as the scan library's viewfinder does.
 */
public class ViewfinderView extends com.king.view.viewfinderview.ViewfinderView {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
