/*
 * Carries playback control calls between processes over the binder transaction protocol. A Proxy
 * writes the interface token and then the arguments into a Parcel, sends them under a fixed
 * transaction code and reads the status and result from the reply. On the receiving side,
 * Stub.onTransact checks the token, reads the arguments back in the same order, calls the
 * implementation and writes the status and result. For every method, the proxy's write order, the
 * stub's read order and the code numbering must agree, or values land in the wrong parameters.
 */
package org.melvotro.geekTime;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

/**
 * The playback service's interface, as AudioService.ServiceStub implements it and AudioPlayer calls it. Written in
 * the same binder form as IAudioClient: in this process asInterface hands back the Stub itself; another process
 * gets a Proxy that parcels every call.
 */
public interface IAudioService extends IInterface {
    /**
     * Sent as int, typed list, boolean as 0 or 1 int, String, int, in that order; only the
     * exception status comes back.
     */
    void playByFile(int newPos, List<PlayListBean> newList, boolean isChangePlay, String newSort, int newScene) throws RemoteException;
    /**
     * A null bean is sent as a lone 0 flag and arrives as null. The int result is read from the
     * reply after the status.
     */
    int addAudio(PlayListBean audiobean) throws RemoteException;
    /**
     * The list is written with writeTypedList, so a null list arrives as null, not as an empty
     * list.
     */
    int addAudios(List<PlayListBean> audios) throws RemoteException;
    /**
     * One string out, one int back. A null alumId travels as null, since writeString and
     * readString accept it.
     */
    int removeAlum(String alumId) throws RemoteException;
    /**
     * Both bounds travel as plain ints, audioStart first. Neither side of the transport checks
     * their range or order.
     */
    int removeAudios(int audioStart, int audioEnd) throws RemoteException;
    /**
     * The id is a long on both sides, written with writeLong and read with readLong. Changing one
     * side to int would shift every later read.
     */
    int removeAudio(long id) throws RemoteException;
    /**
     * The index goes before the nullable bean; the stub reads them in that order.
     */
    int addAudioByIndex(int index, PlayListBean audio) throws RemoteException;
    void play() throws RemoteException;
    void playAtPosition(int pos) throws RemoteException;
    void playWithoutCheck() throws RemoteException;
    void stop() throws RemoteException;
    void release() throws RemoteException;
    void pause() throws RemoteException;
    /**
     * Returned as an int 1 or 0; the proxy reads any non-zero value as true.
     */
    boolean isPlaying() throws RemoteException;
    void prev() throws RemoteException;
    void next() throws RemoteException;
    /**
     * May return null: the stub writes a 0 flag for a null result, and the proxy turns that back
     * into null.
     */
    PlayListBean getAudio(int pos) throws RemoteException;
    /**
     * Over a Proxy the caller gets a list rebuilt from the reply by createTypedArrayList. With a
     * local Stub it gets whatever object the implementation returns.
     */
    List<PlayListBean> getAudioList() throws RemoteException;
    int getAudioSize() throws RemoteException;
    PlayListBean getCurrentAudio() throws RemoteException;
    /**
     * duration, position, seek and secondPosition all return a long, carried with writeLong and
     * readLong.
     */
    long duration() throws RemoteException;
    long position() throws RemoteException;
    long seek(long whereTo) throws RemoteException;
    /**
     * The offset is a signed long, so a negative value crosses unchanged.
     */
    void seekRelative(long deltaInMs) throws RemoteException;
    long secondPosition() throws RemoteException;
    /**
     * Uses the same presence-flag encoding as addAudio, with CountDownBean.CREATOR rebuilding the
     * object on the far side.
     */
    void changeCountDownLogic(CountDownBean countDownInfo) throws RemoteException;
    CountDownBean getServiceCountDownBean() throws RemoteException;
    /**
     * The listener is sent as its binder rather than parcelled data. The stub side wraps that
     * binder again through IAudioClient.Stub.asInterface, so the service can call back into the
     * listener's process.
     */
    void registerListener(IAudioClient listener) throws RemoteException;
    /**
     * Uses the same binder encoding as registerListener; a null listener is sent as a null binder.
     */
    void unregisterListener(IAudioClient listener) throws RemoteException;
    void syncTicket(String ticket) throws RemoteException;
    void syncDeviceToken(String deviceToken) throws RemoteException;
    void loginSuccess() throws RemoteException;
    void logout() throws RemoteException;
    /**
     * Two strings, aid then md5. Both are read with readString, so swapping the write order would
     * swap them without any error.
     */
    AudioProgressInfo getAudioProgressInfo(String aid, String md5) throws RemoteException;
    List<AudioProgressInfo> getAudioProgressTracks() throws RemoteException;
    void reloadData() throws RemoteException;
    int getRepeatMode() throws RemoteException;
    void changePlayMode() throws RemoteException;
    int getPlayPos() throws RemoteException;
    String getCurrentListSort() throws RemoteException;
    /**
     * Takes an int, not a boolean; whatever value is sent is passed through unchanged.
     */
    void setAllowPlayNoWifi(int result) throws RemoteException;
    int getAllowPlayNoWifi() throws RemoteException;
    void downLoadFinish(String audioMd5) throws RemoteException;
    void loadMore(boolean isPre) throws RemoteException;
    void updateAudioProgressInfo(AudioProgressInfo trackInfo) throws RemoteException;
    /**
     * The speed goes through writeFloat and readFloat, so it keeps its float value exactly.
     */
    void changeSpeed(float newSpeed) throws RemoteException;
    void changeCurrentUid(String newUid) throws RemoteException;
    void isForground(boolean forground) throws RemoteException;
    void changePlayInfo(PlayListBean newInfo) throws RemoteException;
    /**
     * Last in the code table, at FIRST_CALL_TRANSACTION + 49.
     */
    int getCurrentScene() throws RemoteException;

    abstract class Stub extends Binder implements IAudioService {
        /**
         * Written first in every request and checked by enforceInterface. attachInterface and
         * queryLocalInterface also key on it, so both ends must use exactly the same string.
         */
        private static final String DESCRIPTOR = "org.melvotro.geekTime.IAudioService";

        /**
         * Each code is FIRST_CALL_TRANSACTION (1) plus the method's index, so playByFile is 1 and
         * getCurrentScene is 50. A proxy and a stub built with different orderings would run the
         * wrong method on each call.
         */
        static final int TRANSACTION_playByFile = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_addAudio = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_addAudios = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_removeAlum = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_removeAudios = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_removeAudio = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_addAudioByIndex = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_playAtPosition = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_playWithoutCheck = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_prev = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getAudio = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getAudioList = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getAudioSize = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getCurrentAudio = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_duration = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_position = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_seek = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_seekRelative = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_secondPosition = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_changeCountDownLogic = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_getServiceCountDownBean = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_unregisterListener = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_syncTicket = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_syncDeviceToken = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_loginSuccess = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_logout = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_getAudioProgressInfo = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_getAudioProgressTracks = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_reloadData = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_getRepeatMode = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_changePlayMode = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_getPlayPos = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_getCurrentListSort = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_setAllowPlayNoWifi = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_getAllowPlayNoWifi = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_downLoadFinish = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_loadMore = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_updateAudioProgressInfo = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_changeSpeed = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_changeCurrentUid = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_isForground = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_changePlayInfo = IBinder.FIRST_CALL_TRANSACTION + 48;
        /**
         * getCurrentScene has the highest code, 50. The codes run without gaps from + 0 to + 49,
         * one per interface method.
         */
        static final int TRANSACTION_getCurrentScene = IBinder.FIRST_CALL_TRANSACTION + 49;

        /**
         * attachInterface records this object under DESCRIPTOR on the binder. That record is what
         * lets queryLocalInterface in asInterface hand this object back inside the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, so callers have to check the result before making calls.
         */
        public static IAudioService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the attached Stub only when the binder lives in this
            // process and the descriptor matches. In that case every call is a plain Java call on
            // the Stub, with no parcelling and no onTransact.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof IAudioService) {
                return (IAudioService) localInterface;
            }
            // Otherwise each call to asInterface wraps the binder in a new Proxy, which marshals
            // every method through transact.
            return new Proxy(binder);
        }

        /**
         * The Stub is its own binder, so passing it to another process hands over this object's
         * binder.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * For calls from another process, this runs on one of the service process's binder
         * threads. It returns true once the call has run and the reply is written.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the descriptor query behind getInterfaceDescriptor by writing DESCRIPTOR
            // into the reply, before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Every case follows one pattern: check the token, read the arguments in the proxy's
            // write order, call the method on this object, write the no-exception status, then
            // write any result. If the method throws, the status is not written and the exception
            // leaves onTransact.
            switch (code) {
                case TRANSACTION_playByFile: {
                    // enforceInterface reads the token the proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR. A parcel meant for another
                    // interface is therefore never read as playByFile arguments.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // createTypedArrayList returns null when the proxy wrote a null list (length
                    // -1), so playByFile can receive a null list.
                    List<PlayListBean> _arg1 = data.createTypedArrayList(PlayListBean.CREATOR);
                    // A boolean arrives as an int: 0 is false and any other value is true.
                    boolean _arg2 = 0 != data.readInt();
                    String _arg3 = data.readString();
                    int _arg4 = data.readInt();
                    this.playByFile(_arg0, _arg1, _arg2, _arg3, _arg4);
                    // The status has to come before any result, because the proxy calls
                    // readException first and only then reads values.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addAudio: {
                    data.enforceInterface(DESCRIPTOR);
                    PlayListBean _arg0;
                    // Reads the presence flag the proxy wrote. The bean's own fields follow only a
                    // non-zero flag, so reading a bean after a 0 would consume bytes that are not
                    // there.
                    if (0 != data.readInt()) {
                        _arg0 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _result = this.addAudio(_arg0);
                    reply.writeNoException();
                    // The int result follows the status, where the proxy's readInt expects it.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addAudios: {
                    data.enforceInterface(DESCRIPTOR);
                    // Typed list in, int out, with the same null-list rule as playByFile.
                    List<PlayListBean> _arg0 = data.createTypedArrayList(PlayListBean.CREATOR);
                    int _result = this.addAudios(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_removeAlum: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null if the proxy was handed a null id.
                    String _arg0 = data.readString();
                    int _result = this.removeAlum(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_removeAudios: {
                    data.enforceInterface(DESCRIPTOR);
                    // audioStart is read first and audioEnd second, the order the proxy wrote
                    // them.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _result = this.removeAudios(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_removeAudio: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a long to match the proxy's writeLong; readInt here would take only
                    // half of it and misalign anything after.
                    long _arg0 = data.readLong();
                    int _result = this.removeAudio(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addAudioByIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index comes before the presence flag and bean, matching the proxy's
                    // write order for addAudioByIndex.
                    int _arg0 = data.readInt();
                    PlayListBean _arg1;
                    if (0 != data.readInt()) {
                        _arg1 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    int _result = this.addAudioByIndex(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments: after the token check the method runs and only the status goes
                    // back.
                    this.play();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playAtPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // One int argument; nothing but the status is returned.
                    this.playAtPosition(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playWithoutCheck: {
                    data.enforceInterface(DESCRIPTOR);
                    this.playWithoutCheck();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    // stop, release, pause, prev and next all share this shape: token check, call,
                    // status only.
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // The boolean result is written as int 1 or 0, and the proxy reads it back
                    // with a non-zero test.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_prev: {
                    data.enforceInterface(DESCRIPTOR);
                    this.prev();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAudio: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // The result may be null. In that case only a 0 flag is written; otherwise a 1
                    // is written, followed by the bean's fields.
                    PlayListBean _result = this.getAudio(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the bean as being written as a
                        // return value, which a Parcelable may use to release resources it hands
                        // over.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getAudioList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<PlayListBean> _result = this.getAudioList();
                    reply.writeNoException();
                    // writeTypedList writes -1 for a null list, and the proxy's
                    // createTypedArrayList turns that back into null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getAudioSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getAudioSize();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCurrentAudio: {
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the same nullable-result encoding as getAudio: a flag, then the bean
                    // only when the flag is 1.
                    PlayListBean _result = this.getCurrentAudio();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_duration: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.duration();
                    reply.writeNoException();
                    // The long result is written with writeLong after the status; the proxy must
                    // read it with readLong.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_position: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.position();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_seek: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0 = data.readLong();
                    // One long in and one long out, both after their headers: the token on the way
                    // in, the status on the way back.
                    long _result = this.seek(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_seekRelative: {
                    data.enforceInterface(DESCRIPTOR);
                    // The delta is read as a signed long, so negative offsets arrive intact.
                    long _arg0 = data.readLong();
                    this.seekRelative(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_secondPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.secondPosition();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_changeCountDownLogic: {
                    data.enforceInterface(DESCRIPTOR);
                    CountDownBean _arg0;
                    // Uses the same presence-flag decoding as addAudio, here through
                    // CountDownBean.CREATOR.
                    if (0 != data.readInt()) {
                        _arg0 = CountDownBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.changeCountDownLogic(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getServiceCountDownBean: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null CountDownBean result is sent as a lone 0 flag.
                    CountDownBean _result = this.getServiceCountDownBean();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder gives the binder the caller wrote.
                    // IAudioClient.Stub.asInterface wraps it so the implementation receives an
                    // IAudioClient it can call back through.
                    IAudioClient _arg0 = IAudioClient.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener is rebuilt from its binder exactly as for registerListener.
                    IAudioClient _arg0 = IAudioClient.Stub.asInterface(data.readStrongBinder());
                    this.unregisterListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_syncTicket: {
                    data.enforceInterface(DESCRIPTOR);
                    // syncTicket, syncDeviceToken, changeCurrentUid and downLoadFinish each read
                    // one string and send back only the status.
                    String _arg0 = data.readString();
                    this.syncTicket(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_syncDeviceToken: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.syncDeviceToken(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_loginSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    // loginSuccess and logout carry no arguments; only the token and the status
                    // cross.
                    this.loginSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_logout: {
                    data.enforceInterface(DESCRIPTOR);
                    this.logout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAudioProgressInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // aid is read before md5, matching the proxy's write order; either may be
                    // null.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    AudioProgressInfo _result = this.getAudioProgressInfo(_arg0, _arg1);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getAudioProgressTracks: {
                    data.enforceInterface(DESCRIPTOR);
                    // The list of AudioProgressInfo goes back with writeTypedList, where a null
                    // list is written as -1.
                    List<AudioProgressInfo> _result = this.getAudioProgressTracks();
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_reloadData: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reloadData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // getRepeatMode, getPlayPos, getAllowPlayNoWifi and getCurrentScene each
                    // return a bare int after the status.
                    int _result = this.getRepeatMode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_changePlayMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments and no result; only the status tells the proxy the call
                    // finished.
                    this.changePlayMode();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayPos: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPlayPos();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCurrentListSort: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeString accepts null, so a null sort reaches the proxy as null.
                    String _result = this.getCurrentListSort();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setAllowPlayNoWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    // Passed on as a plain int, with no check of its value here.
                    int _arg0 = data.readInt();
                    this.setAllowPlayNoWifi(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAllowPlayNoWifi: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getAllowPlayNoWifi();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_downLoadFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.downLoadFinish(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_loadMore: {
                    data.enforceInterface(DESCRIPTOR);
                    // isPre arrives as an int, and any non-zero value means true.
                    boolean _arg0 = 0 != data.readInt();
                    this.loadMore(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateAudioProgressInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    AudioProgressInfo _arg0;
                    // Uses the same nullable decoding as the other bean arguments, here through
                    // AudioProgressInfo.CREATOR.
                    if (0 != data.readInt()) {
                        _arg0 = AudioProgressInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.updateAudioProgressInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    // The speed is read with readFloat, matching the proxy's writeFloat.
                    float _arg0 = data.readFloat();
                    this.changeSpeed(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeCurrentUid: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    this.changeCurrentUid(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isForground: {
                    data.enforceInterface(DESCRIPTOR);
                    // The foreground flag is decoded from an int like every other boolean here.
                    boolean _arg0 = 0 != data.readInt();
                    this.isForground(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changePlayInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    PlayListBean _arg0;
                    // A 0 flag delivers null to changePlayInfo; otherwise PlayListBean.CREATOR
                    // rebuilds the bean.
                    if (0 != data.readInt()) {
                        _arg0 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.changePlayInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentScene: {
                    data.enforceInterface(DESCRIPTOR);
                    // The last case, code 50, returns its int like the other int getters.
                    int _result = this.getCurrentScene();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Codes outside this table, including the framework's own, go to
                // Binder.onTransact, which returns false for a code it does not handle.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds only the remote binder and turns each interface method into one transaction on it.
         * Every call obtains its own pair of parcels.
         */
        private static class Proxy implements IAudioService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder, so passing this proxy into another call sends the
             * service's binder rather than a new one.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void playByFile(int newPos, List<PlayListBean> newList, boolean isChangePlay, String newSort, int newScene) throws RemoteException {
                // Each call takes two parcels from the pool and gives both back in finally, even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first, because the stub's enforceInterface reads it before
                    // any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(newPos);
                    // A null list is written as -1 and arrives at the stub as null.
                    _data.writeTypedList(newList);
                    _data.writeInt(isChangePlay ? 1 : 0);
                    _data.writeString(newSort);
                    _data.writeInt(newScene);
                    // Flags 0 makes this a two-way call: the calling thread waits until the
                    // service has run playByFile and written its reply.
                    mRemote.transact(TRANSACTION_playByFile, _data, _reply, 0);
                    // readException consumes the status header. If the service side wrote an
                    // exception into the reply, it rethrows that exception in this thread.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int addAudio(PlayListBean audiobean) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes a 1 flag followed by the bean, or a lone 0 for null, matching the
                    // stub's flag check.
                    if (audiobean != null) {
                        _data.writeInt(1);
                        // Flags 0 here, because the bean is an argument and not a return value.
                        audiobean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_addAudio, _data, _reply, 0);
                    _reply.readException();
                    // The result is read only after readException, because the status comes before
                    // it in the reply.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result holds the int value, so recycling both parcels in finally does not
                // affect what is returned.
                return _result;
            }

            @Override
            public int addAudios(List<PlayListBean> audios) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // addAudios sends just the typed list after the token and reads one int back.
                    _data.writeTypedList(audios);
                    mRemote.transact(TRANSACTION_addAudios, _data, _reply, 0);
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int removeAlum(String alumId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is written as a String, and a null id is allowed.
                    _data.writeString(alumId);
                    mRemote.transact(TRANSACTION_removeAlum, _data, _reply, 0);
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int removeAudios(int audioStart, int audioEnd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // audioStart then audioEnd; the stub reads them as its first and second ints.
                    _data.writeInt(audioStart);
                    _data.writeInt(audioEnd);
                    mRemote.transact(TRANSACTION_removeAudios, _data, _reply, 0);
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int removeAudio(long id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeLong keeps the full 64-bit id; the stub reads it with readLong.
                    _data.writeLong(id);
                    mRemote.transact(TRANSACTION_removeAudio, _data, _reply, 0);
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int addAudioByIndex(int index, PlayListBean audio) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The index precedes the bean, in the order the stub's addAudioByIndex case
                    // reads them.
                    _data.writeInt(index);
                    if (audio != null) {
                        _data.writeInt(1);
                        audio.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_addAudioByIndex, _data, _reply, 0);
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void play() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Even a call with no arguments sends the token and waits for the status.
                    mRemote.transact(TRANSACTION_play, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playAtPosition(int pos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The position is the only payload after the token.
                    _data.writeInt(pos);
                    mRemote.transact(TRANSACTION_playAtPosition, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playWithoutCheck() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_playWithoutCheck, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as play: token only, a blocking transact, then the status check.
                    mRemote.transact(TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void release() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_release, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isPlaying, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int reads as true, matching the stub's 1 or 0 write.
                    boolean _value = 0 != _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void prev() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_prev, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // next and prev differ only in transaction code, 16 against 15.
                    mRemote.transact(TRANSACTION_next, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public PlayListBean getAudio(int pos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                PlayListBean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // pos is sent as an int; the reply may carry a null bean.
                    _data.writeInt(pos);
                    mRemote.transact(TRANSACTION_getAudio, _data, _reply, 0);
                    _reply.readException();
                    PlayListBean _value;
                    // A 0 flag means the service returned null; otherwise PlayListBean.CREATOR
                    // rebuilds the bean from the reply.
                    if (0 != _reply.readInt()) {
                        _value = PlayListBean.CREATOR.createFromParcel(_reply);
                    } else {
                        _value = null;
                    }
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<PlayListBean> getAudioList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<PlayListBean> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAudioList, _data, _reply, 0);
                    _reply.readException();
                    // createTypedArrayList returns null when the service returned a null list, so
                    // callers can receive null rather than an empty list.
                    List<PlayListBean> _value = _reply.createTypedArrayList(PlayListBean.CREATOR);
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getAudioSize() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAudioSize, _data, _reply, 0);
                    _reply.readException();
                    // A single int follows the status in the reply.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public PlayListBean getCurrentAudio() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                PlayListBean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentAudio, _data, _reply, 0);
                    _reply.readException();
                    PlayListBean _value;
                    // Uses the same null-flag decoding as getAudio.
                    if (0 != _reply.readInt()) {
                        _value = PlayListBean.CREATOR.createFromParcel(_reply);
                    } else {
                        _value = null;
                    }
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long duration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_duration, _data, _reply, 0);
                    _reply.readException();
                    // Read with readLong to match the stub's writeLong.
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long position() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_position, _data, _reply, 0);
                    _reply.readException();
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long seek(long whereTo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The target is sent as a long, and the reply carries another long after the
                    // status.
                    _data.writeLong(whereTo);
                    mRemote.transact(TRANSACTION_seek, _data, _reply, 0);
                    _reply.readException();
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void seekRelative(long deltaInMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A negative delta crosses unchanged because writeLong is signed.
                    _data.writeLong(deltaInMs);
                    mRemote.transact(TRANSACTION_seekRelative, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long secondPosition() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_secondPosition, _data, _reply, 0);
                    _reply.readException();
                    // secondPosition is read as a long, like duration and position.
                    long _value = _reply.readLong();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void changeCountDownLogic(CountDownBean countDownInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 flag followed by the bean, or a lone 0, mirroring the stub's decode for
                    // changeCountDownLogic.
                    if (countDownInfo != null) {
                        _data.writeInt(1);
                        countDownInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_changeCountDownLogic, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public CountDownBean getServiceCountDownBean() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                CountDownBean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getServiceCountDownBean, _data, _reply, 0);
                    _reply.readException();
                    CountDownBean _value;
                    if (0 != _reply.readInt()) {
                        // A 0 flag gives null, so callers have to handle a missing CountDownBean.
                        _value = CountDownBean.CREATOR.createFromParcel(_reply);
                    } else {
                        _value = null;
                    }
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerListener(IAudioClient listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeStrongBinder sends the listener's binder, not a copy of its data, so
                    // the service can call back into it; a null listener goes as a null binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterListener(IAudioClient listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sent exactly as registerListener sends it, under the unregister code, 29.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_unregisterListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void syncTicket(String ticket) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The ticket is the only payload and may be null.
                    _data.writeString(ticket);
                    mRemote.transact(TRANSACTION_syncTicket, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void syncDeviceToken(String deviceToken) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One string, read on the stub side with readString.
                    _data.writeString(deviceToken);
                    mRemote.transact(TRANSACTION_syncDeviceToken, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void loginSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No payload beyond the token; the call still waits for the service's status.
                    mRemote.transact(TRANSACTION_loginSuccess, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void logout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same shape as loginSuccess, under code 33.
                    mRemote.transact(TRANSACTION_logout, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public AudioProgressInfo getAudioProgressInfo(String aid, String md5) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                AudioProgressInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // aid then md5, the same order the stub reads them.
                    _data.writeString(aid);
                    _data.writeString(md5);
                    mRemote.transact(TRANSACTION_getAudioProgressInfo, _data, _reply, 0);
                    _reply.readException();
                    AudioProgressInfo _value;
                    // A 0 flag means no AudioProgressInfo was returned, and the method returns
                    // null.
                    if (0 != _reply.readInt()) {
                        _value = AudioProgressInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _value = null;
                    }
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<AudioProgressInfo> getAudioProgressTracks() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<AudioProgressInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAudioProgressTracks, _data, _reply, 0);
                    _reply.readException();
                    // AudioProgressInfo.CREATOR rebuilds each element; a -1 length gives null.
                    List<AudioProgressInfo> _value = _reply.createTypedArrayList(AudioProgressInfo.CREATOR);
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void reloadData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Carries no arguments and waits for the status like the other void calls.
                    mRemote.transact(TRANSACTION_reloadData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRepeatMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRepeatMode, _data, _reply, 0);
                    _reply.readException();
                    // The repeat mode comes back as a bare int.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void changePlayMode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // No payload; the service decides the new mode on its side.
                    mRemote.transact(TRANSACTION_changePlayMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPlayPos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPlayPos, _data, _reply, 0);
                    _reply.readException();
                    // The play position comes back as an int after the status.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getCurrentListSort() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentListSort, _data, _reply, 0);
                    _reply.readException();
                    // readString may return null when the service returned null.
                    String _value = _reply.readString();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void setAllowPlayNoWifi(int result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The value is sent as a plain int, with no range check on either side.
                    _data.writeInt(result);
                    mRemote.transact(TRANSACTION_setAllowPlayNoWifi, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getAllowPlayNoWifi() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAllowPlayNoWifi, _data, _reply, 0);
                    _reply.readException();
                    // The stored value comes back as an int.
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void downLoadFinish(String audioMd5) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string is sent as given, and null is allowed.
                    _data.writeString(audioMd5);
                    mRemote.transact(TRANSACTION_downLoadFinish, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void loadMore(boolean isPre) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // isPre goes as 1 or 0.
                    _data.writeInt(isPre ? 1 : 0);
                    mRemote.transact(TRANSACTION_loadMore, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateAudioProgressInfo(AudioProgressInfo trackInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Uses the same presence flag as the other bean arguments, so a null trackInfo
                    // arrives as null.
                    if (trackInfo != null) {
                        _data.writeInt(1);
                        trackInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_updateAudioProgressInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeSpeed(float newSpeed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeFloat sends the speed as a 32-bit float, which the stub reads with
                    // readFloat.
                    _data.writeFloat(newSpeed);
                    mRemote.transact(TRANSACTION_changeSpeed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changeCurrentUid(String newUid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The new id is the only payload and may be null.
                    _data.writeString(newUid);
                    mRemote.transact(TRANSACTION_changeCurrentUid, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void isForground(boolean forground) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag goes as 1 or 0 and is decoded on the stub side with a non-zero
                    // test.
                    _data.writeInt(forground ? 1 : 0);
                    mRemote.transact(TRANSACTION_isForground, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void changePlayInfo(PlayListBean newInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 flag followed by the bean, or a lone 0 when newInfo is null.
                    if (newInfo != null) {
                        _data.writeInt(1);
                        newInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_changePlayInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getCurrentScene() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Code FIRST_CALL_TRANSACTION + 49, which is 50, the last in the table.
                    mRemote.transact(TRANSACTION_getCurrentScene, _data, _reply, 0);
                    _reply.readException();
                    int _value = _reply.readInt();
                    _result = _value;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // _result holds the int read before the parcels were recycled, so returning it
                // after finally is unaffected.
                return _result;
            }

        }
    }
}
