/*
 * Turns results from the remote data source into address data, running every call on the IO
 * dispatcher. Province lists come from raw JSON parsed with the shared Gson instance. The saved
 * postal address is read from the account user, and saving sends the entity under a single update
 * key. covertProvinceStr then looks up province and city codes in a province list loaded earlier
 * and builds a display label from them.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import javax.inject.Inject
import javax.inject.Singleton

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.userinfo.AccountUserUpdateResponse
import org.json.JSONObject

@Singleton
class DeliveryAddressRepository @Inject constructor(
    private val remoteDataSource: DeliveryAddressRemoteDataSource) {

    suspend fun loadProvinces(): List<Province> = withContext(Dispatchers.IO){
       val provicesJSONString = remoteDataSource.loadCities() ?: return@withContext emptyList<Province>()
        // A missing or non-array 'data' field gives an empty list instead of an exception, and
        // only that array is passed to Gson.
        val jsonData = JSONObject(provicesJSONString).optJSONArray("data") ?: return@withContext emptyList()
        // The anonymous TypeToken subclass keeps the List<Province> element type, which erasure
        // would otherwise lose.
        GeekTimeGsonCreator.gsonInstance.fromJson<List<Province>>(
            jsonData.toString(),object :TypeToken<List<Province>>(){}.type)
    }

    suspend fun getPostalAddress(): PostalAddressEntity?= withContext(Dispatchers.IO) {
        remoteDataSource.accountUser().data?.postalAddress
    }
    suspend fun save(postalAddress: PostalAddressEntity): GeekTimeResponse<AccountUserUpdateResponse>? = withContext(Dispatchers.IO) {
        // The whole entity becomes the value of the single 'postal_address' key in the update map.
        val params = mapOf<String, Any>(Pair("postal_address",postalAddress))
        remoteDataSource.accountUserUpdate(params)
    }

    suspend fun covertProvinceStr(provinceId: String?, cityId: String?, provinces :List<Province>): String? = withContext(Dispatchers.IO) {
        if(provinces.isEmpty()) return@withContext null
        // An id of "0" is rejected in the same way as a blank or null one.
        if(provinceId.isNullOrBlank() || provinceId == "0" || cityId.isNullOrBlank() || cityId == "0") {
            return@withContext null
        }
        val province = provinces.firstOrNull { provinceId == it.code } ?: return@withContext null
        val city = province.city.firstOrNull { cityId == it.code } ?: return@withContext null
        // With a province named Hebei and a city named Shijiazhuang, this returns
        // "Hebei-Shijiazhuang"; any code without a match has already returned null above.
        return@withContext  "${province.name}-${city.name}"
    }
}
