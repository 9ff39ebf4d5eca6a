/*
 * The two study page modes, each tied to the string that is stored in preferences and sent with
 * learn-info requests.
 */
package org.melvotro.geekTimeKtx.project.study.main.data

enum class StudyPageMode(val mode: String) {

    MODE_EXPLORE("normal"), MODE_IMMERSIVE("deep");

    companion object {
        /**
         * Throws IllegalArgumentException for any string matching no mode.
         */
        fun from(mode: String): StudyPageMode {
            return StudyPageMode.values().firstOrNull { it.mode == mode }
                ?: throw IllegalArgumentException("No StudyPageMode with value $mode")
        }
    }
}
