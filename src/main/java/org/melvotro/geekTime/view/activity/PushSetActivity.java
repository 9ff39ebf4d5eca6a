/*
 * A push-notification settings screen with two switches, plus an icon that shows whether audio is
 * playing. Each switch state is saved in preferences and mirrored as a pair of push tags, adding
 * the "open" tag and deleting the "close" tag or the reverse. onCreate must find the views before
 * the status-bar padding and initial switch states can use them. The switch states are set before
 * the listeners are attached, so loading saved values sends no tag calls. The playing icon is
 * refreshed from AudioPlayer on resume and from String messages posted on EventBus.
 */
package org.melvotro.geekTime.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.modle.utils.SPUtil;
import com.core.util.StatusBarCompatUtil;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushSetActivity extends AppCompatActivity {


    private ImageView iv_back;
    private UISwitchButton ub_content;
    private UISwitchButton ub_subscribe;
    private RelativeLayout rl_title;
    private ImageView iv_playing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView for the window feature to take effect.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_push_set);
        findViews();
        new StatusBarCompatUtil.Builder(this).setSupportType(0)
                .setChangeIconType(1).builder().apply();
        // Pads the title bar by the status-bar height so it sits below a see-through status bar;
        // rl_title must already be found.
        StatusBarCompatUtil.changeTopViewHeightAndPadding(rl_title, R.dimen.dp_50, 0);
        initViewDatas();
        initListeners();
        // Paired with unregister in onDestroy; while registered, String posts drive
        // messageEventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean status = AudioPlayer.isPlaying();
        // An empty "audiojson" preference means there is no audio to show, so the icon is hidden
        // whatever the player state.
        if (!"".equals(SPUtil.get(MyApplication.getContext(), "audiojson", ""))) {
            iv_playing.setVisibility(View.VISIBLE);
            if (status) {
                Glide.with(this).asGif().load(R.mipmap.audio_play_high).into(iv_playing);
            } else {
                Glide.with(this).asDrawable().load(R.mipmap.audio_play_normal).into(iv_playing);
            }
        } else {
            iv_playing.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(String status) {
        if (!"".equals(SPUtil.get(MyApplication.getContext(), "audiojson", ""))) {
            boolean playstatus = Boolean.parseBoolean(status);
            iv_playing.setVisibility(View.VISIBLE);
            if (playstatus) {
                Glide.with(this).asGif().load(R.mipmap.audio_play_high).into(iv_playing);
            } else {
                Glide.with(this).asDrawable().load(R.mipmap.audio_play_normal).into(iv_playing);
            }
        } else {
            iv_playing.setVisibility(View.GONE);
        }
    }

    private void initViewDatas() {
        // Both switches default to off when no preference is saved yet.
        boolean contentSwitchEnabled = (boolean) SPUtil.get(MyApplication.getContext(), "ContentAndActivityUpdateSwitchEnabled", false);
        boolean subscribeSwitchEnabled = (boolean) SPUtil.get(MyApplication.getContext(), "SubscribeColumnUpdateSwitchEnabled", false);

        if (contentSwitchEnabled) {
            ub_content.setChecked(true);
        } else {
            ub_content.setChecked(false);
        }

        if (subscribeSwitchEnabled) {
            ub_subscribe.setChecked(true);
        } else {
            ub_subscribe.setChecked(false);
        }


    }

    private void initListeners() {

        // throttleFirst lets the first tap through and drops any further taps within 1000 ms, so a
        // double tap cannot trigger two back presses.
        RxView.clicks(iv_back).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                onBackPressed();
            }
        });

        ub_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tag calls are started before the preference is written; both happen on each
                // toggle, including unchanged repeats.
                setContentActivity(isChecked);
                SPUtil.put(MyApplication.getContext(), "ContentAndActivityUpdateSwitchEnabled", isChecked);
            }
        });
        ub_subscribe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSubscribeColumn(isChecked);
                SPUtil.put(MyApplication.getContext(), "SubscribeColumnUpdateSwitchEnabled", isChecked);
            }
        });

    }

    private void findViews() {
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        ub_content = (UISwitchButton) findViewById(R.id.ub_content);
        ub_subscribe = (UISwitchButton) findViewById(R.id.ub_subscribe);
        iv_playing = (ImageView) findViewById(R.id.iv_playing_pushset);
    }

    /**
     * Adds one tag and deletes its opposite so the device has just one of the pair once both calls
     * succeed. The callbacks ignore the outcome, so a failed tag call leaves the saved switch
     * state and the server tags out of step.
     */
    private void setContentActivity(boolean isChecked) {
        if (isChecked) {
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");

            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
        } else {
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");
        }
    }

    /**
     * Same add-one, delete-the-other pattern as setContentActivity, for the subscribed-column
     * update tags.
     */
    private void setSubscribeColumn(boolean isChecked) {
        if (isChecked) {
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
        } else {
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
        }
    }
}
