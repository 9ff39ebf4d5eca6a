/*
 * Shows a screen for rebinding a third-party login: it takes a bind-user record, a bind type and
 * login parameters from launch extras and places them in its view model's live values for the
 * layout. comeIn encodes the record and parameters as JSON extras, and initViewBinding decodes
 * them with the same Gson instance. An RxManager subscription closes the screen when a
 * "login_success" or "third_bind_cancel" event is posted, and onDestroy removes those
 * subscriptions.
 */
package org.melvotro.geekTimeKtx.project.login

import android.content.Intent
import androidx.activity.viewModels
import com.core.app.BaseApplication
import com.core.http.utils.GsonFaultCreator
import com.core.rxcore.RxManager
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityThirdRebindBinding
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel

@AndroidEntryPoint
class ThirdReBindActivity : Hilt_ThirdReBindActivity<ActivityThirdRebindBinding>() {

    private val pageViewModule by viewModels<ThirdReBindViewModel>()
    private val toolbarVm by viewModels<ToolbarViewModel>()

    private var mRxManager: RxManager? = null

    companion object {
        /**
         * Shared by comeIn and initViewBinding, so the JSON written into the extras is read back
         * with the same Gson setup.
         */
        private val gson: Gson = GsonFaultCreator.createFaultGsonObject().create()
        private const val BIND_TYPE = "bind_type"
        private const val BIND_INFO = "bind_info"
        private const val LOGIN_PARAMS = "login_params"

        @JvmStatic
        fun comeIn(
            info: BindPhoneUserInfo,
            type: Int,
            params: HashMap<String, String>
        ) {
            // The launch uses the application context rather than a calling activity, and
            // ModuleStartActivityUtil performs the start.
            val mappContext = BaseApplication.getContext()
            val intent = Intent(mappContext, ThirdReBindActivity::class.java)
            intent.putExtra(BIND_TYPE, type)
            intent.putExtra(BIND_INFO, gson.toJson(info))
            intent.putExtra(LOGIN_PARAMS, gson.toJson(params))
            ModuleStartActivityUtil.startActivity(mappContext, intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_third_rebind
    }

    override fun getToolbarViewModel(): ToolbarViewModel {
        toolbarVm.apply {
            title = getString(R.string.rebind_title)
        }
        // Pressing the toolbar's back arrow just closes this screen, with no other cleanup.
        toolbarVm.leftBackClickedLiveData.observeInActivity(this) {
            finish()
        }
        return toolbarVm
    }

    override fun initViewBinding() {
        dataBinding.viewModule = pageViewModule
        dataBinding.toolbarViewModel = toolbarVm

        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)

        initRxListener()

        val bindInfo = intent.getStringExtra(BIND_INFO)
        // A missing or empty params extra becomes "{}", so the map parse below yields an empty map
        // rather than null.
        val loginParams = intent.getStringExtra(LOGIN_PARAMS).takeUnless { it.isNullOrEmpty() } ?: "{}"
        // When the extra is absent, the type defaults to 0.
        val switchType = intent.getIntExtra(BIND_TYPE, 0)

        if (bindInfo == null || bindInfo.isEmpty()) {
            finish()
        }

        val bindUserInfo = gson.fromJson(bindInfo, BindPhoneUserInfo::class.java)
        val loginParamMap = gson.fromJson<HashMap<String, String>>(
            loginParams,
            object : TypeToken<HashMap<String, String>>() {}.type
        )
        pageViewModule.bindType.value = switchType
        pageViewModule.bindInfo.value = bindUserInfo
        pageViewModule.loginParams.value = loginParamMap
    }

    private fun initRxListener() {
        // The manager is created only on the first call; later calls reuse it.
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        mRxManager!!.on<Any>("login_success") {
            (this@ThirdReBindActivity).finish()
        }
        mRxManager!!.on<Any>("third_bind_cancel") {
            (this@ThirdReBindActivity).finish()
        }
    }

    override fun registerObserver() {
    }

    override fun onDestroy() {
        // Clearing drops both event subscriptions so this screen no longer reacts to events.
        // Setting the field to null lets a later initRxListener call create a fresh manager.
        mRxManager?.clear()
        mRxManager = null
        super.onDestroy()
    }

}
