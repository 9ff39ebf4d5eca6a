/*
 * Builds a share payload for a topic and opens the share dialog when the intro screen's share view
 * is clicked. fillByInfo registers a click handler on the activity's share view. Each click passes
 * the captured topic to doShare, which builds the platform list and a map of link, title,
 * description, image and Weibo text. doShare then hands both to UmShareHelper. The only state kept
 * is the activity given to the constructor.
 */
package org.melvotro.geekTime.project.qcon.intro.helper;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.intro.QconIntroActivity;
import org.melvotro.geekTime.third.umeng.UmShareHelper;

public class QconIntroShareHelper {

    /**
     * Activity that owns the share view and hosts the dialog; doShare does nothing once this
     * activity is finishing.
     */
    private QconIntroActivity mAc;

    public QconIntroShareHelper(QconIntroActivity activity){
        this.mAc = activity;
    }

    private void doShare(TopicInfo data){
        // A finishing activity can't host the dialog, and a null topic gives no id to build the
        // link from, so both cases return early.
        if(mAc.isFinishing() || data == null) return;
        List<String> platforms = new ArrayList<>();
        platforms.add("WechatSession");
        platforms.add("WechatTimeLine");
        platforms.add("DingDing");
        platforms.add("QQ");
        platforms.add("Sina");
        // The Horde entry is added only when the app's tribe switch is on; it goes in before Copy
        // so Copy always stays the last platform.
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            platforms.add("Horde");
        }
        platforms.add("Copy");
        // The share link ends with the topic id; element 0 is reused below for the link key and at
        // the end of the Weibo text.
        String[] mUrls = new String[]{"https://share.example/qconplus/album/" + data.getId()};
        String mTitle = data.getTitle();
        mTitle = "分享专题：" + mTitle;
        // The description falls back to the subtitle when there is no author or the author name is
        // empty; otherwise it is the author name followed by " 出品".
        String mDetail = data.getAuthor() == null || StrOperationUtil.isEmpty(data.getAuthor().getName()) ? data.getSubtitle() : data.getAuthor().getName() + " 出品";
        String mImgUrl = data.getCover();
        // Weibo gets its own text: the title, the subtitle and the attribution with the link, each
        // on its own line.
        String weiboTitle = data.getTitle() + "\n" + data.getSubtitle() + "\n分享自@示例应用 " + mUrls[0];
        HashMap<String, String> shareInfo = new HashMap<>();
        shareInfo.put("link", mUrls[0]);//链接地址
        shareInfo.put("title", mTitle);//分享的标题
        shareInfo.put("desc", mDetail);//分享的内容描述
        shareInfo.put("imgUrl", mImgUrl);//分享的图标地址
        shareInfo.put("weiboTitle", weiboTitle);//分享-微博的标题
        shareInfo.put("type", "");
        shareInfo.put("dataUrl", "");
        shareInfo.put("shareArticleId", String.valueOf(data.getId()));//分享article的id
        // The author is checked again here, so a topic without an author shares an empty author
        // name instead of failing.
        shareInfo.put("shareArticleAuthor", data.getAuthor() != null ? data.getAuthor().getName() : "");//分享Article的作者
        shareInfo.put("tribe_type", "5");
        // Each interceptor callback just returns false and adds no behaviour of its own before, on
        // cancel or after sharing.
        UmShareHelper.showShareDialogByItems(mAc, platforms, "", "", shareInfo,
                false, new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> shareInfo, String mPlatform) {
                        return false;
                    }

                    @Override
                    public boolean shareCancel() {
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> shareInfo, String mPlatform) {
                        return false;
                    }
                });
    }

    /**
     * Only registers the click handler; the share itself is built later, on each click, from the
     * topic passed in here.
     */
    public void fillByInfo(TopicInfo topicInfo){
        RxViewUtil.addOnClick(mAc.getRx(), mAc.rlShare, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A null topic makes the click do nothing.
                if(topicInfo != null){
                    doShare(topicInfo);
                }
            }
        });
    }

}
