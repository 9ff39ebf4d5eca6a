/*
 * Hosts an H5 page in a DSBridge WebView under a configurable title bar, taking display options
 * from launch extras and then from the page URL's query parameters, which override the extras. The
 * page can later change the bar through bridge callbacks for cover state, background, title, share
 * button and loading indicator. Each callback writes shared fields such as coverTitleStatus,
 * navigationBarStatus and itemsColorStyle and then calls refreshUi, which re-applies margins,
 * colors and icons. Sharing runs a JS snippet that reports the first image back through a JS
 * interface, then opens a share dialog with the last finished page's title and URL. Payment
 * requests keep their bridge handler in a map so onActivityResult can complete it, and login,
 * logout and channel events from the app bus are forwarded to page handlers.
 */
package org.melvotro.geekTime.framework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.URLDecoderUtil;
import com.pingplusplus.android.Pingpp;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.OnReturnValue;

/**
 * des:DSbridge 的webview 父Activity
 */
public class BaseParentDWebViewTitleActivity<P extends BasePresenter, M extends BaseModel> extends BaseDWebViewActivity<P, M> {
    /**
     * Intent extra keys written by comeIn and read back in doBeforeOnCreate; both sides must use
     * the same constant.
     */
    public static final String WEB_TITLE_CONFIG="title_config";
    public static final String WEB_AUDIO_CONFIG="audio_config";
    public static final String WEB_NAVIGATION_CONFIG="navigation_config";
    public static final String WEB_OVERRIDE_URL_CONFIG="web_override_url_config";
    public static final String WEB_NEED_SHOW_SHARE="web_need_show_share";
    /**
     * Extra key for a serializable map that is sent to the page's sendMessage handler after the
     * page finishes, if the page defines that handler.
     */
    public static final String ARTICLE_AICHAT = "article_aiChat";

    /**
     * Views are looked up from the title bar in initTitle and stay null until then, so refreshUi,
     * the icon helpers and the bridge callbacks depend on initTitle having run.
     */
    protected DefaultTitleBar defaultTitleBar;
    protected ImageView ivBack,ivClose;
    protected   TextView tvTitle, tvRight2;
    protected   ImageView ivRight2;
    protected RelativeLayout rlClose;
    protected RelativeLayout rlRight2, rlTvRight2;
    protected  LinearLayout llBar;

    /**
     * Title from the launch extra, replaced by a title query parameter; when it is empty, the
     * page's own document title is shown after load.
     */
    protected String defaultTitle;

    // 是否显示音频播放按钮，默认是显示
    protected boolean isShowAudio = true;
    // webview活动是否覆盖上方的title
    protected int coverTitleStatus = 0;//默认不覆盖title
    // 为true时隐藏导航栏，只在顶部显示返回按钮
    protected  boolean hiddenNavigationShowBack = false;
    //是否允许跳转链接，默认下可以跳转
    protected boolean isAllowJumpUrl = true;

    //navigationBar背景样式
    protected  int navigationBarStatus = -1;
    //itemsColorStyle展示样式，此属性请结合navigationBarStatus使用
    protected  int itemsColorStyle = -1;
    //是否显示分享按钮
    protected boolean isShowShare;
    //默认标题
    protected String currentWebTitle = "极客时间",currentWebUrl = "";

    //用于保存代理回调对象
    protected   HashMap<String, CompletionHandler<String>> dsApiHandlerMap = new HashMap<>();

    protected Handler uiHandler;

    public BaseParentDWebViewTitleActivity() {
        // Bound to the main looper, so anything posted through it runs on the UI thread whichever
        // thread constructs the activity.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 进入标准的webview。无title，不显示音频控制
     * @param context
     * @param web_url
     */
    public static void comeIn(Context context, String web_url){
        // Delegates with an empty title, audio off, coverTitleStatus 0, link jumps allowed and no
        // share button; the next overload sets needFloat to true.
        comeIn(context,web_url,"",false,0,true,false);
    }

    public void shareH5Img(String title, String link, String imageUrl) {
        // A null desc makes the four-argument overload use the title as the description.
        shareH5Img(title, link, imageUrl, null);
    }

    public void shareH5Img(String title, String link, String imageUrl, String desc) {
        // Keys in this map are the share payload; desc falls back to title when empty, and
        // tribe_type is a fixed value.
        HashMap<String, String> shareParams = new HashMap<>();
        shareParams.put("title",title);
        shareParams.put("desc", StrOperationUtil.isEmpty(desc) ? title : desc);
        shareParams.put("link",link);
        shareParams.put("imgUrl",imageUrl);
        shareParams.put("tribe_type", "12");
        // Four platforms are always offered, and a fifth is appended only when the tribe switch is
        // on for the application context.
        List<String> platforms = new ArrayList<>();
        platforms.add("WechatSession");
        platforms.add("WechatTimeLine");
        platforms.add("QQ");
        platforms.add("Sina");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            platforms.add("Horde");
        }
        UmShareHelper.showShareDialogByItems(this, platforms, null, null, shareParams,false, null);
    }

    /**
     * 允许跳转链接，不显示分享按钮
     * @param context
     * @param web_url
     * @param title_net
     * @param needShowAudio
     * @param navigationBarStatus
     */
    public static void comeIn(Context context, String web_url, String title_net, boolean needShowAudio, int navigationBarStatus){
        // Keeps link jumps allowed and hides the share button; the int passed here is the
        // cover-title value described in the overload below.
        comeIn(context,web_url,title_net,needShowAudio,navigationBarStatus,true,false);
    }

    public static void comeIn(Context context, String web_url, String title_net, boolean needShowAudio, int navigationBarStatus, boolean isAllowJumpUrl, boolean isNeedShowShare){
        // needFloat defaults to true for every shorter overload.
        comeIn(context, web_url, title_net, needShowAudio, navigationBarStatus, isAllowJumpUrl, isNeedShowShare, true);
    }

    /**
     * @param context
     * @param web_url
     * @param title_net
     * @param needShowAudio 是否显示音频播放按钮
     * @param navigationBarStatus  是否覆盖Title：0表示不覆盖，1表示覆盖,默认为0
     * @param isNeedShowShare  是否显示分享按钮
     */
    public static void comeIn(Context context, String web_url, String title_net, boolean needShowAudio, int navigationBarStatus, boolean isAllowJumpUrl, boolean isNeedShowShare, boolean needFloat){
        // The Intent targets BaseDWebViewTitleActivity, and the extras below use the keys
        // doBeforeOnCreate reads.
        Intent intent = new Intent(context, BaseDWebViewTitleActivity.class);
        intent.putExtra("url_content",web_url);
        intent.putExtra(BaseParentDWebViewTitleActivity.WEB_TITLE_CONFIG,title_net);
        intent.putExtra(BaseParentDWebViewTitleActivity.WEB_AUDIO_CONFIG,needShowAudio);
        // Stored under the navigation key but read back into coverTitleStatus, not into the
        // navigationBarStatus field.
        intent.putExtra(BaseParentDWebViewTitleActivity.WEB_NAVIGATION_CONFIG,navigationBarStatus);
        intent.putExtra(BaseParentDWebViewTitleActivity.WEB_OVERRIDE_URL_CONFIG,isAllowJumpUrl);
        intent.putExtra(BaseParentDWebViewTitleActivity.WEB_NEED_SHOW_SHARE,isNeedShowShare);
        intent.putExtra("need_float", needFloat);
        ModuleStartActivityUtil.startActivity(context,intent);
    }

    @Override
    public void doBeforeOnCreate() {
        // Extras are read first, with defaults matching the field initializers (audio shown, not
        // covered, jumps allowed, share hidden). URL parameters are applied afterward, so a value
        // in the URL wins over the matching extra.
        url_content = getIntent().getStringExtra("url_content");
        defaultTitle = getIntent().getStringExtra(WEB_TITLE_CONFIG);
        isShowAudio = getIntent().getBooleanExtra(WEB_AUDIO_CONFIG, true);
        coverTitleStatus = getIntent().getIntExtra(WEB_NAVIGATION_CONFIG, 0);
        isAllowJumpUrl = getIntent().getBooleanExtra(WEB_OVERRIDE_URL_CONFIG, true);
        isShowShare = getIntent().getBooleanExtra(WEB_NEED_SHOW_SHARE, false);
        convertParamByUrlContent(url_content);
        // The parent hook is called only after both passes, so the flags are final when it runs.
        super.doBeforeOnCreate();
        if (StrOperationUtil.isEmpty(url_content)) {
            return;
        }
    }


    public void evaluateJavascript(String JS) {
        // Script runs only after the WebView reports its page finished; calls made earlier are
        // dropped, not queued.
        if (webView != null && webView.isHasDidFinish()) {
            webView.evaluateJavascript(JS);
        }
    }

    /**
     * Each numeric parameter is parsed in its own try block, so a bad value such as
     * hiddenRightAudioItem=abc leaves only isShowAudio unchanged. A failure in URL parsing itself
     * leaves every extra value in place.
     */
    private void convertParamByUrlContent(String url_content) {
        if (StrOperationUtil.isEmpty(url_content)){
            return;
        }
        try {
            Map<String, String> params = URLDecoderUtil.URLRequest(url_content);
            if (params.containsKey("title")) {
                // A title parameter replaces the extra title whatever its value.
                defaultTitle = params.get("title");
            }
            if (params.containsKey("hiddenRightAudioItem")) {
                try {
                    String a = params.get("hiddenRightAudioItem");
                    // A key present with a null value counts as 0, so the audio button stays
                    // shown.
                    if (a == null) {
                        a = "0";
                    }
                    int hiddenRightAudioItem = Integer.parseInt(a);
                    // Inverted flag: hiddenRightAudioItem=0 shows audio, and any other number,
                    // such as 1, hides it.
                    isShowAudio = (0 == hiddenRightAudioItem);
                }catch (Exception e){
                }
            }
            if (params.containsKey("canHiddenNavigationBarBackgroundView")) {
                try {
                    String a = params.get("canHiddenNavigationBarBackgroundView");
                    if (a == null) {
                        a = "0";
                    }
                    // The raw number becomes coverTitleStatus. refreshUi treats 0 as not covering,
                    // 3 as covering with the bar hidden, and other nonzero values as covering with
                    // the bar shown.
                    coverTitleStatus = Integer.parseInt(a);
                }catch (Exception e){

                }
            }
            if (params.containsKey("showDefaultShareItem")) {
                try {
                    String a = params.get("showDefaultShareItem");
                    if (a == null) {
                        a = "0";
                    }
                    // Only the value 1 shows the share button; 0, 2 or a null value all hide it.
                    isShowShare = (Integer.parseInt(a) == 1);
                }catch (Exception e){

                }
            }
            if (params.containsKey("isAllowJumpUrl")){
                try {
                    String a = params.get("isAllowJumpUrl");
                    if (a == null) {
                        // Unlike the other flags, a null value defaults to 1 here, which keeps
                        // jumps allowed.
                        a = "1";
                    }
                    isAllowJumpUrl = (Integer.parseInt(a) == 1);
                }catch (Exception e){

                }
            }
            // Campaign values go to the app-wide AppParams and are written only when non-empty, so
            // an empty utm_term leaves an earlier value in place.
            if (params.containsKey("utm_term")){
                String utm_term = params.get("utm_term");
                if (!StrOperationUtil.isEmpty(utm_term)){
                    AppParams.getInstance().setUtm_term(utm_term);
                }
            }
            if (params.containsKey("utm_source")){
                String utm_source = params.get("utm_source");
                if (!StrOperationUtil.isEmpty(utm_source)){
                    AppParams.getInstance().setUtm_source(utm_source);
                }
            }

            if (params.containsKey("hiddenNavigationShowBack")){
                try {
                    String a = params.get("hiddenNavigationShowBack");
                    if (a == null) {
                        a = "0";
                    }
                    // A value of 1 hides the bar and shows a standalone back button; refreshUi
                    // applies the layout.
                    hiddenNavigationShowBack = (Integer.parseInt(a) == 1);
                }catch (Exception e){

                }
            }
        }catch (Exception e){
        }
    }

    /**
     * 音频播放按钮
     *
     * @return
     */
    @Override
    public int getAudio_play_normal() {
        // Chooses the idle audio icon: gray for itemsColorStyle 1 and white for 2. When the style
        // is unset (-1), the icon is gray unless the title is covered and navigationBarStatus is
        // not 1. For example, coverTitleStatus 1, navigationBarStatus 0 and itemsColorStyle -1
        // give white, to suit a transparent bar.
        if(coverTitleStatus != 0){
            if(navigationBarStatus == 1){
                if(itemsColorStyle == 1){
                    return R.mipmap.ic_audio_play_gray_titlebar;
                }else if(itemsColorStyle == 2){
                    return R.mipmap.ic_audio_play_white_titlebar;
                }else {
                    return R.mipmap.ic_audio_play_gray_titlebar;
                }
            }else {
                if(itemsColorStyle == 1){
                    return R.mipmap.ic_audio_play_gray_titlebar;
                }else {
                    return R.mipmap.ic_audio_play_white_titlebar;
                }
            }
        }else {
            if(itemsColorStyle == 1){
                return R.mipmap.ic_audio_play_gray_titlebar;
            }else if(itemsColorStyle == 2){
                return R.mipmap.ic_audio_play_white_titlebar;
            }else {
                return R.mipmap.ic_audio_play_gray_titlebar;
            }
        }
    }

    @Override
    public int getAudio_play_high() {
        // Same decision table as getAudio_play_normal, but for the playing animation, with yellow
        // in place of gray.
        if(coverTitleStatus != 0){
            if(navigationBarStatus == 1){
                if(itemsColorStyle == 1){
                    return R.mipmap.ic_audio_play_gif_yellow_titlebar;
                }else if(itemsColorStyle == 2){
                    return R.mipmap.ic_audio_play_gif_white_titlebar;
                }else {
                    return R.mipmap.ic_audio_play_gif_yellow_titlebar;
                }
            }else {
                if(itemsColorStyle == 1){
                    return R.mipmap.ic_audio_play_gif_yellow_titlebar;
                }else {
                    return R.mipmap.ic_audio_play_gif_white_titlebar;
                }
            }
        }else {
            if(itemsColorStyle == 1){
                return R.mipmap.ic_audio_play_gif_yellow_titlebar;
            }else if(itemsColorStyle == 2){
                return R.mipmap.ic_audio_play_gif_white_titlebar;
            }else {
                return R.mipmap.ic_audio_play_gif_yellow_titlebar;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_title_web;
    }

    @Override
    public void initTitle() {
        // Builds the bar with the resolved defaultTitle; the lookups that follow fill the view
        // fields used by refreshUi and by every bridge callback.
        defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, -1).setTitle(defaultTitle).builder();
        llBar = (LinearLayout) defaultTitleBar.getInsideView(R.id.title_default);

        ivBack = (ImageView)defaultTitleBar.getInsideView(R.id.iv_title_left);
        ivClose = (ImageView)defaultTitleBar.getInsideView(R.id.iv_title_close);
        rlClose = (RelativeLayout) defaultTitleBar.getInsideView(R.id.rl_title_left_close);
        tvTitle = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_title);

        rlRight2 = (RelativeLayout) defaultTitleBar.getInsideView(R.id.rl_title_iv_right_2);
        ivRight2 = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_2);
        rlTvRight2 = (RelativeLayout) defaultTitleBar.getInsideView(R.id.rl_title_tv_right);
        tvRight2 = (TextView) defaultTitleBar.getInsideView(R.id.tv_title_right);

        // The close area finishes the activity directly and skips the WebView back history.
        RxViewUtil.addOnClick(mRxManager, rlClose, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        if(isShowAudio){
            // The play icon is added only when isShowAudio is true; the same flag also gates the
            // floating window in initAudioFloatParam.
            addIvPlayIcon2TitleBar(defaultTitleBar);
        }
        if(isShowShare){
            // With share enabled by extra or URL, a tap first asks the page for an image, and the
            // dialog opens only if the JS result comes back non-empty.
            ivRight2.setVisibility(View.VISIBLE);
            RxViewUtil.addOnClick(mRxManager, rlRight2, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                        querySelectorImg();
                }
            });
        }
        // Applies cover state and colors now that the view fields exist.
        refreshUi();
    }

    /**
     * 查询当前页面优质配图
     */
    public void querySelectorImg() {
        // Picks the first img in the body, or an empty string when there is none. The result
        // returns through the webviewJSInterface object registered in webSet, and nothing runs
        // until the page has finished loading.
        String js = "var imgSrc = document.body.querySelector('img') ? document.body.querySelector('img').src : '';" +
        "webviewJSInterface.returnSelectorImg(imgSrc);";
        evaluateJavascript(js);
    }

    /**
     * Exposed to page script as webviewJSInterface; only methods marked JavascriptInterface can be
     * called from the page.
     */
    public class NotifyInterface {
        public NotifyInterface() {
        }

        @JavascriptInterface
        public void returnSelectorImg(final String imgUrl) {
            // JS interface calls arrive on a WebView background thread, so the share dialog is
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty image URL, as from a page without img, skips sharing. The title and
                    // URL are those recorded by the last page-finished callback.
                    if (!StrOperationUtil.isEmpty(imgUrl)) {
                        shareH5Img(currentWebTitle, currentWebUrl, imgUrl);
                    }
                }
            });
        }
    }

    @Override
    public CommonDsApi getCommonOutDsApi() {
        // loaddingHud reads JSON such as {"show":"true"}. The exact string true shows the local
        // loading view, and any other non-empty value hides it. A missing show key or bad JSON
        // changes nothing.
        return new CommonDsApi(webView){
            @Override
            public void loaddingHud(Object msgStr) {
                try{
                    JSONObject json = new JSONObject(msgStr.toString());
                    String show = json.optString("show");
                    if (!StrOperationUtil.isEmpty(show)) {
                        if(show.equals("true")){
                            showLocalLoading();
                        }else{
                            missLocalLoading();
                        }
                    }
                }catch (Exception e){

                }
            }
        };
    }
    @Override
    public CommonDsApi.CommonDsApiCallBack getCommonApiCallBack() {
        return new CommonDsApi.CommonDsApiCallBack(){
            @Override
            public void onWebViewDidFinish(Object obj) {
                super.onWebViewDidFinish(obj);
                // After the page finishes, the chat map from the launch Intent is forwarded only
                // if the page defines sendMessage. The check is asynchronous, so the call happens
                // inside the OnReturnValue callback.
                final HashMap params = (HashMap) getIntent().getSerializableExtra(ARTICLE_AICHAT);
                if (params != null) {
                    webView.hasJavascriptMethod("sendMessage", new OnReturnValue<Boolean>() {
                        @Override
                        public void onValue(Boolean b) {
                            if (b) {
                                webView.callHandler("sendMessage", new Object[]{params});
                            }
                        }
                    });
                }
            }

            @Override
            public void setWebNavigationBarInfo(Object msgStr) {
                try{
                    JSONObject json = new JSONObject(msgStr.toString());
                    // getInt throws if the key is missing or not a number; the catch then leaves
                    // coverTitleStatus unchanged. Despite the key name, the value goes to
                    // coverTitleStatus.
                    int navigationBarStatus = json.getInt("navigationBarStatus");
                    coverTitleStatus = navigationBarStatus;
                    refreshUi();
                } catch (Exception e) {

                }
            }

            @Override
            public void pay(final HashMap<String, Object> param, final CompletionHandler<String> handler) {
                // The handler is kept under a fixed key so onActivityResult can complete it, and a
                // second pay call replaces the first handler. If doPay returns early, the handler
                // stays in the map until a later result arrives or onDestroy clears it.
                dsApiHandlerMap.put("CommonDsApi_pay", handler);
                doPay(param,handler);
            }

            @Override
            public void setupNavigationBar(String msgStr) {
                super.setupNavigationBar(msgStr);
                try {
                    // A missing title keeps the current text, and show and showShare default to
                    // true, so {} makes both the bar and the share icon visible. refreshUi is not
                    // called, so cover and color state stay as they were.
                    final JSONObject item = new JSONObject(msgStr);
                    String mTitle = item.optString("title");
                    if (!StrOperationUtil.isEmpty(mTitle)){
                        tvTitle.setText(mTitle);
                    }
                    boolean mShow = item.optBoolean("show",true);
                    boolean mShowShare = item.optBoolean("showShare",true);
                    llBar.setVisibility(mShow ? View.VISIBLE : View.GONE);
                    ivRight2.setVisibility(mShowShare ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showNavigationBar(String msgStr) {
                super.showNavigationBar(msgStr);
                try {
                    final JSONObject item = new JSONObject(msgStr);
                    String mTitle = item.optString("title");
                    if (!StrOperationUtil.isEmpty(mTitle)){
                        tvTitle.setText(mTitle);
                    }
                    // Only the string true, in any case, gives 1; anything else, including a
                    // missing key, gives 0, which under a covered title means a transparent bar.
                    // itemsColorStyle falls back to -1 when absent.
                    navigationBarStatus = Boolean.parseBoolean(item.optString("show")) ? 1 : 0;
                    itemsColorStyle = item.optInt("itemsColorStyle",-1);
                    refreshUi();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showShareBarItem(final Object obj, final CompletionHandler handler) {
                // Shows the share icon and binds the share tap to the bridge's showShareBox with
                // the page's payload instead of the image query.
                super.showShareBarItem(obj, handler);
                refreshUi();
                ivRight2.setVisibility(View.VISIBLE);
                if (webView != null) {
                    // Looks up the bridge object registered under the name common and casts it to
                    // CommonDsApi.
                    final CommonDsApi commonDsApi = (CommonDsApi) webView.getJavascriptObject("common");
                    RxViewUtil.addOnClick(mRxManager, rlRight2,new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // If the payload, handler or bridge object is missing, a present
                            // handler is still completed with an empty string so the page's call
                            // returns.
                            if(obj == null || StrOperationUtil.isEmpty(obj.toString()) || handler== null || commonDsApi == null) {
                                if(handler != null) {
                                    handler.complete("");
                                }
                                return;
                            }
                            commonDsApi.showShareBox(obj,handler);
                        }
                    });
                }
            }
        };
    }

    private void doPay(final HashMap<String,Object> param, final CompletionHandler<String> handler) {
        // Payments start only while the activity is resumed; otherwise the request is dropped.
        if(!isResume){
            return;
        }
        try {
            // The channel decides the path. One branch passes orderNo and feeValue with the
            // handler to goMiPay. The other passes the status value as the charge to Pingpp, whose
            // result comes back in onActivityResult. A missing or wrongly typed parameter throws
            // during the cast or unboxing, and the catch reports it to CatchHook.
            if(AppFunction.isMiChannel(mContext)){
                goMiPay((String) param.get("orderNo"),(int) param.get("feeValue"),handler);
            }else{
                goPay((String) param.get("status"));
            }
        }catch (Exception e){
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
    }

    public void goMiPay(String orderNo, int feeValue, CompletionHandler<String> handler) {
    }

    private void goPay(String charge) {
        // Pingpp opens its own payment screen and reports back through onActivityResult with
        // REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(BaseParentDWebViewTitleActivity.this, charge);
    }

    @Override
    public void webSet() {
        // Registered after the base WebView setup, under the name that querySelectorImg's script
        // calls.
        super.webSet();
        if (webView != null){
            webView.addJavascriptInterface(new NotifyInterface(),"webviewJSInterface");
        }
    }

    @Override
    public GKWebViewClient getWebViewClient() {
        return GKWebViewClient.builder(this)
                      .overrideUrlConfig(new GKWebViewClient.ShouldOverrideLoadingListener() {
                          @Override
                          public boolean childShouldOverrideUrlLoading(WebView view, String url) {
                              // Answers the inverse of isAllowJumpUrl, so it returns true only
                              // when jumps are disallowed.
                              return !isAllowJumpUrl;
                          }
                      })
                        .pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                if (webView != null) {
                                    // Waits 100 ms before reading the title, then checks that the
                                    // activity is still valid. The title and URL recorded here are
                                    // what the share dialog later uses.
                                    webView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isValidActivity()){
                                                return;
                                            }
                                            if (webView != null) {
                                                String title = webView.getTitle();
                                                currentWebTitle = title;
                                                currentWebUrl = url;
                                                // The page title replaces the bar title only when no
                                                // title came from the extras or the URL.
                                                if (StrOperationUtil.isEmpty(BaseParentDWebViewTitleActivity.this.defaultTitle)  && !StrOperationUtil.isEmpty(title)) {
                                                    tvTitle.setText(title);
                                                    refreshUi();//刷新界面
                                                }
                                                // The close button shows only when there is history
                                                // to go back to, because back then steps within the
                                                // page.
                                                if (view.canGoBack()){
                                                    ivClose.setVisibility(View.VISIBLE);
                                                }else{
                                                    ivClose.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    },100);
                                }
                            }
                        })
                      .build();
    }

    @Override
    public void onBackPressed() {
        // With jumps allowed, back steps through WebView history unless the current URL starts
        // with the fixed site prefix, in which case the parent handler runs. With jumps
        // disallowed, the parent handler always runs.
        if (isAllowJumpUrl){
            boolean isTimeOrg = isGktimeOrg(this.webView.getUrl());
            if (webView != null && webView.canGoBack() && !isTimeOrg) {
                webView.goBack();
                // Close visibility is recomputed after stepping back, so it hides once the first
                // page is reached.
                if (webView.canGoBack()){
                    ivClose.setVisibility(View.VISIBLE);
                }else{
                    ivClose.setVisibility(View.GONE);
                }
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Plain prefix match; a null or empty URL returns false.
     */
    private boolean isGktimeOrg(String url){
        if (!StrOperationUtil.isEmpty(url)) {
            if (url.startsWith("https://r.melvotro.org")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Login and logout are forwarded to the page if it defines the matching handler; otherwise
        // showPage is called.
        mRxManager.on("login_success", new Consumer() {
            @Override
            public void accept(final Object obj) {
                if (webView != null) {
                    webView.hasJavascriptMethod("loginSuccess", new OnReturnValue<Boolean>() {
                        @Override
                        public void onValue(Boolean b) {
                            if (b) {
                                webView.callHandler("loginSuccess", new Object[]{obj});
                            } else {
                                showPage();
                            }
                        }
                    });
                }
            }
        });

        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer() {
            @Override
            public void accept(Object obj) throws Exception {
                if (webView != null) {
                    webView.hasJavascriptMethod("logoutSuccess", new OnReturnValue<Boolean>() {
                        @Override
                        public void onValue(Boolean b) {
                            if (b) {
                                webView.callHandler("logoutSuccess", new Object[]{});
                            } else {
                                showPage();
                            }
                        }
                    });
                }
            }
        });

        mRxManager.on("tribe_channel_status_change", new Consumer<ChannelStatusChangeBean>() {
            @Override
            public void accept(ChannelStatusChangeBean data) throws Exception {
                if (webView != null && data != null) {
                    // The JSON string is built by concatenation, so a channel id of 5 with a
                    // followed state gives {"channel_id":5,"is_follower":true}, with the id
                    // inserted unquoted.
                    webView.callHandler("updateChannelList", new Object[]{"{\"channel_id\":" + data.getChannelId() + ",\"is_follower\":" + data.isFollower() + "}"});
                }
            }
        });
    }

    @Override
    public void initAudioFloatParam(){
        super.initAudioFloatParam();
        // The floating audio window is allowed only when the audio button is shown; it is assigned
        // after super so this value wins.
        initCanShowFloat = isShowAudio;
    }

    /**
     * Both loading helpers do nothing for layouts without R.id.loading or for activities that are
     * no longer valid.
     */
    private void missLocalLoading(){
        View loading = findViewById(R.id.loading);
        if (loading == null){
            return;
        }
        if (!isValidActivity()){
            return;
        }
        loading.setVisibility(View.GONE);;
    }

    private void showLocalLoading(){
        View loading = findViewById(R.id.loading);
        if (loading == null){
            return;
        }
        if (!isValidActivity()){
            return;
        }
        loading.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes layout and colors from coverTitleStatus, navigationBarStatus, itemsColorStyle and
     * hiddenNavigationShowBack; callers change those fields first and then call this method.
     */
    public void refreshUi() {
        if (webView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            // When covered, the WebView starts at top 0 under the bar and the bar stops taking
            // clicks. When not covered, it starts below the title bar height plus the status bar
            // height, for example 48 plus 24 pixels for a topMargin of 72.
            if (coverTitleStatus != 0) {
                params.topMargin = 0;
                llBar.setClickable(false);
            } else {
                params.topMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_height) + DisplayUtil.getStatusBarHeight(mContext);
                llBar.setClickable(true);
            }
            webView.setLayoutParams(params);
        }

        if (coverTitleStatus != 0) {
            // Under cover, 1 gives the opaque default bar, 0 a transparent bar with the title
            // hidden, and -1 or any other value a transparent bar whose title visibility depends
            // on coverTitleStatus.
            if (navigationBarStatus == 1) {
                showDefaultTitleUi();
            } else if (navigationBarStatus == 0) {
                showTransTitleUi();
            } else {
                showDefaultTransTitleUi();
            }
            if (coverTitleStatus == 3){//不显示顶部导航栏
                llBar.setVisibility(View.GONE);
            }else{
                llBar.setVisibility(View.VISIBLE);
            }
        } else {
            showDefaultTitleUi();
        }
        // An explicit item color overrides whatever the branches above chose; -1 keeps their
        // choice.
        if (itemsColorStyle == 1) {
            grayIcon();
        } else if (itemsColorStyle == 2) {
            whiteIcon();
        }
        //隐藏导航栏时，顶部单独显示返回按钮
        ImageView back = (ImageView) findViewById(R.id.back_button);
        // The standalone back button is hidden on every refresh and shown again only under
        // hiddenNavigationShowBack.
        if (back!=null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            back.setVisibility(View.GONE);
        }
        if (hiddenNavigationShowBack){
            // Overrides the margin set earlier: the WebView drops to just below the status bar,
            // and the back button sits below the status bar plus the back bar height.
            llBar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            params.topMargin = DisplayUtil.getStatusBarHeight(mContext);
            llBar.setClickable(true);
            webView.setLayoutParams(params);
            if (back != null){
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) back.getLayoutParams();
                params1.topMargin = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_back_bar_height) + DisplayUtil.getStatusBarHeight(mContext);
                back.setLayoutParams(params1);
                back.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDefaultTransTitleUi() {
        llBar.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_00000000));
        // coverTitleStatus 1 hides the title and 2 shows it; other values leave the title's
        // visibility as it was.
        if (coverTitleStatus == 1) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else if (coverTitleStatus == 2) {
            tvTitle.setVisibility(View.VISIBLE);
        }
        whiteIcon();
    }

    private void showTransTitleUi() {
        llBar.setBackgroundColor(ResUtil.getResColor(mContext, R.color.color_00000000));
        tvTitle.setVisibility(View.INVISIBLE);
        whiteIcon();
    }

    private void showDefaultTitleUi() {
        llBar.setBackgroundColor(ResUtil.getResColor(mContext, R.color.title_bar_bg_color));
        tvTitle.setVisibility(View.VISIBLE);
        grayIcon();
    }


    private void whiteIcon() {
        // Both icon sets also re-apply the play icon with the current FloatManager playing state,
        // so that icon follows the color scheme as well.
        tvTitle.setTextColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        ivBack.setImageResource(R.mipmap.ic_back_white_titlebar);
        ivClose.setImageResource(R.mipmap.ic_close_white_titlebar);
        ivRight2.setImageResource(R.mipmap.ic_share_white_titlebar);
        if (iv_playing != null){
            changeIvPlayIcon(iv_playing,FloatManager.getInstance().isPlaying());
        }
    }

    private void grayIcon() {
        tvTitle.setTextColor(ResUtil.getResColor(mContext, R.color.title_bar_main_text_color));
        ivBack.setImageResource(R.mipmap.ic_back_gray_titlebar);
        ivClose.setImageResource(R.mipmap.ic_close_gray_titlebar);
        ivRight2.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
        if (iv_playing != null){
            changeIvPlayIcon(iv_playing,FloatManager.getInstance().isPlaying());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is handled. The payment result string is wrapped as {"status":result}
            // and completes the stored pay handler, which stays in the map afterward.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                PrintLog.d("支付结果:" + result + "    errorMsg："+errorMsg , "    extraMsg:" + extraMsg);
                HashMap<String,String> jsResult = new HashMap<>();
                jsResult.put("status",result);
                String jsResultStr = BaseFunction.gson.toJson(jsResult);
                CompletionHandler<String> handlerObj =  dsApiHandlerMap.get("CommonDsApi_pay");
                if (handlerObj  != null){
                    handlerObj.complete(jsResultStr);//将支付结果回传给H5
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending bridge handlers are dropped before teardown, so a later onActivityResult finds
        // no handler to complete.
        if (dsApiHandlerMap != null){
            dsApiHandlerMap.clear();
        }
        super.onDestroy();
    }
}
