/*
 * Gives a ViewModelStoreOwner from a producer that returns Any.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class OwnerLambda1(private val ownerProducer: () -> Any) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException if the produced object is not an owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
