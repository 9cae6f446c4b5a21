package com.jallevo.shares.store

import com.jallevo.shares.ShareEntry
import java.io.Serializable

/**
 * The conditions that DatabaseShareEntryLoader gathers before it builds its query.
 */
sealed class Filter : Serializable

/**
 * Chooses one kind of share entry (a table of its own); the query is the union of the kinds chosen.
 */
sealed class EntryTypeFilter : Filter()

object ActiveSharesFilter : EntryTypeFilter() {
    private fun readResolve(): Any = ActiveSharesFilter
}

object BusinessSharesFilter : EntryTypeFilter() {
    private fun readResolve(): Any = BusinessSharesFilter
}

object RequestsFilter : EntryTypeFilter() {
    private fun readResolve(): Any = RequestsFilter
}

/**
 * Keeps the entries of the given direction.
 */
abstract class TypeFilter(val direction: ShareEntry.Type) : Filter()

object IncomingEntriesFilter : TypeFilter(ShareEntry.Type.INCOMING) {
    private fun readResolve(): Any = IncomingEntriesFilter
}

object OutgoingEntriesFilter : TypeFilter(ShareEntry.Type.OUTGOING) {
    private fun readResolve(): Any = OutgoingEntriesFilter
}

data class FolderFilter(val folderId: Long) : Filter()

data class EntryIdFilter(val targetId: Long) : Filter()
