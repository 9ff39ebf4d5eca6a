package org.melvotro.geekTimeKtx.project.member.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;

import com.smallelement.shadow.ShadowLayout;

/**
 * The frame of the member-centre cards: draws a soft rounded shadow around its content.
 */
public class ShadowView extends ShadowLayout {

    public ShadowView(Context context) {
        super(context);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
