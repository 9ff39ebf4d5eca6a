/*
 * Full-screen dialog base that inflates its data-binding layout in onCreateView and then runs the
 * IBasePage hooks from onViewCreated.
 */
package org.melvotro.geekTimeKtx.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import org.melvotro.geekTime.R

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment(), IBasePage {

    lateinit var dataBinding: B;

    // region 公共的生命周期函数
    override fun getTheme(): Int {
        // Every subclass gets the full-screen dialog style unless it overrides this.
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        dataBinding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.unbind()
    }

    override fun onStart() {
        super.onStart()
        // Unlike the activity base, baseConfig runs here after the view hooks, and again on each
        // later start.
        baseConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run only after onCreateView has assigned dataBinding, so they can use it
        // safely.
        initViewBinding()
        registerObserver()
        businessAction()
    }
    //endregion

}
