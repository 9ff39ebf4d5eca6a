/*
 * Lets Weex pages open native screens and control navigation. jumpByRouter hands a url to the app
 * router, and pushNativeWithClassName reads the "name" key of its option map and either launches a
 * screen or posts a bus event. popWithStackLevel and onBack move back through the activity stack.
 * The download branch turns a JSON list into download records, starts each download, then opens
 * the download page. Option values are read with direct casts, so each key must hold a value of
 * the expected type.
 */
package org.melvotro.geekTime.weex.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.core.app.AtyManager;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.fuction.account.AccountActivity;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean;
import org.melvotro.geekTime.project.found.columnlist.ColumnListActivity;
import org.melvotro.geekTime.project.found.newslist.NewsListActivity;
import org.melvotro.geekTime.project.mine.dailylesson.collection.DailyCollectionActivity;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.mine.setting.StatusWifiSetActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.third.knowledgeplanet.PlanetDetailsActivity;
import org.melvotro.geekTime.third.knowledgeplanet.PlanetListActivity;
import org.melvotro.geekTime.third.youzan.YouzanActivity;
import org.melvotro.geekTime.weex.activity.PresentActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.MessageSettingActivity;
import org.melvotro.geekTimeKtx.project.mine.vip.MineVipActivity;
import org.melvotro.geekTimeKtx.project.mine.vip.VipTab;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

public class NavigatorExtendModule extends WXModule {
    @JSMethod
    public void jumpByRouter(String url) {
        RouterUtil.rootPresenterActivity(mWXSDKInstance.getContext(), url);
    }

    @JSMethod
    public void pushNativeWithClassName(HashMap<String, Object> option, JSCallback jsCallback) {
        // name must be a non-null String: a switch on a null String throws NullPointerException,
        // and a non-String value fails the cast. Names that match no case fall to default and do
        // nothing.
        String name = (String) option.get("name");

        switch (name) {
            case "ColumnsList":
                // No screen is opened here; the "main_tab_change" event with value 1 is posted on
                // RxBus for a subscriber to switch the main tab.
                RxBus.getInstance().post("main_tab_change", 1);
                break;
            case "dailyLessonExplore":
                dailyLessonExplore();
                break;
            case "dailyLessonCollection":
                // The Integer is unboxed when dailyLessonCollection(int) is called, so a missing
                // collectionId throws NullPointerException.
                dailyLessonCollection((Integer) option.get("collectionId"));
                break;

            case "dailyLessonVIP":
                dailyLessonVIP();
                break;

            case "dailyLessonSingleVideo":
                dailyLessonSingleVideo((String) option.get("data"));
                break;

            case "myDailyLession":
                myDailyLession();
                break;

            case "searchActivity":
                // Opens search with empty strings and false for every argument after the context.
                SearchActivity.comeIn(mWXSDKInstance.getContext(), "",false, "", "", "");
                break;

            case "NewsListActivity":
                int cid = (int) option.get("cid");
                NewsListActivity.comeIn(mWXSDKInstance.getContext());
                break;
            case "GoDownload":
                goDownLoad(option, jsCallback);
                break;
            case "columnListActivity":
                String columnName = (String) option.get("title");
                // id is unboxed before the title check, so a missing id throws even when the title
                // is empty; an empty title only skips the launch.
                int timeType = (int) option.get("id");
                if (!StrOperationUtil.isEmpty(columnName)) {
                    ColumnListActivity.comeIn(mWXSDKInstance.getContext(), columnName, timeType);
                }
                break;
            case "GKTMallViewController":
                String url = (String) option.get("data");
                // The mall page receives the url in its "url" extra; a missing "data" key opens
                // nothing.
                if (url != null) {
                    Intent intent = new Intent(mWXSDKInstance.getContext(), YouzanActivity.class);
                    intent.putExtra("url", url);
                    ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);

                }
                break;
            case "myCommunity":
                goMyCommunity(option);
                break;
            case "studyLearningActivity":
                // "pos" must be an Integer; it selects the tab the learning screen opens on.
                int tabIndex = (int) option.get("pos");
                StudyLearningActivity.comeIn(mWXSDKInstance.getContext(), tabIndex);
                break;
            case "pushSet":
                MessageSettingActivity.comeIn(mWXSDKInstance.getContext());
                break;
            case "statusWifiSet":
                StatusWifiSetActivity.comeIn(mWXSDKInstance.getContext());
                break;

            case "accountActivity":
                AccountActivity.comeIn(mWXSDKInstance.getContext());
                break;

            case "gkLive":
                Intent intent = new Intent(mWXSDKInstance.getContext(), GkLivePlayActivity.class);
                ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
                break;

            case "startShake":
                // Like "ColumnsList", this only posts an RxBus event ("startShake", true) and
                // leaves any screen change to a subscriber.
                RxBus.getInstance().post("startShake", true);
                break;
            case "viewLargerImage":
                String imageUrl = (String) option.get("imageUrl");
                // Wraps the single imageUrl in a one-item list so the preview can open it; with
                // one item the start index images.size() - 1 is 0.
                ArrayList<Item> images = new ArrayList<>();
                Item item = new Item("image");
                item.setUrl(imageUrl);
                images.add(item);
                if (images.size() > 0) {
                    ImagePreviewActivity.tribeNetComeIn(mWXSDKInstance.getContext(), images, images.size() - 1, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
                }
                break;
            default:
                break;
        }
    }


    @JSMethod
    public void popWithStackLevel(HashMap<String, Object> option, JSCallback callback) {
        // A null option does nothing. Any failure, such as a missing or non-Integer stackLevel, is
        // caught, printed and passed to CatchHook, so it does not reach the Weex bridge.
        try {
            if (option != null) {
                int level = (int) option.get("stackLevel");

                Class<?> presentClass = PresentActivity.class;

                // The level and the PresentActivity class go to AtyManager.prePosActivity, which
                // performs the stack change.
                AtyManager.getInstance().prePosActivity(presentClass, level);


            }

        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }

    }

    @JSMethod
    public void onBack() {
        // Acts as a system back press on the hosting activity. Nothing happens if the instance is
        // gone or its context is not an Activity.
        if (mWXSDKInstance != null) {
            Context context = mWXSDKInstance.getContext();
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }


    }


    /**
     * 去下载
     */
    private void goDownLoad(HashMap<String, Object> option, JSCallback callback) {
        String downloadList = (String) option.get("downloadList");
        // "tab" arrives as a String, not an Integer. parseInt turns "2" into 2, while null or
        // non-numeric text is logged through CatchHook and leaves position at 0.
        String tabIndex = (String) option.get("tab");
        int position = 0;
        try {
            position = Integer.parseInt(tabIndex);
        } catch (Exception e) {
            CatchHook.catchHook(e);
        }
        if (downloadList != null) {

            Type type = new TypeToken<ArrayList<PlayListBean>>() {
            }.getType();
            Gson gson = GsonFaultCreator.createFaultGsonObject().create();

            // A Gson built by GsonFaultCreator parses downloadList as a JSON array of PlayListBean
            // objects.
            ArrayList<PlayListBean> albumList = gson.fromJson(downloadList, type);
            // Copied into a final local because position is reassigned above, and the anonymous
            // listeners below can only capture effectively final variables.
            final int finalPos = position;
            if (!CollectionUtil.isEmpty(albumList)) {//逐个下载
                // Each bean gets its own check and download request. If the context is not a
                // FragmentActivity, every item is skipped and the download page is not opened.
                for (PlayListBean playListBean : albumList) {
                    //获取对应的tempProgress,albumDbInfo,audioDbInfo
                    final Progress tempProgress = DbConverHelper.playListBean2TempProgress(playListBean);
                    final AlbumDbInfo albumDbInfo = DbConverHelper.playListBean2AlbumDb(playListBean);
                    // The audio record is linked to its album through album_id from the album
                    // record built on the line above, so the album conversion must run first.
                    final AudioDbInfo audioDbInfo = DbConverHelper.playListBean2AudioDb(playListBean, albumDbInfo.album_id);
                    Context context = mWXSDKInstance.getContext();
                    if (context != null && context instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) context;
                        DownLoadCheckUtil.commonCheck(fragmentActivity, fragmentActivity.getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                            @Override
                            public boolean pass() {//这里都直接通过
                                return true;
                            }
                        }, new DownLoadCheckUtil.CheckResultListener() {
                            @Override
                            public void onSuccess() {
                                AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, tempProgress, audioDbInfo, albumDbInfo, null, new AudioDownLoadHelper.OnStartAfterListener() {
                                    @Override
                                    public void onStartAfter(DownloadTask task) {
                                        toDownLoad(finalPos);
                                    }
                                });
                            }
                        });
                    }
                }
            } else {
                // An empty list skips downloading and only opens the download page at the parsed
                // tab.
                toDownLoad(finalPos);
            }
        } else {
            // Without downloadList the download page opens directly at the parsed tab.
            toDownLoad(position);
        }

    }

    private void toDownLoad(int position) {
        Context context = mWXSDKInstance.getContext();
        // position is the tab parsed from "tab" in goDownLoad.
        DownLoadActivity.comeIn(context, position, 0);

    }

    /**
     * 去我的社群
     */
    private void goMyCommunity(HashMap<String, Object> option) {
        // When groupId is present, that group's detail page opens with the title passed as "name";
        // when it is absent, the group list opens. groupId must be an Integer for the unboxing
        // cast.
        if (option.get("groupId") != null) {
            // 详情
            String title = (String) option.get("title");
            int groupId = (int) option.get("groupId");
            Intent intent = new Intent(mWXSDKInstance.getContext(), PlanetDetailsActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("name", title);
            ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
        } else {
            // 列表
            Intent intent = new Intent(mWXSDKInstance.getContext(), PlanetListActivity.class);
            ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
        }
    }

    public void dailyLessonExplore() {
        // Opens MainActivity with class_room_tag set to 2 rather than a dedicated screen.
        Intent dailyIntent = new Intent(mWXSDKInstance.getContext(), MainActivity.class);
        dailyIntent.putExtra("class_room_tag", 2);
        ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), dailyIntent);
    }

    public void dailyLessonCollection(int id) {
        Intent intent = new Intent(mWXSDKInstance.getContext(), DailyCollectionActivity.class);
        intent.putExtra("collection_id", id);
        ModuleStartActivityUtil.startActivity(mWXSDKInstance.getContext(), intent);
    }

    public void dailyLessonVIP() {
        // Same destination as myDailyLession: the VIP page on its DAILY tab.
        MineVipActivity.comeIn(mWXSDKInstance.getContext(), VipTab.DAILY);

    }

    public void dailyLessonSingleVideo(String data) {
        // data is a JSON object parsed into a DailyMainBlockBean; only its sku goes to the video
        // detail page, with false as the last argument. A null data does nothing.
        if (data != null) {
            Gson gson = GsonFaultCreator.createFaultGsonObject().create();
            B13_DailyMainBlockBean.DailyMainBlockBean dailyMainBlockBean = gson.fromJson(data, B13_DailyMainBlockBean.DailyMainBlockBean.class);
            DailyLessonVideoDetailActivity.comeIn(mWXSDKInstance.getContext(), dailyMainBlockBean.getSku(), false);
        }
    }

    public void myDailyLession() {
        MineVipActivity.comeIn(mWXSDKInstance.getContext(), VipTab.DAILY);
    }
}
