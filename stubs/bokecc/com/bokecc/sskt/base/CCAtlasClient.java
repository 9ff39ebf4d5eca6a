// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base;

/**
 * The small-class room client. Its room service can't be reached from here, so joining fails
 * (code NOT_REACHABLE) and with it everything that needs the room (publishing, roles, the speaking
 * queue); what is local works: the camera preview, audio and video switches, the streams and
 * users it keeps, and leaving, which forgets the room.
 */
public class CCAtlasClient {
    public static final int NOT_REACHABLE = 1001;
    public static final int NOT_IN_ROOM = 1002;
    static final String NOT_REACHABLE_MSG = "room service not reachable";
    static final String NOT_IN_ROOM_MSG = "not in a room";
    private final java.util.List<Object> streams = new java.util.ArrayList<>();
    private final java.util.List<Object> subableStreams = new java.util.ArrayList<>();
    private final java.util.List<Object> pendingStreams = new java.util.ArrayList<>();
    private com.bokecc.sskt.base.bean.RoomContext roomContext;
    private final com.bokecc.common.stream.BaseLiveManager engine = new com.bokecc.common.stream.BaseLiveManager();
    private boolean videoEnabled = true;
    private boolean audioEnabled = true;
    public java.util.List<com.bokecc.sskt.base.bean.SubscribeRemoteStream> mNotifyRemoteStreams = new java.util.ArrayList<>();
    public java.util.List<com.bokecc.sskt.base.bean.SubscribeRemoteStream> mSubableRemoteStreams = new java.util.ArrayList<>();
    public com.bokecc.sskt.base.callback.OnNotifyStreamListener mClientObserver;
    public java.util.Map<String, com.bokecc.sskt.base.bean.SubscribeRemoteStream> subRemoteStreams = new java.util.HashMap<>();
    public java.util.List<com.bokecc.stream.bean.CCStream> mAllRemoteStreams = new java.util.ArrayList<>();
    private com.bokecc.sskt.base.callback.OnMediaListener onMediaListener;
    private com.bokecc.sskt.base.callback.OnNotifyStreamListener onNotifyStreamListener;
    private com.bokecc.sskt.base.callback.OnServerListener onServerListener;
    private boolean localVideoMirror;
    private boolean appOrientation;
    private String localStreamId;
    private int role;
    private com.bokecc.sskt.base.bean.RoomContext interactBean;
    private String roomId;
    private String cameraStreamId;
    private java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> userList;
    private String userId;
    private String mSessionId;
    private Object defaultResolution;
    private static final CCAtlasClient INSTANCE = new CCAtlasClient();
    private final java.util.Map<String, Integer> flowerCounts = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> cupCounts = new java.util.HashMap<>();
    private final AssistantClient assistantClient = new AssistantClient();
    private final java.util.List<com.bokecc.sskt.base.common.network.net.EasyCall> pendingCalls = new java.util.ArrayList<>();
    public static java.util.Map<String, Integer> getAttributes(com.bokecc.sskt.base.CCAtlasClient p0) {
        return p0.flowerCounts;
    }
    public static java.util.Map<String, Integer> getUserMap(com.bokecc.sskt.base.CCAtlasClient p0) {
        return p0.cupCounts;
    }
    public static com.bokecc.sskt.base.bean.RoomContext getRoomContext(com.bokecc.sskt.base.CCAtlasClient client) {
        return client.roomContext;
    }
    public static com.bokecc.sskt.base.bean.RoomContext getInteractBean(com.bokecc.sskt.base.CCAtlasClient client) {
        return client.interactBean;
    }
    /** Forgets the room: its context, its session and the remote streams. */
    public static void releaseRoom(com.bokecc.sskt.base.CCAtlasClient client) {
        client.roomContext = null;
        client.interactBean = null;
        client.mSessionId = null;
        client.roomId = null;
        client.mAllRemoteStreams.clear();
        client.subRemoteStreams.clear();
        client.engine.leaveChannel();
    }
    public static java.util.List<Object> getStreams(com.bokecc.sskt.base.CCAtlasClient client) {
        return client.streams;
    }
    public static java.util.List<Object> getSubableStreams(com.bokecc.sskt.base.CCAtlasClient client) {
        return client.subableStreams;
    }
    public static java.util.List<Object> getPendingStreams(com.bokecc.sskt.base.CCAtlasClient client) {
        return client.pendingStreams;
    }
    public static void setRoomContext(com.bokecc.sskt.base.CCAtlasClient client, com.bokecc.sskt.base.bean.RoomContext context) {
        client.roomContext = context;
    }
    @SuppressWarnings("unchecked")
    public static void forwardCallback(com.bokecc.sskt.base.CCAtlasClient client, com.bokecc.sskt.base.callback.CCAtlasCallBack callBack, String result) {
        if (callBack != null) callBack.onSuccess(result);
    }
    public static void forwardCodeMessage(com.bokecc.sskt.base.CCAtlasClient client, int code, String message, com.bokecc.sskt.base.callback.CCAtlasCallBack callBack) {
        if (callBack != null) callBack.onFailure(code, message);
    }
    /** "joined" in a room, "idle" outside one. */
    public static String getCurrentStatus(com.bokecc.sskt.base.CCAtlasClient client) {
        return client.mSessionId != null ? "joined" : "idle";
    }
    /** Reports a failed leave (status, code text, message) to its callback. */
    public static void forwardFailure(com.bokecc.sskt.base.CCAtlasClient client, String status, String code, String message, com.bokecc.sskt.base.LeaveRoomCallback callBack) {
        int c;
        try {
            c = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            c = NOT_REACHABLE;
        }
        if (callBack != null) callBack.onFailure(c, status + ": " + message);
    }
    public static com.bokecc.sskt.base.CCAtlasClient getInstance() {
        return INSTANCE;
    }
    @SuppressWarnings("unchecked")
    public static void forwardCallback(com.bokecc.sskt.base.CCAtlasClient client, com.bokecc.sskt.base.callback.CCAtlasCallBack callBack, Object result) {
        if (callBack != null) callBack.onSuccess(result);
    }

    private static void fail(com.bokecc.sskt.base.callback.CCAtlasCallBack<?> callBack, int code, String message) {
        if (callBack != null) callBack.onFailure(code, message);
    }

    private static void fail(com.example.ccbarleylibrary.CCBarLeyCallBack<?> callBack) {
        if (callBack != null) callBack.onFailure(NOT_IN_ROOM_MSG);
    }
    public static AssistantClient getAssistantClient(com.bokecc.sskt.base.CCAtlasClient p0) {
        return p0.assistantClient;
    }
    public static java.util.List<com.bokecc.sskt.base.common.network.net.EasyCall> getPendingCalls(com.bokecc.sskt.base.CCAtlasClient p0) {
        return p0.pendingCalls;
    }
    public String getLocalStreamId() {
        return localStreamId;
    }
    public int getRole() {
        return role;
    }
    public com.bokecc.sskt.base.bean.RoomContext getInteractBean() {
        return interactBean;
    }
    public String getRoomId() {
        return roomId;
    }
    public String getCameraStreamId() {
        return cameraStreamId;
    }
    private long lastUserSync;

    /** Notes the time of the room's last user list sync. */
    public void dealUserSync(long time) {
        lastUserSync = Math.max(lastUserSync, time);
    }
    /** Whether the room runs a speaking queue (only rooms joined have one; none can be joined here). */
    public boolean isBarLeyClass(boolean strict) {
        return interactBean != null && !strict;
    }
    public java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> getUserList() {
        return userList;
    }
    public String getUserId() {
        return userId;
    }
    public String getmSessionId() {
        return mSessionId;
    }
    public void setOnMediaListener(com.bokecc.sskt.base.callback.OnMediaListener p0) {
        this.onMediaListener = p0;
    }
    public void setOnNotifyStreamListener(com.bokecc.sskt.base.callback.OnNotifyStreamListener p0) {
        this.onNotifyStreamListener = p0;
        this.mClientObserver = p0;
    }
    public void setOnServerListener(com.bokecc.sskt.base.callback.OnServerListener p0) {
        this.onServerListener = p0;
    }
    /** Closes the room's message channels: nothing is open without a room. */
    public void closeMqttAndIM(boolean keepIm) {
        pendingCalls.clear();
    }
    /** Joins a room: the room service can't be reached, so the callback hears NOT_REACHABLE. */
    public Object join(String roomId, String userId, String password, String role, com.bokecc.sskt.base.callback.CCAtlasCallBack<com.bokecc.sskt.base.bean.CCInteractBean> callBack) {
        fail(callBack, NOT_REACHABLE, NOT_REACHABLE_MSG);
        return null;
    }
    public void setRole(int role, com.bokecc.sskt.base.callback.CCAtlasCallBack callBack) {
        if (mSessionId == null) {
            fail(callBack, NOT_IN_ROOM, NOT_IN_ROOM_MSG);
            return;
        }
        this.role = role;
        forwardCallback(this, callBack, (Object) null);
    }
    public Object getDefaultResolution() {
        return defaultResolution;
    }
    public void disableVideo(boolean local) {
        videoEnabled = false;
        engine.enableLocalVideo(false);
    }
    public void enableVideo(boolean local) {
        videoEnabled = true;
        engine.enableLocalVideo(true);
    }
    public void disableAudio(boolean local) {
        audioEnabled = false;
        engine.enableLocalAudio(false);
    }
    public void enableAudio(boolean local) {
        audioEnabled = true;
        engine.enableLocalAudio(true);
    }
    public void switchCamera() {
        engine.switchCamera();
    }
    public void setResolution(int resolution, boolean mirror) {
        engine.setResolution(resolution, mirror);
    }
    /** The view of a remote stream; null outside a room. */
    public android.view.View subscribeRemoteStream(android.content.Context context, com.bokecc.stream.bean.CCStream stream, int renderMode, boolean mirror) {
        return engine.setupRemoteVideo2(context, stream, renderMode, mirror);
    }
    public void unSubscribeStream(com.bokecc.stream.bean.CCStream stream, com.bokecc.sskt.base.callback.CCAtlasCallBack callBack) {
        engine.stopRemoteVideo(stream);
        if (stream != null) subRemoteStreams.remove(stream.getStreamId());
        forwardCallback(this, callBack, (Object) null);
    }
    public void setLocalVideoMirror(boolean p0) {
        this.localVideoMirror = p0;
    }
    public void setAppOrientation(boolean p0) {
        this.appOrientation = p0;
    }
    /** Starts the local camera preview and gives its view. */
    public android.view.View startPreview2(android.content.Context context, int renderMode) {
        return engine.startPreview2(context, renderMode);
    }
    /** Publishes the local stream: only in a room. */
    public Object publish(com.bokecc.sskt.base.callback.CCAtlasCallBack<Void> callBack) {
        if (mSessionId == null) {
            fail(callBack, NOT_IN_ROOM, NOT_IN_ROOM_MSG);
            return null;
        }
        engine.startPublish();
        if (callBack != null) callBack.onSuccess(null);
        return null;
    }
    /** Becomes a talker (role 1) in the room. */
    public void changeToTalker(Object callBack) {
        if (mSessionId != null) role = 1;
    }
    public Object unPublish(com.bokecc.sskt.base.callback.CCAtlasCallBack<Void> callBack) {
        engine.stopPublish();
        if (callBack != null) callBack.onSuccess(null);
        return null;
    }
    public void stopPreview() {
        engine.stopPreview();
    }
    /** Goes back to the role the user joined with (0 outside a room). */
    public Object changeToDefaultRole(com.bokecc.sskt.base.callback.CCAtlasCallBack callBack) {
        changeToDefaultRole((Object) callBack);
        forwardCallback(this, callBack, (Object) null);
        return null;
    }
    public void unSubscribeStream(com.bokecc.stream.bean.CCStream stream, Object callBack) {
        unSubscribeStream(stream, callBack instanceof com.bokecc.sskt.base.callback.CCAtlasCallBack
                ? (com.bokecc.sskt.base.callback.CCAtlasCallBack) callBack : null);
    }
    /** The room's play address: outside a room the callback hears NOT_IN_ROOM and the answer is null. */
    public String getRoomPlayUrl(com.bokecc.sskt.base.callback.CCAtlasCallBack<org.json.JSONObject> callBack) {
        fail(callBack, NOT_IN_ROOM, NOT_IN_ROOM_MSG);
        return null;
    }
    public void changeToDefaultRole(Object callBack) {
        role = 0;
        engine.stopPublish();
    }
    /** The room's player (the media player of the stream SDK), hearing the listener. */
    public com.bokecc.stream.ali.CCBasePlayer initPlayer(com.bokecc.stream.ali.CCPlayerListener listener) {
        return new com.bokecc.stream.ali.CCAliPlayer(com.bokecc.sdk.mobile.live.DWLiveEngine.getInstance().getContext(), listener);
    }
    /** Leaves the room (forgetting it) and tells the callback. */
    public Object leave(com.bokecc.sskt.base.callback.CCAtlasCallBack<Void> callBack) {
        releaseRoom(this);
        streams.clear();
        subableStreams.clear();
        pendingStreams.clear();
        if (callBack != null) callBack.onSuccess(null);
        return null;
    }
    /** Removes a user from the room's list; false when the user is not in it. */
    public boolean kickUserFromRoom(String userId) {
        if (userList == null || userId == null) return false;
        for (java.util.Iterator<com.bokecc.sskt.base.bean.CCUser> it = userList.iterator(); it.hasNext(); ) {
            if (userId.equals(it.next().getUserId())) {
                it.remove();
                return true;
            }
        }
        return false;
    }
    // The speaking queue lives in the room: outside one every request fails with NOT_IN_ROOM.
    public void assistantUpdateSpeakStatus(String userId, String status, String streamId, String role, Object callBack) {
        if (callBack instanceof com.example.ccbarleylibrary.CCBarLeyCallBack) fail((com.example.ccbarleylibrary.CCBarLeyCallBack<?>) callBack);
    }
    public void refuseTeacherInvite(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public boolean setSpeakMode(int mode, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
        return false;
    }
    public void acceptTeacherInvite(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void handsup(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void cancelInviteUserSpeak(String userId, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void certainHandup(String userId, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void handsDown(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void handsUpCancel(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void kickUserFromSpeak(String userId, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void inviteUserSpeak(String userId, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void studenthandup(boolean up, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
    public void changeMainStreamInSigleTemplate(String streamId, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> callBack) {
        fail(callBack);
    }
}
