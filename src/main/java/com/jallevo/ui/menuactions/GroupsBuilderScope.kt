package com.jallevo.ui.menuactions

/**
 * Items added between a beginGroup call and its matching endGroup call form one group. Items
 * outside such a pair belong to no group.
 */
interface GroupsBuilderScope {

    /**
     * Starts a new action group. All items added after this call, and before [endGroup],
     * are included in the new group.
     */
    fun beginGroup(
        id: Any? = null,
        title: String? = null,
        subtitle: String? = null,
        flags: Set<Any> = emptySet()
    )

    /**
     * Ends a group with previously added items after the call to [beginGroup]. After calling this
     * function all items added until the next [beginGroup] call are not included in the group.
     */
    fun endGroup()
}
