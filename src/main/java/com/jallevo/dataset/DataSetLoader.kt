package com.jallevo.dataset

import androidx.annotation.NonNull
import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * R is the data spec and T the loaded data set.
 */
public interface DataSetLoader<T, R> {

    public fun canLoad(@NonNull dataSpec: R): Boolean

    /**
     * Returns a call object used to load or defer the cost of loading some data
     *
     * @param dataSpec  the data spec representing the data of interest
     * @return the call
     */
    @NonNull
    public fun defer(@NonNull dataSpec: R): Call<T, R>

    /**
     * Returns a data set synchronously.
     *
     * @return data set.
     */
    @WorkerThread
    public fun get(@NonNull dataSpec: R): T? = defer(dataSpec)
        .get()

    /**
     * Loads a data set
     *
     * @return data set
     */
    public suspend fun load(@NonNull dataSpec: R): T? = defer(dataSpec)
        .load()

    /**
     * A Call object.
     *
     * @param <T> the data set type
     * @param <R> the data set specification type
     */
    public interface Call<T, R> {

        public companion object {

            /**
             * A Call object based on a result already fetched. Calls to [Call.get] should be instant
             *
             * @param value the result
             * @param <T>   the data type
             * @param <R>   the data spec type
             * @return a call object
             */
            @NonNull
            public fun <T, R> just(@NonNull spec: R, value: T?): Call<T, R> = object : Call<T, R> {
                override val dataSpec: R = spec

                override fun get(): T? = value

                override suspend fun load(): T? = value
            }

            /**
             * A [Call] object that runs [block] in a coroutine scope.
             */
            @NonNull
            public fun <T, R> create(@NonNull spec: R, block: suspend CoroutineScope.() -> T?): Call<T, R> {
                return object: Call<T, R> {
                    override val dataSpec: R = spec

                    @WorkerThread
                    override fun get(): T? = runBlocking { block(this) }

                    /**
                     * block runs in the caller's coroutine context, so cancelling the caller
                     * cancels it.
                     */
                    override suspend fun load(): T? = coroutineScope(block)
                }
            }
        }

        public val dataSpec: R

        /**
         * Returns the data set synchronously.
         *
         * @return the computed data set
         */
        @WorkerThread
        public fun get(): T?

        /**
         * Returns the data set asynchronously.
         *
         * @return the computed data set
         */
        public suspend fun load(): T?
            = coroutineScope {
                // get runs on the caller's dispatcher and blocks that thread, because get is not a
                // suspend function.
                withContext(coroutineContext) {
                    get()
                }
            }
    }


}

/**
 * Throws IllegalArgumentException for specs this loader rejects.
 */
public fun <R> DataSetLoader<*, R>.requireCanLoad(dataSpec: R) {
    require(canLoad(dataSpec)) {
        "Cannot load dataSpec=$dataSpec, use canLoad() to determine if a spec can be loaded."
    }
}
