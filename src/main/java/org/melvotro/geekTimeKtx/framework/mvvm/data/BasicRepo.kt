/*
 * Repository that fetches a GeekTimeApiService from the injected factory and forwards suspend
 * requests to it.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.data

import javax.inject.Inject
import org.melvotro.geekTime.bean.function.evaluate.EvaluteResult
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

/**
 * 基础信息Repo，提供基本的数据请求
 */
class BasicRepo @Inject constructor(
	 private val geekTimeApiFactory: GeekTimeApiFactory
) {

	/**
	 * The service is requested from the factory anew on every call.
	 */
	private fun getService(): GeekTimeApiService {
		return geekTimeApiFactory.getService(GeekTimeApiService::class.java)
	}

	/**
	 * 获取评价相关信息
	 */
	suspend fun getAppEvaluate(): GeekTimeResponse<EvaluteResult> {
		// Returns the wrapped response as the service gives it, without unwrapping or checking it.
		return getService().getAppEvaluate()
	}

}
