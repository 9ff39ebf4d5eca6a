/*
 * Serializable category tab with an id, name, total and a mutable selected flag.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import java.io.Serializable

data class FavTagTabEntity(
  val categoryId: Long?,
  val categoryName: String?,
  val total: Long?,
  var isSelected: Boolean = false
) : Serializable
