/*
 * Renders a Weex page chosen by the launching Intent and offers a share board. onCreate joins the
 * "jump" and "data" extras into one URL. It renders the URL remotely when it starts with http and
 * from a packaged asset otherwise, then swaps the Weex view in as the content.
 * checkSharePermission picks the big or small board, asking for storage and phone-state
 * permissions first when needed. onRequestPermissionsResult reopens the same board through the
 * isSmall flag and stores the result in SPUtil under "isPermission". Board clicks report the
 * chosen platform through ThirdPartyModule.setMessage, and lifecycle events go to the Weex
 * instance and MobclickAgent.
 */
package org.melvotro.geekTime.bean.third;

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

import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.MyApplication;
import org.melvotro.geekTime.framework.util.LogUtil;
import org.melvotro.geekTime.weex.module.ThirdPartyModule;

public class UMengJumpActivity extends AppCompatActivity implements IWXRenderListener{
    /**
     * Created in onCreate; the lifecycle methods below null-check it before forwarding events.
     */
    WXSDKInstance mWXSDKInstance;
    /**
     * Cached grant flag. checkSharePermission only ever raises it to true, and only
     * onRequestPermissionsResult sets it back to false.
     */
    private boolean isPermission;
    /**
     * Remembers which board was asked for, so that after the permission prompt
     * onRequestPermissionsResult opens the same one.
     */
    private boolean isSmall;

    private String jsurl = "";//外部传过来的url
    /**
     * Both permissions are requested together, but the result handler reads only grantResults[0],
     * which is WRITE_EXTERNAL_STORAGE because it comes first here; reordering this array changes
     * which permission decides.
     */
    String[] mPermissionList = new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The welcome layout stays on screen until onViewCreated replaces it with the rendered
        // Weex view.
        setContentView(R.layout.welcome);
        new StatusBarCompatUtil.Builder(this).setSupportType(0).builder().apply();
        jsurl = getIntent().getStringExtra("jump");
        //获取外部传过来的参数
        String param = getIntent().getStringExtra("data");
        // The "?" is always added. A missing extra becomes the text null through concatenation:
        // jump "a.js" with no data gives "a.js?null", and jump "a.js" with data "id=3" gives
        // "a.js?id=3".
        jsurl = jsurl + "?" + param;
        mWXSDKInstance = new WXSDKInstance(this);
        mWXSDKInstance.registerRenderListener(this);
        String bundleName = jsurl;
        // Cuts at the first "?" to get the asset file name: "a.js?id=3" gives "a.js". If jump
        // already held a query, the cut falls at that earlier "?".
        Integer bundleParam = bundleName.indexOf("?");
        if (bundleParam > -1) {
            bundleName = bundleName.substring(0,bundleParam);
        }
        HashMap<String, Object> map = new HashMap<>();
        // The full URL, query included, goes to the page as bundleUrl in both render paths below.
        map.put("bundleUrl", jsurl);

            // indexOf("http") == 0 is a prefix test, so https URLs also take the remote path with
            // their query kept. Anything else loads a local asset by the name without its query.
            if (jsurl.indexOf("http") == 0) {
                mWXSDKInstance.renderByUrl("MyApplication", jsurl, map, null, WXRenderStrategy.APPEND_ASYNC);
            } else {
                mWXSDKInstance.render("MyApplication", WXFileUtils.loadAsset(bundleName, this), map, null, WXRenderStrategy.APPEND_ASYNC);
            }

    }
    //分享之前检查权限
    public void checkSharePermission(String s){
        // This local reads the stored grant (false if never saved) and hides the field of the same
        // name, hence the this.isPermission below.
        boolean isPermission = (boolean) SPUtil.get(MyApplication.getContext(),"isPermission",false);
        if(isPermission){//已经获取权限
            this.isPermission = true;
        }
        LogUtil.print("是否已经获得分享的读写本地文件的权限："+ isPermission);
            // A value other than "big" or "small" does nothing, and a null s throws a
            // NullPointerException at this equals call.
            if (s.equals("big")) {
                isSmall = false;
                if(this.isPermission){
                    showBigShareMenu();
                }else {
                    // Below Android M (API 23) there is no runtime permission prompt, so the menu
                    // opens at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // This code must equal the 123 tested in onRequestPermissionsResult, or
                        // the grant would never reopen the menu.
                        int REQUEST_CODE_CONTACT = 123;
                        // Only WRITE_EXTERNAL_STORAGE is checked. If it is missing, both
                        // permissions are requested and the menu opens later from
                        // onRequestPermissionsResult instead of here.
                        int b = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        //验证是否许可权限
                        if (b != PackageManager.PERMISSION_GRANTED) {//读写本地文件
                            // 申请权限
                            ActivityCompat.requestPermissions(UMengJumpActivity.this, mPermissionList, REQUEST_CODE_CONTACT);
                        }else {
                            showBigShareMenu();
                        }
                    }else {
                        showBigShareMenu();
                    }
                }
            } else if (s.equals("small")) {
                // Same flow as the big branch, but it marks the small board so the permission
                // callback reopens that one.
                isSmall = true;
                if(this.isPermission){
                    showSmallShareMenu();
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int REQUEST_CODE_CONTACT = 123;
                        // As in the big branch, only the storage permission decides whether to
                        // prompt or open the small board now.
                        int b = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        //验证是否许可权限
                        if (b != PackageManager.PERMISSION_GRANTED) {//读写本地文件
                            // 申请权限
                            ActivityCompat.requestPermissions(UMengJumpActivity.this, mPermissionList, REQUEST_CODE_CONTACT);
                        } else {
                            showSmallShareMenu();
                        }
                    }else {
                        showSmallShareMenu();
                    }
                }
            }

    }
    //大分享
    public void showBigShareMenu(){

        {
                //------------------分享的content
                UMImage imageurl = new UMImage(this, R.mipmap.logo);//本地图片
                // The shared content is a fixed web link with a fixed title, description and the
                // app logo as thumbnail; nothing from jsurl or the Weex page goes into it.
                UMWeb web = new UMWeb("https://app.example/");
                web.setTitle("示例应用");//标题
                web.setThumb(imageurl);  //缩略图
                web.setDescription("重拾极客精神，提升技术认知");//描述
                // Shows four platforms plus one custom button whose keyword is
                // "umeng_sharebutton_custom".
                new ShareAction(UMengJumpActivity.this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.SINA)
                    .addButton("umeng_sharebutton_custom","umeng_sharebutton_custom", "info_icon_1", "info_icon_1")
                    .setCallback(new UMShareListener() {
                        // The big board's share callbacks are empty, so the page learns only which
                        // platform was clicked, through the board click callback below.
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            //分享开始的回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            //成功的回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //失败的回调

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            //分享取消
                        }
                    })
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // A null share_media is reported as the Copy platform. Its
                            // platformType uses the GKTSocialPlatformType_ prefix, while the
                            // others use UMSocialPlatformType_.
                            if (share_media == null){
                                HashMap<String, Object> map = new HashMap<>();
                                HashMap<String, Object> infoMap = new HashMap<>();
                                infoMap.put("platform", "Copy");
                                infoMap.put("platformType","GKTSocialPlatformType_Copy");
                                map.put("data",infoMap);
                                // The page receives a map shaped as {"data": {"platform": ...,
                                // "platformType": ...}}, and every branch builds the same shape.
                                ThirdPartyModule.setMessage(map);
                            } else {
                                // Branches match on mKeyword; a keyword not listed here, such as
                                // the custom button's keyword, sends no message.
                                if (snsPlatform.mKeyword.equals("sina")){
                                    HashMap<String, Object> map = new HashMap<>();
                                    HashMap<String, Object> infoMap = new HashMap<>();
                                    infoMap.put("platform", "Sina");
                                    infoMap.put("platformType","UMSocialPlatformType_Sina");
                                    map.put("data",infoMap);
                                    ThirdPartyModule.setMessage(map);
                                }else if (snsPlatform.mKeyword.equals("qq")){
                                    HashMap<String, Object> map = new HashMap<>();
                                    HashMap<String, Object> infoMap = new HashMap<>();
                                    infoMap.put("platform", "QQ");
                                    infoMap.put("platformType","UMSocialPlatformType_QQ");
                                    map.put("data",infoMap);
                                    ThirdPartyModule.setMessage(map);
                                }else if (snsPlatform.mKeyword.equals("wechat")){
                                    HashMap<String, Object> map = new HashMap<>();
                                    HashMap<String, Object> infoMap = new HashMap<>();
                                    infoMap.put("platform", "WechatSession");
                                    infoMap.put("platformType","UMSocialPlatformType_WechatSession");
                                    map.put("data",infoMap);
                                    ThirdPartyModule.setMessage(map);
                                }else if (snsPlatform.mKeyword.equals("wxcircle")){
                                    HashMap<String, Object> map = new HashMap<>();
                                    HashMap<String, Object> infoMap = new HashMap<>();
                                    infoMap.put("platform", "WechatTimeLine");
                                    infoMap.put("platformType","UMSocialPlatformType_WechatTimeLine");
                                    map.put("data",infoMap);
                                    ThirdPartyModule.setMessage(map);
                                }
                            }

                        }
                    }).open();
            }

    }

    //小分享
    public void showSmallShareMenu(){
        {
                //------------------分享的content
                UMImage imageurl = new UMImage(this, R.mipmap.logo);//本地图片
                // Same fixed content as the big board, but only the two WeChat targets are shown
                // and no custom button is added.
                UMWeb web = new UMWeb("https://app.example/");
                web.setTitle("示例应用");//标题
                web.setThumb(imageurl);  //缩略图
                web.setDescription("重拾极客精神，提升技术认知");//描述
                new ShareAction(UMengJumpActivity.this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new UMShareListener() {
                        // Unlike the big board, each stage of the share shows a long toast here.
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            Toast.makeText(UMengJumpActivity.this,"分享开始了",Toast.LENGTH_LONG).show();
                            //分享开始的回调
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            Toast.makeText(UMengJumpActivity.this,"分享成功了",Toast.LENGTH_LONG).show();
                            //成功的回调
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            //失败的回调
                            Toast.makeText(UMengJumpActivity.this,"分享错误",Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            //分享取消
                            Toast.makeText(UMengJumpActivity.this,"分享取消",Toast.LENGTH_LONG).show();
                        }
                    })
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // share_media is never read here, so no null check is made; any
                            // keyword other than wechat or wxcircle sends nothing.
                            if (snsPlatform.mKeyword.equals("wechat")){
                                HashMap<String, Object> map = new HashMap<>();
                                HashMap<String, Object> infoMap = new HashMap<>();
                                infoMap.put("platform", "WechatSession");
                                infoMap.put("platformType","UMSocialPlatformType_WechatSession");
                                map.put("data",infoMap);
                                ThirdPartyModule.setMessage(map);
                            }else if (snsPlatform.mKeyword.equals("wxcircle")){
                                HashMap<String, Object> map = new HashMap<>();
                                HashMap<String, Object> infoMap = new HashMap<>();
                                infoMap.put("platform", "WechatTimeLine");
                                infoMap.put("platformType","UMSocialPlatformType_WechatTimeLine");
                                map.put("data",infoMap);
                                ThirdPartyModule.setMessage(map);
                            }
                        }
                    }).open();
            }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 123 is the request code used in checkSharePermission; other codes go to the superclass.
        if (requestCode == 123) {
            try {

                // Only the first result is read, so a denied READ_PHONE_STATE still counts as
                // granted when storage is granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                    // Saved so that later checkSharePermission calls skip the system check and
                    // open the menu directly.
                    SPUtil.put(MyApplication.getContext(),"isPermission",true);
                    // isSmall was set by the checkSharePermission call that raised the prompt, so
                    // the user gets the board they asked for.
                    if(isSmall == true){
                        showSmallShareMenu();
                    }else {
                        showBigShareMenu();
                    }
                } else {
                    // A denial is saved too, so the next share request asks again instead of
                    // opening the menu.
                    isPermission = false;
                    SPUtil.put(MyApplication.getContext(),"isPermission",false);
                    Toast.makeText(this,"读写文件权限被拒绝,请到设置中去开启相关权限。",Toast.LENGTH_SHORT).show();
                }
            } catch (Exception error) {
                // Any exception thrown while opening a board here is logged and otherwise dropped.
                LogUtil.print("请朋友读要炸了");
            }
        } else{
            super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }
    /**
     * Weex render errors are ignored here, and nothing is shown to the user.
     */
    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }
    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // Replaces the welcome layout set in onCreate with the rendered Weex root view.
        setContentView(view);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the Weex page can track foreground state; MobclickAgent gets the matching
        // resume below.
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityResume();
        }
        //友盟统计相关
        //umeng统计------------------------------------------------
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the Weex page and the usage statistics see matching pause and
        // resume events.
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityPause();
        }
        //umeng统计------------------------------------------------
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
        // MobclickAgent.onKillProcess runs on every destroy of this activity, not only when the
        // process ends.
        super.onDestroy();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
        //umeng统计------------------------------------------------
        MobclickAgent.onKillProcess(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new Intent's extras are not read, so a fresh jump or data value reaching an existing
        // instance does not re-render the page.
        super.onNewIntent(intent);
    }
}
