/*
 * Serializable section of learning products with a title, a "more" label and a subtitle that may
 * be null.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyLearningEntity(val title: String,
                               val moreText: String,
                               val subtitle: String?,
                               val products: List<StudyProductEntity>): Serializable
