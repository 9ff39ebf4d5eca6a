/*
 * Supplies CreationExtras for a lazily created ViewModel as a function object that takes no
 * arguments.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Extras from the producer, else the owner's defaults, else empty.
 */
class ExtrasLambda2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Because ?: short-circuits, the owner is read only when the producer is absent or returns
     * null. Reading ownerDelegate.value then forces the lazy owner.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
