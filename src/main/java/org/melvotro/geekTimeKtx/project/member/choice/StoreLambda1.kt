/*
 * Gives the ViewModelStore of a lazily resolved owner as a function with no arguments.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class StoreLambda1 (private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Reading value forces the lazy owner on the first call.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
