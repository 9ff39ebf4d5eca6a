/*
 * Shows an HTML string, passed in through an Intent extra, in a WebView. comeIn puts the HTML
 * under EXTRA_PARAM_DATA and starts the activity through ModuleStartActivityUtil. On creation, the
 * lazy data property reads the extra back, and initViewBinding loads it with no base URL as UTF-8
 * text/html. baseConfig sets a white system bar, and the close button goes back while ignoring
 * repeated taps that come too soon.
 */
package org.melvotro.geekTimeKtx.framework.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable

import com.core.util.ModuleStartActivityUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityStrWebBinding
import org.melvotro.geekTimeKtx.common.base.BaseActivity
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarColor
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarIconMode

/*
*   Web展示页面
* */
class StrWebActivity : BaseActivity<ActivityStrWebBinding>() {
    override fun getLayoutId() = R.layout.activity_str_web

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate because Android needs a theme applied before any
        // views are created.
        setTheme(R.style.GtAppTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * 界面初始化设定
     * **/
    override fun baseConfig() {
        // The white colour comes from the com.vp resource package, not from this app's R.
        changeSystemBarColor(this, getColor(com.vp.R.color.white))
        changeSystemBarIconMode(this, true)
    }

    /**
     * 页面数据观察
     * **/
    override fun registerObserver() {

    }

    override fun businessAction() {

    }

    /**
     * 视图绑定初始化
     * **/
    override fun initViewBinding() {
        //关闭窗口，1秒内的重复点击不响应
        val rlClose = dataBinding.rlClose
        rlClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: if the last accepted tap was at 5000 ms, a tap at 5800 (800 ms later) is
            // ignored and a tap at 6200 (1200 ms later) goes through. A view that implements
            // Checkable skips this check entirely.
            if (currentTimeMillis - rlClose.getLastClickTime() > 1000L || rlClose is Checkable) {
                // The time is stored before going back, so the next tap is measured from this
                // accepted one.
                rlClose.setLastClickTime(currentTimeMillis)
                onBackPressed()
            }
        }
        //进行加载
        dataBinding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    //页面展示的HTML字符串
    private val data: String by lazy {
        // The value is read once, on first access in initViewBinding. If the extra is missing, it
        // falls back to an empty string instead of null.
        intent?.getStringExtra(
            EXTRA_PARAM_DATA
        ) ?: ""
    }

    companion object {
        /**
         * comeIn writes this key and data reads it, so the two must stay the same.
         */
        private const val EXTRA_PARAM_DATA = "StrWebActivity_extra_param_data"
        /**
         * html is stored under EXTRA_PARAM_DATA, the same key data reads back as HTML.
         */
        fun comeIn(context: Context, html: String) {
            val intent = Intent(context, StrWebActivity::class.java)
            intent.putExtra(EXTRA_PARAM_DATA, html)
            // The launch is handed to ModuleStartActivityUtil with the caller's context instead of
            // calling context.startActivity directly.
            ModuleStartActivityUtil.startActivity(
                context,
                intent
            )
        }
    }
}
