/*
 * Shows one ranking's products, passed in as an ExploreProductB5 argument, across two vertical
 * lists: rv1 gets the first four and rv2 gets the rest, up to MAX_SIZE in all. Create it through
 * newInstance, because initViewBinding reads the ranking back from arguments. Without arguments,
 * both lists stay empty. Both lists share one item binder. Its click callback opens the product's
 * redirect target through AdJumpHelper and then reports a ranking click event.
 */
package org.melvotro.geekTime.project.foundv3.fragment

import android.view.View
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.found.ClickExploreRanking
import org.melvotro.geekTime.databinding.FragmentFoundHandpickListBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB5
import org.melvotro.geekTime.project.foundv3.ui.itembinders.block.FoundHandpickListContentItemBinder
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp

@AndroidEntryPoint
class FoundHandpickListContentFragment :
    BaseScFgt<FragmentFoundHandpickListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_found_handpick_list
    }

    override fun initViewBinding() {
        // The callback first builds a banner jump bean from the product's redirect type and
        // parameter. It then reports the click with 1-based ordinals, so a binder position of 0 is
        // sent as 第1个.
        val binder = FoundHandpickListContentItemBinder { position, product ->
            val jumpBean = B1_BannerBlockBean.BannerBlockBean().also {
                it.banner_redirect_type = product.getRedirectType()
                it.banner_redirect_param = product.getRedirectParam()
            }
            AdJumpHelper.adJump(requireActivity(), jumpBean)
            // The ranking is read from arguments again when the click happens, to get the id and
            // title for the report.
            val param = arguments?.getSerializable(PARAM_INFO) as ExploreProductB5
            ClickExploreRanking.getInstance(context)
                .put("show_position", "发现页")
                .put("ranking_ID", param.id)
                .put("ranking_name", param.title)
                .put("ranking_sequence", "第${position + 1}个")
                .put("position_num", "第${position + 1}个")
                .put("goods_name", product.getTitle())
                .put("goods_sku", product.getId())
                .report()
        }
        binder.apply {
            dataBinding.rv1
                .apply {
                    layoutManager = GkLinerLayoutManager(requireActivity())
                    // A decoration is added only when the list has none, so setting the view up
                    // again does not stack extra spacing on the same RecyclerView.
                    if (getItemDecorationCount() < 1) {
                        BlockClearRvTouchListenersHelper.clearRvDecorations(this)
                        addItemDecoration(
                            GirdItemDecoration(1, 0.dp, 16.dp)
                        )
                    }
                    // Each list gets its own adapter, but both register the same binder instance,
                    // so clicks in either list run the same callback.
                    adapter = MultiTypeAdapter().also { mAdapter ->
                        mAdapter.register(ExploreProductB5.Product::class.java, binder)
                    }
                }
            dataBinding.rv2
                .apply {
                    layoutManager = GkLinerLayoutManager(requireActivity())
                    if (getItemDecorationCount() < 1) {
                        BlockClearRvTouchListenersHelper.clearRvDecorations(this)
                        addItemDecoration(
                            GirdItemDecoration(1, 0.dp, 16.dp)
                        )
                    }
                    adapter = MultiTypeAdapter().also { mAdapter ->
                        mAdapter.register(ExploreProductB5.Product::class.java, binder)
                    }
                }
            arguments?.let { bundle ->
                val param = bundle.getSerializable(PARAM_INFO)
                param as ExploreProductB5
                // When products is null or empty, nothing below runs. rv1 gets no items, and the
                // visibility of rv2 and space is left as the layout set it.
                param.products.orEmpty().takeIf { it.isNotEmpty() }?.run {
                    // Positions are set from the index in the full list before it is cut down, so
                    // items shown in rv2 carry positions 4 and up.
                    forEachIndexed { index, product ->
                        product.setPosition(index)
                    }
                    // First four items go to rv1, the rest (up to MAX_SIZE) to rv2
                    take(MAX_SIZE).run {
                        // For example, 6 products make space and rv2 visible, with indices 0 to 3
                        // in rv1 and 4 to 5 in rv2. With 3 products, both are hidden and rv1 holds
                        // all three. With 12 products, only the first 8 are used.
                        dataBinding.space.visibility =
                            if (size > 4) View.VISIBLE else View.GONE
                        dataBinding.rv2.visibility =
                            if (size > 4) View.VISIBLE else View.GONE
                        dataBinding.rv1.setItems(take(4))
                        // This guard is needed because subList(4, size) throws when size is below
                        // 4.
                        if (size > 4) {
                            dataBinding.rv2.setItems(subList(4, size))
                        }
                    }
                }
            }
        }

    }

    override fun registerObserver() {
    }

    companion object {
        /**
         * MAX_SIZE caps the total number of products shown across rv1 and rv2 together.
         */
        const val MAX_SIZE = 8
        private const val PARAM_INFO = "FoundHandpickListContentFragment_param_info"

        /**
         * Stores the ranking under PARAM_INFO. initViewBinding and the click callback both read it
         * back from there.
         */
        fun newInstance(
            info: ExploreProductB5
        ): FoundHandpickListContentFragment {
            return FoundHandpickListContentFragment().also {
                it.arguments = bundleOf(
                    PARAM_INFO to info
                )
            }
        }
    }
}
