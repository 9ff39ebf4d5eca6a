/*
 * Fetches one interstitial screen config from the server, keeps it in mInfo, and when a page with
 * a matching position resumes, shows it as an image or text dialog. tryGetScreenInfo must run
 * first; until its response fills mInfo, tryShowScreenOnResume does nothing. When the dialog view
 * is created, the config is copied and mInfo is cleared, so one fetched config yields at most one
 * populated dialog. Shown and clicked events go to the server as count reports after a random
 * delay, and to the local analytics trackers as exposure and click events.
 */
package org.melvotro.geekTime.fuction.tableScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.PrintLog;
import com.core.util.DeviceInfoUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.expurse.TableScreenModuleShow;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTimeKtx.framework.application.AppFunctionKt;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;
import org.json.JSONObject;

/**
 * @Description 插屏弹窗管理
 */
public class TableScreenManager {
    /**
     * Relative path; the request sets its own base URL instead of the client default.
     */
    public static final String URL_GET_SCREEN_INFO = "screen/serv/v1/api/getInfo";
    /**
     * Latest fetched config, shared by the fetch callback and the show path; null means there is
     * nothing to show.
     */
    private ScreenInfoBean mInfo;

    private TableScreenManager() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, the first time getInstance touches this class.
     */
    public static class TableScreenManagerHolder {
        private final static TableScreenManager INSTANCE = new TableScreenManager();

        private TableScreenManagerHolder() {
        }
    }

    public static TableScreenManager getInstance() {
        return TableScreenManagerHolder.INSTANCE;
    }

    /**
     * Fire-and-forget fetch with no return value; callers learn the result only through the later
     * behaviour of tryShowScreenOnResume.
     */
    public void tryGetScreenInfo() {
        EasyHttp.get(URL_GET_SCREEN_INFO)
                .baseUrl("https://misc.example/")
                .execute(ScreenInfoBean.class)
                .subscribeWith(new BaseSubscriber<ScreenInfoBean>(BaseApplication.getContext()) {
                    @Override
                    public void onResultSuccess(final ScreenInfoBean screenInfoBean) {
                        // Replaces any config still waiting, so only the latest response can be
                        // shown.
                        mInfo = screenInfoBean;
                    }

                    @Override
                    public void onError(final ApiException e) {
                        // On failure mInfo keeps its previous value, which may be an older config
                        // or null.
                        super.onError(e);
                    }
                });
    }

    /**
     * Copies the seven fields one by one into a new bean, so the dialog's callbacks keep their
     * data after the field is set to null; returns null when nothing is pending.
     */
    private ScreenInfoBean copyInfo() {
        if (mInfo == null) {
            return null;
        }
        final ScreenInfoBean info = new ScreenInfoBean();
        info.setId(mInfo.getId());
        info.setType(mInfo.getType());
        info.setContent(mInfo.getContent());
        info.setPosition(mInfo.getPosition());
        info.setLink(mInfo.getLink());
        info.setTime(mInfo.getTime());
        info.setUser_group_id(mInfo.getUser_group_id());
        return info;
    }

    /**
     * Counting endpoint used by delayReportInfo.
     */
    public static final String URL_REMORT_SCREEN_INFO = "screen/serv/v1/api/count";

    /**
     * Schedules a single POST on the io scheduler and returns tempInfo at once, without waiting
     * for the timer; type is 1 when the dialog view is created and 2 on a link click.
     */
    private ScreenInfoBean delayReportInfo(final ScreenInfoBean tempInfo, final int type) {
        if (tempInfo == null) {
            return null;
        }
        // 随机延迟 2~9 秒后上报
        Observable.timer(2 + new Random().nextInt(8), TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(final Long aLong) throws Exception {
                        // Token is the MD5 of id, Android ID, time and type joined by "&",
                        // followed by "&interstitial"; for example id 7, time 100, type 1 hashes
                        // "7&<androidId>&100&1&interstitial".
                        final String androidId = DeviceInfoUtil.getAndroidId(BaseApplication.getContext());
                        final String token = StrOperationUtil.md5(tempInfo.getId() + "&" + androidId + "&"
                                + tempInfo.getTime() + "&" + type + "&interstitial");
                        EasyHttp.post(URL_REMORT_SCREEN_INFO)
                                .baseUrl("https://misc.example/")
                                .setParamConvert(new GkParamConvert())
                                .params("id", tempInfo.getId())
                                .params("token", token)
                                .params("type", type)
                                .params("time", tempInfo.getTime())
                                .execute(String.class)
                                .subscribeWith(new BaseSubscriber<String>(BaseApplication.getContext()) {

                                    @Override
                                    public void onResultSuccess(final String resultValue) {
                                        PrintLog.i("screen info report success");
                                    }
                                });
                    }
                });
        // Returns the same reference it was given, or null for null input.
        return tempInfo;
    }


    /**
     * Runs on each page resume; it returns quietly unless all inputs are present, a config is
     * pending and its position matches the page.
     */
    public void tryShowScreenOnResume(final int position, final Context context, final FragmentManager fragmentManager) {
        if (context == null || fragmentManager == null) {
            return;
        }
        if (mInfo == null) {
            return;
        }
        // Positions 1 to 5 map to the page labels in exposureReport; a config for another page
        // stays pending until that page resumes.
        if (mInfo.getPosition() != position) {
            return;
        }

        // Persistent flag, true until the first skip below writes false.
        final boolean firstShow = (Boolean) SPUtil.get(context, "first_show_table_screen", Boolean.valueOf(true));
        // On a first launch, the first matching resume is used up: the flag is cleared and nothing
        // is shown, while mInfo stays set for the next resume.
        if (AppFunctionKt.INSTANCE.isTableScreenFirstLaunch() && firstShow) {
            SPUtil.put(context, "first_show_table_screen", Boolean.valueOf(false));
            return;
        }

        // Returns null for any type other than 1 or 2, so such configs are never shown and are
        // never cleared here.
        final BasePowfullDialog dialog = createDialogByInfo(mInfo, context, fragmentManager);
        if (dialog == null) {
            return;
        }
        dialog.showDialog();
    }

    /**
     * The parameter mInfo shadows the field; the listeners below use this parameter, so it still
     * holds the config after the field is set to null.
     */
    private BasePowfullDialog createDialogByInfo(final ScreenInfoBean mInfo, final Context context, final FragmentManager fragmentManager) {
        if (context == null || fragmentManager == null) {
            return null;
        }
        if (mInfo == null) {
            return null;
        }
        // Type 1 holds JSON with img, w and h; the dialog is 80% of the screen width.
        if (mInfo.getType() == 1) {
            final BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_table_screen_img,
                    context, fragmentManager).setDialogWidthForScreen(0.8f).builder();
            dialog.setPwDialogLife(new IPwDialogLifeIml() {
                @Override
                public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
                    super.onViewCreated(view, savedInstanceState);
                    RxViewUtil.addOnClick(view.findViewById(R.id.iv_close), new Consumer() {
                        @Override
                        public void accept(final Object o) throws Throwable {
                            dialog.dismissAllowingStateLoss();
                        }
                    });
                    // Null when another dialog already used the config; then the view stays
                    // unfilled, no shown report is sent and no exposure is registered.
                    final ScreenInfoBean tempInfo = copyInfo();
                    if (tempInfo == null) {
                        return;
                    }
                    delayReportInfo(tempInfo, 1);
                    // Clearing the field here, not when the dialog is shown, means a recreated
                    // view finds nothing to copy.
                    TableScreenManager.this.mInfo = null;
                    final ImageView ivScreen = view.findViewById(R.id.iv_screen);
                    final String content = tempInfo.getContent();
                    try {
                        final JSONObject contentJo = new JSONObject(content);
                        final String img = contentJo.optString("img");
                        final int w = contentJo.optInt("w");
                        final int h = contentJo.optInt("h");
                        // Example: a 1080 px wide screen gives 864; with w 600 and h 800, height
                        // is 800 * 864 / 600 = 1152, keeping the image's aspect ratio.
                        final int providedWidth = (int) (DisplayUtil.getScreenWidth(context) * 0.8f);
                        // If w is missing or 0, optInt yields 0 and the division throws; the catch
                        // below skips sizing, image loading and the click handler.
                        final int providedHeight = h * providedWidth / w;
                        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivScreen.getLayoutParams();
                        layoutParams.width = providedWidth;
                        layoutParams.height = providedHeight;
                        ivScreen.setLayoutParams(layoutParams);
                        ImageLoadUtil.getInstance().loadImage(ivScreen,
                                GlideImageLoadConfig.builder().source(img)
                                        .into(ivScreen)
                                        .override(providedWidth, providedHeight)
                                        .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_9))
                                        .build());
                        // With no link, the image is not clickable and only the close button
                        // dismisses the dialog.
                        if (!StrOperationUtil.isEmpty(tempInfo.getLink())) {
                            RxViewUtil.addOnClick(ivScreen, new Consumer() {
                                @Override
                                public void accept(final Object o) throws Exception {
                                    RouterUtil.rootPresenterActivity(context, tempInfo.getLink());
                                    bramelorReport(tempInfo);
                                    delayReportInfo(tempInfo, 2);
                                    dialog.dismissAllowingStateLoss();
                                }
                            });
                        }

                    } catch (final Exception e) {
                        // A JSON error leaves the view partly filled, but the exposure below is
                        // still registered.
                        e.printStackTrace();
                    }
                    // Passes the shadowing parameter, not the field that was cleared above.
                    exposureReport(view, dialog, mInfo);
                }
            });
            return dialog;
        } else if (mInfo.getType() == 2) {
            // Type 2 holds JSON with title, text and button_text, in a dialog with the builder's
            // default width.
            final BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_table_screen_text,
                    context, fragmentManager).builder();
            dialog.setPwDialogLife(new IPwDialogLifeIml() {
                @Override
                public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
                    super.onViewCreated(view, savedInstanceState);
                    RxViewUtil.addOnClick(view.findViewById(R.id.iv_close), new Consumer() {
                        @Override
                        public void accept(final Object o) throws Throwable {
                            dialog.dismissAllowingStateLoss();
                        }
                    });
                    // Same copy, shown report and clearing as the image branch, with the same
                    // early return when nothing is pending.
                    final ScreenInfoBean tempInfo = copyInfo();
                    if (tempInfo == null) {
                        return;
                    }
                    delayReportInfo(tempInfo, 1);
                    TableScreenManager.this.mInfo = null;
                    final TextView titleView = view.findViewById(R.id.tv_title);
                    final TextView contentView = view.findViewById(R.id.tv_content);
                    final TextView btnView = view.findViewById(R.id.tv_btn);
                    final String content = tempInfo.getContent();

                    try {
                        final JSONObject contentJo = new JSONObject(content);
                        final String title = contentJo.optString("title");
                        final String text = contentJo.optString("text");
                        final String button_text = contentJo.optString("button_text");
                        titleView.setText(title);
                        contentView.setText(text);
                        // An empty button_text hides the button, so it can never receive the click
                        // handler.
                        if (!StrOperationUtil.isEmpty(button_text)) {
                            btnView.setVisibility(View.VISIBLE);
                            btnView.setText(button_text);
                        } else {
                            btnView.setVisibility(View.GONE);
                        }
                        // The click needs both button text and a link; otherwise the button, if
                        // shown, does nothing.
                        if (!StrOperationUtil.isEmpty(button_text) && !StrOperationUtil.isEmpty(tempInfo.getLink())) {
                            RxViewUtil.addOnClick(btnView, new Consumer() {
                                @Override
                                public void accept(final Object o) throws Exception {
                                    bramelorReport(tempInfo);
                                    RouterUtil.rootPresenterActivity(context, tempInfo.getLink());
                                    delayReportInfo(tempInfo, 2);
                                    dialog.dismissAllowingStateLoss();
                                }
                            });
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    // Also reached after a JSON error, with the same shadowed config as the image
                    // branch.
                    exposureReport(view, dialog, mInfo);
                }
            });
            return dialog;
        }
        // Unknown types produce no dialog.
        return null;
    }

    /**
     * Builds the page label from the position, then registers the view with an ExposureManager
     * bound to the dialog; the lambda sends the exposure event when that manager invokes it.
     */
    private void exposureReport(final View view, final BasePowfullDialog dialog, final ScreenInfoBean mInfo) {
        String positionName;
        switch (mInfo.getPosition()) {
            case 1:
                positionName = "发现页插屏";
                break;
            case 2:
                positionName = "训练营页插屏";
                break;
            case 3:
                positionName = "课程页插屏";
                break;
            case 4:
                positionName = "学习页插屏";
                break;
            case 5:
                positionName = "我的页插屏页";
                break;
            // Unlike bramelorReport, an unmapped position still reports, with an empty label.
            default:
                positionName = "";
                break;
        }
        // The lambda reads the bean passed in, which stays intact after the field is cleared.
        new ExposureManager(dialog).regView(view, () -> {
            TableScreenModuleShow.getInstance(BaseApplication.getContext())
                    .put("position_name", positionName)
                    .put("usergroup", mInfo.getUser_group_id())
                    .put("task_id", mInfo.getId())
                    .report();
            return null;
        });
    }

    /**
     * Click analytics for the link action; it builds the same position label as exposureReport.
     */
    private void bramelorReport(final ScreenInfoBean tempInfo) {
        if (tempInfo == null) {
            return;
        }
        String positionName;
        switch (tempInfo.getPosition()) {
            case 1:
                positionName = "发现页插屏";
                break;
            case 2:
                positionName = "训练营页插屏";
                break;
            case 3:
                positionName = "课程页插屏";
                break;
            case 4:
                positionName = "学习页插屏";
                break;
            case 5:
                positionName = "我的页插屏页";
                break;
            default:
                positionName = "";
                break;
        }
        // Unmapped positions send no click event at all.
        if (!StrOperationUtil.isEmpty(positionName)) {
            // position_num is the time bucket that BuryDataFormatUtils derives from the current
            // clock at click time.
            ClickResourcePosition.getInstance(BaseApplication.getContext())
                    .put("position_name", positionName)
                    .put("position_num", BuryDataFormatUtils.getTimeArea(System.currentTimeMillis()))
                    .put("usergroup", tempInfo.getUser_group_id())
                    .put("task_id", tempInfo.getId())
                    .report();
        }
    }
}
