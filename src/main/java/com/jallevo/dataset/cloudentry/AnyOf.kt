/*
 * Data class wrapping one FileTreeFilter, compared and hashed by value.
 */
package com.jallevo.dataset.cloudentry

data class AnyOf(val filters: FileTreeFilter)
