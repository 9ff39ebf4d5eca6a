/*
 * Serializable value holding a single show flag, compared by data-class equality.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import java.io.Serializable

data class FavMoreBtnEntity(val isShow: Boolean) : Serializable
