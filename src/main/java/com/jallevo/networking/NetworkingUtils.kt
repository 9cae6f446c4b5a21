@file:JvmName("NetworkingUtils")

package com.jallevo.networking

import com.jallevo.networking.api.ApiComposer
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.client.Call
import com.jallevo.networking.client.Callback
import com.jallevo.networking.client.Response
import com.jallevo.networking.protocol.ProtocolReader
import com.jallevo.networking.protocol.ProtocolWriter
import com.jallevo.networking.serialization.Transformer
import com.jallevo.networking.serialization.TypeAdapter
import com.jallevo.networking.serialization.TypeAdapterFactory
import com.jallevo.networking.serialization.UnserializableTypeException
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Single

fun apiException(response: ApiResponse): ApiException {
    // Throws IllegalArgumentException for a successful response.
    require(!response.isSuccessful) { "Cannot create exception, Response result is `0`." }
    return ApiException(response.resultCode(), response.message())
}

@Suppress("NOTHING_TO_INLINE")
inline fun apiException(errorTable: Map<String, Any?>): ApiException {
    require(errorTable.containsKey("result")) { "values is missing a `result` key."  }
    // The cast throws ClassCastException if "result" does not hold a Long. A result of 0 means
    // success, so it cannot become an exception.
    val resultCode = errorTable["result"] as Long
    require( resultCode != 0L) { "Cannot create exception, Response result is `0`." }
    return ApiException(resultCode, errorTable["error"] as String?)
}


/**
 * Suspending method that awaits the response of the underlying HTTP [Call]. The method suspends until a
 * response is retrieved or until it is cancelled either explicitly by the user when invoking
 * [Call.cancel] or because the job the method was invoked in was cancelled.
 *
 * @see [Call.enqueue]
 * @see [Call.cancel]
 */
suspend inline fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        // The cancellation hook is registered before enqueue, so a cancel that races with enqueue
        // still reaches the call.
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // A response delivered after cancellation is closed
                continuation.resume(value = response, onCancellation = { _, r, _ ->
                    r.close()
                })
            }

            override fun onFailure(call: Call, e: IOException) {
                // After cancellation this resume is ignored and the caller sees the cancellation
                // instead.
                continuation.resumeWithException(e)
            }
        })
    }
}

/**
 * Suspending method that awaits the result of this call. The method suspends until a result is
 * retrieved or until it is cancelled, and fails with an [IOException] if the call fails.
 */
suspend inline fun <T> com.jallevo.networking.api.Call<T>.await(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : com.jallevo.networking.api.Callback<T> {
        override fun onResponse(call: com.jallevo.networking.api.Call<T>, response: T) {
            // The result type is not closeable, so a result arriving after cancellation is simply
            // dropped.
            continuation.resume(response)
        }

        override fun onFailure(call: com.jallevo.networking.api.Call<T>, e: IOException) {
            continuation.resumeWithException(e)
        }
    })
}

inline fun <reified T:Any> ApiComposer.compose(): T {
    // Reified T supplies the erased Class to the non-inline compose.
    return compose(T::class.java)
}

/**
 * @returns `true` if this exception is a [ApiException] is related to user authentication
 */
inline fun Throwable.isApiAuthError(): Boolean {
    // Only these three codes count; any other Throwable gives false.
    return this is ApiException && when (errorCode) {
        1000, 2000, 4000 -> true
        else -> false
    }
}

inline fun <reified T1: ApiResponse, reified T2: Any, reified R: ApiResponse> readOverResponseTypeAdapterFactory(
        crossinline zipFunction: (resp: T1, value: T2?) -> R): TypeAdapterFactory {
    return object: TypeAdapterFactory {
        override fun create(type: Type, registry: Transformer): TypeAdapter<*>? {
            // Only the exact type R is handled; returning null lets the registry try other
            // factories.
            if (type != R::class.java) return null

            // The adapters are looked up once per create call, not on every deserialize.
            val responseTypeAdapter = registry.getTypeAdapter(T1::class.java)
            val valueTypeAdapter = registry.getTypeAdapter(T2::class.java)
            return object : TypeAdapter<R>() {
                override fun deserialize(reader: ProtocolReader): R? {
                    // The peeking reader parses the response fields without consuming them, so the
                    // reader still sits at the start of the same object for the value adapter.
                    val response = responseTypeAdapter.deserialize(reader.newPeekingReader())
                    val value = if (response.isSuccessful) {
                        valueTypeAdapter.deserialize(reader)
                    } else {
                        // An unsuccessful response has no value to read, but the object must still
                        // be consumed so the reader ends up past it.
                        reader.skipValue()
                        null
                    }
                    // The nullable adapter result is forced non-null; a null response fails here
                    // with a NullPointerException.
                    return zipFunction(response!!, value)
                }

                override fun serialize(writer: ProtocolWriter?, value: R) {
                    // These types are read-only and serializing one always throws.
                    throw UnserializableTypeException(R::class.java)
                }

            }
        }
    }
}

inline fun <reified T1: Any, reified T2: Any, reified R: Any> readOverTypeAdapterFactory(
        crossinline zipFunction: (resp: T1?, value: T2?) -> R?): TypeAdapterFactory {
    return object: TypeAdapterFactory {
        override fun create(type: Type, registry: Transformer): TypeAdapter<*>? {
            if (type != R::class.java) return null

            val responseTypeAdapter = registry.getTypeAdapter(T1::class.java)
            val valueTypeAdapter = registry.getTypeAdapter(T2::class.java)
            return object : TypeAdapter<R>() {
                override fun deserialize(reader: ProtocolReader): R? {
                    // Both adapters parse the same object: the peeking pass first, then the
                    // consuming pass. There is no success check, so the value is always
                    // deserialized.
                    return zipFunction(responseTypeAdapter.deserialize(reader.newPeekingReader()),
                            valueTypeAdapter.deserialize(reader))
                }

                override fun serialize(writer: ProtocolWriter?, value: R?) {
                    throw UnserializableTypeException(R::class.java)
                }

            }
        }
    }
}


inline fun <T: ApiResponse> T.throwIfUnsuccessful(): T {
    if (!isSuccessful) {
        throw apiException(this)
    }
    return this
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T: ApiResponse> T.throwApiException(): Nothing {
    // Unlike apiException, a successful receiver fails here with IllegalStateException.
    check(!isSuccessful)
    throw apiException(this)
}

/**
 * Suspending method that awaits the response of the underlying HTTP [HttpCall]. The method suspends until a
 * response is retrieved or until it is cancelled either explicitly by the user when invoking
 * [HttpCall.cancel] or because the job the method was invoked in was cancelled.
 *
 * @see [HttpCall.enqueue]
 * @see [HttpCall.cancel]
 */
suspend inline fun okhttp3.Call.await(): okhttp3.Response {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // A response delivered after cancellation is closed
                continuation.resume(value = response, onCancellation = { _, r, _ ->
                    r.close()
                })
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                continuation.resumeWithException(e)
            }
        })
    }
}

inline fun <T: ApiResponse> Observable<T>.throwOnApiError(): Observable<T> {
    // The package-qualified name selects the top-level transformer factory, not this extension.
    return compose(com.jallevo.networking.throwOnApiError<T>())
}

inline fun <T: ApiResponse> Single<T>.throwOnSingleApiError(): Single<T> {
    return compose(com.jallevo.networking.throwOnSingleApiError<T>())
}

inline fun <T: ApiResponse> throwOnApiError(): Observable.Transformer<T, T> {
    return Observable.Transformer<T, T> { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                Observable.just(response)
            } else {
                // The first unsuccessful response ends the stream with an error, so no later
                // responses are emitted.
                Observable.error(apiException(response))
            }
        }
    }
}

inline fun <T: ApiResponse> throwOnSingleApiError(): Single.Transformer<T, T> {
    return Single.Transformer<T, T> { upstream ->
        upstream.flatMap { response ->
            if (response.isSuccessful) {
                Single.just(response)
            } else {
                Single.error(apiException(response))
            }
        }
    }
}
