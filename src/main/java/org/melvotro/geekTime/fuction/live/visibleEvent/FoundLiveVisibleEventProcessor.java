/*
 * Drives an inline live-stream preview inside a RecyclerView item and keeps that item's
 * description text refreshed. When a live item (status 2) becomes fully visible, a Timer starts
 * polling its live detail by id. If no floating window or other processor is already previewing, a
 * LivePlayerView is added to the item and the program and path JSON are fetched through
 * LiveDetailPresenter. Results return through the LiveDetailContact.V callbacks: program data
 * updates the description, path data leads to a token request and a room login, and the player's
 * prepared callback starts a countdown that ends the preview. The status field moves from IDLE to
 * START to PLAYING and back to IDLE in destroyLive, and several callbacks act only while it is
 * START.
 */
package org.melvotro.geekTime.fuction.live.visibleEvent;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.LiveTokenResult;
import org.melvotro.geekTime.bean.function.zhibo.ZbChannelBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbFormBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbPathBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.live.ZbConfig;
import org.melvotro.geekTime.fuction.live.listener.SampleDWLiveListener;
import org.melvotro.geekTime.fuction.live.listener.SampleLivePlayerListener;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailContact;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailModel;
import org.melvotro.geekTime.fuction.live.mvp.LiveDetailPresenter;
import org.melvotro.geekTime.fuction.live.view.LivePlayerView;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB4;

/**
 * Implements both the visibility callbacks and the presenter's view interface, so one instance
 * holds the player, the polling timer and the fetch keys for the item it previews.
 */
public class FoundLiveVisibleEventProcessor implements IVisibleEventProcessor<ExploreProductB4>,LiveDetailContact.V {

    private static final String TAG = "FoundLiveVisibleEventProcessor";

    //直播定时任务间隔时间(毫秒)
    public static final long INFO_TIMER_DELAY = AppConfig.getLiveInfoTaskPer();
    //空闲状态
    public static final int STATUS_IDLE = 0;
    //开启直播
    public static final int STATUS_START = 1;
    //正在直播
    public static final int STATUS_PLAYING = 2;

    /**
     * Last holder passed to either visibility callback; parseProgram2Ui writes into this item, so
     * a program response lands on whichever item was reported most recently.
     */
    private RecyclerView.ViewHolder mHolder;
    private LivePlayerView livePlayerView;
    /**
     * Timer and task are cancelled and nulled together by cancelInfoTask and replaced together by
     * startInfoTask.
     */
    private Timer mInfoTimer;
    private TimerTask mInfoTask;
    /**
     * These three keys hold the file names of the last requested JSON, so a refetch can be skipped
     * when neither the key nor the login state changed; an empty string means nothing is
     * remembered.
     */
    private String mChannelLastKey = "";
    private String mProgramLastKey = "";
    private String mPathLastKey = "";
    //当前直播的id
    private int currentLiveId;
    //当前轮询的直播id
    private int mInfoLiveId;
    //播放器所在的条目
    private RecyclerView.ViewHolder mLiveHolder;
    /**
     * Holds STATUS_IDLE, STATUS_START or STATUS_PLAYING: START is set for a fully visible item,
     * PLAYING once the player is prepared, and destroyLive returns it to IDLE.
     */
    private int status;

    /**
     * Preview countdown created in onPrepared; disposed when the previewed item stops being fully
     * visible.
     */
    private Disposable countdownDisposable;
    private LiveDetailPresenter liveDetailPresenter;
    private LiveDetailModel liveDetailModel;
    /**
     * Login state seen at the last comparison; loadData and getLiveDetailSuccess both compare and
     * update it, so a change counts as a change only for whichever of them sees it first.
     */
    private boolean hasLoginState;

    /**
     * Polling starts for any item that passes the data check, while a preview starts only when
     * nothing blocks it.
     */
    @Override
    public void onItemCompletelyVisible(int position, ExploreProductB4 liveData, RecyclerView.ViewHolder holder) {
        //完全可见
        mHolder = holder;
        //获取相关条件
        boolean dataCondition = liveData == null || liveData.getStatus() != 2 || holder == null;
        // Blocks a preview while a floating window is living, while this processor is past IDLE,
        // or while the shared manager flag reports a preview in progress.
        boolean blockCondition = FloatManager.getInstance().isLiving() || status != STATUS_IDLE ||
                LiveVisibleProcessorManager.getInstance().hasLiving();
        PrintLog.i(TAG,"onItemCompletelyVisible position = "+position+",管理器状态为:"+status+",数据是否满足条件 = "+!dataCondition+
                ",是否满足开启直播条件 = "+!blockCondition);
        //判断数据是否满足条件
        if (dataCondition){
            // A missing item or holder, or an item whose status is not 2, gets neither polling nor
            // a preview.
            return;
        }
        //开启轮询直播信息的任务
        startInfoTask(liveData,holder);
        //判断是否满足开启直播
        if (blockCondition){
            // Polling has already started, so a blocked item still gets its description refreshed
            // even though no player is added.
            return;
        }
        //改变状态
        status = STATUS_START;
        // With hasLiving true, a later call here, or in any processor checking the same manager,
        // is blocked until destroyLive clears it.
        LiveVisibleProcessorManager.getInstance().setHasLiving(true);
        PrintLog.i(TAG,liveData.getLiveId()+"可见，且满足了播放条件 管理器状态为:"+status);
        // Recorded so onItemNotCompletelyVisible can tell the previewed item apart from other live
        // items scrolling out.
        currentLiveId = liveData.getLiveId();

        //添加直播播放器
        addLivePlayer(liveData,holder);

        //加载数据
        loadData(liveData,holder);
    }


    /**
     * Polling and the preview are checked separately because the polled id and the previewed id
     * can differ: polling follows the last fully visible item, the preview only the item that
     * started it.
     */
    @Override
    public void onItemNotCompletelyVisible(int position,ExploreProductB4 liveData, RecyclerView.ViewHolder holder) {
        //不完全可见
        mHolder = holder;
        //获取相关条件
        boolean dataCondition = liveData == null || liveData.getStatus() != 2 || holder == null;
        // Teardown happens only for the item this processor is previewing, matched by
        // currentLiveId and a non-idle status. Polling uses its own id, so currentLiveId holds
        // the id of the item being previewed.
        boolean blockCondition = FloatManager.getInstance().isLiving() || currentLiveId == 0
                || currentLiveId != (liveData!=null?liveData.getLiveId():0)
                || status == STATUS_IDLE;
        PrintLog.i(TAG,"onItemNotCompletelyVisible position = "+position+",管理器状态为:"+status+",数据是否满足条件 = "+!dataCondition+
                ",是否满足销毁条件 = "+!blockCondition);
        //数据不满足条件 不处理
        if (dataCondition){
            return;
        }
        //停止轮训直播配置信息任务
        if (liveData.getLiveId() == mInfoLiveId) {
            // Polling stops only when the leaving item is the one being polled; another item
            // leaving keeps the poll running.
            cancelInfoTask();
        }
        //不满足销毁条件
        if (blockCondition){
            return;
        }
        PrintLog.i(TAG,"满足了正在直播中的条目，变成了不可见的情况，管理器状态为:"+status);
        //结束倒计时
        if (countdownDisposable != null) {
            // Disposing first keeps the countdown's completion from calling destroyLive a second
            // time.
            countdownDisposable.dispose();
        }
        //销毁
        destroyLive();
    }

    /**
     * The presenter gets the model and this object as its view, so requests made through it report
     * back through the LiveDetailContact.V methods below; the login state is captured once here as
     * the first baseline.
     */
    public FoundLiveVisibleEventProcessor() {
        liveDetailPresenter = new LiveDetailPresenter();
        liveDetailModel = new LiveDetailModel();
        liveDetailPresenter.setMV(liveDetailModel,this);
        //初始化登录状态
        hasLoginState = BaseFunction.isLogin(BaseApplication.getContext());
    }

    /**
     * Builds a fresh player in the item's fl_live_player container and attaches two listeners that
     * either advance the status or end the preview.
     */
    private void addLivePlayer(ExploreProductB4 liveData, RecyclerView.ViewHolder holder) {
        livePlayerView = new LivePlayerView(holder.itemView.getContext());
        // Kept apart from mHolder so destroyLive restores the shade on the item that owns the
        // player even after other items have been reported.
        mLiveHolder = holder;
        FloatUtil.unBindView(livePlayerView);
        //找到容器UI
        ViewGroup flLivePlayer = holder.itemView.findViewById(R.id.fl_live_player);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions fills the container; the fl_live_player_shade cover
        // stays visible until onPrepared hides it.
        flLivePlayer.addView(livePlayerView,layoutParams);
        livePlayerView.setOutLivePlayerListener(new SampleLivePlayerListener(){
            @Override
            public void onPrepared() {
                super.onPrepared();
                PrintLog.i(TAG,"播放器准备成功....管理器状态为:"+status);
                // PLAYING stops parsePath2Ui, the login callback and the PREPARING check from
                // acting, since all three require START.
                status = STATUS_PLAYING;
                PrintLog.i(TAG,"直播开始了，封面遮罩隐藏,预览6s后关闭,管理器状态为:"+status);
                ViewGroup flLivePlayerShade = holder.itemView.findViewById(R.id.fl_live_player_shade);
                flLivePlayerShade.setVisibility(View.GONE);
                //预览倒计时，结束后销毁直播
                countdownDisposable  = Flowable.intervalRange(0L, 6,0L, 1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            // The per-tick callback does nothing; only completion is used.
                            @Override
                            public void accept(Long aLong) throws Exception {

                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // intervalRange(0, 6, 0, 1, SECONDS) emits 0 through 5, the first
                                // at once and each next one second later, and completes right
                                // after the sixth; observeOn puts this on the main thread, where
                                // destroyLive touches views.
                                PrintLog.i(TAG,"倒计时结束");
                                destroyLive();
                            }
                        })
                        .subscribe();
            }
        });

        livePlayerView.setOutDwLiveListener(new SampleDWLiveListener(){
            @Override
            public void onLiveStatus(DWLive.PlayStatus status) {
                super.onLiveStatus(status);
                // The parameter shadows the field, hence the qualified this; a PREPARING status
                // while still in START ends the preview, while after onPrepared has set PLAYING
                // the same status is ignored.
                if (status == DWLive.PlayStatus.PREPARING && FoundLiveVisibleEventProcessor.this.status == STATUS_START){
                    PrintLog.i(TAG,"直播讲师端未真正开始直播，也就不预览了,管理器状态为:"+FoundLiveVisibleEventProcessor.this.status);
                    destroyLive();
                }
            }

        });
    }

    /**
     * Besides stopping the poll, forgets all three last keys, so the next loadData refetches
     * program and path even for an unchanged URL.
     */
    private void cancelInfoTask() {
        if (mInfoTimer != null) {
            mInfoTimer.cancel();
        }
        if (mInfoTask != null) {
            mInfoTask.cancel();
        }
        mInfoTask = null;
        mInfoTimer = null;
        mChannelLastKey = "";
        mProgramLastKey = "";
        mPathLastKey = "";
        PrintLog.i(TAG,"取消的轮训任务");
    }

    /**
     * The three create methods differ only in the infoType tag, which getLiveDetailDataSuccess
     * uses to choose the bean to parse.
     */
    private void createAndStartChannelCall(String newChannelUrl) {
        liveDetailPresenter.getLiveDetailData(newChannelUrl,"live_detail_type_channel");
    }

    private void createAndStartPathCall(String newPathUrl) {
        liveDetailPresenter.getLiveDetailData(newPathUrl,"live_detail_type_path");
    }

    private void createAndStartProgramCall(String newProgramUrl) {
        liveDetailPresenter.getLiveDetailData(newProgramUrl,"live_detail_type_program");
    }

    //销毁直播
    private void destroyLive() {
        // The shade restored below belongs to the holder the player was added to.
        if (mLiveHolder == null){
            // Without a player holder there is no shade to restore; mLiveHolder is never reset, so
            // after the first preview this check passes on every call.
            return;
        }

        //停止直播
        status = STATUS_IDLE;
        // Clearing the shared flag lets the next fully visible item start a preview.
        LiveVisibleProcessorManager.getInstance().setHasLiving(false);
        // Only the path key is cleared, so the path JSON, which leads to the room login, is
        // refetched on the next preview while an unchanged program key still skips its fetch.
        mPathLastKey = "";
        PrintLog.i(TAG,"销毁直播, 管理器状态为:"+status);
        //重新显示封面遮罩
        ViewGroup flLivePlayerShade = mLiveHolder.itemView.findViewById(R.id.fl_live_player_shade);
        flLivePlayerShade.setVisibility(View.VISIBLE);
        // With the reference dropped below, login callbacks still pending find livePlayerView null
        // and do nothing.
        if (livePlayerView != null) {
            livePlayerView.stopLive();
            livePlayerView.destroyLive();
            FloatUtil.unBindView(livePlayerView);
        }
        livePlayerView = null;
    }

    /**
     * Returns the first notice whose window strictly contains the time, or null; start_time and
     * end_time are seconds, so for start 100 and end 200 a time of 150000 ms matches while exactly
     * 100000 or 200000 does not.
     */
    private ZbProgramBean.NoticeBean getCurrentNoticeBean(long currentTimeMillis, List<ZbProgramBean.NoticeBean> notices) {
        for (ZbProgramBean.NoticeBean bean:notices){
            if (currentTimeMillis > bean.getStart_time()*1000L && currentTimeMillis < bean.getEnd_time()*1000L){
                return bean;
            }
        }
        return null;
    }

    /**
     * Takes the text between the last slash and the last dot, so a/b/prog_7.json gives prog_7; a
     * null URL, no dot, or a last dot before the last slash throws inside the try and yields an
     * empty key.
     */
    private String getInfosKeyByUrl(String url) {
        try {
            return url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Falls back to the guest name when nothing is stored under userName.
     */
    private String getLoginUserName() {
        String viewerName = (String) SPUtil.get(BaseApplication.getContext(), "userName", "");
        if (TextUtils.isEmpty(viewerName)) {
            viewerName = "游客";
        }
        return viewerName;
    }

    /**
     * The result arrives in getTokenSuccess or getTokenFailure.
     */
    private void getTokenAndStartLivingOrReplay(ZbPathBean zbPathBean,boolean isLiving) {
        liveDetailPresenter.getToken(zbPathBean,isLiving);
    }

    /**
     * Requests program and path JSON for a newly previewed item, skipping each one whose file key
     * matches the last request unless the login state changed since the last comparison.
     */
    private void loadData(ExploreProductB4 liveData, RecyclerView.ViewHolder holder){
        String programUrl = liveData.getProg();
        String pathUrl = liveData.getPath();
        PrintLog.i(TAG,"加载数据 liveData="+liveData.toString()+" 管理器状态为:"+status);
        boolean curLoginState = BaseFunction.isLogin(BaseApplication.getContext());
        boolean loginStateChanged = false;
        StringBuilder sb = new StringBuilder();
        sb.append("开始处理JSON地址:");
        if (curLoginState != hasLoginState) {
            sb.append("\n登录态发生了变化");
            hasLoginState = curLoginState;
            loginStateChanged = true;
        }else {
            sb.append("\n登录态未发生变化");
        }


        String newProgramUrl = programUrl;
        String newProgramKey = getInfosKeyByUrl(newProgramUrl);

        // A non-empty key fetches when it differs from the last one or the login changed; for
        // example prog_7 against an empty last key fetches and stores prog_7, and a second
        // identical call skips. An empty key fetches only on a login change and stores the empty
        // key.
        if (!TextUtils.isEmpty(newProgramKey)) {
            if (newProgramKey.equals(mProgramLastKey) && !loginStateChanged) {
                sb.append("\n由于数据源或者登录态都没有变化，将不会拉取Program数据");
            } else {
                sb.append("\n由于数据源或者登录态变化，将拉取Program数据");
                createAndStartProgramCall(newProgramUrl);
                mProgramLastKey = newProgramKey;
            }
        } else if (loginStateChanged) {
            sb.append("\n由于数据源或者登录态变化，将拉取Program数据");
            createAndStartProgramCall(newProgramUrl);
            mProgramLastKey = newProgramKey;
        } else {
            sb.append("\n由于数据源或者登录态都没有变化，将不会拉取Program数据");
        }

        // Path follows the same rule; since destroyLive clears mPathLastKey, a non-empty path key
        // is refetched for each new preview.
        String newPathUrl = pathUrl;
        String newPathKey = getInfosKeyByUrl(newPathUrl);

        if (!TextUtils.isEmpty(newPathKey)) {
            if (newPathKey.equals(mPathLastKey) && !loginStateChanged) {
                sb.append("\n由于数据源或者登录态都没有变化，将不会拉取Path数据");
            } else {
                sb.append("\n由于数据源或者登录态变化，将拉取Path数据");
                createAndStartPathCall(newPathUrl);
                mPathLastKey = newPathKey;
            }
        } else if (loginStateChanged) {
            sb.append("\n由于数据源或者登录态变化，将拉取Path数据");
            createAndStartPathCall(newPathUrl);
            mPathLastKey = newPathKey;
        } else {
            sb.append("\n由于数据源或者登录态都没有变化，将不会拉取Path数据");
        }
        PrintLog.i(TAG,sb.toString());
    }

    /**
     * Posting to the view's queue runs the login and both of its callbacks on the main thread;
     * only the isLiving case performs a login.
     */
    private void loginLivingOrReplay(ZbPathBean zbPathBean,String userName,String userToken,boolean isLiving){
        if (livePlayerView != null) {
            livePlayerView.post(new Runnable() {
                @Override
                public void run() {
                    if (isLiving) {
                        String roomId = zbPathBean.getSource();
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.setUserId("YOUR_CC_LIVE_USER_ID");
                        loginInfo.setRoomId(roomId);
                        loginInfo.setViewerName(userName);
                        loginInfo.setViewerToken(userToken);
                        PrintLog.i(TAG,"loginLivingOrReplay()  userName="+userName);
                        // Results are posted back through livePlayerView, so if the preview was
                        // destroyed meanwhile and the reference is null, neither callback does
                        // anything.
                        DWLive.getInstance().startLogin(loginInfo, new DWLiveLoginListener() {
                            @Override
                            public void onException(DWLiveException e) {
                                if (livePlayerView != null) {
                                    livePlayerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            PrintLog.i(TAG,"登录直播间失败 管理器状态为:"+status);
                                            destroyLive();
                                        }
                                    });

                                }
                            }

                            @Override
                            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                                if (livePlayerView != null) {
                                    livePlayerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            PrintLog.i(TAG,"登录直播间成功 管理器状态为:"+status
                                            +" ,viewer="+(viewer!=null?"name="+viewer.getName()+", id="+viewer.getId()+" ,key="+viewer.getKey():"null"));
                                            // Drops a login result that arrives after the preview
                                            // ended or already started playing.
                                            if (status == STATUS_START && livePlayerView != null){
                                                livePlayerView.startLive(true);
                                            }

                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private void parseChannel2Ui(ZbChannelBean zbChannelBean) {
    }

    /**
     * Path data decides how to enter the room: only a source type of 3 continues, a logged-in user
     * first fetches a token, a guest enters with the no-login token unless purview is 1, and a
     * guest with purview 1 ends the preview.
     */
    private void parsePath2Ui(ZbPathBean zbPathBean) {
        PrintLog.i(TAG, "path数据加载成功,准备以游客身份登录直播间 "+" 管理器状态为:"+status);
        //在路线图返回来的时候，如果状态不是start 处于倒计 或者 首次挂上去啥状态都不属于不处理
        if (status != STATUS_START){
            // A response arriving after destroyLive or after onPrepared is dropped here.
            return;
        }
        if (zbPathBean == null){
            return;
        }
        if (zbPathBean.getSource_type() == 3) {
            boolean isPurview1 = zbPathBean.getPurview() == 1;
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                getTokenAndStartLivingOrReplay(zbPathBean, true);

            } else if (!isPurview1) {
                loginLivingOrReplay(zbPathBean, "游客", ZbConfig.noNeedNoLoginToken(), true);
            } else {
                //未登录情况下不支持直播间预览
                destroyLive();
            }
        } else {
            destroyLive();
        }
    }

    /**
     * Shows the current notice in color_FA8919, or, with no current notice or empty notice
     * content, the subtitle in color_888888; notices are matched against the device clock.
     */
    private void parseProgram2Ui(ZbProgramBean zbProgramBean) {
        if (zbProgramBean == null){
            return;
        }
        if (mHolder == null){
            return;
        }
        if (CollectionUtil.isEmpty(zbProgramBean.getNotices())){
            return;
        }
        List<ZbProgramBean.NoticeBean> notices = zbProgramBean.getNotices();
        ZbProgramBean.NoticeBean currentNoticeBean = getCurrentNoticeBean(System.currentTimeMillis(), notices);
        // Looked up in mHolder, the most recently reported item, and skipped if that layout has no
        // tv_living_des.
        TextView tvLivingTitle = mHolder.itemView.findViewById(R.id.tv_living_des);
        if (tvLivingTitle != null) {
            if (currentNoticeBean == null || StrOperationUtil.isEmpty(currentNoticeBean.getContent())) {
                int color = ResUtil.getResColor(tvLivingTitle.getContext(), R.color.color_888888);
                tvLivingTitle.setTextColor(color);
                tvLivingTitle.setText(zbProgramBean.getSubtitle());
            } else {
                int color = ResUtil.getResColor(tvLivingTitle.getContext(), R.color.color_FA8919);
                tvLivingTitle.setTextColor(color);
                tvLivingTitle.setText(currentNoticeBean.getContent());
            }
        }
    }

    /**
     * Called from the Timer thread; the result arrives in getLiveDetailSuccess.
     */
    private void requestData(int liveId) {
        liveDetailPresenter.getLiveDetail(liveId,false);
    }

    /**
     * Replaces any running poll with one for this item, so one id is polled at a time; a missing
     * item or an id of 0 returns before cancelling, leaving an earlier poll running.
     */
    private void startInfoTask(ExploreProductB4 liveData, RecyclerView.ViewHolder holder) {
        if (liveData == null){
            return;
        }
        if (liveData.getLiveId() == 0) {
            return;
        }
        mInfoLiveId = liveData.getLiveId();
        if (mInfoTimer != null) {
            mInfoTimer.cancel();
        }

        if (mInfoTask != null) {
            mInfoTask.cancel();
        }
        // A daemon Timer does not keep the process alive; schedule with a period repeats with
        // fixed delay, first after INFO_TIMER_DELAY ms and then every INFO_TIMER_DELAY ms.
        mInfoTimer = new Timer(true);
        mInfoTask = new InfoTimerTask();
        mInfoTimer.schedule(mInfoTask, INFO_TIMER_DELAY, INFO_TIMER_DELAY);
        PrintLog.i(TAG, "开启轮训任务:"+"延时"+(INFO_TIMER_DELAY/1000)+"s后,每隔"+(INFO_TIMER_DELAY/1000)+"s请求一次全量直播数据");
    }

    /**
     * Routes raw JSON by the infoType tag set in the create methods; an empty response or an
     * unknown tag does nothing, and a parse exception is printed and dropped.
     */
    @Override
    public void getLiveDetailDataSuccess(String respStr, String infoType) {
        if (!StrOperationUtil.isEmpty(respStr)){
            PrintLog.i(TAG, "拉去JSON文件数据成功 infoType=" + infoType + "\nrespStr="+respStr);
            switch (infoType){
                case "live_detail_type_channel":
                    try {
                        ZbChannelBean zbChannelBean = GsonFaultCreator.createFaultGsonObject()
                                .create().fromJson(respStr,ZbChannelBean.class);
                        if (zbChannelBean != null) {
                            parseChannel2Ui(zbChannelBean);
                        }
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                    break;

                case "live_detail_type_program":
                    try {
                        ZbProgramBean zbProgramBean = GsonFaultCreator.createFaultGsonObject()
                                .create().fromJson(respStr,ZbProgramBean.class);
                        if (zbProgramBean != null) {
                            parseProgram2Ui(zbProgramBean);
                        }
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                    break;

                case "live_detail_type_path":
                    try {
                        // Path JSON is read with a plain Gson, while channel and program use the
                        // instance built by GsonFaultCreator.
                        ZbPathBean zbPathBean = new Gson().fromJson(respStr,ZbPathBean.class);
                        if (zbPathBean != null) {
                            parsePath2Ui(zbPathBean);
                        }
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Each poll result refreshes only the program, taken from the detail's prog field, under the
     * same key and login rules as loadData; polling never refetches the path, so it cannot start a
     * login.
     */
    @Override
    public void getLiveDetailSuccess(ZbInfoBean zbInfoBean) {
        if (zbInfoBean != null) {
            PrintLog.i(TAG, "轮训请求全量直播数据成功 zbInfoBean=" + zbInfoBean.toString());
            String channelUrl = zbInfoBean.getProg();

            //请求节目单
            boolean curLoginState = BaseFunction.isLogin(BaseApplication.getContext());
            boolean loginStateChanged = false;
            StringBuilder sb = new StringBuilder();
            sb.append("开始处理JSON地址:");
            if (curLoginState != hasLoginState) {
                sb.append("\n登录态发生了变化");
                hasLoginState = curLoginState;
                loginStateChanged = true;
            }else {
                sb.append("\n登录态未发生变化");
            }


            String newProgramUrl = channelUrl;
            String newProgramKey = getInfosKeyByUrl(newProgramUrl);

            // With an unchanged key each poll makes no request, so the description updates only
            // when prog names a different file or the login changes.
            if (!TextUtils.isEmpty(newProgramKey)) {
                if (newProgramKey.equals(mProgramLastKey) && !loginStateChanged) {
                    sb.append("\n由于数据源或者登录态都没有变化，将不会拉取Program数据");
                } else {
                    sb.append("\n由于数据源或者登录态变化，将拉取Program数据");
                    createAndStartProgramCall(newProgramUrl);
                    mProgramLastKey = newProgramKey;
                }
            } else if (loginStateChanged) {
                sb.append("\n由于数据源或者登录态变化，将拉取Program数据");
                createAndStartProgramCall(newProgramUrl);
                mProgramLastKey = newProgramKey;
            } else {
                sb.append("\n由于数据源或者登录态都没有变化，将不会拉取Program数据");
            }

            PrintLog.i(TAG, sb.toString());
        }
    }

    @Override
    public void getLiveFormStatusSuccess(ZbFormBean zbFormBean, boolean isLoginSuccess) {

    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        return null;
    }

    @Override
    public void getTokenFailure(ZbPathBean zbPathBean, boolean isLiving) {

    }

    @Override
    public void getTokenSuccess(LiveTokenResult directTokenResult, ZbPathBean zbPathBean, boolean isLiving) {
        // A missing or empty token falls back to ZbConfig.code0TokenNullToken() instead of
        // skipping the login; the viewer name comes from getLoginUserName.
        if (directTokenResult == null || StrOperationUtil.isEmpty(directTokenResult.getToken())){
            loginLivingOrReplay(zbPathBean,getLoginUserName(), ZbConfig.code0TokenNullToken(),isLiving);
        }else {
            loginLivingOrReplay(zbPathBean,getLoginUserName(), directTokenResult.getToken(),isLiving);
        }
    }

    @Override
    public boolean handleException(String apiName, ApiException e) {
        return false;
    }


    /**
     * Runs on the Timer thread and reads mInfoLiveId on each run, so it polls whichever id was
     * set last.
     */
    public class InfoTimerTask extends TimerTask {

        /**
         * Instances are created only by startInfoTask.
         */
        private InfoTimerTask() {
        }

        @Override
        public void run() {
            PrintLog.i(TAG, "执行轮训任务请求全量直播数据 currentLiveId="+mInfoLiveId);
            // The response returns through getLiveDetailSuccess, not on this thread's call stack.
            requestData(mInfoLiveId);
        }
    }
}
