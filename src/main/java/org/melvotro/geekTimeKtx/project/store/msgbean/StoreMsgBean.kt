/*
 * Serializable message carrying ids, a type, a mutable optional name and a mutable video flag.
 */
package org.melvotro.geekTimeKtx.project.store.msgbean

import java.io.Serializable

data class StoreMsgBean(
  val fid: Long,
  val id: Long,
  val pid: Long = 0,
  val type: Int,
  var name: String? = null,
  var isVideo: Boolean
) : Serializable {
  constructor(fid: Long, id: Long, type: Int, title: String? = null, isVideo: Boolean) : this(
    fid, id, 0, type, title, isVideo
  )

  /**
   * Reuses id as fid, and pid is 0.
   */
  constructor(id: Long, type: Int, title: String, isVideo: Boolean) : this(
    id, id, 0, type, title, isVideo
  )


}
