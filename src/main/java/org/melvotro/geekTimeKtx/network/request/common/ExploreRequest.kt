/*
 * Only page is serialized, copied from pageType.profile at construction (MINE gives "my");
 * pageType is transient.
 */
package org.melvotro.geekTimeKtx.network.request.common

import java.io.Serializable
import kotlin.jvm.Transient

data class ExploreRequest(
    @Transient val pageType: PageType
) : Serializable {
    var page = pageType.profile
}
