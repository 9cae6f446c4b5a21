/*
 * Picks a data set loader for a rule by asking each loader in iteration order whether it can load
 * that rule. The first loader that accepts the rule handles it, and canLoad is true if any loader
 * accepts.
 */
package com.jallevo.dataset

import rx.Observable
import java.util.ArrayList
import java.util.Collections

/**
 * An implementation of [DataSetLoader] that contains multiple dataset loaders and delegates to
 * them according to the rule a loader is capable to load.
 */
class CompositeDataSetLoader<T, R>(loaders: Collection<DataSetLoader<T, R>>) : DataSetLoader<T, R> {

    /**
     * Copying into a new ArrayList means later changes to the caller's collection do not change
     * which loaders are asked.
     */
    private var loaders: Collection<DataSetLoader<T, R>>? = Collections.unmodifiableCollection(ArrayList(loaders))

    constructor(vararg loaders: DataSetLoader<T, R>) : this(loaders.asList())

    @Throws(IllegalArgumentException::class)
    override fun loadDataSet(rule: R): Observable<T> {
        // If loaders A and B both accept a rule, A's observable is returned and B is never asked.
        // If none accept, or the list is empty, this throws.
        val iterator = loaders!!.iterator()
        while (iterator.hasNext()) {
            val loader = iterator.next()
            if (loader.canLoad(rule)) {
                return loader.loadDataSet(rule)
            }
        }

        throw IllegalArgumentException("No loader can handle current rule, check loaders canLoad or the rule")
    }

    override fun canLoad(rule: R): Boolean {
        val iterator = loaders!!.iterator()
        while (iterator.hasNext()) {
            val loader = iterator.next()
            if (loader.canLoad(rule)) {
                return true
            }

        }

        return false
    }
}
