// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.socket;

import android.os.Handler;
import android.os.Looper;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.core.socket.base.SocketIoManager;
import com.bokecc.sdk.mobile.live.core.socket.listener.DocActionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.InteractionListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.LiveStatusListener;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketConnectListener;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import java.util.ArrayList;

/**
 * The live room's socket. The room's socket server is not part of this build, so the socket never
 * connects: the app's listeners hear "connecting" after init, and every message sent is answered
 * with a network error on the main thread.
 */
public class SocketManager extends SocketIoManager {
    private static volatile SocketManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DWLiveListener liveListener;
    private SocketConnectListener socketClient;
    private LiveStatusListener liveStatusListener;
    private InteractionListener interactionListener;
    private DocActionListener docClient;
    private String roomId;
    private String liveId;

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    public void setSocketClient(SocketConnectListener socketClient) { this.socketClient = socketClient; }
    public void setLiveStatusListener(LiveStatusListener listener) { this.liveStatusListener = listener; }
    public void setInteractionListener(InteractionListener listener) { this.interactionListener = listener; }
    public void setDocClient(DocActionListener docClient) { this.docClient = docClient; }

    public void init(String key, DWLiveListener listener, RoomInfo roomInfo, TemplateInfo templateInfo, Viewer viewer,
                     boolean reconnect, int viewMode, String sessionToken, String roomId, String liveId) {
        this.liveListener = listener;
        this.roomId = roomId;
        this.liveId = liveId;
        connected = false;
        final SocketConnectListener client = socketClient;
        if (client != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    client.onConnecting();
                }
            });
        }
    }

    /** Sends an event with its arguments; dropped while the socket is not connected. */
    public boolean emit(String event, Object[] args) {
        return connected;
    }

    public void syncRoomStatus() {
        emit("room_status", new Object[0]);
    }

    public void syncRoomData() {
        emit("room_data", new Object[0]);
    }

    public void sendVoteResult(int option) {
        emit("reply_vote", new Object[]{option});
    }

    public void sendVoteResult(ArrayList<Integer> options) {
        emit("reply_vote", new Object[]{options});
    }

    public void sendChatMessage(DWLiveListener listener, TemplateInfo templateInfo, String msg) {
        send(listener, "chat_message", msg);
    }

    public void sendPublicChatMsg(DWLiveListener listener, TemplateInfo templateInfo, String msg) {
        send(listener, "chat_message", msg);
    }

    public void sendPrivateChatMsg(DWLiveListener listener, TemplateInfo templateInfo, Viewer viewer, String toUserId, String msg) {
        send(listener, "private_chat", toUserId, msg);
    }

    public void sendQuestionMsg(DWLiveListener listener, TemplateInfo templateInfo, Viewer viewer, String question) {
        send(listener, "question", question);
    }

    public void sendPracticeAnswer(Viewer viewer, DWLiveListener listener, String practiceId, ArrayList<String> answers) {
        send(listener, "practice_submit", practiceId, answers);
    }

    public void requestInformation(DWLiveListener listener, Viewer viewer) {
        send(listener, "information");
    }

    public void requestQuestionnaire(DWLiveListener listener, boolean all, Viewer viewer) {
        send(listener, "questionnaire");
    }

    public void requestRanking(Viewer viewer, DWLiveListener listener, String practiceId) {
        send(listener, "practice_ranking", practiceId);
    }

    public void requestStatis(Viewer viewer, DWLiveListener listener, String practiceId) {
        send(listener, "practice_statis", practiceId);
    }

    public void sendQuestionnaireAnswer(QuestionnaireListener listener, Viewer viewer, RoomInfo roomInfo, boolean live,
                                        String liveId, String questionnaireId, String answer) {
        emit("questionnaire_submit", new Object[]{questionnaireId, answer});
    }

    public void sendRollCall(String viewerId, String viewerName) {
        emit("answer_rollcall", new Object[]{viewerId, viewerName});
    }

    /** Closes the socket and forgets the room and its listeners. */
    public void release() {
        disconnect();
        liveListener = null;
        socketClient = null;
        liveStatusListener = null;
        interactionListener = null;
        docClient = null;
        roomId = null;
        liveId = null;
    }

    private void send(final DWLiveListener listener, String event, Object... args) {
        if (emit(event, args) || listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onException(new DWLiveException(ErrorCode.NETWORK_ERROR, "live room socket not connected"));
            }
        });
    }
}
