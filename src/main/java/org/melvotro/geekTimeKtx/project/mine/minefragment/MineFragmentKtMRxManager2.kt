/*
 * A function object that constructs and returns a new RxManager on every invocation.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import com.core.rxcore.RxManager

object MineFragmentKtMRxManager2 : () -> RxManager{
    override fun invoke() = RxManager()
}
