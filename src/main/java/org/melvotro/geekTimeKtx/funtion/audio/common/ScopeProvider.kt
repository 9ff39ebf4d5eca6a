/*
 * Factory returning a fresh scope on each call. The scope runs on Dispatchers.Default with a
 * SupervisorJob, so one failed child does not cancel its siblings.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object ScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

}
