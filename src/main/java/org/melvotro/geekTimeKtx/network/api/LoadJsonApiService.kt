/*
 * Fetches raw text from a URL supplied at call time, and create() builds the service through
 * GeekTimeApiFactory.
 */
package org.melvotro.geekTimeKtx.network.api

import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory

import retrofit2.http.GET
import retrofit2.http.Url

interface LoadJsonApiService {

    companion object{
        fun create(): LoadJsonApiService{
            return GeekTimeApiFactory().getService(LoadJsonApiService::class.java)
        }
    }

    @GET
    suspend fun loadJsonContent(@Url jsonUrl :String): String?

}
