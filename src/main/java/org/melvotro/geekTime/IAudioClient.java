/*
 * Defines a Binder interface that carries audio playback callbacks (start, pause, seek, buffering,
 * errors, countdown ticks, list changes) and reads and stores per-track progress records, possibly
 * across a process boundary. Stub is the receiving end: it reads each incoming Parcel according to
 * its transaction code and calls the matching abstract method on itself. Proxy is the sending end:
 * it writes its arguments into a Parcel in a fixed order, calls transact on the remote binder, and
 * reads back any reply. For each code, both ends must write and read fields in exactly the same
 * order. A single static default implementation held on Proxy receives calls that the remote side
 * reports it did not handle.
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
 * Every method declares RemoteException because a call through a Proxy may cross processes. The
 * parameter order here is the order in which each Proxy method writes its arguments and each Stub
 * case reads them.
 */
public interface IAudioClient extends IInterface{
    void sendOldBeforeChange(PlayListBean items,int code) throws RemoteException;
    void playStart() throws RemoteException;
    void playPause() throws RemoteException;
    void playStop() throws RemoteException;
    void autoComplete(PlayListBean items,int code) throws RemoteException;
    void playNewInfo(PlayListBean items, int code, long duration,long position) throws RemoteException;
    void playListChanged(List<PlayListBean> items) throws RemoteException;
    void playSeekStatus(PlayListBean items, long duration,long position) throws RemoteException;
    void buffering(int percent) throws RemoteException;
    void lastOrFirst(int what) throws RemoteException;
    void netChange(int whichNet) throws RemoteException;
    void onAudioError(String msg) throws RemoteException;
    void loadingStatus(boolean isLoading) throws RemoteException;
    void reloadFinish(boolean isOk) throws RemoteException;
    String getKey() throws RemoteException;
    void logRecord(String logMap) throws RemoteException;
    void onCountDownRuning(CountDownBean countDownBean,String time) throws RemoteException;
    void reportLog2Ali(String category,String action,String primaryKey,String name,String address,String value) throws RemoteException;
    void saveOneTrack(AudioProgressInfo info) throws RemoteException;
    AudioProgressInfo getOneTrackByAid(String aid) throws RemoteException;
    AudioProgressInfo getOneTrack(String audioClass) throws RemoteException;
    List<AudioProgressInfo> queryAllProgress() throws RemoteException;
    void loadMoreFinish(boolean hasMore, boolean isPage) throws RemoteException;
    void saveOrUpdateTimeFrame(String progressKey, int timeFrame) throws RemoteException;

    /**
     * A concrete subclass supplies the method bodies. The Stub turns incoming transactions into
     * calls on those bodies, and asInterface gives callers either this object directly or a Proxy
     * to it.
     */
    abstract class Stub extends Binder implements IAudioClient {
        /**
         * Every Proxy call writes this as its interface token, and every Stub case checks it with
         * enforceInterface. queryLocalInterface also uses it to find a same-process object, so
         * both ends must use the identical string.
         */
        private static final String DESCRIPTOR = "org.melvotro.geekTime.IAudioClient";
        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, so playStart is 1 and
         * saveOrUpdateTimeFrame is 24. The numbering follows this list, not the order of the
         * interface methods, so sendOldBeforeChange is 5. Sender and receiver must share these
         * exact numbers.
         */
        public static final int TRANSACTION_playStart = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_playPause = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_playStop = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_autoComplete = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_sendOldBeforeChange = IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_playNewInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_playListChanged = IBinder.FIRST_CALL_TRANSACTION + 6;
        public static final int TRANSACTION_playSeekStatus = IBinder.FIRST_CALL_TRANSACTION + 7;
        public static final int TRANSACTION_buffering = IBinder.FIRST_CALL_TRANSACTION + 8;
        public static final int TRANSACTION_lastOrFirst = IBinder.FIRST_CALL_TRANSACTION + 9;
        public static final int TRANSACTION_netChange = IBinder.FIRST_CALL_TRANSACTION + 10;
        public static final int TRANSACTION_onAudioError = IBinder.FIRST_CALL_TRANSACTION + 11;
        public static final int TRANSACTION_loadingStatus = IBinder.FIRST_CALL_TRANSACTION + 12;
        public static final int TRANSACTION_reloadFinish = IBinder.FIRST_CALL_TRANSACTION + 13;
        public static final int TRANSACTION_getKey = IBinder.FIRST_CALL_TRANSACTION + 14;
        public static final int TRANSACTION_logRecord = IBinder.FIRST_CALL_TRANSACTION + 15;
        public static final int TRANSACTION_onCountDownRuning = IBinder.FIRST_CALL_TRANSACTION + 16;
        public static final int TRANSACTION_reportLog2Ali = IBinder.FIRST_CALL_TRANSACTION + 17;
        public static final int TRANSACTION_saveOneTrack = IBinder.FIRST_CALL_TRANSACTION + 18;
        public static final int TRANSACTION_getOneTrackByAid = IBinder.FIRST_CALL_TRANSACTION + 19;
        public static final int TRANSACTION_getOneTrack = IBinder.FIRST_CALL_TRANSACTION + 20;
        public static final int TRANSACTION_queryAllProgress = IBinder.FIRST_CALL_TRANSACTION + 21;
        public static final int TRANSACTION_loadMoreFinish = IBinder.FIRST_CALL_TRANSACTION + 22;
        public static final int TRANSACTION_saveOrUpdateTimeFrame = IBinder.FIRST_CALL_TRANSACTION + 23;

        /**
         * attachInterface registers this object under DESCRIPTOR. That registration is what lets
         * queryLocalInterface in asInterface hand the object back directly to callers in the same
         * process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If the binder belongs to this process and its local interface
         * is an IAudioClient, that object is returned, and calls reach it with no parceling. Any
         * other binder is wrapped in a new Proxy, so each call becomes a transact.
         */
        public static IAudioClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof IAudioClient)) {
                return (IAudioClient)localInterface;
            }
            // A new Proxy is created on every call for a remote binder; two calls with the same
            // binder yield two Proxy objects sharing one mRemote.
            return new IAudioClient.Stub.Proxy(binder);
        }

        /**
         * Reads the static field shared by all Proxy instances. It stays null until setDefaultImpl
         * succeeds or the public field is assigned directly.
         */
        public static IAudioClient getDefaultImpl() {
            return IAudioClient.Stub.Proxy.sDefaultImpl;
        }

        /**
         * The setter works only once. It returns false and changes nothing if a default is already
         * present or impl is null. Only the first non-null impl is stored, and then true is
         * returned.
         */
        public static boolean setDefaultImpl(IAudioClient impl) {
            if (IAudioClient.Stub.Proxy.sDefaultImpl != null) {
                return false;
            }
            if (impl != null) {
                // This one field serves every Proxy in the process, so once it is set, the
                // fallback covers all of them and cannot be replaced through this method.
                IAudioClient.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // The platform's interface-query code is answered with the descriptor alone and no
                // token check, so a peer can ask which interface this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
            }
            switch (code) {
                case TRANSACTION_playStart: {
                    // enforceInterface throws SecurityException when the token is not DESCRIPTOR.
                    // A Parcel built for another interface therefore never reaches the methods
                    // below.
                    data.enforceInterface(descriptor);
                    this.playStart();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playPause: {
                    data.enforceInterface(descriptor);
                    this.playPause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playStop: {
                    data.enforceInterface(descriptor);
                    this.playStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_autoComplete: {
                    data.enforceInterface(descriptor);
                    PlayListBean _arg0;
                    // A leading int says whether a PlayListBean follows. 0 means the caller passed
                    // null; any other value means the bean's fields come next and are rebuilt
                    // through its CREATOR.
                    if (0 != data.readInt()) {
                        _arg0 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The code int is read only after the bean's fields, because
                    // Proxy.autoComplete writes it after the bean.
                    int _arg1 = data.readInt();
                    this.autoComplete(_arg0,_arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendOldBeforeChange: {
                    data.enforceInterface(descriptor);
                    PlayListBean _arg0;
                    // Same layout as autoComplete under a different code, so the receiver tells
                    // the two calls apart only by code.
                    if (0 != data.readInt()) {
                        _arg0 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1 = data.readInt();
                    this.sendOldBeforeChange(_arg0,_arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playNewInfo: {
                    data.enforceInterface(descriptor);
                    PlayListBean _arg0;
                    // Read order is flag, bean, code, duration, position. For example, a call with
                    // a bean, code 2, duration 180000 and position 4500 writes 1, the bean, 2,
                    // 180000L, 4500L. The reads below take them back in that order; reading a long
                    // before the int would misalign every later field.
                    if (0 != data.readInt()) {
                        _arg0 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1 = data.readInt();
                    long _arg2=data.readLong();
                    long _arg3=data.readLong();
                    this.playNewInfo(_arg0, _arg1, _arg2,_arg3);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playListChanged: {
                    data.enforceInterface(descriptor);
                    // createTypedArrayList rebuilds the list from the count written by
                    // Proxy.writeTypedList. A null list arrives as null, an empty one as an empty
                    // list, and a null element as a null entry.
                    List<PlayListBean> _arg0=data.createTypedArrayList(PlayListBean.CREATOR);
                    this.playListChanged(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_playSeekStatus: {
                    data.enforceInterface(descriptor);
                    PlayListBean _arg0;
                    // Unlike playNewInfo, there is no code int here, so the two longs follow the
                    // bean directly.
                    if (0 != data.readInt()) {
                        _arg0 = PlayListBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    long _arg1=data.readLong();
                    long _arg2=data.readLong();
                    this.playSeekStatus(_arg0, _arg1,_arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_buffering: {
                    data.enforceInterface(descriptor);
                    // The int is passed on unchecked; no range is enforced on this side.
                    int _arg0 = data.readInt();
                    this.buffering(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_lastOrFirst: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    this.lastOrFirst(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_netChange: {
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    this.netChange(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onAudioError: {
                    data.enforceInterface(descriptor);
                    // readString returns null when the sender wrote null, so onAudioError can
                    // receive a null message.
                    String _arg0 = data.readString();
                    this.onAudioError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_loadingStatus: {
                    data.enforceInterface(descriptor);
                    // Booleans travel as ints. Any nonzero value reads as true, and Proxy always
                    // writes 1 or 0.
                    boolean _arg0 = data.readInt() != 0;
                    this.loadingStatus(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reloadFinish: {
                    data.enforceInterface(descriptor);
                    boolean _arg0 = data.readInt() != 0;
                    this.reloadFinish(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getKey: {
                    data.enforceInterface(descriptor);
                    // The return value is written after the no-exception marker. Proxy.getKey
                    // calls readException before readString, so writing the string first would
                    // make the proxy misread it as the exception header.
                    String _result = this.getKey();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_logRecord: {
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    this.logRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCountDownRuning: {
                    data.enforceInterface(descriptor);
                    CountDownBean _arg0;
                    // CountDownBean uses the same presence-flag layout as PlayListBean, followed
                    // by the time string.
                    if (0 != data.readInt()) {
                        _arg0 = CountDownBean.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    String _arg1 = data.readString();
                    this.onCountDownRuning(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportLog2Ali: {
                    data.enforceInterface(descriptor);
                    // Six strings are read by position only. Swapping any two, here or in the
                    // Proxy, still compiles but silently swaps the argument values.
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    String _arg4 = data.readString();
                    String _arg5 = data.readString();
                    this.reportLog2Ali(_arg0, _arg1,_arg2,_arg3,_arg4,_arg5);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveOneTrack: {
                    data.enforceInterface(descriptor);
                    AudioProgressInfo _arg0;
                    // A null AudioProgressInfo is passed on to saveOneTrack as null, not rejected
                    // here.
                    if (0 != data.readInt()) {
                        _arg0 = AudioProgressInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.saveOneTrack(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getOneTrackByAid: {
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    AudioProgressInfo _result = this.getOneTrackByAid(_arg0);
                    reply.writeNoException();
                    // The return value uses the presence flag: 1 followed by the record, or 0 for
                    // null. PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that it is writing a
                    // return value, whereas the Proxy's argument writes pass 0.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getOneTrack: {
                    data.enforceInterface(descriptor);
                    String _arg0 = data.readString();
                    // Same reply layout as getOneTrackByAid; only the string argument and the
                    // method called differ.
                    AudioProgressInfo _result = this.getOneTrack(_arg0);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryAllProgress: {
                    data.enforceInterface(descriptor);
                    List<AudioProgressInfo> _result = this.queryAllProgress();
                    reply.writeNoException();
                    // writeTypedList writes a count, or -1 for a null list, then each element
                    // behind its own flag. A null result therefore reaches the Proxy as null
                    // rather than as an empty list.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_loadMoreFinish: {
                    data.enforceInterface(descriptor);
                    // hasMore is read first and isPage second, matching Proxy.loadMoreFinish.
                    boolean _arg0 = data.readInt() != 0;
                    boolean _arg1 = data.readInt() != 0;
                    this.loadMoreFinish(_arg0,_arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveOrUpdateTimeFrame: {
                    data.enforceInterface(descriptor);
                    // The key string comes before the int, matching Proxy.saveOrUpdateTimeFrame.
                    String _arg0=data.readString();
                    int _arg1=data.readInt();
                    this.saveOrUpdateTimeFrame(_arg0,_arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes absent from both switches go to Binder.onTransact, which returns false for
            // codes it does not recognise. The sender's transact then returns false, which is the
            // condition each Proxy method tests before using the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side for a binder in another process. Each method obtains two pooled Parcels,
         * writes DESCRIPTOR and then its arguments, and runs a blocking transact. It recycles both
         * Parcels in finally, whether the call returns, falls back or throws.
         */
        public static class Proxy implements IAudioClient {
            /**
             * Process-wide fallback shared by every Proxy; setDefaultImpl writes it at most once.
             * Because the field is public, code can also assign it directly and bypass that check.
             */
            public static IAudioClient sDefaultImpl;
            /**
             * The binder every call is sent through, set once in the constructor.
             */
            private IBinder mRemote;

            /**
             * The binder is stored as given; a null binder is not checked here and would fail only
             * at the first call.
             */
            public Proxy(IBinder IBinder) {
                mRemote = IBinder;
            }

            /**
             * Returns the wrapped remote binder, not this Proxy, so comparing asBinder results
             * from two Proxies compares the underlying binders.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same constant the Stub checks, without making any transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void playStart() throws RemoteException {
                // Parcels come from a pool via obtain. Each must be recycled exactly once and not
                // used afterward, which the finally block guarantees on every path.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call: the thread blocks until the remote
                    // onTransact returns and the reply is filled in.
                    boolean _status = mRemote.transact(TRANSACTION_playStart, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation is set, is the call redirected
                    // locally, and the reply is never read.
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().playStart();
                        return;
                    }
                    // readException rethrows an exception that the remote side recorded in the
                    // reply. After writeNoException it returns quietly.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playPause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_playPause, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().playPause();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playStop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_playStop, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().playStop();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void autoComplete(PlayListBean playListBean, int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the bean's fields, or 0 for null, exactly what the Stub's
                    // flag check reads. Flags 0 mark the bean as an argument rather than a return
                    // value.
                    if (playListBean != null) {
                        _data.writeInt(1);
                        playListBean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(code);
                    boolean _status = mRemote.transact(TRANSACTION_autoComplete, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's own objects, not values read back
                        // from the Parcel.
                        IAudioClient.Stub.getDefaultImpl().autoComplete(playListBean,code);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendOldBeforeChange(PlayListBean playListBean, int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (playListBean != null) {
                        _data.writeInt(1);
                        playListBean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The code follows the bean, so the Stub can read it only after the bean's
                    // fields. writeToParcel must write exactly what PlayListBean.CREATOR reads, or
                    // code would be taken from the wrong bytes.
                    _data.writeInt(code);
                    boolean _status = mRemote.transact(TRANSACTION_sendOldBeforeChange, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().sendOldBeforeChange(playListBean,code);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playNewInfo(PlayListBean playListBean, int code, long duration,long position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (playListBean != null) {
                        _data.writeInt(1);
                        playListBean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(code);
                    // duration is written before position. Both are longs, so swapping them here
                    // or in the Stub would compile and silently exchange the values.
                    _data.writeLong(duration);
                    _data.writeLong(position);
                    boolean _status = mRemote.transact(TRANSACTION_playNewInfo, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().playNewInfo(playListBean,code, duration, position);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playListChanged(List<PlayListBean> list) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes the element count, or -1 for a null list, then each
                    // element behind its own 1 or 0 flag.
                    _data.writeTypedList(list);
                    boolean _status = mRemote.transact(TRANSACTION_playListChanged, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().playListChanged(list);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void playSeekStatus(PlayListBean playListBean, long duration,long position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (playListBean != null) {
                        _data.writeInt(1);
                        playListBean.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Order is flag, bean, duration, position, with no code field, matching the
                    // Stub's playSeekStatus case.
                    _data.writeLong(duration);
                    _data.writeLong(position);
                    boolean _status = mRemote.transact(TRANSACTION_playSeekStatus, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().playSeekStatus(playListBean,duration, position);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void buffering(int percent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // percent is sent as given; neither side checks that it lies between 0 and
                    // 100.
                    _data.writeInt(percent);
                    boolean _status = mRemote.transact(TRANSACTION_buffering, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().buffering(percent);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void lastOrFirst(int what) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // what is sent as a raw int; the receiving implementation decides what each
                    // value means.
                    _data.writeInt(what);
                    boolean _status = mRemote.transact(TRANSACTION_lastOrFirst, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().lastOrFirst(what);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void netChange(int whichNet) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // whichNet is written unchanged as a single int, the only field after the
                    // token.
                    _data.writeInt(whichNet);
                    boolean _status = mRemote.transact(TRANSACTION_netChange, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().netChange(whichNet);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onAudioError(String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the Stub's readString gives null back, so a
                    // null message is carried through intact.
                    _data.writeString(msg);
                    boolean _status = mRemote.transact(TRANSACTION_onAudioError, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().onAudioError(msg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void loadingStatus(boolean isLoading) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0; the Stub treats any nonzero value as true.
                    _data.writeInt(isLoading?1:0);
                    boolean _status = mRemote.transact(TRANSACTION_loadingStatus, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().loadingStatus(isLoading);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reloadFinish(boolean isOk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same single-boolean layout as loadingStatus under its own code.
                    _data.writeInt(isOk?1:0);
                    boolean _status = mRemote.transact(TRANSACTION_reloadFinish, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().reloadFinish(isOk);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getKey() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getKey, _data, _reply, 0);
                    // On fallback, the default implementation's value is returned directly; the
                    // Default class returns null here.
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        return IAudioClient.Stub.getDefaultImpl().getKey();
                    }
                    _reply.readException();
                    // Read after readException, mirroring the Stub's write order. A null key
                    // written remotely comes back as null.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void logRecord(String logMap) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string is sent exactly as passed; this layer does not parse or check its
                    // contents.
                    _data.writeString(logMap);
                    boolean _status = mRemote.transact(TRANSACTION_logRecord, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().logRecord(logMap);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCountDownRuning(CountDownBean time, String tmp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // time is the CountDownBean and tmp the string, in the same positions as the
                    // interface's declaration. The bean uses the usual 1 or 0 presence flag.
                    if (time != null) {
                        _data.writeInt(1);
                        time.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(tmp);
                    boolean _status = mRemote.transact(TRANSACTION_onCountDownRuning, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().onCountDownRuning(time, tmp);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void reportLog2Ali(String category, String action, String ken, String name, String address, String x) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The six strings go in parameter order, and the Stub reads them back by
                    // position into the same six parameters.
                    _data.writeString(category);
                    _data.writeString(action);
                    _data.writeString(ken);
                    _data.writeString(name);
                    _data.writeString(address);
                    _data.writeString(x);
                    boolean _status = mRemote.transact(TRANSACTION_reportLog2Ali, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().reportLog2Ali(category, action, ken, name, address,x);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void saveOneTrack(AudioProgressInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null info is sent as flag 0 and arrives at the remote saveOneTrack as
                    // null.
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(TRANSACTION_saveOneTrack, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().saveOneTrack(info);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public AudioProgressInfo getOneTrackByAid(String aid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // _result is filled inside try and returned after finally, so the reply is read
                // completely before it is recycled.
                AudioProgressInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(aid);
                    boolean _status = mRemote.transact(TRANSACTION_getOneTrackByAid, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        return IAudioClient.Stub.getDefaultImpl().getOneTrackByAid(aid);
                    }
                    _reply.readException();
                    // A 0 flag means the remote method returned null, which is passed on to the
                    // caller as null.
                    if (0 != _reply.readInt()) {
                        _result = AudioProgressInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public AudioProgressInfo getOneTrack(String audioClass) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                AudioProgressInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // audioClass is the only argument. Lookups by class and by aid share one reply
                    // format and differ only in code.
                    _data.writeString(audioClass);
                    boolean _status = mRemote.transact(TRANSACTION_getOneTrack, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        return IAudioClient.Stub.getDefaultImpl().getOneTrack(audioClass);
                    }
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = AudioProgressInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public List<AudioProgressInfo> queryAllProgress() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<AudioProgressInfo> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_queryAllProgress, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        return IAudioClient.Stub.getDefaultImpl().queryAllProgress();
                    }
                    _reply.readException();
                    // Gives null, not an empty list, when the remote method returned null, because
                    // the Stub's writeTypedList then writes -1.
                    _result = _reply.createTypedArrayList(AudioProgressInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void loadMoreFinish(boolean hasMore, boolean isPage) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // hasMore goes first and isPage second, the order in which the Stub reads
                    // them.
                    _data.writeInt(hasMore?1:0);
                    _data.writeInt(isPage?1:0);
                    boolean _status = mRemote.transact(TRANSACTION_loadMoreFinish, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().loadMoreFinish(hasMore,isPage);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void saveOrUpdateTimeFrame(String progressKey, int timeFrame) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(progressKey);
                    // The key string is written before the int, matching the Stub's read order.
                    _data.writeInt(timeFrame);
                    boolean _status = mRemote.transact(TRANSACTION_saveOrUpdateTimeFrame, _data, _reply, 0);
                    if (!_status && IAudioClient.Stub.getDefaultImpl() != null) {
                        IAudioClient.Stub.getDefaultImpl().saveOrUpdateTimeFrame(progressKey,timeFrame);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implements every method as a no-op: void calls do nothing, value-returning calls return
     * null, and asBinder returns null, so no binder stands behind it. An instance can be passed to
     * setDefaultImpl so that calls a remote side does not handle are absorbed without effect.
     */
    public class Default implements IAudioClient {
        @Override
        public void autoComplete(PlayListBean items, int code) throws RemoteException {

        }

        @Override
        public void sendOldBeforeChange(PlayListBean items, int code) throws RemoteException {

        }

        @Override
        public void playStart() throws RemoteException {

        }

        @Override
        public void playPause() throws RemoteException {

        }

        @Override
        public void playStop() throws RemoteException {

        }

        @Override
        public void playNewInfo(PlayListBean items, int code, long duration, long position) throws RemoteException {

        }

        @Override
        public void playListChanged(List<PlayListBean> items) throws RemoteException {

        }

        @Override
        public void playSeekStatus(PlayListBean items, long duration, long position) throws RemoteException {

        }

        @Override
        public void buffering(int percent) throws RemoteException {

        }

        @Override
        public void lastOrFirst(int what) throws RemoteException {

        }

        @Override
        public void netChange(int whichNet) throws RemoteException {

        }

        @Override
        public void onAudioError(String msg) throws RemoteException {

        }

        @Override
        public void loadingStatus(boolean isLoading) throws RemoteException {

        }

        @Override
        public void reloadFinish(boolean isOk) throws RemoteException {

        }

        @Override
        public String getKey() throws RemoteException {
            // Callers reaching this through the Proxy fallback get null, so they must accept a
            // null key.
            return null;
        }

        @Override
        public void logRecord(String logMap) throws RemoteException {

        }

        @Override
        public void onCountDownRuning(CountDownBean time, String tmp) throws RemoteException {

        }

        @Override
        public void reportLog2Ali(String category, String action, String ken, String name, String address, String x) throws RemoteException {

        }

        @Override
        public void saveOneTrack(AudioProgressInfo info) throws RemoteException {

        }

        @Override
        public AudioProgressInfo getOneTrackByAid(String aid) throws RemoteException {
            return null;
        }

        @Override
        public AudioProgressInfo getOneTrack(String audioClass) throws RemoteException {
            return null;
        }

        /**
         * Returns null rather than an empty list, the same result a Proxy gives when the remote
         * list is null.
         */
        @Override
        public List<AudioProgressInfo> queryAllProgress() throws RemoteException {
            return null;
        }

        @Override
        public void loadMoreFinish(boolean hasMore, boolean isPage) throws RemoteException {

        }

        @Override
        public void saveOrUpdateTimeFrame(String progressKey, int timeFrame) throws RemoteException {

        }

        /**
         * Code calling asBinder on a Default gets null and must not pass that on as a binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
