package org.melvotro.geekTime.fuction.zhibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.melvotro.geekTime.framework.widget.loadingview.LoadingView;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.fuction.vp.VpBaseModelVideoPlayer;

/**
 * The live screen as the earlier live pages (fuction.zhibo) knew it: the current live screen, plus
 * the advert strip under the player and the calls those pages make on their host.
 */
public class GkLivePlayActivity extends org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity {

    // Bound by GkLivePlayActivity_ViewBinding.
    public ImageView iv_img;
    public ImageView iv_img_area_back;
    public ImageView iv_img_area_share;
    public VpBaseModelVideoPlayer vpBaseModelVideoPlayer;
    public TextureView mPlayerContainer;
    public RelativeLayout rlSoundLayout;
    public ImageView iv_sound;
    public LoadingView pcPortraitProgressBar;
    public RelativeLayout rl_adv;
    public HeadView iv_adv;
    public TextView tv_adv_title;
    public TextView tv_adv_sub_title;

    /**
     * Shows or hides the advert strip; the chat page hides it while the soft keyboard is up.
     */
    public void showOrHideAdv(boolean show) {
        if (rl_adv != null) {
            rl_adv.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the given screen with the given extras.
     */
    public void jumpOtherActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
