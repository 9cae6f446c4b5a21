/*
 * Lists the children of one deleted folder through the trash API and wraps them, optionally
 * sorted, in a file data set. canLoad accepts only rules with DeletedFilesOnly and a single
 * ChildrenOf naming exactly one id. defer rechecks that rule, then returns a call whose every
 * execution clones the lazily built API request and awaits it.
 */
package com.jallevo.navigation.trash

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.requireCanLoad
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.DeletedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.toComparator
import com.jallevo.dataset.cloudentry.DefaultFileDataSet
import com.jallevo.file.getAsFolderId
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.TrashApi
import com.jallevo.file.TrashListResponse
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import javax.inject.Provider

class TrashDataSetLoader(private val trashApiProvider: Provider<TrashApi>) :
    DataSetLoader<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> {

    override fun canLoad(dataSpec: FileDataSetRule): Boolean {
        // A rule without DeletedFilesOnly is rejected before its ChildrenOf filters are looked at.
        return if (!dataSpec.filters.contains(DeletedFilesOnly)) {
            false
        } else {
            val childrenOf =
                dataSpec.filters.filterIsInstance<ChildrenOf>().singleOrNull()
            childrenOf != null && childrenOf.cloudEntryIds.size == 1
        }
    }

    override fun defer(dataSpec: FileDataSetRule): DataSetLoader.Call<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> {
        requireCanLoad(dataSpec)
        val childrenOf = dataSpec.filters.single { it is ChildrenOf } as ChildrenOf
        // TrashApi is fetched from the provider only on the first execution; clone then gives each
        // execution its own request.
        val apiCall: com.jallevo.networking.api.Call<TrashListResponse> by lazy {
            trashApiProvider.get().list(childrenOf.cloudEntryIds.first().getAsFolderId())
        }

        return DataSetLoader.Call.create(dataSpec) {
            val apiResponse = apiCall.clone().await().throwIfUnsuccessful()
            val children = apiResponse.entry.children!!.let {
                if (dataSpec.sortOptions != null) {
                    // Sorting works on a mutable copy, so the response's own list keeps its
                    // received order.
                    it.toMutableList().apply { sortWith(dataSpec.sortOptions!!.toComparator()) }
                } else {
                    it
                }
            }

            DefaultFileDataSet(dataSpec, children, apiResponse.entry as DetailedCloudEntry)
        }
    }
}
