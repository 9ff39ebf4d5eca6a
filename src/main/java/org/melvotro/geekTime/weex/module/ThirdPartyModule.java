/*
 * Bridges Weex pages to third-party data requests and social sharing. getThirdPartyDataWithSource
 * and showShareMenuView store the page's callback in the static field callback, and
 * getThirdPartyDataWithSource also posts a ThirdEventBean on the third_present_event channel.
 * setMessage, a static entry for other code, later delivers a result map to whichever callback was
 * stored last. The onMenuShare methods hand a share map to UmShareHelper with a SHARE_MEDIA target
 * or a named channel and never call back. showShareMenuViewInCurrentView answers with an empty map
 * on each return path.
 */
package org.melvotro.geekTime.weex.module;

import android.text.TextUtils;

import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.third.ThirdEventBean;
import org.melvotro.geekTime.bean.weex.ShareMenuBean;
import org.melvotro.geekTime.third.umeng.UmShareHelper;

public class ThirdPartyModule extends WXModule {

    /**
     * Holds only the most recent callback and is shared by every module instance; a newer request
     * overwrites it, so setMessage answers the newer page and the older one never hears back.
     */
    public static JSCallback callback;

    /**
     * Each module instance has its own RxManager, used here only to post events.
     */
    private RxManager rxManager = new RxManager();

    /**
     * Must only be called after a request has stored a callback; with none stored, callback is
     * null when invoke is reached.
     */
    public static void setMessage(Map map) {
        callback.invoke(map);
    }

    @JSMethod()
    public void getThirdPartyDataWithSource(String source, JSCallback callback) {
        ThirdPartyModule.callback = callback;
        // source is matched case-sensitively against four names. Any other value, such as "QQ",
        // posts nothing but still replaces the stored callback, and a null source throws.
        if (source.equals("qq")) {
            rxManager.post("third_present_event",
                    new ThirdEventBean(32771));
        } else if (source.equals("weixin")) {
            rxManager.post("third_present_event",
                    new ThirdEventBean(32772));
        } else if (source.equals("weibo")) {
            rxManager.post("third_present_event",
                    new ThirdEventBean(32773));
        } else if (source.equals("xiaomi")) {
            rxManager.post("third_present_event",
                    new ThirdEventBean(32775));
        }
    }

    @JSMethod()
    public void showShareMenuView(final String shareMenuData, JSCallback callback) {
        ThirdPartyModule.callback = callback;
        if (!TextUtils.isEmpty(shareMenuData)) {
            // An empty string skips the menu entirely; otherwise the JSON is parsed into
            // ShareMenuBean with the Gson built by GsonFaultCreator.
            ShareMenuBean shareMenuBean = GsonFaultCreator.createFaultGsonObject().create().fromJson(shareMenuData,ShareMenuBean.class);

            List<String> shares = shareMenuBean.getChild();
            String title =  shareMenuBean.getTitle();
            String describe = shareMenuBean.getDesc();

            HashMap<String, String> shareBiMap = new HashMap<>();
            // Each value comes from String.valueOf, so a null field arrives as the text "null"
            // rather than as an empty string.
            String articleId = String.valueOf(shareMenuBean.getId());
            String had_sub = String.valueOf(shareMenuBean.isHad_sub());
            String isInvite = String.valueOf(shareMenuBean.getIsInvite());
            if (!StrOperationUtil.isEmpty(articleId) && !StrOperationUtil.isEmpty(isInvite)) {
                shareBiMap.put("shareArticleId", articleId);
                shareBiMap.put("shareArticleClassSku", String.valueOf(shareMenuBean.getColumn_sku()));
                shareBiMap.put("shareArticleHadSub", had_sub);
                shareBiMap.put("shareArticleIsInvite", isInvite);
            }


            // Nothing is invoked on the stored callback here; only setMessage can answer the page.
            UmShareHelper.showShareDialogByItems(mWXSDKInstance.getContext(),  shares, title, describe, shareBiMap, false,null);
        }
    }

    @JSMethod()
    public void showShareMenuViewInCurrentView(HashMap<String, String> data, JSCallback jsCallback) {
        // A missing instance or empty data skips straight to the final empty-map answer.
        if (!CollectionUtil.isEmpty(data) && mWXSDKInstance != null) {
            String imgUrl = data.get("imgUrl");

            boolean is_support_tribe = false;
            try {
                // Anything other than a case-insensitive "true", including a missing key, leaves
                // this false.
                is_support_tribe = Boolean.parseBoolean(data.get("is_support_tribe"));
            } catch (Exception e) {
            }

            // Without an image URL no report dialog is shown, and the early return keeps the
            // callback from being invoked twice.
            if(StrOperationUtil.isEmpty(imgUrl)){
                jsCallback.invoke(new HashMap<String, String>());
                return;
            }
            UmShareHelper.showReportDialog(mWXSDKInstance.getContext(), data, is_support_tribe, "", null);
        }

        jsCallback.invoke(new HashMap<String, String>());
    }

    @JSMethod()
    public void onMenuShareWechatSession(HashMap<String, String> shareMap, JSCallback jsCallback) {
        UmShareHelper.doShareOnPlat(mWXSDKInstance.getContext(), shareMap, SHARE_MEDIA.WEIXIN, null);
    }

    @JSMethod()
    public void onMenuShareWechatTimeLine(HashMap<String, String> shareMap, JSCallback jsCallback) {
        UmShareHelper.doShareOnPlat(mWXSDKInstance.getContext(), shareMap, SHARE_MEDIA.WEIXIN_CIRCLE, null);
    }

    @JSMethod()
    public void onMenuShareMini(HashMap<String, String> shareMap, JSCallback jsCallback) {
        // Uses the same SHARE_MEDIA.WEIXIN target as onMenuShareWechatSession, so any difference
        // between the two lies in the map the page sends.
        UmShareHelper.doShareOnPlat(mWXSDKInstance.getContext(), shareMap, SHARE_MEDIA.WEIXIN, null);
    }

    @JSMethod()
    public void onMenuShareSinaWeibo(HashMap<String, String> shareMap, JSCallback jsCallback) {
        UmShareHelper.doShareOnPlat(mWXSDKInstance.getContext(), shareMap, SHARE_MEDIA.SINA, null);
    }


    @JSMethod()
    public void onMenuShareDingDing(HashMap<String, String> shareMap, JSCallback jsCallback) {
        UmShareHelper.doShareOnPlat(mWXSDKInstance.getContext(), shareMap, SHARE_MEDIA.DINGTALK, null);
    }

    @JSMethod()
    public void onMenuShareHorde(HashMap<String, String> shareMap, JSCallback jsCallback) {
        // Copies id into shareArticleId and authorName into shareArticleAuthor. The title and
        // imgUrl lines put back each key's own value, so they only add a null entry when the key
        // is absent. A null shareMap throws here.
        shareMap.put("shareArticleId", shareMap.get("id"));
        shareMap.put("title", shareMap.get("title"));
        shareMap.put("imgUrl", shareMap.get("imgUrl"));
        shareMap.put("shareArticleAuthor", shareMap.get("authorName"));

        String type = shareMap.get("type");
        // type article gives tribe_type 5 and link gives 12; any other type leaves tribe_type as
        // the page sent it.
        if (TextUtils.equals("article", type)) {
            shareMap.put("tribe_type", "5");
        } else if (TextUtils.equals("link", type)) {
            shareMap.put("tribe_type", "12");
        }

        // doShare takes the channel name "Horde" and the value 1 in place of a SHARE_MEDIA
        // constant.
        UmShareHelper.doShare(mWXSDKInstance.getContext(), shareMap, "Horde", 1, null);
    }

    @JSMethod()
    public void onMenuShareCopy(HashMap<String, String> shareMap, JSCallback jsCallback) {
        // Only the link entry is used; a fixed toast text saying the copy succeeded is handed to
        // copyContent with it.
        String shareLink = shareMap.get("link");
        String shareToast = "成功复制到剪贴板";
        UmShareHelper.copyContent(mWXSDKInstance.getContext(), shareToast, shareLink);
    }

    @JSMethod()
    public void onMenuShareQQ(HashMap<String, String> shareMap, JSCallback jsCallback) {
        // Like the other onMenuShare methods, this passes null as the last argument and leaves
        // jsCallback uninvoked.
        UmShareHelper.doShareOnPlat(mWXSDKInstance.getContext(), shareMap, SHARE_MEDIA.QQ, null);
    }
}
