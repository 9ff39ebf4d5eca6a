/*
 * Shows a video page through the inherited PresentActivity. comeIn starts it with the given URL
 * under the "JSURL" extra. It turns off the floating audio control. Back presses and configuration
 * changes are re-posted as RxManager events, so subscribers decide how to handle them.
 */
package org.melvotro.geekTime.project.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.core.util.ModuleStartActivityUtil;

import org.apache.weex.IWXRenderListener;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.weex.activity.PresentActivity;

public class VideoActivity extends PresentActivity implements IWXRenderListener {

    @BindView(R.id.linn_layout)
    LinearLayout rootView;

    public static void comeIn(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("JSURL", url);
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        // Set after super so it overrides whatever the parent assigns.
        initCanShowFloat = false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
    }

    @Override
    public int getChangeIconType() {
        return 2;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not close the screen unless a subscriber
        // to this event does.
        mRxManager.post("gkvideo_on_back", true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRxManager.post("configuration_event", newConfig);
    }
}
