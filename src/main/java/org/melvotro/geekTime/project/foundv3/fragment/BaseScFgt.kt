package org.melvotro.geekTime.project.foundv3.fragment

import androidx.databinding.ViewDataBinding
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment

/**
 * Base of the small data-binding fragments shown as pages inside the found page's blocks.
 */
abstract class BaseScFgt<B : ViewDataBinding> : BaseBindingFragment<B>()
