/*
 * Holds a country code, a phone number and a code, which Gson writes as country, cellphone and
 * code.
 */
package org.melvotro.geekTimeKtx.network.request.verify

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The property named data is sent under the JSON key code.
 */
data class AccountCellPhoneCertRequest (
        @SerializedName("country")
        val countryCode: Int,
        @SerializedName("cellphone")
        val cellPhone: String,
        @SerializedName("code")
        val data: String
        ): Serializable
