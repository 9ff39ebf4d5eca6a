/*
 * Singleton repository that sends a coupon-pick request through the API service inside
 * globalLaunchOnIO. It reports back to the caller only through the callback, passing the response
 * data and a message.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.cancel

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.pickticket.PickTicketRequest
import org.melvotro.geekTimeKtx.network.response.pickticket.PickTicketResponse

/**
 * @description 领券
 */
@Singleton
class PickTicketRepo @Inject constructor(
	private val apiFactory: GeekTimeApiFactory
) {


	private fun apiService() = apiFactory.getService(GeekTimeApiService::class.java)

	/**
	 * unit is called once per request, either from the failure path with null data or from the
	 * success path.
	 */
	fun pickTicket(request: PickTicketRequest, unit: (data: PickTicketResponse?, msg: String) -> Unit) {
		globalLaunchOnIO {

			// If this call throws, unit is invoked with no data and the failure message.
			val response = try {
				apiService().requestPickTicket(request)
			} catch (e: Exception) {
				unit(null, getString(R.string.pick_ticket_fail))
				// cancel() ends the coroutine's scope after the failure callback, and the return
				// skips the success path.
				cancel()
				return@globalLaunchOnIO
			}

			// Even when data is present, msg is the server error message if there is one, and
			// otherwise the generic failure text.
			unit(
				response.data, response.error?.msg ?: getString(R.string.pick_ticket_fail)
			)

			cancel()

		}
	}


}
