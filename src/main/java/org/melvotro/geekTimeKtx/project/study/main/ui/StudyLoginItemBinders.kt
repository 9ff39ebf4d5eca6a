/*
 * Binds the login prompt row of the study list, whose click runs onItemClickListener at most once
 * per second. The text shown depends on the FreeCard in candyLiveData. The constructor observes it
 * for the lifetime of lifeOwner, and each bind also applies the current value. Both paths write
 * through the two TextView fields captured at the latest bind.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLoginEntity

class StudyLoginItemBinders(
    val candyViewModel: CandyViewModel,
    lifeOwner: LifecycleOwner,
    val onItemClickListener: () -> Unit,
) : ItemViewBinder<StudyLoginEntity, StudyLoginItemBinders.VH>() {
    private var tvLogin: TextView? = null
    private var tvNewUserDes: TextView? = null

    init {

        // Emissions before the first bind are skipped because tvNewUserDes is still null. tvLogin
        // is set in the same bind, so the !! on it below holds once tvNewUserDes is set.
        candyViewModel.candyLiveData.observe(lifeOwner) {
            tvNewUserDes?.apply {
                refreshUiByFreeCard(it)
            }
        }

    }

    override fun onBindViewHolder(holder: VH, item: StudyLoginEntity) {
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            val now = System.currentTimeMillis();
            // Throttles clicks per view. For example, clicks at 0 ms and 600 ms run the listener
            // once, and a click at 1200 ms runs it again. Checkable views are never throttled.
            if (now - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = now;
                onItemClickListener.invoke()
            }
        }

        tvNewUserDes = holder.view.findViewById(R.id.tvNewUserDes)
        tvLogin = holder.view.findViewById(R.id.candyTipVIew)
        // Applies the current value at once, since the observer fires only on changes or when
        // lifeOwner becomes active.
        refreshUiByFreeCard(candyViewModel.candyLiveData.value)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_study_login, parent, false)
        return VH(view)
    }

    /**
     * 数据刷新成功的回调
     * @param [freeCard]
     * @return [Unit]
     */
    private fun refreshUiByFreeCard(freeCard: FreeCard?) {
        if (freeCard == null) return
        // A claimable card shows the new-user line and the free-trial text, which AppParams'
        // candyTip replaces when that tip is not blank. Otherwise the line is hidden and a plain
        // login text is shown.
        if (freeCard.isCanGet == true) {
            tvNewUserDes!!.visibility = View.VISIBLE
            tvLogin!!.text = "登录后免费学 7 天"
            val candyTip = AppParams.getInstance().candyTip
            if (candyTip.isNullOrBlank().not()) {
                tvLogin!!.text = candyTip
            }
        } else {
            tvNewUserDes!!.visibility = View.GONE
            tvLogin!!.text = "登录查看我的学习"
        }
    }

    class VH(val view: View) : RecyclerView.ViewHolder(view)
}
