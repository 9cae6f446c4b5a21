/*
 * Provides the per-table sub-query builders used by DatabaseShareEntryLoader. Each returns a
 * QueryWrapper lambda that, when applied, selects its converter's projection from one share table
 * and adds equality conditions for entry id, folder and direction. The private helpers return null
 * for an absent value, and filterNotNull drops those, so only supplied criteria become conditions.
 */
package com.jallevo.shares.store

import com.jallevo.database.QueryWrapper
import com.jallevo.shares.ShareEntry
import com.jallevo.utils.applyAll

/**
 * Nothing runs here; the returned lambda acts on whichever QueryWrapper invokes it. The id column
 * is share_id here, while the business and request queries use business_share_id and request_id.
 */
internal fun activeSharesQuery(
        typeFilter: Set<ShareEntry.Type>,
        entryId: Long?,
        targetFolderId: Long?): QueryWrapper.() -> Unit = {
    select(DefaultActiveShareEntityConverter.projection)
            .from("shares_active")
            .applyAll(sequenceOf(
                    filterByEntryId("share_id", entryId),
                    filterByTargetFolderId("folder_id", targetFolderId),
                    filterByType("incoming", typeFilter.singleOrNull())
            ).filterNotNull(), { where() }, { and() })
}

internal fun businessSharesQuery(
        typeFilter: Set<ShareEntry.Type>,
        entryId: Long?,
        targetFolderId: Long?): QueryWrapper.() -> Unit {
    return {
        select(DefaultBusinessShareEntityConverter.projection)
                .from("shares_business")
                .applyAll(sequenceOf(
                        filterByEntryId("business_share_id", entryId),
                        filterByTargetFolderId("folder_id", targetFolderId),
                        filterByType("incoming", typeFilter.singleOrNull())
                ).filterNotNull(), { where() }, { and() })
    }
}

private fun filterByType(columnName: String, type: ShareEntry.Type?): (QueryWrapper.() -> Unit)? {
    // Returns null when no single direction was requested; otherwise the condition compares
    // incoming with type.toInt().
    return type?.let { {
        isEqualTo(columnName, type.toInt())
    } }
}

private fun filterByTargetFolderId(columnName: String, targetFolderId: Long?): (QueryWrapper.() -> Unit)? {
    return targetFolderId?.let { {
        isEqualTo(columnName, targetFolderId)
    } }
}

private fun filterByEntryId(columnName: String, entryId: Long?): (QueryWrapper.() -> Unit)? {
    return entryId?.let { {
        isEqualTo(columnName, entryId)
    } }
}

internal fun shareRequestsQuery(
        typeFilter: Set<ShareEntry.Type>,
        entryId: Long?,
        targetFolderId: Long?): QueryWrapper.() -> Unit = {
    select(DefaultPendingShareEntityConverter.projection)
            .from("shares_pending")
            .applyAll(sequenceOf(
                    filterByEntryId("request_id", entryId),
                    filterByTargetFolderId("folder_id", targetFolderId),
                    filterByType("incoming", typeFilter.singleOrNull())
            ).filterNotNull(), { where() }, { and() })
}
