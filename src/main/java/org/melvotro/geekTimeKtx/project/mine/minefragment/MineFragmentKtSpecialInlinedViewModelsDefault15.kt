/*
 * A factory producer for a view-model lookup that returns the default ViewModelProvider.Factory of
 * the lazily resolved store owner.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentKtSpecialInlinedViewModelsDefault15(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initializes the Lazy on the first call only; an owner that is not
        // HasDefaultViewModelProviderFactory falls back to the fragment's default factory, so a
        // Factory is returned in either case.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }

}
