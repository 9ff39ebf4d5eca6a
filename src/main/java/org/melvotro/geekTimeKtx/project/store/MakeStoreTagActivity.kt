/*
 * Shows a page where the user attaches tags to a target given by type, id and pid, which come
 * through the intent extras. comeIn starts the page for some target types and for the rest only
 * posts the close message that onDestroy also sends. initViewBinding reads the extras, binds both
 * view models, wires the tag lists and buttons, and then queues requestData. The field isEditShow
 * and tabEditSwitch together control whether the tag input area is visible. Showing that area
 * fakes a tap on the edit field after a short delay. Saving calls tagRelate and finishes the page
 * when the result is true.
 */
package org.melvotro.geekTimeKtx.project.store

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Checkable

import androidx.activity.viewModels

import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.toast.ToastShow
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityStoreTagBinding
import org.melvotro.geekTime.framework.util.GkTextWatcher
import org.melvotro.geekTime.framework.widget.rv.GkFlexboxLpmMaxLine
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.network.request.store.MakeTagRequest
import org.melvotro.geekTimeKtx.network.request.store.TagDataRequest
import org.melvotro.geekTimeKtx.network.response.store.TagResponse
import org.melvotro.geekTimeKtx.project.store.data.entity.MakeTagEntity
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean
import org.melvotro.geekTimeKtx.project.store.ui.HadStoreItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.MakeStoreItemBinders
import org.melvotro.geekTimeKtx.project.store.ui.RecommendStoreItemBinders
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel

@AndroidEntryPoint
class MakeStoreTagActivity : Hilt_MakeStoreTagActivity<ActivityStoreTagBinding>() {
    private val pageViewModule: MakeStoreTagViewModel by viewModels()
    private val toolbarVm: ToolbarViewModel by viewModels()
    private val hadTabsAdapter = MultiTypeAdapter()
    private val recommendTabsAdapter = MultiTypeAdapter()
    var isEditShow: Boolean = false
    var targetType: Int = 0
    var targetId: Long = 0
    var targetPid: Long = 0
    private var subTitle: String? = null
    companion object {
        private const val INTENT_TARGET_TYPE = "intent_target_type"
        private const val INTENT_TARGET_ID = "intent_target_id"
        private const val INTENT_TARGET_PID = "intent_target_pid"
        private const val INTENT_PAGE_SUB_TITLE = "page_sub_title"
        @JvmStatic
        fun comeIn(storeBean: StoreMsgBean?) {
            // these target types get no tag page, only the close message
            if (storeBean == null ||
                storeBean.type == 0 ||
                storeBean.type == 2 ||
                storeBean.type == 3 ||
                storeBean.type == 5 ||
                storeBean.type == 6 ||
                storeBean.type == 7
            ) {
                // A null bean sends 0L as the payload, so the message still goes out with a
                // defined id.
                JustHandler.sendMsg("make_store_page_close_msg_tag", storeBean?.id ?: 0L)
                return
            }
            val app = BaseApplication.getContext()
            // A null name becomes an empty string, so initTitle hides the subtitle view instead of
            // showing blank text.
            val title = if (storeBean.name == null) "" else storeBean.name!!
            if (AtyManager.getInstance().currentActivity() is MakeStoreTagActivity) { //防止重复打开页面
                return
            }
            val intent = Intent(app, MakeStoreTagActivity::class.java).apply {
                putExtra(INTENT_TARGET_TYPE, storeBean.type)
                putExtra(INTENT_TARGET_ID, storeBean.id)
                putExtra(INTENT_TARGET_PID, storeBean.pid)
                putExtra(INTENT_PAGE_SUB_TITLE, title)
            }
            // The intent is built and started from the application context, not from an activity.
            ModuleStartActivityUtil.startActivity(app, intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_store_tag
    }
    override fun getToolbarViewModel(): ToolbarViewModel {
        toolbarVm.apply {
            setLeftImageShow(false) // 不显示返回按钮
            setRightImageResId1(R.mipmap.ic_close_gray_titlebar)
            setRightImageRes1Show(true)
            // Finishing here also runs onDestroy, which posts the close message for targetId.
            rightImage1ClickLiveData.observeInActivity(this@MakeStoreTagActivity) { finish() }
        }
        return toolbarVm
    }
    override fun initViewBinding() {
        // Missing extras fall back to 0, the same value comeIn treats as a type that gets no page.
        targetType = intent.getIntExtra(INTENT_TARGET_TYPE, 0)
        targetId = intent.getLongExtra(INTENT_TARGET_ID, 0)
        targetPid = intent.getLongExtra(INTENT_TARGET_PID, 0)
        subTitle = intent.getStringExtra(INTENT_PAGE_SUB_TITLE)

        dataBinding.apply {
            viewModel = pageViewModule
            toolbarViewModel = toolbarVm
            StatusBarCompatUtil.addPadding(titleBar.titleDefault, 0)
            initTitle()
            initEdit()
            initHadTagRv()
            initRecommendTagRv()
            initCommitBtn()
        }
        // requestData runs after both adapters are set up on the view model's lists, so the loaded
        // data lands in lists the views already show.
        requestData()
    }

    private fun initTitle() {
        dataBinding.apply {
            tvPageSubTitle.text = subTitle
            tvPageSubTitle.setVisibleOrGone(!subTitle.isNullOrEmpty())
        }
    }

    private fun initCommitBtn() {
        dataBinding.apply {
            tvSave.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks less than 1000 ms apart are dropped unless the view is Checkable. For
                // example, clicks at 5000 and 5600 ms are 600 ms apart, so the second one is
                // ignored.
                if (currentTimeMillis - tvSave.lastClickTime > 1000L || tvSave is Checkable) {
                    tvSave.lastClickTime = currentTimeMillis
                    pageViewModule.tagRelate(targetType, targetId, targetPid) { result, msg ->
                        ToastShow.showShort(BaseApplication.getContext(), msg)
                        if (result) {
                            finish()
                        }
                    }
                }
            }
        }
    }
    private fun initEdit() {
        val watcher = GkTextWatcher(dataBinding.etMakeTag, 40)
        dataBinding.etMakeTag.addTextChangedListener(watcher)
        // At this point isEditShow is still false, so this call clears the field and hides
        // clEtParent.
        tabEditSwitch(isEditShow)
        val tvMakeTag = dataBinding.tvMakeTag
        tvMakeTag.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvMakeTag.lastClickTime > 1000L || tvMakeTag is Checkable) {
                tvMakeTag.lastClickTime = currentTimeMillis
                val content = dataBinding.etMakeTag.text.toString().trim()
                // Input that is empty or only whitespace does nothing and shows no toast.
                if (content.isEmpty()) return@setOnClickListener
                //内容监察
                pageViewModule.checkTagContent(content) { result, msg ->
                    if (result) {
                        //创建标签
                        pageViewModule.makeTag(MakeTagRequest(content)) {
                            if (!isEditShow) {
                                tabEditSwitch(true)
                            }
                            dataBinding.etMakeTag.setText("")
                            hideInput()
                            // A null list counts as size 0. A size of 1 right after creation means
                            // this is the first tag in hadTags, so the first-tag message is
                            // posted.
                            if ((pageViewModule.hadTags.value
                                    ?: arrayListOf<MakeTagEntity>()).size == 1
                            ) {
                                JustHandler.sendMsg("store_tag_make_first_msg_tag")
                            }
                        }
                    } else {
                        ToastShow.showShort(BaseApplication.getContext(), msg)
                    }
                }
            }
        }
    }

    private fun initHadTagRv() {
        dataBinding.rvHadTab.layoutManager = GkFlexboxLpmMaxLine(this)
        // hadTags can hold both TagResponse and MakeTagEntity items, and each type has its own
        // binder. Tapping a MakeTagEntity item opens the edit area.
        hadTabsAdapter.register(TagResponse::class.java, HadStoreItemBinders(pageViewModule))
        hadTabsAdapter.register(
            MakeTagEntity::class.java, MakeStoreItemBinders(pageViewModule) {
            if (!isEditShow) {
                tabEditSwitch(true)
            }
        })
        // hadTags must already hold a non-null list here; a null value makes the !! throw during
        // setup.
        hadTabsAdapter.setItems(pageViewModule.hadTags.value!!)
        dataBinding.rvHadTab.adapter = hadTabsAdapter
    }

    private fun initRecommendTagRv() {
        dataBinding.rvRecommendTab.layoutManager = GkFlexboxLpmMaxLine(this)
        recommendTabsAdapter.register(
            TagResponse::class.java, RecommendStoreItemBinders(pageViewModule)
        )
        // Like hadTags, recommendTags needs a non-null value when this runs.
        recommendTabsAdapter.setItems(pageViewModule.recommendTags.value!!)
        dataBinding.rvRecommendTab.adapter = recommendTabsAdapter
    }

    /**
     * Any press outside the edit field hides the keyboard, and the event is still passed on as
     * usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isHidInput(ev)) {
            hideInput()
        }
        return super.dispatchTouchEvent(ev)
    }
    private fun isHidInput(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // A gone or unmeasured field has zero size, so no hiding happens while the edit area
            // is hidden.
            if(dataBinding.etMakeTag.width!=0 && dataBinding.etMakeTag.height!=0 ){
                val location = intArrayOf(0, 0)
                dataBinding.etMakeTag.getLocationInWindow(location)
                // Adding 0.5 before truncating rounds the raw coordinate. For example, 12.6
                // becomes 13 and 12.4 becomes 12.
                val x = (ev.rawX + 0.5f).toInt()
                val y = (ev.rawY + 0.5f).toInt()
                val rect = Rect(
                    location[0],
                    location[1],
                    location[0] + dataBinding.etMakeTag.width,
                    location[1] + dataBinding.etMakeTag.height)
                // The edges count as inside, so a press exactly on the border does not hide the
                // keyboard.
                return !(x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom)
            }
        }
        return false
    }

    private fun requestData() {
        // The request waits until the main queue is idle. Returning false removes the handler, so
        // it runs only once.
        Looper.myQueue().addIdleHandler {
            pageViewModule.getPageData(
                TagDataRequest(targetType, targetId)
            ) { endData ->
                if (endData.isEmpty()) {
                    tabEditSwitch(true)
                } else {
                    endData.add(
                        0,
                        MakeTagEntity(getString(R.string.make_store_custom_tag))
                    )
                }
            }
            return@addIdleHandler false
        }
    }

    /**
     * Hiding the area also clears any typed text, so reopening it starts empty.
     */
    internal fun tabEditSwitch(isShow: Boolean) {
        isEditShow = isShow
        if (!isShow) {
            dataBinding.etMakeTag.setText("")
        }
        dataBinding.clEtParent.setVisibleOrGone(isShow)
        if (isEditShow) {
            showInputOutside()
        }
    }

    private fun showInputOutside() {
        // The 100 ms delay lets a just-shown clEtParent lay out first. The work is skipped if the
        // page is already finishing.
        dataBinding.etMakeTag.postDelayed({
            if (isFinishing) return@postDelayed
            val downTime = SystemClock.uptimeMillis()
            // A down event and an up event at (10, 10), 100 ms apart, are fed straight to the
            // field's onTouchEvent to act like a tap.
            val motionEvent = MotionEvent.obtain(
                downTime,
                downTime,
                MotionEvent.ACTION_DOWN,
                10.0f,
                10.0f,
                0
            )
            val eventTime = downTime + 100
            val motionEvent2 = MotionEvent.obtain(
                eventTime,
                eventTime,
                MotionEvent.ACTION_UP,
                10.0f,
                10.0f,
                0
            )
            dataBinding.etMakeTag.onTouchEvent(motionEvent)
            dataBinding.etMakeTag.onTouchEvent(motionEvent2)
            // Both events come from MotionEvent.obtain, so they are recycled once they have been
            // used.
            motionEvent.recycle()
            motionEvent2.recycle()
        }, 100)

    }

    /**
     * Each time the page is destroyed, the close message is posted with targetId, whether it was
     * closed by the icon, after a save, or by the system.
     */
    override fun onDestroy() {
        super.onDestroy()
        JustHandler.sendMsg(
            "make_store_page_close_msg_tag",
            targetId
        )
    }
    override fun registerObserver() {
    }
}
