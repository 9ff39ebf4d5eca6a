/*
 * Hosts the shop fragment in a placeholder frame and hands it the launching intent's extras,
 * including the page URL under KEY_URL. Back presses go to the fragment's page history first, and
 * the SDK user is logged out when the activity is destroyed.
 */
package org.melvotro.geekTime.third.youzan;

import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.youzan.androidsdk.YouzanSDK;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;

public class YouzanActivity extends AbsBaseActivity{

    /**
     * 商城url连接
     */
    public static final String KEY_URL = "url";


    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.placeholder)
    FrameLayout placeholder;

    private YouzanFragment mFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_placeholder;
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after the base call so the base default is overridden for this screen.
        initCanShowFloat = false;
    }

    @Override
    public void initView() {
        mFragment = new YouzanFragment();
        mFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.placeholder, mFragment).commitAllowingStateLoss();

        //导航栏半透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when there is no fragment or its browser had no earlier
        // page.
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        YouzanSDK.userLogout(this);
        super.onDestroy();
    }
}
