/*
 * A producer that forwards to the wrapped owner producer and calls it again on every invocation.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentKtSpecialInlinedViewModelsDefault22(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner>{
    override fun invoke() = ownerProducer()
}
