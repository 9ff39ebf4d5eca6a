/*
 * Dot strip for the non-full-screen player: inflates its own layout and, on every extend change,
 * also sets the label's line-spacing multiplier and left padding (3 dp extended, 2 dp folded).
 */
package org.melvotro.geekTime.fuction.vp.dot.view;

import android.content.Context;
import android.view.View;

import com.core.app.BaseApplication;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;

public class UnFullScreenDotView extends DotViewFactory {

    public UnFullScreenDotView(Context context, DotViewListener dotViewListener) {
        super(context, dotViewListener);
    }

    @Override
    public View createDotView(List<?> dots) {
        dotView = View.inflate(context, R.layout.vp_player_dot_un_full, null);
        viewInit(dots);
        return dotView;
    }

    @Override
    public void setExtendWithUI(boolean isExtend) {
        super.setExtendWithUI(isExtend);
        // Uses the argument, which equals the field once the superclass has assigned it.
        if (isExtend) {
            tvLeftLan.setLineSpacing(0, 1.1f);
            tvLeftLan.setPadding(DensityUtil.dp2px(BaseApplication.getContext(), 3), 0, 0, 0);
        } else {
            tvLeftLan.setLineSpacing(0, 0.96f);
            tvLeftLan.setPadding(DensityUtil.dp2px(BaseApplication.getContext(), 2), 0, 0, 0);
        }
    }
}
