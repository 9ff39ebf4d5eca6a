/*
 * Shows the favourite tags as a RecyclerView list and turns row clicks into calls on
 * MineFavTagListViewModel, obtained with parentViewModels. Tapping a row's content opens
 * FavTagDetailActivity with the tag's id and name. Tapping its option icon opens a bottom dialog
 * whose modify and delete entries lead to TagModifyDialog or a delete confirmation, both ending in
 * a view model call. The view model answers through LiveData: an adapter position to redraw or
 * remove, and text to toast.
 */
package org.melvotro.geekTimeKtx.project.store

import android.view.Gravity
import android.view.View
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentFavTagListBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity
import org.melvotro.geekTimeKtx.project.store.ui.FavListItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.TagModifyDialog
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel

/**
 * 收藏标签列表视图
 */
@AndroidEntryPoint
class FavTagListFragment :
        Hilt_FavTagListFragment<FragmentFavTagListBinding>() {

  private val mVM by parentViewModels<MineFavTagListViewModel>()

  /**
   * Holds TagEntity rows through the binder registered in initViewBinding.
   */
  private val adapter = MultiTypeAdapter()

  private fun doDelete(item: TagEntity) {
    mVM.doDelete(item)
  }

  private fun doModify(newTag: String, item: TagEntity) {
    mVM.doModify(newTag, item)
  }

  /**
   * 删除确认框
   */
  private fun showDeleteDialog(item: TagEntity) {
    BasePowfullDialog.Builder(
            R.layout.dialog_fav_tag_option_delete,
            requireActivity(),
            childFragmentManager
    ).setDialogWidthForScreen(0.8)
            .builder()
            .setViewClickCancel(R.id.tvCancel)
            .setViewOnClickListener(R.id.tvConfirm) { doDelete(item) }
            .showDialog()
  }

  /**
   * 修改标签dialog
   */
  private fun showModifyDialog(item: TagEntity) {
    // The callback gets the edited text and passes it together with the original entity, so the
    // view model knows which tag to change.
    TagModifyDialog.newInstance(item) {
      doModify(it, item)
    }.show(childFragmentManager, FavTagListFragment::class.java.simpleName)
  }

  /**
   * 切换对于标签的操作类型（修改/删除）
   */
  private fun showOptionDialog(item: TagEntity) {
    BasePowfullDialog.Builder(
            R.layout.dialog_fav_tag_option,
            requireActivity(),
            childFragmentManager
    ).setDialogWidthForScreen(1.0)
            .setGravity(Gravity.BOTTOM)
            .builder()
            .setViewClickCancel(R.id.tvCancel)
            .setViewOnClickListener(R.id.clModify) { showModifyDialog(item) }
            .setViewOnClickListener(R.id.clDelete) { showDeleteDialog(item) }
            .showDialog()
  }

  override fun getLayoutId(): Int = R.layout.fragment_fav_tag_list

  override fun initViewBinding() {
    dataBinding.vm = mVM

    dataBinding.rvFavTagList.layoutManager = GkLinerLayoutManager(activity)
    // Each click carries the clicked view and its TagEntity; clicks on other view ids do nothing.
    adapter.register(TagEntity::class.java, FavListItemBinder(object : FavListItemBinder.OnViewClickListener {
      override fun onViewClick(view: View, item: TagEntity) {
        when (view.id) {
          R.id.clContent -> FavTagDetailActivity.comeIn(view.context, item.tagId, item.tagName)
          R.id.ivOption -> showOptionDialog(item)
        }
      }
    }))
    dataBinding.rvFavTagList.adapter = adapter
  }

  override fun registerObserver() {
    // These values are adapter positions; notifyItemChanged and notifyItemRemoved only redraw, so
    // the adapter's items must already reflect the edit or removal.
    mVM.updateItemLiveData.observe(this) { adapter.notifyItemChanged(it) }
    mVM.deleteItemLiveData.observe(this) { adapter.notifyItemRemoved(it) }
    mVM.actionResultToastStrLiveData.observe(this) { toastLong(it) }
  }

  companion object {
    fun newInstance(): FavTagListFragment {
      return FavTagListFragment()
    }
  }

}
