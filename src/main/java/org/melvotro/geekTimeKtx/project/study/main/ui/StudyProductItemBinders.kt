/*
 * Binds one product card in the horizontal list built by StudyLearningItemBinders. Drawing and tap
 * handling are handed to StudyProductItemBindViewHolderHelper and StudyProductItemClickHelper.
 * Logged-in users also get a long-press StudyColumnSettingDialog. The action string chosen there
 * is passed, together with the product, to onClickedListener.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseFunction

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.study.helper.StudyProductItemBindViewHolderHelper
import org.melvotro.geekTimeKtx.project.study.helper.StudyProductItemClickHelper
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyColumnSettingEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyProductEntity
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog

class StudyProductItemBinders(
    val parentFragmentManager: FragmentManager,
    val onClickedListener: (String, StudyProductEntity) -> Unit,
) : ItemViewBinder<StudyProductEntity, StudyProductItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: StudyProductEntity) {
        StudyProductItemBindViewHolderHelper.bindStudyProductItem(
            holder.itemView,
            item!!,
            isExplore = true
        )
        // The page mode is explore only when logged in and null otherwise. The position is
        // one-based; for example, the first card in the adapter gives 1.
        StudyProductItemClickHelper.onItemClick(
            holder.itemView,
            item,
            if (BaseFunction.isLogin(holder.itemView.context)) StudyPageMode.MODE_EXPLORE else null,
            getPosition(holder) + 1
        )
        //登录态下展示长按效果
        if (BaseFunction.isLogin(holder.itemView.context)) {
            // This listener is attached only if the user is logged in when the card is bound.
            holder.itemView.setOnLongClickListener {
                // The settings entity packs the product's top flag from group_tag, its type, id
                // and hasSub() result for the dialog.
                StudyColumnSettingDialog.show(
                    parentFragmentManager,
                    it,
                    StudyColumnSettingEntity(
                        item.productInfo.extra.group_tag.isIs_top,
                        item.productInfo.type,item.productInfo.id, item.productInfo.hasSub()
                    ),
                    "学习菜单"
                ).setClickListener {
                    // Each action chosen in the dialog is forwarded with this card's product.
                    onClickedListener.invoke(it,item)
                }

                // Returning true reports the long click as consumed.
                true
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_study_product, parent, false)
        return VH(view)
    }

    class VH(val view: View) : RecyclerView.ViewHolder(view)

}
