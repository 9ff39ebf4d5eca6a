/*
 * A screen that hosts one Weex page and bridges native events into it. onCreate takes the "JSURL"
 * intent extra and renders it either from the network or from app assets. It also watches layout
 * changes to report keyboard height. Payment results, login events and lifecycle calls are passed
 * to the Weex instance or to EventBusModule as global events. The static instance field lets other
 * code reach or finish the live screen, and onDestroy clears it.
 */
package org.melvotro.geekTime.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pingplusplus.android.Pingpp;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioBaseActivity;
import org.melvotro.geekTime.modle.beans.DataSynEvent;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.ScreenUtils;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.view.extend.module.EventBusModule;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PresentActivity extends AudioBaseActivity implements IWXRenderListener {
    /**
     * Fires the global events the Weex page listens for: "keyBoradAppearChange" and "pay:result".
     */
    private EventBusModule eventBusModule = new EventBusModule();
    WXSDKInstance mWXSDKInstance;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so a
     * newer screen's reference survives an older one's teardown.
     */
    public static PresentActivity instance;//静态PresentActivity方便finish消除
    private String filePath;
    /**
     * Render options passed to Weex; "bundleUrl" holds the full jsurl, query string included.
     */
    private HashMap config;

    private boolean isSmall;
    private boolean isPermission;
    private LinearLayout rootView;

    // 需要申请的权限
    String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.print("TaskId", getTaskId() + "");
        // The login layout is only a placeholder; onViewCreated replaces it with the rendered Weex
        // view.
        setContentView(R.layout.login);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LogUtil.print("---onCreat---");

        PushAgent.getInstance(this).onAppStart();//友盟统计日活所需方法
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        //状态栏白色，字体灰色
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);

        if (SystemUtils.isFlyme()) {
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
        // The render listener must be registered before render or renderByUrl runs below, or
        // onViewCreated never swaps in the page.
        mWXSDKInstance = new WXSDKInstance(this);
        mWXSDKInstance.registerRenderListener(this);
        instance = this;

        // Registration here is paired with unregister in onDestroy; onMessageEvent receives
        // DataSynEvent posts while the screen is alive.
        EventBus.getDefault().register(this);
        UMShareAPI.get(this);

        android.content.Intent intent = getIntent();
        initView();
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        String jsurl = intent.getStringExtra("JSURL");

        if (jsurl != null) {

            // Strips any query string to get the asset path, e.g. "pages/a.js?id=3" gives filePath
            // "pages/a.js", while config keeps the full string.
            Integer i = jsurl.indexOf("?");
            if (i > -1) {
                filePath = jsurl.substring(0, i);
            } else {
                filePath = jsurl;
            }
            config = new HashMap();
            config.put("bundleUrl", jsurl);
            // Only a jsurl that starts with "http" is fetched remotely; anything else is read from
            // assets at filePath, so a relative path must match an asset file name.
            if (jsurl.indexOf("http") == 0) {
                mWXSDKInstance.renderByUrl("WXSample", jsurl, config, null, WXRenderStrategy.APPEND_ASYNC);
            } else {
                mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(filePath, PresentActivity.this), config, null, WXRenderStrategy.APPEND_ASYNC);
            }
        } else {
            // With no "JSURL" extra nothing is rendered and the placeholder layout stays.
            ToastUtils.show(PresentActivity.this, "jsurl空的", Toast.LENGTH_SHORT);
        }


        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtil.print("布局变化啦！！！");
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = ScreenUtils.getScreenHeight(PresentActivity.this); //获取屏幕的高度
                ScreenUtils.getScreenWidth(PresentActivity.this); //获取屏幕的宽度
                int statusBarHeight = getStatusBarHeight();//获取状态栏的高度
                // Visible-frame height is subtracted from screen height, minus the status bar.
                // Example: screen 1920, visible 1000, status bar 60 gives 860. That is more than
                // 1920/3 = 640, so the keyboard counts as shown.
                int heightDifference = screenHeight - (r.bottom - r.top) - statusBarHeight;
                boolean isKeyboardShowing = heightDifference > screenHeight / 3;
                // The event fires on every layout pass, sending the measured difference when shown
                // and 0 otherwise, so the page may get repeated identical values.
                if (isKeyboardShowing) {
                    HashMap map = new HashMap();
                    map.put("keyboradHeight", heightDifference);
                    eventBusModule.nativeFireGlobalEvent("keyBoradAppearChange", map);
                } else {
                    HashMap map = new HashMap();
                    map.put("keyboradHeight", 0);
                    eventBusModule.nativeFireGlobalEvent("keyBoradAppearChange", map);
                }
            }
        };
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Reads the platform "status_bar_height" dimension by name; returns 0 when the identifier
     * lookup gives no resource.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void initView() {
        // rootView points into the placeholder layout, which setContentView in onViewCreated later
        // replaces.
        rootView = (LinearLayout) findViewById(R.id.linn_layout);
    }

    /***
     * 调起Ping++支付
     * @param chargeString
     */
    public void goPay(String chargeString) {
        // The result comes back through onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, chargeString);
    }

    /**
     * 处理支付跳转
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //友盟登陆授权
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first, so its login callbacks work whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        //处理支付返回数据
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // A cancelled or failed activity result sends no "pay:result" event; only the "status"
            // string reaches the page, the error and extra messages are only logged.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                LogUtil.print("支付结果:"+result +"    errorMsg："+errorMsg, "    extraMsg:"+extraMsg);
                Map payResultMap = new HashMap();
                payResultMap.put("status",result);
                eventBusModule.nativeFireGlobalEvent("pay:result",payResultMap);
            }
        }


    }

    /***
     * 请求权限返回callback
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 123 is handled here, and only the first permission's outcome is read
        // and saved under "isPermission". An empty result array throws inside the try and is just
        // logged.
        if (requestCode == 123) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限请求成功
                    isPermission = true;
                    SPUtil.put(MyApplication.getContext(), "isPermission", true);
                } else {
                    isPermission = false;
                    SPUtil.put(MyApplication.getContext(), "isPermission", false);
                    Toast.makeText(PresentActivity.this, "读写文件权限被拒绝,请到设置中去开启相关权限。", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                LogUtil.print("请朋友读要炸了");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * view创建
     *
     * @param wxsdkInstance
     * @param view
     */
    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        // Replaces the whole content view with Weex's root view, so views found earlier are no
        // longer on screen.
        setContentView(view);
        LogUtil.print("view开始创建");
    }

    /***
     * 接收EventBus消息
     * @param dataSynEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataSynEvent dataSynEvent) {
        // Each value must be a HashMap holding a String under "status"; other value types fail on
        // the cast.
        HashMap dataMap = dataSynEvent.getHashMap();
        Set dataMapKeySet = dataMap.keySet();
        Iterator it = dataMapKeySet.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Map valueMap = (HashMap) dataMap.get(key);
            String status = (String) valueMap.get("status");
            LogUtil.print("status" + status);
            // For "LoginSuccess" the result code 888 with "loginStaues"="true" is set for whoever
            // started this screen; other keys are only logged.
            if (key.equals("LoginSuccess")) {
                Intent intent = new Intent();
                intent.putExtra("loginStaues", "true");
                //登录成功，原资源返回登录小图标显示退出
                this.setResult(888, intent);
            }
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        LogUtil.print("view渲染成功");
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        LogUtil.print("view刷新成功");
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        LogUtil.print(errCode + "errorCode" + msg + "msg");
    }

    protected void onResume() {
        MobclickAgent.onResume(this);//友盟统计
        // Weex is told about resume before super.onResume.
        mWXSDKInstance.onActivityResume();

        super.onResume();
        InAppMessageManager inAppMessageManager = InAppMessageManager.getInstance(this);
        // Asks the in-app message manager to show any card configured under the label "present";
        // closing it does nothing.
        inAppMessageManager.showCardMessage(this, "present", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onClose() {
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Replaces the default transition when the user comes back to this screen.
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);//左侧移动效果
        LogUtil.print("---onRestart---");
    }

    protected void onPause() {
        MobclickAgent.onPause(this);//友盟统计
        mWXSDKInstance.onActivityPause();
        // Transition set on pause applies when this screen is covered or leaves.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityStop();
        }
        LogUtil.print("---onStop---");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Weex instance is destroyed after super.onDestroy, and the static reference is cleared
        // afterwards.
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
        LogUtil.print("---onDestroy---");

    }

    /**
     * 页面dimss消失
     */
    public void close() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only portrait resizes the Weex instance to the current screen width and height;
        // landscape just logs and keeps the old size.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                mWXSDKInstance.setSize(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
                LogUtil.print("$$$$$$$$$---竖屏");
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                LogUtil.print("$$$$$$$$$---横屏");
                break;
        }
    }

    /**
     * 分享dialog的复制链接
     */
    public void copylink() {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("simple text", (String) SPUtil.get(MyApplication.getContext(), "copylink", "https://app.example/")));
        Toast.makeText(PresentActivity.this, "成功复制到剪贴板", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Closing this screen also finishes YouzanActivity's static instance, if one is set.
        super.onBackPressed();
        LogUtil.print("手动退出了～～～～");
        //关闭交易页面
        if (YouzanActivity.instance != null) {
            YouzanActivity.instance.finish();
        }
    }
}
