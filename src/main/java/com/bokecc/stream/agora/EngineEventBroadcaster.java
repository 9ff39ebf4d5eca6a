/*
 * Keeps the registered AgoraEventListener objects and owns the engine event handler, an
 * EngineEventDispatcher that forwards each engine event to them. The static accessors give the
 * dispatcher the log tag and the listener map. The context and channel state are stored but not
 * read in this class.
 */
package com.bokecc.stream.agora;

import android.content.Context;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Broadcaster 广播事件监听，提供转发功能
 */
public class EngineEventBroadcaster {

    private String TAG = "MyEngineEventHandler";

    private final Context mContext;
    private final ChannelState channelState;
    /**
     * Used as a concurrent set: listeners are keys with a dummy value 0, so adding one twice keeps
     * a single entry, and changes during dispatch do not break iteration.
     */
    private final ConcurrentMap<AgoraEventListener, Integer> listeners = new ConcurrentHashMap<>();
    /**
     * Created with this during field initialization; listeners is declared above it, so the map
     * already exists when the dispatcher is built.
     */
    final IRtcEngineEventHandler engineEventHandler = new EngineEventDispatcher(this);

    public static String getTAG(EngineEventBroadcaster broadcaster) {
        return broadcaster.TAG;
    }

    public static ConcurrentMap getListeners(EngineEventBroadcaster broadcaster) {
        return broadcaster.listeners;
    }

    public void addListener(AgoraEventListener listener){
        listeners.put(listener, 0);
    }

    public void removeListener(AgoraEventListener listener){
        listeners.remove(listener);
    }

    public EngineEventBroadcaster(Context context, ChannelState channelState) {
        mContext = context;
        this.channelState = channelState;
    }
}
