/*
 * First guide page, a static layout with no bindings or observers. GuideActivity places it at
 * position 0 of the pager.
 */
package org.melvotro.geekTimeKtx.project.guide

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentGuideFirstPageBinding
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment

class GuideFirstPageFragment :BaseBindingFragment<FragmentGuideFirstPageBinding>(){

    override fun getLayoutId(): Int = R.layout.fragment_guide_first_page

    override fun initViewBinding() = Unit

    override fun registerObserver() = Unit

}
