// Stand-in for the maker's util module: lets a Retrofit suspend fun return NetworkResponse, so that
// every outcome of the request comes back as a value, never as an exception.
package com.inmobi.utilmodule.factory

import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    /**
     * Serves Call<NetworkResponse<S, E>>, the type Retrofit asks for a suspend fun returning
     * NetworkResponse<S, E>; the error body is converted to E by the next converter.
     */
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(
            null, getParameterUpperBound(1, responseType), annotations
        )
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
                NetworkResponseCall(call, errorConverter)
        }
    }
}

/**
 * Wraps the delegate call and hands every outcome to the callback as a successful NetworkResponse.
 */
private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val outcome = if (response.isSuccessful && body != null) {
                    NetworkResponse.Success(body)
                } else {
                    val error = response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
                    NetworkResponse.ServerError(error, response.code())
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(outcome))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // Gson reports a body that is not JSON as an IOException; it is no network failure.
                val outcome = if (t is IOException && t !is MalformedJsonException) {
                    NetworkResponse.NetworkError(t)
                } else {
                    NetworkResponse.UnknownError(t)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(outcome))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("Only suspend calls are served")

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request() = delegate.request()

    override fun timeout() = delegate.timeout()
}
