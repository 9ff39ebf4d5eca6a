/*
 * Builds and shows the dialogs around joining a qualifying race, each through the same builder
 * chain: pick a layout, size and placement, attach a lifecycle object whose onViewCreated fills in
 * the views, wire click handlers, then show. The participate dialog is the hub. Its medal and
 * rules items open the reward and rule dialogs on top of it without closing it. Its two answer
 * buttons report a tracking event and pass the user's choice to the optional dismiss listener.
 * Every dialog also reports an exposure or click event tagged with the goods name.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.smallelement.dialog.BasePowfullDialog
import com.smallelement.dialog.IPwDialogLifeIml
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.studyplan.EntranceQualifying
import org.melvotro.geekTime.databinding.DialogQualifyingParticipateBinding
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.setParagraphSpacing
import org.melvotro.geekTimeKtx.network.response.study.ResponseMedal
import org.melvotro.geekTimeKtx.network.response.study.ResponseRace
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingTitleBinders
import me.drakeet.multitype.MultiTypeAdapter

object Participate {

    fun showGetFireRuleDialog(context: Context, fragmentManager: FragmentManager) {
        BasePowfullDialog.Builder(R.layout.dialog_qualifying_get_fire_rule,
            context,
            fragmentManager)
            .setDialogWidthForScreen(0.8)
            .setCanCover(true)
            .builder()
            .setPwDialogLife(object : IPwDialogLifeIml() {
                override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)
                    view?.findViewById<TextView?>(R.id.tvRules)?.let {
                        // The rule text comes from resources and gets a paragraph spacing of 20.
                        // If the inflated layout has no tvRules, the text is skipped.
                        it.setParagraphSpacing(context,
                            getString(R.string.qualifying_get_fire_rule_dialog_rule_info),
                            20)
                    }
                }
            })
            .setViewClickCancel(R.id.tvBtnKnow)
            .showDialog()
    }

    /**
     * goodsName only feeds the tracking events. dismissListener is called only from the two answer
     * buttons: true after the join button and false after the decline button.
     */
    fun showParticipateDialog(
        context: Context,
        fragmentManager: FragmentManager,
        raceInfo: ResponseRace,
        goodsName: String = "",
        dismissListener: ((goAddQualifying: Boolean) -> Unit)? = null
    ) {
        BasePowfullDialog.Builder(R.layout.dialog_qualifying_participate, context, fragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setDialogWidthForScreen(1.0)
            .builder()
            .setPwDialogLife(object : IPwDialogLifeIml() {
                // Kept so onDestroy can unbind it. It stays null if onViewCreated received no
                // view.
                private var binding: DialogQualifyingParticipateBinding? = null
                override fun onDestroy() {
                    super.onDestroy()
                    binding?.unbind()
                }

                override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)
                    EntranceQualifying.getInstance(view?.context)
                        .put("page_type", "参与排位赛弹层")
                        .put("goods_name", goodsName)
                        .report()
                    // apply runs on the nullable binding, hence the safe calls.
                    // executePendingBindings pushes the race info and tips into the views now
                    // rather than on the next frame.
                    binding = view?.let { DialogQualifyingParticipateBinding.bind(it) }.apply {
                        this?.entity = raceInfo
                        this?.tips = AppParams.getInstance().studyRaceTipsConfigBean
                        this?.executePendingBindings()
                    }
                }
            })
            .setViewOnClickListener(R.id.clDes3, isDismiss = false) {
                // This click is set with isDismiss = false, so the sheet stays open and the reward
                // dialog stacks over it. The race's medal list may be null here.
                showRewardDialog(context, fragmentManager, raceInfo.medal)
            }
            .setViewOnClickListener(R.id.tvRules, isDismiss = false) {
                EntranceQualifying.getInstance(it?.context)
                    .put("button_name", "详细规则")
                    .put("goods_name", goodsName)
                    .report()
                // Like the medal click, this leaves the sheet open and stacks the rule dialog over
                // it.
                showGetFireRuleDialog(context, fragmentManager)
            }
            .setViewOnClickListener(R.id.tvBtnAdd) {
                EntranceQualifying.getInstance(it?.context)
                    .put("button_name", "弹层中立即参与")
                    .put("goods_name", goodsName)
                    .report()
                // Unlike the two handlers above, this one passes no isDismiss argument. The
                // progress screen is opened with 0 before the listener learns that the user
                // joined.
                QualifyingProgressActivity.comeIn(context, 0)
                dismissListener?.invoke(true)
            }
            .setViewOnClickListener(R.id.tvBtnNot) {
                EntranceQualifying.getInstance(it?.context)
                    .put("button_name", "我自律不需要")
                    .put("goods_name", goodsName)
                    .report()
                // Declining only reports the event and tells the listener false. No screen is
                // opened.
                dismissListener?.invoke(false)
            }
            .showDialog()
    }

    /**
     * Lists the given medals in the rvTitle RecyclerView. A null or empty list leaves the adapter
     * with its initial empty items, so the dialog still opens with an empty list.
     */
    fun showRewardDialog(
        context: Context,
        fragmentManager: FragmentManager,
        medals: List<ResponseMedal>?,
        goodsName: String = "",
    ) {
        BasePowfullDialog.Builder(R.layout.dialog_qualifying_reward, context, fragmentManager)
            .setCanCover(true)
            .builder()
            .setPwDialogLife(object : IPwDialogLifeIml() {
                override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)
                    EntranceQualifying.getInstance(view?.context)
                        .put("page_type", "排位荣誉弹窗")
                        .put("goods_name", goodsName)
                        .report()
                    view?.findViewById<RecyclerView?>(R.id.rvTitle)?.let {
                        // Each dialog gets a fresh adapter, with ResponseMedal rows drawn by
                        // QualifyingTitleBinders. The type must be registered before items are
                        // shown, or the adapter has no binder for them.
                        val titleAdapter = MultiTypeAdapter()
                        titleAdapter.register(
                            ResponseMedal::class.java,
                            QualifyingTitleBinders()
                        )
                        it.adapter = titleAdapter
                        it.addItemDecoration(GirdItemDecoration(0, 30, 0))
                        // The guard keeps a null list away from items, which takes a non-null
                        // list.
                        if (!medals.isNullOrEmpty()) {
                            titleAdapter.items = medals
                        }
                    }
                }
            })
            .setViewClickCancel(R.id.tvBtnKnow)
            .showDialog()
    }
}
