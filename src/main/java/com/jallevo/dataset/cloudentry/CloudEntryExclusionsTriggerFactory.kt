/*
 * Builds a trigger flow for a file data set rule: each exclusions change whose value is one of the
 * rule's exclusion group ids emits Unit.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.file.CloudEntryExclusionsManager
import com.jallevo.graph.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Files
@UserScope
class CloudEntryExclusionsTriggerFactory(
    private val cloudEntryExclusionsManager: CloudEntryExclusionsManager
) : (FileDataSetRule) -> Flow<Any> {
    override fun invoke(dataSpec: FileDataSetRule): Flow<Any> {
        // Zero or several WithExclusionRuleGroups filters both give an empty flow, since
        // singleOrNull returns null in either case.
        val groups =
            dataSpec.filters.filterIsInstance<WithExclusionRuleGroups>().singleOrNull()
                ?: return emptyFlow()

        return cloudEntryExclusionsManager
            .changes()
            .filter { groups.groupIds.contains(it) }
            .map { Unit }
    }
}
