/*
 * Sets up the process in two stages. onCreate always registers the activity counter with its two
 * injected or singleton observers, puts the common headers and ticket interceptor on the shared
 * HTTP client, and installs the image loader. initApp, which may run later, then starts the SDKs,
 * push, Weex, the launch config request and the app-wide workers. The @Inject fields must already
 * be filled when onCreate runs; the generated subclass does this before calling it.
 */
package org.melvotro.geekTime.framework.application;

import android.content.Context;

import com.bramelor.BramelorAnaly;
import com.bramelor.BusinessInfoGetOInterface;
import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxManager;
import com.core.util.NetWorkStatusHandler;
import com.core.util.SPUtil;
import com.pingplusplus.android.Pingpp;
import com.pingplusplus.android.PingppLog;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.socialize.PlatformConfig;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanSDKAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.apache.weex.InitConfig;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.common.WXException;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.framework.net.GkCommonHeaderFactory;
import org.melvotro.geekTime.framework.net.SetTicketInterceptor;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadNetStatusObserver;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.progress.ProgressRecord;
import org.melvotro.geekTime.fuction.report.ReportCoreUtil;
import org.melvotro.geekTime.project.common.mvp.config.ConfigHandleInterceptor;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListPresenter;
import org.melvotro.geekTime.third.umeng.UmengPushHelper;
import org.melvotro.geekTime.view.extend.adapter.FrescoImageAdapter;
import org.melvotro.geekTime.view.extend.adapter.GkHttpAdapter;
import org.melvotro.geekTime.weex.component.GkWeb;
import org.melvotro.geekTime.weex.module.AudioModule;
import org.melvotro.geekTime.weex.module.CallModule;
import org.melvotro.geekTime.weex.module.DeviceModule;
import org.melvotro.geekTime.weex.module.EventBusModule;
import org.melvotro.geekTime.weex.module.FileModule;
import org.melvotro.geekTime.weex.module.GKPushModule;
import org.melvotro.geekTime.weex.module.GKTWeexWeChatLiteProgramModule;
import org.melvotro.geekTime.weex.module.GkWebViewModule;
import org.melvotro.geekTime.weex.module.GookieManagerModule;
import org.melvotro.geekTime.weex.module.ImagePickerModule;
import org.melvotro.geekTime.weex.module.NavigatorExtendModule;
import org.melvotro.geekTime.weex.module.PresentModule;
import org.melvotro.geekTime.weex.module.SettingModule;
import org.melvotro.geekTime.weex.module.StorageModule;
import org.melvotro.geekTime.weex.module.ThirdPartyModule;
import org.melvotro.geekTimeKtx.framework.application.ApplicationRepo;
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioClient;
import org.melvotro.geekTimeKtx.funtion.report.core.ReportHandler;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager;
import org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * The app's application base. Network and activity tracking are set up on create; the SDKs, the
 * launch config and the app-wide handlers start once the user has accepted the protocol (at once
 * when accepted before, else on "notify_app_init" from the launch screen, which then gets
 * "notify_launch_start"). The launch LiveData turns 1 when the launch config has answered.
 */
public class BaseMyApplication extends BaseApplication {

    /**
     * Static so that getPushAgent can reach it without the application instance. It is assigned
     * only in initSdk.
     */
    private static PushAgent mPushAgent;

    /**
     * Set by the generated injector before this class's onCreate body runs. onCreate uses
     * certificateBoomHelper at once, and initApp uses the other three.
     */
    @Inject
    ApplicationRepo applicationRepo;

    @Inject
    ArticleWebResourceHelper articleWebResourceHelper;

    @Inject
    CertificateBoomHelper certificateBoomHelper;

    @Inject
    VipInfoManager vipInfoManager;

    /**
     * Created only when the protocol has not yet been accepted; on the other path it stays null.
     */
    private RxManager mRxManager;

    public static PushAgent getPushAgent() {
        // Null until the app init has run.
        return mPushAgent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so the activity count includes every activity started from now on.
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks.getInstance());
        // Uses certificateBoomHelper straight away, which works because Hilt_MyApplication injects
        // it before this method runs.
        AppActivityLifecycleCallbacks.getInstance().addObserver(certificateBoomHelper);
        AppActivityLifecycleCallbacks.getInstance().addObserver(ShotShareUtil.getInstance());
        // Set on the shared HTTP client before initApp, so the launch config request already
        // carries the common headers and the ticket interceptor.
        EasyHttp.getInstance().setCommonHeaderFactory(new GkCommonHeaderFactory()).addNetworkInterceptor(new SetTicketInterceptor());
        org.melvotro.geekTime.framework.glide.ImageLoadUtil.getInstance().init(new org.melvotro.geekTime.framework.glide.GlideImageLoadImpl());
        // If the protocol was accepted before, everything starts now. Otherwise nothing in initApp
        // runs until the launch screen posts notify_app_init.
        if (AppFunction.hasAllowProtocol()) {
            initApp();
        } else {
            mRxManager = new RxManager();
            mRxManager.on("notify_app_init", new Consumer<Object>() {
                @Override
                public void accept(Object o) {
                    initApp();
                    // Posted after initApp returns, so the launch screen hears back only once the
                    // SDKs have been set up and the config request has been issued.
                    mRxManager.post("notify_launch_start", "launch_start");
                }
            });
        }
    }

    private void initApp() {
        initSdk();
        // The interceptor's callback is where the launch value is posted, so the launch screen
        // waits on this request whatever its outcome.
        new ConfigListPresenter(this, new ConfigHandleInterceptor() {
            @Override
            public void afterCommonHandleAllConfigs(List<ChargeConfigBean> list, ApiException e) {
                // Also on error, so the launch screen never waits forever.
                AppParams.getInstance().getLaunchLiveData().postValue(1);
            }
        }).launchConfig();
        applicationRepo.startWork();
        articleWebResourceHelper.checkNeedUpdate();
        vipInfoManager.refreshVipInfo();
        // Downloads are paused first, before the network status timer and the download network
        // observer below begin to watch.
        AudioDownLoadHelper.pauseOnStart();
        NetWorkStatusHandler.getInstance(this).startTimer();
        DownLoadNetStatusObserver.getInstance().startObsever(true);
        ProgressRecord.getInstance().openProgressReport();
        ReportCoreUtil.reportLocalInfo();
        ReportHandler.Companion.getInstance(null).openReport();
        ReportHandler.Companion.getInstance(null).reportLocal();
        FloatManager.getInstance().init(this);
        AudioClient.Companion.getInstance().connect();
    }

    private void initSdk() {
        // The payment SDK logs are off while Youzan debug is on in every build; none of these read
        // AppConfig.
        PingppLog.DEBUG = false;
        Pingpp.DEBUG = false;
        YouzanSDK.isDebug(true);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
        // The Umeng log is on in every build and is not tied to AppConfig.isOpenLog.
        UMConfigure.setLogEnabled(true);
        // Read once and used for both the Umeng init and the bury analytics init below, so the two
        // report the same channel.
        String channel = AnalyticsConfig.getChannel(this);
        // Umeng is initialised before the push agent is fetched and registered.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, 1, "YOUR_UMENG_MESSAGE_SECRET");
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Keeps the latest device token in preferences, so other code can read it without
                // waiting on registration.
                SPUtil.put(getContext(), SharePreferenceKey.UM_PUSH_DEVICE_TOKEN, deviceToken);
            }

            // A failed registration is ignored, and any token saved earlier stays as it was.
            @Override
            public void onFailure(String s, String s1) {
            }
        });
        // The vendor push channels are registered after the Umeng agent has been set up.
        MiPushRegistar.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(this);
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The default handling runs first, then the app's own handling of the custom
                // action.
                super.dealWithCustomAction(context, msg);
                UmengPushHelper.dealWithCustomAction(context, msg);
            }
        });
        InAppMessageManager.getInstance(this).setInAppMsgDebugMode(true);
        YouzanSDK.init(this, "YOUR_YOUZAN_CLIENT_ID", new YouzanSDKAdapter());
        BramelorAnaly.init(this, channel, new BusinessInfoGetOInterface() {
            @Override
            public String getPvipStatusStr() {
                // Returns the empty string until a vip info has been posted. After that, the
                // string comes from VipInfo's static method, not from the posted value.
                return AppParams.getInstance().getVipInfoLiveData().getValue() == null ? "" : VipInfo.getPvipStatusBuryStr();
            }

            @Override
            public String getUserCurrentPVipBenefit() {
                return VipInfo.getUserCurrentPVipBenefit();
            }

            @Override
            public String getUserWillPVipBenefits() {
                return VipInfo.getUserWillPVipBenefits().toString();
            }
        });
        // Weex: the module names are what the page bundles call; the older-runtime "jump", "gk-modal",
        // "actionSheet" and "gif" classes have no counterpart on this runtime.
        WXSDKEngine.initialize(this, new InitConfig.Builder().setImgAdapter(new FrescoImageAdapter()).setHttpAdapter(new GkHttpAdapter()).build());
        // Any registration error is only printed, and the registrations after the failing one in
        // this block are skipped.
        try {
            WXSDKEngine.registerModule("gkcall", CallModule.class);
            WXSDKEngine.registerModule("gktStorage", StorageModule.class);
            WXSDKEngine.registerModule("gktSetting", SettingModule.class);
            WXSDKEngine.registerModule("present", PresentModule.class);
            WXSDKEngine.registerModule("device", DeviceModule.class);
            WXSDKEngine.registerModule("imagePicker", ImagePickerModule.class);
            WXSDKEngine.registerModule("gkWebView", GkWebViewModule.class);
            WXSDKEngine.registerModule("eventBus", EventBusModule.class);
            WXSDKEngine.registerModule("thirdParty", ThirdPartyModule.class);
            WXSDKEngine.registerModule("gkAudio", AudioModule.class);
            WXSDKEngine.registerModule("navigatorExtend", NavigatorExtendModule.class);
            WXSDKEngine.registerModule("gookieManager", GookieManagerModule.class);
            WXSDKEngine.registerModule("gkPushSetting", GKPushModule.class);
            WXSDKEngine.registerModule("fileModule", FileModule.class);
            WXSDKEngine.registerModule("gkWeChatLiteProgram", GKTWeexWeChatLiteProgramModule.class);
            // The only custom component registered here; page bundles use it under the tag name
            // gk-web.
            WXSDKEngine.registerComponent("gk-web", GkWeb.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }
}
