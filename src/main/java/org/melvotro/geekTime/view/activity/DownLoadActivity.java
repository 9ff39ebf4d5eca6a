/*
 * Shows downloads as two tabs, finished and in progress, in a pager under a title bar. The
 * finished-downloads fragment calls onReadyDelete to switch the bar into batch delete mode, hiding
 * the back arrow and tabs; back press or onCancelDelete restores them, and back press also tells
 * the fragment to leave that mode. A "download" broadcast receiver refreshes the fragments and an
 * EventBus subscription updates the audio shortcut icon; both are registered in onCreate and
 * released in onDestroy. The audio icon shows only while saved audio data exists.
 */
package org.melvotro.geekTime.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayActivity;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.view.extend.adapter.DownloadViewPagerAdapter;
import org.melvotro.geekTime.view.extend.component.DownloadViewpager;
import org.melvotro.geekTime.view.fragment.DownloadedFragment;
import org.melvotro.geekTime.view.fragment.DownloadingFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownLoadActivity  extends AppCompatActivity implements DownloadedFragment.OnOperateListener {

    private ImageView mBackIv;
    private TextView mTitleTv;
    private TextView mCancelTv;
    private TabLayout mTabTitle;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private DownloadViewPagerAdapter mAdapter;
    private DownloadViewpager mContainerVp;
    private ImageView mAudioPlay;
    /**
     * Created in initData; onDestroy unregisters it only when non-null.
     */
    private DownloadReceiver mReceiver;
    DownloadedFragment downloadedFragment;
    DownloadingFragment downloadingFragment;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_activity);
        setStaueBarMode();
        initView();
        initEvent();
        initData();
        // Registered after the views exist, since messageEventBus touches mAudioPlay; onDestroy
        // must unregister it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        mBackIv = (ImageView) findViewById(R.id.iv_back);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mCancelTv = (TextView) findViewById(R.id.tv_cancel_delete);
        mTabTitle = (TabLayout) findViewById(R.id.tl_tab_title);
        mContainerVp = (DownloadViewpager) findViewById(R.id.vp_download_container);
        mAudioPlay = (ImageView) findViewById(R.id.iv_audioplay);
    }

    private void initEvent() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow opens MainActivity and finishes this one rather than returning
                // down the stack.
                Intent intent = new Intent(DownLoadActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through onBackPressed; since delete mode hides the back arrow, that
                // restores the bar and cancels deletion in the fragment.
                onBackPressed();
            }
        });

        mAudioPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DownLoadActivity.this, AudioPlayActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    private void initData() {
         downloadedFragment = new DownloadedFragment();
        downloadedFragment.setOperateListener(this);
        downloadingFragment = new DownloadingFragment();
        // List order fixes tab positions: index 0 is finished downloads and 1 is in progress,
        // matching the titles list.
        mFragments = new ArrayList<>();
        mFragments.add(downloadedFragment);
        mFragments.add(downloadingFragment);
        mTitles = new ArrayList<>();
        mTitles.add("已下载");
        mTitles.add("下载中");
        mAdapter = new DownloadViewPagerAdapter(mFragments, mTitles, getSupportFragmentManager());
        mContainerVp.setAdapter(mAdapter);


        Intent intent = getIntent();
        String tab = intent.getStringExtra("tab");
        // The "tab" extra picks the starting page, defaulting to the first; it must be a numeric
        // string or parseInt throws, e.g. "1" opens the in-progress tab.
        if (tab == null) {
            tab = "0";
        }

        mContainerVp.setCurrentItem(Integer.parseInt(tab));
        mTabTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabTitle.setupWithViewPager(mContainerVp);
        mTitleTv.setText("我的下载");
        //广播
        mReceiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("download");
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity.
        registerReceiver(mReceiver, filter);

    }

    private void setStaueBarMode() {
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        //设置MIUI 字体暗色
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        //设置魅族 字体暗色
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        //设置Flyme 状态栏颜色，flyme直接设置颜色
        if (SystemUtils.isFlyme()) {
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Plays the return transition when coming back to this activity; onPause applies the same
        // animation pair.
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
        LogUtil.print("---onRestart---");
    }

    @Override
    protected void onPause() {
        // Reports the page pause to Umeng analytics before the superclass call.
        MobclickAgent.onPause(this);
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
        super.onPause();
    }

    @Override
    public void onReadyDelete() {
        // Hiding mBackIv doubles as the delete-mode flag that onBackPressed checks.
        mBackIv.setVisibility(View.GONE);
        mTabTitle.setVisibility(View.GONE);
        mCancelTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("批量删除");
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isPlay = AudioPlayer.isPlaying() ;
        // A non-empty "audiojson" preference shows the audio shortcut; the playing state picks an
        // animated GIF or a still icon.
        if (!"".equals(SPUtil.get(MyApplication.getContext(),"audiojson",""))){
            mAudioPlay.setVisibility(View.VISIBLE);
            if (isPlay){
                Glide.with(this).asGif().load(R.mipmap.audio_play_high).into(mAudioPlay);
            }else {
                Glide.with(this).asDrawable().load(R.mipmap.audio_play_normal).into(mAudioPlay);
            }
        }else {
            mAudioPlay.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(String data) {
        // data carries the play state as text: "true" parses as playing, anything else as paused.
        if (!"".equals(SPUtil.get(MyApplication.getContext(),"audiojson",""))){
            boolean isplay = Boolean.parseBoolean(data);
            mAudioPlay.setVisibility(View.VISIBLE);
            if(isplay){
                Glide.with(DownLoadActivity.this).asGif().load(R.mipmap.audio_play_high).into(mAudioPlay);
            }else {
                Glide.with(DownLoadActivity.this).asDrawable().load(R.mipmap.audio_play_normal).into(mAudioPlay);
            }
        }else {
            mAudioPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelDelete() {
        mBackIv.setVisibility(View.VISIBLE);
        mCancelTv.setVisibility(View.GONE);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("我的下载");
        mTabTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        // A hidden back arrow means delete mode is on, so back leaves that mode instead of closing
        // the activity.
        if (mBackIv.getVisibility() == View.GONE) {
            mBackIv.setVisibility(View.VISIBLE);
            mCancelTv.setVisibility(View.GONE);
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText("我的下载");
            mTabTitle.setVisibility(View.VISIBLE);
            // Restores the bar first, then tells the finished-downloads fragment to cancel
            // deletion too.
            disPathCancelDelete();
        } else {
            super.onBackPressed();
        }

    }

    private void disPathCancelDelete() {
        if (downloadedFragment != null) {
            downloadedFragment.onCancelDelete();
        }
    }

    @Override
    protected void onDestroy() {
        //注销广播
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so its share callbacks arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner class so it can reach the activity's fragment fields.
     */
    public class DownloadReceiver  extends BroadcastReceiver{



        @Override
        public void onReceive(Context context, Intent intent) {
            // A "type" of 0, also the default when absent, refreshes only the in-progress tab; 1
            // refreshes both tabs; other values do nothing.
            int isResume = intent.getIntExtra("type", 0);
            if (isResume == 0) {
                if (downloadingFragment != null) {
                    downloadingFragment.onReceiver();
                }
            } else if (isResume == 1 ){
                if (downloadingFragment != null) {
                    downloadingFragment.onReceiver();
                }
                if (downloadedFragment != null) {
                    downloadedFragment.onReceiver();
                }
            }

        }
    }

}
