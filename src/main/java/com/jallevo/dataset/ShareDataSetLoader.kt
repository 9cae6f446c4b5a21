/*
 * Loads share entries from the entry store into a ShareDataSet, chosen by a ShareDataSetRule.
 * defer picks one of three suspend loaders: a single entry by id, every entry in one folder, or
 * the full filtered list sorted and grouped by the rule's groupBy. In each case the rule's filters
 * are applied to the store's loader before it is read. In the grouped path, the same groupBy
 * setting chooses both the sort comparator and the grouping key, and per-group counts follow the
 * order in which each key first appears in the sorted list.
 */
package com.jallevo.dataset

import com.jallevo.GroupInfo
import com.jallevo.contacts.model.ContactLoader
import com.jallevo.shares.ShareEntry
import com.jallevo.shares.store.ShareEntryStore
import java.util.Calendar
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class ShareDataSetLoader(
    private val entryStore: ShareEntryStore,
    private val contactLoader: ContactLoader
) : DataSetLoader<ShareDataSet, ShareDataSetRule> {

    /**
     * Ties are broken down the chain. For example, two entries created at the same instant fall
     * back to a case-insensitive name comparison, and then to id.
     */
    private val idComparator = compareBy(ShareEntry::getId)
    private val nameComparator = compareBy(String.CASE_INSENSITIVE_ORDER, ShareEntry::getName)
        .thenComparing(idComparator)
    private val dateComparator = compareBy(ShareEntry::getCreated).thenComparing(nameComparator)
    private val shareTypeComparator = compareBy(ShareEntry::getPending).thenComparing(nameComparator)


    /**
     * Every rule is accepted.
     */
    override fun canLoad(dataSpec: ShareDataSetRule): Boolean = true

    override fun defer(dataSpec: ShareDataSetRule): DataSetLoader.Call<ShareDataSet, ShareDataSetRule> {
        // An entry id takes priority over a folder id. Sorting and grouping happen only when
        // neither is set.
        val callable: suspend CoroutineScope.() -> ShareDataSet =
                if (dataSpec.targetEntryId != null) {
                    {
                        // Only entry-type filters are applied here, so this path does not need a
                        // TypeFilter.
                        val entry: ShareEntry? =
                                applyEntryTypeFilter(entryStore.load().withId(dataSpec.targetEntryId), dataSpec)
                                        .get()
                        if (entry != null) {
                            DefaultShareDataSet(items = listOf(entry), shareRule = dataSpec)
                        } else {
                            // Reached when the id is unknown and also when the entry exists but is
                            // excluded by an entry-type filter.
                            throw IllegalStateException("No share with id=${dataSpec.targetEntryId}")
                        }
                    }
                } else if (dataSpec.targetFolderId != null) {
                    {
                        // This path needs a TypeFilter, because applyTypeFilter throws without
                        // one. The result is neither sorted nor grouped.
                        var entryList: List<ShareEntry> =
                                applyEntryTypeFilter(applyTypeFilter(entryStore.load(), dataSpec), dataSpec)
                                        .forFolder(dataSpec.targetFolderId)
                                        .toList()
                        DefaultShareDataSet(items = entryList, shareRule = dataSpec)
                    }
                } else {
                    {
                        // Sorting must come before grouping so that the first-seen order of the
                        // keys matches the order of the list.
                        val entries = applyEntryTypeFilter(applyTypeFilter(entryStore.load(), dataSpec), dataSpec)
                                .toList()
                                .sortedWith(sortComparator(dataSpec))

                        val groupingStrategy = groupBySelector(dataSpec.sortOptions.groupBy)
                        // eachCount keeps keys in first-encounter order, so groupNames[i] lines up
                        // with the i-th count. Sorted names "a", "a", "b" grouped by FOLDER give
                        // {a=2, b=1}.
                        val groupingMap = entries.asIterable().groupingBy(groupingStrategy).eachCount()

                        DefaultShareDataSet(
                                items = entries,
                                group = extractGroupInfo(groupingMap),
                                groupNames = groupingMap.keys.toTypedArray(),
                                shareRule = dataSpec
                        )
                    }
                }


        return DataSetLoader.Call.create(dataSpec, callable)
    }

    private fun applyEntryTypeFilter(loader: ShareEntryStore.Loader, rule: ShareDataSetRule): ShareEntryStore.Loader {
        // apply returns the same loader, so each filter call builds on the previous ones, in the
        // order the filter set iterates.
        return loader.apply {
            rule.filters
                    .asSequence()
                    .filter { it is EntryTypeFilter }
                    .map { it as EntryTypeFilter }
                    .forEach {
                        when (it) {
                            PendingShares -> pendingShares()
                            BusinessShares -> businessShares()
                            ActiveShares -> activeShares()
                        }
                    }
        }
    }

    private fun applyTypeFilter(loader: ShareEntryStore.Loader, rule: ShareDataSetRule): ShareEntryStore.Loader {
        // Only the first TypeFilter found is used. With none, find returns null and the else
        // branch throws.
        return when (rule.filters.find { it is TypeFilter }) {
            IncomingShareFilter -> loader.incoming()
            OutgoingShareFilter -> loader.outgoing()
            else -> throw IllegalStateException("Trying to apply not supported ShareTypeFilter with rule: $rule")
        }
    }

    /**
     * Relies on values iterating in the same order as the keys used for groupNames.
     */
    private fun extractGroupInfo(groups: Map<out Any?, Int>): GroupInfo {
        val counts = IntArray(groups.size)
        var index = 0
        for (count in groups.values) {
            counts[index++] = count
        }
        return GroupInfo(counts)
    }

    private fun extractType(entry: ShareEntry): String = if (entry.pending) "pending" else "active"

    /**
     * For a non-business share, targetUserEmail must be non-null or !! throws. For a business
     * share, the contact's email is used, then its name, then a fixed fallback label.
     */
    private fun extractUser(entry: ShareEntry): String =
            if (!entry.business) {
                entry.targetUserEmail!!
            } else {
                val targetUserId = getShareTargetUserId(entry)
                val contact = contactLoader.getContactById(targetUserId)
                contact?.email() ?: contact?.name() ?: "Unknown user"
            }

    /**
     * For an incoming share the other party is the sender; otherwise it is the target user.
     */
    private fun getShareTargetUserId(entry: ShareEntry): Long =
            if (entry.type == ShareEntry.Type.INCOMING) {
                entry.senderId
            } else {
                entry.targetUserId
            }

    /**
     * Two non-business entries compare their raw emails, case-sensitively. Otherwise each side
     * uses the contact email, then targetUserEmail, then an empty string, so unresolved users sort
     * first. Name and id break ties.
     */
    private fun getUserComparator(): Comparator<ShareEntry> =
            Comparator { lhs: ShareEntry, rhs: ShareEntry ->
                if (!lhs.business && !rhs.business) {
                    lhs.targetUserEmail!!.compareTo(rhs.targetUserEmail!!)
                } else {
                    val lhsEmail: String =
                            contactLoader.getContactById(getShareTargetUserId(lhs))?.email() ?: lhs.targetUserEmail ?: ""
                    val rhsEmail =
                            contactLoader.getContactById(getShareTargetUserId(rhs))?.email() ?: rhs.targetUserEmail
                            ?: ""
                    lhsEmail.compareTo(rhsEmail)
                }

            }.thenComparing(nameComparator)

    private fun groupBySelector(by: ShareGroupBy): (ShareEntry) -> Any {
        return when (by) {
            ShareGroupBy.FOLDER -> { entry -> entry.name }
            ShareGroupBy.USER -> { entry -> extractUser(entry) }
            // Groups by the creation date truncated to the start of the day.
            ShareGroupBy.DATE -> object : (ShareEntry) -> Date {
                val calendar = Calendar.getInstance()
                override fun invoke(entry: ShareEntry): Date {
                    calendar.time = entry.created
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0

                    return calendar.time
                }
            }
            ShareGroupBy.STATUS -> { entry: ShareEntry -> extractType(entry) }
        }
    }

    /**
     * Descending reverses the whole comparator, including the name and id tie-breaks.
     */
    private fun sortComparator(rule: ShareDataSetRule): Comparator<ShareEntry> {
        val sortOptions = rule.sortOptions
        val sortBy: Comparator<ShareEntry> = when (sortOptions.groupBy) {
            ShareGroupBy.FOLDER -> nameComparator
            ShareGroupBy.USER -> getUserComparator()
            ShareGroupBy.DATE -> dateComparator
            ShareGroupBy.STATUS -> shareTypeComparator
        }

        return if (sortOptions.descending) Collections.reverseOrder<ShareEntry>(sortBy) else sortBy
    }
}
