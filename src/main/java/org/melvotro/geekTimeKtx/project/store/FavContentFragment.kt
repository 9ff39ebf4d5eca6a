/*
 * Shows one favourites category as a scrolling list. newInstance stores the category in the
 * arguments; initViewBinding hands it to a per-fragment view model, registers one item binder per
 * favourite entity type and starts the first load chosen by category id. Counts come from an
 * activity-scoped view model, and registerObserver copies them into fields and into the header
 * text view. The header binder hands that view back once it is bound. Clicks, load-more and
 * long-press removal go through IFavContentItemClicked to the content view model, and the affected
 * row is refreshed by position.
 */
package org.melvotro.geekTimeKtx.project.store

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentFavContentBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryContent
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryResponse
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavEmptyEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity
import org.melvotro.geekTimeKtx.project.store.FavHeaderEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity
import org.melvotro.geekTimeKtx.project.store.ui.FavItemEventDispatcher
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavActivityItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavArticleItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavCatalogItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavColumnItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavCouponItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavDailyTopicItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavDailyVideoItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavEmptyItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavFreeArticleItemBinder
import org.melvotro.geekTimeKtx.project.store.FavHeaderItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavInfoQArticleItemBinder
import org.melvotro.geekTimeKtx.project.store.ui.itembinders.FavVideoColumnItemBinder
import org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel
import org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel

@AndroidEntryPoint
class FavContentFragment : Hilt_FavContentFragment<FragmentFavContentBinding>(),
    IFavContentItemClicked {
    private val mineFavMainViewModel by activityViewModels<MineFavMainViewModel>()
    private val mineFavContentViewModel by viewModels<MineFavContentViewModel>()

    /**
     * Read once on first access. takeIf yields null for a missing or differently typed argument,
     * so every categoryId and title check below then falls through to its default branch.
     */
    private val category: FavCategoryContent? by lazy {
        arguments?.getSerializable(CATEGORY).takeIf {
            it is FavCategoryContent
        } as FavCategoryContent?
    }

    private val contentAdapter = MultiTypeAdapter()

    /**
     * Exposes the same lazily read category, so it is null under the same conditions.
     */
    fun getCategoryData(): FavCategoryContent? = category

    @SuppressLint("MissingInflatedId")
    private fun initContentRecyclerView() {
        // Must run after initCategory in initViewBinding, because the list is read from the view
        // model at the end of this method.
        dataBinding.rvContent.layoutManager = GkLinerLayoutManager(context)
        dataBinding.rvContent.adapter = contentAdapter
        contentAdapter.register(FavCoupunEntity::class.java, FavCouponItemBinder(this))
        contentAdapter.register(FavArticleEntity::class.java, FavArticleItemBinder(this))
        contentAdapter.register(FavFreeArticleEntity::class.java, FavFreeArticleItemBinder(this))
        contentAdapter.register(FavActivityEntity::class.java, FavActivityItemBinder(this))
        contentAdapter.register(FavInfoQArticleEntity::class.java, FavInfoQArticleItemBinder(this))
        contentAdapter.register(FavColumnEntity::class.java, FavColumnItemBinder(this))
        contentAdapter.register(FavVideoColumnEntity::class.java, FavVideoColumnItemBinder(this))
        contentAdapter.register(FavDailyTopicEntity::class.java, FavDailyTopicItemBinders(this))
        contentAdapter.register(FavDailyVideoEntity::class.java, FavDailyVideoItemBinders(this))
        contentAdapter.register(FavCatalogEntity::class.java, FavCatalogItemBinders(this))
        contentAdapter.register(FavEmptyEntity::class.java, FavEmptyItemBinders())
        // The callback fires when the header row binds. It keeps the TextView so that later count
        // updates from registerObserver can rewrite it, and it fills the text at once from
        // whatever counts are already stored.
        contentAdapter.register(FavHeaderEntity::class.java, FavHeaderItemBinders(mineFavContentViewModel, this) { headerTextView ->
            this.headerView = headerTextView
            // Matched on the exact category title. A title that matches none of the three branches
            // leaves the header text unchanged. For example, with totalCount 5, contentCount 3 and
            // columnCount 2, the first template is filled with 5, 3 and 2.
            if (TextUtils.equals(category?.title, "全部")) {
                headerView?.text = "共${totalCount}个收藏，${contentCount}个内容，${columnCount}个课程"
            } else if (TextUtils.equals(category?.title, "内容")) {
                headerView?.text = "共${contentCount}个内容"
            } else if (TextUtils.equals(category?.title, "课程")) {
                headerView?.text = "共${columnCount}个课程"
            }
        })
        // The !! requires itemsLiveData to already hold a list when this runs; otherwise it
        // throws.
        contentAdapter.items = mineFavContentViewModel.itemsLiveData.value!!
    }

    /**
     * These start at 0 and are overwritten by registerObserver. Because they are nullable, a null
     * count from the response is printed as "null" in the header text.
     */
    var totalCount: Long? = 0L
    var columnCount: Long? = 0L
    var contentCount: Long? = 0L
    /**
     * Stays null until the header row is bound, so earlier count updates only change the fields.
     */
    private var headerView: TextView? = null


    override fun getLayoutId() = R.layout.fragment_fav_content

    override fun initViewBinding() {
        dataBinding.mineFavContentVm = mineFavContentViewModel
        // The category is passed before any load call so the view model knows which category it is
        // loading.
        mineFavContentViewModel.initCategory(category)
        // Requests the per-category counts. The result arrives asynchronously through
        // fragmentCategoryLiveData in registerObserver.
        mineFavMainViewModel.getFragmentCategory()
        initContentRecyclerView()
        // Id 0 loads coupons as well as items, and id 2 loads catalog items. Id 1, any other id
        // and a null category all use the plain item load with false.
        when (category?.categoryId) {
            0L -> {
                mineFavContentViewModel.getCoupun()
                mineFavContentViewModel.getItems(false)
            }
            1L -> {
                mineFavContentViewModel.getItems(false)
            }
            2L -> {
                mineFavContentViewModel.getCatalogItems()
            }
            else -> {
                mineFavContentViewModel.getItems(false)
            }
        }
        dataBinding.srl.setEnableLoadMore(true) //开启加载更多
        dataBinding.srl.setEnableAutoLoadMore(true) //开启自动加载更多
        dataBinding.srl.setFooterHeight(100f) //设置 Footer 高度
        dataBinding.srl.setFooterTriggerRate(1f) //设置 Footer 触发加载距离
        dataBinding.srl.setFooterMaxDragRate(3f) //设置 Footer 拖动最大比率（仅仅用于【平移】、【拉伸】模式）
        dataBinding.srl.setEnableOverScrollDrag(true) //完全与仿苹果效果差不多
        dataBinding.srl.setEnableOverScrollBounce(true) //设置是否回弹
        dataBinding.srl.setEnableLoadMoreWhenContentNotFull(true) //是否在列表不满一页时候开启上拉加载功能
        dataBinding.srl.setDisableContentWhenLoading(false) //是否在加载的时候禁止列表的操作
        dataBinding.srl.setDisableContentWhenRefresh(false) //是否在刷新的时候禁止列表的操作
    }

    /**
     * Catalog items are fetched by id, and the callback's index is used to redraw that row.
     * Coupons are acquired. FavItemEventDispatcher still receives every clicked item, including
     * catalog and coupon items, whenever a context is attached.
     */
    override fun onItemClicked(item: Any) {
        if (item is FavCatalogEntity) {
            // Throws if the catalog entity has no id.
            mineFavContentViewModel.getItemById(item.id!!) { index ->
                contentAdapter.notifyItemChanged(index)
            }
        } else if (item is FavCoupunEntity) {
            // Both id and batchID must be non-null here, or this throws.
            mineFavContentViewModel.coupunAcquire(item.id!!, item.batchID!!)
        }
        context?.let { FavItemEventDispatcher.dispatchFavItemClicked(it, item) }
    }

    /**
     * Same lookup as a catalog click but with true as the second argument. Clicks on other item
     * types are ignored here.
     */
    override fun onItemLoadMoreClicked(item: Any) {
        if (item is FavCatalogEntity) {
            mineFavContentViewModel.getItemById(item.id!!, true) { index ->
                contentAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onItemLongClicked(itemView: View, item: Any, pos: Int) {
        // Only BaseFavEntity items open the bottom sheet; long-presses on anything else do
        // nothing.
        if (item is BaseFavEntity) {
            var dialog = BasePowfullDialog.Builder(
                R.layout.dialog_fav_cancel_fav,
                requireActivity(),
                childFragmentManager
            )
                .setDialogWidthForScreen(1.0)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .builder()
            dialog.setViewClickCancel(R.id.tvCancel)
                .setViewOnClickListener(R.id.clDelete) {
                    // The callback receives a message string, which is always shown as a toast
                    // whatever the outcome.
                    mineFavContentViewModel.favUndo(item.tfid,
                        item.tid,
                        item.infoQId,
                        item.favType) {
                        toastShort(it)
                        // Only an exact match with the success message refreshes the counts and
                        // redraws the row at the long-pressed position.
                        if (TextUtils.equals("取消成功", it)) {
                            mineFavMainViewModel.getFragmentCategory()
                            contentAdapter.notifyItemChanged(pos)
                        }
                    }

                }.showDialog()
        }
    }

    override fun registerObserver() {
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        mineFavMainViewModel.fragmentCategoryLiveData.observe(this) {
            it.data?.list?.let {
                it.forEach {
                    // Ids map as 0 to total, 1 to column and 2 to content. Ids missing from the
                    // list keep their previous values, and other ids are ignored.
                    when (it.categoryId) {
                        0L -> {
                            totalCount = it.count
                        }
                        1L -> {
                            columnCount = it.count
                        }
                        2L -> {
                            contentCount = it.count
                        }
                    }
                }
            }
            // Same text rule as the header callback. Whichever of the two runs last sets the
            // visible text.
            if (TextUtils.equals(category?.title, "全部")) {
                headerView?.text = "共${totalCount}个收藏，${contentCount}个内容，${columnCount}个课程"
            } else if (TextUtils.equals(category?.title, "内容")) {
                headerView?.text = "共${contentCount}个内容"
            } else if (TextUtils.equals(category?.title, "课程")) {
                headerView?.text = "共${columnCount}个课程"
            }
        }
    }

    companion object {
        private const val CATEGORY = "category"
        /**
         * The category must be Serializable for bundleOf to store it. It is stored under CATEGORY
         * and read back through the lazy category property.
         */
        fun newInstance(category: FavCategoryContent): FavContentFragment {
            return FavContentFragment().apply {
                arguments = bundleOf(
                    CATEGORY to category
                )
            }
        }
    }
}
