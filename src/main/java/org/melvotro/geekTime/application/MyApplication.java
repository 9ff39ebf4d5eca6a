/*
 * Starts the app process and sets up its SDKs and shared state. onCreate first stores the
 * application context. It then runs init, which sets up payment logging, sharing, analytics, push
 * with its vendor channels and a notification click router, first-run preference defaults, the
 * Weex engine with its named modules and components, a background token call and the big-image
 * viewer. After init it measures the screen into public static fields, starts crash reporting and
 * the Youzan SDK, opens the database wrapper, pauses downloads and registers lifecycle callbacks.
 * Activities are tracked two ways: addActivity and removeActivity fill a set that exitApp
 * finishes, while the lifecycle callbacks attach and detach every activity with AtyManager.
 */
package org.melvotro.geekTime.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.pingplusplus.android.Pingpp;
import com.pingplusplus.android.PingppLog;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.tencent.bugly.crashreport.CrashReport;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.melvotro.geekTime.gen.DBManager;
import org.melvotro.geekTime.gen.DaoSession;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.modle.httputils.OkHttpUtil;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import com.core.app.AtyManager;
import org.melvotro.geekTime.view.activity.UMengJumpActivity;
import org.melvotro.geekTime.view.activity.YouzanActivity;
import org.melvotro.geekTime.view.extend.adapter.FrescoImageAdapter;
import org.melvotro.geekTime.view.extend.adapter.GkHttpAdapter;
import org.melvotro.geekTime.view.extend.component.GifImageCompoent;
import org.melvotro.geekTime.view.extend.component.GkWeb;
import org.melvotro.geekTime.view.extend.module.ActionSheetModule;
import org.melvotro.geekTime.view.extend.module.AudioModule;
import org.melvotro.geekTime.view.extend.module.CallModule;
import org.melvotro.geekTime.view.extend.module.DeviceModule;
import org.melvotro.geekTime.view.extend.module.EventBusModule;
import org.melvotro.geekTime.view.extend.module.FileModule;
import org.melvotro.geekTime.view.extend.module.GKPushSetting;
import org.melvotro.geekTime.view.extend.module.GKTWeexWeChatLiteProgramModule;
import org.melvotro.geekTime.view.extend.module.GkWebViewModule;
import org.melvotro.geekTime.view.extend.module.GookieManager;
import org.melvotro.geekTime.view.extend.module.ImagePickerModule;
import org.melvotro.geekTime.view.extend.module.LoginModule;
import org.melvotro.geekTime.view.extend.module.ModalModule;
import org.melvotro.geekTime.view.extend.module.NavigatorExtend;
import org.melvotro.geekTime.view.extend.module.PresentModule;
import org.melvotro.geekTime.view.extend.module.SettingModule;
import org.melvotro.geekTime.view.extend.module.StorageModule;
import org.melvotro.geekTime.view.extend.module.ThirdPartyModule;
import org.melvotro.geekTime.zhibo.activity.GkLivePlayActivity;

public class MyApplication extends Application {
    private static Context context;
    /**
     * The screen fields stay at -1 until getScreenSize runs in onCreate. After that, SCREEN_WIDTH
     * holds the shorter side and SCREEN_HEIGHT the longer one.
     */
    public static int SCREEN_WIDTH = -1;
    public static int SCREEN_HEIGHT = -1;
    public static float DIMEN_RATE = -1.0F;
    public static int DIMEN_DPI = -1;
    /**
     * Set in init and null before it, so getPushAgent returns null when called before onCreate has
     * reached init.
     */
    public static PushAgent mPushAgent;
    private DaoSession daoSession;
    /**
     * Created lazily by the first addActivity call, so removeActivity and exitApp must cope with
     * it being null.
     */
    private Set<Activity> allActivities;

    public static final boolean REPLAY_CHAT_FOLLOW_TIME = true;
    public static final boolean REPLAY_QA_FOLLOW_TIME = true;
    public static final boolean RTC_AUDIO = false;

    @Override
    public void onCreate() {
        // The context is assigned before init because init reads getContext and its push callbacks
        // use it later. init must also come before registerActivityCallBack, which goes through
        // the Application that Weex stores during its initialize.
        super.onCreate();
        //获取上下文对象
        context = this;
        //初始化方法
        init();
        //初始化屏幕大小和密度
        getScreenSize();
        //初始化Bugly性能检测平台

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Bugly delays its report after start by 20000 ms, which is 20 seconds.
        strategy.setAppReportDelay(20000);
        // The third argument is Bugly's debug flag. The strategy built above carries the report
        // delay.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
        //初始化有赞的SDK
        YouzanSDK.init(context, "YOUR_YOUZAN_CLIENT_ID", new YouzanSDKAdapter());
        //初始化数据库的封装
        DBManager.getInstance();
        //启动时暂停之前的下载
        DownUtil.pauseOnStart();
        //注册添加Activity回调的类
        registerActivityCallBack();

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext loads the secondary dex files before onCreate
        // touches any class inside them. Devices below API 21 need this.
        MultiDex.install(this);
    }

    /**
     * 获取上下文对象
     *
     * @return
     */
    public static Context getContext() {
        // Until this class's onCreate has run (it is not the manifest's application), the running
        // app's context stands in, so the older screens and modules work inside the current app.
        return context != null ? context : com.core.app.BaseApplication.getContext();
    }

    public static PushAgent getPushAgent() {
        return mPushAgent;
    }

    /***
     * 初始化
     */
    private void init() {
        PingppLog.DEBUG = false;
        Pingpp.DEBUG = false;
        YouzanSDK.isDebug(true);
        //初始化分享的一些参数
        umSharePlagConfig();
        //初始化友盟的SDK
        UMConfigure.setLogEnabled(true);
        // The channel read here is passed to UMConfigure.init, so Umeng statistics are split by
        // install channel. The 1 is Umeng's phone device type.
        String channel = AnalyticsConfig.getChannel(this.getContext());
        LogUtil.print(channel + "channel");
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, 1, "YOUR_UMENG_MESSAGE_SECRET");


        // Each register call reports back through this callback. On success the token is saved
        // under "deviceToken" in SPUtil for other code to read. On failure nothing is written, so
        // any earlier token stays.
        mPushAgent = PushAgent.getInstance(this);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                String s = "deviceToken:" + deviceToken;
                LogUtil.print(s);
                // The callback can fire after onCreate returns, so it fetches the context through
                // the static accessor.
                SPUtil.put(MyApplication.getContext(), "deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
//小米通道
        MiPushRegistar.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
//华为通道
        HuaWeiRegister.register(context);
//魅族通道
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        // Routes a tapped notification by its "jump" extra. "mall" opens YouzanActivity with
        // "data" as its url, and "views/live.js" opens the live player without extras. Any other
        // value goes to UMengJumpActivity with both extras, and so does a missing key. For
        // example, jump="mall" with data set to a shop link opens that link in YouzanActivity.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                super.dealWithCustomAction(context, msg);
                // Either key may be absent and yield null. The "literal".equals(value) comparisons
                // then return false rather than throwing, so a null jump falls through to the last
                // branch.
                Map<String, String> extra = msg.extra;
                String data = extra.get("data");
                String jump = extra.get("jump");

                if ("mall".equals(jump)) {
                    Intent intent = new Intent(MyApplication.getContext(), YouzanActivity.class);
                    intent.putExtra("url", data);
                    // startActivity here is the Application's, not an Activity's. Android requires
                    // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("views/live.js".equals(jump)) {
                    Intent intent = new Intent(MyApplication.getContext(), GkLivePlayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyApplication.getContext(), UMengJumpActivity.class);
                    intent.putExtra("data", data);
                    intent.putExtra("jump", jump);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                LogUtil.print("点击了通知栏信息" + data);
                LogUtil.print("点击了通知栏信息" + jump);
            }
        };
        //使用自定义的NotificationHandler，来结合友盟统计处理消息通知
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        InAppMessageManager inAppMsgManager = InAppMessageManager.getInstance(context);
        //开启应用内消息的调试模式
        inAppMsgManager.setInAppMsgDebugMode(true);

        /**
         * 用户场景设置
         */
        CrashReport.setUserSceneTag(context, 62038);
        CrashReport.setUserSceneTag(context, 62039);
        //初始默认的推送权限
        boolean first = (boolean) SPUtil.get(this.getContext(), "FIRST", true);
        // "FIRST" defaults to true, so this block runs only on the first launch after a fresh
        // install or cleared data. It writes false at once, which means later launches skip it and
        // keep any switches the user has changed since.
        if (first) {
            //如果第一次
            SPUtil.put(this.getContext(), "FIRST", false);
            SPUtil.put(this.getContext(), "ContentAndActivityUpdateSwitchEnabled", true);
            SPUtil.put(this.getContext(), "SubscribeColumnUpdateSwitchEnabled", true);
            SPUtil.put(this.getContext(), "CONTINUOUS_PLAY_VIDEO", true);
            SPUtil.put(this.getContext(), "CHECK_NO_WIFI_PLAY_VIDEO_NOTIFY", true);
            SPUtil.put(this.getContext(), "CONTINUOUS_PLAY_VIDEO", true);
            SPUtil.put(this.getContext(), "CHECK_NO_WIFI_DOWNLOAD_AUDIO", false);
        }
        //初始化Weex
        WXSDKEngine.initialize(
                this,
                new InitConfig.Builder()
                        .setImgAdapter(new FrescoImageAdapter())
                        .setHttpAdapter(new GkHttpAdapter())
                        .build()
        );
        // JavaScript on Weex pages reaches these modules and components by the string names given
        // here. All the calls share one try, so a WXException from one registration skips every
        // registration after it.
        try {
            WXSDKEngine.registerModule("gkcall", CallModule.class);
            WXSDKEngine.registerModule("jump", LoginModule.class);
            WXSDKEngine.registerModule("gktStorage", StorageModule.class);
            WXSDKEngine.registerModule("gktSetting", SettingModule.class);
            WXSDKEngine.registerModule("present", PresentModule.class);
            WXSDKEngine.registerModule("device", DeviceModule.class);
            WXSDKEngine.registerModule("gk-modal", ModalModule.class);
            WXSDKEngine.registerModule("actionSheet", ActionSheetModule.class);
            WXSDKEngine.registerModule("imagePicker", ImagePickerModule.class);
            WXSDKEngine.registerModule("gkWebView", GkWebViewModule.class);
            WXSDKEngine.registerModule("eventBus", EventBusModule.class);
            WXSDKEngine.registerModule("thirdParty", ThirdPartyModule.class);
            WXSDKEngine.registerModule("gkAudio", AudioModule.class);
            WXSDKEngine.registerModule("navigatorExtend", NavigatorExtend.class);
            WXSDKEngine.registerModule("gookieManager", GookieManager.class);
            WXSDKEngine.registerModule("gkPushSetting", GKPushSetting.class);
            WXSDKEngine.registerModule("fileModule", FileModule.class);
            WXSDKEngine.registerModule("gkWeChatLiteProgram", GKTWeexWeChatLiteProgramModule.class);

            WXSDKEngine.registerComponent("gk-web", GkWeb.class);
            WXSDKEngine.registerComponent("gif", GifImageCompoent.class);

        } catch (WXException e) {
            e.printStackTrace();
        }
        // The token call runs on its own thread so onCreate does not wait for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpUtil.initToken(Contacts.INIT_TOKEN);
            }
        }).start();
        //初始化大图查看器
        BigImageViewer.initialize(GlideImageLoader.with(context));
    }

    /**
     * 方法用于初始化友盟分享平台的相关信息
     */
    private void umSharePlagConfig() {
        //qq
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //其他的配置
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // The third argument is the redirect URL used for Weibo authorization.
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
    }

    /**
     * 获取屏幕的真实大小
     */
    public void getScreenSize() {
        // Reads the default display's metrics at startup. The density is the scale from dp to
        // pixels, for example 3.0 at 480 dpi.
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        DIMEN_RATE = displayMetrics.density / 1.0F;
        DIMEN_DPI = displayMetrics.densityDpi;
        SCREEN_WIDTH = displayMetrics.widthPixels;
        SCREEN_HEIGHT = displayMetrics.heightPixels;
        // Orders the two sides so the fields describe portrait no matter how the device is held at
        // launch. For example, landscape 1920x1080 ends as width 1080 and height 1920.
        if (SCREEN_WIDTH > SCREEN_HEIGHT) {
            int t = SCREEN_HEIGHT;
            SCREEN_HEIGHT = SCREEN_WIDTH;
            SCREEN_WIDTH = t;
        }

    }

    /**
     * 方法用户添加创建Activity
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // A HashSet ignores duplicates, so adding the same activity twice keeps a single entry.
        if (allActivities == null) {
            allActivities = new HashSet<Activity>();
        }
        allActivities.add(activity);
    }

    /**
     * 方法用于移除Activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }

    /**
     * 方法用于关闭所有的Activity并退出应用
     */
    public void exitApp() {
        // Finishes every tracked activity while holding the set's lock. System.exit(0) then ends
        // the process, so nothing after this call runs.
        if(allActivities != null) {
            synchronized(allActivities) {
                for (Activity act : allActivities) {
                    act.finish();
                }
            }
        }
        System.exit(0);
    }
    /**
     * Reads the process name from the first line of /proc/<pid>/cmdline, trimmed of spaces. Any
     * exception, such as an unreadable file, is printed and turns into a null return.
     */
    private String getProcessName_2() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 注册ActivityLIfeCycleCallback
     */
    private void registerActivityCallBack() {
        // Activity lifecycle callbacks became available at API 14 (Ice Cream Sandwich). They are
        // registered on the Application that WXSDKEngine.initialize stored in init, so this method
        // must run after init.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            WXEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private static final boolean isShowActivityLifeLog = false;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    showLife(activity, "onActivityCreated");
                    // Attaching on create and detaching on destroy keeps AtyManager holding
                    // exactly the activities that have been created but not yet destroyed.
                    AtyManager.getInstance().attach(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    showLife(activity, "onActivityStarted");
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    showLife(activity, "onActivityResumed");
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    showLife(activity, "onActivityPaused");
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    showLife(activity, "onActivityStopped");
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    showLife(activity, "onActivitySaveInstanceState");
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    showLife(activity, "onActivityDestroyed");
                    AtyManager.getInstance().detach(activity);
                }

                private void showLife(Activity activity, String event) {
                }
            });
        }
    }

}
