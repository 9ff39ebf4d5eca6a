/*
 * Fetches the column-leaves list by passing the call to the API service from the injected factory,
 * and returns the response wrapper unchanged.
 */
package org.melvotro.geekTimeKtx.project.columnleave.data

import javax.inject.Inject

import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity

class ColumnLeavesRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {
    /**
     * A custom getter, so getService runs again on every access instead of once at construction.
     */
    private val service get() = apiFactory.getService(GeekTimeApiService::class.java)

    suspend fun getColumnLeaves(): GeekTimeResponse<List<ColumnLeaveEntity>> =
            service.getColumnLeaves()
}
