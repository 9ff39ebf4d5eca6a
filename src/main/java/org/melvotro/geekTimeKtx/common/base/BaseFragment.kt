/*
 * Fragment base that inflates a data-binding layout and runs the IBasePage hooks once the view
 * exists. baseConfig runs earlier, in onAttach, before any view or binding is created. Resume,
 * pause, hidden and user-visible changes are reported to the applog Tracker before the framework
 * handles them. The binding is unbound in onDestroyView and reassigned on the next onCreateView,
 * so code that may run outside the view lifecycle should check the initialization helpers first.
 */
package org.melvotro.geekTimeKtx.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), IBasePage {

    lateinit var dataBinding: B;

    /**
     * 是否使用了DataBinding的唯一标志
     */
    fun isDataBindingInitialized(): Boolean {
        // Reading dataBinding before onCreateView throws UninitializedPropertyAccessException, so
        // callers can test this first.
        return ::dataBinding.isInitialized
    }

    /**
     * Gives the same result as isDataBindingInitialized.
     */
    fun isInitialized(): Boolean {
        return ::dataBinding.isInitialized
    }

    //region 公共的生命周期函数
    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseConfig()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //去掉findViewById的操作
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.unbind()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The Tracker call comes before super, so the event is recorded even if the framework
        // handling throws.
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so dataBinding is assigned for all three hooks.
        initViewBinding()
        registerObserver()
        businessAction()
    }

    /**
     * 兼容viewpager
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // ViewPager pages report visibility through this hint rather than through onResume, so it
        // is forwarded to Tracker too.
        Tracker.setUserVisibleHint(
            this,
            isVisibleToUser
        )
        super.setUserVisibleHint(isVisibleToUser)
    }
    //endregion

}
