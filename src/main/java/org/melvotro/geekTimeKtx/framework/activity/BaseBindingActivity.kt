/*
 * A base activity that sets up a data-binding layout and wires optional toolbar and float view
 * models, which subclasses return through IBindingActivity. onCreate applies the status bar and
 * theme before super.onCreate, inflates the binding, then registers the subclass's observers
 * before the base ones. onResume sets isResume, asks the basic view model about an evaluation
 * prompt, and creates or resumes the FloatBox; onPause detaches it. onDestroy unbinds the layout
 * and clears the RxManager. isResume and lastRunTime are shared by the observer callbacks.
 */
package org.melvotro.geekTimeKtx.framework.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.StatusBarCompatUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.evaluate.EvaluateDialogHelper
import org.melvotro.geekTime.fuction.floatWindow.FloatBox
import org.melvotro.geekTime.fuction.floatWindow.FloatManager
import org.melvotro.geekTime.project.mine.study.StudyRecord
import org.melvotro.geekTime.third.umeng.UmengUtils
import org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity
import org.melvotro.geekTimeKtx.framework.mvvm.helper.AudioTipsDialogHelper
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper

abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity(), IBindingActivity {

    lateinit var dataBinding: B
    /**
     * True only between onResume and onPause; the account_un_verify handler reads it so only the
     * visible activity jumps to verification.
     */
    var isResume = false

    /**
     * Starts at 0, so the first tip attempt always passes the one-second check.
     */
    private var lastRunTime = 0L
    /**
     * Created in initDataBinding if still null, and cleared in onDestroy.
     */
    var mRxManger: RxManager? = null

    private val basicViewModel: BasicViewModel by viewModels()
    /**
     * Created in onResume only when getFloatViewModel returns non-null; while it is null, float
     * show and hide events are ignored.
     */
    private var mFloatBox: FloatBox? = null

    private fun getAudioToolbarViewModel(): AudioToolbarViewModel? {
        // Yields null for a missing or plain ToolbarViewModel, which skips the audio observers.
        return if (getToolbarViewModel() is AudioToolbarViewModel) getToolbarViewModel() as AudioToolbarViewModel? else null
    }

    private fun initDataBinding() {
        // Needs getLayoutId from the subclass and replaces a plain setContentView call.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        dataBinding.lifecycleOwner = this
        // The null check keeps a manager that is already assigned.
        if (mRxManger == null) {
            mRxManger = RxManager()
        }
        // The subclass hook runs only after dataBinding and mRxManger exist.
        initViewBinding()
    }

    private fun initStatusBar() {
        StatusBarCompatUtil.Builder(this)
            .setSupportType(0)
            .setChangeIconType(1)
            .builder()
            .apply()
    }

    private fun recordStudy() {
        StudyRecord.getInstance().saveTime(true)
    }

    private fun registerObserverAudioToolbar() {
        getAudioToolbarViewModel()?.showTipPopOnPlayingLiveData?.observeInActivity(this) {
            tryShowAudioTipsDialog()
        }
        getAudioToolbarViewModel()?.rightImage1ClickLiveData?.observeInActivity(this) {
            UmengUtils.execEvent(this, "audio_bar_open_btn_click", "topIcon")
            FloatManager.getInstance().onInfoClick()
        }
    }

    private fun registerObserverBasic() {
        basicViewModel.showEvaluateLiveData.observeInActivity(this) {
            it?.let {
                EvaluateDialogHelper.showEvaluateDialog(this, supportFragmentManager, it.evaluateResult, it.showTime)
            }
        }
        mRxManger?.on<Any>("account_un_verify") {
            if (isResume) {
                VerifyHelper.jump2Verify()
            }
        }
    }

    private fun registerObserverFloat() {
        // A show event both shows the box and moves its bottom offset.
        getFloatViewModel()?.floatShowLiveData?.observeInActivity(this) { entity ->
            entity?.let {
                mFloatBox?.let { floatBox ->
                    FloatManager.getInstance().show(floatBox, it.isAnimation, it.isNotify)
                    FloatManager.getInstance().changeBottom(floatBox, it.bottomOffset)
                }
            }
        }
        getFloatViewModel()?.floatHideLiveData?.observeInActivity(this) { entity ->
            entity?.let {
                mFloatBox?.let { floatBox ->
                    FloatManager.getInstance().hide(floatBox, it.isAnimation, it.isNotify)
                }
            }
        }
    }

    private fun registerObserverInternal() {
        registerObserverBasic()
        registerObserverToolbar()
        registerObserverAudioToolbar()
        registerObserverFloat()
    }

    private fun registerObserverToolbar() {
        // The title is centred by giving the centre area equal side padding, based on the wider of
        // the left and right areas. For example, with left 120px and right 200px, both sides get
        // 200px plus their dimension offsets.
        getToolbarViewModel()?.toolbarLiveData?.observe(this) { value ->
            (value as GeekTimeToolbarEntity).let {

                // 获取左右区域的布局view
                val leftLayout = dataBinding.root.findViewById<View>(R.id.rl_left_area)
                val rightLayout = dataBinding.root.findViewById<View>(R.id.rl_right_area)
                val centerLayout = dataBinding.root.findViewById<View>(R.id.rl_title_center_area)

                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the natural width
                // even before layout; a missing area counts as 0.
                leftLayout?.measure(0, 0)
                rightLayout?.measure(0, 0)
                val maxWidth = maxOf(
                    leftLayout?.measuredWidth ?: 0,
                    rightLayout?.measuredWidth ?: 0
                )

                centerLayout?.setPadding(
                    maxWidth + resources.getDimensionPixelOffset(R.dimen.title_bar_left_distance),
                    centerLayout.paddingTop,
                    maxWidth + resources.getDimensionPixelOffset(R.dimen.title_bar_right_distance),
                    centerLayout.paddingBottom
                )
            }
        }
    }

    // 1 秒内重复触发时不再显示
    private fun tryShowAudioTipsDialog() {
        val currentTimeMillis = System.currentTimeMillis()
        // Calls at 5000 and 5600 ms drop the second one. lastRunTime changes only on accepted
        // calls, so the window counts from the last shown attempt.
        if (currentTimeMillis - lastRunTime < 1000) {
            PrintLog.i("tryShowTipPopOnPlaying", "BaseBinding 触发间隔<1s,中断显示")
            return
        }
        lastRunTime = currentTimeMillis
        AudioTipsDialogHelper.tryShowAudioTipsDialog(
            this,
            dataBinding.root.findViewById(R.id.iv_title_right_1)!!,
            supportFragmentManager
        )
    }

    private fun tryTriggerShowEvaluate() {
        basicViewModel.tryTriggerShowEvaluate()
    }


    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (null != event && event.action == KeyEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is counted, so one key press records study time once, not again on
            // key up.
            recordStudy()
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The float view model sees every touch before normal dispatch, and its result does not
        // affect the return value.
        getFloatViewModel()?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    // 隐藏输入法
    open fun hideInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null when no decor view exists yet, and then nothing is hidden.
        val v: View? = window.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    open fun initTheme() {
        setTheme(R.style.GtAppTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Status bar and theme are applied before super.onCreate so that views inflated later use
        // them.
        initStatusBar()
        initTheme()
        super.onCreate(savedInstanceState)
        initDataBinding()
        // Subclass observers are registered before the base observers.
        registerObserver()
        registerObserverInternal()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.unbind()
        mRxManger?.clear()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // The FloatBox is detached but kept, so the next onResume reuses it.
        mFloatBox?.detach()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        tryTriggerShowEvaluate()
        getFloatViewModel()?.let {
            if (mFloatBox == null) {
                mFloatBox = FloatBox(this, 0)
            }
            mFloatBox!!.onResume()
            //进行页面时进行一次悬浮内显隐判断
            it.tryShowOrHideFloat(true, false, true)
        }

    }
}
