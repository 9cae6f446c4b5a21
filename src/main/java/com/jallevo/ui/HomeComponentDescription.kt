/*
 * Holds a title and description text as one immutable value.
 */
package com.jallevo.ui

data class HomeComponentDescription(
    val title: String,
    val description: String,
)
