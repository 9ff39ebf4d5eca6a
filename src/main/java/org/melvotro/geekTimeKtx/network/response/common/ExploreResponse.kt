/*
 * Names an ordered list of ExploreData blocks as its own type, adding no fields.
 */
package org.melvotro.geekTimeKtx.network.response.common

import java.util.ArrayList

class ExploreResponse : ArrayList<ExploreData> () {
}
