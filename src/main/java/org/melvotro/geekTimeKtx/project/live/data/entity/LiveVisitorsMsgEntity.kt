/*
 * Wraps a ChatEntity in a serializable plain class, so equality is by identity.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

import org.melvotro.geekTime.fuction.live.module.ChatEntity
import java.io.Serializable

class LiveVisitorsMsgEntity(val chatEntity: ChatEntity) : Serializable
