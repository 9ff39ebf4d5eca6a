/*
 * Tracks connectivity for the whole app through one shared instance. The first regListener
 * registers a connectivity broadcast receiver and removing the last listener unregisters it; each
 * broadcast compares the new net type with lastType, turns the pair into a change code with
 * stateOf, and posts one main-thread loop over the listeners unless nothing changed.
 */
package org.melvotro.geekTimeKtx.framework.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.core.util.NetWorkUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Current network state, and listeners told on the main thread when the network changes (none,
 * Wifi or mobile), with the NetStateChangeListener code of the change and its description.
 * getNetType answers NetWorkUtil's NET_TYPE_NONE, NET_TYPE_WIFI or NET_TYPE_MOBILE.
 */
class NetWorkHelper private constructor(context: Context) {

    /**
     * The application context outlives any activity passed in; the given context is kept only when
     * it has none.
     */
    private val appContext: Context = context.applicationContext ?: context
    private val listeners = CopyOnWriteArrayList<NetStateChangeListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Net type at the last broadcast or registration; each change is measured against it.
     */
    private var lastType: Int = NetWorkUtil.getCurrentNetType(appContext)
    private var receiverRegistered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onNetworkMaybeChanged()
        }
    }

    fun isNetworkConnected(): Boolean = NetWorkUtil.isNetworkConnected(appContext)

    fun getNetType(): Int = NetWorkUtil.getCurrentNetType(appContext)

    @Synchronized
    fun regListener(listener: NetStateChangeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (!receiverRegistered) {
            // Reset before registering, so a change that happened while nobody listened is not
            // reported as the first event.
            lastType = getNetType()
            @Suppress("DEPRECATION")
            appContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            receiverRegistered = true
        }
    }

    @Synchronized
    fun unRegListener(listener: NetStateChangeListener) {
        listeners.remove(listener)
        if (listeners.isEmpty() && receiverRegistered) {
            // unregisterReceiver throws IllegalArgumentException for a receiver the system does
            // not hold; that is swallowed and the flag still cleared.
            try {
                appContext.unregisterReceiver(receiver)
            } catch (ignore: IllegalArgumentException) {
            }
            receiverRegistered = false
        }
    }

    private fun onNetworkMaybeChanged() {
        val newType = getNetType()
        val oldType = lastType
        lastType = newType
        val state = stateOf(oldType, newType)
        if (state == NetStateChangeListener.STATE_NO_CHANGE) return
        val des = NetWorkUtil.getCurrentNetTypeDes(appContext) ?: ""
        mainHandler.post {
            for (listener in listeners) {
                listener.onNetStateChange(state, des)
            }
        }
    }

    /**
     * Any type other than Wifi or mobile counts as no network. Example: Wifi to mobile gives
     * STATE_WIFI_MOBILE, Wifi to none STATE_WIFI_NO, and two different non-network types
     * STATE_NO_CHANGE, which onNetworkMaybeChanged drops.
     */
    private fun stateOf(from: Int, to: Int): Int {
        if (from == to) return NetStateChangeListener.STATE_NO_CHANGE
        return when (from) {
            NetWorkUtil.NET_TYPE_WIFI -> if (to == NetWorkUtil.NET_TYPE_MOBILE)
                NetStateChangeListener.STATE_WIFI_MOBILE else NetStateChangeListener.STATE_WIFI_NO
            NetWorkUtil.NET_TYPE_MOBILE -> if (to == NetWorkUtil.NET_TYPE_WIFI)
                NetStateChangeListener.STATE_MOBILE_WIFI else NetStateChangeListener.STATE_MOBILE_NO
            else -> when (to) {
                NetWorkUtil.NET_TYPE_WIFI -> NetStateChangeListener.STATE_NO_WIFI
                NetWorkUtil.NET_TYPE_MOBILE -> NetStateChangeListener.STATE_NO_MOBILE
                else -> NetStateChangeListener.STATE_NO_CHANGE
            }
        }
    }

    companion object {
        @Volatile
        private var instance: NetWorkHelper? = null

        @JvmStatic
        fun getInstance(context: Context): NetWorkHelper {
            // Double-checked locking on the volatile field: only the first call's context builds
            // the instance; later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: NetWorkHelper(context).also { instance = it }
            }
        }
    }
}
