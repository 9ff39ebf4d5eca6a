/*
 * Hosts the open-course intro screen and picks one of five fragments by whether the user has
 * subscribed and whether the course type is "p30", the single-video layout. comeIn starts the
 * screen, unless the activity under the current one already shows the same column id; in that case
 * it finishes the current screen instead. request marks the "serv/v3/column/info" request as
 * started on the fragments through pubRequestUtil and asks the presenter for data.
 * refreshByColumnInfo, childInterceptException and getV3ColumnIntroSuccess report that request's
 * end to the fragments. resetContent lays out a fragment before valid data exists, using the base
 * class's hasSubOutside and isSingleVideo flags. Through OcVidPlayBridge, video fragments read the
 * intro, article id and sku.
 */
package org.melvotro.geekTime.project.opencourse.classIntro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.columnIntro.SlodOutFragment;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.common.video.AbsVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcBaseOneVidFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcHasSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcOneVUnSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcUnSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcVidPlayBridge;
import org.melvotro.geekTime.project.opencourse.classIntro.util.OcRequestUtil;

public class OcIntroActivity extends BaseIntroActivity<ColumnIntroPresenter, ColumnIntroModel> implements ColumnIntroContact.V, OcVidPlayBridge {

    /**
     * Each of these references is set when its fragment is created and is never cleared on
     * replacement, so several can be non-null at once. That is why checks use isAdded to find the
     * one actually showing.
     */
    public OcUnSubFragment unSubFragment;
    public OcHasSubFragment hasSubFragment;
    public OcOneVUnSubFragment unSubOneVFragment;
    public OcBaseOneVidFragment hasSubOneVFragment;
    public SlodOutFragment slodOutFragment;

    @Override
    public void setCustomTheme() {

    }

    /**
     * A null context falls back to the application context. Example: cid 42 while the activity
     * below the top has a loaded intro with id 42 (or extra cid 42). The top activity is finished,
     * after first moving its player to a floating window if it is a showing single-video intro or
     * a video detail screen, and no new activity starts. Otherwise the intent with the four extras
     * is launched.
     */
    public static void comeIn(Context context, long cid, String type, boolean hasSub, boolean isFormShare) {
        if (context == null) {
            context = BaseApplication.getContext();
        }
        Intent intent = new Intent(context, OcIntroActivity.class);
        intent.putExtra("extra_column_sku", cid);
        intent.putExtra("extra_column_type", type);
        intent.putExtra("extra_column_has_sub", hasSub);
        intent.putExtra("extra_column_is_from_share", isFormShare);
        // 已经处于改界面, 无需再开
        // 1-拿出上一个
        AtyManager instance = AtyManager.getInstance();
        Activity pre = instance.preActivity();
        if ((pre instanceof OcIntroActivity)) {
            ColumnIntroResult pIntro = ((OcIntroActivity) pre).intro;
            if (null != pIntro) {
                long columnId = pIntro.getId();
                // Uses -1 when there is no extra block.
                long extraCid = pIntro.getExtra() == null ? -1 : pIntro.getExtra().getCid();
                // 2-判断id是否一致
                if (columnId == cid || extraCid == cid) {
                    // 3-id 一致, 拿到当前界面, 直接finish
                    Activity activity = instance.currentActivity();
                    if (null != activity) {
                        if (activity instanceof OcIntroActivity) {
                            OcIntroActivity ocIntroActivity = (OcIntroActivity) activity;
                            if (ocIntroActivity.isVideo()) {
                                ocIntroActivity.addPlayer2FloatWindow();
                            }
                        } else if (activity instanceof AbsVideoDetailActivity) {
                            AbsVideoDetailActivity videoDetailActivity = (AbsVideoDetailActivity) activity;
                            videoDetailActivity.addPlayer2FloatWindow();
                        }
                        activity.finish();
                    }
                    return;
                }
            }
        }
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void setOrientation() {

    }

    /**
     * True only when the subscribed single-video fragment exists and is currently attached.
     */
    public boolean isVideo() {
        return hasSubOneVFragment != null && hasSubOneVFragment.isAdded();
    }

    public void addPlayer2FloatWindow() {
        if (isVideo()){
            hasSubOneVFragment.addPlayer2FloatWindow();
        }
    }

    @Override
    public boolean childInterceptException(String uuid, ApiException e) {
        // Only the column info request is handled here: it is ended as failed on every fragment
        // reference, and true is returned. Any other uuid returns false.
        if (uuid.equals("serv/v3/column/info")) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info",
                    hasSubFragment, unSubFragment, unSubOneVFragment, hasSubOneVFragment, slodOutFragment);
            return true;
        }
        return false;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Set here because request, onBackPressed and the result callbacks all dereference
        // pubRequestUtil without a null check.
        pubRequestUtil = new OcRequestUtil(this);
    }

    /**
     * With a valid, really-onboard intro, the fragment is chosen by subscription state and the
     * "p30" type. Without one, hasSubOutside and isSingleVideo decide instead. Only the
     * multi-video subscribed fragment gets a dark status bar (light flag false). replace into
     * fl_content keeps a single fragment showing, and commitAllowingStateLoss lets this run even
     * after state has been saved.
     */
    @Override
    public void resetContent() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        if (null != intro && !intro.isDataError() && intro.isIs_real_onborad()) {
            if (intro.getExtra().getSub().isHad_done()) {
                if ("p30".equals(intro.getType())) {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                    hasSubOneVFragment = new OcBaseOneVidFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, hasSubOneVFragment).commitAllowingStateLoss();
                } else {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
                    hasSubFragment = new OcHasSubFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, hasSubFragment).commitAllowingStateLoss();
                }

            } else {
                if ("p30".equals(intro.getType())) {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                    unSubOneVFragment = new OcOneVUnSubFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, unSubOneVFragment).commitAllowingStateLoss();
                } else {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                    unSubFragment = new OcUnSubFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, unSubFragment).commitAllowingStateLoss();
                }
            }
        } else {
            if (hasSubOutside) {
                if (isSingleVideo) {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                    hasSubOneVFragment = new OcBaseOneVidFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, hasSubOneVFragment).commitAllowingStateLoss();
                } else {
                    // The white title-bar audio icon is set only in this fallback subscribed,
                    // multi-video case.
                    audioResId = R.mipmap.ic_audio_play_white_titlebar;
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
                    hasSubFragment = new OcHasSubFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, hasSubFragment).commitAllowingStateLoss();
                }
            } else {
                if (isSingleVideo) {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                    unSubOneVFragment = new OcOneVUnSubFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, unSubOneVFragment).commitAllowingStateLoss();
                } else {
                    ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                    unSubFragment = new OcUnSubFragment();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, unSubFragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The subscribed single-video fragment gets the back press first. If its onBackPressed
        // returns true, the press is consumed and the activity stays.
        if((pubRequestUtil.getAttachingFragment() instanceof OcBaseOneVidFragment)) {
            if(((OcBaseOneVidFragment)pubRequestUtil.getAttachingFragment()).onBackPressed()){
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Expects intro to be non-null, since it is dereferenced directly. For valid data, the four
     * combinations of subscribed and "p30" each map to one fragment; for example, an unsubscribed
     * "p30" course gets OcOneVUnSubFragment. If that fragment is already added, the request is
     * just ended on it. Otherwise a new one slides in and the request is ended on the new
     * fragment.
     */
    @Override
    public void refreshByColumnInfo() {
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        if (!intro.isDataError() && intro.getOpencourse() != null && intro.isIs_real_onborad()) {
            // 未报名
            if (!intro.getExtra().getSub().isHad_done() && !"p30".equals(intro.getType())) {
                if (unSubFragment != null && unSubFragment.isAdded()) {
                    pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubFragment);
                    return;
                }
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                unSubFragment = new OcUnSubFragment();
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                transaction1.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction1.replace(R.id.fl_content, unSubFragment).commitAllowingStateLoss();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubFragment);
            } else if (!intro.getExtra().getSub().isHad_done() && "p30".equals(intro.getType())) {
                if (unSubOneVFragment != null && unSubOneVFragment.isAdded()) {
                    pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubOneVFragment);
                    return;
                }
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                unSubOneVFragment = new OcOneVUnSubFragment();
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                transaction1.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction1.replace(R.id.fl_content, unSubOneVFragment).commitAllowingStateLoss();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubOneVFragment);
            } else if (intro.getExtra().getSub().isHad_done() && !"p30".equals(intro.getType())) {
                if (hasSubFragment != null && hasSubFragment.isAdded()) {
                    pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubFragment);
                    return;
                }
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
                hasSubFragment = new OcHasSubFragment();
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                transaction1.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction1.replace(R.id.fl_content, hasSubFragment).commitAllowingStateLoss();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubFragment);
            } else if (intro.getExtra().getSub().isHad_done() && "p30".equals(intro.getType())) {
                if (hasSubOneVFragment != null && hasSubOneVFragment.isAdded()) {
                    pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubOneVFragment);
                    return;
                }
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                hasSubOneVFragment = new OcBaseOneVidFragment();
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                transaction1.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction1.replace(R.id.fl_content, hasSubOneVFragment).commitAllowingStateLoss();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", hasSubOneVFragment);
            }
        } else {
            // Data errors, a missing open-course block or a not-really-onboard course all land on
            // the sold-out fragment.
            if (slodOutFragment != null && slodOutFragment.isAdded()) {
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", slodOutFragment);
                return;
            }
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
            slodOutFragment = new SlodOutFragment();
            FragmentTransaction transaction1 = fragmentManager.beginTransaction();
            transaction1.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
            transaction1.replace(R.id.fl_content, slodOutFragment).commitAllowingStateLoss();
            pubRequestUtil.synEndRequest(true, "serv/v3/column/info", slodOutFragment);
        }
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult data) {
        // A null result ends the request as failed on every fragment instead of reaching the base
        // handling.
        if (data == null) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info",
                    hasSubFragment, unSubFragment, unSubOneVFragment, hasSubOneVFragment, slodOutFragment);
        } else {
            super.getV3ColumnIntroSuccess(data);
        }
    }

    @Override
    public void request(boolean isLogin, String gainNumKey) {
        // When not logged in, a fragment is laid out right away from the fallback flags. Then each
        // fragment reference is marked as waiting, and the presenter fetches the column for
        // columnSku.
        if (!isLogin) {
            resetContent();
        }
        pubRequestUtil.synStartRequest("serv/v3/column/info", hasSubFragment, unSubFragment,
                unSubOneVFragment, hasSubOneVFragment, slodOutFragment);
        mPresenter.getV3ColumnIntro(columnSku, true);
    }

    @Override
    public void refreshAudioByIntro() {
        if (intro == null) {
            return;
        }
        // Shows the gray icon for a data error or an unsubscribed course, and the white icon
        // otherwise. A null intro leaves the icon unchanged.
        if (intro.isDataError() || !intro.getExtra().getSub().isHad_done()) {
            audioResId = R.mipmap.ic_audio_play_gray_titlebar;
            return;
        }
        audioResId = R.mipmap.ic_audio_play_white_titlebar;
    }

    public void switchUnSubTab(String gotoHomeTab) {
        if (unSubFragment != null) {
            unSubFragment.switchTab(gotoHomeTab);
        }
    }

    /**
     * The exit animation runs after super.finish. It slides to the bottom for a valid "p30" intro,
     * or when there is no valid intro and isSingleVideo is set. Example: a null intro with
     * isSingleVideo true makes the first condition false, so the else branch slides down. A valid
     * non-"p30" intro keeps the default animation.
     */
    @Override
    public void finish() {
        super.finish();
        if ((intro != null && !intro.isDataError()) || !isSingleVideo) {
            if (intro != null && "p30".equals(intro.getType())) {
                overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
            }
        } else {
            // 单节视频且暂无有效数据
            overridePendingTransition(R.anim.activity_bottom_parent, R.anim.activity_bottom_out);
        }
    }

    /**
     * Applies the same rule as finish, choosing the bottom slide-in as the entrance animation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((intro != null && !intro.isDataError()) || !isSingleVideo) {
            if (intro != null && "p30".equals(intro.getType())) {
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
            }
        } else {
            // 单节视频且暂无有效数据
            overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    /**
     * Returns the article id only when it is positive, and 0 when the intro or article is missing.
     */
    @Override
    public long vidGetArticleId() {
        if (null == intro) {
            return 0L;
        }
        if (null != intro.getArticle() && intro.getArticle().getId() > 0) {
            return intro.getArticle().getId();
        }
        return 0L;
    }

    @Override
    public ColumnIntroResult vidGetIntro() {
        // Once the activity is finishing, video fragments get null here, 0 for the sku, and no
        // page reset.
        return isFinishing() ? null : intro;
    }

    @Override
    public void vidRestPageData() {
        if (isFinishing()) {
            return;
        }
        reSetPageData();
    }

    @Override
    public long vidGetProductSku() {
        return isFinishing() ? 0 : columnSku;
    }
}
