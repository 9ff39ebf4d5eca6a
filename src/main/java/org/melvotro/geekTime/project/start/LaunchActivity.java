/*
 * Runs the app's launch screen. On first use it shows a user-protocol dialog and waits for an
 * event before going on; otherwise it starts at once and plays the launch GIF. Starting means
 * observing AppParams' launch LiveData: when it reports 1, cookies are synced and the user goes to
 * GuideActivity if GuideRepo allows, or else to MainActivity after a delay. Both targets receive a
 * bundle from getMainBundle that carries any weixin_jump_activity extra and whether the protocol
 * was accepted on this screen. Hilt injection sets guideRepo before doStart can use it.
 */
package org.melvotro.geekTime.project.start;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.CouponChargeConfig;
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListContact;
import org.melvotro.geekTimeKtx.framework.extension.TextViewExtensionKt;
import org.melvotro.geekTimeKtx.project.guide.GuideActivity;
import org.melvotro.geekTimeKtx.project.guide.GuideRepo;

/**
 * 启动页面
 */
@AndroidEntryPoint
public class LaunchActivity extends Hilt_LaunchActivity implements ConfigListContact.V {


    @Override
    public int getLayoutId() {
        return R.layout.welcome;
    }


    /**
     * Each title is both the text of a link in the dialog and the key ProtocolClickableSpan
     * compares to pick the page to open, so editing one string changes both.
     */
    private static final String USE_PROTOCOL = "示例科技服务使用协议";
    private static final String PROTECT_PROTOCOL = "示例科技个人信息保护指引";
    /**
     * Bundle key for the accepted-protocol flag; LaunchGIFActivity also uses it when it builds its
     * own bundle.
     */
    public static String FIRST_ALLOW_PROTOCOL = "first_allow_protocol";
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Becomes true only when the accept button is pressed in this activity's dialog. getMainBundle
     * forwards it, so a returning user who accepted earlier passes false.
     */
    private boolean firstAllowProtocol = false;

    /**
     * Package-visible, not private, because LaunchActivity_MembersInjector assigns it directly.
     */
    @Inject
    GuideRepo guideRepo;

    private long startTime;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // appCount is raised here and lowered in onStop only while the protocol is unaccepted, so
        // a matching start and stop leave it unchanged.
        if (!AppFunction.hasAllowProtocol()){
            AppActivityLifecycleCallbacks.getInstance().appCount++;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!AppFunction.hasAllowProtocol()){
            AppActivityLifecycleCallbacks.getInstance().appCount--;
        }
    }

    @Override
    public void initView() {
        hideSystemUI();
    }

    @Override
    public void extraInit() {
        super.extraInit();

        startTime = System.currentTimeMillis();
        // A launcher MAIN intent on a non-root activity means the app's task already exists
        // underneath, so this copy finishes instead of repeating the launch flow over it.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        if (!AppFunction.hasAllowProtocol()){
            showProtocolDialog();
            // doStart is deferred until some other code posts notify_launch_start; the accept
            // button posts notify_app_init, not this event.
            mRxManager.on("notify_launch_start", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Throwable {
                    doStart();
                }
            });
        }else {
            doStart();
            ImageView gifView = findViewById(R.id.gif);
            // The GIF is loaded only on this branch. While it decodes, the placeholder image
            // shows, and DiskCacheStrategy.ALL keeps it cached for later launches.
            Glide.with(getBaseContext())
                    .asGif()
                    .load(R.mipmap.ic_launch_bg_gif)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launch_bg_first)
                    .into(gifView);
        }

    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    private void doStart() {
        // Observing with this activity as LifecycleOwner stops callbacks once it is destroyed.
        // Null, or any value other than 1 (e.g. 0), is ignored and the screen keeps waiting.
        AppParams.getInstance().getLaunchLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null){
                    if (integer == 1) {
                        PrintLog.i("LaunchLiveData","收到配置拉去完的有效信号");
                        AppFunction.autoSycCookie();
                        // The guide path opens at once and finishes this activity; the other path
                        // waits 1800 ms in launchGIF before MainActivity.
                        if (guideRepo.canShowGuide()){
                            jump2Guide();
                        }else {
                            launchGIF();
                        }
                    }
                }
            }
        });
    }

    private Bundle getMainBundle() {
        // Side effect: each bundle build stores the current coupon hint via SPUtil under
        // new_user_coupon_hint.
        String hint = CouponChargeConfig.initData().getHint();
        SPUtil.put(mContext, "new_user_coupon_hint", hint);
        Intent intent = getIntent();

        String weixinJumpActivity = intent.getStringExtra("weixin_jump_activity");

        Bundle b = new Bundle();
        // The extra is copied only when non-empty, so MainActivity sees no key rather than an
        // empty string.
        if (!StrOperationUtil.isEmpty(weixinJumpActivity)){
            b.putString("weixin_jump_activity", weixinJumpActivity);
        }

        b.putSerializable(FIRST_ALLOW_PROTOCOL, firstAllowProtocol);

        return b;
    }

    public interface LaunchEvent {
        void run();
    }

    private void launchAfter(final LaunchEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                event.run();
            }
        }, 1000);
    }

    private void launchGIF() {
        // Starts MainActivity after 1800 ms; LaunchGIFActivity is not opened from here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                jump2Main();
            }
        }, 1800);
    }

    //隐藏底部虚拟导航栏
    private void hideSystemUI() {
        // HIDE_NAVIGATION with IMMERSIVE_STICKY hides the navigation bar and lets a swipe show it
        // briefly without clearing the flags.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void jump2Main() {
        startAty(MainActivity.class, getMainBundle(), true);
        PrintLog.i("RuntimeCost","launch time = " + (System.currentTimeMillis() - startTime));
    }

    private void jump2Guide() {
        // Finishes explicitly so that Back from the guide does not return to the launch screen.
        GuideActivity.Companion.comeIn(this, getMainBundle());
        finish();
        PrintLog.i("RuntimeCost","launch time = " + (System.currentTimeMillis() - startTime));
    }

    private void showProtocolDialog(){
        new BasePowfullDialog
                .Builder(R.layout.dialog_user_protocol, mContext, getSupportFragmentManager())
                .setCanCover(true)
                .setDialogTag("dialog_tag_user_protocol")
                .setDialogWidthForScreen(0)
                .setDialogHeightForScreen(0.7)
                .builder()
                .setPwDialogLife(new IPwDialogLifeIml(){
                    @Override
                    public void onViewCreated(View mContentView, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(mContentView, savedInstanceState);

                        TextView contentView  = mContentView.findViewById(R.id.tv_dialog_message);
                        TextViewExtensionKt.setParagraphSpacing(
                                contentView,
                                mContext,
                                ResUtil.getResString(mContext, R.string.user_protocol_des),
                                30);

                        TextView tv_protocol = mContentView.findViewById(R.id.tv_protocol);
                        // The LinkMovementMethod below is what lets the ClickableSpans receive
                        // taps; the transparent highlight hides the tint shown while a link is
                        // pressed.
                        tv_protocol.setHighlightColor(Color.TRANSPARENT);

                        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
                        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("阅读完整版");
                        String[] contentList = new String[]{USE_PROTOCOL, PROTECT_PROTOCOL};
                        // With two titles, the text reads as the lead-in, then 《first》《second》,
                        // then the closing sentence. Each title is clickable and tinted; its
                        // brackets share the tint but are not clickable.
                        for (int i = 0, length = contentList.length; i < length; i++) {
                            SpannableStringBuilder ssMd = new SpannableStringBuilder("《");
                            ssMd.setSpan(new ForegroundColorSpan(ResUtil.getResColor(mContext, R.color.color_FA8919)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssBuilder.append(ssMd);

                            String item = contentList[i];
                            SpannableStringBuilder ss = new SpannableStringBuilder(item);
                            ProtocolClickableSpan clickableSpan = new ProtocolClickableSpan();
                            clickableSpan.setCurrentProtocol(item);
                            ss.setSpan(clickableSpan, 0, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(ResUtil.getResColor(mContext, R.color.color_FA8919)), 0, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssBuilder.append(ss);

                            SpannableStringBuilder ssMdRight = new SpannableStringBuilder("》");
                            ssMdRight.setSpan(new ForegroundColorSpan(ResUtil.getResColor(mContext, R.color.color_FA8919)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssBuilder.append(ssMdRight);
                        }

                        ssBuilder.append("了解全部条款内容。");

                        tv_protocol.setText(ssBuilder);
                    }
                })
                .setViewOnClickListener(R.id.btn_dialog_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Declining only finishes this activity; no preference is written here.
                        finish();
                    }
                })
                .setViewOnClickListener(R.id.btn_dialog_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Accepting writes both protocol flags, marks firstAllowProtocol and posts
                        // notify_app_init. The launch flow continues only through the
                        // notify_launch_start subscription set up in extraInit.
                        SPUtil.put(mContext,"user_protocol_has_show",true);
                        SPUtil.put(mContext,"user_protocol_has_show_338",true);
                        firstAllowProtocol = true;
                        mRxManager.post("notify_app_init", "app_init");
                    }
                })
                .showDialog();

    }

    /**
     * Opens one of the two protocol pages in PrivacyActivity. The private constructor limits
     * creation to LaunchActivity, and setCurrentProtocol must be called before a tap has any
     * effect.
     */
    public static class ProtocolClickableSpan extends ClickableSpan {

        private String currentProtocol;

        private ProtocolClickableSpan() {}

        @Override
        public void onClick(View widget) {
            // Any value other than the two titles, including null before setCurrentProtocol, makes
            // a tap do nothing.
            if (USE_PROTOCOL.equals(currentProtocol)){
                PrivacyActivity.comeIn(widget.getContext(), "https://app.example/hybrid/agreement", "示例应用");
            }else if (PROTECT_PROTOCOL.equals(currentProtocol)){
                PrivacyActivity.comeIn(widget.getContext(), "https://app.example/hybrid/Private", "示例应用");
            }
        }

        public void setCurrentProtocol(String currentProtocol) {
            this.currentProtocol = currentProtocol;
        }
    }


}
