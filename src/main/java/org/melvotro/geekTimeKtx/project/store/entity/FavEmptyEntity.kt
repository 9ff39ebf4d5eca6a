/*
 * A stateless serializable type that carries nothing but its class.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import java.io.Serializable

class FavEmptyEntity : Serializable {
}
