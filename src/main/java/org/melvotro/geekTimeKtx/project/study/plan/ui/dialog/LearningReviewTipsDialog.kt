/*
 * Shows a bottom dialog for reviewing a study plan. It flattens the plan entries passed to show
 * into alternating chapter and article rows in a MultiTypeAdapter. Tapping a chapter opens its
 * note list. Tapping an article opens the article and posts a review request. If no article row in
 * the list is unreviewed, it also sends a tips tracking event through the injected BubbleRepo and
 * dismisses. show refuses to open the dialog without a non-empty track id, which is stored with
 * the list in the arguments.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.core.http.EasyHttp
import com.core.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.project.common.BooleanResult
import org.melvotro.geekTime.databinding.DialogLearningReviewTipsBinding
import org.melvotro.geekTime.framework.net.GkParamConvert
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.note.NoteListActivity
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubblePlanReviewDataEntity
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.LearnReviewArticleItemBinders
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.LearnReviewChapterItemBinders

@AndroidEntryPoint
class LearningReviewTipsDialog : Hilt_LearningReviewTipsDialog() {
    private lateinit var dataBinding: DialogLearningReviewTipsBinding
    /**
     * Same lazy, unchecked read as trackId below; a null result leaves itemData empty.
     */
    private val list by lazy {
        arguments?.get(INTENT_DATA) as? List<TipsBubblePlanReviewDataEntity>
    }
    private val trackId by lazy {
        arguments?.getString(INTENT__TRACK_ID)
    }
    private val contentAdapter = MultiTypeAdapter()
    /**
     * The flattened rows handed to the adapter; the article-click check scans this same list.
     */
    private val itemData: MutableList<Any> = mutableListOf()

    @Inject
    lateinit var bubbleRepo : BubbleRepo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_learning_review_tips, container, false
        )
        dataBinding.lifecycleOwner = this
        //关闭
        val ivClose = dataBinding.ivClose
        // ignore repeated clicks within one second
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps on the close icon are debounced over 1000 ms using the per-view lastClickTime.
            if (currentTimeMillis - ivClose.lastClickTime > 1000L || ivClose is Checkable) {
                ivClose.lastClickTime = currentTimeMillis
                dismiss()
            }
        }

        //list
        dataBinding.rv.layoutManager = GkLinerLayoutManager(context)
        // itemData must be filled before setItems so that the adapter sees the rows.
        dealWithItemsData()
        contentAdapter.setItems(itemData)
        contentAdapter.register(
            LearnReviewChapterEntity::class.java, LearnReviewChapterItemBinders {
                onChapterClicked(it)
            }
        )
        contentAdapter.register(
            LearnReviewArticleEntity::class.java, LearnReviewArticleItemBinders {
                onArticleCheckAllClicked(it)
            }
        )

        dataBinding.rv.adapter = contentAdapter

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val windowWidth = DisplayUtil.getScreenWidth(context)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Full screen width, pinned to the bottom, with height computed in integer math: 1080 *
        // 424 / 375 = 1221.
        dialog?.window?.setLayout(windowWidth, windowWidth * 424 / 375)
    }


    /**
     * Each plan entry adds one chapter row, followed by one row per article, and each article
     * carries its parent's planId. Entries with 2 and 0 articles give chapter, article, article,
     * chapter.
     */
    private fun dealWithItemsData() {
        list?.forEach {
            itemData.add(
                LearnReviewChapterEntity(
                    it.title, it.author, it.hasNote, it.productId
                )
            )
            // A null articles list adds no article rows, but the chapter row is still added.
            it.articles?.forEach { t ->
                itemData.add(
                    LearnReviewArticleEntity(
                        t.aid, t.title, t.isReview, it.planId
                    )
                )
            }
        }
    }

    private fun onChapterClicked(item: LearnReviewChapterEntity) {
        context?.let {
            // Opens the note list for the chapter's title and productId.
            NoteListActivity.ComeIn(it, item.title, item.productId)
        }
    }

    private fun onArticleCheckAllClicked(item: LearnReviewArticleEntity) {
        context?.let {
            // Looks for any article row whose isReview flag is still false.
            val r = itemData.firstOrNull {t-> t is LearnReviewArticleEntity && !t.isReview}
            // When every article row is already reviewed, the tracking event is sent with an empty
            // id if trackId is null, and the dialog is dismissed before the article opens.
            if (r == null) {
                bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanReview.key, trackId ?: "")
                dismiss()
            }
            // The aid is converted with toInt, and both remaining arguments are empty strings.
            ArticleDetailsActivity.comeIn(it, item.aid.toInt(), "", "")
            // Sends aid and planId to the review endpoint and subscribes without handling the
            // BooleanResult.
            EasyHttp.post("serv/v3/study/plan/article/review").baseUrl("https://service.example/")
                .params("aid",item.aid).params("pid",item.planId)
                .setParamConvert(GkParamConvert()).execute(BooleanResult::class.java).subscribe()
        }
    }

    companion object {
        fun show(
            list: List<TipsBubblePlanReviewDataEntity>,
            fragmentManager: FragmentManager,
            trackID: String?
        ) {
            // Without a track id the dialog is never shown, so trackId is normally non-empty
            // inside the dialog.
            if (trackID.isNullOrEmpty()) return
            val intentDialog = LearningReviewTipsDialog()
            intentDialog.arguments = bundleOf(INTENT_DATA to list, INTENT__TRACK_ID to trackID)
            intentDialog.showAllowingStateLoss(
                fragmentManager, LearningReviewTipsDialog::class.java.simpleName
            )
        }

        private const val INTENT_DATA = "intent_data"
        /**
         * The key under which show stores the track id that the lazy trackId field reads.
         */
        private const val INTENT__TRACK_ID = "intent_track_id"
    }

}
