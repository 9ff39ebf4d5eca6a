/*
 * Open serializable base whose fields are all mutable and nullable, shared by subclasses; pType
 * and infoQId default to null and isLast to false.
 */
package org.melvotro.geekTimeKtx.project.store.entity.base

import java.io.Serializable

open class BaseFavEntity(
  var id: Long?,
  var tid: Long?,
  var tfid: Long?,
  var pid: Long?,
  var favType: Long?,
  var pType: String? = null,
  var score: Long?,
  var title: String?,
  var relateId: Long?,
  var infoQId: String? = null,
  var isLast: Boolean? = false
) : Serializable {


}
