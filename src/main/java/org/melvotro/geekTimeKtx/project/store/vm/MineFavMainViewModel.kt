/*
 * Loads favorite categories from MineFavRepo into two separate LiveData fields, each filled by its
 * own method through the same repository call with argument 0.
 */
package org.melvotro.geekTimeKtx.project.store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryResponse
import org.melvotro.geekTimeKtx.project.store.MineFavRepo

@HiltViewModel
class MineFavMainViewModel @Inject constructor(private val mineFavRepo: MineFavRepo) : ViewModel() {

    val categoryLiveData = MutableLiveData<GeekTimeResponse<FavCategoryResponse>>()

    val fragmentCategoryLiveData = MutableLiveData<GeekTimeResponse<FavCategoryResponse>>()

    fun getCategory() {
        viewModelScope.launch {
            // The request runs in viewModelScope, which cancels it when the ViewModel is cleared;
            // postValue hands the result to observers on the main thread.
            categoryLiveData.postValue(mineFavRepo.getFavCategory(0))
        }
    }

    fun getFragmentCategory() {
        viewModelScope.launch {
            fragmentCategoryLiveData.postValue(mineFavRepo.getFavCategory(0))
        }
    }
}
