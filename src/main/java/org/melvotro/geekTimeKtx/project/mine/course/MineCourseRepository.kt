/*
 * Gives callers one injected entry point to the three course calls. Each call hands the same
 * request straight to MineCourseRemoteDataSource and returns its response untouched.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse

@Singleton
class MineCourseRepository @Inject constructor(private val remoteDataSource: MineCourseRemoteDataSource) {
    /**
     * Each method suspends until the remote call finishes, so callers need a coroutine scope.
     */
    suspend fun learnProduct(request: MineCourseRequest): GeekTimeResponse<MineCourseResponse> {
        return remoteDataSource.learnProduct(request)
    }

    suspend fun learnProductFilter(request: MineCourseFilterRequest): GeekTimeResponse<MineCourseFilterResponse> {
        return remoteDataSource.learnProductFilter(request)
    }

    suspend fun learnToTrash(request: MineCourseEditRequest): GeekTimeResponse<MineCourseEditResponse> {
        // The named argument makes no difference to the call.
        return remoteDataSource.learnToTrash(request = request)
    }
}
