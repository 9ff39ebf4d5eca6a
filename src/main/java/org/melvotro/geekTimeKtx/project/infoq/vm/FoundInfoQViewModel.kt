/*
 * Turns InfoQ data into the label and block lists the page shows, and remembers which entry is
 * selected. The channel list is fetched on the IO dispatcher and built into a two-level tree,
 * which is posted to HotMsg.data. The tree marks the channel last chosen in the datastore. Write
 * blocks come in as JSON and are skipped when unchanged; otherwise they are marked and posted to
 * WriteBlock.data. Both conversions set selectedChannel or selectedWriteBlock as a side effect,
 * and HotMsg and WriteBlock are singletons, so their data outlives this ViewModel.
 */
package org.melvotro.geekTimeKtx.project.infoq.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.datastore.get
import org.melvotro.geekTimeKtx.datastore.lastChooseInfoQLabel
import org.melvotro.geekTimeKtx.framework.utils.compareLists
import org.melvotro.geekTimeKtx.network.response.infoq.InfoQLevel1Bean
import org.melvotro.geekTimeKtx.network.response.infoq.InfoQLevel2Bean
import org.melvotro.geekTimeKtx.project.infoq.data.InfoQRepo
import org.melvotro.geekTimeKtx.project.infoq.data.WriteBlockChooseBean
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.HotMsg
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.InfoQPageType
import org.melvotro.geekTimeKtx.project.infoq.pagetypes.WriteBlock
import org.melvotro.geekTimeKtx.widget.label.LabelLevel1Bean
import org.melvotro.geekTimeKtx.widget.label.LabelLevel2Bean

/**
 * infoq 页面逻辑
 */
@HiltViewModel
class FoundInfoQViewModel @Inject constructor(
    private val infoQRepo: InfoQRepo
) : ViewModel() {

    private val gson = Gson()

    /**
     * 当前 infoQ 页面类型
     */
    val pageType = MutableLiveData<InfoQPageType<*>>()

    /**
     * infoQ频道
     */
    val selectedChannel = MutableLiveData<LabelLevel2Bean?>()

    /**
     * infoQ 写作模块
     */
    val selectedWriteBlock = MutableLiveData<WriteBlockChooseBean?>()


    /**
     * Builds the tree in order. First comes a synthetic all-channels parent with id 0 at position
     * 0. Each remote parent follows at index + 1. Every parent gets an all child with id 0,
     * followed by its remote children at index + 1. A child is checked only when both the stored
     * parent id and the stored child id match. For example, stored parent 5 and child 0 checks and
     * posts the all child under remote parent 5.
     */
    private suspend fun infoQChannelConvert(
        remoteLabels: List<InfoQLevel1Bean>
    ): List<LabelLevel1Bean> {
        val dataStore = BaseApplication.getContext().lastChooseInfoQLabel

        // first() suspends until the datastore emits, so the stored selection is known before any
        // label is built.
        val lastChooseLabelParentId =
            dataStore.get<Int>("ds_key_last_choose_info_q_label_parent_id").first()
        val lastChooseLabelId =
            dataStore.get<Int>("ds_key_last_choose_info_q_label_id").first()


        val localLabels = arrayListOf<LabelLevel1Bean>()

        run {
            // A remote channel with id 0 would also match a stored parent id 0, and both would be
            // marked checked.
            val parentId = 0
            val childList = arrayListOf<LabelLevel2Bean>()
            val parent = LabelLevel1Bean(
                parentId,
                "全部频道",
                0,
                lastChooseLabelParentId == parentId,
                childList
            )

            val id = 0
            val data = LabelLevel2Bean(
                id,
                parent,
                "全部",
                0,
                lastChooseLabelParentId == parentId
                        && lastChooseLabelId == id
            )
            childList.add(data)
            if (lastChooseLabelParentId == parentId
                && lastChooseLabelId == id
            ) {
                // postValue is asynchronous. If several children match, only the last value posted
                // before the main thread runs reaches observers.
                selectedChannel.postValue(data)
            }
            localLabels.add(parent)
        }

        // Positions are shifted by one because slot 0 is taken by the synthetic all-channels
        // parent.
        for ((potition,
                 infoQLabel) in remoteLabels.withIndex()) {


            val parentId = infoQLabel.id
            val childList = arrayListOf<LabelLevel2Bean>()
            val parent = LabelLevel1Bean(
                parentId,
                infoQLabel.name,
                potition + 1,
                lastChooseLabelParentId == parentId,
                childList
            )

            val id = 0
            val data = LabelLevel2Bean(
                id,
                parent,
                "全部",
                0,
                lastChooseLabelParentId == parentId
                        && lastChooseLabelId == id
            )
            childList.add(data)
            if (lastChooseLabelParentId == parentId
                && lastChooseLabelId == id
            ) {
                selectedChannel.postValue(data)
            }



            // A null remote child list is treated as empty, so the parent keeps only its all
            // child.
            for ((pot, child) in (infoQLabel.childList ?: listOf<InfoQLevel2Bean>()).withIndex()) {
                val sub = LabelLevel2Bean(
                    child.id, parent,
                    child.name, pot + 1,
                    lastChooseLabelParentId == parentId
                            && lastChooseLabelId == child.id
                )
                childList.add(sub)
                if (lastChooseLabelParentId == parentId
                    && lastChooseLabelId == child.id
                ) {
                    selectedChannel.postValue(sub)
                }
            }

            localLabels.add(parent)
        }

        return localLabels
    }

    /**
     * Mutates the parsed beans in place, setting checked state, position and the default flag.
     * Null entries are skipped. localPot uses output.size, so positions stay contiguous: input [A,
     * null, B] gives A position 0 as default and B position 1.
     */
    private fun writeBlockChooseCovert(
        input: List<WriteBlockChooseBean?>?
    ): List<WriteBlockChooseBean> {

        val output = arrayListOf<WriteBlockChooseBean>()
        // Restores the earlier choice by label from the current LiveData value; a post still
        // pending is not visible here.
        val lastChooseBlock = selectedWriteBlock.value?.label ?: ""

        // Stays -1 when no label matches, which triggers the fallback to the first block below.
        var lastChooseBlockIndex = -1

        for (index in 0 until (input?.size ?: 0)) {
            val block = input?.get(index) ?: continue
            if (block.label == lastChooseBlock) {
                block.localChecked = true
                selectedWriteBlock.postValue(block)
                lastChooseBlockIndex = index
            } else {
                block.localChecked = false
            }
            block.localPot = output.size
            block.isDefault = block.localPot == 0
            output.add(block)
        }

        // 没有匹配到上次选中的模块时，默认选中第一个
        if (lastChooseBlockIndex < 0 && output.isNotEmpty()) {
            output.first().localChecked = true
            selectedWriteBlock.postValue(output.first())
        }
        return output
    }


    /**
     * 对象转 JSON
     */
    fun getJson(it: Any?): String = gson.toJson(it)

    /**
     * 加载 infoQ 频道列表
     */
    fun initInfoQChannels() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = infoQRepo.getChannelList()
            // A null payload leaves HotMsg untouched. An empty list posts null, so observers must
            // handle null even though the initial value is an empty list.
            val remoteData = result.data ?: return@launch
            if (remoteData.isEmpty()) {
                HotMsg.data.postValue(null)
                return@launch
            }
            // Also posts selectedChannel as a side effect, read from the stored last choice.
            val localData = infoQChannelConvert(remoteData)
            HotMsg.data.postValue(localData)
        }
    }

    /**
     * 解析写作模块，有变化时更新
     */
    fun initInfoQWriteBlocks(input: String) {
        val lastData = WriteBlock.data.value ?: listOf()
        val need: List<WriteBlockChooseBean> = gson.fromJson(
            input,
            object : TypeToken<List<WriteBlockChooseBean>>() {}.type
        )

        // When the lists match, nothing is posted, so the current selection and the marks on the
        // beans stay as they are.
        if (compareLists(lastData, need)) {
            return
        }

        // The conversion reads selectedWriteBlock, so a block chosen earlier stays checked across
        // updates when its label still exists.
        WriteBlock.data.postValue(writeBlockChooseCovert(need))

    }
}
