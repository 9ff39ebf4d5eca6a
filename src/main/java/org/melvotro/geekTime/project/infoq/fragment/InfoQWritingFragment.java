/*
 * Hosts the writing page in a bridged web view with a local loading image over it. The image is
 * shown when the page is loaded or when the page reports a start status. It is hidden when the
 * page reports any other status, or after a five-second timeout posted to a main-thread Handler.
 * Login and logout events reload the page, and a page report is sent each time the fragment
 * becomes visible.
 */
package org.melvotro.geekTime.project.infoq.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.infoq.PageXie;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * 写作
 */

public class InfoQWritingFragment extends AbsNetBaseFragment {
    //超时时间
    private static final int MISSLOADING_DELAY = 5000;
    //超时标记
    private static final int MISSLOADING_WHAT = 1;
    @BindView(R.id.dWebView) DWebView webView;
    @BindView(R.id.ivLoading) ImageView ivLoading;
    private Handler handler;

    @Override
    public void extraInit() {
        super.extraInit();
        // Both showLocalLoading and missLocalLoading use this Handler, so it must exist before
        // either runs. It is created here, ahead of the first showLocalLoading. Any message it
        // receives hides the loading image.
        handler = new Handler(mContext.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //超时主动关闭加载界面
                missLocalLoading();
            }
        };
        // The timeout starts before the page loads, so the image is hidden at most 5000 ms later
        // even if the page never reports.
        showLocalLoading();
        Tracker.loadUrl(webView, "https://writing.articles.example/hybrid");
        regRxbus();
    }

    private void regRxbus() {
        // A login and a logout both reload the whole page.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                webView.reload();
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                webView.reload();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_infoq_writing;
    }

    @Override
    public void initView() {
        initWebSet();
    }

    private void initWebSet() {
        DWebSetHelper.commonSetDWeb(mContext,webView);
        //h5主动通知native loading
        Object common = webView.getJavascriptObject("common");
        // Attaches a handler to the existing common object. If that object is missing or is not a
        // CommonDsApi, loading reports from the page are ignored.
        if(common instanceof CommonDsApi) ((CommonDsApi)common).setOutCommonDsApi(new CommonDsApi(webView){
            @Override
            public void loadingStatus(Object msg) {
                try{
                    JSONObject object = new JSONObject(msg.toString());
                    String status = object.optString("status");
                    // A status of start shows the image, and any other non-empty status hides it.
                    // A missing or empty status, or a message that is not valid JSON, changes
                    // nothing; for example, {"status":"end"} hides the image.
                    if(!StrOperationUtil.isEmpty(status)){
                        if(status.equals("start")){//开始loading
                            InfoQWritingFragment.this.showLocalLoading();
                        } else {//结束loading
                            InfoQWritingFragment.this.missLocalLoading();
                        }
                    }
                }catch (Exception e){}
            }
        });
    }




    /**
     * 管理本地的loading界面
     */
    private void missLocalLoading() {
        if(ivLoading != null) ivLoading.setVisibility(View.GONE);
        // Removing the pending timeout means a later show starts a fresh five-second wait instead
        // of being cut short by an old one.
        handler.removeMessages(MISSLOADING_WHAT);
    }

    private void showLocalLoading(){
        if(ivLoading != null){
            ivLoading.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .asGif()
                    .load(R.mipmap.xie_loading)
                    .into(ivLoading);

        }
        // Clearing first resets the timer: a start at 0 s followed by another at 3 s leaves a
        // single timeout, due at 8 s.
        handler.removeMessages(MISSLOADING_WHAT);
        handler.sendEmptyMessageDelayed(MISSLOADING_WHAT,MISSLOADING_DELAY);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        //上报xie
        PageXie.getInstance(mContext).report();
    }
}
