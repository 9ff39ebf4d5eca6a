/*
 * Shows the favorite tags as a cloud of items laid out by GkFlexboxLpmMaxLine, using the tag-list
 * view model from parentViewModels. Setup clears the list's decorations, adds spacing, registers a
 * TagEntity binder and attaches the adapter. Clicking a tag opens the tag detail screen with that
 * tag's id and name. The view model's update and delete live data emit adapter positions, which
 * become item-changed and item-removed notifications, so rows refresh in place.
 */
package org.melvotro.geekTimeKtx.project.store

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentFavTagCloudBinding
import org.melvotro.geekTime.framework.widget.rv.GkFlexboxLpmMaxLine
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity
import org.melvotro.geekTimeKtx.project.store.ui.FavCloudItemBinder
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel

@AndroidEntryPoint
class FavTagCloudFragment : Hilt_FavTagCloudFragment<FragmentFavTagCloudBinding>() {

    companion object {
        fun newInstance() = FavTagCloudFragment()
    }

    private val mVM: MineFavTagListViewModel by parentViewModels()

    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_fav_tag_cloud
    }

    override fun initViewBinding() {
        dataBinding.vm = mVM
        dataBinding.rvFavTagCloud.layoutManager = GkFlexboxLpmMaxLine(activity)
        BlockClearRvTouchListenersHelper.clearRvDecorations(dataBinding.rvFavTagCloud)
        dataBinding.rvFavTagCloud.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

                // Offsets are set only when an adapter is attached, it holds at least one item and
                // a layout manager is present; otherwise outRect is left as passed in.
                parent.adapter?.let { adapter: RecyclerView.Adapter<*> ->
                    if (adapter.itemCount != 0) {
                        if (parent.layoutManager != null) {
                            // Each tag gets no left gap, 8 dp on the right, 10 dp above and 5 dp
                            // below.
                            outRect.left = 0.dp
                            outRect.right = 8.dp
                            outRect.top = 10.dp
                            outRect.bottom = 5.dp
                        }
                    }
                }
            }
        })
        adapter.register(TagEntity::class.java, FavCloudItemBinder(
                object : FavCloudItemBinder.OnViewClickListener {
                    override fun onViewClick(view: View, item: TagEntity) {
                        FavTagDetailActivity.comeIn(activity, item.tagId, item.tagName)
                    }
                }))
        dataBinding.rvFavTagCloud.adapter = adapter
    }

    override fun registerObserver() {
        // Both observers use the fragment as the lifecycle owner and treat each emitted value as
        // an adapter position.
        mVM.updateItemLiveData.observe(this) {
            adapter.notifyItemChanged(it);
        }
        mVM.deleteItemLiveData.observe(this) {
            adapter.notifyItemRemoved(it)
        }
    }
}
