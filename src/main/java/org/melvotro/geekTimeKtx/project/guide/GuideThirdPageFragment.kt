/*
 * Last guide page, whose button leaves the guide by calling GuideActivity.openMainActivity. It
 * only works when hosted inside GuideActivity.
 */
package org.melvotro.geekTimeKtx.project.guide

import android.view.View
import android.widget.Checkable
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentGuideThirdPageBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment

class GuideThirdPageFragment: BaseBindingFragment<FragmentGuideThirdPageBinding>(){

    override fun getLayoutId(): Int = R.layout.fragment_guide_third_page

    override fun initViewBinding() {
        // ignore repeated clicks within one second
        dataBinding.ivBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Clicks within 1000 ms of the view's last accepted click are dropped. For
                // example, with clicks at 5000 and 5600 ms, the second is ignored. Checkable views
                // always pass.
                if (currentTime - v.lastClickTime > 1000L || v is Checkable) {
                    v.lastClickTime = currentTime
                    if (activity is GuideActivity) {
                        (activity as GuideActivity).openMainActivity()
                    } else {
                        // Any other host activity makes an accepted click throw.
                        throw Exception("Can't use this fragment in other Activity")
                    }
                }
            }
        })
    }

    override fun registerObserver() = Unit

}
