/*
 * Hosts a Youzan store page in a YouzanBrowser inside a fragment, with a title bar, share and
 * close icons and pull-to-refresh. Once the views are bound, it subscribes to the browser's auth,
 * chooser, state and share events, and only then loads the URL passed in the "url" argument. An
 * auth event either opens the app's login screen or fetches a Youzan token on a background thread.
 * That token is parked in a field and handed to the handler's thread by a message, which syncs it
 * into the browser and clears it. A share event opens a Umeng share board whose platform clicks
 * share the goods link, image, title and description.
 */
package org.melvotro.geekTime.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.basic.YouzanBrowser;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.Contacts;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.beans.YouZanInitTokenDataBean;
import org.melvotro.geekTime.modle.beans.YouzanLoginDataBean;
import org.melvotro.geekTime.modle.httputils.OkHttpUtil;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.view.activity.YouzanActivity;
import org.melvotro.geekTime.view.interfaces.Iview;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the refresh listener itself, so the SwipeRefreshLayout calls onRefresh here, which
 * reloads the current page.
 */
public class YouzanFragment extends WebViewFragment implements SwipeRefreshLayout.OnRefreshListener {
    private YouzanBrowser mView;
    private TextView youzanTitle;
    private ImageView youzan_share_icon;
    private ImageView youzan_finsh_icon;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Holds a token built inside an HTTP callback started from a background thread, until the
     * handler syncs it into the browser and sets it back to null.
     */
    YouzanToken myouzanToken = null;
    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the fragment. Messages 0 (full login) and 1 (anonymous token) both push the pending token
     * into the browser and then clear it, so a later sync never reuses it.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                mView.sync(myouzanToken);
                myouzanToken = null;
            } else if (message.what == 1) {
                mView.sync(myouzanToken);
                myouzanToken = null;
            }
            // Returning false lets the Handler fall through to its own handleMessage, which this
            // anonymous Handler does not override.
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_youzan;
    }

    @Override
    protected int getWebViewId() {
        // The browser with this id is what getWebView() returns, and setupViews stores that result
        // in a YouzanBrowser field.
        return R.id.view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first because setupYouzan subscribes on mView. Subscribing before
        // loadUrl means events raised by the first load reach the handlers.
        setupViews(view);
        setupYouzan();
        // The host must supply an arguments bundle with a "url" entry; with no bundle,
        // getArguments() returns null and this line throws.
        String youzanurl=getArguments().getString("url");
        LogUtil.print("\\\\\\\\\\"+youzanurl);
        mView.loadUrl(youzanurl);
    }

    private void setupViews(View view) {
        mView = getWebView();
        youzanTitle = (TextView)view.findViewById(R.id.youzan_title);
        youzan_share_icon = (ImageView)view.findViewById(R.id.youzan_share_icon);
        youzan_finsh_icon = (ImageView)view.findViewById(R.id.youzan_finsh_icon);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        String lodaing_page =getString(R.string.loading_page);
        // Titles longer than 15 characters are cut. A 20-character string shows its first 16
        // characters followed by "...", while one of 15 or fewer is shown whole.
        if (lodaing_page.length() > 15) {
            youzanTitle.setText(lodaing_page.substring(0, 16) + "...");
        } else {
            youzanTitle.setText(R.string.loading_page);
        }
        youzan_share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mView.sharePage();
            }
        });
        youzan_finsh_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the hosting activity through its static instance rather than through the
                // fragment's getActivity().
                YouzanActivity.instance.finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED);
        // Pull-to-refresh stays off until the first state event turns it on, so a swipe cannot
        // start a reload before the page has reported a state.
        mRefreshLayout.setEnabled(false);
    }


    private void setupYouzan() {
        // 订阅登录事件
        mView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(Context context, boolean shouldShowLogin) {
                 // The app-wide login flag in shared preferences, read as false when never set,
                 // decides whether a Youzan login can be done directly.
                 boolean loginstatue=(boolean)SPUtil.get(MyApplication.getContext(),"loginstaues",false);
                if(loginstatue){
                    loginYouZan();
                }else {
                    // When the user is not logged in and the page demands login, the app's login
                    // screen opens with request code 666, and onActivityResult handles its result.
                    // Otherwise an anonymous token is fetched so the page can continue.
                    if (shouldShowLogin) {
                        LogUtil.print("这里需要调起登陆页面");
                        Intent intent = new Intent(MyApplication.getContext(), PresentActivity.class);
                        intent.putExtra("JSURL", "views/login.js");
                        startActivityForResult(intent, 666);
                    } else {
                        tokenYouZan();
                    }
                }
            }
        });
        // 订阅选择器事件,可以调起文件选择器和拍照
        mView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context activity, Intent intent, int requestCode)
                    throws ActivityNotFoundException {
                // Launched from the fragment so the result returns to onActivityResult, which
                // forwards any request code other than 666 to the browser through receiveFile.
                startActivityForResult(intent, requestCode);
            }
        });
        // 订阅页面状态变化,会回调各个状态点
        mView.subscribe(new AbsStateEvent() {
            @Override
            public void call(Context context) {
                // Each state callback cuts the title at 15 characters, as setupViews does. It also
                // ends any running refresh animation and enables pull-to-refresh.
                if (mView.getTitle().length() > 15) {
                    youzanTitle.setText(mView.getTitle().substring(0, 16)+"...");
                } else {
                    youzanTitle.setText(mView.getTitle());
                }
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setEnabled(true);
            }
        });
        mView.subscribe(new AbsShareEvent() {
            @Override
            public void call(Context context, GoodsShareModel modle) {


                // The goods fields are copied into final locals and passed on. showYouZanShareMenu
                // takes the description before the title.
                final String imgurl=modle.getImgUrl();
                final String link=modle.getLink();
                final String title=modle.getTitle();
                final String desc=modle.getDesc();
                showYouZanShareMenu(imgurl,link,desc,title);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The browser's answer to going back in its page history is passed through as this
        // fragment's back-press result.
        return getWebView().pageGoBack();
    }

    @Override
    public void onRefresh() {
        // Reloads the current page; the next state event stops the spinner started by the swipe.
        mView.reload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login-screen result of 888 with loginStaues "true" goes on to the Youzan login, and
        // any other value goes back a page in the browser. Other request codes are chooser results
        // for the browser. Request 666 with any other result code closes the hosting activity when
        // its instance still exists.
        if(requestCode == 666 && resultCode == 888){
            // A result of 888 must carry the loginStaues extra. If it is missing, getStringExtra
            // returns null and this comparison throws.
            if(data.getStringExtra("loginStaues").equals("true")){
               loginYouZan();
            }else {
                onBackPressed();
            }
        }else if (requestCode != 666){
            mView.receiveFile(requestCode, data);
        }else if (YouzanActivity.instance != null){
            YouzanActivity.instance.finish();
        }
    }

    /**
     * 调用接口进行youzan登录
     */
    public void loginYouZan(){
        // The HTTP call is started from a new thread. The resulting token reaches the browser only
        // through the handler, since sync runs in handleMessage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpUtil.loginYouZan(Contacts.YOUZAN_LOGIN_URL, new Iview<String>() {
                    @Override
                    public void callBackResponse(String result) {
                        try {
                            Gson gson=new Gson();
                            // The reply is parsed twice. Gson reads it into a bean only to check
                            // for code 0, then the same text is parsed as a JSONObject that builds
                            // the YouzanToken.
                            YouzanLoginDataBean jsonbean=gson.fromJson(result,YouzanLoginDataBean.class);
                            if(jsonbean.getCode()==0) {
                                JSONObject object = new JSONObject(result);
                                myouzanToken = new YouzanToken(object);
                                // Message 0 makes the handler sync the token and clear the field.
                                // With any other code nothing is synced and only a log line is
                                // written.
                                handler.sendEmptyMessage(0);//youzan登录成功完成
                            }else {
                                LogUtil.print("youzanLogin接口请求失败-");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void callBackFailure(String result) {
                        LogUtil.print("youzanLogin接口请求失败-" + result);
                        // The toast is posted through the handler, so it is shown on the handler's
                        // thread instead of the callback's.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MyApplication.getContext(), "youzan登录失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * 调用接口初始化用户信息
     */
    public  void tokenYouZan(){
        // Follows the same shape as loginYouZan, but calls the init-token endpoint and sends
        // message 1. A non-zero code or a failed request leaves the browser unsynced, with no
        // message to the user.
        new Thread(new Runnable() {

            @Override
            public void run() {

                OkHttpUtil.TokenYouZan(Contacts.YOUZAN_INIT_TOKEN_URL, new Iview<String>() {

                    @Override
                    public void callBackResponse(String result) {
                        try {
                            Gson gson=new Gson();
                            YouZanInitTokenDataBean jsonbean=gson.fromJson(result,YouZanInitTokenDataBean.class);
                            if(jsonbean.getCode()==0) {
                                JSONObject object = new JSONObject(result);
                                myouzanToken = new YouzanToken(object);
                                handler.sendEmptyMessage(1);//完成token登录
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void callBackFailure(String result) {

                    }
                });

            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     *显示有赞页面的自定义的分享菜单
     */
    public void showYouZanShareMenu(final String imgurl, final String link, final String desc, final String title){
        // Default media for the board: the app logo, a fixed link, a title and a description
        // attached to the board's ShareAction. The click callback below starts a separate share
        // for each recognised platform.
        UMImage image = new UMImage(getActivity(), R.mipmap.logo);//资源文件
        UMWeb web = new UMWeb("https://app.example/");
        web.setTitle("示例应用");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("重拾极客精神，提升技术认知");//描述
        // The board lists four platforms. The listener methods on this action are all empty, so
        // share outcomes are not acted on.
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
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
                // Dispatch is by the platform's keyword string. Each recognised keyword builds web
                // media from the page's image URL, link, title and description and shares it
                // straight to the matching platform; an unrecognised keyword does nothing.
                if (snsPlatform.mKeyword.equals("sina")){

                    // Here the thumbnail comes from the page's image URL instead of the bundled
                    // logo used for the board's default media.
                    UMImage image = new UMImage(getActivity(),imgurl);//网络图片
                    UMWeb web = new UMWeb(link);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(desc);//描述
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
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
                            }).share();

                }else if (snsPlatform.mKeyword.equals("qq")){
                    // Keyword "qq" shares the same goods media to SHARE_MEDIA.QQ.
                    UMImage image = new UMImage(getActivity(),imgurl);//网络图片
                    UMWeb web = new UMWeb(link);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(desc);//描述
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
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
                            }).share();

                } else if(snsPlatform.mKeyword.equals("wechat")){
                    // Keyword "wechat" targets WEIXIN (chat), while "wxcircle" below targets
                    // WEIXIN_CIRCLE.
                    UMImage image = new UMImage(getActivity(),imgurl);//网络图片
                    UMWeb web = new UMWeb(link);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(desc);//描述
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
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
                            }).share();
                }
                else if(snsPlatform.mKeyword.equals("wxcircle")){
                    UMImage image = new UMImage(getActivity(),imgurl);//网络图片
                    UMWeb web = new UMWeb(link);
                    web.setTitle(title);//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(desc);//描述
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(new UMShareListener() {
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
                            }).share();
                }
            }
        }).open();


    }
}
