/*
 * Describes one remote user's subscribed stream: the user's ids, name and role, per-user flags
 * such as audio, video and drawing permission, and the CCStream object that carries the media.
 * Stream work is handed to that CCStream only when one has been set. The two patchable methods
 * first ask PatchProxy, using the shared changeQuickRedirect field, whether a replacement result
 * exists before running their own body.
 */
package com.bokecc.sskt.base.bean;

import android.view.SurfaceView;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.common.exception.StreamException;
import com.bokecc.stream.bean.CCStream;

public class SubscribeRemoteStream {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isAllowAudio;
    private boolean isAllowDraw;
    private boolean isAllowVideo;
    private boolean isLock;
    private boolean isLowStream;
    private boolean isSetupTeacher;
    private CCStream mRemoteStream;
    private String mUserId;
    private String mUserId2;
    private String mUserName;
    private int mUserRole;

    public void attach(SurfaceView surfaceView) throws StreamException {
    }

    /**
     * Runs its body only when PatchProxy reports no supported replacement. It then detaches the
     * wrapped stream if one is set, and does nothing when setRemoteStream was never called or was
     * given null.
     */
    public void detach() throws StreamException {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 690, new Class[0], Void.TYPE).isSupported && this.mRemoteStream != null) {
            this.mRemoteStream.detach();
        }
    }

    /**
     * Always returns false, whatever the fields hold.
     */
    public boolean isLocalCameraStream() {
        return false;
    }

    public void detach(SurfaceView surfaceView) throws StreamException {
    }

    public CCStream getRemoteStream() {
        return this.mRemoteStream;
    }

    /**
     * A supported PatchProxy result wins and is cast to String. Otherwise the id comes from the
     * wrapped CCStream, and null is returned while no stream is set, so callers must handle null
     * before a stream exists.
     */
    public String getStreamId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 691, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (this.mRemoteStream == null) {
            return null;
        } else {
            return this.mRemoteStream.getStreamId();
        }
    }

    public String getUserId() {
        return this.mUserId;
    }

    public String getUserId2() {
        return this.mUserId2;
    }

    public String getUserName() {
        return this.mUserName;
    }

    public int getUserRole() {
        return this.mUserRole;
    }

    public boolean isAllowAudio() {
        return this.isAllowAudio;
    }

    public boolean isAllowDraw() {
        return this.isAllowDraw;
    }

    public boolean isAllowVideo() {
        return this.isAllowVideo;
    }

    public boolean isLock() {
        return this.isLock;
    }

    public boolean isLowStream() {
        return this.isLowStream;
    }

    public boolean isSetupTeacher() {
        return this.isSetupTeacher;
    }

    public void setAllowAudio(boolean isAllowAudio) {
        this.isAllowAudio = isAllowAudio;
    }

    public void setAllowDraw(boolean isAllowDraw) {
        this.isAllowDraw = isAllowDraw;
    }

    public void setAllowVideo(boolean isAllowVideo) {
        this.isAllowVideo = isAllowVideo;
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setLowStream(boolean isLowStream) {
        this.isLowStream = isLowStream;
    }

    /**
     * The stream given here is what detach and getStreamId act on; passing null returns both to
     * their no-stream behaviour.
     */
    public void setRemoteStream(CCStream remoteStream) {
        this.mRemoteStream = remoteStream;
    }

    public void setSetupTeacher(boolean isSetupTeacher) {
        this.isSetupTeacher = isSetupTeacher;
    }


    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setUserId2(String userId2) {
        this.mUserId2 = userId2;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setUserRole(int userRole) {
        this.mUserRole = userRole;
    }
}
