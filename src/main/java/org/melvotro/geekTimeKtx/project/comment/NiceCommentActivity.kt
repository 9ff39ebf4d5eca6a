/*
 * Shows a curated-comments web page for one id inside a bridged web view, with a JavaScript object
 * named "comment" that pushes the comment count back into the native subtitle. comeIn puts the id
 * into the intent, and initViewBinding reads it to build the page URL. initViewBinding also
 * creates the RxManager, which onDestroy clears and drops. While the page is open, each
 * "add_discussion_success" event is forwarded to the page.
 */
package org.melvotro.geekTimeKtx.project.comment

import android.content.Context
import android.content.Intent
import android.widget.Checkable
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.core.rxcore.RxManager
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityNiceCommentBinding
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

/**
 * 精选评论页
 */
@AndroidEntryPoint
class NiceCommentActivity : Hilt_NiceCommentActivity<ActivityNiceCommentBinding>() {
    private val audioToolbarViewModel: AudioToolbarViewModel by viewModels()
    private var mRxManager: RxManager? = null
    private val mFloatViewModel: FloatViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_nice_comment

    override fun getToolbarViewModel(): ToolbarViewModel {
        // The shared toolbar is made transparent with its left image hidden, so closing the page
        // goes through ivBack in registerObserver.
        audioToolbarViewModel.setBackGroundColor(R.color.transparent)
        audioToolbarViewModel.setLeftImageShow(false)
        return audioToolbarViewModel
    }

    override fun getFloatViewModel(): FloatViewModel? = mFloatViewModel

    override fun initViewBinding() {
        // The guard keeps one RxManager if initViewBinding runs more than once.
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        dataBinding.audioToolbarViewModel = audioToolbarViewModel
        DWebSetHelper.commonSetDWeb(this, dataBinding.dWebView)
        val api = CommentDsApi(this)
        api.setCallBack(object : CommentDsApi(this) {
            override fun refreshCommentCount(obj: Any?) {
                // A null count from the page shows as "0", not "null".
                dataBinding.tvSubTitle.text = getString(
                    R.string.nice_comment_subtitle,
                    obj?.toString() ?: "0"
                )
            }
        })
        dataBinding.dWebView.addJavascriptObject(api, "comment")

        // A missing extra reads as 0, so the page loads ".../nice/0".
        Tracker.loadUrl(
            dataBinding.dWebView,
            String.format("https://comments.example/comment/nice/%s", intent.getIntExtra(INTENT_EXTRA_ID, 0))
        )

        StatusBarCompatUtil.addPadding(dataBinding.titleBar, 0)
        StatusBarCompatUtil.addPadding(dataBinding.audioTitleBar.titleDefault, 0)

        // The !! relies on mRxManager having been created above. Each event payload reaches the
        // page's "updateComment" handler wrapped in a one-element array.
        mRxManager!!.on<Any>("add_discussion_success") {
            dataBinding.dWebView.callHandler("updateComment", arrayOf(it))
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // If the manager was never created, the clear is skipped, and the field ends null either
        // way.
        if(mRxManager!=null)
            mRxManager!!.clear()

        mRxManager = null
    }

    override fun registerObserver() {
        val ivBack = dataBinding.ivBack
        // Ignore repeated clicks within 1000 ms
        ivBack.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Example: last click at 4500 and now 5000 gives a gap of 500, so the click is ignored
            // unless the view is Checkable, which bypasses the throttle.
            if (currentTimeMillis - ivBack.lastClickTime > 1000L || ivBack is Checkable) {
                ivBack.lastClickTime = currentTimeMillis
                finish()
            }
        }

    }

    companion object {
        private const val INTENT_EXTRA_ID = "intent_extra_id"

        fun comeIn(context: Context, id: Int) {
            val intent = Intent(context, NiceCommentActivity::class.java)
            // The id is stored under the same key that initViewBinding reads.
            intent.putExtra(INTENT_EXTRA_ID, id)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }
}
