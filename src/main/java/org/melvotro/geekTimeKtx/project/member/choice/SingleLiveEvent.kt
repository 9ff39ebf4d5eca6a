/*
 * Delivers each value set at most once. setValue raises a pending flag, and the wrapped observer
 * atomically clears it and forwards the value only if the flag was raised. With several observers
 * only the first to run receives the value, and a re-subscribing observer gets no replay.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.core.log.PrintLog
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>: MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            PrintLog.d("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer {
            // For example, after setValue(5) the first observer clears the flag and receives 5; a
            // second observer finds the flag false and gets nothing.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() = setValue(null)
}
