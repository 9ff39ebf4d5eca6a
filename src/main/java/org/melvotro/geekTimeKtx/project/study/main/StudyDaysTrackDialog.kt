/*
 * A bottom-anchored dialog fragment that lists study-track items for one sku, fed by
 * StudyDaysTrackViewModel. newInstance packs sku, type, title and total count into the arguments.
 * onCreateView reads them, asks the view model to load, and wires a MultiTypeAdapter with three
 * item binders to the view model's content list. A content row's callback passes a date string
 * back so the view model can load more items. onStart sizes the window, and a caller-set listener
 * runs on dismiss.
 */
package org.melvotro.geekTimeKtx.project.study.main

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.core.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogDaysTrackBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.bingdingadapter.enableRefresh
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyContentRvTrackItemBinders
import org.melvotro.geekTimeKtx.project.study.main.ui.StudyTitleTrackItemBinders
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.MakePlanForCourseEmptyItemBinders

@AndroidEntryPoint
class StudyDaysTrackDialog : Hilt_StudyDaysTrackDialog() {
    private var onDismissListener: (() -> Unit)? = null
    private lateinit var dataBinding: DialogDaysTrackBinding

    /**
     * Lazy, so the arguments are read only after newInstance has set them; as? yields null when a
     * key is missing or holds another type.
     */
    private val sku by lazy { arguments?.get(INTENT_SKU) as? Long }
    private val pType by lazy { arguments?.get(INTENT_PTYPE) as? String }
    private val pTitle by lazy { arguments?.get(INTENT_PTITLE) as? String }
    /**
     * A missing count becomes 0, which hides tvNum.
     */
    private val totalNum by lazy { arguments?.get(INTENT_TOTAL_NUM) as? Int ?: 0 }
    private val trackViewModel:StudyDaysTrackViewModel by viewModels()
    private val contentAdapter = MultiTypeAdapter()

    companion object {
        private const val INTENT_SKU = "intent_sku"
        private const val INTENT_PTYPE = "intent_ptype"
        private const val INTENT_PTITLE = "intent_ptitle"
        private const val INTENT_TOTAL_NUM = "intent_total_num"

        fun newInstance(sku: Long, ptype: String, title: String, totalNum: Int): StudyDaysTrackDialog {
            val fragment = StudyDaysTrackDialog()
            val bundle = bundleOf(
                INTENT_SKU to sku,
                INTENT_PTYPE to ptype,
                INTENT_PTITLE to title,
                INTENT_TOTAL_NUM to totalNum,
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sets the date from the content row's callback on the view model, then requests more items,
     * in that order.
     */
    private fun onMoreBtnClicked(date:String){
        trackViewModel.initDate(date)
        trackViewModel.itemsLoadMore()
    }

    private fun refreshList(){
        // Null arguments fall back to 0L and empty strings; initSku runs before refresh so the
        // load uses these values.
        trackViewModel.initSku(sku ?: 0L, pType ?:"", pTitle ?:"")
        trackViewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        refreshList()
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_days_track, container, false)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = trackViewModel
        // For example, totalNum 12 shows "共12条", while 0 hides the label entirely.
        if(totalNum == 0){
            dataBinding.tvNum.setVisibleOrGone(false)
        }else{
            dataBinding.tvNum.setVisibleOrGone(true)
            dataBinding.tvNum.text = "共${totalNum}条"
        }
        dataBinding.rv.layoutManager = GkLinerLayoutManager(context)
        contentAdapter.register(StudyTrackTitleEntity::class.java, StudyTitleTrackItemBinders())
        contentAdapter.register(StudyTrackContentEntity::class.java, StudyContentRvTrackItemBinders(){
            onMoreBtnClicked(it)
        })
        contentAdapter.register(MakePlanForCourseEmptyEntity::class.java,MakePlanForCourseEmptyItemBinders())

        dataBinding.rv.adapter = contentAdapter
        // The !! throws if contentItemsLiveData has no value yet; the adapter is handed the
        // current list once and does not observe later changes here.
        contentAdapter.setItems(trackViewModel.contentItemsLiveData.value!!)
        dialog?.setCanceledOnTouchOutside(true)
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setGravity(Gravity.BOTTOM)

        // Pull-to-refresh is turned off; loading happens through refreshList and the per-row
        // callback instead.
        dataBinding.srl.enableRefresh(false)
        return dataBinding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Full screen width and three quarters of the height, e.g. a 2000 px tall screen gives a
        // 1500 px window.
        dialog?.window?.setLayout(
            (DisplayUtil.getScreenWidth(context) * 1.0).toInt(),
            (DisplayUtil.getScreenHeight(context) * 0.75).toInt()
        )
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

    /**
     * Uses the class simple name as the fragment tag and allows showing after state is saved.
     */
    fun show(fragmentManager:FragmentManager){
        this.showAllowingStateLoss(fragmentManager, StudyDaysTrackDialog::class.java.simpleName)
    }


}
