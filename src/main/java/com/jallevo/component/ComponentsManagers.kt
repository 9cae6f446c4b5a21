package com.jallevo.component

/**
 * Kotlin forms of the ComponentsManagerKt helpers, called unqualified and with these parameter
 * names by Kotlin callers.
 */
internal fun newComponentsComparator(
    customPositions: Map<String, Int>,
    defaultPositions: Map<String, Int>,
): Comparator<ComponentKey> = ComponentsManagerKt.newComponentsComparator(customPositions, defaultPositions)

internal fun requireCustomizable(component: ComponentKey) = ComponentsManagerKt.requireCustomizable(component)
