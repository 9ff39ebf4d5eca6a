/*
 * Response envelope with a code, an optional error, extra metadata and nullable data. The
 * companion factories turn a response into a loading, success, empty or error subclass, so callers
 * can tell the state apart by type. Each subclass keeps only the fields its state needs.
 */
package org.melvotro.geekTimeKtx.network.response

import com.core.app.BaseApplication
import java.io.Serializable

open class GeekTimeResponse<T>(
    val code: String,
    val error: GeekTimeErrorResponse? = null,
    val extra: GeekTimeExtra? = null,
    open var data: T?,
) : Serializable {
    companion object {
        fun <T> loading(geekTimeResponse: GeekTimeResponse<T>?): GeekTimeResponse<T> {
            return LoadingResponse<T>(geekTimeResponse)
        }

        /**
         * A response whose data is null becomes EmptyResponse, not SuccessResponse, so a
         * payload-free success is reported as empty.
         */
        fun <T> success(geekTimeResponse: GeekTimeResponse<T>): GeekTimeResponse<T> {
            return if(geekTimeResponse.data == null){
                EmptyResponse<T>(geekTimeResponse)
            }else{
                SuccessResponse<T>(geekTimeResponse)
            }
        }

        fun <T> error(geekTimeResponse: GeekTimeResponse<T>): GeekTimeResponse<T> {
            return ErrorResponse<T>(geekTimeResponse)
        }

        /**
         * Passes the throwable to the application's handleException and keeps that result's code
         * and display message together with the original throwable. The outer code is fixed at
         * "-1".
         */
        fun <T> error(error :Throwable): GeekTimeResponse<T> {
            val responseThrowable = BaseApplication.getBaseApplication().handleException(error)
            return ErrorResponse<T>(GeekTimeResponse<T>("-1", GeekTimeErrorResponse(responseThrowable.code.toString(),responseThrowable.displayMessage,error),extra = null, data = null))
        }

        fun <T> error(code:String,error :Throwable): GeekTimeResponse<T> {
            val responseThrowable = BaseApplication.getBaseApplication().handleException(error)
            return ErrorResponse<T>(GeekTimeResponse<T>(code, GeekTimeErrorResponse(responseThrowable.code.toString(),responseThrowable.displayMessage,error),extra = null, data = null))
        }

        fun <T> error(code:String,errorResponse :GeekTimeErrorResponse): GeekTimeResponse<T> {
            return ErrorResponse<T>(GeekTimeResponse<T>(code, errorResponse,extra = null, data = null))
        }

    }
}
