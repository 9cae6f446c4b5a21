/*
 * Starts a menu action on a keyed set of targets, passing optional extra state.
 */
package com.jallevo.compose

import com.jallevo.utils.KeyedSet

public interface ActionLauncher<T, R : MenuAction> {
    public fun startAction(
        action: R,
        targets: KeyedSet<T, Long>,
        additionalState: Map<String, Any?> = mapOf()
    )
}
