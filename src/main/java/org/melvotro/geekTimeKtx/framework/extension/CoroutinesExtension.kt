/*
 * The global launchers run a block on the IO or main dispatcher with no owner to cancel it.
 * ioScope and mainScope each return a new scope.
 */
package org.melvotro.geekTimeKtx.framework.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

fun globalLaunchOnIO(block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(Dispatchers.IO) { block() }
}

fun globalLaunchOnMain(block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(Dispatchers.Main) { block() }
}

fun ioScope(): CoroutineScope {
    // SupervisorJob stops one failing child from cancelling the scope or its siblings.
    return CoroutineScope(Dispatchers.IO + SupervisorJob())
}

fun mainScope(): CoroutineScope {
    return MainScope()
}
