/*
 * Exposes one JS-callable navigation entry, pushNativeWithClassName, which reads the "name" key
 * from its argument map and then either opens the matching native screen or switches a tab. The
 * download branch depends on network state. With no connection, an error dialog appears. With net
 * type 1, downloadAudio runs at once. With any other type, the stored flag
 * CHECK_NO_WIFI_DOWNLOAD_AUDIO decides between downloading and asking first through
 * showNowifiDownloadAudioDialog, whose confirm button sets that flag and then downloads.
 * downloadAudio turns a JSON list into GeekTimeAudioInfo records, queues them with DownUtil, and
 * then opens DownLoadActivity. Dialogs appear only when the Weex instance context is a
 * FragmentActivity.
 */
package org.melvotro.geekTime.view.extend.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.audioplayer.AudioPlayer;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.bean.function.audio.GeekTimeAudioInfo;
import org.melvotro.geekTime.gen.download.DownUtil;
import org.melvotro.geekTime.modle.beans.DownAudioBean;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.modle.utils.NetWorkUtils;
import com.core.util.ResUtil;
import org.melvotro.geekTime.view.activity.DownLoadActivity;
import org.melvotro.geekTime.view.activity.MainActivity;
import org.melvotro.geekTime.view.activity.PushSetActivity;
import org.melvotro.geekTime.view.activity.StatusWifiSetActivity;
import org.melvotro.geekTime.view.activity.ViewLargerImageActivity;
import org.melvotro.geekTime.view.activity.YouzanActivity;
import org.melvotro.geekTime.zhibo.activity.GkLivePlayActivity;

/**
 * Weex module whose methods reach the hosting page through mWXSDKInstance, which the WXModule base
 * class supplies.
 */
public class NavigatorExtend extends WXModule {

    /**
     * jsCallback is never invoked in any branch, so JS gets no result back. A name that matches
     * none of the branches does nothing.
     */
    @JSMethod
    public void pushNativeWithClassName(HashMap<String, Object> map, JSCallback jsCallback) {
        // The branch is chosen by exact, case-sensitive String.equals comparisons against this
        // value.
        String name = (String) map.get("name");
        LogUtil.print("NavigatorExtend的Name： " + name);
        LogUtil.print("phoneMode" + SystemUtils.getPhoneModle());
        //首页列表跳转Tab
        if (name.equals("ColumnsList")) {
            // Writes to the static tab layout held by MainActivity, selecting index 1, the second
            // tab.
            MainActivity.mTabLayout.setCurrentTab(1);
        } else if (name.equals("GKTMallViewController")) {//商城地址跳转
            String data = (String) map.get("data");
            LogUtil.print("NavigatorExtend的有赞商城的地址： " + data);
            // Without a "data" url nothing opens. When present, the url is passed unchanged as the
            // "url" extra.
            if (data != null) {
                Intent intent = new Intent(MyApplication.getContext(), YouzanActivity.class);
                intent.putExtra("url", data);
                // FLAG_ACTIVITY_NEW_TASK is required here because an application context, not an
                // Activity, starts the new screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        } else if (name.equals("GoDownload")) {//跳转下载中心
            // The connectivity check comes first, so a device with no network always gets the
            // error dialog and never reaches the download code.
            if (NetWorkUtils.isNetworkAvailable(mWXSDKInstance.getContext())) {
                // Net type 1 downloads straight away. Any other type goes through the stored
                // opt-in flag or the prompt.
                if (NetWorkUtils.getCurrentNetType(mWXSDKInstance.getContext()) == 1) {
                    downloadAudio(map);
                } else {//移动网络或者其他网络
                    // Persisted preference, defaulting to false. It turns true once the user
                    // confirms in showNowifiDownloadAudioDialog, after which later calls on a
                    // non-type-1 network skip the prompt.
                    boolean checkNoWifiDownload = (boolean) SPUtil.get(MyApplication.getContext(), "CHECK_NO_WIFI_DOWNLOAD_AUDIO", false);
                    if (checkNoWifiDownload) {
                        downloadAudio(map);
                    } else {
                        showNowifiDownloadAudioDialog(map);
                    }
                }
            } else {
                // Reported only through the dialog, so JS cannot tell that nothing was downloaded.
                showUnConnectDialog();
            }

        } else if (name.equals("viewLargerImage")) {
            String imageUrl = (String) map.get("imageUrl");
            Intent intent = new Intent(MyApplication.getContext(), ViewLargerImageActivity.class);
            intent.putExtra("imageUrl", imageUrl);
            intent.putExtra("savePoster","");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        } else if (name.equals("pushSet")) {//消息推送设置页面
            Intent intent = new Intent(MyApplication.getContext(), PushSetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
        else if (name.equals("statusWifiSet")){//设置页面跳转网络设置
            Intent intent = new Intent(MyApplication.getContext(), StatusWifiSetActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }else if (name.equals("gkLive")){//跳转到极客直播
            // Unlike the other branches, this one starts from the instance context and only when
            // that context is an Activity. That is why no NEW_TASK flag is added, and with any
            // other context nothing happens.
            Context context = mWXSDKInstance.getContext();
            if (context != null && context instanceof Activity){
                Activity activity = (Activity) context;
                Intent intent = new Intent(activity,GkLivePlayActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 显示非WiF网络下是否继续播放弹窗
     */
    private void showAllowNoWifiDialog() {
        Context context = mWXSDKInstance.getContext();
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;

            // The dialog needs the activity's support FragmentManager, which is why the context
            // must be a FragmentActivity. tv_cancel is wired through setViewClickCancel and has no
            // listener of its own.
            new BasePowfullDialog.Builder(R.layout.dialog_nowifi_tip, context, fragmentActivity.getSupportFragmentManager()).builder()
                    .setViewClickCancel(R.id.tv_cancel)
                    .setViewOnClickListener(R.id.tv_continue, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //本次播放允许非WiFi播放，继续播放
                            AudioPlayer.playWithoutCheck();
                        }
                    })
                    .setViewOnClickListener(R.id.tv_no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //设置默认不允许非WiFi播放
                            AudioPlayer.setAllowPlayNoWifi(0);
                            //使用默认值重新播放，如果为非WiFi状态，就不能接着播了
                            AudioPlayer.play();
                        }
                    })
                    .showDialog();

        }
    }

    /**
     * 网络连接错误提示
     */
    private void showUnConnectDialog() {
        Context context = mWXSDKInstance.getContext();
        // With any other context, such as an application context, the error is not shown at all.
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            DialogFactory.createDefalutMessageDialog(activity, activity.getSupportFragmentManager(), "网路链接异常，请检查网络设置")
                    .showDialog();
        }
    }

    /**
     * 显示非WIFi网络下是否继续下载弹窗
     */
    private void showNowifiDownloadAudioDialog(HashMap<String, Object> map) {
        Context context = mWXSDKInstance.getContext();
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;

            // Empty title, body text from R.string.no_wifi_download_audio_content, and two
            // buttons. The left button has an empty handler. The right button stores the opt-in
            // and then downloads, so the next call on a non-type-1 network goes straight to
            // downloadAudio.
            DialogFactory.createDefalutMessageDialog(context, fragmentActivity.getSupportFragmentManager(),
                    "", ResUtil.getResString(context, R.string.no_wifi_download_audio_content),
                    "取消", "开启下载",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//取消
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//开启下载
                            SPUtil.put(MyApplication.getContext(), "CHECK_NO_WIFI_DOWNLOAD_AUDIO", true);
                            // The map captured from the original call is reused, so the download
                            // uses the same list, tab and uid that JS sent.
                            downloadAudio(map);
                        }
                    }, 0, 0)
                    .showDialog();
        }
    }

    /**
     * 下载音频
     */
    private void downloadAudio(HashMap<String, Object> map) {
        // downloadList is a JSON array string. tab is forwarded unchanged to DownLoadActivity.
        String downloadList = (String) map.get("downloadList");
        String tab =(String) map.get("tab");
        LogUtil.print("downloadList" + downloadList);
        // String.valueOf accepts a uid that is not a String. If uid is missing, every record is
        // left without a uid.
        String uid = map.get("uid") != null ? String.valueOf(map.get("uid")) : null;

        if (downloadList != null) {
            // The anonymous TypeToken subclass keeps the generic ArrayList<DownAudioBean> type, so
            // Gson builds DownAudioBean elements instead of generic maps.
            Type type = new TypeToken<ArrayList<DownAudioBean>>() {
            }.getType();
            Gson gson = new Gson();
            // A JSON literal null parses to null, and the check below then skips queuing.
            ArrayList<DownAudioBean> downAudioBeanArrayList = gson.fromJson(downloadList, type);
            List<GeekTimeAudioInfo> infos = new ArrayList<>();
            if (downAudioBeanArrayList != null) {
                // Each bean becomes one GeekTimeAudioInfo with download status 0. An empty array
                // still calls addDownloadTask, with an empty list.
                for (DownAudioBean downAudioBean : downAudioBeanArrayList) {
                    GeekTimeAudioInfo info = new GeekTimeAudioInfo();
                    info.setAudio_md5(downAudioBean.getAudioMd5());
                    info.setHad_liked(downAudioBean.isHadLiked());
                    info.setLike_count(downAudioBean.getLikeCount());
                    info.setAudio_download_url(downAudioBean.getAudioDownloadUrl());
                    info.setAudio_size(downAudioBean.getAudioSize());
                    info.setAudio_time(downAudioBean.getAudioTime());
                    info.setAudio_title(downAudioBean.getAudioTitle());
                    info.setColumn_cover(downAudioBean.getColumnCover());
                    info.setAuthor_name(downAudioBean.getAudioName());
                    info.setColumn_bgcolor(downAudioBean.getColumnBgColor());
                    info.setArticle_ctime(downAudioBean.getCreatedTime());
                    info.setAudio_url(downAudioBean.getAudioPlayUrl());
                    info.setArticle_id(downAudioBean.getArticle_id());
                    info.setArticle_sharetitle(downAudioBean.getArticle_sharetitle());
                    info.setArticle_summary(downAudioBean.getArticle_summary());
                    info.setArticle_title(downAudioBean.getArticleTitle());
                    info.setId(downAudioBean.getId());
                    info.setAudio_download_status(0);
                    if (uid != null){
                        info.setUid(uid);
                    }
                    infos.add(info);
                }
                DownUtil.addDownloadTask(MyApplication.getContext(),infos);
            }
        }
        // Runs whether or not anything was queued, so a missing list still opens the download
        // screen on the requested tab.
        Intent intent = new Intent(MyApplication.getContext(), DownLoadActivity.class);
        intent.putExtra("tab",tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

}
