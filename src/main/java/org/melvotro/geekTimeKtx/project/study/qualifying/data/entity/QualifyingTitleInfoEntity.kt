/*
 * Describes one title level and reports whether the user's own count falls within it.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import java.io.Serializable

data class QualifyingTitleInfoEntity(
    val resId: Int = 0,
    val title: String = "",
    val scoreDes: String = "",
    val fireNum: Int = 0,//什么级别
    val peopleNum: Int = 0,//多少人
    val selfNum: Int = 0,//用户的数量
    val fireStartNum: Int = 0
) : Serializable {
    /**
     * Both ends are inclusive: with a range of 10..20, a selfNum of 10 or 20 is in, and 21 is not.
     */
    fun isIn(): Boolean {
        return fireStartNum <= selfNum && selfNum <= fireNum
    }

    /**
     * Repeats the isIn test to choose between text that counts the user in with peopleNum and text
     * that gives peopleNum alone.
     */
    val getNumStr: String
        get() {
            if (fireStartNum <= selfNum && selfNum <= fireNum ) {
                return "你和其他${peopleNum}人"
            } else {
                return "${peopleNum}人"
            }
        }

}
