package org.melvotro.geekTimeKtx.framework.mvvm.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer gets only the values set after it started observing,
 * never the value that was there before (no replay on re-subscription or on configuration change).
 */
open class UnPeekLiveData<T> : LiveData<T>() {

    /** Counts every value set; an observer delivers only values newer than its start. */
    private var version = 0

    private var allowNullValue = true

    /** Maps each caller's observer to the wrapper registered for it. */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrappers.getOrPut(observer) { wrap(observer) })
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrappers.getOrPut(observer) { wrap(observer) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        return Observer { value ->
            if (version > startVersion) {
                observer.onChanged(value)
            }
        }
    }

    public override fun setValue(value: T) {
        if (value == null && !allowNullValue) {
            return
        }
        version++
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        if (value == null && !allowNullValue) {
            return
        }
        super.postValue(value)
    }

    class Builder<T> {

        private var allowNullValue = true

        fun setAllowNullValue(allowNullValue: Boolean): Builder<T> {
            this.allowNullValue = allowNullValue
            return this
        }

        fun create(): UnPeekLiveData<T> {
            val liveData = UnPeekLiveData<T>()
            liveData.allowNullValue = allowNullValue
            return liveData
        }
    }
}
