/*
 * A producer that returns the captured fragment itself each time it is invoked.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import androidx.fragment.app.Fragment

class MineFragmentKtSpecialInlinedViewModelsDefault16 (private val fragment: Fragment) : Function0<Fragment>{

    override fun invoke()=fragment
}
