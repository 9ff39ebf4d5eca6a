/*
 * Serializable block set made of an optional punch block and the list of content blocks.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyBlocksEntity(
    val studyPunchBlockEntity: StudyPunchBlockEntity?,
    val list: List<StudyBlocksContentEntity>
) : Serializable
