/*
 * Full-screen dot strip: inflates the full-screen layout into dotView before calling viewInit,
 * which throws if dotView is null, then returns the view.
 */
package org.melvotro.geekTime.fuction.vp.dot.view;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.melvotro.geekTime.R;

public class FullScreenDotView extends DotViewFactory {

    public FullScreenDotView(Context context, DotViewListener dotViewListener) {
        super(context, dotViewListener);
    }

    @Override
    public View createDotView(List<?> dots) {
        dotView = View.inflate(context, R.layout.vp_player_dot_full, null);
         viewInit(dots);
        return dotView;
    }
}
