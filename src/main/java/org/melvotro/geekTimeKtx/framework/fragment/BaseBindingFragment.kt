/*
 * Base fragment that inflates a subclass-chosen data-binding layout, logs every lifecycle
 * callback, and turns visibility signals (user-visible hint, hidden changes, resume and pause)
 * into onVisible/onInvisible, come/leave and onShow/onNotShow callbacks. onCreateView builds the
 * binding and calls the subclass's initViewBinding. Later, onActivityCreated registers the
 * subclass's observers and then the toolbar observers, which look up views under the binding root.
 * Visibility fan-out to nested fragments is delegated to FragmentShowHelper extension functions.
 * Audio tip popups are throttled to one attempt per second through lastRunTime.
 */
package org.melvotro.geekTimeKtx.framework.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.core.log.PrintLog
import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.floatWindow.FloatManager
import org.melvotro.geekTime.third.umeng.UmengUtils
import org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity
import org.melvotro.geekTimeKtx.framework.mvvm.helper.AudioTipsDialogHelper
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment(), IBindingFragment, IFragmentShow {
    /**
     * Assigned in onCreateView; reading it earlier throws, so callers that may run before then
     * should check isInitialized().
     */
    lateinit var dataBinding: B
    /**
     * Set whenever the hint becomes true and cleared only if it was true, so onInvisible and
     * onNotShow fire once per true-to-false change.
     */
    var isFragmentVisible = false
    var hasCreateView = false
    /**
     * Counts come() calls since the view was created; it is reset in both onViewCreated and
     * onDestroyView.
     */
    var comeNumber = 0

    private val isShowFragmentLifeLog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLife("onCreate")
    }

    override fun onStart() {
        super.onStart()
        showLife("onStart")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showLife("onAttach")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showLife("onActivityCreated")
        // Subclass observers are registered before the toolbar ones; both run after the view
        // exists, which registerObserverToolbar needs for viewLifecycleOwner.
        registerObserver()
        registerObserverInternal()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        showLife("onCreateView")
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = this
        initViewBinding()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLife("onViewCreated")
        comeNumber = 0
        hasCreateView = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        // The helper does nothing unless the fragment is added; when the hint is true it calls
        // onShow here and asks each IFragmentShow child to check itself.
        FragmentShowHelper.apply { fragmentSetUserVisibleHint(isVisibleToUser) }
        // Reads the hint stored by super; onVisible fires on every true call, even if the fragment
        // was already visible.
        if (userVisibleHint) {
            isFragmentVisible = true
            onVisible()
        } else {
            if (isFragmentVisible) {
                isFragmentVisible = false
                onInvisible()
                onNotShow()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showLife("onDestroyView")
        dataBinding.unbind()
        comeNumber = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        hasCreateView = false
        showLife("onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        showLife("onDetach")
    }

    override fun onStop() {
        super.onStop()
        showLife("onStop")
    }

    private fun registerObserverInternal() {
        registerObserverToolbar()
        registerObserverAudioToolbar()
    }

    private fun getAudioToolbarViewModel(): AudioToolbarViewModel? {
        return getToolbarViewModel() as? AudioToolbarViewModel
    }

    private fun registerObserverAudioToolbar() {
        getAudioToolbarViewModel()?.run {
            //有播放时尝试显示提示
            showTipPopOnPlayingLiveData?.observeInFragment(this@BaseBindingFragment) {
                // Emissions that arrive while the fragment is not resumed are ignored and do not
                // show the popup.
                if (!isResumed) {
                    return@observeInFragment
                }
                PrintLog.i("tryShowTipPopOnPlaying", this@BaseBindingFragment.javaClass.simpleName)
                tryShowAudioTipsDialog()
            }
        }

        getAudioToolbarViewModel()?.run {
            //标题栏右侧图标点击
            rightImage1ClickLiveData?.observeInFragment(this@BaseBindingFragment) {
                // A click on the right title icon logs an analytics event and then opens the
                // floating window's info.
                UmengUtils.execEvent(this@BaseBindingFragment.context, "audio_bar_open_btn_click", "topIcon")
                FloatManager.getInstance().onInfoClick()
            }
        }
    }

    private var lastRunTime: Long = 0

    private fun tryShowAudioTipsDialog() {
        val now = System.currentTimeMillis()

        //离上一次运行在1s以内，认为运行过于频繁，中断执行
        if (now - lastRunTime < 1_000L) {
            PrintLog.i("tryShowTipPopOnPlaying", "BaseBindingFragment 触发间隔<1s,中断显示")
            return
        }
        lastRunTime = now

        // The layout must contain iv_title_right_1 as an ImageView, or this cast throws.
        val titleRightImage = dataBinding.root.findViewById<View>(R.id.iv_title_right_1) as ImageView
        // Returns without showing anything when the fragment has no context.
        AudioTipsDialogHelper.tryShowAudioTipsDialog(
            context ?: return,
            titleRightImage,
            childFragmentManager,
        )
    }

    private fun registerObserverToolbar() {
        getToolbarViewModel()?.toolbarLiveData?.observe(
            viewLifecycleOwner
        ) { data: GeekTimeToolbarEntity ->
            val leftArea = dataBinding.root.findViewById<View>(R.id.rl_left_area)
            val rightArea = dataBinding.root.findViewById<View>(R.id.rl_right_area)
            val centerArea = dataBinding.root.findViewById<View>(R.id.rl_title_center_area)
            // Measuring with spec 0 (UNSPECIFIED) gives the content width even before a layout
            // pass has run.
            leftArea?.measure(0, 0)
            rightArea?.measure(0, 0)
            //左右区域最大可用空间间距，保证中间标题显示居中
            val maxSpace = (leftArea?.measuredWidth ?: 0).coerceAtLeast(rightArea?.measuredWidth ?: 0)
            centerArea?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.title_bar_left_distance) + maxSpace,
                centerArea.paddingTop, resources.getDimensionPixelOffset(R.dimen.title_bar_right_distance) + maxSpace,
                centerArea.paddingBottom
            )
        }
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        showLife("onResume")
        // A resumed but hidden fragment counts as leaving, not coming.
        if (!isHidden) {
            come("onResume")
        } else {
            leave()
        }
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        // onNotShow runs on every pause, whether or not the fragment was shown.
        onNotShow()
    }

    open fun showLife(method: String) {
        if (!isShowFragmentLifeLog) {
            return
        }
        PrintLog.i("Fragment_Life", this.javaClass.simpleName + "---" + method)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
        // A fragment whose activity is missing or destroyed is treated as hidden.
        if (!hidden && activity != null && !requireActivity().isDestroyed) {
            come("onHiddenChanged")
        } else {
            leave()
            onNotShow()
        }
        // Runs after come/leave; when the fragment is shown it calls onShow and makes the children
        // check themselves.
        FragmentShowHelper.apply { fragmentOnHiddenChanged(hidden) }
    }

    fun isInitialized(): Boolean {
        return this::dataBinding.isInitialized
    }

    open fun come(reason: String) {
        comeNumber++
        showLife("come()  isFragmentVisible = " + isFragmentVisible + ";  hasCreateView = " + hasCreateView + ";  " + "reason = " + reason + ";  comeNumber = " + comeNumber)
    }

    open fun leave() {
        showLife("leave()  isFragmentVisible = " + isFragmentVisible + "---hasCreateView = " + hasCreateView)
    }

    /**
     * isVisible 为 true 表示当前 Activity 从后台进入前台，为 false 表示退到后台，由 Activity 向 Fragment 传递
     */
    override fun onActivityVisibilityChanged(isVisible: Boolean) {
        // Only a change to visible, for a fragment that is added and not hidden, makes the
        // children check themselves; a change to background does nothing here.
        FragmentShowHelper.apply { fragmentOnActivityVisibilityChanged(isVisible) }
    }

    /**
     * 由父级调用，检测自身是否对用户可见，可见时响应 show 事件
     */
    override fun checkIfVisibleToUser() {
        // onShow fires only if the fragment is added, not hidden, has a true hint, and every
        // parent up the chain is visible.
        FragmentShowHelper.apply { innerFragmentCheckIfVisibleToUser() }
    }

    /**
     * No-op by default; subclasses override it to react to being shown.
     */
    override fun onShow() {
    }

    override fun onNotShow() {
    }

    open fun onInvisible() {
        showLife("onInvisible")
    }

    open fun onVisible() {
        showLife("onVisible")
    }
}
