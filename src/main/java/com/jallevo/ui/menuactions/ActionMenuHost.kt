/*
 * A host exposes one action menu state of type T, nullable and settable.
 */
package com.jallevo.ui.menuactions

public interface ActionMenuHost<T : ActionMenuState> {
    public var actionMenuState: T?

    public companion object
}
