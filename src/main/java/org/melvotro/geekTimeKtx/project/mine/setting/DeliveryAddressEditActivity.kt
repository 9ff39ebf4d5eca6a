/*
 * Edits the logged-in user's delivery address: name, phone, province and city, and detail address.
 * Text watchers pass each edit to DeliveryAddressViewModel. LiveData observers write the view
 * model's values back into the views, show or hide the loading view, enable the toolbar save text
 * and toast save results. Province and city are chosen in a two-level options picker built from
 * vm.provincesData and preselected from the view model's current ids; confirming it calls
 * vm.updateProvinceAndCity.
 */
package org.melvotro.geekTimeKtx.project.mine.setting

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.view.WheelView
import com.core.app.BaseFunction
import com.core.toast.ToastShow
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityDeliveryAddressBinding
import org.melvotro.geekTime.framework.util.GkTextWatcher
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getResDimensionPixelOffset
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.mine.setting.data.AreaOptionData
import org.melvotro.geekTimeKtx.project.mine.setting.vm.DeliveryAddressViewModel
import com.operation.R as OperationR

/**
 * 收货地址
 */
@AndroidEntryPoint
class DeliveryAddressEditActivity : Hilt_DeliveryAddressEditActivity<ActivityDeliveryAddressBinding>() {

    companion object {
        /**
         * 进入收货地址页面
         */
        @JvmStatic
        fun comeIn(context: Context) {
            // The page opens only when BaseFunction.isLogin reports a logged-in user; otherwise
            // the login flow opens and this page is not started by this call.
            if (BaseFunction.isLogin(context)) {
                ModuleStartActivityUtil.startActivity(context, Intent(context, DeliveryAddressEditActivity::class.java))
            } else {
                LoginJumpHelper().openLogin()
            }
        }
    }

    /**
     * Holds the form state, the province data and the save logic; it is scoped to this activity
     * through viewModels().
     */
    private val vm: DeliveryAddressViewModel by viewModels()

    private val mToolBarVm: ToolbarViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_delivery_address

    override fun getToolbarViewModel(): ToolbarViewModel {
        mToolBarVm.setTitle(getString(R.string.setting_item_address))
        mToolBarVm.setRightText(getString(R.string.personal_information_edit_save))
        // The save text starts grey; the saveEffectiveLiveData observer switches it to c_app once
        // the form can be saved.
        mToolBarVm.setRightTextColor(OperationR.color.color_B2B2B2)
        mToolBarVm.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        mToolBarVm.rightTextClickLiveData.observeInActivity(this) {
            // Saving is left to the view model, and its outcome comes back through
            // saveResultLiveData.
            vm.save()
        }
        StatusBarCompatUtil.changeTopViewHeightAndPadding(dataBinding.titleBar.titleDefault, R.dimen.title_bar_height, 0)
        return mToolBarVm
    }

    override fun initViewBinding() {
        dataBinding.let {
            it.toolBarVm = this.mToolBarVm
            it.aty = this

            // The name is capped at 20 characters and its countdown shows in
            // tvNameNumberCountDown; each change sends the whole text to vm.updateName, and a null
            // builder is skipped.
            GkTextWatcher(it.etName, it.tvNameNumberCountDown, 20, true)
                .apply {
                    setOnTextChangedStr { _, builder ->
                        builder?.toString()?.let { name ->
                            vm.updateName(name)
                        }
                    }
                }.let { watcher -> it.etName.addTextChangedListener(watcher) }
            // The countdown is visible only while the field has focus, and losing focus hides the
            // soft keyboard.
            it.etName.setOnFocusChangeListener { v, hasFocus ->
                it.tvNameNumberCountDown.visibility = if (hasFocus) View.VISIBLE else View.GONE
                if (!hasFocus) {
                    hideInput()
                }
            }

            // The phone number is capped at 11 characters and has no countdown view.
            GkTextWatcher(it.etPhone, 11)
                .apply {
                    setOnTextChangedStr { _, builder ->
                        builder?.toString()?.let { phone ->
                            vm.updateCellphone(phone)
                        }
                    }
                }.let { watcher -> it.etPhone.addTextChangedListener(watcher) }

            it.etPhone.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideInput()
                }
            }

            // The detail address is capped at 200 characters and has a countdown like the name
            // field.
            GkTextWatcher(it.etAddressDetail, it.tvAddressDetailNumberCountDown, 200, true)
                .apply {
                    setOnTextChangedStr { _, builder ->
                        builder?.toString()?.let { address ->
                            vm.updateAddress(address)
                        }
                    }
                }.let { watcher -> it.etAddressDetail.addTextChangedListener(watcher) }

            it.etAddressDetail.setOnFocusChangeListener { v, hasFocus ->
                it.tvAddressDetailNumberCountDown.visibility = if (hasFocus) View.VISIBLE else View.GONE
                if (!hasFocus) {
                    hideInput()
                }
            }

            // Returning true for an Enter key event marks the action as handled, so Enter does
            // nothing more here; any other key, or a null event from a soft-keyboard action,
            // returns false and keeps the default behaviour.
            it.etAddressDetail.setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener when (event?.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> true
                    else -> false
                }
            }

        }
    }

    override fun registerObserver() {

        dataBinding.let {
            // A null name is ignored, so the field keeps its current text.
            vm.nameLiveData.observe(this) { name ->
                name?.let { s ->
                    it.etName.setText(s)
                }
            }
            vm.phoneLiveData.observe(this) { phone ->
                phone?.let { s ->
                    it.etPhone.setText(s)
                }
            }
            vm.provinceStrLiveData.observe(this) { province ->
                province?.let { s ->
                    it.tvProvince.text = s
                }
                // Blank or null gives the grey placeholder colour and text gives the dark colour;
                // a null province leaves the old text in place but still turns it grey.
                val color = if (province.isNullOrBlank()) {
                    OperationR.color.color_B2B2B2
                } else {
                    OperationR.color.color_353535
                }
                it.tvProvince.setTextColor(getColor(color))
            }
            vm.detailAddressLiveData.observe(this) { detailAddress ->
                detailAddress?.let { s ->
                    it.etAddressDetail.setText(s)
                }
            }

            vm.loadingVisibleLiveData.observe(this) { loadingVisible ->
                it.loading.visibility = if (loadingVisible) View.VISIBLE else View.GONE
            }

            // Colour and enabled state both follow saveEffective, so the grey save text cannot be
            // clicked.
            vm.saveEffectiveLiveData.observe(this) { saveEffective ->
                mToolBarVm.setRightTextColor(if (saveEffective) {
                    R.color.c_app
                } else {
                    OperationR.color.color_B2B2B2
                })
                it.titleBar.tvTitleRight.isEnabled = saveEffective
            }

            // Each save result is shown as a long toast, and the keyboard is closed.
            vm.saveResultLiveData.observe(this) { tips ->
                ToastShow.showLong(this, tips)
                hideInput()
            }
        }

    }

    /**
     * 点击选择所在省
     */
    fun onSelectProvinceClick() {
        val provincesData = vm.provincesData
        // With no province data the picker is not shown at all.
        if (provincesData.isEmpty()) {
            return
        }

        // proList and cityList are parallel: cityList[i] holds the cities of proList[i]. The
        // picker callback and the preselection below index them with the same position.
        val proList: MutableList<AreaOptionData> = ArrayList(provincesData.size)
        provincesData.forEach { provincesBean ->
            proList.add(AreaOptionData(code = provincesBean.code, name = provincesBean.name))
        }

        val cityList: MutableList<MutableList<AreaOptionData>> = ArrayList(provincesData.size)
        provincesData.forEach { provincesBean ->
            val cityBeanList = provincesBean.city
            val aCityList: MutableList<AreaOptionData> = ArrayList(cityBeanList.size)
            cityBeanList.forEach { cityBean ->
                aCityList.add(AreaOptionData(code = cityBean.code, name = cityBean.name))
            }
            cityList.add(aCityList)
        }

        // 条件选择器
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            vm.updateProvinceAndCity(proList[options1], cityList[options1][option2])
        }.setLayoutRes(R.layout.picker_options_gk2) {
            // Customises the picker's own layout: it sets the title and confirm labels and fixes
            // the options area to dp_250 high.
            val tvTitle = it.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = "选择省份"
            val btnSubmit = it.findViewById<TextView>(R.id.btnSubmit)
            btnSubmit.text = "确定"
            it.findViewById<LinearLayout>(R.id.optionspicker).layoutParams.height = getResDimensionPixelOffset(OperationR.dimen.dp_250)
        }
            .setContentTextSize(19)
            .setTextColorCenter(ResUtil.getResColor(this, OperationR.color.color_353535))
            .setTextColorOut(ResUtil.getResColor(this, OperationR.color.color_888888))
            .setDividerColor(ResUtil.getResColor(this, OperationR.color.color_F6F6F6))
            .setLineSpacingMultiplier(2.5f)
            .build<AreaOptionData>()

        // These handlers replace the click behaviour of the custom layout's buttons and add a
        // one-second debounce. For example, a click at 5000 ms followed by one at 5600 ms gives
        // 600 ≤ 1000, so the second is ignored. lastClickTime stays 5000, so a click at 6100 ms
        // passes. A view that implements Checkable skips the check.
        val tvCancel = pvOptions.findViewById(R.id.btnCancel) as TextView
        val tvSubmit = pvOptions.findViewById(R.id.btnSubmit) as TextView
        // 1 秒内防重复点击
        tvCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvCancel.lastClickTime > 1000L || tvCancel is Checkable) {
                tvCancel.lastClickTime = currentTimeMillis
                pvOptions.dismiss()
            }
        }
        tvSubmit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvSubmit.lastClickTime > 1000L || tvSubmit is Checkable) {
                tvSubmit.lastClickTime = currentTimeMillis
                // returnData fires the builder's selection callback, which calls
                // vm.updateProvinceAndCity with proList[options1] and cityList[options1][option2];
                // the dialog is dismissed afterwards.
                pvOptions.returnData()
                pvOptions.dismiss()
            }
        }
        val resId = R.id.options1
        val resId2 = R.id.options2
        val resId3 = R.id.options3
        // The layout has three wheels and each gets a dp_1 divider, although only two levels of
        // data are supplied.
        val wheel1 = pvOptions.findViewById(resId) as WheelView
        val wheel2 = pvOptions.findViewById(resId2) as WheelView
        val wheel3 = pvOptions.findViewById(resId3) as WheelView
        val dividerHeight = ResUtil.getResDimensionPixelOffset(this, OperationR.dimen.dp_1)
        wheel1.setDividerWidth(dividerHeight)
        wheel2.setDividerWidth(dividerHeight)
        wheel3.setDividerWidth(dividerHeight)

        // Only two levels are set, so the third wheel gets no data.
        pvOptions.setPicker(proList, cityList)

        vm.let {
            val currentProvinceId = it.getCurrentProvinceId()
            val currentCityId = it.getCurrentCityId()
            // Preselection needs both the current province id and the current city id; if either
            // is blank, the picker opens on its default positions.
            if (currentProvinceId.isBlank() || currentCityId.isBlank()) {
                return@let
            }
            // For example, if currentProvinceId matches proList[3], then province is 3 and the
            // city id is searched only in cityList[3].
            val province = proList.indexOfFirst { areaOptionData -> areaOptionData.code == currentProvinceId }
            if (province < 0) {
                return@let
            }
            val city = cityList[province].indexOfFirst { areaOptionData -> areaOptionData.code == currentCityId }
            pvOptions.setSelectOptions(province, city)
        }
        // The picker is shown after its data and initial selection are set.
        pvOptions.show()
    }
}
