/*
 * Shows the launch GIF and, 2700 ms after extraInit, opens MainActivity with a bundle that always
 * marks the protocol as accepted. Timing runs on one Handler owned by the activity, and onDestroy
 * empties it so a destroyed screen never starts MainActivity. Hilt wiring comes from
 * Hilt_LaunchGIFActivity.
 */
package org.melvotro.geekTime.project.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import dagger.hilt.android.AndroidEntryPoint;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.CouponChargeConfig;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListContact;

@AndroidEntryPoint
public class LaunchGIFActivity extends Hilt_LaunchGIFActivity implements ConfigListContact.V {

    @Override
    public int getLayoutId() {
        return R.layout.welcome_gif;
    }

    @Override
    public void doBeforeOnCreate() {
        // Removes the window background before the base class's setup runs, so only the layout's
        // own content is drawn.
        getWindow().setBackgroundDrawable(null);
        super.doBeforeOnCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Removing every pending callback cancels the delayed jump if the activity closes within
        // 2700 ms.
        mLaunchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initView() {
        hideSystemUI();
    }

    @Override
    public void extraInit() {
        super.extraInit();

        ImageView gifView = findViewById(R.id.gif);

        Glide.with(this)
                .asGif()
                .load(R.mipmap.ic_launch_bg_gif)
                .into(gifView);

        // The delay starts here, alongside GIF decoding; it does not wait for the animation to
        // finish.
        doStart();

    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
    }

    private void doStart() {

        launchAfter(new LaunchEvent() {
            @Override
            public void run() {
                jump2Main();
            }
        });
    }

    private Bundle getMainBundle() {
        String hint = CouponChargeConfig.initData().getHint();
        SPUtil.put(mContext, "new_user_coupon_hint", hint);
        Intent intent = getIntent();

        String weixinJumpActivity = intent.getStringExtra("weixin_jump_activity");

        Bundle b = new Bundle();
        if (!StrOperationUtil.isEmpty(weixinJumpActivity)){
            b.putString("weixin_jump_activity", weixinJumpActivity);
        }

        // Unlike LaunchActivity, which passes its own flag, this is fixed to TRUE.
        b.putSerializable(LaunchActivity.FIRST_ALLOW_PROTOCOL, Boolean.TRUE);

        return b;
    }

    public interface LaunchEvent {
        void run();
    }

    /**
     * Kept in a field, unlike LaunchActivity's one-off Handlers, so onDestroy can cancel what
     * launchAfter posts. It is created on construction, so it binds to the constructing thread's
     * looper.
     */
    private final Handler mLaunchHandler = new Handler();

    private void launchAfter(final LaunchEvent event) {
        mLaunchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                event.run();
            }
        }, 2700);
    }

    //隐藏底部虚拟导航栏
    private void hideSystemUI() {
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void jump2Main() {
        startAty(MainActivity.class, getMainBundle(), true);
    }

}
