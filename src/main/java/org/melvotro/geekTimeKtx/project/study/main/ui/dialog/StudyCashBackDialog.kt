/*
 * Shows a cash-back prompt built from a LearnPlantBubbleEntity, with one button to close it and
 * one to claim. The companion show() puts the entity into the fragment arguments, and the property
 * below reads it back lazily. onCreateView formats the amount and sets up throttled click
 * handlers. onStart then sizes and styles the dialog window.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.applog.tracker.Tracker
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.coin.GetGifCoin
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity

class StudyCashBackDialog : DialogFragment() {
    companion object {
        private const val INTENT_DATA = "intent_data"

        fun show(tipsBubbleDataEntity: LearnPlantBubbleEntity, fragmentManager: FragmentManager) {
            val dialog = StudyCashBackDialog()
            dialog.arguments = bundleOf(INTENT_DATA to tipsBubbleDataEntity)
            dialog.showAllowingStateLoss(fragmentManager, StudyCashBackDialog::class.java.simpleName)
        }
    }

    /**
     * The cast is not null-safe, so reading this throws if the fragment was created without show()
     * setting its arguments.
     */
    internal val tipsBubbleDataEntity: LearnPlantBubbleEntity by lazy { arguments?.get(INTENT_DATA) as LearnPlantBubbleEntity }


    // Runs the block only if more than [time] ms passed since the last handled click
    private inline fun View.click(time: Long = 1000L, crossinline block: () -> Unit) {
        setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the time check, so toggles react to every tap.
            if (currentTimeMillis - lastClickTime > time || this is Checkable) {
                lastClickTime = currentTimeMillis
                block()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_study_cash_back, container, false)

        // amount is in hundredths: 500 shows as "5", and 250 falls to the else branch and shows as
        // "2.5".
        view.findViewById<TextView>(R.id.tvAmount).text = if (tipsBubbleDataEntity.amount % 100 == 0) {
            (tipsBubbleDataEntity.amount / 100).toString()
        } else {
            (tipsBubbleDataEntity.amount * 1.0 / 100).toString()
        }

        view.findViewById<ImageView>(R.id.tvBack).click {
            dismiss()
        }

        // The entity's redirect fields go into a banner bean so AdJumpHelper can navigate, the
        // coin event is reported, and the dialog closes.
        view.findViewById<View>(R.id.tvGet).click {
            val bannerBlock = B1_BannerBlockBean.BannerBlockBean()
            bannerBlock.banner_redirect_param = tipsBubbleDataEntity.redirectParam
            bannerBlock.banner_redirect_type = tipsBubbleDataEntity.redirectType
            AdJumpHelper.adJump(context, bannerBlock)
            GetGifCoin.getInstance(context).put("show_position", "插屏").report()

            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // A transparent window background lets only the inflated layout show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))

        val winParams = dialog?.window?.attributes
        // Width is 85% of the screen, so 1080 px becomes 918 px, and height wraps the content.
        winParams?.width = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
        winParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = winParams
    }
}
