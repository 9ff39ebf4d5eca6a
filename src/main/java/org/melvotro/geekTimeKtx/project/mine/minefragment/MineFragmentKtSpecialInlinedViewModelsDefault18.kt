/*
 * A producer that returns the ViewModelStore of the lazily resolved owner; the Lazy is initialized
 * on first invocation only.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentKtSpecialInlinedViewModelsDefault18(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore>{


    override fun invoke() = ownerDelegate.value.viewModelStore

}
