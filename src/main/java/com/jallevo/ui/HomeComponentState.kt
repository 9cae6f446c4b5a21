/*
 * Holds a home component's enabled flag and the id it precedes.
 */
package com.jallevo.ui

internal data class HomeComponentState(
    val enabled: Boolean,
    val beforeId: String?,
)
