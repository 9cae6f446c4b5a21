/*
 * Loads the trash listing of one folder as a file data set. canLoad accepts only rules whose
 * filters include DeletedFilesOnly, and loadDataSet refuses any other rule. Accepted rules are
 * listed through TrashApi on the io scheduler, and the children are sorted whenever the rule
 * carries sort options.
 */
package com.jallevo.navigation.trash.dataset

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.cloudentry.DefaultFileDataSet
import com.jallevo.dataset.cloudentry.DeletedFilesOnly
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileDataSetUtils
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.TrashApi
import javax.inject.Inject
import javax.inject.Provider
import rx.Observable
import rx.schedulers.Schedulers

class TrashDataSetLoader @Inject constructor(private val trashApiProvider: Provider<TrashApi>)
    : DataSetLoader<FileDataSet<DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> {

    override fun loadDataSet(rule: FileDataSetRule): Observable<out FileDataSet<DetailedCloudEntry, FileDataSetRule>> {
        // Fails synchronously, before any Observable exists, so an unsupported rule never reaches
        // the API.
        if (!canLoad(rule))
            throw IllegalArgumentException("Cannot load rule.")
        // The target id must be non-null here; a null id throws immediately.
        val folderId = CloudEntryUtils.getAsFolderId(rule.targetCloudEntryId!!)
        return trashApiProvider.get().list(folderId)
                .subscribeOn(Schedulers.io())
                .map({ it.entry })
                .map({
                    // A listed folder entry must have children, otherwise this map fails with a
                    // NullPointerException.
                    val children = it.children()!!
                    // With no sort options the children keep the order the API returned; otherwise
                    // each child is cast to DetailedCloudEntry before sorting.
                    val sortedChildren = rule.sortOptions?.let {
                        children.asSequence()
                                .map { (it as DetailedCloudEntry) }
                                .sortedWith(FileDataSetUtils.createComparator(it))
                                .toList()
                    } ?: children
                    // The listed folder itself becomes the data set's parent entry.
                    DefaultFileDataSet(rule, sortedChildren, it as CloudEntry)
                })
    }

    override fun canLoad(rule: FileDataSetRule): Boolean {
        return rule.filters.contains(DeletedFilesOnly)
    }
}
