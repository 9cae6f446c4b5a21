package com.jallevo.ui.menuactions

/**
 * Flags for menu items and groups: [Primary] ones are shown as primary actions, [OverflowOnly]
 * ones only in the overflow menu.
 */
sealed class ActionMenuFlags {
    object Primary : ActionMenuFlags()

    object OverflowOnly : ActionMenuFlags()
}
