/*
 * Shows a set of navigation labels in a five-column grid, each one drawn by
 * FoundNavigationMainHContentItemBinder. The labels arrive only through newInstance, which puts
 * the array into arguments. initViewBinding sets up the grid and adapter first, then loads that
 * array into the list.
 */
package org.melvotro.geekTime.project.foundv3.fragment

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentFoundMainNavigaitionBinding
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB2
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundNavigationMainHContentItemBinder
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems

@AndroidEntryPoint
class FoundMainNavigationFragment :
    BaseScFgt<FragmentFoundMainNavigaitionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_found_main_navigaition
    }

    override fun initViewBinding() {
        dataBinding.rv.apply {
            // Five columns per row, so 7 labels fill one full row of five and then a second row of
            // two.
            layoutManager = GkGridLayoutManager(requireActivity(), 5)
            adapter = MultiTypeAdapter().also {
                it.register(ExploreProductB2::class.java, FoundNavigationMainHContentItemBinder())
            }
        }
        // When there are no arguments, the grid stays empty. The stored value is cast back to an
        // array of ExploreProductB2 and handed over as a list.
        arguments?.let {
            (it.getSerializable(PARAM_LABELS) as Array<ExploreProductB2>).run {
                dataBinding.rv.setItems(toList())
            }
        }
    }

    override fun registerObserver() {
    }

    companion object {

        private const val PARAM_LABELS = "foundmainnavigationfragment_param_labels"

        /**
         * Stores the label array under PARAM_LABELS, the only key initViewBinding reads.
         */
        fun newInstance(
            lables: Array<ExploreProductB2>
        ): FoundMainNavigationFragment {
            return FoundMainNavigationFragment().also {
                it.arguments = bundleOf(
                    PARAM_LABELS to lables
                )
            }
        }
    }
}
