/*
 * Hosts the app's main screen: a three-tab bar whose fragments are built by setTabData and
 * attached in initViews, plus handling for whatever launched the activity. initViews does several
 * things: it routes push-notification extras through jumpToUmengExtraActivity, stores a deep-link
 * URI's query as "JSURL" before opening PresentActivity, syncs push tags, and asks for storage
 * permission. The QQ, WeChat and Weibo login methods fetch profile data through UMShareAPI and
 * hand a success or fail map to ThirdPartyModule. Login and logout events from EventBus are
 * mirrored into SPUtil. The live instance, the tab layout and the download permission flag are
 * kept in public static fields.
 */
package org.melvotro.geekTime.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioBaseActivity;
import org.melvotro.geekTime.modle.beans.DataSynEvent;
import org.melvotro.geekTime.modle.permission.PermissionInterface;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.modle.utils.TabEntity;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.view.extend.module.ThirdPartyModule;
import org.melvotro.geekTime.view.fragment.ColumnFragment;
import org.melvotro.geekTime.project.found.FoundFragment;
import org.melvotro.geekTime.view.fragment.MineFragment;
import org.melvotro.geekTime.zhibo.activity.GkLivePlayActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AudioBaseActivity implements IWXRenderListener, PermissionInterface {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are read with the same index in setTabData, so
     * entry i of each describes tab i. The loop runs over mTitles.length, so the icon arrays need
     * at least that many entries, and the order must match the fragments added to mFragments.
     */
    private String[] mTitles = {"发现", "专栏", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tabbar_discover, R.mipmap.tabbar_mainframe,
            R.mipmap.tabbar_me};
    private int[] mIconSelectIds = {
            R.mipmap.tabbar_discoverhl, R.mipmap.tabbar_mainframehl,
            R.mipmap.tabbar_mehl};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Assigned in initViews from R.id.tl, so it points at the tab view of the last MainActivity
     * whose initViews ran.
     */
    public static CommonTabLayout mTabLayout;
    private String android_id = Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    /**
     * Set to this in initViews and cleared in onDestroy only while it still refers to the activity
     * being destroyed.
     */
    public static MainActivity instance;
    private String mPageName = MainActivity.class.getName();
    WXSDKInstance mWXSDKInstance;
    /**
     * Written only in onRequestPermissionsResult for request code 1: true when write access was
     * granted, false when denied. As a static boolean it starts as false.
     */
    public static boolean isalowDownload;
    String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private String jsurl = "views/column/article.js";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.print("---Creat---");
    }

    @Override
    protected void initViews() {
        // The layout must be set before findViewById(R.id.tl) below, or that lookup returns null.
        setContentView(R.layout.activity_main);
        PushAgent.getInstance(this).onAppStart();


        // Reads the launch intent's flag extras first; any screen it opens is started on top of
        // this one.
        jumpToUmengExtraActivity();
        instance = this;
        AnalyticsConfig.getChannel(this);
        // Automatic activity duration tracking is switched off, so onResume and onPause time this
        // page by hand with onPageStart and onPageEnd.
        MobclickAgent.setSessionContinueMillis(1000);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Registers onMessageEvent; this must stay paired with the unregister in onDestroy, and
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        LogUtil.print("phoneMode" + SystemUtils.getPhoneModle());
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        // Flyme builds additionally get an explicit status bar color on top of the dark-icon
        // settings above.
        if (SystemUtils.isFlyme()) {
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
        mTabLayout = (CommonTabLayout) findViewById(R.id.tl);
        // initData fills mFragments and mTabEntities, which must happen before setTabData hands
        // both lists to the tab layout. The fragments are shown inside the R.id.fl_change
        // container as tabs are selected.
        initData();
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        // Runs on every call of initViews, not only on first launch, and rewrites the push tags
        // from the stored switches each time.
        addFirstLaunchTag();
        Intent intent = getIntent();
        // Marks the launch intent browsable and clears its explicit component and selector before
        // its data is read.
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setComponent(null);
        intent.setSelector(null);
        // A non-null data URI means the activity was opened through a link; without one the link
        // handling below is skipped.
        Uri uri = intent.getData();
        if (uri != null) {
            LogUtil.print("**** scheme: " + uri.getScheme());
            LogUtil.print("**** host: " + uri.getHost());
            LogUtil.print("**** port: " + uri.getPort());
            LogUtil.print("**** path: " + uri.getPath());

            LogUtil.print("**** queryString: " + uri.getQuery());

            LogUtil.print("**** queryParameter: " + uri.getQueryParameter("key"));

            Intent present = new Intent(this, PresentActivity.class);

            // The query with every "path=" substring removed is stored as "JSURL". For example,
            // "path=views/a.js&x=1" is stored as "views/a.js&x=1", so any other parameters stay in
            // the value.
            String query = uri.getQuery();
            if (query != null) {
                SPUtil.put(MyApplication.getContext(), "JSURL", Uri.parse(query.replace("path=", "")));
                LogUtil.print("######### 0 " + Uri.parse(query));
            }

            // PresentActivity starts for any link URI, even when the query is null; in that case
            // nothing here replaces an earlier "JSURL" value.
            startActivity(present);
        }
        // On success this only sets isalowDownload; nothing further in initViews waits for the
        // answer.
        checkDownloadPermersion();
    }

    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        // Weex render callback: replaces the whole activity content, tab bar included, with the
        // rendered view.
        setContentView((view));
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {

    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String s, String s1) {

    }

    private void initData() {
        setTabData();
    }


    /**
     * Runs on the main thread for each posted DataSynEvent while registered. Each outer key names
     * an event and its inner map is read for "status"; only "LoginSuccess" and "LogoutSuccess"
     * change stored state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataSynEvent event) {

        HashMap<String, HashMap<String, String>> hashMap = event.getHashMap();
        for (String key : hashMap.keySet()) {

            String status = hashMap.get(key).get("status");
            LogUtil.print("status" + status);

            // For {"LoginSuccess": {"status": "1"}} this stores mykey = "LoginSuccess" and myvalue
            // = "1".
            if (key.equals("LoginSuccess") || key.equals("LogoutSuccess")) {
                SPUtil.put(MyApplication.getContext(), "mykey", key);
                SPUtil.put(MyApplication.getContext(), "myvalue", status);

            }
            // A logout first writes the pair above and then removes both keys, so in the end
            // neither key is stored.
            if (key.equals("LogoutSuccess")) {

                SPUtil.remove(MyApplication.getContext(), "mykey");
                SPUtil.remove(MyApplication.getContext(), "myvalue");
            }

        }
    }



    /**
     * Appends to the existing lists, so a second call would add another set of three fragments and
     * tab entries.
     */
    private void setTabData() {


        FoundFragment foundFragment = new FoundFragment();
        ColumnFragment subsFragment = new ColumnFragment();
        MineFragment mineFragment = new MineFragment();
        mFragments.add(foundFragment);
        mFragments.add(subsFragment);
        mFragments.add(mineFragment);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i],
                    mIconUnselectIds[i]));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is also passed to UMShareAPI, the SDK behind the getPlatformInfo calls in
        // the login methods below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On Android 6.0 and later, requests write access with request code 1 only when it is not yet
     * granted. When no request is made, isalowDownload keeps its current value.
     */
    public void checkDownloadPermersion() {
        //判断sdk版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this, mPermissionList, 1);
            }
        }
    }


    /**
     * 动态权限
     */
    public void checkPermersion() {
        //判断sdk版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 123 ties the answer to qqLogin in onRequestPermissionsResult. When
                // access is already held, or on releases before Android 6.0, qqLogin runs at once.
                ActivityCompat.requestPermissions(MainActivity.this, mPermissionList, 123);
            } else {
                //执行登录操作
                qqLogin();

            }
        } else {
            qqLogin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked, which covers the single entry in mPermissionList. Code
        // 123 continues the QQ login, code 1 records the download flag, and any other code goes to
        // the superclass.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                qqLogin();
            } else {
                Toast.makeText(this, "读写文件权限被拒绝,请到设置中去开启相关权限。", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isalowDownload = true;
            } else {
                isalowDownload = false;
                Toast.makeText(this, "读写文件权限被拒绝,请到设置中去开启相关权限。", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //QQ登陆
    public void qqLogin() {

        // Without an installed QQ client only a toast is shown and ThirdPartyModule receives no
        // message.
        boolean isQQOK = SystemUtils.isQQClientAvailable(this);
        if (isQQOK) {
            // Profile data arrives in onComplete; onError and onCancel are empty, so
            // ThirdPartyModule gets no message in those cases.
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    String uid = map.get("uid");
                    String name = map.get("name");
                    String gender = map.get("gender");
                    String iconurl = map.get("iconurl");

                    LogUtil.print(uid);
                    LogUtil.print(name);

                    LogUtil.print(iconurl);
                    // Success requires uid, name and iconurl all non-null. The message then
                    // carries uid as unionId and an empty openId; otherwise it carries result
                    // "fail" with data "undefined".
                    if (uid != null && name != null && iconurl != null) {
                        HashMap<String, Object> loginThirdParty = new HashMap<>();
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("avatarUrl", iconurl);
                        map2.put("unionId", uid);
                        map2.put("nickName", name);
                        map2.put("openId", "");
                        loginThirdParty.put("result", "success");
                        loginThirdParty.put("data", map2);
                        ThirdPartyModule.setMessage(loginThirdParty);
                    } else {
                        HashMap<String, Object> loginThirdParty = new HashMap<>();
                        loginThirdParty.put("result", "fail");
                        loginThirdParty.put("data", "undefined");
                        ThirdPartyModule.setMessage(loginThirdParty);
                    }


                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        } else {
            ToastUtils.show(this, "QQ未安装", Toast.LENGTH_SHORT);
        }

    }

    public void weiXinLogin() {
        boolean isWeixinOk = SystemUtils.isWeixinAvilible(this);
        if (isWeixinOk) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    String uid = map.get("uid");
                    String name = map.get("name");
                    String iconurl = map.get("iconurl");
                    // Unlike the QQ and Weibo variants, the openid entry is forwarded as openId.
                    // It may be null, since only uid, name and iconurl are checked below.
                    String openId = map.get("openid");

                    LogUtil.print(uid);
                    LogUtil.print(name);

                    LogUtil.print(iconurl);
                    LogUtil.print(openId);
                    if (uid != null && name != null && iconurl != null) {
                        HashMap<String, Object> loginThirdParty = new HashMap<>();
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("avatarUrl", iconurl);
                        map2.put("unionId", uid);
                        map2.put("nickName", name);
                        map2.put("openId", openId);
                        loginThirdParty.put("result", "success");
                        loginThirdParty.put("data", map2);
                        ThirdPartyModule.setMessage(loginThirdParty);
                    } else {
                        HashMap<String, Object> loginThirdParty = new HashMap<>();
                        loginThirdParty.put("result", "fail");
                        loginThirdParty.put("data", "undefined");
                        ThirdPartyModule.setMessage(loginThirdParty);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        } else {
            ToastUtils.show(this, "微信未安装", Toast.LENGTH_SHORT);
        }

    }

    //微博登陆
    public void weiBoLogin() {
        // Weibo goes through SHARE_MEDIA.SINA and, like QQ, sends an empty openId; gender is only
        // logged.
        boolean isWeixinOk = SystemUtils.isWeiboInstalled(this);
        if (isWeixinOk) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    String uid = map.get("uid");
                    String name = map.get("name");
                    String gender = map.get("gender");
                    String iconurl = map.get("iconurl");

                    LogUtil.print(uid);
                    LogUtil.print(name);
                    LogUtil.print(gender);
                    LogUtil.print(iconurl);
                    if (uid != null && name != null && iconurl != null) {
                        HashMap<String, Object> loginThirdParty = new HashMap<>();
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("avatarUrl", iconurl);
                        map2.put("unionId", uid);
                        map2.put("nickName", name);
                        map2.put("openId", "");
                        loginThirdParty.put("result", "success");
                        loginThirdParty.put("data", map2);
                        ThirdPartyModule.setMessage(loginThirdParty);
                    } else {
                        HashMap<String, Object> loginThirdParty = new HashMap<>();
                        loginThirdParty.put("result", "fail");
                        loginThirdParty.put("data", "undefined");
                        ThirdPartyModule.setMessage(loginThirdParty);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        } else {
            ToastUtils.show(this, "微博未安装", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.print("---onNewIntent---");
        super.onNewIntent(intent);
        // Makes later getIntent calls return the new intent. The jump extras and link URI are only
        // read in initViews, so they are not acted on here.
        setIntent(intent);
    }


    @Override
    public void requestPermissionsSuccess() {
        ToastUtils.show(this, "权限获取成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void requestPermissionsFail() {

    }

    /**
     * PermissionInterface reporting: request code 0 and, from getPermissions, an empty array.
     */
    @Override
    public int getPermissionsRequestCode() {

        return 0;
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    /**
     * Time of the last unconfirmed back press. It starts at 0, so the first press always shows the
     * toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and super.onKeyDown is skipped, so the default back handling never
        // starts and exit alone decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two presses within 2000 ms exit. With exitTime at 10,000, a press at 11,500 gives 1,500
        // and exits. A press at 13,000 instead gives 3,000, shows the toast again and resets
        // exitTime to 13,000.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Clears the "audioActyCreated" entry before the activity finishes and System.exit(0)
            // ends the process.
            SPUtil.remove(MyApplication.getContext(), "audioActyCreated");
            finish();
            System.exit(0);
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Plays the enter_back/exit_back animation pair each time the screen comes back to the
        // front.
        overridePendingTransition(R.anim.enter_back, R.anim.exit_back);
        LogUtil.print("---onResume");

        // Asks the in-app message manager to show a card message under the "main" label; closing
        // it triggers no action.
        InAppMessageManager.getInstance(this).showCardMessage(this, "main", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onClose() {

            }
        });
        // Must pair with onPageEnd in onPause under the same mPageName, since automatic activity
        // tracking is off.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        LogUtil.print("---onPause");
    }

    @Override
    protected void onDestroy() {
        //EventBus要进行销毁操作，避免内存泄露
        EventBus.getDefault().unregister(this);
        // Releases UMShareAPI resources, reports process end to MobclickAgent, then drops the
        // stored "copylink" entry.
        UMShareAPI.get(this).release();
        MobclickAgent.onKillProcess(this);
        SPUtil.remove(MyApplication.getContext(), "copylink");
        LogUtil.print("---onDestory");
        // Clears instance only while it still points here, so a newer MainActivity already stored
        // there stays reachable.
        if (instance == this) {
            instance = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.print("---onRestart");
    }

    private void jumpToUmengExtraActivity() {
        // These are the extras MipushTestActivity.onMessage sets; each defaults to false. If
        // several are true, only the first in the order Umeng, YouZan, live is acted on.
        boolean needJumpToUmengActivity = getIntent().getBooleanExtra("needJumpToUmengActivity", false);
        boolean needJumpToYouZanActivity = getIntent().getBooleanExtra("needJumpToYouZanActivity", false);
        boolean needJumpToGKLiveActivity = getIntent().getBooleanExtra("needJumpToGKLiveActivity", false);
        if (needJumpToUmengActivity) {
            String jump = getIntent().getStringExtra("jump");
            String data = getIntent().getStringExtra("data");
            LogUtil.print(data + "^^^^");
            LogUtil.print(jump + "^^^^");
            // Forwards data and jump unchanged; either is null when its extra is absent.
            Intent umengIntent = new Intent(this, UMengJumpActivity.class);
            umengIntent.putExtra("data", data);
            umengIntent.putExtra("jump", jump);
            startActivity(umengIntent);
        } else if (needJumpToYouZanActivity) {
            String url = getIntent().getStringExtra("mallUrl");
            LogUtil.print(url + "^^^^");
            // The mallUrl extra is passed on under the key "url".
            Intent intent = new Intent(this, YouzanActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (needJumpToGKLiveActivity) {
            Intent intent = new Intent(this, GkLivePlayActivity.class);
            startActivity(intent);
        }
    }


    private void addFirstLaunchTag() {

        // Both switches are read from SPUtil and default to false when never stored.
        boolean contentAndActivityUpdateSwitch = (boolean) SPUtil.get(MyApplication.getContext(), "ContentAndActivityUpdateSwitchEnabled", false);
        boolean subscribeColumnUpdateSwitch = (boolean) SPUtil.get(MyApplication.getContext(), "SubscribeColumnUpdateSwitchEnabled", false);
        // An enabled switch adds its _open tag and deletes the _close one; a disabled switch does
        // the reverse, so each pair should end with one tag. The callbacks ignore their results.
        if (contentAndActivityUpdateSwitch) {
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");
        } else {
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");
        }

        if (subscribeColumnUpdateSwitch) {
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
        } else {
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
        }
    }
}
