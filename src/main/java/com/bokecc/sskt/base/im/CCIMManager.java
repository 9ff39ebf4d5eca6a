/*
 * Client-side messaging over a socket connection held by the base class, covering both outgoing
 * messages and incoming classroom events. The send methods build a JSON envelope from a message
 * id, function code, action list, room id, UTC timestamp, optional recipient list, event name and
 * data string. They emit it to the "default" target with an acknowledgement, which becomes a
 * success callback or a numbered failure. bindInteractEvent attaches fixed handlers for
 * whiteboard, bluetooth pen and dice events. Those handlers parse the payload and pass it to
 * whichever litter-board or practice listener is set when the event arrives. Connection state
 * changes go to the socket listener, and custom response and event listeners are attached only
 * once the base reports the connection ready.
 */
package com.bokecc.sskt.base.im;

import com.bokecc.common.utils.Tools;
import io.socket.emitter.Emitter;
import com.bokecc.sskt.base.R;
import com.bokecc.sskt.base.bean.CCDiceInfo;
import com.bokecc.sskt.base.im.internal.AckCallback;
import com.bokecc.sskt.base.im.internal.CCIMResponseListener;
import com.bokecc.sskt.base.im.internal.DataRequest;
import com.bokecc.sskt.base.im.internal.ImManager;
import com.bokecc.sskt.base.im.listener.CCLitterBoardEventListener;
import com.bokecc.sskt.base.im.listener.CCPracticeListener;
import com.bokecc.sskt.base.im.listener.CCSocketListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CCIMManager extends BaseIMManager {
    private static final String TAG = "CCIMManager";
    //默认消息的发送目标
    private String defaultTarget = "default";
    /**
     * Read only by buildMessage, so these shape the envelope of sendMessage; a null actionList is
     * sent as an empty array rather than left out.
     */
    private String functionCode;
    private JSONArray actionList;
    //常规广播事件的发送目标
    private String generalTarget = "general";

    /**
     * Bluetooth pen event names; their handlers read the payload from the second socket argument,
     * not the first.
     */
    private String bluetoothDrawEvent = "bluetooth_draw";//蓝牙笔画
    private String bluetoothPageChangeEvent = "bluetooth_page_change";//蓝牙翻页

    /**
     * Whiteboard event names bound in bindInteractEvent; their handlers read a JSON string from
     * the first socket argument.
     */
    private final String whiteboardReleaseEvent = "whiteboard_release";
    private final String whiteboardBackEvent = "whiteboard_back";
    private final String whiteboardUserPublicEvent = "whiteboard_user_public";
    private final String whiteboardCloseEvent = "whiteboard_close";
    private final String whiteboardRepublishEvent = "whiteboard_republish";

    private final String wheelEvent = "wheel";
    /**
     * Dice event names; like the bluetooth events, their payload is taken from the second socket
     * argument.
     */
    private final String diceStatusEvent = "dice_status";
    private final String diceResultEvent = "dice_result";


    /**
     * These listener fields are read each time an event arrives, not when handlers are bound, so
     * they can be set or replaced after binding; while a field is null, the matching events are
     * dropped after logging.
     */
    private CCLitterBoardEventListener litterBoardListener;
    private CCPracticeListener practiceListener;
    private CCSocketListener socketListener;
    /**
     * Holds the handler most recently attached by addResponseListener so that the next call can
     * detach it before attaching its replacement.
     */
    private Emitter.Listener responseEmitterListener;


    /**
     * The constructor is public, so instances other than the singleton can exist, and each keeps
     * its own listener fields.
     */
    public CCIMManager() {
    }

    /**
     * IM单例
     */
    public static CCIMManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        /**
         * Created eagerly when the holder class is first loaded, which happens on the first
         * getInstance call.
         */
        private static CCIMManager instance = new CCIMManager();

        private SingletonHolder() {
        }

        public static CCIMManager getInstance() {
            return instance;
        }
    }

    /**
     * 绑定Socket触发事件
     */
    @Override
    public void bindInteractEvent() {
        // socket.on adds a handler on every call, so running this twice on the same socket would
        // deliver each event to its handler twice.
        socket.on(bluetoothDrawEvent, mBleDrawEventListener);
        socket.on(bluetoothPageChangeEvent, mBlePageChangeListener);

        socket.on(diceStatusEvent, mDiceStatusListener);
        socket.on(diceResultEvent, mDiceResultListener);


        socket.on(whiteboardReleaseEvent, mWihteBoardReleaseListener);
        socket.on(whiteboardRepublishEvent, mWihteBoardReopenListener);
        socket.on(whiteboardBackEvent, mWihteBoardBackListener);
        socket.on(whiteboardUserPublicEvent, mWihteBoardPublishListener);
        socket.on(whiteboardCloseEvent, mWihteBoardCloseListener);
    }

    /**
     * Returns the field of the given instance as it stands, which is null until
     * setLitterBoardListener has been called on that instance.
     */
    public static CCLitterBoardEventListener getLitterBoardListener(CCIMManager ccimManager) {
        return ccimManager.litterBoardListener;
    }

    public static CCPracticeListener getPracticeListener(CCIMManager ccimManager) {
        return ccimManager.practiceListener;
    }

    public void setPracticeListener(CCPracticeListener practiceListener) {
        this.practiceListener = practiceListener;
    }

    /**
     * Goes through the base emit to the "general" target with no acknowledgement, so the caller
     * gets no success or failure signal.
     */
    public void sendGeneralEvent(String eventName, String json) {
        emit(generalTarget, eventName, json);
    }

    @Override
    public void onReconnecting() {
        // Each connection callback is skipped when no socket listener is set, so state changes
        // before setSocketListener are not replayed later.
        if (socketListener != null) {
            socketListener.onReconnecting();
        }
    }

    @Override
    public void onReconnect() {
        if (socketListener != null) {
            socketListener.onReconnect();
        }
    }

    @Override
    public void onConnet() {
        if (socketListener != null) {
            socketListener.onConnect();
        }
    }

    @Override
    public void onDisconnect() {
        if (socketListener != null) {
            socketListener.onDisconnect();
        }
    }

    public void setSocketListener(CCSocketListener socketListener) {
        this.socketListener = socketListener;
    }

    /**
     * @param data         需要发送的消息体（json格式）
     * @param liveId       liveId
     * @param eventName    自定义的事件名称
     * @param functionCode 自定义code
     * @param callback     回调结果
     **/
    public void sendBroadcastMessage(String data, final String liveId,
                                     final String eventName, final String functionCode, final ImManager callback) {
        // An empty msgId and broadcast option 0 give an actionList of just ["broadcast"]. A null
        // recipient list leaves the toUserIdList key out of the JSON entirely.
        final String message = buildBroadcastMessage("", 0, liveId, null, eventName, functionCode, data);
        // The acknowledgement maps true to onSuccess and false to failure code 40001 with the
        // localized send-failure text; with a null callback the result is ignored.
        emitWithAck(defaultTarget, new AckCallback<Boolean>() {
            @Override
            public void onResponse(Boolean result) {
                if (callback != null) {
                    if (result) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(40001, Tools.getString(R.string.cc_im_send_fail));
                    }
                }
            }
        }, message);
    }

    /**
     * @param toUserIds    接收的用户id
     * @param data         需要发送的消息体（json格式）
     * @param liveId       liveId
     * @param eventName    自定义的事件名称
     * @param functionCode 自定义code
     * @param callback     回调结果
     **/
    public void sendBroadcastToUsers(final List toUserIds, String data, final String liveId, final String eventName,
                                     final String functionCode, final ImManager callback) {
        // Same as sendBroadcastMessage except that the recipients are listed in toUserIdList and a
        // failed acknowledgement reports code 40002.
        final String message = buildBroadcastMessage("", 0, liveId, toUserIds, eventName, functionCode, data);
        emitWithAck(defaultTarget, new AckCallback<Boolean>() {
            @Override
            public void onResponse(Boolean result) {
                if (callback != null) {
                    if (result) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(40002,
                                Tools.getString(R.string.cc_im_send_fail));
                    }
                }
            }
        }, message);
    }

    /**
     * @param toUserIds    接收的用户id
     * @param data         需要发送的消息体（json格式）
     * @param liveId       liveId
     * @param eventName    自定义的事件名称
     * @param functionCode 自定义code
     * @param callback     回调结果
     **/
    public void sendBroadcastAndStoreToUsers(final List toUserIds, String data, final String liveId, final String eventName,
                                             final String functionCode, final ImManager callback) {
        // Option 1 makes the actionList ["broadcast", "store"]; a failed acknowledgement reports
        // code 40003.
        final String message = buildBroadcastMessage("", 1, liveId, toUserIds, eventName, functionCode, data);
        emitWithAck(defaultTarget, new AckCallback<Boolean>() {
            @Override
            public void onResponse(Boolean result) {
                if (callback != null) {
                    if (result) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(40003,
                                Tools.getString(R.string.cc_im_send_fail));
                    }
                }
            }
        }, message);
    }

    /**
     * 发送默认的消息
     **/
    public void sendMessage(String msg, final ImManager callback) {
        // Unlike the broadcast senders, this takes the room from getRoomId, the event name from
        // the inherited eventName field, and the function code and action list from this
        // instance's fields.
        String messageStr = buildMessage("", getRoomId(), null, eventName, msg);
        emitWithAck(defaultTarget, new AckCallback<Boolean>() {
            @Override
            public void onResponse(Boolean result) {
                if (callback != null) {
                    if (result) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(40001, Tools.getString(R.string.cc_im_send_fail));
                    }
                }
            }
        }, messageStr);
    }

    /**
     * @param msgId     消息id
     * @param roomId    liveId
     * @param toUserIds 接收的用户id
     * @param eventName 自定义的事件名称
     * @param data      需要发送的消息体（json格式）
     **/
    private String buildMessage(String msgId, String roomId, List toUserIds,
                                String eventName, String data) {
        // The empty jsonArray is used only as the fallback actionList when the field is null.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        TimeZone defTimeZone = TimeZone.getTimeZone("UTC");
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // socket callbacks may build messages from other threads; output is UTC with milliseconds
        // and a literal Z.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(defTimeZone);
        Date currentDate = new Date();
        try {
            jsonObject.put("msgId", msgId);
            jsonObject.put("functionCode", this.functionCode);
            if (this.actionList != null) {
                jsonObject.put("actionList", this.actionList);
            } else {
                jsonObject.put("actionList", jsonArray);
            }
            jsonObject.put("liveId", roomId);
            jsonObject.put("localTime", simpleDateFormat.format(currentDate));
            // For a null recipient list, org.json's put with a null value removes the key, so
            // toUserIdList is absent. An empty list instead yields "toUserIdList":[].
            JSONArray userIdList = null;
            if (toUserIds != null) {
                userIdList = new JSONArray();
                for (int i = 0; i < toUserIds.size(); i++) {
                    userIdList.put(toUserIds.get(i));
                }
            }
            jsonObject.put("toUserIdList", userIdList);
            jsonObject.put("eventName", eventName);
            // data is stored as a string value, so a JSON body appears escaped inside the envelope
            // rather than as a nested object.
            jsonObject.put("data", data);
        } catch (JSONException e) {
            // On a JSONException, the fields added before the failure are still serialized and
            // returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * @param msgId        消息id
     * @param broadCastOps 广播方式 0：直接广播，1：广播并存储
     * @param roomId       liveId
     * @param toUserIds    接收的用户id
     * @param eventName    自定义的事件名称
     * @param functionCode 功能区分码
     * @param data         广播的json内容
     **/
    private String buildBroadcastMessage(String msgId, int broadCastOps, String roomId, List toUserIds, String eventName, String functionCode,
                                         String data) {
        // Builds the same envelope as buildMessage, but the actionList comes from broadCastOps and
        // functionCode comes from the parameter instead of the instance fields.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        TimeZone defTimeZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(defTimeZone);
        Date currentDate = new Date();
        try {
            jsonObject.put("msgId", msgId);
            jsonObject.put("functionCode", functionCode);
            // Only 0 means plain broadcast; any other value, such as 2, also adds "store", giving
            // ["broadcast", "store"].
            if (broadCastOps == 0) {
                jsonArray.put("broadcast");
                jsonObject.put("actionList", jsonArray);
            } else {
                jsonArray.put("broadcast");
                jsonArray.put("store");
                jsonObject.put("actionList", jsonArray);
            }
            jsonObject.put("liveId", roomId);
            jsonObject.put("localTime", simpleDateFormat.format(currentDate));
            JSONArray userIdList = null;
            if (toUserIds != null) {
                userIdList = new JSONArray();
                for (int i = 0; i < toUserIds.size(); i++) {
                    userIdList.put(toUserIds.get(i));
                }
            }
            jsonObject.put("toUserIdList", userIdList);
            jsonObject.put("eventName", eventName);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 添加通用消息监听器
     */
    public void addResponseListener(final CCIMResponseListener listener) {
        // The socket handler is attached only once the connection reports ready. Each call creates
        // a new handler for the shared event name and replaces the one attached before.
        addOnReadyListener(new OnReadyListener() {
            @Override
            public void onSuccess() {
                // The handler casts the first argument to String. Any exception from the cast or
                // from the caller's listener goes to Tools.handleException instead of propagating
                // into the socket thread.
                Emitter.Listener handler = new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        if (listener != null) {
                            try {
                                listener.onResponse((String) args[0]);
                            } catch (Exception e) {
                                Tools.handleException(e);
                            }
                        }
                    }
                };
                // Detaching first keeps at most one handler from this method on the shared event
                // name, so repeated calls do not deliver duplicates.
                if (responseEmitterListener != null) {
                    CCIMManager.this.socket.off(CCIMManager.this.eventName, responseEmitterListener);
                }
                responseEmitterListener = handler;
                CCIMManager.this.socket.on(CCIMManager.this.eventName, handler);
            }
        });
    }

    /**
     * 添加指定事件监听
     */
    public void addEventListener(final String eventName, final CCIMResponseListener listener) {
        // Each call adds a new handler and none is ever removed, so registering the same event
        // name twice delivers every message twice. A non-string first argument or an exception
        // thrown by the listener is not caught here.
        addOnReadyListener(new OnReadyListener() {
            @Override
            public void onSuccess() {
                CCIMManager.this.socket.on(eventName, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        if (listener != null) {
                            listener.onResponse((String) args[0]);
                        }
                    }
                });
            }
        });
    }

    /**
     * The message is JSON whose "data" field is itself a JSON string that is parsed a second time.
     * If "data" is missing, optString gives "", new JSONObject("") throws, and the exception is
     * only printed, so the listener is not called. A missing duration becomes 0 through optInt.
     */
    protected Emitter.Listener mWihteBoardReleaseListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log(TAG, "onWihteBoardReleaseListener ->" + (String) args[0]);
                if (litterBoardListener != null) {
                    JSONObject msg = new JSONObject((String) args[0]);
                    String data = msg.optString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    String activityId = jsonObject.optString("activityId");
                    int duration = jsonObject.optInt("duration");
                    litterBoardListener.openLitterBoardEvent(activityId, duration);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same two-level parse as the release handler, passing only activityId; a missing activityId
     * is forwarded as an empty string.
     */
    protected Emitter.Listener mWihteBoardReopenListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log(TAG, "onWihteBoardReopenListener ->" + (String) args[0]);
                if (litterBoardListener != null) {
                    JSONObject msg = new JSONObject((String) args[0]);
                    String data = msg.optString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    String activityId = jsonObject.optString("activityId");
                    litterBoardListener.reopenWhiteBoardEvent(activityId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same two-level parse, passing the activityId to collectLitterBoardEvent.
     */
    protected Emitter.Listener mWihteBoardBackListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log(TAG, "onWihteBoardBackListener ->" + (String) args[0]);
                if (litterBoardListener != null) {
                    JSONObject msg = new JSONObject((String) args[0]);
                    String data = msg.optString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    String activityId = jsonObject.optString("activityId");
                    litterBoardListener.collectLitterBoardEvent(activityId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Same two-level parse, also reading userId and userName from the inner data; missing fields
     * arrive as empty strings.
     */
    protected Emitter.Listener mWihteBoardPublishListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log(TAG, "onWihteBoardPublishListener ->" + (String) args[0]);
                if (litterBoardListener != null) {
                    JSONObject msg = new JSONObject((String) args[0]);
                    String data = msg.optString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    String activityId = jsonObject.optString("activityId");
                    String userId = jsonObject.optString("userId");
                    String userName = jsonObject.optString("userName");
                    litterBoardListener.publishLitterBoardEvent(activityId, userId, userName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Same two-level parse, passing the activityId to closeWhiteBoardEvent.
     */
    protected Emitter.Listener mWihteBoardCloseListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log(TAG, "onWihteBoardCloseListener ->" + (String) args[0]);
                if (litterBoardListener != null) {
                    JSONObject msg = new JSONObject((String) args[0]);
                    String data = msg.optString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    String activityId = jsonObject.optString("activityId");
                    litterBoardListener.closeWhiteBoardEvent(activityId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Calls with fewer than two arguments are ignored. String.valueOf turns a non-string second
     * argument into its toString form instead of failing on a cast.
     */
    private Emitter.Listener mBleDrawEventListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (practiceListener != null && null != args && args.length > 1) {
                String json = String.valueOf(args[1]);
                Tools.log("CCIMManager__mBleDrawEventListener", json);
                practiceListener.onDraw(json);
            }
        }
    };
    private Emitter.Listener mBlePageChangeListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (practiceListener != null && null != args && args.length > 1) {
                String json = String.valueOf(args[1]);
                Tools.log("CCIMManager__mBlePageChangeListener", json);
                practiceListener.pageChange(json);
            }
        }
    };


    /**
     * There is no argument-count check here, so a missing or non-string second argument throws
     * inside the try and is only printed. Missing status or type fields become 0, and missing text
     * fields become "".
     */
    protected Emitter.Listener mDiceStatusListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log("--socket--", "mDiceStatusListener ->" + (String) args[1]);
                if (practiceListener != null) {
                    JSONObject jsonObject = new JSONObject((String) args[1]);
                    CCDiceInfo ccDiceInfo = new CCDiceInfo();
                    ccDiceInfo.setStatus(jsonObject.optInt("status"));
                    ccDiceInfo.setActivityId(jsonObject.optString("activityId"));
                    ccDiceInfo.setType(jsonObject.optInt("type"));
                    ccDiceInfo.setUsername(jsonObject.optString("userName"));
                    practiceListener.onDiceStart(ccDiceInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Only dicePoint and userName are set, so the status, type and activityId on the passed
     * CCDiceInfo keep whatever defaults that class gives them.
     */
    protected Emitter.Listener mDiceResultListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                Tools.log("--socket--", "mDiceStatusListener ->" + (String) args[1]);
                if (practiceListener != null) {
                    JSONObject jsonObject = new JSONObject((String) args[1]);
                    CCDiceInfo ccDiceInfo = new CCDiceInfo();
                    ccDiceInfo.setDicePoint(jsonObject.optInt("dicePoint"));
                    ccDiceInfo.setUsername(jsonObject.optString("userName"));

                    practiceListener.onDiceResult(ccDiceInfo);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * 请求数据
     *
     * @param callback 回调结果
     **/
    public void requestData(String functionCode, String toUserId, final ImManager callback) {
        // The request carries the token from the base class plus the given function code and
        // target user. Its success and failure results are forwarded to the caller's callback
        // unchanged, including the error code and message.
        new DataRequest(getToken(), functionCode, toUserId, new ImManager<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                callback.onFailure(errCode, errMsg);
            }
        });
    }

    /**
     * Takes effect for the next whiteboard event without rebinding, since the handlers read this
     * field on each call.
     */
    public void setLitterBoardListener(CCLitterBoardEventListener eventListener) {
        litterBoardListener = eventListener;
    }
}
