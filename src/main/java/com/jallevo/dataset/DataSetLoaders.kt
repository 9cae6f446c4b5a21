package com.jallevo.dataset

/**
 * Builds data set loaders out of other loaders.
 */
object DataSetLoaders {

    /**
     * A loader that hands each spec to the first of [loaders], in the given order, that can load
     * it. It can load a spec when any of them can.
     */
    @JvmStatic
    fun <T, R> compose(vararg loaders: DataSetLoader<T, R>): DataSetLoader<T, R> = compose(loaders.asList())

    @JvmStatic
    fun <T, R> compose(loaders: Collection<DataSetLoader<T, R>>): DataSetLoader<T, R> {
        val delegates = loaders.toList()
        return object : DataSetLoader<T, R> {
            override fun canLoad(dataSpec: R): Boolean = delegates.any { it.canLoad(dataSpec) }

            override fun defer(dataSpec: R): DataSetLoader.Call<T, R> {
                val loader = delegates.firstOrNull { it.canLoad(dataSpec) }
                    ?: throw IllegalArgumentException("No loader can load dataSpec=$dataSpec.")
                return loader.defer(dataSpec)
            }
        }
    }

    /**
     * A loader that loads through [loader] and turns each loaded data set with [transform]. The
     * specs it can load are those of [loader], and a null data set stays null.
     */
    @JvmStatic
    fun <T, S, R> map(loader: DataSetLoader<T, R>, transform: (T, R) -> S): DataSetLoader<S, R> =
        object : DataSetLoader<S, R> {
            override fun canLoad(dataSpec: R): Boolean = loader.canLoad(dataSpec)

            override fun defer(dataSpec: R): DataSetLoader.Call<S, R> {
                val call = loader.defer(dataSpec)
                return object : DataSetLoader.Call<S, R> {
                    override val dataSpec: R = dataSpec

                    override fun get(): S? = call.get()?.let { transform(it, dataSpec) }

                    override suspend fun load(): S? = call.load()?.let { transform(it, dataSpec) }
                }
            }
        }
}
