@file:JvmName("ActionMenuStates")

package com.jallevo.ui.menuactions

/**
 * The Kotlin forms of ActionMenuStateKt's members, as Kotlin callers read them
 * (state.hasVisibleItems, state.groupCount, checkHasGroups()).
 */
public val ActionMenuState.hasVisibleItems: Boolean
    get() = ActionMenuStateKt.getHasVisibleItems(this)

public val ActionMenuState.groupCount: Int
    get() = ActionMenuStateKt.getGroupCount(this)

public fun GroupableActionMenuState.checkHasGroups() {
    ActionMenuStateKt.checkHasGroups(this)
}
