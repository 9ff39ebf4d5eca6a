/*
 * Serves the tribe community pages' JavaScript calls through a DWebView, turning them into native
 * dialogs, screen launches, stored preferences and app-wide events. Bridge calls arrive off the
 * main thread, so most methods move to the main looper before touching views, either through
 * uiHandler or through the activity's runOnUiThread. Methods that need an Activity check the type
 * of mContext, which setContext can swap; others look up the foreground activity through
 * AtyManager. Title-bar changes go through an optional TribeApiCallBack that is registered with
 * setApiCallBack and cleared in onDetachedFromWindow. Calls that answer the page use the
 * CompletionHandler passed in by the bridge.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.base.BaseActivity;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.dsbridge.BottomMenuModalUtil;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.project.start.BaseMainActivity;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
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

/**
 * Implementing IDWebViewApi lets the web view notify this object, here through
 * onDetachedFromWindow.
 */
public class TribeDsApi implements IDWebViewApi {

    /**
     * Optional listener for title-bar and loading changes; it is null until setApiCallBack runs
     * and again after the web view detaches, so every use checks it first.
     */
    private TribeApiCallBack apiCallBack;
    private DWebView mDWebView;

    /**
     * Main-looper handler used to move bridge calls onto the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Context used for dialogs, preferences and launches; methods that need a FragmentActivity,
     * BaseActivity or TopicCommentActivity do nothing when the context is of another type.
     */
    private Context mContext;

    public TribeDsApi(Context context, DWebView webView) {
        this.mContext = context;
        this.mDWebView = webView;
    }

    @JavascriptInterface
    public void closeLoading(Object msg) {
        // The null check runs inside the posted task, so a listener cleared between posting and
        // running is skipped.
        uiHandler.post(() -> {
            if (apiCallBack != null) {
                apiCallBack.closeLoading();
            }
        });
    }

    /**
     * 编辑备注名称
     */
    @JavascriptInterface
    public void editNote(final Object msg, CompletionHandler handler) {
        // Only a FragmentActivity can supply the fragment manager the remark dialog needs; for any
        // other context the call does nothing.
        if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(msg.toString());
                        // Missing fields fall back to optInt's 0 and optString's empty string
                        // instead of failing.
                        int userId =jsonObject.optInt("userId");
                        String note=jsonObject.optString("note");
                        new RemarkSetHelper().showRemarkSetDialog(mContext, activity.getSupportFragmentManager(),
                                userId, note, new RemarkSetHelper.OnRemarkSetResultListener() {
                                    @Override
                                    public void onRemarkSetSuccess(String remark) {
                                        // After a successful save, the new remark is broadcast on
                                        // H5EventBus as an object named updateUserRemark whose msg
                                        // holds uid and note, so pages can refresh the displayed
                                        // name.
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("name","updateUserRemark");
                                            JSONObject msg=new JSONObject();
                                            msg.put("uid",userId);
                                            msg.put("note", remark);
                                            jsonObject.put("msg",msg);
                                            H5EventBus.getInstance().post(jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and no dialog appears.
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    //编辑帖子
    @JavascriptInterface
    public void editPost(final Object msg, CompletionHandler<String> handler) {
        try {
            // Concatenating with "" turns msg into text; a null msg becomes "null", which does not
            // parse as an object and lands in the catch below.
            JSONObject jsonObject = new JSONObject(msg + "");
            String postId = jsonObject.optString("postId");
            // Without a postId there is nothing to load, so the call ends silently.
            if (postId == null || postId.isEmpty()) {
                return;
            }
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // actionDetail loads the post's details and uses the callbacks below for its
                    // loading dialog, its error handling and its result.
                    PublishEnterUtil.actionDetail(mContext, postId, new PublishEnterUtil.ActionDetailView() {
                        @Override
                        public BasePowfullDialog getLoadingDialog() {
                            if (mContext != null) {
                                // A fresh loading dialog is built from the current context each
                                // time; null is returned when there is no context.
                                return new NetBaseHelperUtil(mContext).getLoadingDialog();
                            }
                            return null;
                        }

                        @Override
                        public boolean handleException(String raw, ApiException exception) {
                            // On a failed load, a BaseActivity host shows the long toast from
                            // R.string.data_before_down, and false is then returned to
                            // actionDetail.
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).toastLong(ResUtil.getResString(mContext, R.string.data_before_down));
                            }
                            return false;
                        }


                        @Override
                        public void success(TribeDetailResult result) {
                            // A result without a post is dropped; otherwise the details go to
                            // PublishEnterUtil.tribeDsApiShare.
                            if (result.post == null) {
                                return;
                            }
                            PublishEnterUtil.tribeDsApiShare(mContext, result);

                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure while parsing or posting tells a BaseActivity user that the content cannot
            // be edited.
            e.printStackTrace();
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).toastLong("你无法修改这条内容");
            }
        }
    }

    //获取tab配置
    @JavascriptInterface
    public Object getTabConfig(Object msg) {
        // The returned value goes back to the page synchronously as the call's result.
        return TribeTabSortUtil.getTribeTabConfig();
    }

    @JavascriptInterface
    public void hordePost(Object msg) {
        // Opens the publish screen directly from the calling thread, passing null as its second
        // argument.
        PublishActivity.comeIn(mContext,null);
    }


    @Override
    public void onDetachedFromWindow() {
        // Dropping the listener here makes tasks that were already posted find null and skip their
        // title-bar updates.
        if (apiCallBack != null) {
            apiCallBack = null;
        }
    }

    /**
     * 底部菜单弹框
     */
    @JavascriptInterface
    public void openBottomMenuModal(Object msg, CompletionHandler<String> handler) {
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // BottomMenuModalUtil builds the menu from msg and reports the user's choice
                    // back through handler.
                    BottomMenuModalUtil.showBottomMenuModal(mContext, msg, handler);
                }
            });
        }
    }

    /**
     * 未订阅 提示框
     */
    @JavascriptInterface
    public void popNoSubscripeBox(Object msg) {
        if (uiHandler != null) {
            uiHandler.post(() -> {
                // The fragment manager comes from whichever activity is in front rather than from
                // mContext; if the front activity is not an AppCompatActivity, no dialog is shown.
                Activity currentActivity = AtyManager.getInstance().currentActivity();
                if (!(currentActivity instanceof AppCompatActivity)) {
                    return;
                }
                FragmentManager supportFragmentManager = ((AppCompatActivity) currentActivity).getSupportFragmentManager();
                DialogFactory.createDefalutMessageDialog(
                        mContext,
                        supportFragmentManager,
                        "请订阅专栏、视频课后参与哦！",
                        "",
                        "知道啦")
                        .setTouchOutSideCancelable(true)
                        .showDialog();
            });
        }
    }

    @JavascriptInterface
    public void putUid(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            return;
        }
        // Stores the page's user id as a string under "uid" in SPUtil preferences; a null msg
        // stores nothing.
        SPUtil.put(mContext, "uid", msg.toString());
    }

    public void setApiCallBack(TribeApiCallBack apiCallBack) {
        // Can be called at any time; posted tasks read the field when they run, not when they were
        // posted.
        this.apiCallBack = apiCallBack;
    }

    public void setContext(Context mContext){
        // Replaces the context for all later calls, which changes which of the type checks in this
        // class succeed.
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void setInterceptTouchEvent(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            return;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, and anything else
        // turns interception off; this runs on the calling thread without posting.
        boolean isIntercept = Boolean.parseBoolean(msg.toString());
        mDWebView.setInterceptTouchEvent(isIntercept);
    }

    @JavascriptInterface
    public void showBigImages(Object msg, CompletionHandler<String> handler) {
        String stringMsg = msg.toString();
        // Parsed with GsonFaultCreator's Gson; a null result means there is nothing to preview.
        ImageCodeBean imageData = GsonFaultCreator.createFaultGsonObject().create().fromJson(stringMsg, ImageCodeBean.class);
        if (imageData == null) {
            return;
        }
        List<ImageCodeItemBean> validImages = imageData.getList();
        List<Object> imageInfoList = new ArrayList<>();
        int index = imageData.getIndex();
        int previewIndex = index;
        // An empty list, or an index outside 0 to size − 1, ends the call before any item is
        // built.
        if (CollectionUtil.isEmpty(validImages) || (index < 0) || (index > validImages.size() - 1)) {
            return;
        }
        ArrayList<Item> items = new ArrayList<>();
        for (int i = 0; i < validImages.size(); i++) {
            ImageCodeItemBean imageCodeItem = validImages.get(i);
            // Only type 3 and type 2 entries become preview items. Other entries are skipped, and
            // when they sit before the tapped index they lower previewIndex so it still points at
            // the same entry in the shorter list. Example: types [1, 2, 3, 2] with index 3 drop
            // the first entry, leave previewIndex at 2, and open the last image as the third of
            // three items.
            if (imageCodeItem.getType() == 3) {
                //code
                Item item = new Item("code");
                item.setSavedCode(imageCodeItem.getContent());
                item.setUrl(imageCodeItem.getExtra().getCode_info().getImage());
                items.add(item);
                imageInfoList.add(null);
            } else if (imageCodeItem.getType() == 2) {
                //image
                Item item = new Item("image");
                item.setUrl(imageCodeItem.getContent());
                item.setSize(imageCodeItem.getExtra().getImage_info().getImage_size());
                item.setImage_height(imageCodeItem.getExtra().getImage_info().getImage_height());
                item.setImage_width(imageCodeItem.getExtra().getImage_info().getImage_width());
                items.add(item);
                imageInfoList.add(imageCodeItem.getExtra().getImage_info());
            } else if (i < index) {
                previewIndex--;
            }
        }
        if (!CollectionUtil.isEmpty(items)) {
            // Math.min covers a tapped entry that was itself skipped at the end: types [2, 1] with
            // index 1 leave previewIndex at 1 but build only one item, so position 0 opens.
            ImagePreviewActivity.tribeNetComeIn(mContext, items, Math.min(previewIndex, items.size() - 1), ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
        }
    }


    /**
     * 设置标题栏分享按钮
     */
    @JavascriptInterface
    public void showInviteButton(Object msg) {
        // The outer check avoids posting when no listener is set; the inner check covers a
        // listener cleared before the task runs.
        if (apiCallBack != null && msg != null) {
            uiHandler.post(() -> {
                if (apiCallBack != null) {
                    apiCallBack.showInviteButton(msg);
                }
            });
        }
    }

    @JavascriptInterface
    public void showLinkAlert(Object msg, CompletionHandler handler) {
        if (mContext instanceof FragmentActivity) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page learns the choice through handler: the first listener, passed after
                    // the "取消" and "继续" labels, answers "0", and the second answers "1".
                    DialogFactory.createDefalutMessageDialog(
                            mContext,
                            ((FragmentActivity) mContext).getSupportFragmentManager(),
                            ResUtil.getResString(mContext, R.string.dialog_msg_out_link),
                            null,
                            "取消",
                            "继续",
                            view -> {
                                Tracker.onClick(view);
                                handler.complete("0");
                            }, view -> {
                                Tracker.onClick(view);
                                handler.complete("1");
                            }, 0, 0)
                            .showDialog();
                }
            });
        }
    }

    /**
     * 展示RN标题栏
     */
    @JavascriptInterface
    public void showNavigationBar(Object msg, CompletionHandler<String> handler) {
        if (msg != null) {
            // On the main thread the listener is called at once; from any other thread the call is
            // posted, so the title bar is changed only on the UI thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                if (apiCallBack != null) {
                    apiCallBack.showNavigationBar(msg.toString());
                }
            } else {
                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (apiCallBack != null) {
                                apiCallBack.showNavigationBar(msg.toString());
                            }
                        }
                    });
                }
            }

        }
    }

    /**
     * 设置标题栏发布点评，活动按钮
     */
    @JavascriptInterface
    public void showPublishButton(Object msg) {
        if (apiCallBack != null && msg != null) {
            uiHandler.post(() -> {
                if (apiCallBack != null) {
                    apiCallBack.showPublishButton(msg);
                }
            });
        }
    }

    @JavascriptInterface
    public void showShareWindow(Object msg, CompletionHandler handler) {
        if (mContext instanceof FragmentActivity) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (msg != null) {
                            // The dialog title comes from the payload's "title" field; a null msg
                            // shows nothing, and bad JSON is only logged.
                            JSONObject jsonObject = new JSONObject(msg.toString());
                            String title= jsonObject.optString("title");
                            DialogFactory.createDefalutMessageDialog(
                                    mContext,
                                    ((FragmentActivity) mContext).getSupportFragmentManager(),
                                    title,
                                    null,
                                    "取消",
                                    "确定",
                                    view -> {
                                        // Same answer scheme as showLinkAlert: the first listener
                                        // answers "0" and the second answers "1".
                                        Tracker.onClick(view);
                                        handler.complete("0");
                                    }, view -> {
                                        Tracker.onClick(view);
                                        handler.complete("1");
                                    }, 0, 0)
                                    .showDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 设置标题栏【发布点评，活动，投稿】按钮
     */
    @JavascriptInterface
    public void showTopicPublishButton(Object msg) {
        if (msg != null) {
            String messageStr = msg.toString();
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only a TopicCommentActivity host can show these buttons; the string was
                    // taken before posting and is handed over unchanged.
                    if(mContext instanceof  TopicCommentActivity){
                        ((TopicCommentActivity) mContext).showTopicPublishButton(messageStr);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void tribeProtocol(Object msg, CompletionHandler<String> handler) {
        if (msg == null) {
            return;
        }
        uiHandler.post(() -> {
            try {
                String merge = msg + "";
                if(StrOperationUtil.isEmpty(merge)){
                    return;
                }
                boolean isAgree = false;
                AtyManager atyManager = AtyManager.getInstance();
                JSONObject jsonObject = new JSONObject(merge);
                String status = jsonObject.optString("status");
                // Only an explicit "agree" status sets isAgree and saves is_agree_tribe_agreement
                // as "agree"; any other value leaves the stored flag as it was.
                if (!StrOperationUtil.isEmpty(status) && "agree".equals(status)) {//用户点击同意了。否则都不做处理
                    isAgree = true;
                    SPUtil.put(mContext, "is_agree_tribe_agreement", "agree");
                }
                // The rest runs only when the agreement screen is in front; its tag tells which
                // entry point opened it.
                if (atyManager.currentActivity() instanceof TribeAgreementActivity) {
                    TribeAgreementActivity agreementActivity = (TribeAgreementActivity) atyManager.currentActivity();
                    String activityTag = agreementActivity.tag;
                    switch (activityTag) {
                        // From the tribe main entry, agreeing opens TribeMainActivity with the
                        // application context.
                        case "tribe_main_tag":
                            if (isAgree) {
                                TribeMainActivity.comeIn(BaseApplication.getContext());
                            }
                            break;
                        case "tribe_found_tag":
                            // From the found entry, agreeing moves the main screen's found pager
                            // to page 0, but only when AtyManager returns a BaseMainActivity.
                            Activity mainAty = atyManager.getTargetActivity(BaseMainActivity.class);
                            if(mainAty instanceof BaseMainActivity){
                                BaseMainActivity mainActivity = (BaseMainActivity)mainAty;
                                if (isAgree) {
                                    mainActivity.foundVpToPosition(0);
                                }
                            }

                            break;
                    }
                    // The agreement screen is finished with its exit animation for any tag,
                    // whether or not the user agreed.
                    agreementActivity.finish();
                    agreementActivity.overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 同步关注的状态
     */
    @JavascriptInterface
    public void updateFollowChannelStatus(Object msg) {
        if (msg == null) {
            return;
        }
        String json= msg.toString();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Missing fields read as 0, so an absent status counts as not following and the
            // channel id becomes 0.
            int cid=jsonObject.optInt("cid");
            int status=jsonObject.optInt("status");
            RxManager rxManager= new RxManager();
            ChannelStatusChangeBean bean =new ChannelStatusChangeBean();
            bean.setChannelId(cid);
            // A status of 1 means followed and any other number means not followed; needRemove is
            // always false for changes that come from the page.
            bean.setFollower(status==1?true:false);
            bean.setNeedRemove(false);
            // Subscribers to tribe_channel_status_change receive the bean through RxManager.
            rxManager.post("tribe_channel_status_change",bean);
        }catch (Exception e){
            // Any failure is reported to CatchHook instead of reaching the bridge.
            CatchHook.catchHook(e);
        }

    }



    /**
     * Every hook has an empty body, so a subclass overrides only the title-bar actions its screen
     * supports.
     */
    public static abstract class TribeApiCallBack {
        /**
         * 展示活动，发布点评
         */
        @JavascriptInterface
        public void showPublishButton(Object msg){}

        /**
         * 展示分享按钮
         */
        @JavascriptInterface
        public void showInviteButton(Object msg){}

        /**
         * Called by closeLoading from a task posted to the main thread.
         */
        public void closeLoading(){}


        /**
         * 展示RN自定义标题栏
         */
        public void showNavigationBar(String  jsonMsgString) {
        }

    }


}
