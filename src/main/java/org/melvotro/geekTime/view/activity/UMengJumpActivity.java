/*
 * Hosts a Weex page chosen by the launching intent and offers two share boards built with the
 * UMeng share SDK. onCreate joins the "jump" and "data" extras into one address. It fetches the
 * address remotely when it starts with "http", and otherwise loads the part before "?" from the
 * app's assets. The Weex root view replaces the welcome layout once onViewCreated fires.
 * checkSharePermission stores the requested board in isSmall and either opens it at once or
 * requests permissions, after which onRequestPermissionsResult reopens the same board. Board
 * clicks are reported to ThirdPartyModule.setMessage, and lifecycle events are forwarded to the
 * Weex instance and the analytics agent.
 */
package org.melvotro.geekTime.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.StatusBarCompat;
import org.melvotro.geekTime.modle.utils.StatusBarUtil;
import org.melvotro.geekTime.modle.utils.StatusbarColorUtils;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.view.extend.module.ThirdPartyModule;

public class UMengJumpActivity extends AppCompatActivity implements IWXRenderListener {
    /**
     * Static handle to the most recently created activity. It is set in onCreate and cleared in
     * onDestroy only while it still points at this object, so an older activity being destroyed
     * cannot wipe a newer one.
     */
    public static UMengJumpActivity instance=null;
    /**
     * After onCreate this holds the jump extra, a question mark and the data extra; for example,
     * "a.js" and "id=3" give "a.js?id=3".
     */
    private String jsurl="";
    /**
     * Becomes true once storage writing is known to be allowed. It is seeded from the stored
     * "isPermission" preference in checkSharePermission and rewritten after the permission dialog.
     */
    private boolean isPermission;
    /**
     * Remembers which board was requested so that onRequestPermissionsResult can open the same one
     * after the system dialog returns.
     */
    private boolean isSmall;

    WXSDKInstance mWXSDKInstance;
    /**
     * Both permissions are requested together under code 123, but only the first result, storage
     * writing, decides the outcome in onRequestPermissionsResult.
     */
    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The welcome layout shows only until Weex delivers its root view in onViewCreated, which
        // calls setContentView again.
        setContentView(R.layout.welcome);
        instance=this;
        PushAgent.getInstance(this).onAppStart();
        // Makes the status bar transparent with dark icons through the general, MIUI and Flyme
        // helpers; on Flyme the bar is also tinted with colorAccent.
        StatusBarCompat.compat(this, ContextCompat.getColor(this, android.R.color.transparent), true);
        StatusbarColorUtils.setStatusBarDarkIcon(this, true);
        StatusBarUtil.MIUISetStatusBarLightMode(this, true);
        if (SystemUtils.isFlyme()) {
            StatusBarUtil.setStatusBarColor(this, R.color.colorAccent);
        }
        jsurl=getIntent().getStringExtra("jump");
        String data=getIntent().getStringExtra("data");
        LogUtil.print(data+"^^^^");
        LogUtil.print(jsurl+"^^^^");
        // A "?" is always appended here, so the search below finds it, and anything in data stays
        // after it as the page query.
        jsurl=jsurl+"?"+data;

        mWXSDKInstance = new WXSDKInstance(this);
        // The activity receives render events, but onViewCreated is the only callback that acts on
        // them.
        mWXSDKInstance.registerRenderListener(this);

        // Nowjs keeps everything before the first "?"; for example, "pages/home.js?id=3" gives
        // "pages/home.js", which is the asset path used for local bundles.
        Integer index = jsurl.indexOf("?");
        String Nowjs="";

        if(index>-1) {
            Nowjs = jsurl.substring(0, index);
        }else {
            Nowjs = jsurl;
        }
        Map<String, Object> config = new HashMap<>();
        // The full address, query included, goes to Weex as bundleUrl in both branches so that the
        // page can read its parameters.
        config.put("bundleUrl", jsurl);
        // Only addresses beginning with "http" are fetched, which covers "https" too. Any other
        // address is read from the app's assets by path, without its query.
        if(jsurl.indexOf("http")==0){
            mWXSDKInstance.renderByUrl("MyApplication", jsurl, config, null, WXRenderStrategy.APPEND_ASYNC);
        }else{
            mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(Nowjs, this),config, null, WXRenderStrategy.APPEND_ASYNC);
        }

    }
    /**
     * 检查分享的读写SD卡权限
     */
    public void checkSharePermission(String type){

        // The stored preference can only switch isPermission on; a false value leaves an earlier
        // true in the field untouched. A type other than "big" or "small" does nothing beyond this
        // check.
        boolean sharePermission= (boolean) SPUtil.get(MyApplication.getContext(),"isPermission",false);
        if(sharePermission==true){
            isPermission=true;
        }
        LogUtil.print("是否已经获得分享的读写本地文件的权限："+sharePermission);

        //1. 关于分享大图，检查读写权限
        if(type.equals("big")){
            // isSmall is set before any request so that a grant arriving later in
            // onRequestPermissionsResult opens the big board.
            isSmall=false;
            if (isPermission) {
                showBigShareMenu();
            } else {
                // Below Android 6.0 permissions are granted at install time, so the board opens
                // without a runtime request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only storage writing is checked here. When it is already granted, the board
                    // opens at once without writing the stored flag.
                    if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请权限系统api
                        ActivityCompat.requestPermissions(this, mPermissionList, 123);
                    }else {
                        showBigShareMenu();
                    }
                } else {
                    //系统不高于6.0直接执行
                    showBigShareMenu();

                }
            }

        }else if(type.equals("small")){
            // Follows the same flow as the big board, with isSmall set so that a delayed grant
            // reopens the small board.
            isSmall=true;
            if(isPermission){
                showSmallShareMenu();

            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请权限
                        ActivityCompat.requestPermissions(this, mPermissionList, 123);
                    }else {
                        showSmallShareMenu();
                    }
                } else {
                    //系统不高于6.0直接执行
                    showSmallShareMenu();

                }
            }
        }

    }

    /**
     * 显示大图的分享界面
     */
    public void showBigShareMenu() {
        // Builds a web link card with the app logo as thumbnail and a fixed title and description;
        // the small board builds the same card.
        UMImage image = new UMImage(UMengJumpActivity.this, R.mipmap.logo);

        UMWeb web = new UMWeb("https://time.melvotro.org/");
        web.setTitle("极客时间");        //标题
        web.setThumb(image);  //缩略图
        web.setDescription("重拾极客精神，提升技术认知");//描述
        // The board lists WeChat chat, WeChat Moments, QQ and Sina plus one extra button added by
        // resource names. All four share outcome callbacks are left empty.
        new ShareAction(UMengJumpActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                .addButton("umeng_sharebutton_custom", "umeng_sharebutton_custom", "info_icon_1", "info_icon_1").setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }

        }).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // A click that carries no media is reported as a copy action. Other clicks are
                // matched by the platform keyword, not by the media value.
                if (share_media == null) {
                    // Every branch sends a map of the form data → {platform, platformType}; for
                    // example, the QQ branch sends "QQ" and "UMSocialPlatformType_QQ". A keyword
                    // that matches no branch sends nothing.
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "Copy");
                    shareMap5s.put("platformType", "GKTSocialPlatformType_Copy");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                } else if (snsPlatform.mKeyword.equals("sina")) {
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "Sina");
                    shareMap5s.put("platformType", "UMSocialPlatformType_Sina");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                } else if (snsPlatform.mKeyword.equals("qq")) {
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "QQ");
                    shareMap5s.put("platformType", "UMSocialPlatformType_QQ");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                } else if (snsPlatform.mKeyword.equals("wechat")) {
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "WechatSession");
                    shareMap5s.put("platformType", "UMSocialPlatformType_WechatSession");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "WechatTimeLine");
                    shareMap5s.put("platformType", "UMSocialPlatformType_WechatTimeLine");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                }
            }
        }).open();
    }

    /**
     * 显示小图分享界面
     */
    public void showSmallShareMenu() {
        // Uses the same link card as the big board, but only the two WeChat targets are listed and
        // each share outcome is shown as a long toast.
        UMImage image = new UMImage(UMengJumpActivity.this, R.mipmap.logo);
        UMWeb web = new UMWeb("https://time.melvotro.org/");
        web.setTitle("极客时间");        //标题
        web.setThumb(image);  //缩略图
        web.setDescription("重拾极客精神，提升技术认知");//描述
        new ShareAction(UMengJumpActivity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(UMengJumpActivity.this,"分享开始了",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(UMengJumpActivity.this,"分享成功了",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(UMengJumpActivity.this,"分享错误",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(UMengJumpActivity.this,"分享取消",Toast.LENGTH_LONG).show();
            }
        }).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Only the two WeChat keywords produce a message, with the same map layout that
                // the big board uses.
                if (snsPlatform.mKeyword.equals("wechat")) {
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "WechatSession");
                    shareMap5s.put("platformType", "UMSocialPlatformType_WechatSession");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                } else if (snsPlatform.mKeyword.equals("wxcircle")) {
                    HashMap<String, HashMap<String, String>> shareMap = new HashMap<String, HashMap<String, String>>();
                    HashMap<String, String> shareMap5s = new HashMap<String, String>();
                    shareMap5s.put("platform", "WechatTimeLine");
                    shareMap5s.put("platformType", "UMSocialPlatformType_WechatTimeLine");
                    shareMap.put("data", shareMap5s);
                    ThirdPartyModule.setMessage(shareMap);
                }
            }
        }).open();
    }

    /**
     * Android6.0权限申请结束后执行的方法
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only code 123, which checkSharePermission uses, is handled here; other codes go to the
        // superclass.
        if (requestCode == 123) {
            try{
                // Only the first result, storage writing, counts. An empty result array, as
                // happens when the request is interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermission=true;
                    // The grant is stored so that later share requests skip the runtime check, and
                    // then the board chosen by isSmall opens.
                    SPUtil.put(MyApplication.getContext(),"isPermission",true);
                    if(isSmall){
                        showSmallShareMenu();
                    }else {
                        showBigShareMenu();
                    }

                } else {
                    // A denial clears the stored flag, so the next share request checks the
                    // permission and asks again.
                    isPermission=false;
                    SPUtil.put(MyApplication.getContext(),"isPermission",false);
                    Toast.makeText(this, "读写文件权限被拒绝,请到设置中去开启相关权限。", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                // Exceptions thrown while writing the preference or opening a board are only
                // logged.
                LogUtil.print("请朋友读要炸了");
            }


        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        // Swaps the welcome layout for the Weex root view as soon as rendering creates it.
        this.setContentView(view);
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

    @Override
    protected void onResume() {
        super.onResume();
        if (mWXSDKInstance != null) {
            // The Weex instance and the analytics agent are paired with each lifecycle step; the
            // analytics pause follows in onPause.
            mWXSDKInstance.onActivityResume();
        }

        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityPause();
        }

        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWXSDKInstance != null) {
            // Tears down the Weex page; onKillProcess then asks the analytics agent to save its
            // data before the process may end.
            mWXSDKInstance.onActivityDestroy();
        }

        MobclickAgent.onKillProcess(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only forwards to the superclass, so a new intent does not re-render and the page from
        // the first launch stays.
        super.onNewIntent(intent);
    }
}
