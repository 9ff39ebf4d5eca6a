/*
 * Keeps an owner from receiving a value set before it first observed, while passing on later ones.
 * ownerMap holds one skip flag per owner, copied from hasValue on its first observe, cleared by
 * the first wrapped delivery, and removed on ON_DESTROY.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import java.util.HashMap

/**
 * 此类订阅者监听数据变化时,第一次不会接收到数据,除非在之后有了新的数据插入时才会收到
 */
class FirstUnPeekLiveData<T> : LiveData<T>() {

    private val ownerMap = HashMap<LifecycleOwner, Boolean>()

    /**
     * Only setValue sets this; LiveData.postValue ends in setValue on the main thread, so posted
     * values count too.
     */
    private var hasValue = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (ownerMap[owner] == null) {
            ownerMap[owner] = hasValue
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ownerMap.remove(owner)
                }
            })
        }
        val wrapper = Observer<T> {
            // Example: setValue(5), then observe: the flag is true, so 5 is skipped and the flag
            // reset, and a later setValue(6) arrives. All observers of one owner share this flag.
            if (!ownerMap[owner]!!) {
                observer.onChanged(it)
            } else {
                ownerMap[owner] = false
            }
        }
        super.observe(owner, wrapper)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        hasValue = true
        super.setValue(value)
    }

}
