/*
 * Marker with no fields; as a plain class, its equality is by identity.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

class SearchEmptyEntity : Serializable
