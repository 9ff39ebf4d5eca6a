/*
 * Shows a titled screen while MiddleViewModel resolves a passed URL, then opens either a web page
 * screen or a router scheme and closes itself. comeIn stores the URL as an extra, initViewBinding
 * reads it and starts the request, and registerObserver reacts to the view model's three outcomes.
 * Both success paths and finish disable the transition animation, so the handoff shows no
 * animation.
 */
package org.melvotro.geekTimeKtx.project.middle

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil

import dagger.hilt.android.AndroidEntryPoint

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityUrlToSchemeBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel

@AndroidEntryPoint
class Url2SchemeActivity : Hilt_Url2SchemeActivity<ActivityUrlToSchemeBinding>() {

    companion object {
        /**
         * Key shared by comeIn's putExtra and the lazy url read.
         */
        private const val INTENT_EXTRA_URL = "intent_extra_url"

        //region start
        fun comeIn(context: Context, url: String) {
            val intent = Intent(context, Url2SchemeActivity::class.java)
            intent.putExtra(INTENT_EXTRA_URL, url)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
        //endregion
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private val mToolbarViewModel by viewModels<ToolbarViewModel>()
    private val middleViewModel by viewModels<MiddleViewModel>()
    /**
     * Lazy, so the intent is read only when first used; it is null if the activity was started
     * without this extra, and the !! in initViewBinding then throws.
     */
    private val url by lazy { intent.getStringExtra(INTENT_EXTRA_URL) }

    override fun getLayoutId(): Int {
        return R.layout.activity_url_to_scheme
    }

    override fun getToolbarViewModel(): ToolbarViewModel {
        return mToolbarViewModel.apply {
            setTitle(getString(R.string.skipping))
            setLeftImageShow(true)
            setLeftImageResId(R.mipmap.ic_back_gray_titlebar) //更换返回箭头颜色
        }
    }

    override fun initViewBinding() {
        dataBinding.viewModel = middleViewModel
        dataBinding.toolbarViewModel = mToolbarViewModel
        // The request starts only after the view model is bound to the layout.
        middleViewModel.getUrl2Scheme(url!!)
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
    }

    override fun registerObserver() {
        mToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            finish()
        }
        // Failure only shows a toast; the screen stays open until the back arrow is tapped.
        middleViewModel.requestFailedLiveData.observe(this) {
            toastShort("跳转失败，请联系助教")
        }
        middleViewModel.skip2H5LiveData.observe(this) {
            BaseParentDWebViewTitleActivity.comeIn(this, it, "", false, 0)
            // Called right after starting the next screen so the switch has no transition; finish
            // then removes this screen from the back stack.
            overridePendingTransition(0, 0)
            finish()
        }
        middleViewModel.skip2SchemeLiveData.observe(this) {
            RouterUtil.rootPresenterActivity(this, it)
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
