/*
 * Binds one start-learning section of the study list: a title, an optional subtitle, a "view all"
 * action and a horizontal nested list of products and split lines. The nested list gets a fresh
 * MultiTypeAdapter on each bind. Long-click choices from the products go out through
 * onClickedListener, which is passed unchanged to StudyProductItemBinders. When both a
 * CandyViewModel and a LifecycleOwner are given, the constructor subscribes to candyLiveData, and
 * each emission redraws the learning-card tip through the shared binding field. That field holds
 * the binding of the item bound last, so the observer and the bind-time refresh touch only that
 * item's views.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseFunction
import com.core.util.ModuleStartActivityUtil

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.databinding.ItemStartLearningBinding
import org.melvotro.geekTime.project.start.MainActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductSplitEntity

class StudyLearningItemBinders(
    var candyViewModel: CandyViewModel? = null,
    lifecycleOwner: LifecycleOwner? = null,
    val parentFragmentManager: FragmentManager,
    val onClickedListener: (String, StudyProductEntity) -> Unit,
) : ItemViewBinder<StudyLearningEntity, StudyLearningItemBinders.VH>() {
    /**
     * Set in onBindViewHolder and null until the first bind, so binding?.apply in the observer
     * skips any emission that comes earlier.
     */
    private var binding: ItemStartLearningBinding? = null

    init {
        // Without either argument no observer is registered, and the tip is refreshed only at bind
        // time from the current LiveData value.
        if (candyViewModel != null && lifecycleOwner != null) {
            candyViewModel!!.candyLiveData.observe(lifecycleOwner) {
                binding?.apply {
                    refreshUiByFreeCard(it)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: VH, item: StudyLearningEntity) {
        binding = holder.binding
        // The nested list gets a new adapter on every bind, so it never keeps the previous item's
        // adapter. Calling notifyDataSetChanged after setItems redraws the whole products list.
        val adapter = MultiTypeAdapter()
        adapter.register(
            StudyProductEntity::class.java,
            StudyProductItemBinders(parentFragmentManager,onClickedListener)
        )
        adapter.register(StudyProductSplitEntity::class.java, StudyProductSplitLineItemBinders())
        holder.binding.rv.adapter = adapter
        holder.binding.rv.layoutManager =
            LinearLayoutManager(holder.binding.rv.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.setItems(item.products)
        adapter.notifyDataSetChanged()

        holder.binding.apply {
            title.text = item.title
            tvAll.text = item.moreText
            // A null or empty subtitle hides the description and reports a browse-library event to
            // ClickStudy each time such an item is bound.
            if (item.subtitle.isNullOrEmpty()) {
                tvDesc.setVisibleOrGone(false)
                ClickStudy.getInstance(title.context)
                    .put("button_name", "浏览课程库")
                    .report()
            } else {
                tvDesc.text = item.subtitle
                tvDesc.setVisibleOrGone(true)
            }

            tvAll.setOnClickListener {
                Tracker.onClick(it)

                // The same subtitle test picks the target. Without a subtitle it opens
                // MainActivity with class_room_tag 0. With one it opens StudyLearningActivity when
                // logged in, and the login flow otherwise.
                if (item.subtitle.isNullOrEmpty()) {
                    val intent = Intent(tvAll.context, MainActivity::class.java)
                    intent.putExtra("class_room_tag",0)
                    ModuleStartActivityUtil.startActivity(tvAll.context, intent)
                } else{
                    if (BaseFunction.isLogin(tvAll.context)) {
                        StudyLearningActivity.comeIn(tvAll.context,0)
                    } else {
                     LoginJumpHelper().openLogin()
                    }
                }
                // Reported after navigation starts, whichever branch ran.
                ClickStudy.getInstance(title.context)
                    .put("button_name", "查看全部")
                    .report()
            }
        }

        // Hides the tip first so a recycled view does not keep an old tip. The refresh below shows
        // it again only if a CandyViewModel exists and its current FreeCard asks for it.
        binding!!.tvCandyCardDes. setVisibility(View.GONE)
        holder.binding.executePendingBindings()
        candyViewModel?.apply {
            refreshUiByFreeCard(candyViewModel?.candyLiveData?.value)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemStartLearningBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    /**
     * 数据刷新成功的回调
     * @param [freeCard]
     * @return [Unit]
     */
    private fun refreshUiByFreeCard(freeCard: FreeCard?) {
        // A null card changes nothing, so the tip keeps whatever visibility it already had.
        if(freeCard==null) return
        if (freeCard.isShowTip == true) {
            binding!!.tvCandyCardDes. setVisibility(View.VISIBLE)
            // A leftDays of 0 gives the expires-today text. Any other value is inserted as the day
            // count; for example, leftDays 3 puts 3 into the message.
            val dayStr = if (freeCard.leftDays == 0) {
                "极客时间学习卡今日到期"
            } else {
                "极客时间学习卡${freeCard.leftDays}日后到期"
            }
            binding!!.tvCandyCardDes.text =dayStr
        } else {
            binding!!.tvCandyCardDes. setVisibility(View.GONE)
        }
    }

    class VH(val binding: ItemStartLearningBinding) : RecyclerView.ViewHolder(binding.root)
}
