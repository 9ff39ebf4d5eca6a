/*
 * Serializable holder for the text of the study page's login button.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyLoginEntity(val btnText: String): Serializable
