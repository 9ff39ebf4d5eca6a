/*
 * Extends the MultiType adapter with the live selected ids and a copy taken at construction, so
 * isSelectIdChange can tell whether taps changed the selection, ignoring order.
 */
package org.melvotro.geekTimeKtx.funtion.note.adapter

import java.util.LinkedList
import me.drakeet.multitype.MultiTypeAdapter

class NoteFilterAdapter constructor(val selectIds: LinkedList<Int>) : MultiTypeAdapter() {

    private val initSelectIds = LinkedList<Int>()

    init {
        initSelectIds.addAll(selectIds)
    }


    fun isSelectIdChange(): Boolean{
        if(selectIds.size != initSelectIds.size) return true
        selectIds.forEach {i->
            if(!initSelectIds.contains(i)) return true
        }
        return false
    }
}
