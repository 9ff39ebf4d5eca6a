package org.melvotro.geekTime.fuction.floatWindow;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.core.util.ResUtil;

import org.melvotro.geekTime.R;

/**
 * Outline of the float bar's left area: the view's bounds with rounded corners, so the cover or
 * the video inside is clipped to them.
 */
public class FloatViewLineProvider extends ViewOutlineProvider {

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = ResUtil.getResDimensionPixelOffset(view.getContext(), R.dimen.dp_4);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
