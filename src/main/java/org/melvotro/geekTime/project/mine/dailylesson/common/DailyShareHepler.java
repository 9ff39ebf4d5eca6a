/*
 * Sets up the share icon of a daily-lesson title bar from a remote config entry and the user's pay
 * status. doShareInit acts only when the config type is "object" and its JSON content parses to an
 * enabled DailyShareContent. It then picks the icon and its size by pay status and attaches a
 * click listener. On a click the listener builds the platform list, tip texts and share map and
 * opens the share dialog; its interceptor opens a poster page for the poster entry and reports an
 * analytics event for other platforms. Any exception during this setup is printed and ends the
 * setup.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.ConfigResult;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyShareContent;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipInfoResult;
import org.melvotro.geekTime.bury.dailylesson.ClickDLShare;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.weex.activity.BasePresentActivity;

public class DailyShareHepler {
    public static void doShareInit(Context context, ImageView ivShare, int type, DailyVipInfoResult userPayStatus, ConfigResult vipShareConfigList) {
        String shareType = vipShareConfigList.getType();
        String shareContentJsonStr = vipShareConfigList.getContent();
        String shareKey = vipShareConfigList.getKey();
        // payType is a primitive copied here and read again inside the click listener, so a later
        // change to userPayStatus does not affect a listener already attached.
        int payType = userPayStatus.getStatus();
        // All three config values must be non-empty and the type must be exactly "object";
        // otherwise the method returns without touching ivShare.
        if (!StrOperationUtil.isEmpty(shareType) &&
                !StrOperationUtil.isEmpty(shareContentJsonStr) &&
                !StrOperationUtil.isEmpty(shareKey) &&
                "object".equals(shareType)) {
            try {
                // A malformed content string throws before any view is changed, so the catch below
                // leaves the icon exactly as the caller set it.
                Gson gson = GsonFaultCreator.createFaultGsonObject().create();
                DailyShareContent shareContent = gson.fromJson(shareContentJsonStr, DailyShareContent.class);
                // A null result or isOn() false also leaves visibility untouched, so the layout's
                // own default decides whether the icon shows.
                if (shareContent != null && shareContent.isOn()) {
                    ivShare.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = ivShare.getLayoutParams();
                    // payType 1 gets the money-share icon at title_bar_right_img_wh_large; any
                    // other value gets the white share icon at the normal title_bar_right_img_wh
                    // size.
                    if (payType == 1) {
                        if (type == 0) {
                            ivShare.setImageResource(R.mipmap.ic_share_money_daily_vip_titlebar);
                        } else {
                            ivShare.setImageResource(R.mipmap.ic_share_money_daily_vip_titlebar);
                        }
                        layoutParams.width = (int) ResUtil.getResDimen(context, R.dimen.title_bar_right_img_wh_large);
                        layoutParams.height = (int) ResUtil.getResDimen(context, R.dimen.title_bar_right_img_wh_large);
                    } else {
                        ivShare.setImageResource(R.mipmap.ic_share_white_titlebar);
                        layoutParams.width = (int) ResUtil.getResDimen(context, R.dimen.title_bar_right_img_wh);
                        layoutParams.height = (int) ResUtil.getResDimen(context, R.dimen.title_bar_right_img_wh);
                    }
                    // The size is changed on the existing params object and then reassigned, so
                    // the view lays out again with the new width and height.
                    ivShare.setLayoutParams(layoutParams);
                    ivShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Tips are read on each click, not at setup; when tips are absent both
                            // texts stay empty.
                            DailyShareContent.TipsBean tips = shareContent.getTips();
                            String tipTitle = "";
                            String tipContent = "";
                            if (tips != null) {
                                tipTitle = tips.getTitle();
                                tipContent = tips.getContent();
                            }

                            // The six standard targets are always offered; the poster entry is
                            // added only for payType 1.
                            List<String> shareForms = new ArrayList<>();
                            shareForms.add("WechatSession");
                            shareForms.add("WechatTimeLine");
                            shareForms.add("DingDing");
                            shareForms.add("QQ");
                            shareForms.add("Sina");
                            shareForms.add("Copy");
                            if (payType == 1) {
                                shareForms.add("GeneratePoster");
                            } else {
                                // For any status other than 1 the tip texts are blanked even when
                                // tips exist, so those users get the dialog without a tip.
                                tipTitle = "";
                                tipContent = "";
                            }

                            // If share_button is null the map stays empty and the dialog receives
                            // no title, description, link or image.
                            HashMap<String, String> shareMaps = new HashMap<>();
                            DailyShareContent.ShareButtonBean share_button = shareContent.getShare_button();
                            if (share_button != null) {
                                shareMaps.put("title", share_button.getTitle());
                                shareMaps.put("desc", share_button.getContent());
                                shareMaps.put("link", share_button.getUrl());
                                shareMaps.put("imgUrl", share_button.getImg());
                                shareMaps.put("type", "");
                                shareMaps.put("dataUrl", "");
                            }

                            // The interceptor's shareBefore and shareCancel return false in every
                            // case; only shareAfter acts on the platform chosen.
                            UmShareHelper.showShareDialogByItems(context, shareForms, tipTitle, tipContent, shareMaps, false, new UmShareHelper.ShareInterceptor() {
                                @Override
                                public boolean shareBefore(Context context, HashMap<String, String> options, String platform) {
                                    return false;
                                }

                                @Override
                                public boolean shareAfter(Context context, HashMap<String, String> options, String platform) {

                                    // Choosing the poster entry opens a presented page with a
                                    // script path and a URL-encoded poster address, returns true,
                                    // and skips the analytics report.
                                    if ("GeneratePoster".equals(platform)) {
                                        BasePresentActivity.comeIn(context, "views/dashboard/share.js?url=https%3A%2F%2Ftime.example%2Factivity%2Fshare-poster%3Ftype%3Ddaily");
                                        return true;
                                    }
                                    // For every other platform a ClickDLShare event records the
                                    // link-share type and a fixed content label. It also records
                                    // the platform and the link and title read back from the
                                    // options map.
                                    ClickDLShare.getInstance(context)
                                            .put("share_type", "链接分享")
                                            .put("share_content", "每日一课VIP开通页")
                                            .put("share_platform", platform)
                                            .put("share_link", options.get("link"))
                                            .put("page_title", options.get("title"))
                                            .report();

                                    return false;
                                }

                                @Override
                                public boolean shareCancel() {
                                    return false;
                                }
                            });

                            // Reports the click to Sensors Data auto tracking once the dialog call
                            // returns.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
