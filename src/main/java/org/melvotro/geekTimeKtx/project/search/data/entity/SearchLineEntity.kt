/*
 * Holds one nullable, mutable title; Serializable, so Java serialization can carry it.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchLineEntity(var title: String?) : Serializable
