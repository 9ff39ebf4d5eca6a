/*
 * Shows a shop page in the embedded Youzan browser and bridges it to the app. When the page asks
 * for login, the presenter fetches a login token or a plain token; the result is turned into a
 * YouzanToken and synced to both the SDK and the browser. initView wires the header buttons and
 * bus events, while extraInit subscribes the browser events and then loads the URL from the
 * arguments. Title, file chooser and share events feed the header text, startActivityForResult and
 * a custom share dialog. Each browser callback checks hasCreateView first.
 */
package org.melvotro.geekTime.third.youzan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;
import com.bramelor.bean.ShareAnalyBean;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.third.YouResultDataBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.youzan.mvp.YouZanContact;
import org.melvotro.geekTime.third.youzan.mvp.YouZanModel;
import org.melvotro.geekTime.third.youzan.mvp.YouZanPresenter;
import org.json.JSONException;
import org.json.JSONObject;

public class YouzanFragment extends AbsNetBaseFragment<YouZanPresenter, YouZanModel> implements YouZanContact.View{

    private static final String TAG = "YouzanFragment";

    @BindView(R.id.rlBack)
    RelativeLayout rlBack;

    @BindView(R.id.rlClose)
    RelativeLayout rlClose;

    @BindView(R.id.rlShare)
    RelativeLayout rlShare;

    @BindView(R.id.ivShare)
    ImageView ivShare;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.youzan_browser)
    YouzanBrowser youzanBrowser;


    private void initListener() {
        //分享
        RxViewUtil.addOnClick(mRxManager, rlShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                youzanBrowser.sharePage();
            }
        });
        //返回上一级页面
        RxViewUtil.addOnClick(mRxManager, rlBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Back first tries the browser's page history; only when it has none does the
                // activity handle it.
                if (!onBackPressed() && getActivity() != null ) getActivity().onBackPressed();
            }
        });
        //关闭
        RxViewUtil.addOnClick(mRxManager, rlClose, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Close finishes the activity whatever the browser history holds.
                if (getActivity() != null ) getActivity().finish();
            }
        });

    }

    /**
     * 有赞初始化
     */
    private void initYouZanData(){
        PrintLog.i(TAG, "initYouZanData----start");
        //有赞需要登录信息时的回调
        youzanBrowser.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean forceLogin) {
                PrintLog.i(TAG, "AbsAuthEvent  needLogin=" + forceLogin);
                // Browser events can arrive after the view is gone, so each callback checks
                // hasCreateView and the browser before touching views.
                if (hasCreateView && youzanBrowser != null){
                    // Three outcomes: logged in within the app fetches a login token; not logged
                    // in with forceLogin opens the login route, whose success returns through the
                    // login_success bus event; otherwise tokenYouZan fetches a token without an
                    // app login.
                    if (BaseFunction.isLogin(mContext)){//在APP中已登录，同步登录信息给有赞
                        loginYouZan();
                    } else {
                        if (forceLogin){//未登录则去登录
                            RouterUtil.rootPresenterActivity(context, "time://login");
                        } else {
                            tokenYouZan();
                        }
                    }
                }
            }
        });
        //拍照等上传功能
        youzanBrowser.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent chooserIntent, int requestCode) throws ActivityNotFoundException {
                PrintLog.i(TAG, "AbsChooserEvent  requestCode=" + requestCode);
                // The result returns through onActivityResult, which passes it on to receiveFile.
                if (hasCreateView && youzanBrowser != null) startActivityForResult(chooserIntent, requestCode);
            }
        });
        //商城页面加载出来的时候调用,获取页面标题，布置到页面title
        youzanBrowser.subscribe(new AbsStateEvent() {
            @SuppressLint("SetTextI18n")
            @Override
            public void call(Context context) {
                PrintLog.i(TAG, "AbsStateEvent title=" + (youzanBrowser != null ? youzanBrowser.getTitle() : "null"));
                if (hasCreateView && youzanBrowser != null){
                    String title = youzanBrowser.getTitle();
                    if (!StrOperationUtil.isEmpty(title)){
                        // Titles over 15 characters are cut: a 20-character title shows its first
                        // 16 characters followed by "...".
                        if (title.length() > 15){
                            tvTitle.setText(title.substring(0, 16) + "...");
                        } else {
                            tvTitle.setText(title);
                        }
                    }
                }

            }
        });
        //分享回调
        youzanBrowser.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel data) {
                PrintLog.i(TAG, "AbsShareEvent data=" + (data != null ? data.toJson() : "null"));
                if (hasCreateView && youzanBrowser != null){
                    String imgUrl = data.getImgUrl();
                    String link = data.getLink();
                    String title = data.getTitle();
                    String desc = data.getDesc();
                    // The page's share fields go to the dialog in the order imgurl, link, desc,
                    // title.
                    showYouZanShareMenu(imgUrl, link, desc, title);
                }
            }
        });
        //加载传入的商城url
        if (getArguments() != null){
            String url = getArguments().getString(YouzanActivity.KEY_URL);
            Tracker.loadUrl(youzanBrowser, url);
        }
    }

    /**
     * 去获取登录有赞的token
     */
    private void loginYouZan() {
        mPresenter.loginYouZan();
    }

    /**
     * 注册rxbus
     */
    private void regRxBus() {
        //登录成功
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                loginYouZan();
            }
        });
        //取消登录
        mRxManager.on("login_cancel", new Consumer<Object>() {
            // Cancelling login closes the whole shop screen.
            @Override
            public void accept(Object o) throws Exception {
                if (getActivity() != null ) getActivity().finish();
            }
        });
    }

    /**
     * 显示自定义UI的分享对话框
     */
    private void showYouZanShareMenu(String imgurl, String link, String desc, String title) {
        // Platform keys for the share dialog; "Horde" is added only when the tribe switch is on
        // for the application context.
        List<String> list = new ArrayList<>();
        list.add("WechatSession");
        list.add("WechatTimeLine");
        list.add("DingDing");
        list.add("QQ");
        list.add("Sina");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())){
            list.add("Horde");
        }
        // Joins title, description, a fixed attribution and the link on separate lines, e.g. title
        // T, desc D and link L give "T\nD\n分享自@示例应用 L".
        String weiboTitle = title + "\n" + desc + "\n分享自@示例应用 " + link;
        HashMap<String, String> map = new HashMap<>();
        map.put("link", link);
        map.put("imgUrl", imgurl);
        map.put("title", title);
        map.put("desc", desc);
        map.put("weiboTitle", weiboTitle);
        map.put("tribe_type", "6");//分享到第三方部落的类型

        // Each interceptor hook returns false; shareAfter also records an analytics event carrying
        // the chosen platform and the shared link.
        UmShareHelper.showShareDialogByItems(getContext(), list, "", "", map, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context activity, HashMap<String, String> map, String platform) { return false; }

            @Override
            public boolean shareAfter(Context activity, HashMap<String, String> map, String platform) {
                ShareAnalyBean shareBean = new ShareAnalyBean();
                shareBean.setShareType("链接分享");
                shareBean.setShareContent("商城页面分享");
                shareBean.setRewardOrNot("无赏");
                shareBean.setSharePlatform(platform);
                shareBean.setShareLink(map.get("link"));
                shareBean.trackShare(activity);
                return false;
            }

            @Override
            public boolean shareCancel() { return false; }
        });
    }

    /**
     * 去获取登录有赞的token
     */
    private void tokenYouZan() {
        mPresenter.tokenYouZan();
    }

    /**
     * 同步登录有赞后回调相关的数据
     */
    private void yzSync(YouResultDataBean dataBean){
        try {
            // The bean is serialized with the project's Gson setup and reparsed as org.json, since
            // YouzanToken is built from a JSONObject.
            String json = GsonFaultCreator.createFaultGsonObject().create().toJson(dataBean);
            JSONObject jsonObject = new JSONObject(json);
            YouzanToken token = new YouzanToken(jsonObject);
            // The token is synced to the SDK globally and, if the view still exists, to this
            // browser. A JSONException is printed and reported through CatchHook, leaving the page
            // unsynced.
            YouzanSDK.sync(BaseApplication.getContext(), token);
            if (youzanBrowser != null) youzanBrowser.sync(token);
        } catch (JSONException e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Browser events are subscribed and the URL loaded only here, after the base extra setup.
        initYouZanData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youzan;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Connects the model and this view to the presenter, whose loginYouZan and tokenYouZan
        // results arrive in loginYouZanSuccess and tokenYouZanSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.loading_page);
        ivShare.setEnabled(false);

        youzanBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        initListener();
        regRxBus();
    }

    @Override
    public void loginYouZanSuccess(YouResultDataBean dataBean) {
        // Only whether a bean arrived is logged, never the token contents.
        PrintLog.i(TAG, "loginYouZanSuccess dataBean=" + (dataBean != null ? "[hidden]" : "null"));
        yzSync(dataBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintLog.i(TAG, "onActivityResult requestCode=" + requestCode + "，resultCode=" + resultCode);
        // RESULT_OK sends the file to the browser; resultCode 0, or no attached activity, also
        // goes to receiveFile; any other code finishes the activity.
        if (resultCode == Activity.RESULT_OK){
            youzanBrowser.receiveFile(requestCode, data);//拍照结束后的回传
        } else {
            if (getActivity() != null && resultCode != 0){
                getActivity().finish();
            } else {
                youzanBrowser.receiveFile(requestCode, data);
            }
        }
    }

    public boolean onBackPressed() {
        // True only when the view exists and the browser stepped back a page; YouzanActivity and
        // the back button treat false as fall through.
        return hasCreateView && youzanBrowser.pageGoBack();
    }

    @Override
    public void onDestroy() {
        // The browser is destroyed before the base fragment teardown.
        if (youzanBrowser != null) youzanBrowser.destroy();

        super.onDestroy();
    }

    @Override
    public void tokenYouZanSuccess(YouResultDataBean dataBean) {
        // A token fetched without app login takes the same sync path as a login token.
        PrintLog.i(TAG, "loginYouZanSuccess dataBean=" + (dataBean != null ? "[hidden]" : "null"));
        yzSync(dataBean);
    }
}
