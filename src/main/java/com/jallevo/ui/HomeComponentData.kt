/*
 * Pairs a home component key and its description with an enabled flag.
 */
package com.jallevo.ui

data class HomeComponentData(
    val key: HomeComponentKey,
    val description: HomeComponentDescription,
    val enabled: Boolean,
)
