/*
 * Shows a set of navigation labels in a five-column grid, using the same layout and item binder as
 * FoundMainNavigationFragment. The labels come in only through newInstance, which places the array
 * in arguments. initViewBinding configures the grid and adapter, then copies that array into the
 * list.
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
class FoundMainNavigationTwoFragment :
    BaseScFgt<FragmentFoundMainNavigaitionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_found_main_navigaition
    }

    override fun initViewBinding() {
        dataBinding.rv.apply {
            // The grid has five columns, so 12 labels fill two full rows and leave two on a third
            // row.
            layoutManager = GkGridLayoutManager(requireActivity(), 5)
            adapter = MultiTypeAdapter().also {
                it.register(ExploreProductB2::class.java, FoundNavigationMainHContentItemBinder())
            }
        }
        // Without arguments, the grid remains empty. The stored array of ExploreProductB2 is
        // converted to a list before it is set.
        arguments?.let {
            (it.getSerializable(PARAM_LABELS) as Array<ExploreProductB2>).run {
                dataBinding.rv.setItems(toList())
            }
        }
    }

    override fun registerObserver() {
    }

    companion object {

        /**
         * This key string matches the one in FoundMainNavigationFragment. Each class reads only
         * from its own arguments bundle.
         */
        private const val PARAM_LABELS = "foundmainnavigationfragment_param_labels"

        /**
         * Puts the label array into arguments under PARAM_LABELS, where initViewBinding later
         * looks for it.
         */
        fun newInstance(
            lables: Array<ExploreProductB2>
        ): FoundMainNavigationTwoFragment {
            return FoundMainNavigationTwoFragment().also {
                it.arguments = bundleOf(
                    PARAM_LABELS to lables
                )
            }
        }
    }
}
