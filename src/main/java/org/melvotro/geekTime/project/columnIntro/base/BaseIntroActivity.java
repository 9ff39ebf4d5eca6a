/*
 * Shared base for the column intro screen: it reads the column sku, product type, sale code and
 * flags from the launching Intent, then asks subclasses to load the intro. Each loaded
 * ColumnIntroResult passes through getV3ColumnIntroSuccess, which derives the remaining promo
 * seconds, stores the result in intro, lets subclasses redraw and requests ticket data. Event-bus
 * handlers for login, logout and payment only set flags. onResume reads those flags and reloads
 * once, then clears them. The intro survives recreation through the saved-instance Bundle, and
 * audio play/pause events are mirrored into the catalogue tab's list.
 */
package org.melvotro.geekTime.project.columnIntro.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnBuyHelperInterface;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnBramelorUtils;
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun;
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType;
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager;

public abstract class BaseIntroActivity<P extends ColumnIntroPresenter, M extends ColumnIntroModel> extends AbsNetBaseActivity<P, M> implements ColumnIntroContact.V, ColumnBuyHelperInterface {
    /**
     * Intent extra keys read in doBeforeOnCreate; callers launching this screen must use the same
     * keys.
     */
    public static final String EXTRA_COLUMN_SKU = "extra_column_sku";
    public static final String EXTRA_COLUMN_TYPE = "extra_column_type";
    public static final String EXTRA_COLUMN_SALE_CODE = "extra_column_sale_code";
    public static final String EXTRA_COLUMN_HAS_SUB = "extra_column_has_sub";
    public static final String EXTRA_COLUMN_IS_FROM_SHARE = "extra_column_is_from_share";
    public static final String KEY_LOGIN_FROM_COLUMN_SHARE = "un_sub_fragment_share";
    public static final String KEY_LOGIN_FROM_COLUMN_BUY = "un_sub_fragment_buy";
    public Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    /**
     * Stays 0 when the launching Intent carries no sku.
     */
    public long columnSku;
    /**
     * The latest intro result, set by refreshByIntro or restored in onCreate; several methods
     * below dereference it without a null check, so they expect a load to have happened.
     */
    public ColumnIntroResult intro;
    protected FragmentManager fragmentManager;
    protected String productType, saleCode;
    protected boolean hasSubOutside = false;
    protected boolean isSingleVideo = false;
    protected boolean isFromShare = false;
    protected boolean isAudioIconShow;
    /**
     * These flags are raised by the event-bus handlers in regRxBus and consumed together in
     * onResume.
     */
    public boolean isPaySucceed = false;
    public boolean isRefreshByLoginState = false;
    public boolean getFirstPromoInLogout = false;
    public boolean isLoginFromColumn = false;
    /**
     * Passed to request() on the next refresh; it is reset to "" when a login payload cannot be
     * read.
     */
    public String loginFromKey = "";
    public final ExposureManager exposureManager = new ExposureManager(this);

    /**
     * Returned by both audioNormalResId() and getAudio_play_normal().
     */
    protected int audioResId = R.mipmap.ic_audio_play_gray_titlebar;
    public BaseRequestUtil pubRequestUtil;

    @Override
    public void addIvPlayIcon2TitleBar(DefaultTitleBar defaultTitleBar) {
        super.addIvPlayIcon2TitleBar(defaultTitleBar);
    }

    public int audioNormalResId() {
        return audioResId;
    }

    @Override
    public int getAudio_play_normal() {
        return audioResId;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Runs before the view exists, so every field read here is available to initView and the
        // first request.
        columnSku = getIntent().getLongExtra(EXTRA_COLUMN_SKU, 0);
        productType = getIntent().getStringExtra(EXTRA_COLUMN_TYPE);
        saleCode = getIntent().getStringExtra(EXTRA_COLUMN_SALE_CODE);
        hasSubOutside = getIntent().getBooleanExtra(EXTRA_COLUMN_HAS_SUB, false);
        isFromShare = getIntent().getBooleanExtra(EXTRA_COLUMN_IS_FROM_SHARE, false);
        // True only for the product type "p30"; a null or empty type gives false.
        isSingleVideo = !StrOperationUtil.isEmpty(productType) && "p30".equals(productType);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The first load uses getH5Final true and an empty from-key, unlike the reloads in
        // onResume and reSetPageData.
        request(true, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_intro;
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void initView() {
        resetContent();
    }

    public abstract void resetContent();

    public void notifyBury(String tabName) {
        // Expects intro to be set already; nothing is uploaded for an error result or when the sub
        // had_done flag is set.
        if (!intro.isDataError()) {
            if (intro.getExtra().getSub().isHad_done()) {
                return;
            }
            ColumnBramelorUtils.BuryBean bean = new ColumnBramelorUtils.BuryBean(this.intro, pubRequestUtil, isFromShare);
            bean.tab_name = tabName;
            ColumnBramelorUtils.ColumnOrOcIntroUpload(bean);
        }
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult colunmIntroResult) {
        if (colunmIntroResult != null) {
            colunmIntroResult.setSaleCode(saleCode);
            if (!colunmIntroResult.isDataError()) {
                // sale type 2: promotion with an end time, keep the remaining seconds
                if (colunmIntroResult.getPrice().getSale_type() == 2) {
                    long promoEndTime = colunmIntroResult.getPrice().getPromo_end_time();
                    // Both times are in seconds, e.g. promo end 1000 and now 400 leave 600; once
                    // the end has passed the value is clamped to 0.
                    long currentTimestamp = System.currentTimeMillis() / 1000;
                    colunmIntroResult.setLocal_promoHadTime((promoEndTime > currentTimestamp) ? (promoEndTime - currentTimestamp) : 0);
                }
                // Raised by a login event whose first_promo value was "true". The toast appears
                // only when the sub is not done and a first promo exists that cannot be joined.
                if (getFirstPromoInLogout) {
                    if (!colunmIntroResult.isDataError()
                            && !colunmIntroResult.getExtra().getSub().isHad_done()
                            && colunmIntroResult.getExtra().getFirst_promo() != null
                            && !colunmIntroResult.getExtra().getFirst_promo().isCould_join()
                    ) {
                        toastLong(ResUtil.getResString(mContext, R.string.fake_new_user_login));
                    }
                }
            }
            // Runs even for an error result, so subclasses redraw for it, but requestTicketsData
            // below skips error results.
            refreshByIntro(colunmIntroResult);
            requestTicketsData(colunmIntroResult);
        }
        // Cleared even when the result is null, so the login toast can appear at most once per
        // login event.
        getFirstPromoInLogout = false;
    }

    @Override
    public void getV3ColumnIntroSuccessAfterLogin(ColumnIntroResult colunmIntroResult, String fromKey) {
        // Handles the result like a normal load first, then gives subclasses the from-key through
        // the hook below.
        getV3ColumnIntroSuccess(colunmIntroResult);
        onGetColumnIntroSuccessAfterLogin(colunmIntroResult, fromKey);
    }

    public void onGetColumnIntroSuccessAfterLogin(ColumnIntroResult colunmIntroResult, String fromKey) {

    }

    public void myTicketsRefresh(boolean isGroupbuy) {

    }

    private void requestTicketsData(ColumnIntroResult colunmIntroResult) {
        boolean enableGroupTicket = (colunmIntroResult != null && (!colunmIntroResult.isDataError()));
        if (enableGroupTicket) {
            pubRequestUtil.requestMyTickets(this, colunmIntroResult);
        }
    }

    public void refreshByIntro(ColumnIntroResult colunmIntroResult) {
        // Stored before the abstract refresh hooks run, so they read the new result.
        this.intro = colunmIntroResult;
        refreshByColumnInfo();
        refreshAudioByIntro();
    }

    @Override
    public void refreshPlayingStatus(ImageView iv, boolean isPlay) {
        // Records the last icon state passed in before the superclass redraws it.
        isAudioIconShow = isPlay;
        super.refreshPlayingStatus(iv, isPlay);
    }

    public abstract void refreshAudioByIntro();

    public abstract void refreshByColumnInfo();

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once a valid intro exists. If none is loaded, the flags stay set until a
        // later resume finds one.
        if (intro != null && !intro.isDataError()) {
            if (isPaySucceed || isRefreshByLoginState || isLoginFromColumn) {
                request(false, loginFromKey);
                // All three flags are cleared after one reload, e.g. a payment event followed by a
                // login event still triggers a single request.
                isPaySucceed = false;
                isRefreshByLoginState = false;
                isLoginFromColumn = false;
            }
        }
    }

    public void reSetPageData() {
        request(false, loginFromKey);
    }

    public abstract void request(boolean getH5Final, String fromKey);

    @Override
    public void upLoadBuyEvent(ColumnIntroResult colunmIntroResult, boolean isGroupbuy) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than the one below, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // returning from the collection list
                case 4097:
                    if (data != null) {
                        // A missing extra counts as not collected; the fav flag is only updated
                        // when intro, extra and fav are all non-null.
                        boolean hasCollect = data.getBooleanExtra("has_collect", false);
                        if (this.intro != null && this.intro.getExtra() != null && this.intro.getExtra().getFav() != null) {
                            this.intro.getExtra().getFav().setHad_done(hasCollect);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so the saved intro is present for whatever that call
        // runs; it is used only if no intro is set yet and the saved value has the right type.
        if (savedInstanceState != null) {
            Serializable intro = savedInstanceState.getSerializable("intro");
            if (intro instanceof ColumnIntroResult && this.intro == null) {
                this.intro = (ColumnIntroResult) intro;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after a load, because before that intro is null.
        if (this.intro != null && outState != null) {
            outState.putSerializable("intro", this.intro);
        }
    }

    @Override
    public void notGroupBuyFunction(ColumnIntroResult colunmIntroResult) {

    }

    @Override
    public void groupBuyFunction(ColumnIntroResult colunmIntroResult) {

    }

    @Override
    public void playPause() {
        super.playPause();
        // The catalogue list is synced only when its fragment is attached, an audio is current and
        // intro's sub had_done flag is set; the row is matched by audio_md5.
        CatalogueTabFragment classListFragment = pubRequestUtil.getClassListFragment();
        if (classListFragment != null && classListFragment.isAdded()) {
            PlayListBean currentBean = AudioPlayer.getCurrentAudio();
            if (currentBean != null) {
                if (intro != null && intro.getExtra().getSub().isHad_done()) {
                    classListFragment.getAdapter().playAudioStartOrPause(currentBean.audio_md5, AudioPlayer.isPlaying(), 0);
                }
            }
        }
    }


    @Override
    public void playSeekStatus(PlayListBean currentBean, long action, long position) {
        super.playSeekStatus(currentBean, action, position);
    }

    @Override
    public void playStart() {
        super.playStart();
        // Same sync as in playPause, applied when playback starts.
        CatalogueTabFragment classListFragment = pubRequestUtil.getClassListFragment();
        if (classListFragment != null && classListFragment.isAdded()) {
            PlayListBean currentBean = AudioPlayer.getCurrentAudio();
            if (currentBean != null) {
                if (intro != null && intro.getExtra().getSub().isHad_done()) {
                    classListFragment.getAdapter().playAudioStartOrPause(currentBean.audio_md5, AudioPlayer.isPlaying(), 0);
                }
            }
        }
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Set before the payload is parsed, so a reload still happens on resume even when
                // the payload is unreadable.
                isRefreshByLoginState = true;
                try {
                    // A payload that is null, not a map or holding non-string values throws here.
                    // The catch below then treats it as a login not started from this column.
                    HashMap<String, Object> data = (HashMap<String, Object>) o;
                    String from = (String) data.get("from");
                    String first_promo = (String) data.get("first_promo");
                    loginFromKey = from;
                    isLoginFromColumn = true;
                    // Only the exact string "true" enables the first-promo toast; any other or
                    // missing value disables it.
                    getFirstPromoInLogout = TextUtils.equals(first_promo, "true");
                } catch (Exception e) {
                    isLoginFromColumn = false;
                    getFirstPromoInLogout = false;
                    loginFromKey = "";
                }
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // After logout a reload is queued when no valid intro exists or its sub had_done
                // flag is set. Otherwise any pending login refresh is cancelled.
                if (intro == null || intro.isDataError() || intro.getExtra().getSub().isHad_done()) {
                    isRefreshByLoginState = true;
                } else {
                    isRefreshByLoginState = false;
                }
            }
        });
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object data) throws Exception {
                if (data != null) {
                    // A null payload is ignored, and so is a payment for an intro flagged as an
                    // open course.
                    if (intro == null || !intro.isIs_opencourse()) {
                        isPaySucceed = true;
                    }
                }
            }
        });
        // Delivered on the main thread; only a Long payload triggers a reload, and only once a
        // valid intro is loaded.
        JustHandler.getMsg(this, new InvokeFun("learn_plan_del_suc_msg_tag", InvokeThreadType.MAIN_THREAD) {
            @Override
            public void invoke(@Nullable Object t) {
                if (t instanceof Long) {
                    if (intro != null && !intro.isDataError()) {
                        reSetPageData();
                    }
                }
            }
        });
    }

}
