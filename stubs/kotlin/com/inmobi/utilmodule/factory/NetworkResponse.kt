// Stand-in for the maker's util module: every outcome of a request, success or failure.
package com.inmobi.utilmodule.factory

import java.io.IOException

sealed class NetworkResponse<out T : Any, out U : Any> {

    /**
     * A 2xx status with its parsed body.
     */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /**
     * Any other status, with the error body parsed when it could be.
     */
    data class ServerError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    /**
     * The request did not reach the server or its answer was cut off.
     */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /**
     * Anything else, such as a body that does not parse.
     */
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
