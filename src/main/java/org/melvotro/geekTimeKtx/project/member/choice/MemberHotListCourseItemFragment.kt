/*
 * Shows one hot-list tab as a horizontally scrolling, three-span grid of course cards, each marked
 * with its one-based rank. Items come either from a list in the fragment arguments or, when that
 * list is missing or empty, from MemberHotListVM on resume, whose live data then replaces dataList
 * and the adapter's items. The inner binder reads the fragment's type, tabName and dataList while
 * binding, so those fields decide the card size, the cover image, and which detail screen and
 * click event a tap produces. The two newInstance factories fill the arguments that
 * initViewBinding reads.
 */
package org.melvotro.geekTimeKtx.project.member.choice

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceMemberHotListCourseDetailBinding
import org.melvotro.geekTime.databinding.ItemChoiceMemberThermalCourseListBinding
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadLandscapeResource
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadRound
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickHotListButton
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberHotListVM
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotListTabResponse
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse
import org.melvotro.geekTimeKtx.project.member.widget.LeftSnapHelper

@AndroidEntryPoint
class MemberHotListCourseItemFragment :
    Hilt_MemberHotListCourseItemFragment<ItemChoiceMemberThermalCourseListBinding>() {

    /**
     * Only the values 1, 2 and 3 lead anywhere on click; 1 also selects the compact single-line
     * card, and every other value gets the taller two-line card.
     */
    var type: Int? = null
    /**
     * Set only when the fragment was built with a tab; it is passed to the load request in
     * onResume.
     */
    var tabId: Int? = null
    var tabName: String? = null
    /**
     * The binder compares positions against this list's size to find the last card, so it has to
     * stay in step with the items given to the adapter.
     */
    var dataList: List<ChoiceProductResponse>? = null
    val vm by viewModels<MemberHotListVM>()
    /**
     * Has exactly one binder, registered in initViewBinding, for ChoiceProductResponse items.
     */
    val multiTypeAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.item_choice_member_thermal_course_list

    override fun initViewBinding() {
        // Bundle.getInt returns 0 when the key is absent or was stored as null, so a null type
        // from a factory becomes 0 here and matches none of the click cases.
        type = arguments?.getInt(TYPE)
        val tab = arguments?.getParcelable<ChoiceHotListTabResponse>(TAB)
        tabId = tab?.id
        tabName = tab?.title
        // Null when the fragment came from the tab factory, which makes onResume fetch the list.
        dataList = arguments?.getParcelableArrayList<ChoiceProductResponse>(DATA_LIST)
        val snapHelper = LeftSnapHelper()

        multiTypeAdapter.register(ChoiceProductResponse::class.java, CourseDetailItemBinder())
        dataBinding.rvList.run {
            snapHelper.attachToRecyclerView(this)
            layoutManager =
                GkGridLayoutManager(context, 3, GkGridLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item gets a 15dp left offset, and adapter positions 6 to 8 also get a
                    // 15dp right offset. Positions past 8 keep only the left offset.
                    outRect.left = 15.dp()
                    when (parent.getChildAdapterPosition(view)) {
                        0, 1, 2 -> {
                            outRect.left = 15.dp()
                        }
                        3, 4, 5 -> {
                            outRect.left = 15.dp()
                        }
                        6, 7, 8 -> {
                            outRect.right = 15.dp()
                        }
                    }
                }
            })
            adapter = multiTypeAdapter
            setHasFixedSize(true)
            // A list passed in the arguments appears at once. A tab-built fragment waits for the
            // observer to fill the grid.
            setItems(dataList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when nothing arrived through the arguments or an earlier observer update, so
        // a fragment built with a non-empty list never requests data.
        if (dataList == null || dataList?.isNullOrEmpty() == true) {
            vm.loadHotListItemData(tabId, type)
        }
    }

    /**
     * Empties the bundle and does not call super, so nothing this fragment or its base class might
     * add is kept in it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.clear()
    }

    /**
     * Each emission replaces the whole list. Positions, ranks and the last-card check then follow
     * the new list.
     */
    override fun registerObserver() {
        vm.hotListItemLiveData.observe(this) {
            dataList = it.list
            dataBinding.rvList.setItems(dataList)
        }
    }


    /**
     * Reads the outer fragment's type, tabName and dataList on every bind, so those must already
     * be set when the RecyclerView binds.
     */
    inner class CourseDetailItemBinder :
        ItemViewBinder<ChoiceProductResponse, CourseDetailItemBinder.VH>() {
        /**
         * Scales a 375-unit design width to the screen using integer maths. For example, a 1080 px
         * screen gives 1080 * 312 / 375 = 898 px. It is computed once, when the binder is created.
         */
        private val itemWidth =
            DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 312 / 375

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): VH {
            return VH(
                ItemChoiceMemberHotListCourseDetailBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: VH,
            item: ChoiceProductResponse
        ) {
            // The variables are set inside apply. executePendingBindings on its result then pushes
            // them into the views immediately, so a recycled card shows the new item before it is
            // measured.
            holder.binding.apply {
                info = item
                isShowBadge = !item.badges.isNullOrEmpty()
                // The layout reads isSystemCourse, which is true for type 1 only.
                isSystemCourse = type == 1
                tvTitle.setFirstLineLeftMargin(25.dp())
                // A new listener is attached on every bind, so the captured item is always the one
                // currently shown. Types other than 1, 2 and 3 leave the tap without effect.
                holder.itemView.setOnClickListener {
                    when (type) {
                        1 -> {
                            ColumnIntroActivity.comeIn(
                                it.context,
                                item.id,
                                item.hadSub,
                                false
                            )
                            // The event reports the one-based position, so the first card is 1.
                            // The group falls back to 0 when MemberChoiceVM has no value yet.
                            ClickHotListButton.getInstance(requireContext()).hotListClick(
                                "体系课",
                                tabName,
                                item.id,
                                holder.adapterPosition + 1,
                                item.hadSub,
                                MemberChoiceVM.groupLiveData.value ?: 0
                            )
                        }
                        2 -> {
                            QConVideoDetailActivity.comeIn(it.context, item.id, false)
                            ClickHotListButton.getInstance(requireContext()).hotListClick(
                                "大厂案例",
                                tabName,
                                item.id,
                                holder.adapterPosition + 1,
                                item.hadSub,
                                MemberChoiceVM.groupLiveData.value ?: 0
                            )
                        }
                        3 -> {
                            DailyLessonVideoDetailActivity.comeIn(it.context, item.id, false)
                            ClickHotListButton.getInstance(requireContext()).hotListClick(
                                "每日一课",
                                tabName,
                                item.id,
                                holder.adapterPosition + 1,
                                item.hadSub,
                                MemberChoiceVM.groupLiveData.value ?: 0
                            )
                        }
                    }
                }
                // Both calls use layoutPosition, so rank badge and card size follow the holder's
                // current slot in the grid.
                holder.setRankStatus()
                holder.setLayoutStatus(item)
            }.executePendingBindings()
        }

        inner class VH(val binding: ItemChoiceMemberHotListCourseDetailBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Rebuilds the container and cover layout params on each bind, because a recycled
             * holder may have been sized for a different position.
             */
            fun setLayoutStatus(item: ChoiceProductResponse) {
                if (type == 1) {
                    binding.tvTitle.maxLines = 1
                    dataList?.apply {
                        // The last card (position size - 1) gets MATCH_PARENT width and the others
                        // get itemWidth. With 5 items, only position 4 is full width. When
                        // dataList is null, the container keeps its previous params.
                        binding.clContainer.layoutParams =
                            if (layoutPosition == size - 1) {
                                ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                            } else {
                                ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    width = itemWidth
                                }
                            }.apply {
                                // Type 1 cards are 80dp tall with a 16dp top margin.
                                height = 80.dp()
                                topMargin = 16.dp()
                            }
                    }
                    // Type 1 uses an 80×80dp cover filled from the square image with the round
                    // loader.
                    binding.ivCover.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        width = 80.dp()
                        height = 80.dp()
                    }
                    binding.ivCover.loadRound(item.covers?.square)
                } else {
                    binding.tvTitle.maxLines = 2
                    dataList?.apply {
                        // The same last-card rule applies here, with a 90dp height for the
                        // two-line layout.
                        binding.clContainer.layoutParams =
                            if (layoutPosition == size - 1) {
                                ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                            } else {
                                ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    width = itemWidth
                                }
                            }.apply {
                                height = 90.dp()
                                topMargin = 16.dp()
                            }
                    }
                    // The cover is 120×90dp. Items whose type is "d" use the square image and all
                    // others use the horizontal one.
                    binding.ivCover.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        width = 120.dp()
                        height = 90.dp()
                    }
                    if (item.type == "d") {
                        binding.ivCover.loadLandscapeResource(item.covers?.square)
                    } else {
                        binding.ivCover.loadLandscapeResource(item.covers?.horizontal)
                    }
                }
            }


            /**
             * Shows the one-based rank. Positions 0, 1 and 2 each get their own badge background,
             * and every later position shares the fourth.
             */
            fun setRankStatus() {
                binding.ranking = layoutPosition + 1
                when (layoutPosition) {
                    0 -> binding.flRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_choice_hot_list_one
                        )
                    1 -> binding.flRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_choice_hot_list_two
                        )
                    2 -> binding.flRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_choice_hot_list_three
                        )
                    else -> binding.flRanking.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_choice_hot_list_four
                        )
                }
            }
        }
    }

    companion object {
        private const val TYPE = "type"
        private const val TAB = "tab"
        const val DATA_LIST = "data_list"
        private const val CATEGORIES = "categories"

        /**
         * Builds a fragment that loads its own items on resume, using the tab's id and title.
         */
        fun newInstance(
            tab: ChoiceHotListTabResponse,
            type: Int?
        ) = MemberHotListCourseItemFragment().apply {
            arguments = bundleOf(TAB to tab, TYPE to type)
        }

        /**
         * Builds a fragment that shows the given list at once. A null or empty list falls back to
         * the load in onResume, which then runs without a tab id.
         */
        fun newInstance(
            dataList: List<ChoiceProductResponse>?,
            type: Int?
        ) = MemberHotListCourseItemFragment().apply {
            arguments = bundleOf(DATA_LIST to dataList, TYPE to type)
        }
    }
}
