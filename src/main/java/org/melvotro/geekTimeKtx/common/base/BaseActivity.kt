/*
 * Generic activity base that inflates a data-binding layout and runs the IBasePage hooks in a
 * fixed order.
 */
package org.melvotro.geekTimeKtx.common.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), IBasePage {

    lateinit var dataBinding: B

    /**
     * 暗黑模式下，不适配
     */
    override fun getResources(): Resources {
        // Every resource lookup resets the shared configuration to defaults, so system font scale
        // and night mode are dropped from the returned resources.
        val resources = super.getResources()
        val newConfig = Configuration()
        newConfig.setToDefaults() //设置默认
        resources.updateConfiguration(newConfig, resources.displayMetrics)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // baseConfig runs before the layout is set, so it cannot touch dataBinding yet.
        baseConfig()
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        dataBinding.lifecycleOwner = this
        initViewBinding()
        registerObserver()
        businessAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding releases the binding's listeners once the activity is finished.
        dataBinding.unbind()
    }


}
