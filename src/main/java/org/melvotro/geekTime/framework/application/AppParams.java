/*
 * Holds one in-memory store of values that screens share for this run of the process. Most members
 * are plain fields behind getters and setters that store exactly what they are given. A few do
 * more: startTime is fixed when the single instance is built, the vip setter posts through
 * LiveData, setMiitIds never stores null, and the agreement web view is built once on demand and
 * then reused. Nothing is written to disk, so every value is lost when the process ends.
 */
package org.melvotro.geekTime.framework.application;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBeanV4;
import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.bean.project.mine.config.DailyLessonVipConfigBean;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.project.study.bean.StudyRaceTipsConfigBean;
import org.melvotro.geekTimeKtx.framework.miithelper.entity.MIITEntity;
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.FirstUnPeekLiveData;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * The values of this run that many screens share: the app config from the server, the launch
 * signal, the vip state, the utm marks of the last entry and the like. Held in memory only.
 */
public class AppParams {

    /**
     * Built lazily by getInstance with double-checked locking. The field is volatile so other
     * threads see a fully built object.
     */
    private static volatile AppParams instance;

    /** From the app config; null until it is loaded. */
    public ChargeConfigBeanV4.VipConfig vipConfig;
    /**
     * Like vipConfig, these public fields have no accessor and stay null until some caller assigns
     * them.
     */
    public ChargeConfigBeanV4.AibotEntry aibotEntry;
    public String candyTip;

    /**
     * Taken when getInstance first builds the object, so it marks the first use of this store, not
     * the moment the process started.
     */
    private final long startTime = System.currentTimeMillis();
    /** 1 once the app config has been fetched after start: the launch screen may move on. */
    private final MutableLiveData<Integer> launchLiveData = new MutableLiveData<>();
    private final FirstUnPeekLiveData<VipInfo> vipInfoLiveData = new FirstUnPeekLiveData<>();
    /**
     * Starts as an empty entity, and setMiitIds replaces null with a new one, so getMiitIds never
     * returns null.
     */
    private MIITEntity miitIds = new MIITEntity();
    /**
     * Null until the first getAgreeWeb call; after that the same view is kept for the whole run.
     */
    private DWebView agreeWeb;

    private String utm_term;
    private String utm_source;
    private int userLand;
    private int logoutStatus;
    private boolean needRequestGiftOnFound;
    private boolean audioIconIsHide;
    /**
     * The only flag that defaults to true. The other booleans start false, the ints start at 0,
     * and the references start null.
     */
    private boolean openCert = true;
    private String passwordTip;
    private String courseTabDefault;
    private String triggerShowEvaluateTime;
    private String columnIntroWebHtmlStr;
    private Map<Integer, Long> cidSkuMap;
    private VpBaseModel currentPlayingModel;
    private ChargeConfigBeanV4.PvipAutoRenewalBean pvipRenewalConfigBean;
    private StudyRaceTipsConfigBean studyRaceTipsConfigBean;
    private DailyLessonVipConfigBean dailyLessonVipConfigBean;
    private MineDataResult mineDataResult;

    private AppParams() {
    }

    public static AppParams getInstance() {
        if (instance == null) {
            synchronized (AppParams.class) {
                if (instance == null) {
                    instance = new AppParams();
                }
            }
        }
        return instance;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Handed out as a mutable holder, so any caller may post to it. BaseMyApplication posts 1 once
     * the launch config has answered.
     */
    public MutableLiveData<Integer> getLaunchLiveData() {
        return launchLiveData;
    }

    public FirstUnPeekLiveData<VipInfo> getVipInfoLiveData() {
        return vipInfoLiveData;
    }

    /** Sets the vip state from any thread; observers get it on the main thread. */
    public void setVipInfoLiveData(VipInfo vipInfo) {
        vipInfoLiveData.postValue(vipInfo);
    }

    public MIITEntity getMiitIds() {
        return miitIds;
    }

    public void setMiitIds(MIITEntity miitIds) {
        // A null argument is replaced by a fresh empty entity, which keeps getMiitIds non-null.
        this.miitIds = miitIds == null ? new MIITEntity() : miitIds;
    }

    /**
     * The one web view that loads the community agreement, kept for the whole run so it is
     * loaded once; made on first use with the application context.
     */
    public DWebView getAgreeWeb(Context context) {
        // Only the first call's context is used; later calls get the same view back whatever
        // context they pass.
        if (agreeWeb == null) {
            // Built on the application context, so a view that lives for the whole run keeps no
            // activity alive.
            agreeWeb = new DWebView(context.getApplicationContext());
        }
        return agreeWeb;
    }

    public String getUtm_term() {
        return utm_term;
    }

    public void setUtm_term(String utm_term) {
        this.utm_term = utm_term;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public int getUserLand() {
        return userLand;
    }

    public void setUserLand(int userLand) {
        this.userLand = userLand;
    }

    public int getLogoutStatus() {
        return logoutStatus;
    }

    public void setLogoutStatus(int logoutStatus) {
        this.logoutStatus = logoutStatus;
    }

    public boolean isNeedRequestGiftOnFound() {
        return needRequestGiftOnFound;
    }

    public void setNeedRequestGiftOnFound(boolean needRequestGiftOnFound) {
        this.needRequestGiftOnFound = needRequestGiftOnFound;
    }

    public boolean isAudioIconIsHide() {
        return audioIconIsHide;
    }

    public void setAudioIconIsHide(boolean audioIconIsHide) {
        this.audioIconIsHide = audioIconIsHide;
    }

    public boolean isOpenCert() {
        return openCert;
    }

    public void setOpenCert(boolean openCert) {
        this.openCert = openCert;
    }

    public String getPasswordTip() {
        return passwordTip;
    }

    public void setPasswordTip(String passwordTip) {
        this.passwordTip = passwordTip;
    }

    public String getCourseTabDefault() {
        return courseTabDefault;
    }

    public void setCourseTabDefault(String courseTabDefault) {
        this.courseTabDefault = courseTabDefault;
    }

    public String getTriggerShowEvaluateTime() {
        return triggerShowEvaluateTime;
    }

    public void setTriggerShowEvaluateTime(String triggerShowEvaluateTime) {
        this.triggerShowEvaluateTime = triggerShowEvaluateTime;
    }

    public String getColumnIntroWebHtmlStr() {
        return columnIntroWebHtmlStr;
    }

    public void setColumnIntroWebHtmlStr(String columnIntroWebHtmlStr) {
        this.columnIntroWebHtmlStr = columnIntroWebHtmlStr;
    }

    /**
     * Returns the stored map itself, or null before any set; changes made through it are seen by
     * every caller.
     */
    public Map<Integer, Long> getCidSkuMap() {
        return cidSkuMap;
    }

    /**
     * Keeps the caller's map without copying it, so later changes the caller makes to that map
     * show through here.
     */
    public void setCidSkuMap(Map<Integer, Long> cidSkuMap) {
        this.cidSkuMap = cidSkuMap;
    }

    public VpBaseModel getCurrentPlayingModel() {
        return currentPlayingModel;
    }

    /**
     * Holds a plain reference that the next set replaces; nothing here clears it when playback
     * ends.
     */
    public void setCurrentPlayingModel(VpBaseModel currentPlayingModel) {
        this.currentPlayingModel = currentPlayingModel;
    }

    public ChargeConfigBeanV4.PvipAutoRenewalBean getPvipRenewalConfigBean() {
        return pvipRenewalConfigBean;
    }

    public void setPvipRenewalConfigBean(ChargeConfigBeanV4.PvipAutoRenewalBean pvipRenewalConfigBean) {
        this.pvipRenewalConfigBean = pvipRenewalConfigBean;
    }

    public StudyRaceTipsConfigBean getStudyRaceTipsConfigBean() {
        return studyRaceTipsConfigBean;
    }

    public void setStudyRaceTipsConfigBean(StudyRaceTipsConfigBean studyRaceTipsConfigBean) {
        this.studyRaceTipsConfigBean = studyRaceTipsConfigBean;
    }

    public DailyLessonVipConfigBean getDailyLessonVipConfigBean() {
        return dailyLessonVipConfigBean;
    }

    public void setDailyLessonVipConfigBean(DailyLessonVipConfigBean dailyLessonVipConfigBean) {
        this.dailyLessonVipConfigBean = dailyLessonVipConfigBean;
    }

    public MineDataResult getMineDataResult() {
        return mineDataResult;
    }

    public void setMineDataResult(MineDataResult mineDataResult) {
        this.mineDataResult = mineDataResult;
    }
}
