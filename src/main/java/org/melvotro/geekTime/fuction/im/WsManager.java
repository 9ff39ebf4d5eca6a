/*
 * Keeps one process-wide WebSocket to a push server open while the user is logged in: it fetches a
 * host list over HTTP, picks one at random and connects asynchronously, then sends a heartbeat
 * every 20 seconds and reconnects with exponential backoff. Outgoing protobuf requests are tracked
 * in callbacks by sequence id. A matching pong, error or reach reply, a timeout on the
 * single-thread executor, or a reconnect removes the entry, and only the first removal acts on it.
 * Incoming business messages are decoded and rebroadcast as RxBus events. Caller callbacks,
 * heartbeats, reconnect attempts and retries are posted to mHandler on the main looper.
 */
package org.melvotro.geekTime.fuction.im;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.core.aliyunsls.log.AliLog;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.model.HttpHeaders;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.CollectionUtil;
import com.core.util.DeviceInfoUtil;
import com.core.util.NetWorkStatusHandler;
import com.core.util.NetWorkUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.reflect.TypeToken;
import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.melvotro.geekTime.bean.framework.log.SocketLogBean;
import org.melvotro.geekTime.bean.function.im.ErrorInfo;
import org.melvotro.geekTime.bean.function.im.HeadInfo;
import org.melvotro.geekTime.bean.function.im.KickedOutInfo;
import org.melvotro.geekTime.bean.function.im.MsgInfo;
import org.melvotro.geekTime.bean.function.im.MsgOpCodeConst;
import org.melvotro.geekTime.bean.function.im.OpcodeConst;
import org.melvotro.geekTime.bean.function.im.PingMsgInfo;
import org.melvotro.geekTime.bean.function.im.PongMsgInfo;
import org.melvotro.geekTime.bean.function.im.ReachInfo;
import org.melvotro.geekTime.bean.function.im.VerConst;
import org.melvotro.geekTime.bean.function.ws.WsLiveGoodsMsgBean;
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.dsbridge.H5EventBus;
import org.melvotro.geekTime.fuction.im.callback.CallbackDataWrapper;
import org.melvotro.geekTime.fuction.im.callback.CallbackWrapper;
import org.melvotro.geekTime.fuction.im.callback.ICallback;
import org.melvotro.geekTime.fuction.im.callback.IWsCallback;
import org.melvotro.geekTime.fuction.im.message.AbsMessage;
import org.melvotro.geekTime.fuction.im.message.PingMessage;
import org.melvotro.geekTime.fuction.im.request.AbsRequest;
import org.melvotro.geekTime.fuction.im.request.ProtoBufRequest;
import org.melvotro.geekTime.fuction.im.response.ResponseHandle;
import org.melvotro.geekTime.fuction.vp.VideoPlayerManager;
import org.json.JSONObject;

/**
 * Singleton holding all connection state. Call firstConnect once the user is logged in, and
 * disconnect on logout; connect and reconnect are also driven from the network listener and the
 * socket callbacks.
 */
public class WsManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile WsManager mInstance;

    private final String TAG = getClass().getSimpleName();

    /**
     * Default timeout in milliseconds for the four-argument sendReq; a request with no reply
     * within this time goes to timeoutHandle.
     */
    private static final int REQUEST_TIMEOUT = 5000;
    /**
     * Passed to WebSocketFactory.createSocket as the connect timeout in milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    /**
     * Milliseconds between heartbeat pings; the first ping is also sent this long after a
     * connection opens, not at once.
     */
    private static final int HEARTBEAT_INTERVAL = 20_000;

    /**
     * Exclusive upper bound for Random.nextInt in firstConnect, so the whole-second part of the
     * start delay is 0 to 59.
     */
    private static final int DELAY_CONNECT = 60;

    /**
     * 发送帧队列大小
     */
    private static final int FRAME_QUEUE_SIZE = 5;

    /**
     * what codes for mHandler. SUCCESS_HANDLE calls onSuccess; ERROR_HANDLE and TRY_FINISH both
     * call onFail, so they differ only in which path sent them.
     */
    private static final int SUCCESS_HANDLE = 1;
    private static final int ERROR_HANDLE = 2;
    private static final int TRY_FINISH = 3;
    //延时取消心跳任务
    private static final int CANCEL_HEART = 4;
    /**
     * One hour in milliseconds (60 * 60 * 1000 = 3,600,000), used as the delay of the CANCEL_HEART
     * message when the app goes to the background.
     */
    private static final int BACK_CANCEL_HEART_DELAY = 60 * 60 * 1000;

    /**
     * Relative path posted to the push host to get the list of socket addresses; the reply is
     * parsed as a List of String.
     */
    public static final String GET_SOCKET_URL = "serv/v1/ws/servip";
    /**
     * KEY_TICKET is the SharedPreferences key read in connect and sent as the Ticket header;
     * KEY_TICKET_SET is the handshake response header whose first value is synced in onConnected
     * and kept out of the logs.
     */
    private static final String KEY_TICKET = "ticket";
    private static final String KEY_TICKET_SET = "Set-Ticket";

    private WsManager() {
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once an instance exists, and
     * the second check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static WsManager getInstance() {
        if (mInstance == null) {
            synchronized (WsManager.class) {
                if (mInstance == null) {
                    mInstance = new WsManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Receives network-type codes from NetWorkStatusHandler; it is registered only after a socket
     * address has been fetched and is unregistered in disconnect.
     */
    public class AudioNetStateChangeListener implements NetWorkStatusHandler.NetStateChangeListener {
        private AudioNetStateChangeListener() {
        }

        @Override
        public void onNetStateChange(int type) {
            // The codes in the first group ask for a reconnect; the codes in the second group stop
            // the heartbeat and any queued reconnect. Codes in neither group are ignored.
            switch (type) {
                case 8001:
                case 8002:
                case 8004:
                case 8006:
                    // Reconnects only while in the foreground, so a network change in the
                    // background leaves the socket down until something else connects it.
                    if (!AppActivityLifecycleCallbacks.getInstance().isRunInBackground()) {
                        getInstance().reconnect();

                    }

                    break;
                case 8003:
                case 8005:
                    // false stops the heartbeat at once, without the playback check;
                    // cancelReconnect also resets reconnectCount to 1.
                    cancelHeartbeat(false);
                    cancelReconnect();
                    break;
            }
        }
    }

    /**
     * Replaced by a new socket on every successful connect call; null until the first one.
     * getStatus reports CREATED while it is null.
     */
    private WebSocket ws;
    /**
     * Set inline in connect, so each new socket gets its own listener instance.
     */
    private WsListener mListener;

    /**
     * Attempt number for the reconnect backoff. It starts at 1, is reset to 1 by cancelReconnect
     * and by the early returns in reconnect, and grows by one each time reconnect schedules, or
     * refuses to schedule, an attempt.
     */
    private int reconnectCount = 1;

    /**
     * Backoff for attempt n is per^(n-1) seconds for n up to 6, then maxInterval: 1, 2, 4, 8, 16,
     * 32 s, then 64 s. Attempts past maxReconnectCount (the 11th on) are not scheduled. The same
     * rules apply to request retries in timeoutHandle.
     */
    private long per = 2; //重连间隔按2的指数增长(秒)
    private long maxInterval = 64000; //最大重连间隔
    private long maxReconnectCount = 10; //最大重连次数

    /**
     * Empty until the host-list request succeeds; connect logs and returns while it is empty, so
     * no socket is built before an address exists.
     */
    private String socketUrl = "";

    /**
     * Seeded with uptime in milliseconds; getReqId returns the current value and advances it by
     * one atomically, so concurrent callers never get the same id.
     */
    private AtomicLong seqId = new AtomicLong(SystemClock.uptimeMillis());
    private AudioNetStateChangeListener audioNetStateChangeListener = new AudioNetStateChangeListener();
    //是否首次长连接成功
    private boolean isFirstConnectSuccess = false;

    /***************************获取socket地址*****************************************/
    private Runnable mfirstConnectTask = new Runnable() {
        @Override
        public void run() {
            PostRequest postRequest = EasyHttp.post(GET_SOCKET_URL)
                    .baseUrl("https://push.wsapp.example/")
                    .setParamConvert(new GkParamConvert());

            postRequest.<List<String>>execute(new TypeToken<List<String>>() {
            }.getType()).subscribeWith(new BaseSubscriber<List<String>>(BaseApplication.getContext()) {

                @Override
                public void onResultSuccess(List<String> hosts) {
                    if (!CollectionUtil.isEmpty(hosts)) {
                        // nextInt(size) returns an index in [0, size), so with three hosts the
                        // choice is index 0, 1 or 2.
                        int randomServerIndex = new Random().nextInt(hosts.size());
                        socketUrl = hosts.get(randomServerIndex);
                        if (!StrOperationUtil.isEmpty(socketUrl)) {
                            showLog("mfirstConnectTask", "链接地址请求成功，当前链接地址为:" + socketUrl, false);
                            //获取地址成功之后注册网络监听
                            NetWorkStatusHandler.getInstance(BaseApplication.getContext()).regListener(audioNetStateChangeListener);
                            connect(); //有网络就链接
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // e is checked for null so the log line never dereferences a missing
                    // throwable.
                    String errorMsg = e != null ? e.getMessage() : "未知错误";
                    showLog("mfirstConnectTask", "无法进行建连，因为获取长链地址失败，原因:" + errorMsg, true);
                }
            });
        }
    };
    /*****************************重连******************************************/
    private Runnable mReconnectTask = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    /**
     * Built on the main looper, so every caller callback, heartbeat, reconnect attempt and request
     * retry runs on the main thread, whatever thread produced the event.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent with a one-hour delay by cancelHeartbeat(true); when it arrives the
                // heartbeat stops for good until the next startHeartbeat.
                case CANCEL_HEART:
                    showLog("handle_message","code =4处理延时取消信号",false);
                    cancelHeartbeat(false);
                    break;
                case SUCCESS_HANDLE: {
                    CallbackDataWrapper wrapper = (CallbackDataWrapper) msg.obj;
                    wrapper.getCallback().onSuccess(wrapper.getRequest(), wrapper.getData());
                    break;
                }
                // The data of every ERROR_HANDLE and TRY_FINISH message is built from a String,
                // which this cast relies on.
                case ERROR_HANDLE:
                case TRY_FINISH: {
                    CallbackDataWrapper wrapper = (CallbackDataWrapper) msg.obj;
                    wrapper.getCallback().onFail(wrapper.getRequest(), (String) wrapper.getData());
                    break;
                }
            }
        }
    };
    /*****************************超时******************************************/
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Pending requests keyed by sequence id. The reply handler, the timeout task and reconnect
     * each take an entry with remove, and only the caller that gets it back non-null acts on it,
     * so the other paths find nothing and stop.
     */
    private Map<String, CallbackWrapper> callbacks = new ConcurrentHashMap<>();
    /**
     * Token passed to postAtTime for each retry, so cancelRetryTask can drop all of them with one
     * removeCallbacksAndMessages call.
     */
    private final Object retryToken = new Object();

    /***********************心跳*************************************/
    private int heartbeatFailCount = 0;

    /**
     * Sends one ping and reposts itself every HEARTBEAT_INTERVAL. The head id set here becomes the
     * request's sequence id, which the pong's head id must match for the callback to fire.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            showLog("heartbeatTask", "发送心跳包...heartbeatFailCount=" + heartbeatFailCount, false);

            HeadInfo.Head head = HeadInfo.Head.newBuilder().setId("1").build();
            PingMsgInfo.PingMsg pingMsg = PingMsgInfo.PingMsg.newBuilder().setHead(head).build();

            AbsMessage pingMessage = new PingMessage(pingMsg);
            pingMessage.setHeadId(head.getId());
            // Uses the default 5000 ms timeout. A ping timeout is first retried by timeoutHandle;
            // onFail comes only from an error reply, a closed socket, no network, no login, or the
            // retry limit.
            sendReq("action_heart", OpcodeConst.Opcode.CTRL_PING, pingMessage, new ICallback() {
                @Override
                public void onSuccess(AbsRequest request, Object data) {
                    showLog("heartbeatTask", "发送心跳包成功", false);
                    heartbeatFailCount = 0;
                }

                @Override
                public void onFail(AbsRequest request, String errMsg) {
                    heartbeatFailCount++;
                    showLog("heartbeatTask", "发送心跳包失败，失败次数" + heartbeatFailCount + "超过3此后会自动重连", true);
                    // After the third consecutive failure the counter is reset and the socket is
                    // closed; reconnect then decides, through its own login, network and state
                    // checks, whether to queue a new attempt.
                    if (heartbeatFailCount >= 3) {
                        heartbeatFailCount = 0;
                        if (ws != null) {
                            ws.disconnect();
                        }
                        reconnect();
                    }
                }
            });

            // The callback for the ping just sent is delivered later through mHandler, so this
            // check sees only the results of earlier pings. Once a failure has reset the counter
            // the check passes again, so the heartbeat keeps running.
            if (heartbeatFailCount < 3) {
                mHandler.postDelayed(this, HEARTBEAT_INTERVAL);
            }

        }
    };

    private Runnable cancelHeartbeatTask = new Runnable() {
        @Override
        public void run() {

        }
    };

    /*************network server listener*************************************/
    public class WsListener extends WebSocketAdapter {

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            showLog("onTextMessage", text, false);
        }

        @Override
        public void onTextMessage(WebSocket websocket, byte[] data) throws Exception {
            super.onTextMessage(websocket, data);
            showLog("onTextMessage", ":\n", false);
            if (data != null) {
                // new String(byte[]) decodes with the platform default charset.
                String text = new String(data);
                showLog("onTextMessage", text, false);
            }
        }

        @Override
        public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {
            super.handleCallbackError(websocket, cause);
            showLog("handleCallbackError", ":\n", false);
            if (cause != null) {
                showLog("handleCallbackError", cause.getMessage(), true);
            }
        }

        @Override
        public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onBinaryFrame(websocket, frame);
            showLog("onBinaryFrame", ":\n", false);
            if (frame != null) {
                showLog("onBinaryFrame", frame.toString(), false);
            }
        }

        @Override
        public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
            super.onBinaryMessage(websocket, binary);
            showLog("onBinaryMessage", ":\n", false);
            if (binary != null) {
                // Arrays.toString gives the bytes as a bracketed list of signed decimals, for the
                // log only.
                String buffer = Arrays.toString(binary);
                showLog("onBinaryMessage", buffer, false);
            }

            // ResponseHandle gets the raw frame; its callback receives either a version, opcode
            // and payload or an error string, and processing starts with handle() at the end of
            // this method.
            ResponseHandle responseHandle = new ResponseHandle(binary);
            responseHandle.setResponseHandleCallBack(new ResponseHandle.ResponseHandleCallBack() {
                @Override
                public void onHandle(VerConst.Ver ver, OpcodeConst.Opcode opcode, byte[] data) {
                    showLog("onBinaryMessage-onHandle", "数据合法:" + opcode, false);
                    try {
                        // Only CTRL_PONG, CTRL_ERROR and CTRL_REACH resolve an entry in callbacks;
                        // the other opcodes are server pushes with no matching request.
                        switch (opcode) {
                            case CTRL_PONG:
                                PongMsgInfo.PongMsg pongMsg = PongMsgInfo.PongMsg.parseFrom(data);
                                if (pongMsg != null) {
                                    String seqId = "";
                                    HeadInfo.Head head = pongMsg.getHead();
                                    if (head != null) {
                                        seqId = head.getId();
                                    }
                                    // An empty head id cannot match a pending request, so the
                                    // reply is dropped and that request later times out.
                                    if (!StrOperationUtil.isEmpty(seqId)) {
                                        CallbackWrapper wrapper = callbacks.remove(seqId);
                                        if (wrapper != null) {
                                            // The entry is already out of the map, so a
                                            // late-firing timeout would find nothing; cancelling
                                            // it just stops the scheduled task.
                                            wrapper.getTimeoutTask().cancel(true);
                                            wrapper.getTempCallback().onSuccess(wrapper.getRequest(), "pongSuccess");
                                        }
                                    }
                                }
                                break;
                            // An error reply goes to onError, then ERROR_HANDLE, then the caller's
                            // onFail, with no retry. The message carries the server code and text,
                            // for example "code=42 errorMsg..." for code 42.
                            case CTRL_ERROR:
                                ErrorInfo.Error error = ErrorInfo.Error.parseFrom(data);
                                if (error != null) {
                                    String seqId = "";
                                    HeadInfo.Head head = error.getHead();
                                    if (head != null) {
                                        seqId = head.getId();
                                    }
                                    int code = error.getBody().getCode();
                                    String errorMsg = error.getBody().getMsg();
                                    if (!StrOperationUtil.isEmpty(seqId)) {
                                        CallbackWrapper wrapper = callbacks.remove(seqId);
                                        if (wrapper != null) {
                                            wrapper.getTimeoutTask().cancel(true);
                                            wrapper.getTempCallback().onError("code=" + code + " errorMsg" + errorMsg, wrapper.getRequest());
                                        }
                                    }
                                }
                                break;
                            case CTRL_REACH:
                                ReachInfo.Reach reach = ReachInfo.Reach.parseFrom(data);
                                if (reach != null) {
                                    String seqId = "";
                                    HeadInfo.Head head = reach.getHead();
                                    if (head != null) {
                                        seqId = head.getId();
                                    }
                                    if (!StrOperationUtil.isEmpty(seqId)) {
                                        CallbackWrapper wrapper = callbacks.remove(seqId);
                                        if (wrapper != null) {
                                            wrapper.getTimeoutTask().cancel(true);
                                            // A reach reply succeeds with the request's own
                                            // message as data, not with anything decoded from the
                                            // reply.
                                            wrapper.getTempCallback().onSuccess(wrapper.getRequest(), wrapper.getRequest().getMessage());
                                        }
                                    }
                                }
                                break;
                            case CTRL_KICKED_OUT://踢出连接
                                KickedOutInfo.KickedOut kickedOut = KickedOutInfo.KickedOut.parseFrom(data);
                                if (kickedOut != null) {
                                    KickedOutInfo.KickedOut.Body body = kickedOut.getBody();
                                    // The first constructor argument and the operate code mark
                                    // this logout as a kick-out from the socket; the decoded body
                                    // goes along as extra.
                                    LogoutEventBean bean = new LogoutEventBean(5, "WsManager@onBinaryMessage");
                                    bean.setOperateCode(LogoutEventBean.OPERATE_CODE_LOGIN_KICK_OUT);
                                    bean.setSourceDes("长连接触发了强制下线逻辑");
                                    bean.setExtra(body);
                                    AppFunction.sendLogoutEvent(bean);
                                }
                                break;
                            case BUSI_GKTIME_MSG:
                                MsgInfo.Msg msg = MsgInfo.Msg.parseFrom(data);
                                if (msg != null) {
                                    MsgInfo.Msg.Body body = msg.getBody();
                                    // Generated protobuf forNumber returns null for a number it
                                    // does not know, and a switch on a null enum throws
                                    // NullPointerException, which ends up in the outer catch
                                    // below.
                                    MsgOpCodeConst.MsgOpCode msgCode = MsgOpCodeConst.MsgOpCode.forNumber(body.getMsgOpCode());
                                    String msgInfo = body.getMsg();
                                    PrintLog.i("BUSI_GKTIME_MSG", "消息数据，msgCode:" + msgCode + " ,msg:" + msgInfo);
                                    switch (msgCode) {
                                        // The value -2 is posted unchanged to found_msg_dot; the
                                        // same event is posted for the broadcast and coupon-prompt
                                        // codes.
                                        case BUSI_MSG_CENTER_COUNT:
                                            try {
                                                RxBus.getInstance().post("found_msg_dot", -2);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            break;
                                        case BUSI_COUPON_FAV:
                                            try {
                                                JSONObject jsonObject = new JSONObject(msgInfo);
                                                // optBoolean returns false when the key is missing
                                                // or not a boolean, so a payload without coupon_fav
                                                // posts false.
                                                boolean hasNew = jsonObject.optBoolean("coupon_fav");
                                                RxBus.getInstance().post("coupon_fav_msg", hasNew);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            break;
                                        case BUSI_MSG_CENTER_BROADCAST:

                                            try {
                                                RxBus.getInstance().post("found_msg_dot", -2);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            break;
                                        case BUSI_MSG_COUPONS_PROMPT:

                                            // Each post has its own try, so a failure in the
                                            // has_new_gift post still lets found_msg_dot be
                                            // posted.
                                            try {
                                                RxBus.getInstance().post("has_new_gift", true);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            try {
                                                RxBus.getInstance().post("found_msg_dot", -2);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            break;
                                        case BUSI_HORDE_MSG_NOTICE:

                                            try {
                                                JSONObject jsonObject = new JSONObject(msgInfo);
                                                // optInt returns 0 when message_num is missing. The
                                                // same payload is then wrapped as
                                                // {"name":"syncMessageStatus","msg":payload} for the
                                                // H5 event bus.
                                                int count = jsonObject.optInt("message_num");
                                                RxBus.getInstance().post("syncMessageStatus", count);
                                                JSONObject jo = new JSONObject();
                                                jo.put("name", "syncMessageStatus");
                                                jo.put("msg", jsonObject);
                                                H5EventBus.getInstance().post(jo);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            break;
                                        case BUSI_VIP_BIND:
                                            // Not wrapped in its own try, so an exception here
                                            // goes to the outer catch.
                                            RxBus.getInstance().post("ws_msg_vip_status_changed", "");
                                            break;
                                        case BUSI_LIVE_SUBSCRIBE:
                                            try {
                                                WsPreMsgBean wsPreMsgBean = BaseFunction.gson.fromJson(msgInfo, WsPreMsgBean.class);
                                                String uid = BaseFunction.getUserId(BaseApplication.getContext());
                                                // Acts only on a notice with a non-zero target_id
                                                // and a uid equal to the current user's id; type 1
                                                // and type 2 go to different events, and any other
                                                // type is dropped.
                                                if (wsPreMsgBean != null && wsPreMsgBean.getTarget_id() != 0 && !StrOperationUtil.isEmpty(wsPreMsgBean.getUid()) &&
                                                        uid.equals(wsPreMsgBean.getUid())) {
                                                    if (wsPreMsgBean.getType() == 1) { //直播预约成功通知
                                                        RxBus.getInstance().post("live_pre_success", wsPreMsgBean);
                                                    } else if (wsPreMsgBean.getType() == 2) { //qcon预约成功通知
                                                        RxBus.getInstance().post("qcon_appoint_success", wsPreMsgBean);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }
                                            break;
                                        case BUSI_LIVE_GOODS:
                                            try {
                                                WsLiveGoodsMsgBean liveGoodsMsg = BaseFunction.gson.fromJson(msgInfo, WsLiveGoodsMsgBean.class);
                                                RxBus.getInstance().post("live_goods", liveGoodsMsg);
                                            } catch (Exception e) {
                                                CatchHook.catchHook(e);
                                            }

                                            break;
                                    }
                                }
                                break;

                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CatchHook.catchHook(e);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    showLog("onBinaryMessage-onError", errorMsg, true);
                }
            });
            responseHandle.handle();
        }

        @Override
        public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onCloseFrame(websocket, frame);
            showLog("onCloseFrame", ":\n", false);
            if (frame != null) {
                showLog("onCloseFrame", frame.toString(), false);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            showLog("onConnectError", ":\n", false);
            //只有在进行链接的过程中才会触发
            if (exception != null) {
                String errMsg = "与服务器建立连接发生错误:" + exception.getMessage();
                showLog("onConnectError", errMsg, true);
            }
            reconnect();
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            showLog("onConnected", "与服务器建立连接成功", false);
            if (!CollectionUtil.isEmpty(headers)) {
                //日志中不记录ticket
                Map<String, List<String>> logHeaders = new HashMap<>(headers);
                logHeaders.remove(KEY_TICKET_SET);
                showLog("onConnected", logHeaders.toString(), false);
                //同步ticket
                if (headers.containsKey(KEY_TICKET_SET)) {
                    List<String> ticketList = headers.get(KEY_TICKET_SET);
                    if (!CollectionUtil.isEmpty(ticketList)) {
                        // Only the first value of the header is synced; extra values are ignored.
                        AppFunction.synTicket(ticketList.get(0));
                    }
                }
            }

            // This flag is reset only by disconnect, so socket_first_success fires once per
            // session while socket_success fires on every connect.
            if (!isFirstConnectSuccess) {
                isFirstConnectSuccess = true;
                RxBus.getInstance().post("socket_first_success", true);
            }
            RxBus.getInstance().post("socket_success", true);
            // Heartbeat starts first; cancelReconnect then drops any queued attempt and resets
            // reconnectCount to 1, so a later drop starts again from a 1 s backoff.
            startHeartbeat();
            cancelReconnect();
        }

        @Override
        public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onContinuationFrame(websocket, frame);
            showLog("onContinuationFrame", ":\n", false);
            if (frame != null) {
                showLog("onContinuationFrame", frame.toString(), false);
            }

        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            showLog("onDisconnected", "与服务器断开链接", false);
            // The close frames are logged only when both are present; the reconnect decision below
            // does not depend on them.
            if (serverCloseFrame != null && clientCloseFrame != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("serverCloseFrame=").append(serverCloseFrame.toString()).append("\n");
                builder.append("clientCloseFrame=").append(clientCloseFrame.toString()).append("\n");
                builder.append("closedByServer=").append(closedByServer);
                showLog("onDisconnected", builder.toString(), true);
            }
            // In the background a dropped connection is not reconnected here; the next foreground
            // network event or explicit connect call brings it back.
            if (!AppActivityLifecycleCallbacks.getInstance().isRunInBackground()) {
                reconnect();
            }
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onError(websocket, cause);
            showLog("onError", ":\n", false);
            if (cause != null) {
                showLog("onError", cause.getMessage(), true);
            }
        }

        @Override
        public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onFrame(websocket, frame);
            showLog("onFrame", ":\n", false);
            if (frame != null) {
                showLog("onFrame", frame.toString(), false);
            }
        }

        @Override
        public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            super.onFrameError(websocket, cause, frame);
            showLog("onFrameError", ":\n", false);
            if (cause != null && frame != null) {
                showLog("onFrameError", cause.getMessage() + "~" + frame.toString(), true);
            }
        }

        @Override
        public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onFrameSent(websocket, frame);
            showLog("onFrameSent", ":\n", false);
            if (frame != null) {
                showLog("onFrameSent", frame.toString(), false);
            }
        }

        @Override
        public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onFrameUnsent(websocket, frame);
            showLog("onFrameUnsent", ":\n", false);
            if (frame != null) {
                showLog("onFrameUnsent", frame.toString(), false);
            }
        }

        @Override
        public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception {
            super.onMessageDecompressionError(websocket, cause, compressed);
            showLog("onMessageDecompressionError", ":\n", false);
            if (cause != null && compressed != null) {
                showLog("onMessageDecompressionError", cause.getMessage() + "~" + compressed.toString(), true);
            }
        }

        @Override
        public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception {
            super.onMessageError(websocket, cause, frames);
            showLog("onMessageError", ":\n", false);
            if (cause != null && frames != null) {
                showLog("onMessageError", cause.getMessage() + "~" + frames.toString(), true);
            }
        }

        @Override
        public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onPingFrame(websocket, frame);
            showLog("onPingFrame", ":\n", false);
            if (frame != null) {
                showLog("onPingFrame", frame.toString(), false);
            }
        }

        @Override
        public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onPongFrame(websocket, frame);
            showLog("onPongFrame", ":\n", false);
            if (frame != null) {
                showLog("onPongFrame", frame.toString(), false);
            }
        }

        @Override
        public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            super.onSendError(websocket, cause, frame);
            showLog("onSendError", ":\n", false);
            if (cause != null && frame != null) {
                showLog("onSendError", cause.getMessage() + "~" + frame.toString(), true);
            }
        }

        @Override
        public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onSendingFrame(websocket, frame);
            showLog("onSendingFrame", ":\n", false);
            if (frame != null) {
                showLog("onSendingFrame", frame.toString(), false);
            }
        }

        @Override
        public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {
            super.onSendingHandshake(websocket, requestLine, headers);
            showLog("onSendingHandshake", ":\n", false);
            if (requestLine != null && headers != null) {
                showLog("onSendingHandshake", requestLine + "~" + headers.toString(), false);
            }
        }

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
            super.onStateChanged(websocket, newState);
            showLog("onStateChanged", ":\n", false);
            if (newState != null) {
                showLog("onStateChanged", newState.toString(), false);
            }
        }

        @Override
        public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onTextFrame(websocket, frame);
            showLog("onTextFrame", ":\n", false);
            if (frame != null) {
                showLog("onTextFrame", frame.toString(), false);
            }

        }

        @Override
        public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
            super.onTextMessageError(websocket, cause, data);
            showLog("onTextMessageError", ":\n", false);
            if (cause != null && data != null) {
                showLog("onTextMessageError", cause.getMessage() + "~" + data.toString(), true);
            }
        }

        @Override
        public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
            super.onThreadCreated(websocket, threadType, thread);
            showLog("onThreadCreated", ":\n", false);
            if (threadType != null && thread != null) {
                showLog("onThreadCreated", threadType.toString() + "~" + thread.getName(), false);
            }
        }

        @Override
        public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
            super.onThreadStarted(websocket, threadType, thread);
            showLog("onThreadStarted", ":\n", false);
            if (threadType != null && thread != null) {
                showLog("onThreadStarted", threadType.toString() + "~" + thread.getName(), false);
            }
        }

        @Override
        public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
            super.onThreadStopping(websocket, threadType, thread);
            showLog("onThreadStopping", ":\n", false);
            if (threadType != null && thread != null) {
                showLog("onThreadStopping", threadType.toString() + "~" + thread.getName(), false);
            }
        }

        @Override
        public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onUnexpectedError(websocket, cause);
            showLog("onUnexpectedError", ":\n", false);
            if (cause != null) {
                showLog("onUnexpectedError", cause.getMessage(), true);
            }
        }


    }

    /*********************************发送请求*********************************/
    public void sendReq(String action, OpcodeConst.Opcode opcode, AbsMessage message, ICallback callback) {
        sendReq(action, opcode, message, callback, REQUEST_TIMEOUT, 1);
    }

    public void sendReq(String action, OpcodeConst.Opcode opcode, AbsMessage message, ICallback callback, long timeOut) {
        sendReq(action, opcode, message, callback, timeOut, 1);
    }

    /**
     * The request's sequence id comes from message.getHeadId(), so the caller must set the head id
     * first and keep it unique among pending requests; a later request with the same id replaces
     * the earlier entry in callbacks.
     */
    public <T> void sendReq(String action, OpcodeConst.Opcode opcode, AbsMessage<T> message, ICallback callback, long timeOut, int reqCount) {
        ProtoBufRequest request = new ProtoBufRequest.Builder()
                .setAction(action)
                .setOpcode(opcode)
                .setMessage(message)
                .setSeqId(message.getHeadId())
                .setVer(VerConst.Ver.V1_PROTOBUF_AND_CRC32) // 版本
                .setReqCount(reqCount)
                .build();


        // With no network or no open socket the caller gets onFail at once through mHandler.
        // Nothing is registered, so there is no timeout and no retry.
        if (isNetUnConnect()) {
            mHandler.obtainMessage(ERROR_HANDLE, new CallbackDataWrapper(callback, "网络不可用", request)).sendToTarget();
            return;
        }
        if (ws == null || !ws.isOpen()) {
            mHandler.obtainMessage(ERROR_HANDLE, new CallbackDataWrapper(callback, "链接没有打开", request)).sendToTarget();
            return;
        }

        // The retry task is attached before anything is scheduled, so timeoutHandle can find it on
        // the request when the timeout fires.
        request.setRetryTask(new RetryTask(request, callback, timeOut));//重试任务
        ScheduledFuture scheduledFuture = enqueueTimeout(request.getSeqId(), timeOut);//超时任务

        // Bridges the reply, error and timeout paths to the caller's callback: success and error
        // are posted to the main thread, while a timeout goes to timeoutHandle for a retry
        // decision.
        IWsCallback tempCallback = new IWsCallback() {
            @Override
            public void onSuccess(AbsRequest request, Object response) {
                showLog("IWsCallback_onSuccess", response.toString(), false);
                mHandler.obtainMessage(SUCCESS_HANDLE, new CallbackDataWrapper(callback, response, request)).sendToTarget();
            }

            @Override
            public void onError(String errMsg, AbsRequest request) {
                showLog("IWsCallback_onError", errMsg, true);
                mHandler.obtainMessage(ERROR_HANDLE, new CallbackDataWrapper(callback, errMsg, request)).sendToTarget();
            }

            @Override
            public void onTimeout(AbsRequest request) {
                showLog("IWsCallback_onTimeout", "onTimeout", true);
                //如果超时 重复去请求
                timeoutHandle(request, callback);
            }
        };

        // The entry is registered before the frame is sent, so a reply on the reading thread
        // always finds it.
        callbacks.put(request.getSeqId(), new CallbackWrapper(tempCallback, scheduledFuture, request));
        byte[] sendBtyes = request.getRequestBytes();
        showLog("sendReq", "sendStr : " + Arrays.toString(sendBtyes), false);
        // sendBinary queues the frame for the writing thread; FRAME_QUEUE_SIZE bounds that queue.
        ws.sendBinary(sendBtyes);
    }

    /*********************************超时********************************************************/
    //取消所有请求的超时任务
    private void cancelTimeOutEqueue() {
        if (!CollectionUtil.isEmpty(callbacks)) {
            for (Map.Entry<String, CallbackWrapper> entry : callbacks.entrySet()) {
                ScheduledFuture scheduledFuture = entry.getValue().getTimeoutTask();
                scheduledFuture.cancel(true);
            }
        }
    }

    /**
     * Removes every pending retry from the main handler, including those of requests that have
     * already left callbacks.
     */
    private void cancelRetryTask() {
        mHandler.removeCallbacksAndMessages(retryToken);
        if (!CollectionUtil.isEmpty(callbacks)) {
            for (Map.Entry<String, CallbackWrapper> entry : callbacks.entrySet()) {
                // The token-based removal above covers retries posted with retryToken; this loop
                // also removes, one by one, the retry tasks of requests still in callbacks.
                RetryTask retryTask = entry.getValue().getRequest().getRetryTask();
                if (retryTask != null) {
                    mHandler.removeCallbacks(retryTask);
                }
            }
        }
    }

    /**
     * The task removes the entry and fires onTimeout only if no reply has removed it first; it
     * runs on the executor thread after timeOut milliseconds.
     */
    private ScheduledFuture enqueueTimeout(final String seqId, long timeOut) {
        return executor.schedule(new Runnable() {
            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                CallbackWrapper wrapper = callbacks.remove(seqId);
                if (wrapper != null && wrapper.getRequest() != null && wrapper.getTempCallback() != null) {
                    // Logs the action name and attempt number, for example
                    // "(action:action_heart)第2次请求超时" on a second heartbeat attempt.
                    showLog("enqueueTimeout", String.format("(action:%s)第%d次请求超时"
                            , wrapper.getRequest().getAction(), wrapper.getRequest().getReqCount()), true);
                    //通知超时
                    wrapper.getTempCallback().onTimeout(wrapper.getRequest());
                }
            }
        }, timeOut, TimeUnit.MILLISECONDS);
    }

    @SuppressLint("DefaultLocale")
    private void timeoutHandle(AbsRequest request, ICallback callback) {
        // When logged out, offline or without a usable socket, the timeout ends here and the
        // caller's callback gets onFail.
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            postTimeoutFail(request, callback, "未登录");
            return;
        }
        if (isNetUnConnect()) {
            // The attempt number goes back to 1 only on the offline path, so after the network
            // returns a later retry of this request starts from the shortest delay.
            request.setReqCount(1);
            postTimeoutFail(request, callback, "网络不可用");
            return;
        }

        if (ws == null || !ws.isOpen()) {
            postTimeoutFail(request, callback, "链接没有打开");
            return;
        }
        // Worked example: reqCount 4 gives Math.pow(2, 3) = 8.0, cast to 8, times 1000 = 8000 ms;
        // reqCount 7 keeps the 64000 ms maximum.
        long interval = maxInterval;
        if (request.getReqCount() <= 6) {//前6次按2的指数退避，之后使用最大间隔
            interval = (long) Math.pow(per, request.getReqCount() - 1) * 1000;
        }
        // Attempts 1 to 10 are rescheduled; from attempt 11 the caller gets a final onFail through
        // TRY_FINISH instead.
        if (request.getReqCount() <= maxReconnectCount) {
            if (request.getRetryTask() != null) {
                // postAtTime with retryToken uses uptime, matching how Handler measures delays,
                // and tags the post so cancelRetryTask can remove it.
                mHandler.postAtTime(request.getRetryTask(), retryToken, SystemClock.uptimeMillis() + interval);
            }
        } else {
            showLog("timeoutHandle", "超时次数超过" + maxReconnectCount, true);

            if (callback != null) {
                mHandler.obtainMessage(TRY_FINISH, new CallbackDataWrapper(callback, "超时次数超过" + maxReconnectCount, request)).sendToTarget();
            }
        }
    }

    /**
     * A null callback means nobody is listening, so nothing is posted.
     */
    private void postTimeoutFail(AbsRequest request, ICallback callback, String errMsg) {
        if (callback != null) {
            mHandler.obtainMessage(ERROR_HANDLE, new CallbackDataWrapper(callback, errMsg, request)).sendToTarget();
        }
    }

    /********************************************请求相关*********************************************/

    public String getReqId() {
        return String.valueOf(seqId.getAndIncrement());
    }

    /**
     * Reports CREATED when no socket has been built, which lets connect and reconnect pass their
     * state checks on the first call.
     */
    public WebSocketState getStatus() {
        if (ws != null) {
            return ws.getState();
        }
        return WebSocketState.CREATED;
    }

    public boolean isOpen() {
        return getStatus() == WebSocketState.OPEN;
    }


    /*********************************心跳********************************************************/
    public void cancelHeartbeat(boolean backCancel) {
        if (ws == null) {
            return;
        }
        if (mHandler == null) {
            return;
        }
        if (backCancel) {
            if (AudioPlayer.isPlaying() || VideoPlayerManager.hasPlaying()) {
                showLog("cancelHeartbeat", "有正在播放的音频或视频，不断开链接", false);
                return;
            }
            // Each call queues another delayed message; they all end in the same
            // cancelHeartbeat(false).
            mHandler.sendEmptyMessageDelayed(CANCEL_HEART,BACK_CANCEL_HEART_DELAY);
            showLog("cancelHeartbeat", "程序进入后台，且没有音/视频正在播放,将延时3600秒后取消心跳链接", false);
        } else {
            heartbeatFailCount = 0;
            if (mHandler != null) {
                mHandler.removeCallbacks(heartbeatTask);
                mHandler.removeMessages(CANCEL_HEART);
                showLog("cancelHeartbeat", "取消了心跳任务,将不会发送心跳包了", false);
            }
        }
    }

    private void startHeartbeat() {
        // HEARTBEAT_INTERVAL / 1000 is integer division, so the log shows 20 for 20_000 ms.
        showLog("startHeartbeat", "开启心跳链接,每隔" + HEARTBEAT_INTERVAL / 1000 + "秒,发送一次心跳链接", false);
        //发送心跳
        mHandler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL);
    }

    /********************************************重连相关******************************************************/
    private void cancelReconnect() {
        // Reset and removal go together, so the next reconnect after a success or network loss
        // starts again from a 1 s delay.
        reconnectCount = 1;
        if (mHandler != null) {
            mHandler.removeCallbacks(mReconnectTask);
        }
    }

    @SuppressLint("DefaultLocale")
    public void reconnect() {
        // A queued attempt is removed first, so repeated calls replace the pending attempt instead
        // of stacking several.
        if (mHandler != null && mReconnectTask != null) {
            mHandler.removeCallbacks(mReconnectTask);
        }
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            reconnectCount = 1;
            showLog("reconnect", "未开启重连,原因:未登录", true);
            return;
        }
        if (isNetUnConnect()) {
            reconnectCount = 1;
            showLog("reconnect", "未开启重连,原因:网络未连接", true);
            return;
        }
        // While the socket is connecting, closing or open, no attempt is queued and the backoff
        // restarts from 1.
        if (getStatus() == WebSocketState.CONNECTING || getStatus() == WebSocketState.CLOSING || getStatus() == WebSocketState.OPEN) {
            showLog("reconnect", "重连时状态不对，当前所处的状态:" + getStatus(), true);
            reconnectCount = 1;
            return;
        }
        // With no socket yet, connect runs at once, with no backoff and no requests to fail.
        if (ws == null) {
            connect();
        } else {
            // Heartbeats and request timeouts are stopped, and waiting requests are failed, before
            // the next attempt is queued.
            cancelHeartbeat(false);
            cancelTimeOutEqueue();
            // ConcurrentHashMap allows removal while iterating its key set; each pending request
            // gets onError("链接断开"), which reaches its caller's onFail through ERROR_HANDLE.
            for (String key : callbacks.keySet()) {
                CallbackWrapper wrapper = callbacks.remove(key);
                if (wrapper != null) {
                    wrapper.getTempCallback().onError("链接断开", wrapper.getRequest());
                }
            }
            long interval = maxInterval;
            // Worked example: reconnectCount 3 gives 2^2 = 4, so 4000 ms; from 7 on the delay is
            // 64000 ms.
            if (reconnectCount <= 6) {//前6次按2的指数退避，之后使用最大间隔
                interval = (long) Math.pow(per, reconnectCount - 1) * 1000;
            }

            if (reconnectCount <= maxReconnectCount) {
                showLog("reconnect", interval / 1000 + "s后尝试第" + reconnectCount + "次重连", false);
                mHandler.postDelayed(mReconnectTask, interval);
            } else {
                showLog("reconnect", "未开启重连,原因:重连次数超过" + maxReconnectCount + "次", true);
            }
            // The count goes up even once the limit is passed, so attempts stay stopped until a
            // successful connect or a network-loss event calls cancelReconnect.
            reconnectCount++;
        }

    }

    /***********************************事件-生命周期****************************************************/
    public void disconnect() {
        // With a socket the close goes through onDisconnected; without one, the only thing to stop
        // is a pending first-connect task.
        if (ws != null) {
            ws.disconnect();
        }else{
            mHandler.removeCallbacks(mfirstConnectTask);
        }
        cancelReconnect();
        cancelHeartbeat(false);
        cancelTimeOutEqueue();
        cancelRetryTask();
        // Pending callers are dropped without any onFail, unlike in reconnect, after their
        // timeouts and retries have been cancelled so none can fire later.
        callbacks.clear();
        // Unregistering means network changes no longer trigger reconnects until the next host
        // fetch registers the listener again.
        NetWorkStatusHandler.getInstance(BaseApplication.getContext()).unRegListener(audioNetStateChangeListener);
        isFirstConnectSuccess = false;
    }

    public void firstConnect() {
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            return;
        }
        // The whole-second part is random and 5 ms is added: if nextInt returns 12 the delay is
        // 12005 ms and the log shows 12.
        int delay = new Random().nextInt(DELAY_CONNECT) * 1000 + 5;
        showLog("firstConnect", "延时" + delay / 1000 + "秒后开始连接", false);
        //首次连接时在0~59秒之间随机延时
        mHandler.postDelayed(mfirstConnectTask, delay);
    }

    /**
     * Needs a socket address, a logged-in user and a network, and does nothing while a socket is
     * connecting, closing or open. Otherwise it builds a new socket and starts connecting without
     * waiting for the result.
     */
    public void connect() {
        if (StrOperationUtil.isEmpty(socketUrl)) {
            showLog("connect", "链接地址为空....", true);
            return;
        }
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            showLog("connect", "用户未登录不能链接....", true);
            return;
        }
        if (isNetUnConnect()) {
            showLog("connect", "当前网络异常不能链接....", true);
            return;
        }
        if (getStatus() == WebSocketState.CONNECTING || getStatus() == WebSocketState.CLOSING || getStatus() == WebSocketState.OPEN) {
            return;
        }
        try {
            showLog("connect", "开始链接....", false);
            // An empty string is sent as the Ticket header when no ticket is stored.
            String ticket = (String) SPUtil.get(BaseApplication.getContext(), KEY_TICKET, "");
            String deviceId = DeviceInfoUtil.getAndroidId(BaseApplication.getContext());
            String ua = HttpHeaders.getUserAgent();
            // setMissingCloseFrameAllowed(false) tells the library to treat a closed connection
            // without a close frame as an error. The result of connectAsynchronously arrives later
            // through onConnected or onConnectError.
            ws = new WebSocketFactory().createSocket(socketUrl, CONNECT_TIMEOUT)
                    .setFrameQueueSize(FRAME_QUEUE_SIZE)
                    .setMissingCloseFrameAllowed(false)
                    .addListener(mListener = new WsListener())
                    .addHeader("Host", "push.wsapp.example")
                    .addHeader("Ticket", ticket)
                    .addHeader("Referer", "http://www.wsapp.example")
                    .addHeader("Device-Id", deviceId)
                    .addHeader("User-Agent", ua)
                    //异步执行
                    .connectAsynchronously();

            showLog("connect", "链接中....", false);
        } catch (Exception e) {
            showLog("connect", "连接出现异常:" + e.getMessage(), true);
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
    }

    /**
     * 网络是否不可用
     */
    private boolean isNetUnConnect() {
        // The inverted check is used as a guard by sendReq, timeoutHandle, reconnect and connect.
        return !NetWorkUtil.isNetworkConnected(BaseApplication.getContext());
    }

    /**
     * Each line goes to both log sinks as "tag:msg"; isError only affects the second one.
     */
    private void showLog(String tag, String msg, boolean isError) {
        SocketLogBean.logRecord(tag + ":" + msg);
        AliLog.logSocketE(this, tag, msg, isError);
    }
}
