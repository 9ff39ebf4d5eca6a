/*
 * Opens and shows the detail screen for one open-course item, picked by a sku. comeIn first checks
 * whether the activity that AtyManager reports as previous is this screen or an OcIntroActivity
 * already holding the same course, matched by intro id or by the extra cid. If so, it finishes the
 * current activity instead of starting a new one. Otherwise it starts this activity for a result.
 * Once running, request marks the "serv/v3/column/info" request as started on the fragments and
 * asks the presenter for the intro. refreshByColumnInfo then puts a sold-out fragment or an
 * unsubscribed fragment into fl_content and ends the request. Errors and a null intro end it as
 * failed.
 */
package org.melvotro.geekTime.project.opencourse.classIntro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcOneVUnSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.util.OcOneVidDetailRequestUtil;

public class OcOneVidDetailActivity extends BaseIntroActivity<ColumnIntroPresenter, ColumnIntroModel> implements ColumnIntroContact.V {

    public OcOneVUnSubFragment unSubOneVFragment;
    public SlodOutFragment slodOutFragment;

    /**
     * 跳转到课程详情页
     *
     * @param columnSku 课程ID
     */
    public static void comeIn(Context context, long columnSku, boolean hasSub) {
        // A null context falls back to the application context, so callers may pass null.
        if (context == null) {
            context = BaseApplication.getContext();
        }
        Intent intent = new Intent(context, OcOneVidDetailActivity.class);
        intent.putExtra("extra_column_sku", columnSku);
        intent.putExtra("extra_column_type", "p30");
        intent.putExtra("extra_column_has_sub", hasSub);
        AtyManager atyManager = AtyManager.getInstance();
        // -1 stands for "no cid" when the intro has no extra. It is reused by the second check
        // below.
        long cid = -1;
        if (atyManager.preActivity() instanceof OcOneVidDetailActivity) {
            ColumnIntroResult intro = ((OcOneVidDetailActivity) atyManager.preActivity()).intro;
            if (intro != null) {
                long id = intro.getId();
                cid = intro.getExtra() == null ? -1 : intro.getExtra().getCid();
                // A match on either field counts. For example, an intro with id 10 and extra cid
                // 25 matches sku 25 through the cid.
                if (id == columnSku || cid == columnSku) {
                    Activity activity = atyManager.currentActivity();
                    if (activity != null) {
                        if (activity instanceof OcIntroActivity) {
                            // Only an OcIntroActivity that reports isVideo, or any
                            // AbsVideoDetailActivity, has its player handed to
                            // addPlayer2FloatWindow before finish().
                            if (((OcIntroActivity) activity).isVideo()) {
                                ((OcIntroActivity) activity).addPlayer2FloatWindow();
                            }
                        } else if (activity instanceof AbsVideoDetailActivity) {
                            ((AbsVideoDetailActivity) activity).addPlayer2FloatWindow();
                        }
                        activity.finish();
                    }
                    // Returns without starting anything, whether or not a current activity
                    // existed.
                    return;
                }
            }
        }
        // The same match-and-finish logic, applied when the previous activity is an
        // OcIntroActivity. Here cid is computed afresh from that intro.
        if (atyManager.preActivity() instanceof OcIntroActivity) {
            ColumnIntroResult intro = ((OcIntroActivity) atyManager.preActivity()).intro;
            if (intro != null) {
                long id = intro.getId();
                cid = intro.getExtra() != null ? intro.getExtra().getCid() : -1;
                if (id == columnSku || cid == columnSku) {
                    Activity activity = atyManager.currentActivity();
                    if (activity != null) {
                        if (activity instanceof OcIntroActivity) {
                            if (((OcIntroActivity) activity).isVideo()) {
                                ((OcIntroActivity) activity).addPlayer2FloatWindow();
                            }
                        } else if (activity instanceof AbsVideoDetailActivity) {
                            ((AbsVideoDetailActivity) activity).addPlayer2FloatWindow();
                        }
                        activity.finish();
                    }
                    return;
                }
            }
        }
        // Request code 4097. The result carries has_collect, which onBackPressed sets.
        ModuleStartActivityUtil.startActivityForResult(context, intent, 4097);
    }

    /**
     * 拦截错误，不弹出提示框，只当做网络错误处理
     */
    @Override
    public boolean childInterceptException(String apiName, ApiException exception) {
        // Only column-info failures are taken over. Both fragments get a failed end, and returning
        // true stops further error handling. Other APIs return false.
        if (apiName.equals("serv/v3/column/info")) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info", unSubOneVFragment, slodOutFragment);
            return true;
        }
        return false;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // The request helper is created here, before creation continues, because request,
        // refreshByColumnInfo and the error paths all call pubRequestUtil.
        pubRequestUtil = new OcOneVidDetailRequestUtil(this);
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult intro) {
        // A null intro is ended like a failed request instead of being passed to the base class.
        if (intro == null) {
            pubRequestUtil.synEndRequest(false, "serv/v3/column/info", unSubOneVFragment, slodOutFragment);
            return;
        }
        super.getV3ColumnIntroSuccess(intro);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Wires the presenter to the model and to this activity as its view.
        mPresenter.setMV(mModel, this);
    }


    @Override
    public void onBackPressed() {
        // The result is only set when the favourite state is known. getIntent() is reused, so the
        // launch extras return alongside has_collect.
        if (intro != null && intro.getExtra() != null && intro.getExtra().getFav() != null) {
            Intent intent = getIntent();
            intent.putExtra("has_collect", intro.getExtra().getFav().isHad_done());
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * 设置标题栏音频图标
     */
    @Override
    public void refreshAudioByIntro() {
        if (intro == null) return;
        // A fixed gray audio icon, set only once an intro exists.
        audioResId = org.melvotro.geekTime.R.mipmap.ic_audio_play_gray_titlebar;
    }

    @Override
    public void refreshByColumnInfo() {
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        // The sold-out branch is taken when the data has an error, the opencourse part is missing,
        // or the course is not really on board. Any other intro shows the unsubscribed fragment.
        if (intro.isDataError() || intro.getOpencourse() == null || !intro.isIs_real_onborad()) {
            // A fragment already added is reused and only told the request ended. Otherwise a new
            // one replaces fl_content with an animation. commitAllowingStateLoss lets the commit
            // run even after state has been saved.
            if (slodOutFragment != null && slodOutFragment.isAdded()) {
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", slodOutFragment);
            } else {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                slodOutFragment = new SlodOutFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction.replace(R.id.fl_content, slodOutFragment).commitAllowingStateLoss();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", slodOutFragment);
            }
        } else {
            if (unSubOneVFragment != null && unSubOneVFragment.isAdded()) {
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubOneVFragment);
            } else {
                ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
                unSubOneVFragment = new OcOneVUnSubFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_in_anim, R.anim.slide_out_anim);
                transaction.replace(R.id.fl_content, unSubOneVFragment).commitAllowingStateLoss();
                pubRequestUtil.synEndRequest(true, "serv/v3/column/info", unSubOneVFragment);
            }
        }
    }

    @Override
    public void request(boolean isFirstOpen, String loginFromKey) {
        if (!isFirstOpen) {
            // Reopening resets the content before requesting again. The first open skips the
            // reset.
            resetContent();
        }
        // Start is signalled to both fragments, and either may still be null here.
        pubRequestUtil.synStartRequest("serv/v3/column/info", unSubOneVFragment, slodOutFragment);
        mPresenter.getV3ColumnIntro(columnSku, false);
    }

    @Override
    public void resetContent() {
        // fragmentManager is fetched lazily, since this can run before it is set.
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        // This condition also holds when no intro is loaded yet, so the unsubscribed fragment
        // appears as the initial content. The missing-opencourse case is not tested here.
        if (intro == null || intro.isDataError() || !intro.isIs_real_onborad()) {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
            unSubOneVFragment = new OcOneVUnSubFragment();
            fragmentManager.beginTransaction().replace(R.id.fl_content, unSubOneVFragment).commitAllowingStateLoss();
        }
    }

}
