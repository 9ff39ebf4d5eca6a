/*
 * Fetches remote configuration and applies it to app-wide state. The list request sends the given
 * keys as a JSON array. On success it routes each returned ChargeConfigBean by its key to the
 * matching IConfigHandleStrategy in a static map, then passes the whole list, or the error, to the
 * optional ConfigHandleInterceptor. The V4 request instead copies selected fields of a single
 * ChargeConfigBeanV4 into the AppParams singleton, and on failure installs a zero-priced renewal
 * bean. launchConfig issues both requests with fixed key sets, and every subscription is
 * registered with mRxManage.
 */
package org.melvotro.geekTime.project.common.mvp.config;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.project.common.mvp.config.strategy.AndroidCacheStatusConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.AndroidDypnsStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.AndroidMonitorStatusConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.ArticleJsStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.CandyVersionConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.CertStatusConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.ColumnIdsSkuConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.CourseTabConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.DailyRegTipConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.DailyVipTipConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.DouYinStartPageStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.EnvConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.FeedbackCategoryStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.HordeNavConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.HordeStatusConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.IConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.NewUserCouponConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.NoteSyncHordeStatusConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.RaceMedalsStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.ShareSaleTipsConfigHandleStrategy;
import org.melvotro.geekTime.project.common.mvp.config.strategy.StudyRaceTipsStrategy;
import org.json.JSONArray;

public class BaseConfigListPresenter extends ConfigListContact.P {

    /**
     * Every PrintLog line uses this tag, so request and result logs of both calls can be filtered
     * together.
     */
    public static final String TAG = "ConfigListLog";
    /**
     * Optional and may be null, because the one-argument constructor passes null. Every use here
     * is null-checked, and the same reference is handed to each strategy.
     */
    private ConfigHandleInterceptor configHandleInterceptor;

    /**
     * Only mContext and mModel are set here; no view is attached. Both subscribers also get a null
     * view, so results reach the rest of the app only through AppParams, the strategies and the
     * interceptor.
     */
    public BaseConfigListPresenter(Context mContext, ConfigHandleInterceptor configHandleInterceptor) {
        this.mContext = mContext;
        this.mModel = new ConfigListModel();
        this.configHandleInterceptor = configHandleInterceptor;
    }

    /**
     * With no interceptor, the after-all callback is skipped, and each strategy receives null for
     * it.
     */
    public BaseConfigListPresenter(Context mContext) {
        this(mContext, null);
    }

    @Override
    public void getConfigList(String... keys) {
        // Delegates with sync false and timeout 0; what those values mean is up to the model.
        getConfigList(false, 0, keys);
    }

    /**
     * 获取接口配置信息
     *
     * @param timeOut 超时时间
     * @param keys    key
     */
    @Override
    public void getConfigList(long timeOut, String... keys) {
        // Same as the keys-only form but forwards the caller's timeout.
        getConfigList(false, timeOut, keys);
    }

    /**
     * @param sync    同步标记
     * @param timeOut 超时时间
     * @param keys    key
     */
    @Override
    public void getConfigList(boolean sync, long timeOut, String... keys) {
        // A null or empty key list sends no request, and the interceptor is not called at all,
        // unlike on the error path.
        if (null == keys || keys.length == 0) {
            return;
        }

        // Keys go out in call order and duplicates are kept, so passing "a" twice puts it in the
        // array twice.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < keys.length; i++) {
            jsonArray.put(keys[i]);
        }

        PrintLog.i(TAG, "getConfigList request info: " + " sync=" + sync + ",timeOut=" + timeOut + ",keys=" + Arrays.toString(keys));

        // The subscriber tag is the list endpoint path with a "tag_" prefix.
        mRxManage.add(mModel.getConfigList(sync, jsonArray, timeOut)
                .subscribeWith(new AppProgressSubScriber<List<ChargeConfigBean>>(mContext, null, "tag_serv/v2/config/list") {
                    @Override
                    public void onResultSuccess(List<ChargeConfigBean> list) {
                        showResultLog(list, null);

                        // Beans are handled in list order. If two beans share a key, that strategy
                        // runs twice and the later bean is applied last.
                        if (!CollectionUtil.isEmpty(list)) {
                            for (ChargeConfigBean configBean : list) {
                                commonHandleConfigBean(configBean);
                            }
                        }

                        // Runs after every per-item strategy has finished and receives the same
                        // list, which may be null or empty.
                        if (null != configHandleInterceptor) {
                            configHandleInterceptor.afterCommonHandleAllConfigs(list, null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Base error handling runs first, then logging, then the interceptor gets
                        // (null, e). A non-null exception is how it tells failure from an empty
                        // success.
                        super.onError(e);

                        showResultLog(null, e);

                        if (null != configHandleInterceptor) {
                            configHandleInterceptor.afterCommonHandleAllConfigs(null, e);
                        }

                    }
                }));
    }

    /**
     * config key 对应的处理策略
     */
    static HashMap<String, IConfigHandleStrategy> configHandleStrategyMap = new HashMap<>();

    static {
        // Built once when the class loads and only read afterwards by commonHandleConfigBean. A
        // key takes effect only if it is both requested and registered here. HORDE_NAV,
        // COLUMN_IDS_SKU and DOUYIN_START_PAGE are registered but absent from launchConfig, so
        // they apply only when some other getConfigList call asks for them.
        configHandleStrategyMap.put(ConfigKey.HORDE_STATUS, new HordeStatusConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.HORDE_NAV, new HordeNavConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.NEW_USER_COUPON, new NewUserCouponConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.DAILYLESSON_VIP_TIP, new DailyVipTipConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.ANDROID_CAHCE_STATUS, new AndroidCacheStatusConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.CERT_STATUS, new CertStatusConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.COURSE_TAB, new CourseTabConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.DAILYLESSON_REG_TIP, new DailyRegTipConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.APM_MONITOR_STATUS, new AndroidMonitorStatusConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.NOTE_SYNC_HORDE_STATUS, new NoteSyncHordeStatusConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.CANDY_VERSION, new CandyVersionConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.SERVICE_TYPE, new EnvConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.COLUMN_IDS_SKU, new ColumnIdsSkuConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.SHARESALE_TIPS, new ShareSaleTipsConfigHandleStrategy());
        configHandleStrategyMap.put(ConfigKey.STUDY_RACE_TIPS, new StudyRaceTipsStrategy());
        configHandleStrategyMap.put(ConfigKey.RACE_MEDALS, new RaceMedalsStrategy());
        configHandleStrategyMap.put(ConfigKey.ANDROID_DYPNS, new AndroidDypnsStrategy());
        configHandleStrategyMap.put(ConfigKey.FEEDBACK_CATEGORY, new FeedbackCategoryStrategy());
        configHandleStrategyMap.put(ConfigKey.APP_OFFLINE, new ArticleJsStrategy());
        configHandleStrategyMap.put(ConfigKey.DOUYIN_START_PAGE, new DouYinStartPageStrategy());
    }

    /**
     * Skips beans that are null or have an empty key, and drops keys with no registered strategy
     * without logging; e.g. a bean keyed "my_tips" is ignored because MY_TIPS has no entry in the
     * map.
     */
    private void commonHandleConfigBean(ChargeConfigBean configBean) {
        if (null == configBean) {
            return;
        }
        if (StrOperationUtil.isEmpty(configBean.getKey())) {
            return;
        }
        if (configHandleStrategyMap.containsKey(configBean.getKey())) {
            IConfigHandleStrategy handleStrategy = configHandleStrategyMap.get(configBean.getKey());
            // The strategy receives the presenter's context and the interceptor, which may be
            // null.
            handleStrategy.handleConfig(mContext, configBean, configHandleInterceptor);
        }
    }

    /**
     * Builds one log line from whichever argument is present. A non-empty list logs
     * "allConfigs-->" plus the list, and an error logs "ApiException-->" plus its display message.
     * An empty or null list with no error logs only the prefix.
     */
    private void showResultLog(List<ChargeConfigBean> list, ApiException e) {
        String result = "";

        if (!CollectionUtil.isEmpty(list)) {
            result = "allConfigs-->" + list.toString();
        }

        if (null != e) {
            result += "ApiException-->" + e.getDisplayMessage();
        }

        PrintLog.i(TAG, "getConfigList result info: " + result);
    }

    public String getChannel(Context context) {
        String channel = null;
        // Tries the V2 channel read first and falls back to V1 only when V2 yields null. If both
        // are null the result is "", so callers never get null.
        channel = ChannelReaderUtil.getChannelByV2(context);
        if (channel == null) {
            channel = ChannelReaderUtil.getChannelByV1(context);
        }
        if (channel == null) {
            channel = "";
        }
        return channel;
    }

    /**
     * @param sync    同步标记
     * @param timeOut 超时时间
     * @param channel 渠道key
     * @param keys    config key数组
     */
    @Override
    public void getConfigListV4(boolean sync, long timeOut, String channel, String... keys) {
        // Same guard as the list request: with no keys, no request is sent.
        if (null == keys || keys.length == 0) {
            return;
        }

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < keys.length; i++) {
            jsonArray.put(keys[i]);
        }

        PrintLog.i(TAG, "getConfigListV4 request info: " + " sync=" + sync + ",timeOut=" + timeOut + ",channel=" + channel + ",keys=" + Arrays.toString(keys));

        // Here the response is a single ChargeConfigBeanV4 with typed fields instead of per-key
        // beans, so no strategy or interceptor is involved.
        mRxManage.add(mModel.getV4ConfigList(sync, jsonArray, timeOut, channel)
                .subscribeWith(new AppProgressSubScriber<ChargeConfigBeanV4>(mContext, null, "tag_serv/v4/config/list") {
                    @Override
                    public void onResultSuccess(ChargeConfigBeanV4 list) {

                        // Each field is copied into AppParams only when present, so a missing
                        // section keeps the previous value; e.g. a response without abTestLand
                        // leaves the earlier user land in place.
                        if (null != list && null != list.getPvipAutoRenewal()) {
                            AppParams.getInstance().setPvipRenewalConfigBean(list.getPvipAutoRenewal());
                        }

                        if (null != list && list.getAbTestLand() != null) {
                            AppParams.getInstance().setUserLand(list.getAbTestLand().getNewUserLand());
                        }

                        if (null != list && list.getPasswordVip() != null) {
                            AppParams.getInstance().setPasswordTip(list.getPasswordVip().getContent());
                        }

                        // candyTip is assigned whenever the response is non-null, so a null
                        // promoTip clears an earlier value, unlike the guarded fields around it.
                        if (list != null) {
                            AppParams.getInstance().candyTip = list.getPromoTip();
                        }

                        if (list != null && list.getVipConfig() != null) {
                            AppParams.getInstance().vipConfig = list.getVipConfig();
                        }

                        if (list != null && null != list.getAibotEntry()) {
                            AppParams.getInstance().aibotEntry = list.getAibotEntry();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the renewal config is reset on failure. User land, password tip,
                        // candyTip, vipConfig and aibotEntry keep whatever they held before.
                        super.onError(e);

                        // Builds a renewal bean whose month and year entries have day and all
                        // three prices set to 0. After a failed fetch, readers of AppParams
                        // therefore find non-null month and year objects holding zeros.
                        ChargeConfigBeanV4.PvipAutoRenewalBean.MonthBean monthBean =
                                new ChargeConfigBeanV4.PvipAutoRenewalBean.MonthBean();
                        monthBean.setDay(0);
                        monthBean.setFirst_price(0);
                        monthBean.setMarket_price(0);
                        monthBean.setSale_price(0);

                        ChargeConfigBeanV4.PvipAutoRenewalBean.YearBean yearBean =
                                new ChargeConfigBeanV4.PvipAutoRenewalBean.YearBean();
                        yearBean.setDay(0);
                        yearBean.setFirst_price(0);
                        yearBean.setMarket_price(0);
                        yearBean.setSale_price(0);

                        ChargeConfigBeanV4.PvipAutoRenewalBean pvipAutoRenewalBean =
                                new ChargeConfigBeanV4.PvipAutoRenewalBean();
                        pvipAutoRenewalBean.setMonth(monthBean);
                        pvipAutoRenewalBean.setYear(yearBean);

                        AppParams.getInstance().setPvipRenewalConfigBean(pvipAutoRenewalBean);


                    }
                }));
    }

    /**
     * 初始化调用的配置获取清单
     */
    public void launchConfig() {
        // Requests 17 keys with sync false and timeout 2000, each handled by its registered
        // strategy.
        getConfigList(
                2000L
                , ConfigKey.HORDE_STATUS
                , ConfigKey.NEW_USER_COUPON
                , ConfigKey.DAILYLESSON_VIP_TIP
                , ConfigKey.ANDROID_CAHCE_STATUS
                , ConfigKey.CERT_STATUS
                , ConfigKey.APM_MONITOR_STATUS
                , ConfigKey.COURSE_TAB
                , ConfigKey.DAILYLESSON_REG_TIP
                , ConfigKey.NOTE_SYNC_HORDE_STATUS
                , ConfigKey.SERVICE_TYPE
                , ConfigKey.CANDY_VERSION
                , ConfigKey.SHARESALE_TIPS
                , ConfigKey.STUDY_RACE_TIPS
                , ConfigKey.RACE_MEDALS
                , ConfigKey.ANDROID_DYPNS
                , ConfigKey.FEEDBACK_CATEGORY
                , ConfigKey.APP_OFFLINE
        );
        // A separate request with sync true for the five V4 keys. The channel comes from the
        // application context and is "" when none is found. Neither request waits for the other.
        getConfigListV4(true, 2000L, getChannel(BaseApplication.getContext()),
                ConfigKey.PVIP_AUTO_RENEWAL, ConfigKey.ABTEST, ConfigKey.PASSWORD_TIP, ConfigKey.VIP_CONFIG,
                ConfigKey.AI_CONFIG);
    }

    /**
     * 学习打卡，勋章配置
     */
    @SuppressLint("CheckResult")
    public void raceMedalsConfig() {
        // Emits one item on an io thread and from there issues a sync-flagged RACE_MEDALS request
        // with timeout 0. The outer subscription's result is not kept, which is what the
        // CheckResult suppression covers; the inner request is still registered with mRxManage.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        getConfigList(true, 0, ConfigKey.RACE_MEDALS);
                    }
                });
    }

    /**
     * 用户相关配置，当前为空操作
     */
    @SuppressLint("CheckResult")
    public void userConfig() {
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                    }
                });
    }
}
