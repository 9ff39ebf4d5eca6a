/*
 * Keeps a list of selected integer ids that may hold at most max of them. selectedWithId toggles
 * an id and enforces the limit, while confirmWithId and cancleWithId add or remove without
 * checking it. The other methods query the list, empty it or join it into text.
 */
package org.melvotro.geekTime.project.start.login.autologin

class SelectedModel {
    var title = ""
    var max = 0
    val list = arrayListOf<Int>()
    /**
     * Returns true only when the id was just added. Picking an id that is already in the list
     * removes it and returns false. With max 2 and list [3,5], picking 7 returns false and leaves
     * the list as it is.
     */
    fun selectedWithId(id: Int): Boolean {
        list.indexOfFirst {
            it == id
        }.let {
            if (it == -1) {
                // With a limit of one, a new pick replaces the old one: [4] followed by picking 9
                // gives [9].
                if (max == 1) {
                    list.removeAll { true }
                    list.add(id)
                    return true
                }
                if (list.size < max) {
                    list.add(id)
                    return true
                }
                return false
            }
            // On a list of Int, remove takes the value, not an index.
            list.remove(id)
            return false
        }
    }

    /**
     * Ignores max and never adds a duplicate. Always returns true.
     */
    fun confirmWithId(id: Int):Boolean {
        list.indexOfFirst {
            it == id
        }.let {
            if (it == -1) {
                list.add(id)
            }
        }

        return true
    }

    /**
     * Always returns false, whether or not the id was in the list.
     */
    fun cancleWithId(id: Int):Boolean {
        list.indexOfFirst {
            it == id
        }.let {
            if (it != -1) {
                list.removeAt(it)
            }
        }

        return false
    }

    fun clear() {
        list.removeAll { true }
    }

    fun continueSelected():Boolean {
        return list.size < max
    }

    fun currentSelectedWithId(id: Int): Boolean {
        list.indexOfFirst {
            it == id
        }.let {
            if (it !=-1) {
                return true
            }

            return false
        }

    }

    /**
     * For example, [2,7] gives "2,7", [5] gives "5", and an empty list gives "".
     */
    fun getString(): String {
        if (list.size > 1) {
            return list.joinToString(separator = ",")
        }
        if (list.size == 1) {
            return "${list[0]}"
        }

        return ""
    }
}
