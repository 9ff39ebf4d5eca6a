/*
 * Binds the user-info header row of a multitype list. onCreateViewHolder inflates the data-binding
 * layout and wraps its root in a plain holder, and onBindViewHolder later gets that binding back
 * from the item view. Binding reads the candy LiveData's current value, the candy tip and VIP info
 * from AppParams. It therefore shows whatever those hold at bind time and does not observe later
 * changes. Login state decides where the nickname sits and whether the VIP badge shows.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.core.app.BaseFunction
import com.core.util.StatusBarCompatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineUserInfoBinding
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity

class MineUserInfoItemBinder(val fragment: MineFragmentKt, val candyViewModel: CandyViewModel) : ItemViewBinder<MineUserInfoEntity, MineUserInfoVH>() {

    override fun onBindViewHolder(holder: MineUserInfoVH, item: MineUserInfoEntity) {
        // This is a snapshot that stays null until the LiveData has a value. In that case freeCard
        // is null and a logged-out row centres the name.
        val candyInfo = candyViewModel.candyLiveData.value
        // This works only because onCreateViewHolder inflated through DataBindingUtil. Otherwise
        // it is null and every safe-call step below does nothing.
        val dataBinding = DataBindingUtil.getBinding<ItemMineUserInfoBinding>(holder.itemView)
        dataBinding?.itemData = item
        dataBinding?.freeCard = candyInfo
        dataBinding?.titleView?.let {
            StatusBarCompatUtil.changeTopViewHeightAndPadding(it,R.dimen.title_bar_height,0,false)
        }
        // A null or blank tip from AppParams falls back to the bundled mine_candy_explain string.
        dataBinding?.tvCandyTip?.text = AppParams.getInstance().candyTip?.takeIf {
            it.isNotBlank()
        } ?: getString(R.string.mine_candy_explain)
        // A logged-in student or cooperation user gets a top-aligned name. A logged-out row is
        // top-aligned only when candy isCanGet is true.
        if (item.isLogin) {
            if (item.isStudent || item.isCooperation) {
                setNickNameGravity(dataBinding,true)
            } else {
                setNickNameGravity(dataBinding,false)
            }
        } else {
            setNickNameGravity(dataBinding,candyInfo?.isCanGet == true)
        }
        val context = dataBinding?.ivVipTag?.context
        if (!BaseFunction.isLogin(context)) {
            dataBinding?.ivVipTag?.visibility = View.GONE
            dataBinding?.avrBg?.visibility = View.GONE
        } else {
            // The badge and the avatar background share one condition: both show only when VIP
            // info reports hasSubPVip true, and null VIP info hides them.
            dataBinding?.ivVipTag?.visibility = if (AppParams.getInstance().vipInfoLiveData.value?.hasSubPVip() == true)
                View.VISIBLE
            else
                View.GONE
            dataBinding?.avrBg?.visibility = if (AppParams.getInstance().vipInfoLiveData.value?.hasSubPVip() == true)
                View.VISIBLE
            else
                View.GONE
        }
        // Pushes the variables just set into the views now rather than on the next frame.
        dataBinding?.executePendingBindings()

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineUserInfoVH {
        // attachToParent is false because RecyclerView attaches the row itself.
        val dataBinding: ItemMineUserInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_mine_user_info, parent, false)
        val view: View = dataBinding.root
        return MineUserInfoVH(view)
    }

    /**
     * 用户信息item中名称的位置
     * isTop 为 true 时名称靠上，否则名称垂直居中
     */
    private fun setNickNameGravity(dataBinding: ItemMineUserInfoBinding?, isTop: Boolean) {
        if (isTop) {
            //top
            dataBinding?.tvName?.gravity = Gravity.TOP
            // Top alignment adds 2dp bottom padding, and the centred branch resets it to zero so a
            // recycled row does not keep it.
            dataBinding?.llUserName?.setPadding(0, 0, 0, dp(2))
        } else {
            //center_vertical
            dataBinding?.tvName?.gravity = Gravity.CENTER_VERTICAL
            dataBinding?.llUserName?.setPadding(0, 0, 0, 0)
        }

    }


}
