package org.melvotro.geekTimeKtx.framework.permission

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An ActivityResultLauncher that takes its result callback at launch time. The launcher is
 * registered with the caller when the owner is created (so the helper must be made before the
 * owner is started; without an owner the caller is the owner) and unregistered when the owner is
 * destroyed. Each result goes to the callback of the latest launch.
 */
class ActivityResultLauncherCompat<I, O> @JvmOverloads constructor(
    private val caller: ActivityResultCaller,
    private val contract: ActivityResultContract<I, O>,
    lifecycleOwner: LifecycleOwner = caller as LifecycleOwner
) {

    private var launcher: ActivityResultLauncher<I>? = null
    private var callback: ((O) -> Unit)? = null

    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    launcher = caller.registerForActivityResult(contract) { result ->
                        val current = callback
                        callback = null
                        current?.invoke(result)
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    launcher?.unregister()
                    launcher = null
                    callback = null
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Starts the request; callback gets the result. Does nothing before the owner is created.
     */
    fun launch(input: I, callback: (O) -> Unit) {
        val current = launcher ?: return
        this.callback = callback
        current.launch(input)
    }
}
