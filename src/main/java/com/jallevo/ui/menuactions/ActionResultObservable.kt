/*
 * Implementers expose one ActionResultListenerHolder through the holder property.
 */
package com.jallevo.ui.menuactions

interface ActionResultObservable {
    val holder: ActionResultListenerHolder
}
