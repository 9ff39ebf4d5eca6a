// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * One WebRTC peer of a speaking session. Without the native WebRTC library no connection can be
 * made: offering reports a failed ICE connection to the listener.
 */
public class PeerConnectionClient {
    /** What the peer reports to its manager. */
    public interface PeerConnectionListener {
        void onAddStream(String peerId, VideoTrack remoteVideoTrack);

        void onRemoveStream(String peerId);

        void onPeerIceCandidate(String peerId, IceCandidate candidate);

        void onPeerSdp(String peerId, SessionDescription sdp);

        void onIceConnected();

        void onIceCompleted();

        void onIceConnectFailed();
    }

    private final String peerId;
    private final PeerConnectionListener listener;
    private final List<PeerConnection.IceServer> iceServers;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription remoteDescription;
    private boolean disposed;

    public PeerConnectionClient(PeerConnectionFactory factory, List<PeerConnection.IceServer> iceServers,
                                MediaStream localStream, String peerId, PeerConnectionListener listener) {
        this.peerId = peerId;
        this.listener = listener;
        this.iceServers = iceServers == null ? new ArrayList<PeerConnection.IceServer>() : iceServers;
    }

    public String getPeerId() {
        return peerId;
    }

    public void createOffer() {
        if (!disposed && listener != null) {
            listener.onIceConnectFailed();
        }
    }

    public void setRemoteDescription(SessionDescription sdp) {
        this.remoteDescription = sdp;
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
    }

    public void dispose() {
        disposed = true;
        remoteCandidates.clear();
    }
}
