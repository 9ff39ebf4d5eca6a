/*
 * Drives the chapter picker of the article catalogue dialog. Construction wires a rotating header
 * arrow and a chapters button; the button opens a full-screen popup listing chapters, with the
 * chapter of the list's first visible article selected. The popup, its RecyclerView and its
 * ArticleChapterListAdapter are built on first open and reused afterwards. Opening rotates the
 * arrow from 0 to 180 degrees, and any dismissal rotates it back. refreshIndicatorView shows the
 * arrow only when the list is grouped by chapter.
 */
package org.melvotro.geekTimeKtx.project.articles.catalogue.helper

import org.melvotro.geekTime.project.columnIntro.bean.classList.chapterPosition.ColumChapter
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.toast.ToastShow
import com.norsator.viewholder.BaseViewHolder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BChapterIndicateHelper
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseChapterAdapter
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.articles.catalogue.CatalogueDialog
import org.melvotro.geekTimeKtx.project.articles.catalogue.adapter.ArticleChapterListAdapter

open class ArticleChapterHelper(
    fragment: CatalogueTabFragment<*>,
    acInstance: ArticleDetailsActivity
) : BChapterIndicateHelper<ArticleDetailsActivity>(fragment, acInstance) {

    init {
        // This runs from the constructor, so the parent CatalogueDialog's view must already exist
        // at that point. Otherwise no animator or button listener is set, and nothing here retries
        // later.
        initFun()
    }

    private fun initFun() {
        if (!BaseFunction.isValidActivity(acInstance)) {
            return
        }
        val parentFragment = fragment.parentFragment
        if (parentFragment !is CatalogueDialog) {
            return
        }
        if (parentFragment.view == null)
            return
        val headerRightIcon: View = parentFragment.view?.findViewById(R.id.headerRightIcon) ?: return
        // One animator serves both directions; each caller resets its float values before calling
        // start.
        rotationAnimation = ValueAnimator.ofFloat(0f, 180f)
        rotationAnimation.duration = 300
        rotationAnimation.addUpdateListener { animation ->
            if (fragment.view == null) {
                return@addUpdateListener
            }
            if (!BaseFunction.isValidActivity(acInstance)) {
                return@addUpdateListener
            }
            headerRightIcon.rotation  = (animation.animatedValue ?: 0) as Float
        }

        // 章节列表点击事件
        parentFragment.view?.findViewById<View>(R.id.llChaptersBtn)?.let { chaptersBtn ->
            chaptersBtn.setOnClickListener {
                val newClickTime = System.currentTimeMillis()
                // Taps within 1000 ms of the last accepted one are dropped, except on Checkable
                // views. The popup's two close areas use the same debounce.
                if (newClickTime - chaptersBtn.lastClickTime <= 1000 && chaptersBtn !is Checkable)
                    return@setOnClickListener
                chaptersBtn.lastClickTime = newClickTime
                // 按章节展示时才弹出章节列表
                if (fragment.listRequest.isShowByChapter) {
                    showChapterSelectList(R.id.flListContainer)
                }
            }
        }
    }


    override fun refreshIndicatorView() {
        val parentFragment = fragment.parentFragment
        if (parentFragment !is CatalogueDialog) {
            return
        }
        if (parentFragment.view == null)
            return
        // Falls back to false when the request state is unavailable, which hides the arrow.
        val showByChapter = fragment?.listRequest?.isShowByChapter  ?: false
        parentFragment.view?.findViewById<View>(R.id.headerRightIcon)?.apply {
            if (showByChapter) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }

    }

    override fun showChapterSelectList(rootViewId: Int) {
        if (!BaseFunction.isValidActivity(acInstance)) {
            return
        }
        // While the list request is running, the popup is not shown and a toast asks the user to
        // try again later.
        if (!fragment.listRequest.isRequesting) {
            // Built only on the first call; later calls reuse the popup and adapter and only
            // update the selection and data.
            if (chapterPopup == null) {
                // 初始化章节列表弹窗布局
                val popupWinRoot = View.inflate(
                    BaseApplication.getContext(), R.layout.popup_chapters_list, null
                )

                // 显示遮盖、列表
                chapterPopup = PopupWindow(
                    popupWinRoot, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true
                )
                chapterPopup.setBackgroundDrawable(ColorDrawable())
                chapterPopup.animationStyle = R.style.popup_win_alpha_show_anim
                // Every way of closing the popup ends here, so the arrow turns back from 180 to 0
                // whichever close path was used.
                chapterPopup.setOnDismissListener {
                    rotationAnimation.setFloatValues(180f, 0f )
                    rotationAnimation.start()
                }
                // The popup content is padded by the dialog title height so the title stays
                // uncovered; the padding is 0 when the title view cannot be found.
                val paddingTop = fragment.parentFragment?.view?.findViewById<View>(R.id.llDialogTitle)?.height  ?: 0
                popupWinRoot.setPadding(0, paddingTop, 0, 0)
                popupWinRoot.findViewById<View>(R.id.popup_top_click)?.let { topClickView ->
                    topClickView.setOnClickListener {
                        val newClickTime = System.currentTimeMillis()
                        if (newClickTime - topClickView.lastClickTime <= 1000 && topClickView !is Checkable)
                            return@setOnClickListener
                        topClickView.lastClickTime = newClickTime
                        this.chapterPopup.dismiss()
                    }
                }
                // 灰色默认点击
                popupWinRoot.findViewById<View>(R.id.popup_bg_click)?.let { bgClickView ->
                    bgClickView.setOnClickListener {
                        val newClickTime = System.currentTimeMillis()
                        if (newClickTime - bgClickView.lastClickTime <= 1000 && bgClickView !is Checkable)
                            return@setOnClickListener
                        bgClickView.lastClickTime = newClickTime
                        this.chapterPopup.dismiss()
                    }
                }

                rv_chapter_list = popupWinRoot.findViewById(R.id.rv_chapter_list)
                rvLayoutParams = rv_chapter_list.layoutParams
                chapterListAdapter = ArticleChapterListAdapter(
                    BaseApplication.getContext(),
                    fragment
                )

                val linearLayoutManager =
                    LinearLayoutManager(BaseApplication.getContext())
                rv_chapter_list.layoutManager = linearLayoutManager
                (chapterListAdapter as ArticleChapterListAdapter).setOnItemClickListener(object :
                    BaseChapterAdapter.OnItemClickListener<ColumChapter> {
                    override fun onItemClick(holder: BaseViewHolder?, data: ColumChapter?, position: Int) {
                        // Choosing a chapter closes the popup, which also starts the arrow's turn
                        // back through the dismiss listener.
                        this@ArticleChapterHelper.chapterPopup.dismiss()
                    }
                })
                rv_chapter_list.adapter = chapterListAdapter
            }
            // Converts the first visible list position to a data index by removing header rows.
            // Example: 1 header and first visible position 3 give index 2. With no visible item
            // the position is -1, the index is negative, and no chapter is selected.
            val index: Int =
                (fragment.adapter?.headerViewCount ?: 0).let { headerCount ->
                (fragment.layoutManager?.findFirstVisibleItemPosition() ?: -1) - headerCount
            }

            var chapterId: Int = -1
            if (index >= 0) {
                fragment.adapter.getData(index)?.let {data ->
                    chapterId = try {
                        data.chapter_id.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1
                    }
                    chapterListAdapter.setCurrentSelectChapterId(chapterId)
                }
            }
            // Data is reloaded and the popup shown on every open, after the selection has been
            // set.
            chapterListAdapter.setSourceData(rv_chapter_list)
            // The popup is anchored to the top of the fragment's view; it is full-screen and
            // focusable, so it takes touches until dismissed.
            chapterPopup.showAtLocation(fragment.view, Gravity.TOP, 0, 0)
            rotationAnimation.setFloatValues(0f, 180f)
            rotationAnimation.start()
        } else {
            ToastShow.showLong(acInstance, "加载章节中 请稍后再试")
        }
    }

}
