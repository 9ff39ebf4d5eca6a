// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base;

public class CCAtlasClient {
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
    public static com.bokecc.sskt.base.bean.RoomContext getRoomContext(com.bokecc.sskt.base.CCAtlasClient p0) {
        return null;
    }
    public static com.bokecc.sskt.base.bean.RoomContext getInteractBean(com.bokecc.sskt.base.CCAtlasClient p0) {
        return null;
    }
    public static void releaseRoom(com.bokecc.sskt.base.CCAtlasClient p0) {
    }
    public static java.util.List<Object> getStreams(com.bokecc.sskt.base.CCAtlasClient p0) {
        return null;
    }
    public static java.util.List<Object> getSubableStreams(com.bokecc.sskt.base.CCAtlasClient p0) {
        return null;
    }
    public static java.util.List<Object> getPendingStreams(com.bokecc.sskt.base.CCAtlasClient p0) {
        return null;
    }
    public static void setRoomContext(com.bokecc.sskt.base.CCAtlasClient p0, com.bokecc.sskt.base.bean.RoomContext p1) {
    }
    public static void forwardCallback(com.bokecc.sskt.base.CCAtlasClient p0, com.bokecc.sskt.base.callback.CCAtlasCallBack p1, String p2) {
    }
    public static void forwardCodeMessage(com.bokecc.sskt.base.CCAtlasClient p0, int p1, String p2, com.bokecc.sskt.base.callback.CCAtlasCallBack p3) {
    }
    public static String getCurrentStatus(com.bokecc.sskt.base.CCAtlasClient p0) {
        return null;
    }
    public static void forwardFailure(com.bokecc.sskt.base.CCAtlasClient p0, String p1, String p2, String p3, com.bokecc.sskt.base.CCAtlasClient$81$1 p4) {
    }
    public static com.bokecc.sskt.base.CCAtlasClient getInstance() {
        return INSTANCE;
    }
    public static void forwardCallback(com.bokecc.sskt.base.CCAtlasClient p0, com.bokecc.sskt.base.callback.CCAtlasCallBack p1, Object p2) {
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
    public void dealUserSync(long p0) {
    }
    public boolean isBarLeyClass(boolean p0) {
        return false;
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
    public void closeMqttAndIM(boolean p0) {
    }
    public Object join(String p0, String p1, String p2, String p3, com.bokecc.sskt.base.callback.CCAtlasCallBack<com.bokecc.sskt.base.bean.CCInteractBean> p4) {
        return null;
    }
    public void setRole(int p0, com.bokecc.sskt.base.callback.CCAtlasCallBack p1) {
    }
    public Object getDefaultResolution() {
        return defaultResolution;
    }
    public void disableVideo(boolean p0) {
    }
    public void enableVideo(boolean p0) {
    }
    public void disableAudio(boolean p0) {
    }
    public void enableAudio(boolean p0) {
    }
    public void switchCamera() {
    }
    public void setResolution(int p0, boolean p1) {
    }
    public android.view.View subscribeRemoteStream(android.content.Context p0, com.bokecc.stream.bean.CCStream p1, int p2, boolean p3) {
        return null;
    }
    public void unSubscribeStream(com.bokecc.stream.bean.CCStream p0, com.bokecc.sskt.base.callback.CCAtlasCallBack p1) {
    }
    public void setLocalVideoMirror(boolean p0) {
        this.localVideoMirror = p0;
    }
    public void setAppOrientation(boolean p0) {
        this.appOrientation = p0;
    }
    public android.view.View startPreview2(android.content.Context p0, int p1) {
        return null;
    }
    public Object publish(com.bokecc.sskt.base.callback.CCAtlasCallBack<Void> p0) {
        return null;
    }
    public void changeToTalker(Object p0) {
    }
    public Object unPublish(com.bokecc.sskt.base.callback.CCAtlasCallBack<Void> p0) {
        return null;
    }
    public void stopPreview() {
    }
    public Object changeToDefaultRole(com.bokecc.sskt.base.callback.CCAtlasCallBack p0) {
        return null;
    }
    public void unSubscribeStream(com.bokecc.stream.bean.CCStream p0, Object p1) {
    }
    public String getRoomPlayUrl(com.bokecc.sskt.base.callback.CCAtlasCallBack<org.json.JSONObject> p0) {
        return null;
    }
    public void changeToDefaultRole(Object p0) {
    }
    public com.bokecc.stream.ali.CCBasePlayer initPlayer(com.bokecc.stream.ali.CCPlayerListener p0) {
        return null;
    }
    public Object leave(com.bokecc.sskt.base.callback.CCAtlasCallBack<Void> p0) {
        return null;
    }
    public boolean kickUserFromRoom(String p0) {
        return false;
    }
    public void assistantUpdateSpeakStatus(String p0, String p1, String p2, String p3, Object p4) {
    }
    public void refuseTeacherInvite(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p0) {
    }
    public boolean setSpeakMode(int p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
        return false;
    }
    public void acceptTeacherInvite(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p0) {
    }
    public void handsup(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p0) {
    }
    public void cancelInviteUserSpeak(String p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
    }
    public void certainHandup(String p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
    }
    public void handsDown(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p0) {
    }
    public void handsUpCancel(com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p0) {
    }
    public void kickUserFromSpeak(String p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
    }
    public void inviteUserSpeak(String p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
    }
    public void studenthandup(boolean p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
    }
    public void changeMainStreamInSigleTemplate(String p0, com.example.ccbarleylibrary.CCBarLeyCallBack<Void> p1) {
    }
}
