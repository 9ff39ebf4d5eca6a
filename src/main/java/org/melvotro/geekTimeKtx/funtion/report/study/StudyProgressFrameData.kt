/*
 * Records one study span between a start and an end timestamp, together with its metadata.
 */
package org.melvotro.geekTimeKtx.funtion.report.study

import java.io.Serializable

data class StudyProgressFrameData (
        val aid: String,
        val sku: Long,
        val dataType: Int,
        val uid: String,
        var startTime: Long = 0L,
        var endTime: Long = 0L,
        val metaData: StudyProgressMetaData
) : Serializable {
    /**
     * Rounds the elapsed span up to whole units of 1000. For example, 2500 gives 3, while 2000
     * gives exactly 2.
     */
    fun getLearnTime():Int {
        val roundUp = (endTime - startTime) % 1000 != 0L
        return ((endTime - startTime) / 1000).toInt() + if (roundUp) {
            1
        } else {
            0
        }
    }
}
