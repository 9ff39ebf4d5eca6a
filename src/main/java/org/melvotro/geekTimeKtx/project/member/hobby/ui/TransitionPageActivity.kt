/*
 * Shows a short transition screen whose background depends on whether it was opened for a course,
 * animates dots while a countdown runs, and then closes itself. Callers start it through comeIn,
 * which stores the flag in the intent. The lazy isForCourse reads the flag back, and
 * initViewBinding passes it to the view model and picks the image. registerObserver runs the
 * countdown, and its completion block may route onward before finishing.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.core.app.BaseApplication
import com.core.log.PrintLog
import com.core.util.ModuleStartActivityUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityTransitionPageBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.utils.CountDownUtil
import org.melvotro.geekTimeKtx.project.member.hobby.vm.TransitionPageViewModel
import org.jetbrains.anko.imageResource

@AndroidEntryPoint
class TransitionPageActivity : Hilt_TransitionPageActivity<ActivityTransitionPageBinding>() {
  private var temp=0
  companion object{
    private const val IS_FOR_COURSE = "isForCourse"

    fun comeIn(context: Context, isForCourse: Boolean) {
      val intent = Intent(context, TransitionPageActivity::class.java)
      intent.putExtra(IS_FOR_COURSE, isForCourse)
      ModuleStartActivityUtil.startActivity(context, intent)
    }
  }

  private val vm by viewModels<TransitionPageViewModel>()

  private val isForCourse: Boolean by lazy {
    // Defaults to true when the extra is missing, so a launch that skips comeIn is treated as the
    // course case.
    intent.getBooleanExtra(IS_FOR_COURSE, true)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_transition_page
  }

  override fun initViewBinding() {
    dataBinding.vm = vm
    vm.isCourseLiveData.postValue(isForCourse)
    dataBinding.run {
      ivBg.imageResource = if (isForCourse) R.mipmap.ic_transition_course else R.mipmap.ic_transition_newcommer
    }
    PrintLog.d("TransitionPageActivity:  ", "TransitionPageActivity")
  }

  override fun registerObserver() {
    // Cycles the title through ".", "..", "..." on each tick
    CountDownUtil.countDownCoroutines(5, 200, {
      when (temp) {
        0 -> {
          dataBinding.tvSpanTitle.text = "."
        }
        1 -> {
          dataBinding.tvSpanTitle.text = ".."
        }
        2 -> {
          // Setting -1 before the increment below makes temp 0 on the next tick, so the sequence
          // runs 0, 1, 2, 0 and repeats.
          temp = -1
          dataBinding.tvSpanTitle.text = "..."
        }
      }
      temp++
    }, {
      // Only the non-course path passes a web-view route to RouterUtil, and in either case the
      // activity finishes.
      if (!isForCourse) {
        RouterUtil.rootPresenterActivity(BaseApplication.getContext(), "time://nativeWebView?url=https://app.example/hybrid/next/novicetask")
      }
      finish()

    }, lifecycleScope)
  }
}
