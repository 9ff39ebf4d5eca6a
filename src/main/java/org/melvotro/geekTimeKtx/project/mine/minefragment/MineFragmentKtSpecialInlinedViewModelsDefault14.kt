/*
 * A producer of CreationExtras for a view-model lookup, in which a supplied extras producer takes
 * precedence over the owner.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MineFragmentKtSpecialInlinedViewModelsDefault14(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // The owner Lazy is touched only when extrasProducer is null; such an owner then yields
        // its default creation extras if it has a default factory, and CreationExtras.Empty
        // otherwise.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
