/*
 * Backs a delivery-address edit screen. On creation it fetches the province list and the saved
 * address concurrently, then keeps two copies of that address: one the user edits and one left as
 * fetched. The update methods change only the edited copy and re-post whether saving is allowed by
 * comparing the two copies. save() validates the edited copy, sends it through the repository and,
 * on success, writes it into the locally stored user info. Every UI value is emitted with
 * postValue, so these methods may be called from any thread.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.util.StrVerifyUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.project.mine.setting.data.AreaOptionData
import org.melvotro.geekTimeKtx.project.mine.setting.data.DeliveryAddressRepository
import org.melvotro.geekTimeKtx.project.mine.setting.data.PostalAddressEntity
import org.melvotro.geekTimeKtx.project.mine.setting.data.Province
import javax.inject.Inject

/**
 * Description： 商品收货地址编辑 ViewModel
 */
@HiltViewModel
class DeliveryAddressViewModel @Inject constructor(
  private val repository: DeliveryAddressRepository
): ViewModel() {
  // 本地要编辑的数据
  private var postalAddressData: PostalAddressEntity? = null
  // 远程获取的数据，用来判断是否有修改过
  private var postalRemoteAddressData: PostalAddressEntity? = null

  private val _nameLiveData = MutableLiveData<String>()
  val nameLiveData: LiveData<String> = _nameLiveData

  private val _phoneLiveData = MutableLiveData<String>()
  val phoneLiveData: LiveData<String> = _phoneLiveData

  private val _provinceStrLiveData = MutableLiveData<String>()
  val provinceStrLiveData: LiveData<String> = _provinceStrLiveData

  private val _detailAddressLiveData = MutableLiveData<String>()
  val detailAddressLiveData: LiveData<String> = _detailAddressLiveData

  private val _loadingVisibleLiveData = MutableLiveData<Boolean>(false)
  val loadingVisibleLiveData: LiveData<Boolean> = _loadingVisibleLiveData

  // 是否能够保存
  private val _saveEffectiveLiveData = MutableLiveData<Boolean>(false)
  val saveEffectiveLiveData: LiveData<Boolean> = _saveEffectiveLiveData

  private val _saveResultLiveData = MutableLiveData<String>()
  val saveResultLiveData: LiveData<String> = _saveResultLiveData

  val provincesData = mutableListOf<Province>()

  init {
    // 获取省市、收货地址信息
    _loadingVisibleLiveData.postValue(true)
    // 优化正常业务逻辑的时候可以学着用 async、await 做并发
    viewModelScope.launch {
      // Both requests start before either await, so they run at the same time and the wait is as
      // long as the slower one.
      val provincesD = async{ repository.loadProvinces() }
      val postalAddressD = async{ repository.getPostalAddress() }

      val provinces = provincesD.await()
      val postalAddress = postalAddressD.await()

      // With no address, both copies stay null, so the update methods change nothing and save()
      // reports that the data is empty.
      if (postalAddress == null) {
        // 如果没有获取到数据，直接退出
        _loadingVisibleLiveData.postValue(false)
        return@launch
      }

      // Separate copies, so setters on postalAddressData leave the snapshot used for change
      // detection untouched.
      postalRemoteAddressData = postalAddress.copy()
      postalAddressData = postalAddress.copy()

      provincesData.clear()
      provincesData.addAll(provinces)

      val provinceStr = repository.covertProvinceStr(postalAddress.provinceId, postalAddress.cityId, provinces)
      // Both copies were just made from the same object, so this reports whether their text forms
      // already differ.
      val saveEffective = saveEffectiveByPostalAddressData()

      _nameLiveData.postValue(postalAddress.name)
      _phoneLiveData.postValue(postalAddress.cellphone)
      _provinceStrLiveData.postValue(provinceStr)
      _detailAddressLiveData.postValue(postalAddress.street)

      _loadingVisibleLiveData.postValue(false)
      _saveEffectiveLiveData.postValue(saveEffective)
    }
  }

  // 判断地址是否被修改了
  private fun saveEffectiveByPostalAddressData(): Boolean {
    // Compares text forms, not object identity. Example: changing name "A" to "B" gives true;
    // changing it back to "A" gives false again. If both are null, this is false.
    return postalAddressData?.toString() != postalRemoteAddressData?.toString()
  }

  /**
   * Empty string until an address has loaded.
   */
  fun getCurrentCityId() = postalAddressData?.cityId ?: ""

  fun getCurrentProvinceId() = postalAddressData?.provinceId ?: ""

  /**
   * 提交数据
   */
  fun save() {
    // The checks run in a fixed order, and only the first failing check's message is posted.
    val address = postalAddressData ?: run {
      _saveResultLiveData.postValue("数据不能为空")
      return
    }

    if (address.name.isNullOrBlank()) {
      _saveResultLiveData.postValue("收货人姓名不能为空")
      return
    }

    if (address.cellphone.isNullOrBlank() || !StrVerifyUtil.isChineMobileNO(address.cellphone)) {
      _saveResultLiveData.postValue("手机号格式错误")
      return
    }

    // The non-short-circuit `or` fails the check when either id is null or blank.
    if (address.provinceId.isNullOrBlank() or address.cityId.isNullOrBlank()) {
      _saveResultLiveData.postValue("请选择省份信息")
      return
    }

    if (address.street.isNullOrBlank()) {
      _saveResultLiveData.postValue("详细地址不能为空")
      return
    }

    // The loading flag is cleared once the repository returns, whatever the result.
    _loadingVisibleLiveData.postValue(true)
    viewModelScope.launch {
      val reqResult = repository.save(address)
      _loadingVisibleLiveData.postValue(false)

      // A null response and a response with null data both count as failure.
      if (reqResult?.data == null) {
        _saveResultLiveData.postValue("保存失败，请稍后重试")
      } else {
        // Reads and rewrites the stored user info off the main thread, storing the same edited
        // object that was just sent.
        withContext(Dispatchers.IO) {
          val userInfo = AppFunction.getUserInfo(BaseApplication.getContext())
          userInfo?.let {
            it.postalAddress = postalAddressData
            AppFunction.refreshUserInfo(BaseApplication.getContext(), it)
          }
        }

        _saveResultLiveData.postValue("保存成功")
      }
    }
  }

  /**
   * If no address has loaded, these setters change nothing, and the posted flag is false because
   * both copies are null.
   */
  fun updateAddress(address: String) {
    postalAddressData?.street = address
    _saveEffectiveLiveData.postValue(saveEffectiveByPostalAddressData())
  }

  fun updateCellphone(phone: String) {
    postalAddressData?.cellphone = phone
    _saveEffectiveLiveData.postValue(saveEffectiveByPostalAddressData())
  }

  fun updateName(name: String) {
    postalAddressData?.name = name
    _saveEffectiveLiveData.postValue(saveEffectiveByPostalAddressData())
  }

  fun updateProvinceAndCity(province: AreaOptionData, city: AreaOptionData) {
    postalAddressData?.provinceId = province.code
    postalAddressData?.cityId = city.code
    // The label is built from the chosen option names as "province - city", not through the
    // repository's converter.
    _provinceStrLiveData.postValue(province.name + " - " + city.name)
    _saveEffectiveLiveData.postValue(saveEffectiveByPostalAddressData())
  }
}
