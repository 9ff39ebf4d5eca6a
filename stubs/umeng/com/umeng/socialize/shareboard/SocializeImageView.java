/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. The share board's icon view: an ImageView. */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {
    public SocializeImageView(Context context) { super(context); }

    public SocializeImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SocializeImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
