/*
 * Singleton shared across the process, holding the current audio item and list as LiveData, plus
 * plain fields that playList fills.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates
import org.melvotro.geekTime.bean.function.audio.PlayListBean

object AudioDataSharedMemory {

    val currentItemLiveData = MutableLiveData<PlayListBean>()

    val currentItemsLiveData =  MutableLiveData<List<PlayListBean>>()

    /**
     * Reading this, audios, sort or scene before playList has run throws an IllegalStateException.
     */
    var posInCurrentList by Delegates.notNull<Int>()

    lateinit var audios:List<PlayListBean>

    val sortLiveData = MutableLiveData<String>("newest")

    lateinit var sort:String

    val sceneLiveData = MutableLiveData<Int>(0)

    var scene by Delegates.notNull<Int>()

    /**
     * Sets only the plain fields, so no LiveData observer is notified.
     */
    fun playList(
        posInCurrentList: Int,
        audios: List<PlayListBean>,
        sort: String,
        scene: Int
    ) {
        this.posInCurrentList = posInCurrentList
        this.audios = audios
        this.sort = sort
        this.scene = scene
    }

}
