/*
 * Sends a feedback request to the remote API through a service obtained from the injected factory
 * and returns the wrapped response.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data

import javax.inject.Inject
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.feedback.FeedbackRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.responsefeedback.FeedbackResponse

class FeedbackRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {
    /**
     * Custom getter with no backing field, so each access asks the factory for the service again.
     */
    private val service: GeekTimeApiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)

    /**
     * Passes the request straight through, and any exception from the call reaches the caller.
     */
    suspend fun feedback(request: FeedbackRequest): GeekTimeResponse<FeedbackResponse> =
        service.feedback(request)
}
