/*
 * Collects live and replay analytics events (join, play, heartbeat, pusher), fills each with
 * shared session fields, and hands the resulting maps to CCLogManager. Session state is set in
 * steps: init stores the app version, setBaseData stores room, app and scene type, and reportLogin
 * adds the viewer id from a successful login response. Join and play timings rely on startLogin
 * and startConnect having stamped a start time first. Play and heartbeat maps resolve their CDN
 * host on a single worker thread, then come back to the main-thread handler to be sent.
 */
package com.bokecc.sdk.mobile.live.util.report;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bokecc.common.application.ApplicationData;
import com.bokecc.common.log.CCLogManager;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance, created lazily by getInstance, holds the session state that every report
 * reads.
 */
public class ReportLogUtils {

    private static ReportLogUtils instance;
    private final String tag = ReportLogUtils.class.getSimpleName();
    /**
     * Handles the messages posted by getIp: what 1 (heartbeat) and 3 (play) both send the map in
     * msg.obj, and any other what value is dropped.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    CCLogManager.getInstance().report((HashMap<String, Object>) msg.obj);
                    break;
                case 3:
                    CCLogManager.getInstance().report((HashMap<String, Object>) msg.obj);
                    break;
            }
        }
    };
    private String appId;
    private String userId;
    private String roomId;

    /**
     * Written to both appVer and ver in every base map; destroy leaves it set.
     */
    private String appVersion;
    // 开启
    public boolean isReport = true;

    /**
     * Start of the current login attempt; reportJoin subtracts it from the current time and then
     * resets it to 0.
     */
    private long loginTime;
    public boolean isNeedReportFirst = false;

//连接
    private long connectTime;
    /**
     * Counts pusher failures with code 400 or 402, and is reset only by destroy.
     */
    private int retryCount;
    private int sceneType;//直播间类型
    /**
     * A single thread, so DNS lookups run one at a time in submission order and never block the
     * main looper.
     */
    private ExecutorService ipExecutor;


    private ReportLogUtils() {
        this.ipExecutor = Executors.newFixedThreadPool(1);
    }


    public interface Event {
        String JOIN = "join";
        String PLAY = "play";
        String HEARTBEAT = "heartbeat";
        String PUSHER = "pusher";
        String PAGE = "page";
    }

    public interface Code {
        /***
         * 登录成功
         */
        int SUCCESS = 200;
        /***
         * 登录失败,播放失败
         */
        int FAIL = 400;
        /***
         * 密码错误
         */
        int PASSWORD_ERROR = 403;
        /***
         * 播放失败
         */
        int PLAY_ERROR = 401;
        /***
         * socket重连失败
         */
        int SOCKET_RECONNECT_FAIL = 402;

        /***
         * socket断开
         */
        int SOCKET_DISCONNECTL = 404;

        /***
         * socket连接失败5次
         */
        int SOCKET_FIVE_FAIL = 405;


    }

    /**
     * The LIVE value 0 is the scene type that makes heartbeat and play reports add is_low_delay.
     */
    public interface Type {
        int LIVE = 0;
        int REPLAY = 1;
    }

    public interface PlayType {
        /***
         * 视频
         */
        int VIDEO = 1;
        /***
         * 音频
         */
        int AUDIO = 0;
    }

    public static ReportLogUtils getInstance() {
        if (instance == null) {
            instance = new ReportLogUtils();
        }
        return instance;
    }


    /**
     * Clears the per-session identity and counters; appVersion, sceneType, loginTime and isReport
     * keep their values.
     */
    public void destroy() {
        roomId = null;
        userId = null;
        appId = null;
        retryCount = 0;
        isNeedReportFirst = false;
    }

    /**
     * Resolves the url host to all of its addresses off the main thread, adds them to the map as
     * nodeip, and sends the map to mainHandler with the given what code.
     */
    public void getIp(String url, HashMap<String, Object> map, int what) {
        ipExecutor.submit(new Runnable() {
            @Override
            public void run() {
                String host = url;

                // An empty host or a failed lookup leaves this empty array, so nodeip becomes an
                // empty string and the report is still sent.
                InetAddress[] addresses = new InetAddress[0];
                if (!TextUtils.isEmpty(host)) {
                    try {
                        addresses = InetAddress.getAllByName(host);
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
                StringBuffer buffer = new StringBuffer();

                for (int i = 0; i < addresses.length; i++) {
                    if (i != 0) {
                        buffer.append(",");
                    }
                    buffer.append(addresses[i].getHostAddress());
                }
                String ip = buffer.toString();
                Message message = mainHandler.obtainMessage(what);


                map.put("nodeip", ip);


                message.obj = map;
                mainHandler.sendMessage(message);
            }
        });


    }

    /**
     * Call before any report, because the version is read by buildBaseMap and "2001" is the same
     * business code the base map uses.
     */
    public void init(String version, Application application) {
        this.appVersion = version;
        Versions.name(application);
        ApplicationData.getInstance().setContext(application);
        CCLogManager.getInstance().setAppInfo("2001", appVersion);
    }


    public boolean isNeedReportFirst() {
        return isNeedReportFirst;
    }

    /**
     * Only queues work while isReport is true; the map is built on the main thread and then goes
     * through getIp with what 1.
     */
    public void reportHeartbeat(final String cdn, final long blockDuration, final long blockTimes, final int num, final int playerStatus, final
    long liveStartTime, final String data) {
        if (isReport) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = buildBaseMap();
                    map.put("event", Event.HEARTBEAT);
                    map.put("code", Code.SUCCESS);
                    map.put("roomid", roomId);
                    map.put("liveid", roomId);
                    map.put("cdn", cdn);
                    // A fixed heartbeat interval value; the method itself schedules nothing.
                    map.put("heartinter", 60);
                    map.put("blockduration", blockDuration);
                    map.put("blocktimes", blockTimes);
                    map.put("num", num);
                    map.put("playerstatus", playerStatus);
                    map.put("livestarttime", liveStartTime);
                    map.put("scene_type", sceneType);
                    if (sceneType == 0) {
                        //计算低延时
                        map.put("is_low_delay", DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 0 : 1);
                    }
                    map.put("data", wrapData(data));
                    // cdn is used as the host name, so its resolved addresses end up in nodeip.
                    getIp(cdn, map, 1);


                }
            });
        }
    }


    /**
     * An empty result or a result field other than "OK" reports a failed play; "OK" reports
     * nothing here, and unparsable JSON or a missing result field is only printed.
     */
    public void reportLiveStartPlay(String result) {
        if (TextUtils.isEmpty(result)) {
            reportStartPlay(Code.FAIL, "", 0, 0, "");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if ("OK".equals(jsonObject.getString("result"))) {


                } else {
                    reportStartPlay(Code.FAIL, "", 0, 0, "");


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread, stores the viewer id from a successful login, refreshes
     * CCLogManager's base info and reports the join outcome.
     */
    public void reportLogin(final String json) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // For an empty response a failure join is queued, and the parse just below
                    // then throws into the catch, so that is the only report.
                    if (TextUtils.isEmpty(json)) {
                        ReportLogUtils.getInstance().reportJoin(Code.FAIL, "result is null");

                    }

                    JSONObject jsonObject = new JSONObject(json);
                    boolean success = jsonObject.getBoolean("success");
                    String msg = jsonObject.getString("msg");

                    if (success) {

                        // Must come before setBaseInfo, so that the base info and the join report
                        // carry the user id.
                        userId = new JSONObject(json).getJSONObject("datas").getJSONObject("viewer").getString("id");
                    }

                    CCLogManager.getInstance().setBaseInfo(buildBaseMap());
                    if (!success) {
                        // Only this exact message maps to PASSWORD_ERROR (403); any other failure
                        // message is reported as FAIL (400).
                        if (msg.equals("密码错误")) {
                            ReportLogUtils.getInstance().reportJoin(Code.PASSWORD_ERROR, msg);
                        } else {
                            ReportLogUtils.getInstance().reportJoin(Code.FAIL, msg);
                        }

                    } else {

                        ReportLogUtils.getInstance().reportJoin(Code.SUCCESS, "");

                        isNeedReportFirst = false;
                    }
                } catch (Exception e) {
                    ELog.e(tag, String.format("reportLogin Exception:%s", e.toString()));
                }


            }
        });
    }

    public void reportLoginError(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                ReportLogUtils.getInstance().reportJoin(Code.FAIL, message);
            }
        });
    }

    /**
     * Unlike the other reports, this builds and sends the map right away on the caller's thread.
     */
    public void reportPusher(int code, final String data) {

        // For codes 402 and 400 the connect clock restarts and the retry count goes up before
        // reporting. Starting from 0, a 402 sends retry 1 with et close to 0.
        if (code == Code.SOCKET_RECONNECT_FAIL || code == Code.FAIL) {
            startConnect();
            retryConnect();//连接+重试，重试次数+1
        }

        if (isReport) {
            HashMap<String, Object> map = buildBaseMap();
            map.put("event", Event.PUSHER);
            map.put("code", code);
            map.put("retry", retryCount);
            map.put("data", wrapData(data));
            // For other codes, et is the time since the last startConnect, or since the epoch if
            // startConnect was never called.
            map.put("et", System.currentTimeMillis() - connectTime);
            map.put("roomid", roomId);
            map.put("liveid", roomId);
            map.put("scene_type", sceneType);
            CCLogManager.getInstance().report(map);

        }
    }

    /**
     * Uses the boolean success field instead of the live result string; success reports nothing,
     * and parse errors are only printed.
     */
    public void reportReplayStartPlay(String result) {
        if (TextUtils.isEmpty(result)) {
            reportStartPlay(Code.FAIL, "", 0, 0, "");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("success")) {


                } else {
                    reportStartPlay(Code.FAIL, "", 0, 0, "");


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Posts to the main thread, then resolves cdn through getIp with what 3, so the play map is
     * sent only after the DNS lookup finishes.
     */
    public void reportStartPlay(final int code, final String cdn, final int retry, final long et, final String data) {

        if (isReport) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = buildBaseMap();
                    map.put("event", Event.PLAY);
                    map.put("code", code);
                    map.put("cdn", cdn);
                    map.put("retry", retry);
                    map.put("et", et);
                    map.put("roomid", roomId);
                    map.put("liveid", roomId);
                    map.put("data", wrapData(data));
                    map.put("scene_type", sceneType);
                    if (sceneType == 0) {
                        //计算低延时
                        map.put("is_low_delay", DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 0 : 1);
                    }
                    getIp(cdn, map, 3);
                }
            });
        }
    }

    public void retryConnect() {
        retryCount++;
    }

    /**
     * Pushes the new base map to CCLogManager at once; userid stays null there until a successful
     * reportLogin.
     */
    public void setBaseData(String roomId, String appId, int sceneType) {
        this.roomId = roomId;
        this.appId = appId;
        this.sceneType = sceneType;
        CCLogManager.getInstance().setBaseInfo(buildBaseMap());
    }

    public void setNeedReportFirst(boolean isNeedReportFirst) {
        this.isNeedReportFirst = isNeedReportFirst;
    }


    public void startConnect() {
        connectTime = System.currentTimeMillis();

    }

    public void startLogin() {
        loginTime = System.currentTimeMillis();
    }


    /**
     * Creates a fresh map on each call, so callers can add event fields without touching other
     * reports.
     */
    private HashMap<String, Object> buildBaseMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appVer", appVersion);
        map.put("ver", appVersion);
        // 业务代码，固定值2001
        map.put("business", "2001");
        map.put("userid", userId);
        map.put("appid", appId);
        return map;
    }

    /**
     * Wraps the payload as JSON with a timestamp. "abc" gives {"data":"abc","time":<now>}, an
     * empty or null string gives only the time, and any exception returns null.
     */
    private String wrapData(String data) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!TextUtils.isEmpty(data)) {
                jsonObject.put("data", data);
            }
            jsonObject.put("time", System.currentTimeMillis());
            return jsonObject.toString();

        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }

    }

    /**
     * Only reachable through the login methods, and always runs through mainHandler.
     */
    private void reportJoin(final int code, final String data) {
        if (isReport) {

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = buildBaseMap();
                    map.put("event", Event.JOIN);
                    map.put("code", code);
                    map.put("roomid", roomId);
                    // Assumes startLogin ran first. Because loginTime is reset to 0 below, a
                    // second join without a new startLogin reports et as milliseconds since the
                    // epoch.
                    map.put("et", System.currentTimeMillis() - loginTime);
                    map.put("scene_type", sceneType);
                    map.put("data", wrapData(data));
                    CCLogManager.getInstance().report(map);

                    loginTime = 0;
                }
            });
        }
    }


}
