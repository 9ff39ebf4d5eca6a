/*
 * Binds the learning-statistics row of the mine page. onCreateViewHolder keeps only the inflated
 * root, so onBindViewHolder recovers the binding from it with DataBindingUtil.getBinding. It then
 * sets the item, gives four counters a bundled font, toggles the certificate dot from
 * MineTabDotDataHelper and wires a throttled certificate click. That click opens the certificate
 * page, clears the stored tip flag in a coroutine and then asks the fragment to refresh items of
 * this class.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.datastore.preferences.core.edit
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.cancel
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineLearnInfoBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.MineTabDotDataHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.MineTabDotDataStore
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity

class MineLearnInfoItemBinder(val fragment: MineFragmentKt) :
    ItemViewBinder<MineLearnInfoEntity, MineLearnInfoVH>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MineLearnInfoVH, item: MineLearnInfoEntity) {
        val binding = DataBindingUtil.getBinding<ItemMineLearnInfoBinding>(holder.itemView)
        binding?.itemData = item
        // The font file is loaded from the app's assets folder again on every bind of this row.
        val typeface = Typeface.createFromAsset(
            holder.itemView.context.assets,
            "media/din_cond_bold.ttf"
        )
        binding?.run {
            learnInfo?.tvColumnNum?.typeface = typeface
            learnInfo?.tvCertificateCount?.typeface = typeface
            learnInfo?.tvMedalCount?.typeface = typeface
            learnInfo?.tvLearnTime?.typeface = typeface
            learnInfo?.certDot?.setVisibleOrGone(MineTabDotDataHelper.isSHowCertTips())
            // Ignore repeated clicks within one second
            learnInfo?.cslCertificate?.setOnClickListener { view ->
                val curTime = System.currentTimeMillis()
                if (curTime - view.lastClickTime > 1000 || view is Checkable) {
                    view.lastClickTime = curTime
                    MinePageClickHelper.enterMineCertificate(holder.itemView.context)

                    globalLaunchOnIO {
                        MineTabDotDataStore.getMineCertTips().edit {
                            it[MineTabDotDataStore.MINE_CERT_TIPS_STATUS] = false
                        }
                        // The refresh is posted only after the edit returns, so it runs once the
                        // flag is stored as false; post moves the fragment call onto the view's UI
                        // thread, away from this coroutine.
                        holder.itemView.post { fragment.refreshItemByClass(item.javaClass) }
                        cancel()
                    }
                }
            }
            // Applies the new itemData at once, so the row shows current values in this layout
            // pass instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineLearnInfoVH =
        MineLearnInfoVH(
            DataBindingUtil.inflate<ItemMineLearnInfoBinding>(inflater, R.layout.item_mine_learn_info, parent, false).root
        )
}
