/*
 * Picks the ViewModelProvider.Factory for a lazily created ViewModel, as a function object that
 * takes no arguments.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Uses the owner's default factory, falling back to the fragment's own.
 */
class FactoryLambda1(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner. An owner that does not implement
     * HasDefaultViewModelProviderFactory makes the cast give null, so the fragment's factory is
     * used.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
