/*
 * Builds a file request data set from one snapshot of the links manager's list, filtered by the
 * rule's filters and sorted only when the rule has sort options.
 */
package com.jallevo.dataset

import com.jallevo.GroupInfo
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import rx.Observable

internal class FileRequestDataSetLoader(
    private val linksManager: LinksManager,
) : DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> {

    override fun canLoad(dataSpec: FileRequestDataSetRule): Boolean {
        return true
    }

    override fun defer(dataSpec: FileRequestDataSetRule): DataSetLoader.Call<FileRequestDataSet,
            FileRequestDataSetRule> {

        // Only the first emitted list is taken and flattened into single requests. Filtering runs
        // when toList collects the flow inside the call's block, with the upstream work on the IO
        // dispatcher.
        val fileRequests = RxUtils.asFlow(
            linksManager.listFileRequests()
                .take(1)
                .flatMap {
                    Observable.from(it)
                }
        )
            .flowOn(Dispatchers.IO)
            .filterBy(dataSpec.filters)

        return DataSetLoader.Call.create(dataSpec) {
            val options = dataSpec.sortOptions
            val files = if (options == null) {
                fileRequests.toList()
            } else {
                // sortWith is stable, so requests that compare equal keep the order in which they
                // were emitted.
                fileRequests.toList().toMutableList().apply {
                    sortWith(FileRequestSortOptionsKt.toComparator(options))
                }
            }

            DefaultFileRequestDataSet(dataSpec, files, emptyArray(), GroupInfo.NO_GROUPS)
        }
    }

}
