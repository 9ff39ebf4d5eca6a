/*
 * Shows the favorites filed under one tag, as a horizontal row of category tabs above a vertical
 * list of saved content of many entity types. Both lists are MultiTypeAdapters filled from
 * MineFavTagDetailViewModel LiveData values. The screen is opened through comeIn, which stores the
 * tag id and name as extras. initViewBinding passes the id to the view model, wires the adapters
 * and then loads items, and onResume reloads the categories on every return to the foreground. A
 * tab click changes the selection and reloads the content, and a long click offers to unlink the
 * item from the tag.
 */
package org.melvotro.geekTimeKtx.project.store

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.smallelement.dialog.BasePowfullDialog

import dagger.hilt.android.AndroidEntryPoint

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityFavTagDetailBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavEmptyEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavTagTabEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity
import org.melvotro.geekTimeKtx.project.store.ui.FavItemEventDispatcher
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavActivityItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavArticleItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavCatalogItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavColumnItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavDailyTopicItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavDailyVideoItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavEmptyItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavFreeArticleItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavInfoQArticleItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavTagTabItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavVideoColumnItemBinder
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel

@AndroidEntryPoint
class FavTagDetailActivity : Hilt_FavTagDetailActivity<ActivityFavTagDetailBinding>(),IFavContentItemClicked {

    private val mToolBarVm: ToolbarViewModel by viewModels()
    private val mineFavTagDetailViewModel: MineFavTagDetailViewModel by viewModels()

    private val categoryAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val contentAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Lazy, so the intent extra is read on first use. A missing extra gives 0, which is then
     * passed to the view model as the tag id.
     */
    private val tid: Int by lazy { intent.getIntExtra(ID, 0) }

    /**
     * Null when the extra is absent, and getToolbarViewModel would then throw on its non-null
     * assertions.
     */
    private val tagName: String? by lazy { intent.getStringExtra(NAME) }

    private fun initRecyclerView() {
        dataBinding.rvCategory.layoutManager = GkLinerLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        dataBinding.rvCategory.adapter = categoryAdapter
        categoryAdapter.register(FavTagTabEntity::class.java, FavTagTabItemBinder(this))
        // The non-null assertion requires the view model's category LiveData to already hold a
        // list when the view binding is set up; otherwise this throws.
        categoryAdapter.setItems(
            mineFavTagDetailViewModel.categoryItemsLiveData.value!!
        )

        dataBinding.rvContent.layoutManager = GkLinerLayoutManager(this)
        dataBinding.rvContent.adapter = contentAdapter
        contentAdapter.register(FavArticleEntity::class.java, FavArticleItemBinder(this))
        contentAdapter.register(FavFreeArticleEntity::class.java, FavFreeArticleItemBinder(this))
        contentAdapter.register(FavInfoQArticleEntity::class.java, FavInfoQArticleItemBinder(this))
        contentAdapter.register(FavColumnEntity::class.java, FavColumnItemBinder(this))
        contentAdapter.register(FavVideoColumnEntity::class.java, FavVideoColumnItemBinder(this))
        contentAdapter.register(FavDailyTopicEntity::class.java, FavDailyTopicItemBinders(this))
        contentAdapter.register(FavDailyVideoEntity::class.java, FavDailyVideoItemBinders(this))
        contentAdapter.register(FavCatalogEntity::class.java, FavCatalogItemBinders(this))
        contentAdapter.register(FavEmptyEntity::class.java, FavEmptyItemBinders())
        contentAdapter.register(FavActivityEntity::class.java,FavActivityItemBinder(this))
        // Every content entity type the view model can emit needs a binder registered above, or
        // the adapter cannot bind it. The list is taken from the LiveData value, which must be
        // non-null here.
        contentAdapter.setItems(mineFavTagDetailViewModel.itemsLiveData.value!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fav_tag_detail
    }

    override fun registerObserver() {

    }

    override fun getToolbarViewModel(): ToolbarViewModel {
        // For example, a 20-character name becomes "#" plus its first 14 characters plus "...",
        // while a 14-character name is shown whole after "#".
        mToolBarVm.apply {
            // Long tag names are cut to 14 characters in the title
            if (tagName!!.length >= 15) {
                this.setTitle("#" + tagName!!.substring(0, 14) + "...")
            } else {
                this.setTitle("#" + tagName)
            }
            // The back arrow in the toolbar is routed to the normal back handling.
            leftBackClickedLiveData.observeInActivity(this@FavTagDetailActivity){
                onBackPressed()
            }
        }
        return mToolBarVm
    }

    override fun initViewBinding() {
        dataBinding.apply {
            StatusBarCompatUtil.addPadding(root, 0)
            viewModel = mineFavTagDetailViewModel
            toolBarVm = mToolBarVm
        }

        // The tag id must be set before any load call, and initRecyclerView must register the
        // binders before getTagItems produces items.
        mineFavTagDetailViewModel.initTagId(tid.toLong())
        initRecyclerView()
        mineFavTagDetailViewModel.getTagItems()
    }

    override fun onItemClicked(item: Any) {
        // Only the clicked tab is marked selected, because each tab's flag is set by comparing
        // category ids. The new state is then posted before the content is reloaded.
        if (item is FavTagTabEntity) {
            mineFavTagDetailViewModel.categoryItems.forEach {
                if (it is FavTagTabEntity)
                    it.isSelected = item.categoryId == it.categoryId
            }
            mineFavTagDetailViewModel.postCategoryItems()

            // The non-null assertion throws if a tab has no category id. changePrev(0) runs before
            // getTagItems so the reload for the new category starts from 0.
            mineFavTagDetailViewModel.initcategoryId(item.categoryId!!)
            mineFavTagDetailViewModel.changePrev(0)
            mineFavTagDetailViewModel.getTagItems()
        }

        // Runs for tab items as well as content items, after any tab handling above.
        FavItemEventDispatcher.dispatchFavItemClicked(this, item)

    }

    override fun onItemLongClicked(itemView: View, item: Any, pos: Int) {
        // Only favorite entities can be unlinked, so long presses on other items such as tabs are
        // ignored.
        if (item !is BaseFavEntity) return

        // A full-width dialog anchored to the bottom of the screen, which can be dismissed by its
        // cancel view, by touching outside it or by back.
        BasePowfullDialog.Builder(R.layout.dialog_fav_tag_remove_tag, this,
            supportFragmentManager)
            .setDialogWidthForScreen(1.0)
            .setCanceledOnTouchOutside(true)
            .setCancelable(true).setGravity(
                Gravity.BOTTOM
            )
            .builder()
            .setViewClickCancel(R.id.tvCancel)
            .setViewOnClickListener(R.id.clDelete) {
                // The callback message is always toasted. The categories are refetched and the row
                // at pos is refreshed only when the message exactly equals the success text
                // checked below.
                mineFavTagDetailViewModel.tagUnLink(item.relateId) {
                    toastShort(it)
                    if (TextUtils.equals("移出成功",it)) {
                        mineFavTagDetailViewModel.getCategory(tid.toLong())
                        contentAdapter.notifyItemChanged(pos)
                    }
                }
            }
            .showDialog()
    }

    override fun onResume() {
        super.onResume()
        // The categories are refetched here so counts or tabs changed on other screens show up
        // when this screen comes back into view.
        mineFavTagDetailViewModel.getCategory(tid.toLong())
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"

        @JvmStatic
        fun comeIn(context: Context?, id: Int, name: String) {
            ModuleStartActivityUtil.startActivity(
                context,
                Intent(context, FavTagDetailActivity::class.java).apply {
                    putExtra(ID, id)
                    putExtra(NAME, name)
                }
            )
        }
    }


}
