/*
 * Serializable wrapper around a mutable list of track content items of any type.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyTrackContentEntity(val content : MutableList<Any>): Serializable {
}
