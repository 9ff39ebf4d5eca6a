/*
 * Exposes native app actions to the web pages hosted in a DWebView, through the dsbridge library.
 * Each method annotated with JavascriptInterface receives a message from JavaScript, usually JSON
 * text, and does one of four things: runs screen work on the main thread (through uiHandler or
 * runOnUiThread), broadcasts the message through RxManager under a string tag, stores it with
 * SPUtil, or opens another screen. Asynchronous calls answer the page through their
 * CompletionHandler, for example "0" for cancel and "1" for confirm. All calls share mContext,
 * which setContext can replace, and apiCallBack, which is cleared when the view detaches. Both
 * fields are read when posted work runs, not when it is posted.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.core.app.AtyManager;
import com.core.base.BaseActivity;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.tribe.agreement.TribeAgreementActivity;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;
import org.melvotro.geekTime.project.tribe.bean.ImageCodeBean;
import org.melvotro.geekTime.project.tribe.bean.ImageCodeItemBean;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailResult;
import org.melvotro.geekTime.project.tribe.common.RemarkSetHelper;
import org.melvotro.geekTime.project.tribe.publish.PublishEnterUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.topic.TopicCommentActivity;
import org.melvotro.geekTime.project.tribe.util.TribeTabSortUtil;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.IDWebViewApi;

public class TribeDsApi implements IDWebViewApi {

    /**
     * Used to show dialogs, start screens and store preferences. Several methods act only when it
     * is a FragmentActivity, BaseActivity or TopicCommentActivity, and silently do nothing
     * otherwise.
     */
    private Context mContext;
    private DWebView mDWebView;
    /**
     * Optional host hooks; every use null-checks it, so calls made before setApiCallBack or after
     * detach do nothing.
     */
    private TribeApiCallBack apiCallBack;
    /**
     * Bound to the main looper, because WebView calls JavascriptInterface methods on a background
     * thread and dialogs and views must be touched on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public TribeDsApi(Context mContext, DWebView mDWebView) {
        this.mContext = mContext;
        this.mDWebView = mDWebView;
    }

    /** 关闭 loading */
    @JavascriptInterface
    public void closeLoading(Object msg){
        // dismissLoading forwards to apiCallBack.closeLoading, so nothing happens if no callback
        // is set.
        uiHandler.post(()->{
            dismissLoading();
        });
    }

    /**
     * Calls the hook directly when already on the main thread and posts it otherwise; the handler
     * is never completed, so the JavaScript side gets no reply.
     */
    @JavascriptInterface
    public void showNavigationBar(final Object msg, CompletionHandler<String> handler) {
        if(msg != null){
            if(Thread.currentThread() == Looper.getMainLooper().getThread()){
                if(apiCallBack != null) apiCallBack.showNavigationBar(msg.toString());
            }else {
                if(uiHandler != null){
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // apiCallBack is checked again inside run because onDetachedFromWindow
                            // may clear it between posting and running.
                            if(apiCallBack != null) apiCallBack.showNavigationBar(msg.toString());
                        }
                    });
                }
            }
        }
    }

    @JavascriptInterface
    public void showTopicPublishButton(Object msg) {
        if (msg != null) {
            final String messageStr = msg.toString();
            // The instanceof check runs inside run, so a context swapped through setContext before
            // the post executes is the one tested.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mContext instanceof TopicCommentActivity) {
                        ((TopicCommentActivity)mContext).showTopicPublishButton(messageStr);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void showInviteButton(Object msg) {
        if (msg != null) {
            String message = msg.toString();
            // A fresh RxManager is made for each call; subscribers receive the raw message string
            // under the tag "tribe_invite_button".
            RxManager rxManager = new RxManager();
            rxManager.post("tribe_invite_button", message);
        }
    }

    @JavascriptInterface
    public void showPublishButton(Object msg) {
        if (msg != null) {
            String message = msg.toString();
            RxManager rxManager = new RxManager();
            rxManager.post("tribe_publish_button", message);
        }
    }

    /**
     * Expects JSON such as {"cid":12,"status":1}, which broadcasts channel 12 as followed with
     * needRemove false. Any status other than 1, including a missing one (optInt gives 0), marks
     * the channel as not followed. Unparseable text is passed to CatchHook and nothing is posted.
     */
    @JavascriptInterface
    public void updateFollowChannelStatus(Object msg) {
        if (msg != null) {
            try {
                JSONObject msgObj = new JSONObject(msg.toString());
                int cid = msgObj.optInt("cid");
                int status = msgObj.optInt("status");

                RxManager rxManager = new RxManager();
                ChannelStatusChangeBean bean = new ChannelStatusChangeBean();
                bean.setChannelId(cid);
                bean.setFollower(status == 1);
                bean.setNeedRemove(false);
                rxManager.post("tribe_channel_status_change", bean);
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        }
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, so every other text
     * turns interception off. This runs on the bridge thread without posting.
     */
    @JavascriptInterface
    public void setInterceptTouchEvent(Object msg, CompletionHandler<String> handler) {
        if (msg != null) {
            boolean b = Boolean.parseBoolean(msg.toString());
            mDWebView.setInterceptTouchEvent(b);
        }
    }

    /**
     * Shows a two-button confirm dialog whose title comes from the JSON "title" key (empty when
     * absent). Cancel completes the handler with "0" and confirm with "1". If the context is not a
     * FragmentActivity, or msg is null, the handler is never completed.
     */
    @JavascriptInterface
    public void showShareWindow(final Object msg, final CompletionHandler handler) {
        // Casting to Activity is valid because FragmentActivity extends Activity.
        if (mContext instanceof FragmentActivity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (msg != null) {
                            JSONObject msgObj = new JSONObject(msg.toString());
                            final String title = msgObj.optString("title");

                            DialogFactory.createDefalutMessageDialog(mContext,
                                    ((FragmentActivity) mContext).getSupportFragmentManager(),
                                            title,
                                            null,
                                            "取消",
                                            "确定",
                                            v -> {
                                                handler.complete("0");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            },
                                            v -> {
                                                handler.complete("1");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            },
                                            0,
                                            0).showDialog();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * Same dialog shape as showShareWindow, but the text is the out-link warning string resource
     * and msg is ignored; "0" means cancel, "1" means continue.
     */
    @JavascriptInterface
    public void showLinkAlert(Object msg, CompletionHandler handler) {
        if (mContext instanceof FragmentActivity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogFactory.createDefalutMessageDialog(mContext,
                            ((FragmentActivity) mContext).getSupportFragmentManager(),
                                    ResUtil.getResString(mContext,R.string.dialog_msg_out_link),
                                    null,
                                    "取消",
                                    "继续",
                                    v -> {
                                        handler.complete("0");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    },
                                    v -> {
                                        handler.complete("1");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    },
                                    0,
                                    0).showDialog();
                }
            });

        }
    }

    /**
     * Ignores msg and starts PublishActivity directly from the bridge thread with a null second
     * argument.
     */
    @JavascriptInterface
    public void hordePost(Object msg) {
        PublishActivity.comeIn(mContext,null);
    }

    /**
     * Stores the message text in preferences under the key "uid"; the handler is not completed.
     */
    @JavascriptInterface
    public void putUid(final Object msg, final CompletionHandler<String> handler) {
        if (msg != null) {
            SPUtil.put(mContext, "uid", msg.toString());
        }
    }

    /**
     * Expects JSON with "userId" and "note" and opens the remark editor prefilled with that note.
     * A missing userId becomes 0 through optInt.
     */
    @JavascriptInterface
    public void editNote(final Object msg, CompletionHandler handler) {
        if (mContext instanceof FragmentActivity) {
            final FragmentActivity activity = (FragmentActivity) mContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject msgObj = new JSONObject(msg.toString());
                        final int userId = msgObj.optInt("userId");
                        String noteFrommH5 = msgObj.optString("note");
                        RemarkSetHelper remarkSetHelper = new RemarkSetHelper();
                        remarkSetHelper.showRemarkSetDialog(mContext,
                                activity.getSupportFragmentManager(),
                                userId,
                                noteFrommH5,
                                new RemarkSetHelper.OnRemarkSetResultListener() {
                                    @Override
                                    public void onRemarkSetSuccess(String note) {
                                        // After a successful edit, tells the pages through
                                        // H5EventBus with
                                        // {"name":"updateUserRemark","msg":{"uid":userId,"note":note}};
                                        // note is the value returned by the dialog, not the
                                        // original text.
                                        JSONObject finalJsonObject = new JSONObject();
                                        try {
                                            finalJsonObject.put("name","updateUserRemark");
                                            JSONObject msgJsonObject = new JSONObject();
                                            msgJsonObject.put("uid",userId);
                                            msgJsonObject.put("note",note);
                                            finalJsonObject.put("msg",msgJsonObject);
                                            H5EventBus.getInstance().post(finalJsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }
    }

    /**
     * 修改这条内容
     * @param msg
     */
    @JavascriptInterface
    public void editPost(final Object msg, final CompletionHandler<String> handler) {
        try {
            // Appending "" turns a null msg into the text "null", which is not a JSON object, so
            // it lands in the catch below and shows the "cannot modify" toast.
            JSONObject msgObj = new JSONObject(msg + "");
            final String postId = msgObj.optString("postId");
            // A missing or empty postId returns silently, with no toast.
            if (postId == null || postId.isEmpty()) {
                return;
            }

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Fetches the post detail with a loading dialog built from NetBaseHelperUtil.
                    // On an API error it shows the data-removed toast when the context is a
                    // BaseActivity and returns false. On success with a non-null post it hands the
                    // result to PublishEnterUtil.tribeDsApiShare.
                    PublishEnterUtil.actionDetail(mContext, postId, new PublishEnterUtil.ActionDetailView() {
                        @Override
                        public BasePowfullDialog getLoadingDialog() {
                            if (mContext != null) {
                                return new NetBaseHelperUtil(mContext).getLoadingDialog();
                            }
                            return null;
                        }

                        @Override
                        public boolean handleException(String requestTag, ApiException e) {
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity)mContext).toastLong(ResUtil.getResString(mContext,R.string.data_before_down));
                            }
                            return false;
                        }

                        @Override
                        public void success(TribeDetailResult dataResult) {
                            if (dataResult.post == null) {
                                return;
                            }
                            PublishEnterUtil.tribeDsApiShare(mContext, dataResult);
                        }
                    });
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).toastLong("你无法修改这条内容");
            }
        }
    }

    /**
     * Ignores msg; shows the subscribe tip on the main thread.
     */
    @JavascriptInterface
    public void popNoSubscripeBox(final Object msg) {
        if (uiHandler != null) {
            uiHandler.post(()->{
                showSubscribeTipDialog();
            });
        }

    }


    /**
     * Hands the raw message and the handler to BottomMenuModalUtil on the main thread, which is
     * then responsible for any reply.
     */
    @JavascriptInterface
    public void openBottomMenuModal(final Object msg, final CompletionHandler<String> handler) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    BottomMenuModalUtil.showBottomMenuModal(mContext, msg, handler);
                }
            });
        }
    }

    /**
     * tab 配置接口
     * @param msg
     * @return
     */
    @JavascriptInterface
    public Object getTabConfig(final Object msg) {
        JSONObject jsonObject = null;
        try {
            String configJson = TribeTabSortUtil.getTribeTabConfig().toString();
            jsonObject = new JSONObject(configJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Only non-null messages are processed, and processing happens on the main thread because it
     * changes tabs and finishes activities.
     */
    @JavascriptInterface
    public void tribeProtocol(Object msg, CompletionHandler<String> handler) {
        if (msg != null) {
            uiHandler.post(()->{
                handleAgreement(msg);
            });
        }
    }

    /**
     * Expects JSON with "status". "agree" saves the agreement flag and switches MainActivity
     * (found through AtyManager) to tab index 2. Whatever the status, a TribeAgreementActivity on
     * top of the stack is then closed with an exit animation; for example {"status":"refuse"} only
     * closes it.
     */
    private void handleAgreement(Object msg){
        try {
            String jsonStr = "" + msg;
            // A null msg becomes the text "null" here, which then fails JSON parsing and is caught
            // below.
            if(StrOperationUtil.isEmpty(jsonStr)) return;
            AtyManager aty = AtyManager.getInstance();
            JSONObject jsonObject = new JSONObject(jsonStr);
            String status = jsonObject.optString("status");
            Activity targetActivity = aty.getTargetActivity(MainActivity.class);
            if(!StrOperationUtil.isEmpty(status) && "agree".equals(status)){//同意
                SPUtil.put(mContext, "is_agree_tribe_agreement", "agree");
                if(targetActivity instanceof MainActivity){
                    ((MainActivity)targetActivity).changeTab(2);
                }
            }
            Activity currentActivity = aty.currentActivity();
            if(currentActivity instanceof TribeAgreementActivity){
                TribeAgreementActivity tribeAgreementActivity = (TribeAgreementActivity) aty.currentActivity();
                tribeAgreementActivity.finish();
                tribeAgreementActivity.overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Usually set by the host screen; the hooks are invoked on the main thread.
     */
    public void setApiCallBack(TribeApiCallBack apiCallBack) {
        this.apiCallBack = apiCallBack;
    }

    /**
     * Drops the callback so that later JavaScript calls cannot reach a host view that is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        if (apiCallBack != null)
            apiCallBack = null;
    }

    /**
     * Replaces the context for all later calls, including runnables already posted but not yet
     * run.
     */
    public void setContext(Context context){
        this.mContext = context;
    }

    /**
     * Abstract class with empty default hooks, so a host overrides only the ones it needs.
     */
    public static abstract class TribeApiCallBack{

        public void showNavigationBar(String msg){}

        public void closeLoading(){}

    }

    private void dismissLoading(){
        if(apiCallBack != null) apiCallBack.closeLoading();
    }

    /**
     * Takes the fragment manager from the top activity but passes mContext as the dialog context;
     * returns silently when the top activity is not an AppCompatActivity.
     */
    private void showSubscribeTipDialog() {
        Activity currentActivity = AtyManager.getInstance().currentActivity();
        if (!(currentActivity instanceof AppCompatActivity)) {
            return;
        }
        FragmentManager fm = ((AppCompatActivity)currentActivity).getSupportFragmentManager();
        DialogFactory.createDefalutMessageDialog(mContext, fm,
                "请订阅专栏、视频课后参与哦！",
                "",
                "知道啦")
                .setTouchOutSideCancelable(true)
                .showDialog();
    }

    @JavascriptInterface
    public void showBigImages(Object msg, CompletionHandler<String> handler) {
        // Parsed with the fault-tolerant Gson from GsonFaultCreator; a null result skips
        // everything.
        String jsonStr = msg.toString();
        ImageCodeBean imageCodeBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(jsonStr, ImageCodeBean.class);
        if (imageCodeBean != null) {
            List<ImageCodeItemBean> imgList = imageCodeBean.getList();
            ArrayList serverItems = new ArrayList<>();
            int index = imageCodeBean.getIndex();
            int previewIndex = index;
            // The tapped index must lie inside the list, otherwise no preview opens.
            if (!CollectionUtil.isEmpty(imgList) && index >= 0 && index <= imgList.size() - 1) {
                Item item;
                ArrayList<Item> imageInfoList = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    ImageCodeItemBean imageCodeItemBean = imgList.get(i);
                    // Type 3 becomes a "code" item (saved content plus the code_info image), type
                    // 2 an "image" item with its size and dimensions, and any other type is
                    // dropped. A dropped entry before the tapped index moves previewIndex down by
                    // one so it still points at the same entry. For example, types [1,2,3] with
                    // index 2 give two items and previewIndex 1, the code item.
                    if (imageCodeItemBean.getType() == 3) {
                        item = new Item("code");
                        item.setSavedCode(imageCodeItemBean.getContent());
                        item.setUrl(imageCodeItemBean.getExtra().getCode_info().getImage());
                        imageInfoList.add(item);
                        serverItems.add(null);
                    } else if (imageCodeItemBean.getType() == 2) {
                        item = new Item("image");
                        item.setUrl(imageCodeItemBean.getContent());
                        item.setSize(imageCodeItemBean.getExtra().getImage_info().getImage_size());
                        item.setImage_height(imageCodeItemBean.getExtra().getImage_info().getImage_height());
                        item.setImage_width(imageCodeItemBean.getExtra().getImage_info().getImage_width());
                        imageInfoList.add(item);
                        serverItems.add(imageCodeItemBean.getExtra().getImage_info());
                    } else if (i < index) {
                        previewIndex--;
                    }
                }
                if (!CollectionUtil.isEmpty(imageInfoList)) {
                    // Dropped entries at or after the index leave previewIndex unchanged, so it is
                    // clamped. For example, types [2,1] with index 1 give one item, previewIndex
                    // 1, and min(1, 0) = 0.
                    ImagePreviewActivity.tribeNetComeIn(mContext, imageInfoList, Math.min(previewIndex, imageInfoList.size() - 1), ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
                }

            }
        }
    }
}
