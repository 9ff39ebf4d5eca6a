/*
 * Queues option orders, each a key with an integer value, and publishes itself so observers can
 * drain them. addOptOrders parses and enqueues entries. optOrders hands back the queue once and
 * clears it. The getting-order flag blocks further draining until setGettingOrder(false) is
 * called. The companion keys name the options an order can carry.
 */
package org.melvotro.geekTimeKtx.project.lecture.livedata

import android.os.Looper
import androidx.lifecycle.LiveData
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

class OutsideOptsLivedata : LiveData<OutsideOptsLivedata>() {
    companion object {
        @JvmStatic
        val OPT_VIP_SERVICE = "pvip"
        @JvmStatic
        val OPT_SORT_TYPE = "sort"
        @JvmStatic
        val OPT_ALL_KIND = "allKind"
        @JvmStatic
        val OPT_CLASS_TYPE = "classType"
        @JvmStatic
        val OPT_ALL_TYPE = "allType"
    }
    /**
     * The list is synchronized because orders may be added from any thread, and the snapshot and
     * clear in optOrders hold its lock.
     */
    private val outSideOderS = Collections.synchronizedList(LinkedList<Order>())
    @Volatile
    private var isGettingOrder = false

    data class Order(val key: String, val value: Int) {
        // Orders are matched by key only, so a newer value replaces the older one
        override fun equals(other: Any?): Boolean {
            return other is Order && other.key == key
        }
    }

    fun addOptOrders(mMap: Map<String, String>) {
        // Example: {"sort":"2","pvip":"x"} queues only Order("sort", 2); "x" fails toInt and is
        // dropped. Any older "sort" order is removed and the new one is added at the tail, so only
        // the latest value per key is kept.
        LinkedList(mMap.entries).forEach { entry ->
            val order = try {
                Order(entry.key, entry.value.toInt())
            } catch (e: Exception) {
                null
            }
            order?.let {
                outSideOderS.remove(it)
                outSideOderS.add(it)
            }
        }

        // Publishes even when no entry parsed.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            value = this
        } else {
            postValue(this)
        }
    }

    /**
     * Returns null when the queue is empty or a drain is already in progress. Otherwise it sets
     * the flag, then copies and clears the queue under the list lock so no added order is lost
     * between the two steps.
     */
    val optOrders: List<Order>?
        get() {
            if (outSideOderS.isEmpty() || isGettingOrder()) {
                return null
            }
            setGettingOrder(true)
            val ret: MutableList<Order> = synchronized(outSideOderS) {
                ArrayList(outSideOderS).also { outSideOderS.clear() }
            }
            return ret
        }

    /**
     * Reads through value, so it gives false until this object has been published.
     */
    fun isGettingOrder(): Boolean = value?.isGettingOrder ?: false

    /**
     * Callers must reset this to false after handling a drain; otherwise optOrders keeps returning
     * null. Setting the same value again is a no-op.
     */
    fun setGettingOrder(isGettingOrder: Boolean) {
        if (this.isGettingOrder == isGettingOrder) {
            return
        }
        this.isGettingOrder = isGettingOrder
        if (Looper.getMainLooper() == Looper.myLooper()) {
            value = this
        } else {
            postValue(this)
        }
    }
}
