/*
 * Builds IShareView objects that tell a share dialog which layout to use and then set up the
 * reward explanation text and the rules icon inside it. Each factory returns an anonymous instance
 * that captures the params map and the explanation text or string resource id. The layout chosen
 * by getDialogLayoutId decides which of the looked-up views exist, so every findViewById result is
 * null-checked before use. getRewardContent supplies a default explanation string: the one stored
 * in preferences, or else a string resource.
 */
package org.melvotro.geekTime.third.rewardShare;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.third.umeng.IShareView;

public class RewardShareViewUtil {
    /**
     * Always uses the report layout and shows the given explanation text when there is one.
     */
    public static IShareView getImageShareView(final HashMap<String, String> params, final String grayExplainContent) {
        return new IShareView() {
            @Override
            public int getDialogLayoutId() {
                return R.layout.dialog_first_reward_share_report;
            }

            @Override
            public void initOtherView(BasePowfullDialog basePowfullDialog, View view) {
                TextView tvExplain = view.findViewById(R.id.tv_reward_explain);
                if (tvExplain != null) {
                    // A null or empty explanation hides the TextView, so the dialog shows no blank
                    // line.
                    if (!StrOperationUtil.isEmpty(grayExplainContent)) {
                        tvExplain.setText(grayExplainContent);
                    } else {
                        tvExplain.setVisibility(View.GONE);
                    }
                }

            }
        };
    }

    /**
     * Picks the layout from the "showImage" entry in params. The dialog always hides the
     * explanation text and shows a tips icon that opens the rules page.
     */
    public static IShareView getShareView(final HashMap<String, String> params, final String grayExplainContent) {
        return new IShareView() {
            @Override
            public int getDialogLayoutId() {
                boolean isShowImage = false;
                // A null or empty map, a missing key or an empty value all keep isShowImage false,
                // which selects the plain share layout.
                if (!CollectionUtil.isEmpty(params)) {
                    String strShowImage = params.get("showImage");
                    if (!StrOperationUtil.isEmpty(strShowImage)) {
                        try {
                            // parseBoolean is true only for "true" in any letter case. For
                            // example, "TRUE" selects the report layout, while "1" or "yes" gives
                            // false and the plain layout.
                            isShowImage = Boolean.parseBoolean(strShowImage);
                        } catch (Exception e) {
                            CatchHook.catchHook(e);
                        }
                    }
                }
                return isShowImage ? R.layout.dialog_first_reward_share_report : R.layout.dialog_first_reward_share;
            }

            @Override
            public void initOtherView(BasePowfullDialog basePowfullDialog, View view) {
                TextView tvExplain = view.findViewById(R.id.tv_reward_explain);
                if (tvExplain != null) {
                    // In this variant the explanation text is always hidden, whatever
                    // grayExplainContent holds.
                    tvExplain.setVisibility(View.GONE);
                }
                ImageView ivTips = view.findViewById(R.id.iv_share_tips);
                if (ivTips != null) {
                    ivTips.setVisibility(View.VISIBLE);
                    // Tracker.onClick records the click with the app-log tracker before the rules
                    // page opens in a titled web-view activity.
                    ivTips.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        BaseParentDWebViewTitleActivity.comeIn(ivTips.getContext(), "https://app.example/hybrid/rules/share", "分享有赏规则", false, 0);
                    });
                }
            }
        };
    }

    /**
     * Resource-id form of the image variant. Android never assigns 0 as a valid resource id, so 0
     * means "no explanation" and hides the TextView.
     */
    public static IShareView getImageShareView(final HashMap<String, String> params, final int grayExplainContentId) {
        return new IShareView() {
            @Override
            public int getDialogLayoutId() {
                return R.layout.dialog_first_reward_share_report;
            }

            @Override
            public void initOtherView(BasePowfullDialog basePowfullDialog, View view) {
                TextView tvExplain = view.findViewById(R.id.tv_reward_explain);
                if (tvExplain != null) {
                    if (grayExplainContentId != 0) {
                        tvExplain.setText(grayExplainContentId);
                    } else {
                        tvExplain.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Chooses the layout in the same way as the String variant, but it shows the explanation from
     * the resource id and leaves the tips icon alone.
     */
    public static IShareView getShareView(final HashMap<String, String> params, final int grayExplainContentId) {
        return new IShareView() {
            @Override
            public int getDialogLayoutId() {
                boolean isShowImage = false;
                if (!CollectionUtil.isEmpty(params)) {
                    String strShowImage = params.get("showImage");
                    if (!StrOperationUtil.isEmpty(strShowImage)) {
                        try {
                            isShowImage = Boolean.parseBoolean(strShowImage);
                        } catch (Exception e) {
                            CatchHook.catchHook(e);
                        }
                    }
                }
                return isShowImage ? R.layout.dialog_first_reward_share_report : R.layout.dialog_first_reward_share;
            }

            @Override
            public void initOtherView(BasePowfullDialog basePowfullDialog, View view) {
                TextView tvExplain = view.findViewById(R.id.tv_reward_explain);
                if (tvExplain != null) {
                    if (grayExplainContentId != 0) {
                        tvExplain.setText(grayExplainContentId);
                    } else {
                        tvExplain.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Reads the "sharesale_tips" preference and falls back to the share_reward_gray_explain
     * resource. The cast assumes that any value stored under that key is a String.
     */
    public static String getRewardContent() {
        Context context = BaseApplication.getContext();
        return (String) SPUtil.get(context, "sharesale_tips", ResUtil.getResString(context, R.string.share_reward_gray_explain));
    }
}
