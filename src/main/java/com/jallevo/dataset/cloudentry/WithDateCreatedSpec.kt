/*
 * Filters file trees by a non-empty set of creation-date rules, optionally grouped by date
 * components with an optional limit.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

public data class WithDateCreatedSpec(
    val rules: Set<DateSpec>,
    val groupBy: GroupBy? = null,
) : FileTreeFilter(), CompositeFilter<WithDateCreatedSpec> by CompositeFilter(
    keywords = rules,
    selector = WithDateCreatedSpec::rules,
    factory = { WithDateCreatedSpec(it, groupBy) }
) {
    public constructor(
        rule: DateSpec,
        vararg rules: DateSpec,
        by: GroupBy? = null
    ) : this(buildSet {
        add(rule)
        addAll(rules)
    }, by)

    public constructor(
        rule: DateSpec,
        by: GroupBy? = null
    ): this(setOf(rule), by)

    init {
        require(rules.isNotEmpty())
    }

    public data class GroupBy(
        val components: Set<DateSpec.Component>,
        val limit: Int? = null
    ) {
        /**
         * Converting the array to a set drops repeated components.
         */
        public constructor(
            components: Array<DateSpec.Component>,
            limit: Int? = null
        ): this(components.toSet(), limit)
    }
}
