/*
 * Wraps the class list adapter, supplies its empty and error rows, and plays or pauses audio
 * chosen by md5. playAudioStartOrPause first looks for a class in the adapter with that md5.
 * Failing that, it builds a synthetic AI class from the intro's "ai_guide_learning" module. As a
 * last resort, for a positive article id and a logged-in user, it fetches the article and hands it
 * to playerAudio. playerAudio pauses if that audio is already playing, else starts a one-item
 * playlist. The static audioIds map gives each AI md5 an int id that all instances share.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter;

import android.app.Activity;
import android.os.RemoteException;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.toast.ToastShow;
import com.norsator.adapter.base.BaseAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.ClassIntroJumpHelper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.ClassIntroEmptyItem;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.ClassIntroErrorItem;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductModule;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

public class ColumnStickyWrapper extends BaseColumnStickyWrapper<ClassIntroBean, CatalogueTabFragment<? extends BaseIntroActivity<?, ?>>> {
    /**
     * Static, so the md5 to synthetic id mapping is shared by every wrapper and lives as long as
     * the class.
     */
    public static HashMap<String, Integer> audioIds = new HashMap<>();
    protected ClassIntroBean selectedClassIntroBean;
    protected int currentSelectClassId = -1;
    protected volatile int currentLearningPosition = -1;

    public ColumnStickyWrapper(CatalogueTabFragment<? extends BaseIntroActivity<?, ?>> catalogueTabFragment, BaseAdapter<ClassIntroBean> adapter) {
        super(catalogueTabFragment, catalogueTabFragment.getContext(), adapter);
    }

    @Override
    public BaseClassItem<?> getEmptyItem() {
        return new ClassIntroEmptyItem(fragment);
    }

    @Override
    public BaseClassItem<?> getErrorItem() {
        return new ClassIntroErrorItem(fragment, this);
    }

    /**
     * md5转ai audio id
     *
     * @return audio id
     */
    public static int getAIIdFromMd5(String md5) {
        // A known md5 keeps its id; a new one gets the largest stored id plus one, e.g. with {a:1,
        // b:4} a new md5 gets 5, and the first md5 ever gets 1.
        Integer id = audioIds.get(md5);
        if (id != null) return id;
        // A one-element array holds the running maximum so the lambda below can update it.
        Integer[] maxId = {0};
        audioIds.forEach((knownMd5, knownId) -> {
            if (knownId > maxId[0]) {
                maxId[0] = knownId;
            }
        });
        maxId[0]++;
        audioIds.put(md5, maxId[0]);
        return maxId[0];
    }

    /**
     * 播放或暂停音频
     */
    @Override
    public void playAudioStartOrPause(String audioMd5, boolean isPlay, int aid) {
        Activity activity = fragment.getParentFragmentAc();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ColumnIntroResult intro = fragment.getIntro();
        if (intro == null) return;

        //取出CLASS 列表下相同的
        List<ClassIntroBean> selectedItemList = new ArrayList<>();
        // The list is cleared before each add, so it holds at most one item: the last adapter
        // class whose md5 matches.
        for (int i = 0; i < fragment.getAdapter().getDatas().size(); i++) {
            ClassIntroBean detailInfo = fragment.getAdapter().getDatas().get(i);
            if (detailInfo.getAudio_md5() != null && detailInfo.getAudio_md5().equals(audioMd5)) {
                selectedItemList.removeAll(selectedItemList);
                selectedItemList.add(detailInfo);
            }
        }

        //在class列表下找不到，看模块下有没有相同的
        if (selectedItemList.size() == 0) {
            // The module fallback runs only when no class matched, and needs at least one adapter
            // item because the first item is the template for the copy.
            List<ProductModule> modules = intro.getExtra().getModules();
            for (int i = 0; i < modules.size(); i++) {
                ProductModule module = modules.get(i);
                if (module.getName().equals("ai_guide_learning") && module.getAudio().getMd5().equals(audioMd5)) {
                    if (fragment.getAdapter().getDatas().size() > 0) {
                        ColumnIntroResult.AIAudio audio = module.getAudio();
                        ClassIntroBean firstBean = fragment.getAdapter().getDatas().get(0);
                        ClassIntroBean classIntroBean = new ClassIntroBean(firstBean);
                        classIntroBean.isAI = true;
                        // Ids from getAIIdFromMd5 keep the same AI audio on the same id across
                        // calls.
                        classIntroBean.setId(getAIIdFromMd5(audioMd5));
                        classIntroBean.setTitle(intro.getTitle());
                        classIntroBean.setArticle_title(intro.getTitle());
                        classIntroBean.setAudio_md5(audio.getMd5());
                        classIntroBean.setAudio_download_url(audio.getDownload_url());
                        classIntroBean.setAudio_url(audio.getUrl());
                        classIntroBean.setAudio_time(audio.getTime());
                        selectedItemList.add(classIntroBean);
                    }
                }
            }
        }

        if (selectedItemList.size() > 0) {
            // Playback always starts at index 0 of the collected list.
            ClassIntroJumpHelper.playAudio(0, fragment.rvModeHelper, intro, selectedItemList);
        } else {
            // With no local match and a non-positive aid, the call does nothing.
            if (aid > 0) {
                // A logged-out user is sent to login and no request is made.
                if (!BaseFunction.isLogin(mContext)) {
                    new LoginJumpHelper().openLogin();
                    return;
                }
                // The article request runs on the io scheduler, and its result is delivered on the
                // main thread.
                EasyHttp.post("serv/v1/article")
                        .baseUrl("https://api.example/")
                        .setParamConvert(new GkParamConvert())
                        .params("id", aid)
                        .execute(ArticleDetailResult.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseSubscriber<ArticleDetailResult>(BaseApplication.getContext()) {
                            @Override
                            public void onResultSuccess(ArticleDetailResult data) {
                                playerAudio(data);
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (t != null) {
                                    String message = t.getMessage();
                                }
                                // Any failure shows the same long toast, which prompts the user to
                                // buy the course to unlock full content.
                                ToastShow.showLong(mContext, "购买课程解锁完整内容");
                            }
                        });
            }
        }
    }

    /**
     * Toggles playback: the same md5 that is currently playing is paused; anything else becomes a
     * single-entry playlist built from the article and the column intro, played from index 0 with
     * the "newest" mode string.
     */
    public void playerAudio(ArticleDetailResult info) {
        //判断是否在播放，如果在播放中点击则暂停播放。
        if (AudioPlayer.getCurrentAudio() != null && info != null
                && info.getAudio_md5().equals(AudioPlayer.getCurrentAudio().getAudio_md5()) && AudioPlayer.isPlaying()) {
            AudioPlayer.pause();
        } else {
            PlayListBean playBean = new PlayListBean();
            playBean = DbConverHelper.addArticle2PlayListBean(playBean, info);
            playBean = DbConverHelper.addColumnIntro2PlayListBean(playBean, fragment.getIntro());
            List<PlayListBean> beans = new ArrayList<>();
            beans.add(playBean);
            try {
                AudioPlayer.playByFile(0, beans, false,
                        "newest");
            } catch (RemoteException e) {
                // A RemoteException from the player is rethrown as an unchecked exception rather
                // than handled here.
                throw new RuntimeException(e);
            }
        }
    }
}
