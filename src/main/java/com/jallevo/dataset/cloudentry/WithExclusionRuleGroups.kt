/*
 * Filters file trees by a non-empty set of exclusion rule group ids; CompositeFilter gets the set,
 * a selector reading it and a factory.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

public data class WithExclusionRuleGroups(
    val groupIds: Set<String>
) : FileTreeFilter(), CompositeFilter<WithExclusionRuleGroups> by CompositeFilter(
    keywords = groupIds,
    selector = WithExclusionRuleGroups::groupIds,
    factory = ::WithExclusionRuleGroups
) {

    /**
     * The no-argument form selects only the "default" group.
     */
    public constructor(): this(setOf("default"))

    public constructor(
        groupId: String,
        vararg groupIds: String
    ) : this(buildSet {
        add(groupId)
        addAll(groupIds)
    })

    init {
        require(groupIds.isNotEmpty())
    }
}
