/*
 * Loads a non-grouped file data set from a rule by fetching the entry list and, when the rule has
 * a single-id subtree filter, that one parent entry in parallel. Both results go into a
 * DefaultFileDataSet with no groups. The target loader is either passed in, or built from the
 * entry loader by taking the only entry of its list.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.GroupInfo
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.DataSetLoaders
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryNotFoundException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FileDataSetLoader<T : CloudEntry> : DataSetLoader<FileDataSet<T, T, FileDataSetRule>, FileDataSetRule> {
    private val entryLoader: DataSetLoader<List<T>, FileDataSetRule>
    private val targetLoader: DataSetLoader<T, FileDataSetRule>

    constructor(entryLoader: DataSetLoader<List<T>, FileDataSetRule>) {
        this.entryLoader = entryLoader
        // A list of more than one entry fails the check, and an empty list throws
        // CloudEntryNotFoundException.
        this.targetLoader = DataSetLoaders.map(entryLoader) { entries, _ ->
            check(entries.size <= 1)
            entries.firstOrNull() ?: throw CloudEntryNotFoundException()
        }
    }

    constructor(entryLoader: DataSetLoader<List<T>, FileDataSetRule>,
                targetLoader: DataSetLoader<T, FileDataSetRule>) {
        this.entryLoader = entryLoader
        this.targetLoader = targetLoader
    }

    override fun canLoad(dataSpec: FileDataSetRule): Boolean {
        // Grouped rules are refused here, so every rule reaching defer is non-grouped.
        return !dataSpec.groupEntries && entryLoader.canLoad(dataSpec)
    }

    override fun defer(dataSpec: FileDataSetRule): DataSetLoader.Call<FileDataSet<T, T, FileDataSetRule>, FileDataSetRule> {
        require(canLoad(dataSpec)){
            "Invalid `dataspec` provided."
        }
        /**
         * We are optimising for the case where a sub-tree filter is present and the data we require is a single
         * entry plus a list of its children (depth = 1)
         */
        val subTreeFilter = lazy {
            // Zero or several SubTreeFilters give null. So do ids [a, b], which means no target
            // load, while ids [a] keeps the filter.
            dataSpec.filters.filterIsInstance<SubTreeFilter>().singleOrNull()?.takeIf {
                it.cloudEntryIds.size == 1
            }
        }
        val targetCall = lazy {
            if (subTreeFilter.value == null) {
                null
            } else {
                val targetRuleBuilder = FileDataSetRule.create()
                        .addFilter(WithId(subTreeFilter.value!!.cloudEntryIds.first()))

                // Any encrypted-files filter is copied so the target lookup is filtered like the
                // entries.
                dataSpec.filters.filterIsInstance<EncryptedFilesFilter>().singleOrNull()?.let {
                    targetRuleBuilder.addFilter(it)
                }

                val targetDataRule = targetRuleBuilder.limit(1).build()
                // A rule the target loader cannot handle leaves the target null instead of
                // failing.
                if (targetLoader.canLoad(targetDataRule)) {
                    targetLoader.defer(targetDataRule)
                } else {
                    null
                }
            }
        }

        val entriesCall = lazy {
            entryLoader.defer(dataSpec)
        }
        return DataSetLoader.Call.create(dataSpec, {
            // Both lazy calls are created only when load runs, and they run concurrently. awaitAll
            // rethrows the first failure.
            val target = async { targetCall.value?.load() }
            val entries = async { entriesCall.value.load() }
            awaitAll(target, entries)

            // The target may be null (see above): the data set holds it as it is.
            @Suppress("UNCHECKED_CAST")
            (DefaultFileDataSet<T?, T, FileDataSetRule>(dataSpec, entries.await()!!, target.await(), GroupInfo.NO_GROUPS)
                as FileDataSet<T, T, FileDataSetRule>)
        })

    }
}
