/*
 * Hosts a YouzanFragment in a placeholder layout and gives it all of the launching intent's extras
 * as arguments. Back presses go to the fragment first and reach the activity only when the
 * fragment does not consume them. A static instance points at the live activity, and destroying
 * the activity logs the user out of the Youzan SDK.
 */
package org.melvotro.geekTime.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.youzan.androidsdk.YouzanSDK;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.view.fragment.YouzanFragment;

/**
 * 占位的activity
 */
public class YouzanActivity extends AppCompatActivity {

    public static final String KEY_URL = "url";
    private YouzanFragment mFragment;
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this object.
     */
    public static YouzanActivity instance = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeholder);
        instance = this;
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        LogUtil.print("----------onCreat");
        LogUtil.print("\\\\\\\\\\url");

        String url = getIntent().getStringExtra("youzanurl");
        mFragment = new YouzanFragment();
        // The whole extras bundle becomes the fragment's arguments, so the fragment reads its own
        // keys from it.
        mFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the swap go ahead even after state is saved, although the
        // change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.placeholder, mFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The activity handles back itself only when there is no fragment or the fragment returns
        // false.
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
        LogUtil.print("------========");

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.print("----------onPause");

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.print("----------onRestart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.print("----------onStop");

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.print("----------onResume");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The logout runs on every destroy, including one caused by a configuration change.
        YouzanSDK.userLogout(this);
        if (instance == this) {
            instance = null;
        }
        LogUtil.print("----------onDestroy");
    }

}
