/*
 * Holds the state of the feedback form: the chosen category, the picked images and categories
 * parsed from a stored JSON config. addNewImg, removeImage and refreshImgList keep a trailing
 * AddImgEntity placeholder in the image list while fewer than maxSelectable items are picked, and
 * post the list after each change. getUploadItem filters out the placeholder. feedback checks the
 * category, sends the inputs through FeedbackRepo and reports the outcome through a callback.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.core.http.utils.GsonFaultCreator
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.common.mvp.config.datasort.getDataStore
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.request.feedback.FeedbackRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.responsefeedback.FeedbackResponse
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.FeedbackRepo
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.AddImgEntity
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity.CategoryEntity

@HiltViewModel
class FeedbackViewModel @Inject constructor(private val feedbackRepo: FeedbackRepo) : ViewModel() {

    var supportCode = false
        private set

    private val gson: Gson = GsonFaultCreator.createFaultGsonObject().create()

    /**
     * Image cap: the list holds at most this many Item entries, plus the placeholder while it is
     * under the cap.
     */
    val maxSelectable = 4

    /**
     * Starts with only the placeholder, so the first picked item is inserted before it.
     */
    val imgLiveData = MutableLiveData(mutableListOf<Any>(AddImgEntity()))
    /**
     * -1 means no category has been chosen; feedback rejects any negative value.
     */
    val categoryTypeLiveData = MutableLiveData(-1L)

    // Categories come from the launch config as a JSON array; empty content yields an empty list
    val categoryLiveData: LiveData<List<CategoryEntity>>? = getDataStore("feedback_category")
        ?.data?.map {
            if (it.content.isNullOrEmpty()) mutableListOf<CategoryEntity>()
            else gson.fromJson<List<CategoryEntity>>(it.content, CategoryListTypeToken().type)
        }?.asLiveData()

    fun updateCategory(categoryId: Long) {
        // Posts only on a change, so choosing the current category again does not notify
        // observers.
        if (categoryTypeLiveData.value == null || categoryId != categoryTypeLiveData.value) {
            categoryTypeLiveData.postValue(categoryId)
        }
    }

    fun addNewImg(item: Item) {
        // Duplicates are ignored, so picking the same Item twice leaves the list unchanged.
        if (imgLiveData.value == null || imgLiveData.value!!.contains(item)) return
        val imgs = imgLiveData.value
        val defaultEntity = imgs!![imgs.size - 1]
        // Items are inserted only while the last element is the placeholder; once the cap has
        // removed it, further items are dropped.
        if (defaultEntity is AddImgEntity) {
            imgs.add(imgs.size - 1, item)
            // With maxSelectable 4, [i1,i2,i3,Add] becomes [i1,i2,i3,i4,Add], which has size 5, so
            // the placeholder is removed and four items remain.
            if (imgs.size >= maxSelectable + 1) {
                imgs.remove(defaultEntity)
            }
        }
        imgLiveData.postValue(imgs)
    }


    fun removeImage(item: Item) {
        if (imgLiveData.value == null || imgLiveData.value!!.isEmpty()) return
        val imgs = imgLiveData.value!!
        // An item that is not in the list ends the call without posting.
        val removeItem = imgs.firstOrNull { it == item } ?: return
        imgs.remove(removeItem)
        // Restores the placeholder when the removal leaves room. For example, removing i2 from
        // [i1,i2,i3,i4] leaves three items ending in i4, so Add is appended.
        if (imgs[imgs.size - 1] !is AddImgEntity && imgs.size < maxSelectable) {
            imgs.add(AddImgEntity())
        }
        imgLiveData.postValue(imgs)
    }

    fun refreshImgList(items: List<Item>) {
        if (imgLiveData.value == null) return
        // Builds a fresh list that replaces the whole selection instead of editing the current
        // one.
        val imgs: MutableList<Any> = mutableListOf()
        imgs.addAll(items)
        // The placeholder is added only under the cap, so passing four or more items leaves no
        // placeholder.
        if (imgs.size < maxSelectable) imgs.add(AddImgEntity())
        imgLiveData.postValue(imgs)

    }

    fun getUploadItem(): List<Item> {
        val selects: MutableList<Item> = mutableListOf()
        // Returns an empty list when no value is set; the type check drops placeholders.
        imgLiveData.value?.forEach {
            if (it is Item) {
                selects.add(it)
            }
        }
        return selects
    }

    fun feedback(content: String, imageUrlList: List<String>, email: String, unit: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            // Reads the category when the coroutine starts; a missing value counts as -1 and fails
            // the check below.
            val category = categoryTypeLiveData.value ?: -1L
            if (category < 0) {
                unit.invoke(false, getString(R.string.feedback_category_error))
                return@launch
            }

            when (val result =
                feedbackRepo.feedback(FeedbackRequest(category, content, imageUrlList, email))) {
                is SuccessResponse -> {
                    // A success response alone is not enough: the body's is_success flag must be
                    // true, and null data also reports failure.
                    if (result.data?.is_success == true) {
                        unit.invoke(true, getString(R.string.feedback_suc))
                    } else {
                        unit.invoke(false, getString(R.string.feedback_fail))
                    }
                }

                else -> {
                    // Other responses use the server's error message if there is one, otherwise
                    // the generic failure text.
                    unit.invoke(false, result.error?.msg ?: getString(R.string.feedback_fail))
                }
            }
        }
    }
}
