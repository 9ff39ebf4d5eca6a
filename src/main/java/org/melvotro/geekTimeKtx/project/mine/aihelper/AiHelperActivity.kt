/*
 * Shows a fixed web page in a titled web-view screen and keeps its content clear of the soft
 * keyboard. The companion's launchers build the intent with the page address and navigation
 * setting. The webSet override then attaches a keyboard-state listener that pads the bottom of the
 * web content by the keyboard height.
 */
package org.melvotro.geekTimeKtx.project.mine.aihelper

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.core.base.BaseModel
import com.core.base.BasePresenter
import com.core.base.BaseView
import com.core.util.ModuleStartActivityUtil

import java.util.HashMap

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.SoftKeyBoardState

class AiHelperActivity : BaseDWebViewTitleActivity<BasePresenter<out BaseModel, out BaseView>, BaseModel>() {
    private lateinit var softKeyBoardState: SoftKeyBoardState

    override fun webSet() {
        super.webSet()
        // The tracker is created here rather than at construction. The lateinit field throws if it
        // is read before webSet runs.
        softKeyBoardState = SoftKeyBoardState()
        val contentView = findViewById<ViewGroup>(R.id.webContent)
        softKeyBoardState.setRootInfo(contentView)
        // When the keyboard shows, heightDiff becomes the bottom padding, so a value of 800 lifts
        // the content 800 pixels. Hiding sets all four paddings to zero, which also clears any
        // left, top or right padding.
        softKeyBoardState.setOnSoftKeyBoardStateChangeListener { isShow, heightDiff ->
            if (isShow) {
                contentView.setPadding(0, 0, 0, heightDiff)
            } else {
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }
    companion object {
        @JvmStatic
        fun comeIn(context: Context) {
            val intent = Intent(context, AiHelperActivity::class.java)
            intent.putExtra("url_content", "https://chat.app.example/?cid=10000&inner=true")
            intent.putExtra("navigation_config", 3)
            ModuleStartActivityUtil.startActivity(context, intent);
        }

        /**
         * Same launch as the overload above, plus the given map passed as an extra under
         * article_aiChat.
         */
        @JvmStatic
        fun comeIn(context: Context, params: HashMap<String, String>) {
            val intent = Intent(context, AiHelperActivity::class.java)
            intent.putExtra("url_content", "https://chat.app.example/?cid=10000&inner=true")
            intent.putExtra("navigation_config", 3)
            intent.putExtra("article_aiChat", params)
            ModuleStartActivityUtil.startActivity(context, intent);
        }
    }
}
