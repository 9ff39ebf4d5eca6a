/*
 * Second guide page, a static layout with no bindings or observers. It sits between the first and
 * third pages in GuideActivity's pager.
 */
package org.melvotro.geekTimeKtx.project.guide

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentGuideSecondPageBinding
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment

class GuideSecondPageFragment: BaseBindingFragment<FragmentGuideSecondPageBinding>(){

    override fun getLayoutId(): Int = R.layout.fragment_guide_second_page

    override fun initViewBinding() = Unit

    override fun registerObserver() = Unit

}
