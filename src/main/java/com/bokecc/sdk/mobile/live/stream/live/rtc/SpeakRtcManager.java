/*
 * Sits between the speak signalling socket and one RTC client, chosen per call as a
 * peer-connection client or an Agora client. Incoming speak messages are parsed and passed to
 * rtcClient. Outgoing ICE candidates and SDP offers are wrapped in JSON with the viewer's name and
 * id and emitted as speak_message, and client events are forwarded unchanged to the app's
 * RtcEventListener. updateAllowSpeakStatus or startRtcConnect must run before handleSpeakMessage,
 * forwardSpeakMessage, dispatchRtcMessage or resumeRtc, which use rtcClient without a null check,
 * and startRtcConnect must come before onWebrtcSendSdp, which reads connectType.
 */
package com.bokecc.sdk.mobile.live.stream.live.rtc;

import android.content.Context;
import android.view.View;

import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.core.socket.SocketSender;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.stream.bean.CCStreamQuality;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class SpeakRtcManager implements RtcEventListener2 {
    private final String tag = SpeakRtcManager.class.getSimpleName();
    private Context context;
    private Viewer viewer;
    private SocketSender signalSender;
    private BaseRtcClient rtcClient;
    private RtcEventListener listener;
    private CCRTCRender localRender, remoteRender;
    private BaseRtcClient.RtcConnectType connectType;
    /**
     * Holds the last allowSpeak and engineType given to updateAllowSpeakStatus, reused when
     * startRtcConnect has to build a client; engineType defaults to the peer engine.
     */
    private boolean allowSpeak;
    private int engineType = ENGINE_TYPE_PEER;

    /**
     * These are the values updateAllowSpeakStatus accepts for engineType; any other value creates
     * no new client.
     */
    public static final int ENGINE_TYPE_PEER = 0;
    public static final int ENGINE_TYPE_AGORA = 1;

    public SpeakRtcManager(Context context,
                           SocketSender signalSender,
                           Viewer viewer) {
        this.context = context;
        this.signalSender = signalSender;
        this.viewer = viewer;
    }

    public void setEventListener(RtcEventListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a JSON object with string fields event and data; if either is missing, the
     * JSONException is logged and nothing reaches the client.
     */
    public void handleSpeakMessage (String message) {
        try {
            JSONObject json = new JSONObject(message);
            String event = json.getString("event");
            String message_data = json.getString("data");
            rtcClient.onRemoteEvent(event, message_data);
        } catch (JSONException e) {
            ELog.e(tag, "onSpeakMessage:" + e.toString());
        }
    }

    public void forwardSpeakMessage (String message) {
        rtcClient.onRemoteMessage(message);
    }

    /**
     * Renders are read only when a client is built, so they must be set before
     * updateAllowSpeakStatus or startRtcConnect to reach the new client.
     */
    public void setRenders(CCRTCRender localRender, CCRTCRender remoteRender) {
        this.localRender = localRender;
        this.remoteRender = remoteRender;
    }

    /**
     * 更新学生端发言状态
     *
     * @param isAllowSpeak: true = 允许发言; false = 不允许发言
     */
    public void updateAllowSpeakStatus(boolean isAllowSpeak, int engineType) {
        ELog.e(tag, "rtcclient onUpdateAllowSpeakStatus 记录并初始化rtcclient实体类  "+ isAllowSpeak + "  " + engineType);
        ELog.i(tag, "onUpdateAllowSpeakStatus isAllowSpeak:" + isAllowSpeak + ",engineType:" + engineType);
        // Every call builds a new client for the chosen engine and replaces the current one in
        // rtcClient, releasing the current one first.
        if (rtcClient != null) {
            rtcClient.release();
        }
        // With an engineType other than the two constants, rtcClient still points to the client
        // released above, while the engineType field takes the new value.
        if (engineType == ENGINE_TYPE_PEER) {
            rtcClient = new LiveRtcClient(context, localRender, remoteRender, this);
            rtcClient.setRtcEventListener(this);
        } else if (engineType == ENGINE_TYPE_AGORA) {
            rtcClient = new AgoraRtcClient(context, localRender, remoteRender);
            rtcClient.setRtcEventListener(this);
        }
        this.engineType = engineType;
        allowSpeak = isAllowSpeak;
        // When speaking is not allowed, the new client is created and released at once, so a later
        // startRtcConnect still finds a non-null client.
        if (!allowSpeak) {
            rtcClient.release();
        }
    }

    public void dispatchRtcMessage(String from, String message) {
        rtcClient.joinFromSignal(from, message);
    }

    public void disconnectSpeak(String from) {
        ELog.i(tag, "onSpeakDisconnect:" + from);
        if (rtcClient != null) {
            rtcClient.disconnect(from);
        }
    }

    /**
     * On a first call with no earlier update the defaults apply: allowSpeak is false and
     * engineType is 0, so a peer client is built, released straight away, then asked to start.
     */
    public void startRtcConnect(BaseRtcClient.RtcConnectType connectType) {
        if (rtcClient == null) {
            updateAllowSpeakStatus(allowSpeak, engineType);
        }
        ELog.i(tag, "startRtcConnect:" + connectType.getType());
        // Stored for onWebrtcSendSdp, which writes connectType.getType() into the type field of
        // each offer.
        this.connectType = connectType;
        rtcClient.onStartRtcConnect(connectType);
    }

    public void release() {
        if (rtcClient != null) {
            rtcClient.release();
        }
    }

    /**
     * Calls onStopRtc on the current client; the Agora client implements it as a no-op.
     */
    public void resumeRtc() {
        rtcClient.onStopRtc();
    }

    /**
     * Each local ICE candidate is sent as speak_message with an empty event and the candidate's
     * sdp, sdpMid and sdpMLineIndex serialised to a string in data, so the receiver must parse
     * data a second time.
     */
    @Override
    public void onWebrtcSendIceCandidate(IceCandidate iceCandidate, String to) {
        ELog.e(tag, "rtcclient发送pushr  onWebrtcSendIceCandidate   SPEAK_MESSAGE");
        try {
            JSONObject candidate = new JSONObject();
            candidate.put("candidate", iceCandidate.sdp);
            candidate.put("sdpMid", iceCandidate.sdpMid);
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);

            JSONObject request_data = new JSONObject();

            request_data.put("fromname", viewer.getName());
            request_data.put("fromid", viewer.getId());
            request_data.put("fromrole", "student");
            request_data.put("toid", to);
            request_data.put("event", "");
            request_data.put("data", candidate.toString());

            signalSender.emit("speak_message", new Object[]{request_data.toString()});
        } catch (JSONException e) {
            ELog.e(tag, "onWebrtcSendIceCandidate:" + e.toString());
        }
    }

    /**
     * The event is fixed to offer, while the description's own type in canonical form goes inside
     * the data payload; sending needs connectType from startRtcConnect.
     */
    @Override
    public void onWebrtcSendSdp(SessionDescription sessionDescription, String to) {
        ELog.e(tag, "rtcclient发送pushr  onWebrtcSendSdp   SPEAK_MESSAGE");
        try {
            JSONObject payload = new JSONObject();
            payload.put("type", sessionDescription.type.canonicalForm());
            payload.put("sdp", sessionDescription.description);

            JSONObject request_data = new JSONObject();

            request_data.put("fromname", viewer.getName());
            request_data.put("fromid", viewer.getId());
            request_data.put("fromrole", "student");
            request_data.put("toid", to);
            request_data.put("event", "offer");
            request_data.put("type", connectType.getType());
            request_data.put("data", payload.toString());

            signalSender.emit("speak_message", new Object[]{request_data.toString()});
        } catch (JSONException e) {
            ELog.e(tag, "onWebrtcSendSdp:" + e.toString());
        }
    }

    /**
     * These listener methods pass each event through only when a listener was set with
     * setEventListener; without one the event is dropped.
     */
    @Override
    public void notifyReady() {
        if (listener != null) {
            listener.notifyReady();
        }
    }

    @Override
    public void notifyStart() {
        if (listener != null) {
            listener.notifyStart();
        }
    }

    @Override
    public void notifyStop() {
        if (listener != null) {
            listener.notifyStop();
        }
    }

    @Override
    public void notifyError() {
        if (listener != null) {
            listener.notifyError();
        }
    }

    @Override
    public void notifyClosed() {
        if (listener != null) {
            listener.notifyClosed();
        }
    }

    @Override
    public void onViewAttached(View view) {
        if (listener != null) {
            listener.onViewAttached(view);
        }
    }

    /**
     * Before forwarding, the current client gets onStopRtc; the Agora client sends its remote
     * render view here when the first remote frame is decoded.
     */
    @Override
    public void onViewDetached(View view) {
        if (rtcClient != null) {
            rtcClient.onStopRtc();
        }
        if (listener != null) {
            listener.onViewDetached(view);
        }
    }

    @Override
    public void onPublishQuality(CCStreamQuality stat) {
        if (listener != null) {
            listener.onPublishQuality(stat);
        }
    }

    @Override
    public void onPlayQuality(String streamId, CCStreamQuality stat) {
        if (listener != null) {
            listener.onPlayQuality(streamId, stat);
        }
    }
}
