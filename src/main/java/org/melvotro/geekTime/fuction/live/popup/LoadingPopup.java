/*
 * Shows a popup with an animated loading GIF that scales in and out using the shared default
 * animations. The base class supplies the view from loading_layout, and onViewCreated then loads
 * the GIF into its image view.
 */
package org.melvotro.geekTime.fuction.live.popup;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.melvotro.geekTime.R;

public class LoadingPopup extends BasePopupWindow {

    public LoadingPopup(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.loading_layout;
    }

    @Override
    public Animation getEnterAnimation() {
        return PopupAnimUtil.getDefScaleEnterAnim();
    }

    @Override
    public Animation getExitAnimation() {
        return PopupAnimUtil.getDefScaleExitAnim();
    }

    @Override
    public void onViewCreated() {
        ImageView img = (ImageView) findViewById(R.id.id_loading_img);
        // asGif makes Glide decode the mipmap as an animation rather than a still frame, and the
        // request is bound to mContext.
        Glide.with(mContext)
               .asGif()
               .load(R.mipmap.loading)
               .into(img);
    }
}
