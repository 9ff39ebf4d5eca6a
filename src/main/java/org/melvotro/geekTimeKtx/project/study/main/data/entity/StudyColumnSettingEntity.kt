/*
 * Serializable column settings carrying the istop, ptype, pid and hadSub values.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyColumnSettingEntity(
    val istop: Boolean,
    val ptype: String,
    val pid: Long,
    val hadSub: Boolean
) : Serializable
