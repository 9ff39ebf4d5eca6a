/*
 * An empty, serializable item type that the favorites header binder binds.
 */
package org.melvotro.geekTimeKtx.project.store

import java.io.Serializable

class FavHeaderEntity : Serializable {
}
