/*
 * Declares an interface with no members, so it defines no requests.
 */
package org.melvotro.geekTimeKtx.network.api

interface ShareActionUpApiService {
}
