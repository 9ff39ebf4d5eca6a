/*
 * A no-argument function object whose invocation does nothing and returns Unit.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

object MineFragmentKtInitViewBinding1 : () -> Unit{
    override fun invoke() {
    }
}
