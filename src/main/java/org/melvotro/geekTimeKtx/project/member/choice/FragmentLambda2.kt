/*
 * Wraps a fragment as a function with no arguments that returns that fragment.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class FragmentLambda2(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
