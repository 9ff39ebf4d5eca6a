/*
 * Receives a clicked push notification through UmengNotifyClickActivity, showing the welcome
 * layout with status bar styling meanwhile. onMessage parses the "body" JSON with Gson into
 * UMengExtraBean and reads extra.data and extra.jump. It then sets the matching flag for
 * MainActivity.jumpToUmengExtraActivity, starts MainActivity and finishes itself.
 */
package org.melvotro.geekTime.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClickActivity;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.modle.beans.UMengExtraBean;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        PushAgent.getInstance(this).onAppStart();
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        StatusBarUtil.FlymeSetStatusBarLightMode(getWindow(), true);//设置状态栏中的字体颜色
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusbarColorUtils.setStatusBarDarkIcon(this,true);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        LogUtil.print("TEST", "body：" + body);
        UMengExtraBean umengBean = new Gson().fromJson(body, UMengExtraBean.class);
        // A null body, bean or extra leaves both data and jump null.
        String data = umengBean == null || umengBean.getExtra() == null ? null : umengBean.getExtra().getData();
        String jump = umengBean == null || umengBean.getExtra() == null ? null : umengBean.getExtra().getJump();

        Intent intents = new Intent(this, MainActivity.class);
        // Jump "mall" opens the shop with data as its URL, and "views/live.js" opens live play.
        // Any other non-null jump goes to UMengJumpActivity with both values, and a null jump
        // starts MainActivity with no flag.
        if ("mall".equals(jump)) {
            intents.putExtra("needJumpToYouZanActivity", true);
            intents.putExtra("mallUrl", data);
        } else if ("views/live.js".equals(jump)) {
            intents.putExtra("needJumpToGKLiveActivity", true);
        } else if (jump != null) {
            intents.putExtra("needJumpToUmengActivity", true);
            intents.putExtra("data", data);
            intents.putExtra("jump", jump);
        }
        startActivity(intents);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent session calls are paired: onResume here, onPause in onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
