/*
 * Field-less serializable type accepted as TipsBubbleRequest's optional extra value.
 */
package org.melvotro.geekTimeKtx.network.request.bubble

import java.io.Serializable

class TipsBubbleRequestExtra : Serializable
