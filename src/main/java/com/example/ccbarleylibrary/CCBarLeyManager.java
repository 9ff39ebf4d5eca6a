/*
 * Keeps one shared manager that turns stream events and server sync messages from the
 * CCAtlasClient singleton into listener callbacks for the speaking queue of a class, and forwards
 * the user's own queue actions to CCAtlasClient or BarLeyApi. barLeyClientObserver sorts incoming
 * media streams into the client's remote-stream lists, and barLeyListener reparses the online user
 * list. barLeyListener then compares each user's previous and current lianmai status to decide
 * which callbacks fire: up/down mic, invite, placeholders and kick-out. The handlers share
 * roomContext, lastSyncTime, upMai and invited. They also share the client's lists
 * mAllRemoteStreams, mSubableRemoteStreams and mNotifyRemoteStreams and its subRemoteStreams map,
 * so list updates and stream dispatch have to go through the same methods here to stay consistent.
 */
package com.example.ccbarleylibrary;

import android.text.TextUtils;

import com.bokecc.common.utils.Tools;
import com.bokecc.sskt.base.CCAtlasClient;
import com.bokecc.sskt.base.bean.CCUser;
import com.bokecc.sskt.base.bean.RoomContext;
import com.bokecc.sskt.base.bean.SubscribeRemoteStream;
import com.bokecc.sskt.base.bean.UserSettingResult;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.callback.OnBarLeyClientObserver;
import com.bokecc.sskt.base.callback.OnBarLeyListener;
import com.bokecc.sskt.base.callback.OnDoubleTeacherSpeakDown;
import com.bokecc.sskt.base.callback.OnUserSyncMessageListener;
import com.bokecc.sskt.base.common.exception.ApiException;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.EasyResponse;
import com.bokecc.sskt.base.common.util.CollectCrashToFile;
import com.bokecc.sskt.base.common.util.ParseUtil;
import com.bokecc.stream.bean.CCStream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance. The public listener fields are set by the caller, and
 * every callback site checks for null, so leaving a listener unset just suppresses that event.
 */
@Deprecated
public class CCBarLeyManager {
    /**
     * Replaced as a whole by onRoomContext and mutated in place by the queue handlers. It stays
     * null until the first room-context parse, and most handlers return early while it or its user
     * list is null.
     */
    public volatile RoomContext roomContext;
    public CCAtlasClient atlasClient;
    public BarLeyApi barLeyApi;
    /**
     * Timestamp of the last sync that was applied. onRoomContext and onQueueMai drop anything at
     * or below it, while applyQueueStatus drops only anything strictly below it. For example, with
     * lastSyncTime = 1000, a queue message stamped 1000 is ignored by onQueueMai but accepted by
     * applyQueueStatus.
     */
    public long lastSyncTime;
    /**
     * Set true next to onUpMai in onUserQueueMai and onQueueMai. Cleared next to onDownMai in the
     * queue handlers, onRoomContext and doubleTeacherSpeakDown, but only when maiStatusListener is
     * present.
     */
    public boolean upMai;
    // 是否已被邀请
    public boolean invited = false;
    /**
     * onUpMai receives the user's previous lianmai status, not a role, as the call sites show.
     */
    public OnNotifyMaiStatusLisnter maiStatusListener; // 通知我上麦/下麦
    public OnNotifyInviteListener notifyInviteListener; // 通知我受邀
    public OnUserListUpdateListener userListUpdateListener;
    /**
     * Told to add a placeholder view for users in status 3, which the code's comments mark as
     * on-mic, and to remove it when they leave that status or drop out of the user list. The
     * argument is always a CCUser in this class.
     */
    public CCStreamPlaceholder streamPlaceholder;
    /**
     * Receives the full user list after each queue update, after applyQueueStatus, and after a
     * successful speak-down in doubleTeacherSpeakDown.
     */
    public OnQueueMaiUpdateListener queueMaiUpdateListener;
    public OnSpeakModeUpdateListener speakModeUpdateListener;
    public static final int SPEAK_STATE_OFF = 0;
    public static final int SPEAK_STATE_ON = 1;
    public static final int SPEAK_MODE_FREE = 0;
    public static final int SPEAK_MODE_LOCKED = 1;
    public OnHandupListener handupListener;
    public OnKickOutListener kickOutListener;
    public OnCancelHandUpListener cancelHandUpListener;

    /**
     * Handles media streams as they appear and disappear. Each added stream is classified in a
     * fixed order: own local stream, screen share, intercut media, improved stream, then an
     * ordinary stream matched to a user. The first matching case returns, so a stream falls into
     * one branch only.
     */
    public OnBarLeyClientObserver barLeyClientObserver = new OnBarLeyClientObserver() {
        @Override
        public void onStreamAdded(final CCStream ccStream) {
            // Streams without a user id are dropped before classification, because every later
            // branch compares against getUserid().
            if (ccStream == null) {
                return;
            }
            if (ccStream.getUserid() == null) {
                return;
            }
            // The own published stream is not added to any list. Instead the server is told that
            // this user now speaks ("1") with the camera stream id, through the assistant call for
            // role 4 and through BarLeyApi for every other role.
            if (ccStream.isRemoteIsLocal()) {
                Tools.log("ContentValues", "current RemoteStream is local stream" + atlasClient.getLocalStreamId() + "--->");
                // 自己上麦
                if (atlasClient.getRole() == 4) {
                    atlasClient.assistantUpdateSpeakStatus(atlasClient.getInteractBean().getUserId(), atlasClient.getRoomId(), "1", atlasClient.getCameraStreamId(), null);
                } else {
                    barLeyApi.updateSpeakStatus(atlasClient.getInteractBean().getUserId(), atlasClient.getRoomId(), "1", atlasClient.getCameraStreamId(), null);
                }
                return;
            }
            // 为共享屏幕
            if (ccStream.isScreenStream()) {
                // Screen shares are stored under the fixed user id "isScreen", with the
                // publisher's id kept in userId2. They go into both the notify and subscribable
                // lists whether or not an observer exists.
                SubscribeRemoteStream subscribeRemoteStream = new SubscribeRemoteStream();
                subscribeRemoteStream.setRemoteStream(ccStream);
                subscribeRemoteStream.setUserRole(1);
                subscribeRemoteStream.setUserId("isScreen");
                subscribeRemoteStream.setUserId2(ccStream.getUserid());
                if (roomContext != null) {
                    // The loop does not break, so if several online users match by user id or
                    // stream id, the last one's name wins.
                    for (CCUser user : roomContext.getOnLineUsers()) {
                        if (ccStream.getUserid().equals(user.getUserId()) || ccStream.getStreamId().equals(user.getStreamId())) {
                            subscribeRemoteStream.setUserName(user.getUserName());
                        }
                    }
                }
                subscribeRemoteStream.setAllowVideo(true);
                subscribeRemoteStream.setAllowAudio(true);
                atlasClient.mNotifyRemoteStreams.add(subscribeRemoteStream);
                atlasClient.mSubableRemoteStreams.add(subscribeRemoteStream);
                if (atlasClient.mClientObserver != null) {
                    atlasClient.mClientObserver.onStreamAllowSub(subscribeRemoteStream);
                }
                return;
            }
            // Intercut audio or video is only offered when the interact bean's insert media type
            // is 1. The empty branch lets that case fall through, and any other value drops the
            // stream.
            if (ccStream.isInterCutVideo() || ccStream.isInterCutAudio()) {
                if (atlasClient.getInteractBean().getInsertMediaType() == 1) {

                } else {
                    return;
                }
                SubscribeRemoteStream subscribeRemoteStream = new SubscribeRemoteStream();
                subscribeRemoteStream.setRemoteStream(ccStream);
                subscribeRemoteStream.setUserRole(1);
                subscribeRemoteStream.setUserId("isInterCutVideo");
                if (roomContext != null) {
                    for (CCUser user : roomContext.getOnLineUsers()) {
                        if (ccStream.getUserid().equals(user.getUserId()) || ccStream.getStreamId().equals(user.getStreamId())) {
                            subscribeRemoteStream.setUserName(user.getUserName());
                        }
                    }
                }
                subscribeRemoteStream.setAllowVideo(true);
                subscribeRemoteStream.setAllowAudio(true);
                atlasClient.mNotifyRemoteStreams.add(subscribeRemoteStream);
                atlasClient.mSubableRemoteStreams.add(subscribeRemoteStream);
                if (atlasClient.mClientObserver != null) {
                    atlasClient.mClientObserver.onStreamAllowSub(subscribeRemoteStream);
                }
                return;
            }
            // 改进流
            if (ccStream.getHasImprove()) {
                SubscribeRemoteStream subscribeRemoteStream = new SubscribeRemoteStream();
                subscribeRemoteStream.setRemoteStream(ccStream);
                subscribeRemoteStream.setUserRole(0);
                subscribeRemoteStream.setUserId(ccStream.getUserid());
                if (roomContext != null) {
                    for (CCUser user : roomContext.getOnLineUsers()) {
                        if (ccStream.getUserid().equals(user.getUserId()) || ccStream.getStreamId().equals(user.getStreamId())) {
                            subscribeRemoteStream.setUserName(user.getUserName());
                        }
                    }
                }
                subscribeRemoteStream.setAllowVideo(ccStream.hasVideo());
                subscribeRemoteStream.setAllowAudio(ccStream.hasAudio());
                atlasClient.mSubableRemoteStreams.add(subscribeRemoteStream);
                if (atlasClient.mClientObserver != null) {
                    atlasClient.mNotifyRemoteStreams.add(subscribeRemoteStream);
                    atlasClient.mClientObserver.onStreamAllowSub(subscribeRemoteStream);
                }
                return;
            }
            // Ordinary streams need a matching online user, so dispatchNotifyStream type 0 looks
            // the user up and builds the subscription from that user's settings.
            dispatchNotifyStream(0, ccStream, null);
        }

        @Override
        public void onStreamRemoved(CCStream ccStream) {
            // The own stream was never put into the lists, so there is nothing to remove for it.
            if (ccStream.isRemoteIsLocal()) {
                return;
            }
            removeRemoteStreams(0, ccStream, null);
        }

        @Override
        public void onStreamError(String streamId, String error) {

        }

        @Override
        public void onServerDisconnected() {

        }
    };
    /**
     * Reacts to server-side messages about the queue, settings, room context and kick-out. Most
     * list-changing handlers keep roomContext's online users as the current list, and callbacks
     * fire based on per-user status transitions.
     */
    public OnBarLeyListener barLeyListener = new OnBarLeyListener() {
        @Override
        public void onAllowKickOut() {
            // Only applies to the own entry when its role is neither 0 nor 4. That entry lowers
            // its hand without a callback, and onDownMai is reported only if it was in status 3.
            for (CCUser user : roomContext.getOnLineUsers()) {
                if (atlasClient.getInteractBean().getUserId().equals(user.getUserId()) && user.getUserRole() != 0 && user.getUserRole() != 4) {
                    lowerHand(null);
                    if (user.getLianmaiStatus() == 3 && maiStatusListener != null) {
                        maiStatusListener.onDownMai();
                    }
                }
            }
        }

        @Override
        public void onHandup(String userId, boolean isHandup) {

            if (handupListener != null) {
                handupListener.onHandupStatus(userId, isHandup);
            }
        }

        // An empty extracted message means nothing to act on. When byother is present and equals
        // 1, only onForceOut fires and the client does not leave. Otherwise the client leaves
        // first, and onKickOut fires only after leave succeeds; a failed leave produces no
        // callback.
        @Override
        public void onKickOut(String json) {
            try {
                String msg = BarLeyJsonHelper.extractMessage(json);
                if (TextUtils.isEmpty(msg)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(json);
                if (!jsonObject.isNull("byother") && jsonObject.getInt("byother") == 1) {
                    if (kickOutListener != null) {
                        kickOutListener.onForceOut();
                    }
                } else {
                    atlasClient.leave(new CCAtlasCallBack<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            if (kickOutListener != null) {
                                kickOutListener.onKickOut();
                            }
                        }

                        @Override
                        public void onFailure(int code, String reason) {

                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUserQueueMai(ArrayList<CCUser> users) {
            try {
                if (roomContext == null || roomContext.getOnLineUsers() == null || atlasClient.getInteractBean() == null) {
                    return;
                }

                ArrayList<CCUser> lastUserList = roomContext.getOnLineUsers();

                // The new list must be installed before removeStaleUserStreams runs, because that
                // method checks old users against roomContext's current list.
                roomContext.setOnLineUsers(users);

                // 根据最新的服务器数据，重新通知列表同步
                removeStaleUserStreams(lastUserList);

                for (CCUser cCUser : users) {

                    // dispatchNotifyStream returns early for the own user and for streams already
                    // notified, so calling it for every on-mic user on every update does not
                    // duplicate notifications.
                    if (cCUser.getLianmaiStatus() == 3) { // 判断为上麦状态
                        // 显示占位小窗
                        addPlaceHolder(cCUser);
                        dispatchNotifyStream(1, null, cCUser);
                    }

                    // Any own status other than 4 clears invited, so a later 0 to 4 transition can
                    // raise onInvite again. For example, 0→4 fires onInvite and sets invited, a
                    // repeated 4 is silent, 4→0 clears it, and the next 0→4 fires again.
                    if (atlasClient.getInteractBean() != null && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        if (cCUser.getLianmaiStatus() != 4) {
                            invited = false;
                        }
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getLianmaiStatusPre() == 0 && cCUser.getLianmaiStatus() == 4 && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {

                        if (!invited) {
                            invited = true;
                            if (notifyInviteListener != null) {
                                notifyInviteListener.onInvite();
                            }
                        }
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getLianmaiStatusPre() == 4 && cCUser.getLianmaiStatus() == 0 && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        //取消邀请上麦
                        if (notifyInviteListener != null) {
                            notifyInviteListener.onCancel();
                        }
                    }
                    // Applies to every user, not just the own one. Leaving status 3 for 0 removes
                    // that user's placeholder and, through type 1, the stream notified under their
                    // user id.
                    if ((cCUser.getLianmaiStatusPre() == 3) && cCUser.getLianmaiStatus() == 0) {
                        if (streamPlaceholder != null) {
                            streamPlaceholder.onRemovePlaceHolderView(cCUser);
                        }
                        removeRemoteStreams(1, null, cCUser);
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        // The own user moving to 2 or 5 from 0, 1 or 4 reports going up, with the
                        // previous status as the argument. isUpmai suppresses the callback and
                        // also leaves upMai unchanged.
                        if ((cCUser.getLianmaiStatus() == 2 || cCUser.getLianmaiStatus() == 5) && (cCUser.getLianmaiStatusPre() == 0 || cCUser.getLianmaiStatusPre() == 1 || cCUser.getLianmaiStatusPre() == 4)) {
                            if (maiStatusListener != null && !cCUser.isUpmai()) {
                                maiStatusListener.onUpMai(cCUser.getLianmaiStatusPre());
                                upMai = true;
                            }
                        }
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        // Only a drop to 0 from status 2 or 3 counts as going down. For example, a
                        // move from 4 to 0 is handled above as an invite cancel instead.
                        if (cCUser.getLianmaiStatus() == 0 && cCUser.getLianmaiStatusPre() != 0) {
                            if (cCUser.getLianmaiStatusPre() == 2 || cCUser.getLianmaiStatusPre() == 3) {
                                if (maiStatusListener != null) {
                                    upMai = false;
                                    maiStatusListener.onDownMai();
                                }
                            }
                        }
                    }
                }

                if (queueMaiUpdateListener != null) {
                    queueMaiUpdateListener.onUpdateBarLeyStatus(users);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void switchSetting(UserSettingResult userSettingResult) {
            if (roomContext == null || roomContext.getOnLineUsers() == null) {
                return;
            }
            ArrayList<CCUser> cCUsers = roomContext.getOnLineUsers();
            for (CCUser user : cCUsers) {
                if (user.getUserId().equals(userSettingResult.getUserId())) {
                    user.setUserSetting(userSettingResult.getUserSetting());
                    return;
                }
            }
        }

        @Override
        public void onUpdate(int mode) {
            if (speakModeUpdateListener != null) {
                speakModeUpdateListener.onBarLeyMode(mode);
            }
        }

        @Override
        public void onRoomContext(String json) {
            try {
                ArrayList<CCUser> lastPersonList = null;
                if (roomContext != null) {
                    lastPersonList = roomContext.getOnLineUsers();
                }
                long thisSyncTime = ParseUtil.parseTimestamp(json);
                if (thisSyncTime <= lastSyncTime) {
                    return;
                }

                lastSyncTime = thisSyncTime;
                // The accepted timestamp is handed to the client before the context is replaced,
                // and the current context and interact bean go to the parser with the JSON.
                atlasClient.dealUserSync(thisSyncTime);
                roomContext = ParseUtil.parseRoomContext(json, roomContext, atlasClient.getInteractBean());
                // 根据最新的服务器数据，重新通知列表同步
                removeStaleUserStreams(lastPersonList);

                for (CCUser mCC : roomContext.getOnLineUsers()) {

                    // Unlike the queue handlers, this path reports going up only for status 2,
                    // only for users whose role is not 0, and without setting upMai.
                    if (mCC.getUserRole() != 0 && atlasClient.getInteractBean() != null && mCC.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        if (mCC.getLianmaiStatus() == 2 && (mCC.getLianmaiStatusPre() == 0 || mCC.getLianmaiStatusPre() == 1 || mCC.getLianmaiStatusPre() == 4)) {
                            if (maiStatusListener != null && !mCC.isUpmai()) {
                                maiStatusListener.onUpMai(mCC.getLianmaiStatusPre());
                            }
                        }
                    }
                    if (mCC.getUserRole() != 0 && atlasClient.getInteractBean() != null && mCC.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        // Going down is recognised here only for the 3 to 0 transition.
                        if (mCC.getLianmaiStatus() == 0 && mCC.getLianmaiStatusPre() == 3) {
                            if (maiStatusListener != null) {
                                upMai = false;
                                maiStatusListener.onDownMai();
                            }
                        }
                    }

                    if (mCC.getLianmaiStatus() == 3) { // 判断为上麦状态
                        // 显示占位小窗
                        addPlaceHolder(mCC);
                        dispatchNotifyStream(1, null, mCC);
                    }
                }

                // Fires once per accepted room-context message, after all per-user transitions and
                // stream dispatches have run.
                if (userListUpdateListener != null) {
                    userListUpdateListener.onUpdateUserList(roomContext.getOnLineUsers());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onQueueMai(String json) {
            try {
                if (roomContext == null || roomContext.getOnLineUsers() == null || atlasClient.getInteractBean() == null) {
                    return;
                }

                ArrayList<CCUser> lastUserList = roomContext.getOnLineUsers();

                long thisSyncTime = ParseUtil.parseTimestamp(json);
                if (thisSyncTime <= lastSyncTime) {
                    return;
                }

                lastSyncTime = thisSyncTime;
                atlasClient.dealUserSync(thisSyncTime);
                // The current online list is passed to the parser together with the JSON, and the
                // result replaces it below.
                ArrayList<CCUser> users = ParseUtil.parseOnLineUsers(json, roomContext.getOnLineUsers());

                roomContext.setOnLineUsers(users);

                // 根据最新的服务器数据，重新通知列表同步
                removeStaleUserStreams(lastUserList);

                for (CCUser cCUser : users) {

                    if (cCUser.getLianmaiStatus() == 3) { // 判断为上麦状态
                        // 显示占位小窗
                        addPlaceHolder(cCUser);
                        dispatchNotifyStream(1, null, cCUser);
                    }

                    if (atlasClient.getInteractBean() != null && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        if (cCUser.getLianmaiStatus() != 4) {
                            invited = false;
                        }
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getLianmaiStatusPre() == 0 && cCUser.getLianmaiStatus() == 4 && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {

                        if (!invited) {
                            invited = true;
                            if (notifyInviteListener != null) {
                                notifyInviteListener.onInvite();
                            }
                        }
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getLianmaiStatusPre() == 4 && cCUser.getLianmaiStatus() == 0 && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        //取消邀请上麦
                        if (notifyInviteListener != null) {
                            notifyInviteListener.onCancel();
                        }
                    }
                    if ((cCUser.getLianmaiStatusPre() == 3) && cCUser.getLianmaiStatus() == 0) {
                        if (streamPlaceholder != null) {
                            streamPlaceholder.onRemovePlaceHolderView(cCUser);
                        }
                        removeRemoteStreams(1, null, cCUser);
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        if ((cCUser.getLianmaiStatus() == 2 || cCUser.getLianmaiStatus() == 5) && (cCUser.getLianmaiStatusPre() == 0 || cCUser.getLianmaiStatusPre() == 1 || cCUser.getLianmaiStatusPre() == 4)) {
                            if (maiStatusListener != null && !cCUser.isUpmai()) {
                                maiStatusListener.onUpMai(cCUser.getLianmaiStatusPre());
                                upMai = true;
                            }
                        }
                    }
                    if (atlasClient.getInteractBean() != null && cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                        if (cCUser.getLianmaiStatus() == 0 && cCUser.getLianmaiStatusPre() != 0) {
                            if (cCUser.getLianmaiStatusPre() == 2 || cCUser.getLianmaiStatusPre() == 3) {
                                if (maiStatusListener != null) {
                                    upMai = false;
                                    maiStatusListener.onDownMai();
                                }
                            }
                        }
                    }
                }

                if (queueMaiUpdateListener != null) {
                    queueMaiUpdateListener.onUpdateBarLeyStatus(users);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Private so instances only come from InstanceHolder. The constructor marks the shared client
     * as running in this class mode before wiring BarLeyApi.
     */
    private CCBarLeyManager() {
        atlasClient = CCAtlasClient.getInstance();
        atlasClient.isBarLeyClass(true);
        barLeyApi = BarLeyApi.getInstance();
        init();
    }

    public final void init() {
    }

    /**
     * The JVM initializes InstanceHolder the first time it is used, so the single manager and its
     * CCAtlasClient setup are created then, not when this class loads.
     */
    public static CCBarLeyManager getInstance() {
        return CCBarLeyManager.InstanceHolder.getInstance();
    }

    /**
     * Formats in the device's default time zone on a 24-hour clock. For example, 0 ms prints as
     * "08:00:00" on a device set to UTC+8. A new formatter is created on each call.
     */
    public final String formatTime(long time) {
        // 使用 SimpleDateFormat 格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(time);
        String formattedTime = sdf.format(date);
        return formattedTime;
    }

    /**
     * Skips the own user and any user whose stream id already appears in the notify list, so a
     * placeholder is requested at most once per notified stream. Exceptions, for example from a
     * null stream id, are only printed.
     */
    public final void addPlaceHolder(CCUser user) {
        try {
            // 本人
            if (atlasClient.getInteractBean() != null && atlasClient.getInteractBean().getUserId() != null && atlasClient.getInteractBean().getUserId().equals(user.getUserId())) {
                return;
            }
            // 避免重复添加
            for (SubscribeRemoteStream stream : atlasClient.mNotifyRemoteStreams) {
                if (stream.getRemoteStream().getStreamId().equals(user.getStreamId())) {
                    return;
                }
            }

            Tools.log("回调占位图" + user.getUserName() + "流ID：" + user.getStreamId() + ":" + atlasClient.subRemoteStreams.get(user.getStreamId()));
            if (streamPlaceholder != null) {
                streamPlaceholder.onAddPlaceHolderView(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the previous online list with the current one using contains, so the result depends
     * on how CCUser defines equality. Only users who were in status 3 and are now gone lose their
     * notified stream and placeholder.
     */
    public final void removeStaleUserStreams(ArrayList<CCUser> lastPersonList) {
        if (roomContext == null || roomContext.getOnLineUsers() == null) {
            Tools.log("ContentValues", "judgeOldUserMaiStatus:mRoomContext=null");
            return;
        }

        if (lastPersonList != null && lastPersonList.size() > 0) {
            // 遍历上一次的在线用户列表，如果上麦的人已不在当前人员列表中，则移除此人已通知的流
            for (CCUser cCUser : lastPersonList) {
                if (!roomContext.getOnLineUsers().contains(cCUser)) {
                    if (cCUser.getLianmaiStatus() == 3) {
                        for (SubscribeRemoteStream remoteStream : atlasClient.mNotifyRemoteStreams) {
                            if (remoteStream.getUserId().equals(cCUser.getUserId())) {
                                // The break leaves the loop right after the removal, so at most
                                // one notified stream per departed user is dropped and iteration
                                // does not continue over the changed list.
                                atlasClient.mNotifyRemoteStreams.remove(remoteStream);
                                if (atlasClient.mClientObserver != null) {
                                    atlasClient.mClientObserver.onStreamRemoved(remoteStream);
                                }
                                break;
                            }
                        }
                        // 移除占位小窗
                        if (streamPlaceholder != null) {
                            streamPlaceholder.onRemovePlaceHolderView(cCUser);
                        }
                    }
                }
            }
        }
    }

    /**
     * 订阅流
     *
     * @param type      0:remote   1:online
     * @param ccStream  type=0传入，type=1的时候，从用户列表中取到对应的ccstream比对
     * @param ccUser    type=1传入type=0的时候通过用户列表，将用户信息存入subscribestream
     */
    public final synchronized void dispatchNotifyStream(int type, CCStream ccStream, CCUser ccUser) {
        if (roomContext == null || roomContext.getOnLineUsers() == null) {
            return;
        }

        // 本人不订阅
        try {
            // A failure while reading the own id is printed and dispatch continues as if the user
            // were someone else.
            if (ccUser != null && atlasClient != null) {
                if (atlasClient.getInteractBean() != null && atlasClient.getInteractBean().getUserId() != null && atlasClient.getInteractBean().getUserId().equals(ccUser.getUserId())) {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type == 0) { // 远端
            // Improved streams are built straight from the stream's own user id, name and
            // audio/video flags. They are notified only when an observer exists.
            if (ccStream.getHasImprove()) { // 改进流
                for (SubscribeRemoteStream item : atlasClient.mNotifyRemoteStreams) {
                    if (item.getRemoteStream().getStreamId().equals(ccStream.getStreamId())) {
                        return;
                    }
                }

                SubscribeRemoteStream sub = new SubscribeRemoteStream();
                sub.setRemoteStream(ccStream);
                sub.setUserRole(0);
                sub.setUserId(ccStream.getUserid());
                sub.setUserName(ccStream.getUserName());
                sub.setAllowVideo(ccStream.hasVideo());
                sub.setAllowAudio(ccStream.hasAudio());
                atlasClient.mSubableRemoteStreams.add(sub);
                if (atlasClient.mClientObserver != null) {
                    atlasClient.mNotifyRemoteStreams.add(sub);
                    atlasClient.mClientObserver.onStreamAllowSub(sub);
                }
            } else {
                for (SubscribeRemoteStream item : atlasClient.mNotifyRemoteStreams) {
                    if (item.getRemoteStream().getStreamId().equals(ccStream.getStreamId())) {
                        return;
                    }
                }
                // Matches against the client's user list rather than roomContext. Every matching
                // user adds a subscribable entry and a subRemoteStreams mapping. The stream is
                // notified, and its placeholder requested, only when an observer exists and that
                // user is in status 3.
                ArrayList<CCUser> userList = atlasClient.getUserList();
                if (userList != null) {
                    for (CCUser user : userList) {
                        if (ccStream.getUserid().equals(user.getUserId()) || ccStream.getStreamId().equals(user.getStreamId())) { // 远端流的用户ID或流ID与在线列表中的用户匹配
                            SubscribeRemoteStream sub = new SubscribeRemoteStream();
                            sub.setRemoteStream(ccStream);
                            sub.setUserRole(user.getUserRole());
                            sub.setUserId(user.getUserId());
                            sub.setUserName(user.getUserName());
                            sub.setAllowVideo(user.getUserSetting().isAllowVideo());
                            sub.setAllowAudio(user.getUserSetting().isAllowAudio());
                            sub.setAllowDraw(user.getUserSetting().isAllowDraw());
                            sub.setSetupTeacher(user.getUserSetting().isSetupTeacher());
                            sub.setSetupTeacher(user.getUserSetting().isSetupTeacher());
                            sub.setLock(user.isLock());
                            atlasClient.mSubableRemoteStreams.add(sub);
                            atlasClient.subRemoteStreams.put(ccStream.getStreamId(), sub);
                            if (atlasClient.mClientObserver != null) {
                                if (user.getLianmaiStatus() == 3) {
                                    addPlaceHolder(user);
                                    CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: NotifyStreamComingAtlas: " + ccStream.getStreamId());
                                    atlasClient.mNotifyRemoteStreams.add(sub);
                                    atlasClient.mClientObserver.onStreamAllowSub(sub);
                                }
                            }
                        }
                    }
                }
            }
        } else if (!TextUtils.isEmpty(ccUser.getStreamId())) { // 在线
            for (SubscribeRemoteStream item : atlasClient.mNotifyRemoteStreams) {
                if (item.getRemoteStream().getStreamId().equals(ccUser.getStreamId())) {
                    return;
                }
            }
            for (CCStream item : atlasClient.mAllRemoteStreams) {
                if (ccStream != null && ccStream.getHasImprove()) { // 改进流
                    SubscribeRemoteStream sub = new SubscribeRemoteStream();
                    sub.setRemoteStream(item);
                    sub.setUserRole(0);
                    sub.setUserId(item.getUserid());
                    sub.setUserName(item.getUserName());
                    sub.setAllowVideo(item.hasVideo());
                    sub.setAllowAudio(item.hasAudio());
                    atlasClient.mSubableRemoteStreams.add(sub);
                    if (atlasClient.mClientObserver != null) {
                        atlasClient.mNotifyRemoteStreams.add(sub);
                        atlasClient.mClientObserver.onStreamAllowSub(sub);
                    }
                } else {
                    // Scans every known remote stream for the user's stream id. Settings come from
                    // the user record, so a user who is on-mic but whose stream has not arrived
                    // yet gets nothing until a later update.
                    if (ccUser.getStreamId().equals(item.getStreamId())) {
                        SubscribeRemoteStream sub = new SubscribeRemoteStream();
                        sub.setRemoteStream(item);
                        sub.setUserRole(ccUser.getUserRole());
                        sub.setUserId(ccUser.getUserId());
                        sub.setUserName(ccUser.getUserName());
                        sub.setAllowVideo(ccUser.getUserSetting().isAllowVideo());
                        sub.setAllowAudio(ccUser.getUserSetting().isAllowAudio());
                        sub.setAllowDraw(ccUser.getUserSetting().isAllowDraw());
                        sub.setSetupTeacher(ccUser.getUserSetting().isSetupTeacher());
                        sub.setLock(ccUser.isLock());
                        atlasClient.mSubableRemoteStreams.add(sub);
                        CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: NotifyStreamComingPusher: " + item.getStreamId());
                        if (atlasClient.mClientObserver != null) {
                            atlasClient.mNotifyRemoteStreams.add(sub);
                            atlasClient.mClientObserver.onStreamAllowSub(sub);
                            CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: onStreamAllowSub: " + item.getStreamId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Waits 3000 ms on a one-shot Timer, whose cancel ends that timer's thread. If a sync at or
     * after eventTimestamp has been applied by then, the fetch is skipped. For example, event 5000
     * and lastSyncTime 5200 skip the fetch, while lastSyncTime 4800 triggers it.
     */
    public final void scheduleSyncRequest(final long eventTimestamp) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (lastSyncTime >= eventTimestamp) {
                    return;
                }
                barLeyApi.fetchUserSync(atlasClient.getRoomId(), atlasClient.getUserId(), new EasyCallback() {
                    @Override
                    public void onResponse(EasyCall call, EasyResponse response) {
                        try {
                            // Only a response whose JSON has a "data" object is applied. Network
                            // failures and parse errors end silently apart from the stack trace.
                            JSONObject json = new JSONObject(response.string());
                            JSONObject data = json.optJSONObject("data");
                            if (data == null) {
                                return;
                            }
                            applyQueueStatus(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(EasyCall call, Throwable t) {
                    }
                });
            }
        }, 3000);
    }

    /**
     * optLong returns 0 when "time" is absent, so such a payload is dropped once any sync has been
     * applied. The users are parsed without a previous list, and only queueMaiUpdateListener hears
     * about them: roomContext and the status transitions are left untouched.
     */
    public final void applyQueueStatus(JSONObject root) {
        try {
            long thisSyncTime = root.optLong("time");

            if (thisSyncTime < lastSyncTime) {
                return;
            }

            lastSyncTime = thisSyncTime;
            ArrayList<CCUser> users = ParseUtil.parseOnLineUsers(root, null);

            if (queueMaiUpdateListener != null) {
                queueMaiUpdateListener.onUpdateBarLeyStatus(users);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each sync event schedules its own delayed check. Several events in quick succession can each
     * trigger a fetch if no newer sync lands within their 3000 ms wait.
     */
    public OnUserSyncMessageListener userSyncListener = new OnUserSyncMessageListener() {
        @Override
        public void OnUserSyncMessageReceived(long eventTimestamp) {
            scheduleSyncRequest(eventTimestamp);
        }
    };

    /**
     * Only the own user in status 3 is lowered. On success it is reported as down and the
     * unchanged current user list is pushed to the queue listener, and failure is ignored.
     */
    public OnDoubleTeacherSpeakDown doubleTeacherSpeakDownListener = new OnDoubleTeacherSpeakDown() {
        @Override
        public void doubleTeacherSpeakDown() {
            for (CCUser cCUser : roomContext.getOnLineUsers()) {
                if (cCUser.getUserId().equals(atlasClient.getInteractBean().getUserId())) {
                    if (cCUser.getLianmaiStatus() == 3) {
                        lowerHand(new CCBarLeyCallBack<Void>() {
                            @Override
                            public void onSuccess(Void v) {
                                if (maiStatusListener != null) {
                                    upMai = false;
                                    maiStatusListener.onDownMai();
                                }
                                if (queueMaiUpdateListener != null) {
                                    queueMaiUpdateListener.onUpdateBarLeyStatus(roomContext.getOnLineUsers());
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * This and the following deprecated methods through changeMainStream pass their arguments
     * straight to the CCAtlasClient singleton, and the client reports the result through the
     * callback.
     */
    @Deprecated
    public void refuseInvite(final CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().refuseTeacherInvite(callBack);
    }

    @Deprecated
    public boolean changeSpeakMode(int mode, CCBarLeyCallBack<Void> callBack) {
        return CCAtlasClient.getInstance().setSpeakMode(mode, callBack);
    }

    @Deprecated
    public void acceptInvite(CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().acceptTeacherInvite(callBack);
    }

    @Deprecated
    public void raiseHand(CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().handsup(callBack);
    }

    @Deprecated
    public void cancelSpeakInvite(String userId, CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().cancelInviteUserSpeak(userId, callBack);
    }

    @Deprecated
    public void confirmHandUp(String userId, CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().certainHandup(userId, callBack);
    }

    @Deprecated
    public void lowerHand(CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().handsDown(callBack);
    }

    @Deprecated
    public void cancelHandRaise(CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().handsUpCancel(callBack);
    }

    @Deprecated
    public void kickFromSpeak(String userId, CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().kickUserFromSpeak(userId, callBack);
    }

    @Deprecated
    public boolean kickFromRoom(String userId) {
        // Has no callback. The result is only the boolean the client returns.
        return CCAtlasClient.getInstance().kickUserFromRoom(userId);
    }

    @Deprecated
    public void inviteToSpeak(String userId, CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().inviteUserSpeak(userId, callBack);
    }

    @Deprecated
    public void studentRaiseHand(boolean needRaise,CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().studenthandup(needRaise, callBack);
    }

    @Deprecated
    public void changeMainStream(String userId, CCBarLeyCallBack<Void> callBack) {
        CCAtlasClient.getInstance().changeMainStreamInSigleTemplate(userId, callBack);
    }

    /**
     * A null or empty content is sent as "". The room id comes from the interact bean's room
     * rather than getRoomId(). The response body is not inspected, so any delivered response is
     * reported as success after a 100 ms pause on the delivering thread.
     */
    public final void sendSpeakRequest(String content, final CCBarLeyCallBack<Void> callback) {
        barLeyApi.sendSpeak(atlasClient.getInteractBean().getRoom().getRoomId(), atlasClient.getUserId(),
                TextUtils.isEmpty(content) ? "" : content, new EasyCallback() {
                    @Override
                    public void onResponse(EasyCall call, EasyResponse response) {
                        if (callback != null) {
                            try {
                                Thread.sleep(100);
                                callback.onSuccess(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(EasyCall call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Success is reported before the body is read. The "result" field is only logged, and a parse
     * failure is just printed, so the caller is not told about it.
     */
    public final void downMai(String userId, final CCBarLeyCallBack<Void> callback) {
        barLeyApi.downMai(userId, atlasClient.getRoomId(), atlasClient.getInteractBean().getLiveId(),
                new EasyCallback() {
                    @Override
                    public void onResponse(EasyCall call, EasyResponse response) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                        try {
                            Tools.log("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: downMai: " + ParseUtil.getJsonObj(response.string()).getString("result"));
                        } catch (JSONException | ApiException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(EasyCall call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                        Tools.log("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: downMai: " + t.getMessage());
                    }
                });
    }

    /**
     * Always cancels for the own user id taken from the interact bean. The body check, the
     * cancelHandUpListener notification and the log line all run only when a callback was passed.
     */
    public final void cancelHandUp(String userId, final CCBarLeyCallBack<Void> callback) {
        barLeyApi.cancelRequest(atlasClient.getInteractBean().getUserId(), atlasClient.getRoomId(),
                new EasyCallback() {
                    @Override
                    public void onResponse(EasyCall call, EasyResponse response) {
                        if (callback != null) {
                            try {
                                // checkResponse throws on a failed body. The exception is printed
                                // and reported to the caller through onFailure.
                                BarLeyJsonHelper.checkResponse(response.string());
                                if (cancelHandUpListener != null) {
                                    cancelHandUpListener.OnCancelHandUp(atlasClient.getInteractBean().getUserId(), atlasClient.getInteractBean().getUserName());
                                }
                                callback.onSuccess(null);
                                CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: cancelHandUp: " + ParseUtil.getJsonObj(response.string()).getString("result"));
                            } catch (JSONException | ApiException e) {
                                e.printStackTrace();
                                callback.onFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(EasyCall call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t.getMessage());
                        }
                        CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: cancelHandUp: " + t.getMessage());
                    }
                });
    }

    /**
     * Same flow as cancelHandUp, but for the given userId and without notifying
     * cancelHandUpListener.
     */
    public void cancelMaiRequest(String userId, final CCBarLeyCallBack<Void> callback) {
        barLeyApi.cancelRequest(userId, atlasClient.getRoomId(), new EasyCallback() {
            @Override
            public void onResponse(EasyCall call, EasyResponse response) {
                if (callback != null) {
                    try {
                        // A failed body throws before onSuccess, and the caller gets onFailure.
                        BarLeyJsonHelper.checkResponse(response.string());
                        callback.onSuccess(null);
                        CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: cancleLianMai: " + ParseUtil.getJsonObj(response.string()).getString("result"));
                    } catch (JSONException | ApiException e) {
                        e.printStackTrace();
                        callback.onFailure(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(EasyCall call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(t.getMessage());
                }
                CollectCrashToFile.getInstance().writeTxtToFile("CCApi.log", "[" + formatTime(System.currentTimeMillis()) + "]: cancleLianMai: " + t.getMessage());
            }
        });
    }

    /**
     * @param type 0:remote 1:online
     * @param item type=0 时的远端流
     * @param user type 非 0 时的在线用户
     */
    public final synchronized void removeRemoteStreams(int type, CCStream item, CCUser user) {
        String remoteStreamId = null;
        if (type == 0) { // 远端
            // Index loops with a break right after each removal, so only the first entry with that
            // id is removed from each list.
            for (int i = 0; i < atlasClient.mAllRemoteStreams.size(); i++) {
                if (atlasClient.mAllRemoteStreams.get(i).getStreamId().equals(item.getStreamId())) {
                    atlasClient.mAllRemoteStreams.remove(i);
                    break;
                }
            }
            for (int i = 0; i < atlasClient.mSubableRemoteStreams.size(); i++) {
                if (item.getStreamId().equals(atlasClient.mSubableRemoteStreams.get(i).getRemoteStream().getStreamId())) {
                    atlasClient.mSubableRemoteStreams.remove(i);
                    atlasClient.subRemoteStreams.remove(item.getStreamId());
                    break;
                }
            }
            for (int i = 0; i < atlasClient.mNotifyRemoteStreams.size(); i++) {
                SubscribeRemoteStream notifyStream = atlasClient.mNotifyRemoteStreams.get(i);
                if (notifyStream.getRemoteStream().getStreamId().equals(item.getStreamId())) {
                    // Without an observer the notify entry stays in place, but the loop still ends
                    // at the first match.
                    if (atlasClient.mClientObserver != null) {
                        atlasClient.mNotifyRemoteStreams.remove(i);
                        atlasClient.mClientObserver.onStreamRemoved(notifyStream);
                    }
                    break;
                }
            }
        } else {
            for (SubscribeRemoteStream notifyStream : atlasClient.mNotifyRemoteStreams) {
                if (notifyStream.getUserId().equals(user.getUserId())) {
                    if (atlasClient.mClientObserver != null) {
                        atlasClient.mNotifyRemoteStreams.remove(notifyStream);
                        atlasClient.mClientObserver.onStreamRemoved(notifyStream);
                    }
                    // The stream id is recorded even when no observer is attached, so the other
                    // two lists are still cleaned up.
                    remoteStreamId = notifyStream.getRemoteStream().getStreamId();
                    break;
                }
            }
            // If no notified stream belongs to the user, nothing else is removed.
            if (!TextUtils.isEmpty(remoteStreamId)) {
                for (int i = 0; i < atlasClient.mAllRemoteStreams.size(); i++) {
                    if (atlasClient.mAllRemoteStreams.get(i).getStreamId().equals(remoteStreamId)) {
                        atlasClient.mAllRemoteStreams.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < atlasClient.mSubableRemoteStreams.size(); i++) {
                    if (remoteStreamId.equals(atlasClient.mSubableRemoteStreams.get(i).getRemoteStream().getStreamId())) {
                        atlasClient.mSubableRemoteStreams.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Deprecated
    public interface OnNotifyMaiStatusLisnter {
        void onUpMai(int role);

        void onDownMai();
    }

    @Deprecated
    public interface OnNotifyInviteListener {
        void onInvite();

        void onCancel();
    }

    @Deprecated
    public interface OnUserListUpdateListener {
        void onUpdateUserList(ArrayList<CCUser> users);
    }

    /**
     * Typed as Object, though every call in this class passes a CCUser.
     */
    @Deprecated
    public interface CCStreamPlaceholder {
        void onAddPlaceHolderView(Object user);

        void onRemovePlaceHolderView(Object user);
    }

    /**
     * Receives the whole current list, not just the users whose status changed.
     */
    @Deprecated
    public interface OnQueueMaiUpdateListener {
        void onUpdateBarLeyStatus(ArrayList<CCUser> users);
    }

    @Deprecated
    public interface OnSpeakModeUpdateListener {
        void onBarLeyMode(int mode);
    }

    @Deprecated
    public interface OnHandupListener {
        void onHandupStatus(String userId, boolean isHandup);
    }

    /**
     * onKickOut follows a successful leave, while onForceOut is raised for a "byother" value of 1
     * without leaving the room.
     */
    @Deprecated
    public interface OnKickOutListener {
        void onKickOut();

        void onForceOut();
    }

    @Deprecated
    public interface OnCancelHandUpListener {
        void OnCancelHandUp(String userId, String userName);
    }

    /**
     * Holds the eagerly created instance. The field is public, so it can also be read directly
     * instead of through getInstance.
     */
    public static class InstanceHolder {
        public static CCBarLeyManager mInstance = new CCBarLeyManager();

        public static CCBarLeyManager getInstance() {
            return CCBarLeyManager.InstanceHolder.mInstance;
        }


    }

}
